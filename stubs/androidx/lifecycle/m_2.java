// Stand-in for the renamed Lifecycle.Event, dispatched by app.fragment.home.UiActionRunnable case 8.
package androidx.lifecycle;

public enum m_2 {
    ON_PAUSE,
    ON_STOP
}
