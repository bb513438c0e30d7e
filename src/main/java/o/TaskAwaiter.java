/*
 * Blocking waits with deadlines for Play services Tasks and for CountDownLatches. awaitTask adds a
 * continuation on a private executor that trips a one-count latch when the task finishes. It then
 * blocks the caller, including the main thread but with a shorter limit there, and maps the task's
 * final state to a result or an exception. awaitLatch keeps waiting through interrupts until a
 * fixed deadline and restores the interrupt status afterward.
 */
package o;

import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TaskAwaiter {

    /**
     * Continuations run here rather than on the main thread, so the latch can still be counted
     * down while the main thread is blocked in await.
     */
    private static final ExecutorService executor = NamedDaemonExecutors.asBinder("awaitEvenIfOnMainThread task continuation executor");

    @Deprecated
    public static <T> T awaitTask(Task<T> task) throws InterruptedException, TimeoutException {
        // add a listener to the task
        final CountDownLatch latch = new CountDownLatch(1);
        task.continueWith(executor, completedTask -> countDown(latch, completedTask));

        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The limit is 3 seconds on the main thread and 4 seconds elsewhere. The value await
            // returns is ignored, and the task's state decides the outcome below. An interrupt
            // propagates as InterruptedException.
            latch.await(3000L, TimeUnit.MILLISECONDS);
        } else {
            latch.await(4000L, TimeUnit.MILLISECONDS);
        }

        // now check the results
        if (task.isSuccessful()) return task.getResult();
        // The order matters: a canceled task is complete but not successful, so this check must
        // come before isComplete. A complete task that is neither successful nor canceled failed
        // with an exception, and one still running after the wait counts as a timeout.
        if (task.isCanceled()) throw new CancellationException("Task is already canceled");
        if (task.isComplete()) throw new IllegalStateException(task.getException());
        throw new TimeoutException();
    }

    private static Object countDown(CountDownLatch latch, Task task) throws Exception {
        // The continuation exists only to signal the latch, so its result is always null.
        latch.countDown();
        return null;
    }

    public static boolean awaitLatch(CountDownLatch latch, long timeout, TimeUnit timeUnit) {
        boolean interrupted = false;
        try {
            long duration = timeUnit.toNanos(timeout);
            long end = System.nanoTime() + duration;
            long tries = duration;
            while (true) {
                try {
                    // Once the remaining time is zero or negative, await returns the latch's state
                    // at once, so the loop ends at the deadline. It returns true only if the count
                    // reached zero.
                    return latch.await(tries, TimeUnit.NANOSECONDS);
                } catch (InterruptedException e) {
                    interrupted = true;
                    // Wait only for the time that is left until the deadline
                    tries = end - System.nanoTime();
                }
            }
        } finally {
            if (interrupted) {
                // This re-asserts any interrupt swallowed in the loop so callers can still see it.
                Thread.currentThread().interrupt();
            }
        }
    }
}
