/*
 * Hands the token from transaction data flagged ok, success or error to a Task, and never handles
 * exceptions.
 */
package o;

import com.google.android.gms.tasks.TaskCompletionSource;

class VectorizedSnapSpec implements TransactionHandler {

    final TaskCompletionSource<String> tokenSource;

    public VectorizedSnapSpec(TaskCompletionSource<String> completionSource) {
        tokenSource = completionSource;
    }

    @Override
    public boolean handle(TransactionData data) {
        if (!data.isOk() && !data.isSuccess() && !data.isError()) {
            return false;
        }
        // trySetResult drops tokens once the task is set, yet the data is still reported as
        // handled.
        tokenSource.trySetResult(data.getToken());
        return true;
    }

    @Override
    public boolean onFailure(Exception e) {
        return false;
    }
}
