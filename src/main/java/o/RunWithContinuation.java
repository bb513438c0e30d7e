/*
 * Keeps the suspended state of a SuspendWorker runWith call; on resume it stores the result, sets
 * the sign bit of label and re-enters runWith with a null first argument and itself.
 */
package o;

public final class RunWithContinuation extends ContinuationBase {
    public InternalFoundationApi api;
    public Object result;
    public CallerState caller;
    public int label;
    public SuspendWorker worker;
    public final SuspendWorker scope;

    public RunWithContinuation(SuspendWorker scope, CoroutineContinuation completion) {
        super(completion);
        this.scope = scope;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.scope.runWith(null, this);
    }
}
