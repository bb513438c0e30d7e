/*
 * Carries a client and a Bundle. On INotificationSideChannel it wraps the client and the given
 * TaskCompletionSource in a getStartDKzdypw callback, then sends the bundle and the callback to
 * the service through DH_.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class PlayTaskRequest implements AnimatedContentTransitionScopeslideOutOfContainer1 {
    public final slideIntoContainermOhB8PUdefault client;
    public final Bundle bundle;

    public PlayTaskRequest(slideIntoContainermOhB8PUdefault client, Bundle bundle) {
        this.client = client;
        this.bundle = bundle;
    }

    @Override
    public final void INotificationSideChannel(measure3p2s80s service, TaskCompletionSource source) throws RemoteException {
        getStartDKzdypw callBack = new getStartDKzdypw(
                this.client, source, null);
        // A RemoteException from this call propagates to the caller.
        service.DH_(this.bundle, callBack);
    }
}
