/*
 * Turns a service call's Task into a task that fails with ServiceErrorException in three cases:
 * the call was cancelled, it failed with a known internal exception, or it returned a Bundle
 * carrying a positive error code. Otherwise the Bundle is passed through as the result.
 */
package o;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.internal.engage.zzp;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ServiceErrorContinuation implements Continuation {
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        Task resultTask;
        if (task.isCanceled()) {
            resultTask = Tasks.forException(new ServiceErrorException(3));
        } else if (task.isSuccessful()) {
            Bundle bundle = (Bundle) task.getResult();
            // A missing code reads as -1, so only codes above zero count as errors. For example,
            // code 5 with message "x" fails with both the code and the message, while code 0
            // passes the bundle on.
            int errorCode = bundle.getInt("service_error_code", -1);
            String string = bundle.getString("service_error_message", "");
            if (errorCode > 0) {
                if (!TextUtils.isEmpty(string)) {
                    resultTask = Tasks.forException(new ServiceErrorException(errorCode, string));
                } else {
                    resultTask = Tasks.forException(new ServiceErrorException(errorCode));
                }
            } else {
                resultTask = Tasks.forResult(bundle);
            }
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                // zzp failures are mapped to code 2; any other exception is passed through
                // unchanged.
                if (exception instanceof zzp) {
                    resultTask = Tasks.forException(new ServiceErrorException(2));
                } else {
                    resultTask = Tasks.forException(exception);
                }
            } else {
                // A failed task with no exception is handled like a cancellation, with code 3.
                resultTask = Tasks.forException(new ServiceErrorException(3));
            }
        }
        return resultTask;
    }
}
