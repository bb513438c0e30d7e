/*
 * Completes a Task with a TransactionTiming built from successful transaction data that
 * clickableNode.handle does not claim, or fails that Task with the exception given to onFailure.
 */
package o;

import com.google.android.gms.tasks.TaskCompletionSource;

class VectorizedRepeatableSpec implements TransactionHandler {

    private final TokenTimeUtils clickableNode;
    private final TaskCompletionSource<TransactionTiming> completionSource;

    public VectorizedRepeatableSpec(TokenTimeUtils clickableNode, TaskCompletionSource<TransactionTiming> completionSource) {
        this.clickableNode = clickableNode;
        this.completionSource = completionSource;
    }

    @Override
    public boolean handle(TransactionData data) {
        // Data that is not a success, or that clickableNode.handle answers true for, is left alone
        // and reported as unhandled.
        if (!data.isSuccess() || clickableNode.handle(data)) {
            return false;
        }
        // setResult throws if the task already has a result, so only one call can get past this
        // point.
        completionSource.setResult(TransactionTiming.builder()
            .setName(data.getName())
            .setStartTime(data.getStartTime())
            .setEndTime(data.getEndTime())
            .build());
        return true;
    }

    @Override
    public boolean onFailure(Exception e) {
        // trySetException leaves an already completed task as it is; the failure counts as handled
        // either way.
        completionSource.trySetException(e);
        return true;
    }
}
