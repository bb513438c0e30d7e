package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InAppReviewCallbackStub extends RemoteBinderBase implements InAppReviewCallback {

    public InAppReviewCallbackStub() {
        // This descriptor must match the interface token used by the remote service, or
        // transactions will not reach this stub.
        super("com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
    }

    @Override
    protected final boolean handleTransaction(int n, Parcel parcel, Parcel parcel2, int n2)
            throws RemoteException {
        // Only transaction code 2 is handled; any other code returns false.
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
