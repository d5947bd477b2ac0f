// Stand-in for androidx.activity's holder of a pending runnable, run and cleared by
// app.fragment.home.UiActionRunnable case 5.
package androidx.activity;

public class k_2 {
    public Runnable b;

    public k_2(Runnable pending) {
        b = pending;
    }
}
