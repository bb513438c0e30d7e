package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppUpdateServiceProxy extends getClipInOverlay implements setClipInOverlay {
    AppUpdateServiceProxy(IBinder iBinder) {
        // This descriptor must match the interface token the remote service expects.
        super(iBinder, "com.google.android.play.core.appupdate.protocol.IAppUpdateService");
    }
    @Override
    public final void TZ_(String str, Bundle bundle, setZIndexInOverlay setzindexinoverlay) throws RemoteException {
        Parcel obtainParcel = TR_();
        obtainParcel.writeString(str);
        getSharedScope.TW_(obtainParcel, bundle);
        obtainParcel.writeStrongBinder((IBinder) setzindexinoverlay);
        // The write order (string, bundle, then callback binder) and code 2 must match what the
        // remote side reads.
        TS_(2, obtainParcel);
    }
}
