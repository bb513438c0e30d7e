// Stand-in for the completion callback of the App Actions widget pinning interface (Google's App
// Actions widget library, not served by any registry).
package ipc;

import android.os.IInterface;
import android.os.RemoteException;

public interface PinCompletionCallback extends IInterface {
    void setEnabled(boolean pinned) throws RemoteException;
}
