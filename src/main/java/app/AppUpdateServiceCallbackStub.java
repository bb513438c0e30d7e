/*
 * Binder stub that receives transactions for the app-update callback descriptor and turns each
 * into a call on this object's onError or onResult. Subclasses supply both handlers, and each
 * handled code reads one Bundle from the data parcel.
 */
package app;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import o.ParcelHelper;

public abstract class AppUpdateServiceCallbackStub extends com.google.android.play.core.review.internal.zzb implements AppUpdateServiceCallback {
    public AppUpdateServiceCallbackStub() {
        super("com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
    }

    @Override
    protected final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 2) {
            Bundle bundle = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
            ParcelHelper.finishParcel(data);
            onError(bundle);
        } else if (code != 3) {
            return false;
        } else {
            Bundle resultBundle = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
            ParcelHelper.finishParcel(data);
            onResult(resultBundle);
        }
        return true;
    }
}
