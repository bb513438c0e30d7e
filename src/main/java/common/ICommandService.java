/*
 * Binder-style IInterface with one call taking two values (a string and a Bundle) plus a callback;
 * it may throw RemoteException.
 */
package common;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ICommandService extends IInterface {
  void dispatchCommand(String paramString1, Bundle paramBundle, ICommandCallback paramCommandCallback) throws RemoteException;
}
