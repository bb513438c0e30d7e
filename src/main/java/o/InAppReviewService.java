package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The in-app review service (IInAppReviewService): asks for a review flow for a package; the
 * answer comes back through the callback.
 */
public interface InAppReviewService extends IInterface {
    void onResult(String packageName, Bundle params, InAppReviewCallback callback) throws RemoteException;
}
