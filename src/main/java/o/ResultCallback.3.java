package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface. Either callback may throw RemoteException if the remote process has died.
 */
public interface ResultCallback extends IInterface {
    void onError(Bundle bundle) throws RemoteException;

    void onResult(Bundle bundle) throws RemoteException;
}
