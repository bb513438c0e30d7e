/*
 * Success continuation that ignores the Bundle it receives and finishes with a null result. Only
 * the fact that the earlier task succeeded is passed on.
 */
package o;

import android.os.Bundle;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DiscardResultContinuation implements SuccessContinuation {
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        Bundle bundle = (Bundle) obj;
        return Tasks.forResult(null);
    }
}
