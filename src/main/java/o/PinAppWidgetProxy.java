package o;

import ipc.PinAppWidgetApi;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.appactions_rendering.zza;

/**
 * Binder proxy for the IPinAppWidgetProxy service interface.
 */
public final class PinAppWidgetProxy extends zza implements PinAppWidgetApi {
    /**
     * Hands the binder and this interface descriptor to the base class. Both request methods are
     * declared to throw RemoteException.
     */
    PinAppWidgetProxy(IBinder binder) {
        super(binder, "com.google.android.libraries.appactions.rendering.widgets.service.IPinAppWidgetProxy");
    }

    @Override
    public final boolean requestPinAppWidgetWithId(int widgetId, WidgetCallback callback) throws RemoteException {
        throw null;
    }

    @Override
    public final boolean requestPinAppWidgetWithOptions(ComponentName provider, Bundle options, WidgetCallback callback) throws RemoteException {
        throw null;
    }

}
