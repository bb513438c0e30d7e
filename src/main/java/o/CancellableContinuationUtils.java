/*
 * Helpers that attach cancellation handlers to waiters and obtain a waiter for a resume target.
 * resumeWith accepts only CancellableWaiterImpl instances. resumeWithPadding builds on resumeWith
 * by wrapping a disposable resource in a DisposeOnCancellation handler. getOrCreate first tries to
 * recycle a waiter claimed from a DispatchedResumeTarget and only then allocates a new one.
 */
package o;

public final class CancellableContinuationUtils {

    public static final <T> void resumeWith(CancellableWaiter<? super T> encryptedData, CancellationHandler seed) {
        // Any other CancellableWaiter implementation is rejected with an exception rather than
        // silently ignored.
        if (!(encryptedData instanceof CancellableWaiterImpl)) {
            throw new UnsupportedOperationException("third-party implementation of CancellableContinuation is not supported");
        } else {
            CancellableWaiterImpl waiter = (CancellableWaiterImpl) encryptedData;
            waiter.addCancellationHandler(seed);
        }
    }

    public static final <T> CancellableWaiterImpl<T> getOrCreate(ResumeTarget<? super T> v) {
        CancellableWaiterImpl<T> result;
        // Plain targets always get a new waiter built with second argument 1; only dispatched
        // targets can supply a reusable one, and their fallback uses 2.
        if (!(v instanceof DispatchedResumeTarget)) {
            result = new CancellableWaiterImpl<>(v, 1);
        } else {
            result = ((DispatchedResumeTarget) v).claimReusableWaiter();
            // a claimed instance is reused only if its state could be reset
            if (result != null && !result.resetForReuse()) {
                result = null;
            }

            if (result == null) {
                result = new CancellableWaiterImpl<>(v, 2);
            }
        }

        return result;
    }

    public static final void resumeWithPadding(CancellableWaiter<?> continuation, DisposableResource padding) {
        resumeWith(continuation, (CancellationHandler)(new DisposeOnCancellation(padding)));
    }
}
