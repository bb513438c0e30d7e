/*
 * Combines two tasks into one that takes the outcome of whichever finishes first, whether success
 * or failure. Each input gets a continuation that writes into a shared TaskCompletionSource, whose
 * try methods ignore every write after the first.
 */
package o;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRace {
    /**
     * Runs each continuation directly on the thread that completed the task, with no hand-off.
     */
    private static final Executor DIRECT_EXECUTOR = Runnable::run;

    // Completes with the first task to finish; cancelled only once both tasks were cancelled.
    public static <T> Task<T> race(Task<T> first, Task<T> second) {
        CancellationTokenSource cancelSource = new CancellationTokenSource();
        TaskCompletionSource deferred = new TaskCompletionSource(cancelSource.getToken());
        AtomicBoolean finished = new AtomicBoolean(false);
        Continuation continuation = (finishedTask) -> onTaskComplete(deferred, finished, cancelSource, finishedTask);
        Executor executor = DIRECT_EXECUTOR;
        first.continueWithTask(executor, continuation);
        second.continueWithTask(executor, continuation);
        return deferred.getTask();
    }

    private static Task onTaskComplete(TaskCompletionSource deferred, AtomicBoolean finished, CancellationTokenSource cancelSource, Task finishedTask) throws Exception {
        if (finishedTask.isSuccessful()) {
            deferred.trySetResult(finishedTask.getResult());
        } else if (finishedTask.getException() != null) {
            deferred.trySetException(finishedTask.getException());
        } else if (finished.getAndSet(true)) {
            cancelSource.cancel();
        }

        return Tasks.forResult((Object)null);
    }
}
