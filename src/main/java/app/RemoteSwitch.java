package app;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface with a single remote call that passes one boolean enabled state.
 */
public interface RemoteSwitch extends IInterface {
    void setEnabled(boolean z) throws RemoteException;
}
