// Stand-in for the profile installer's direct executor (Runnable::run), used by the merged
// library code in ad.reward.BackgroundTaskRunnable.
package startup;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
