// Stand-in for the renamed ProcessLifecycleOwner, whose delayed pause/stop runnable the release build
// merged into app.fragment.home.UiActionRunnable case 8. Hands on to the served LifecycleRegistry.
package androidx.lifecycle;

public class G_2 implements LifecycleOwner {
    public int a;
    public int b;
    public boolean c = true;
    public boolean d = true;
    public final Registry f = new Registry(this);

    @Override
    public Lifecycle getLifecycle() {
        return f;
    }

    public static final class Registry extends LifecycleRegistry {
        Registry(LifecycleOwner owner) {
            super(owner);
        }

        public void e(m_2 event) {
            handleLifecycleEvent(Lifecycle.Event.valueOf(event.name()));
        }
    }
}
