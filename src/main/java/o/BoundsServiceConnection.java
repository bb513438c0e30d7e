/*
 * Receives Android service bind callbacks for a ServiceConnectionManager. Each callback is logged
 * through the manager's logger, and the work is handed to a task posted on the manager's handler.
 * Connect and disconnect handling therefore runs on that handler's thread, in the order posted,
 * rather than inside the callback itself.
 */
package o;

import app.ServiceConnectedTask;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class BoundsServiceConnection implements ServiceConnection {
    final ServiceConnectionManager coords;

    BoundsServiceConnection(ServiceConnectionManager manager, ServiceConnectionMarker marker) {
        this.coords = manager;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ServiceConnectionManager manager = this.coords;
        ServiceConnectionManager.getLogger(manager).log("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
        ServiceConnectionManager manager2 = this.coords;
        // The binder is captured in the task so it is still available when the task runs later.
        ServiceConnectedTask connectedTask = new ServiceConnectedTask(this, iBinder);
        manager2.getHandler().post(connectedTask);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        ServiceConnectionManager manager = this.coords;
        ServiceConnectionManager.getLogger(manager).log("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
        ServiceConnectionManager manager2 = this.coords;
        ServiceDisconnectedTask disconnectedTask = new ServiceDisconnectedTask(this);
        manager2.getHandler().post(disconnectedTask);
    }
}
