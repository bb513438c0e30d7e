package app;

public final class CoroutineYield {
    /**
     * Returns the suspended marker when the continuation was handed to its dispatcher for later
     * resumption, otherwise UnitValue so the caller continues at once.
     */
    public static final Object maybeDispatch(ContinuationHandle<? super UnitValue> continuation) {
        DispatchedTask dispatchedTask;
        Object object;
        ExecutionContext context = continuation.getContext();
        // The job state is checked before any dispatch happens.
        JobChecks.checkActive(context);
        ContinuationHandle intercepted = CoroutineMarkers.intercept(continuation);

        if (intercepted instanceof DispatchedTask) {
            dispatchedTask = (DispatchedTask) intercepted;
        } else {
            dispatchedTask = null;
        }

        // Without a DispatchedTask there is nothing to dispatch to, so execution continues
        // immediately.
        if (dispatchedTask == null) {
            object = UnitValue.INSTANCE;
        } else if (DispatchSupport.shouldDispatch(dispatchedTask.dispatcher, context)) {
            dispatchedTask.dispatch(context, UnitValue.INSTANCE);
            object = CoroutineMarkers.suspendedMarker();
        } else {
            // The marker records whether the dispatch was handled. Only then does tryYieldInPlace
            // decide between suspending and continuing.
            YieldMarker yieldMarker = new YieldMarker();
            dispatchedTask.dispatch(context.plus(yieldMarker), UnitValue.INSTANCE);
            if (yieldMarker.handled) {
                if (DispatchSupport.tryYieldInPlace(dispatchedTask)) {
                    object = CoroutineMarkers.suspendedMarker();
                } else {
                    object = UnitValue.INSTANCE;
                }
            } else {
                object = CoroutineMarkers.suspendedMarker();
            }
        }

        // The probe runs only on the suspending path.
        if (object == CoroutineMarkers.suspendedMarker()) {
            SuspensionProbe.probeSuspended(continuation);
        }
        if (object == CoroutineMarkers.suspendedMarker()) {
            return object;
        }
        return UnitValue.INSTANCE;
    }
}
