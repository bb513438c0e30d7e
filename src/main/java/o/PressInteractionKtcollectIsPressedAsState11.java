/*
 * Runs a wrapped Runnable once as a scheduled task and coordinates its completion with disposal
 * through three atomic slots: the parent container, the scheduled Future and the running thread.
 * When the work finishes, or the error handler rethrows, the task clears the thread slot, claims
 * the parent slot and calls the parent's delete with itself, then marks the future slot COMPLETED
 * unless a disposal marker is already there. setFuture installs the Future only if the task is
 * neither finished nor disposed. dispose cancels the Future and detaches from the parent at most
 * once, even when it races with completion.
 */
package o;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

// Slot 0 holds the parent container, slot 1 the scheduled future and slot 2 the thread running the task.
public final class PressInteractionKtcollectIsPressedAsState11 extends AtomicReferenceArray<Object> implements Runnable, Callable<Object>, awaitFirstDowndefault {
    // Parent slot marker once the task was disposed.
    static final Object PROCESSED = new Object();
    // Future slot marker when disposed from the running thread.
    static final Object CANCELLED = new Object();
    // Future slot marker when disposed from another thread.
    static final Object INTERRUPTED = new Object();
    // Marker for both slots once the task has run.
    static final Object COMPLETED = new Object();
    /**
     * The work that run and call execute.
     */
    final Runnable runnable;

    public PressInteractionKtcollectIsPressedAsState11(Runnable r, TapGestureDetectorKtdetectTapGestures214 parent) {
        super(3);
        this.runnable = r;
        // The parent may be null, and every later step skips the delete call in that case.
        lazySet(0, parent);
    }

    @Override
    public final Object call() {
        run();
        return null;
    }

    @Override
    public final void run() {
        // Recording the running thread lets dispose tell a call made from inside the task from one
        // made by another thread.
        lazySet(2, Thread.currentThread());
        try {
            this.runnable.run();
        } catch (Throwable error) {
            try {
                AlignmentLineOffsetTextUnitElement.onError(error);
            } catch (Throwable rethrown) {
                // If the error handler rethrows, the same cleanup as normal completion runs before
                // the error propagates, so the parent is still released.
                lazySet(2, null);
                Object parent = get(0);
                // The compare-and-set fails if dispose already swapped in PROCESSED, so the
                // parent's delete runs only once; a null parent is still marked COMPLETED.
                if (parent != PROCESSED && compareAndSet(0, parent, COMPLETED) && parent != null) {
                    ((TapGestureDetectorKtdetectTapGestures214) parent).delete(this);
                }
                Object future;
                do {
                    future = get(1);
                } while (future != CANCELLED && future != INTERRUPTED && !compareAndSet(1, future, COMPLETED));
                throw rethrown;
            }
        }
        lazySet(2, null);
        Object parent = get(0);
        if (parent != PROCESSED && compareAndSet(0, parent, COMPLETED) && parent != null) {
            ((TapGestureDetectorKtdetectTapGestures214) parent).delete(this);
        }
        Object future;
        do {
            future = get(1);
        } while (future != CANCELLED && future != INTERRUPTED && !compareAndSet(1, future, COMPLETED));
    }

    public final void setFuture(Future<?> future) {
        Object obj;
        // A failed compare-and-set means another thread changed the slot, so the loop re-reads it
        // and checks the markers again.
        do {
            obj = get(1);
            if (obj == COMPLETED) {
                return;
            }
            if (obj == CANCELLED) {
                // Disposed from inside the task, so the Future is cancelled without interrupting
                // the running thread.
                future.cancel(false);
                return;
            } else if (obj == INTERRUPTED) {
                // Disposed from another thread, so cancelling also interrupts the worker.
                future.cancel(true);
                return;
            }
        } while (!compareAndSet(1, obj, future));
    }

    @Override
    public final void dispose() {
        while (true) {
            Object future = get(1);
            if (future == COMPLETED || future == CANCELLED || future == INTERRUPTED) {
                break;
            }
            // For example, a dispose call made from within the runnable stores CANCELLED and
            // passes false to cancel.
            boolean async = get(2) != Thread.currentThread();
            if (compareAndSet(1, future, async ? INTERRUPTED : CANCELLED)) {
                // The slot is still null when dispose comes before setFuture; setFuture later sees
                // the marker and cancels the Future itself.
                if (future != null) {
                    ((Future<?>) future).cancel(async);
                }
                break;
            }
        }
        Object parent;
        do {
            parent = get(0);
            // The task already finished, was already disposed or has no parent, so there is
            // nothing to detach.
            if (parent == COMPLETED || parent == PROCESSED || parent == null) {
                return;
            }
        } while (!compareAndSet(0, parent, PROCESSED));
        ((TapGestureDetectorKtdetectTapGestures214) parent).delete(this);
    }
}
