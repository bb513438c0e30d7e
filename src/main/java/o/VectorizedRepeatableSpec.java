package o;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes its task with a timing summary of the first successful transaction that the clickable
 * node declines.
 */
class VectorizedRepeatableSpec implements TransactionHandler {

    private final AbstractClickableNode clickableNode;
    private final TaskCompletionSource<VectorizedSpringSpec> completionSource;

    public VectorizedRepeatableSpec(AbstractClickableNode clickableNode, TaskCompletionSource<VectorizedSpringSpec> completionSource) {
        this.clickableNode = clickableNode;
        this.completionSource = completionSource;
    }

    @Override
    public boolean handle(TransactionData data) {
        // Failed data, or data the clickable node handles, returns false and leaves the task
        // pending.
        if (!data.isSuccess() || clickableNode.handle(data)) {
            return false;
        }
        // setResult throws if the task is already complete, so at most one successful transaction
        // may reach this line.
        completionSource.setResult(VectorizedSpringSpec.builder()
            .setName(data.getName())
            .setStartTime(data.getStartTime())
            .setEndTime(data.getEndTime())
            .build());
        return true;
    }

    @Override
    public boolean onFailure(Exception e) {
        // trySetException does nothing if the task already completed, so a late failure cannot
        // throw.
        completionSource.trySetException(e);
        return true;
    }
}
