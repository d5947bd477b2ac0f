// Stand-in for the renamed ProcessLifecycleOwner, whose delayed pause/stop runnable the release build
// merged into app.fragment.home.UiActionRunnable case 8. Hands on to the served LifecycleRegistry.
package androidx.lifecycle;

public class G_2 implements LifecycleOwner {
    public int a;
    public int b;
    public boolean c = true;
    public boolean d = true;
    public final LifecycleRegistry f = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return f;
    }
}
