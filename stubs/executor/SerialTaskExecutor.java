// Stand-in for a serial executor (appcompat's AppCompatDelegate.SerialExecutor): queued tasks run
// one at a time on the given executor. Each is wrapped in app.tasks.TaskRunnable's else case,
// which calls scheduleNext() when the task ends.
package executor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import app.tasks.TaskRunnable;

public class SerialTaskExecutor implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public SerialTaskExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        tasks.add(new TaskRunnable(this, 5, command));
        if (active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
