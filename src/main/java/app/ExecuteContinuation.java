/*
 * Holds the suspended state for SuspendWorker.execute. invokeSuspend saves the resumed result and
 * sets the top bit of label. It then re-enters execute with this object as its continuation and a
 * null request.
 */
package app;

public final class ExecuteContinuation extends ContinuationBase {
    public final SuspendWorker type;
    public Object result;
    public int label;
    public WorkRequest padding;
    public SuspendWorker dispatcher;
    public WorkResult receiver;

    public ExecuteContinuation(SuspendWorker owner, ContinuationHandle cont) {
        super(cont);
        this.type = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendWorker.execute(this.type, (WorkRequest) null, (ContinuationHandle) this);
    }
}
