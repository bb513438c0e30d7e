/*
 * Receives binder connection callbacks for a BoundServiceClient. It logs each one and posts a task
 * to the client's handler, so connect and disconnect handling runs on that handler's thread rather
 * than inside the callback.
 */
package o;

import app.ServiceConnectedTask;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class ServiceConnectionImpl implements ServiceConnection {
    final BoundServiceClient owner;

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        BoundServiceClient.getLogger(owner).log("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
        // The posted task gets both this connection and the binder.
        owner.getHandler().post(new ServiceConnectedTask(this, iBinder));
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        BoundServiceClient.getLogger(owner).log("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
        owner.getHandler().post(new ServiceDisconnectedTask(this));
    }

    ServiceConnectionImpl(BoundServiceClient client, AccessMarker marker) {
        owner = client;
    }
}
