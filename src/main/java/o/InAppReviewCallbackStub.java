/*
 * Receives Binder callbacks for the in-app review service interface: onTransact checks the
 * caller's interface descriptor, then handleTransaction unpacks transaction code 2 into a Bundle
 * and passes it to sendResult from InAppReviewCallback.
 */
package o;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InAppReviewCallbackStub extends Binder implements IInterface, InAppReviewCallback {

    public InAppReviewCallbackStub() {
        this("com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
    }

    /**
     * The str argument is unused; the fixed descriptor is always attached, so a local
     * queryLocalInterface for it returns this object.
     */
    protected InAppReviewCallbackStub(String str) {
        InAppReviewCallbackStub inAppReviewCallbackStub = this;
        attachInterface(inAppReviewCallbackStub, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes up to 16777215, the last user call code, must carry the interface token or
        // enforceInterface throws; higher system codes try Binder's own handling first and
        // otherwise reach handleTransaction, which returns false for them.
        if (i <= 16777215) {
            parcel.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(i, parcel, parcel2, i2)) {
            return true;
        }
        return handleTransaction(i, parcel, parcel2, i2);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    protected final boolean handleTransaction(int n, Parcel parcel, Parcel parcel2, int n2)
            throws RemoteException {
        if (n != 2) {
            return false;
        } else {
            Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
            ParcelHelper.finishParcel(parcel);
            sendResult(bundle);
            return true;
        }
    }

}
