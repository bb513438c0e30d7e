package o;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The stored Future moves from null to a task and then to FINISHED or INTERRUPTED. The two
 * sentinels are matched by identity and must stay distinct instances.
 */
abstract class AbstractDirectTask extends AtomicReference<Future<?>> implements awaitFirstDowndefault {
    protected static final FutureTask<Void> FINISHED = new FutureTask<>(TargetedFlingBehavior.cancel, null);
    protected static final FutureTask<Void> INTERRUPTED = new FutureTask<>(TargetedFlingBehavior.cancel, null);
    protected Thread runner;
    protected final Runnable runnable;

    AbstractDirectTask(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void dispose() {
        Future<?> future = (Future) get();
        // Only one caller wins the swap to INTERRUPTED. Later calls see the sentinel and do
        // nothing.
        if (future != FINISHED && future != INTERRUPTED && compareAndSet(future, INTERRUPTED)) {
            if (future != null) {
                // Interrupts only when disposing from a thread other than runner, so a task that
                // disposes itself is not interrupted.
                future.cancel(this.runner != Thread.currentThread());
            }
        }
    }

    /**
     * Retries until stored. After FINISHED the future is dropped; after dispose it is cancelled
     * instead of stored.
     */
    public final void asBinder(Future<?> future) {
        Future current;
        do {
            current = (Future) get();
            if (current == FINISHED) {
                return;
            }
            if (current == INTERRUPTED) {
                future.cancel(this.runner != Thread.currentThread());
                return;
            }
        } while (!compareAndSet(current, future));
    }
}
