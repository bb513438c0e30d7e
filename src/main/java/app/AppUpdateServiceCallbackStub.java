package app;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback receiver: transaction code 2 delivers onError and code 3 delivers onResult.
 */
public abstract class AppUpdateServiceCallbackStub extends BinderStub implements AppUpdateServiceCallback {
    public AppUpdateServiceCallbackStub() {
        super("com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // The Bundle is read and the parcel finished before the handler runs. Any other code
        // returns false as unhandled.
        if (code == 2) {
            Bundle bundle = (Bundle) ParcelReader.readTyped(data, Bundle.CREATOR);
            ParcelReader.finishReading(data);
            onError(bundle);
        } else if (code != 3) {
            return false;
        } else {
            Bundle resultBundle = (Bundle) ParcelReader.readTyped(data, Bundle.CREATOR);
            ParcelReader.finishReading(data);
            onResult(resultBundle);
        }
        return true;
    }
}
