package o;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

final class OnRequestInstallCallback
extends onReset {
    private final String installTag;
    final setStateanimation_release owner;

    OnRequestInstallCallback(setStateanimation_release manager, TaskCompletionSource taskCompletionSource, String installTag) {
        super(manager, new setSharedTransitionScope("OnRequestInstallCallback"), taskCompletionSource);
        this.owner = manager;
        this.installTag = installTag;
    }

    @Override
    public final void onError(Bundle bundle) throws RemoteException {
        super.onError(bundle);
        if (setStateanimation_release.access$6300(bundle) != 0) {
            this.completionSource.trySetException(new SharedBoundsNodeplace1(setStateanimation_release.access$6300(bundle)));
            return;
        }
        this.completionSource.trySetResult(setStateanimation_release.access$7800(this.owner, bundle, this.installTag));
    }
}
