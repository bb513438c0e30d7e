/*
 * Wraps a listener and a Bundle as a RemoteCall that forwards the bundle to a RemoteService.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class BundleTask implements RemoteCall {

    public final ResultListener callback;
    public final Bundle extras;

    public BundleTask(ResultListener pendingResultModifierNode, Bundle bundle) {
        this.callback = pendingResultModifierNode;
        this.extras = bundle;
    }

    @Override
    public final void execute(RemoteService service, TaskCompletionSource taskCompletionSource) throws RemoteException {
        // The TaskResultCallback links the stored listener to this call's TaskCompletionSource,
        // and its third argument is null.
        service.onHeightAvailable(this.extras, new TaskResultCallback(this.callback, taskCompletionSource, null));
    }
}
