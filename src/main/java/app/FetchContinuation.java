/*
 * Saved state for a suspending call to RequestExecutor.execute: label records where the state
 * machine stopped, and the other fields keep values across a suspension.
 */
package app;

public final class FetchContinuation extends SuspendContinuation {
    public RequestExecutor savedExecutor;
    public int label;
    public ResultCollector collector;
    public Object result;
    public Object savedState;
    public Object savedValue;
    public ValueGroup.Entries values;
    public final RequestExecutor owner;

    public FetchContinuation(RequestExecutor executor, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = executor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of the label marks the call as being resumed.
        this.label |= Integer.MIN_VALUE;
        // Re-enters execute with null arguments and this object as the continuation, so the
        // resumed call relies on the saved fields and result.
        return this.owner.execute((CallTarget) null, (String) null, (CallPayload) null, (CoroutineContinuation) this);
    }
}
