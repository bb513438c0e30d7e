/*
 * Binder stub base for the app update service. asInterface turns a raw IBinder into the service
 * API: it returns the in-process implementation when the binder has one registered under the
 * descriptor, otherwise a proxy that forwards calls across processes.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AppUpdateServiceStub extends BinderBase implements AppUpdateServiceApi {
    public static AppUpdateServiceApi asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        if (queryLocalInterface instanceof AppUpdateServiceApi) {
            return (AppUpdateServiceApi) queryLocalInterface;
        }
        return new AppUpdateServiceProxy(binder);
    }

    protected AppUpdateServiceStub() {
        super(null);
    }
}
