/*
 * Runs submitted work one piece at a time on a wrapped ExecutorService by chaining Play Services
 * Tasks. Under the lock, each submit attaches a continuation to lastTask and makes it the new
 * lastTask, so pieces start in submission order. continueWithTask runs even after a failed task,
 * so one failure does not stop later work.
 */
package o;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** Chains submitted work so that each piece starts only after the previous one finished. */
public class SerialExecutor implements Executor {
    private final ExecutorService executor;
    private final Object lock = new Object();
    /**
     * Starts as an already-completed task, so the first submission runs without waiting.
     */
    private Task<?> lastTask = Tasks.forResult(null);

    SerialExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    public ExecutorService getExecutor() {
        return this.executor;
    }

    public Task<Void> submitRunnable(final Runnable runnable) {
        Task continueWithTask;
        synchronized (this.lock) {
            continueWithTask = this.lastTask.continueWithTask(this.executor, task -> runAndComplete(runnable, task));
            this.lastTask = continueWithTask;
        }
        return continueWithTask;
    }

    private static Task runAndComplete(Runnable runnable, Task task) throws Exception {
        runnable.run();
        return Tasks.forResult(null);
    }

    /**
     * The chain advances only when the Task returned by the callable completes, so asynchronous
     * work inside it stays ordered too.
     */
    public <T> Task<T> submitCallable(final Callable<Task<T>> callable) {
        Task continueWithTask;
        synchronized (this.lock) {
            continueWithTask = this.lastTask.continueWithTask(this.executor, task -> callTask(callable, task));
            this.lastTask = continueWithTask;
        }
        return continueWithTask;
    }

    private static Task callTask(Callable callable, Task task) throws Exception {
        return (Task) callable.call();
    }

    @Override
    public void execute(Runnable runnable) {
        // Goes straight to the executor, outside the chain, so it is not ordered against submitted
        // work.
        this.executor.execute(runnable);
    }
}
