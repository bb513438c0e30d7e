package o;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Base of the tasks that run one Runnable directly on a scheduler thread. The reference holds the
 * task's Future, or DONE once the run has ended.
 */
abstract class DirectTask extends AtomicReference<Future<?>> {
    /** Marks a task whose run has ended. */
    protected static final FutureTask<Void> DONE = new FutureTask<>(new Runnable() {
        @Override
        public void run() {
        }
    }, null);

    protected final Runnable runnable;
    /** The thread running the task, or null when it is not running. */
    protected Thread runner;

    DirectTask(Runnable runnable) {
        this.runnable = runnable;
    }
}
