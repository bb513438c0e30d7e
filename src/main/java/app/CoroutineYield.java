/*
 * Implements a cooperative yield. It calls JobChecks.checkActive on the continuation's context,
 * intercepts the continuation and, when the result is a dispatched task, dispatches it again so
 * other work can run before it resumes. It returns the suspended marker when the caller must
 * suspend, and Unit when it should continue at once.
 */
package app;

import kotlin.Unit;

public final class CoroutineYield {
    /**
     * Returns the suspended marker when the continuation was handed to its dispatcher for later
     * resumption, otherwise Unit so the caller continues at once.
     */
    public static final Object maybeDispatch(ContinuationHandle<? super Unit> continuation) {
        DispatchedTask dispatchedTask;
        Object object;
        ExecutionContext context = continuation.getContext();
        JobChecks.checkActive(context);
        ContinuationHandle intercepted = CoroutineMarkers.intercept(continuation);

        if (intercepted instanceof DispatchedTask) {
            dispatchedTask = (DispatchedTask) intercepted;
        } else {
            dispatchedTask = null;
        }

        // With no dispatched task there is nothing to re-queue, so the caller continues with Unit.
        if (dispatchedTask == null) {
            object = Unit.INSTANCE;
        } else if (DispatchSupport.shouldDispatch(dispatchedTask.dispatcher, context)) {
            dispatchedTask.dispatch(context, Unit.INSTANCE);
            object = CoroutineMarkers.suspendedMarker();
        } else {
            // When the dispatcher declines, a YieldMarker is added to the context. If that
            // dispatch sets its handled flag, tryYieldInPlace decides whether to suspend; if the
            // flag stays false, the call suspends.
            YieldMarker yieldMarker = new YieldMarker();
            dispatchedTask.dispatch(context.plus(yieldMarker), Unit.INSTANCE);
            if (yieldMarker.handled) {
                if (DispatchSupport.tryYieldInPlace(dispatchedTask)) {
                    object = CoroutineMarkers.suspendedMarker();
                } else {
                    object = Unit.INSTANCE;
                }
            } else {
                object = CoroutineMarkers.suspendedMarker();
            }
        }

        // The suspension probe runs only on the suspending path, and the marker itself is then
        // returned instead of Unit.
        if (object == CoroutineMarkers.suspendedMarker()) {
            SuspensionProbe.probeSuspended(continuation);
        }
        if (object == CoroutineMarkers.suspendedMarker()) {
            return object;
        }
        return Unit.INSTANCE;
    }
}
