/*
 * Binder-style interface with one call, sendResult, that passes a Bundle and may throw
 * RemoteException.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultSender extends IInterface {

    void sendResult(Bundle bundle) throws RemoteException;
}
