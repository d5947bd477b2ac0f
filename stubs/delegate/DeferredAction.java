// Stand-in for the library's deferred action, performed by app.fragment.home.UiActionRunnable case 6.
package delegate;

public class DeferredAction {
    public final Runnable action;

    public DeferredAction(Runnable action) {
        this.action = action;
    }

    public static void perform(DeferredAction deferred) {
        deferred.action.run();
    }
}
