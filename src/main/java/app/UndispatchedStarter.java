/*
 * Runs a block through UndispatchedStarts.startOrReturn inside a FailureFilteringCoroutine built
 * from the callback's context. It returns either the result or the suspension marker, and tells
 * SuspendProbes about a suspension before returning.
 */
package app;

public final class UndispatchedStarter {
    public static final <R> Object startUndispatched(ScopedBlock<? super ExecutionScope, ? super ResumeCallback<? super R>, ? extends Object> block, ResumeCallback<? super R> resumeCallback) {
        FailureFilteringCoroutine coroutine = new FailureFilteringCoroutine<>(resumeCallback.getContext(), resumeCallback);
        Object result = UndispatchedStarts.startOrReturn(coroutine, coroutine, block);
        // The block suspended: report the suspension for the callback.
        if (result == SuspendMarker.get()) {
            SuspendProbes.onSuspended(resumeCallback);
        }
        return result;
    }
}
