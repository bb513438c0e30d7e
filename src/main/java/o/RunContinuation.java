/*
 * Keeps the suspended state of a SuspendWorker run call; on resume it stores the result, sets the
 * sign bit of label and calls run again with itself.
 */
package o;

public final class RunContinuation extends ContinuationBase {
    public WorkerJob.Handle handle;
    public Object result;
    public SuspendWorker worker;
    public CallerState caller;
    public int label;
    public final SuspendWorker scope;

    public RunContinuation(SuspendWorker scope, CoroutineContinuation completion) {
        super(completion);
        this.scope = scope;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.scope.run(this);
    }
}
