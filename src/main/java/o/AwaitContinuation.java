/*
 * Keeps the suspended state of a SuspendWorker await call and, on resume, stores the result and
 * calls await again with itself.
 */
package o;

public final class AwaitContinuation extends ContinuationBase {
    public WorkerJob.Handle handle;
    public SuspendWorker worker;

    public Object result;

    public CallerState caller;

    public int label;

    public final SuspendWorker scope;

    public AwaitContinuation(SuspendWorker scope, CoroutineContinuation completion) {
        super(completion);
        this.scope = scope;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added and the low bits stay, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.scope.await(this);
    }
}
