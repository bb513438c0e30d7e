package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public abstract interface ResultCallback extends IInterface
{
  /**
   * Invoked across a binder boundary, so any call may fail with RemoteException.
   */
  public abstract void onResult(String name, Bundle data, ResultHandler handler)
    throws RemoteException;
}
