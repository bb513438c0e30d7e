/*
 * Ends a pending request with the update service by removing its task source from the client's
 * task registry. It does this on both success and error, then logs which path ran.
 */
package app;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

class UpdateRequestCallback extends BundleCallback {
    final TaskCompletionSource taskSource;
    final CallbackLogger transitionScope;
    final UpdateServiceClient stateAnimation;

    UpdateRequestCallback(UpdateServiceClient stateAnimation, CallbackLogger transitionScope,
                   TaskCompletionSource source) {
        this.stateAnimation = stateAnimation;
        this.transitionScope = transitionScope;
        this.taskSource = source;
    }

    /**
     * The bundle is not read; only the event itself matters here.
     */
    @Override
    public void onResult(Bundle bundle) throws RemoteException {
        this.stateAnimation.taskRegistry.removeTask(this.taskSource);
        transitionScope.log("onCompleteUpdate");
    }

    @Override
    public void onError(Bundle bundle) throws RemoteException {
        this.stateAnimation.taskRegistry.removeTask(this.taskSource);
        transitionScope.log("onRequestInfo");
    }
}
