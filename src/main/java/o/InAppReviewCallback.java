package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback of the in-app review service (IInAppReviewServiceCallback): receives the result
 * bundle of a review-flow request.
 */
public interface InAppReviewCallback extends IInterface {
    void sendResult(Bundle bundle) throws RemoteException;
}
