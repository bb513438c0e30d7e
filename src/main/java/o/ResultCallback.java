/*
 * Declares result callbacks. One plain interface takes a CallbackResult. Two nested IInterface
 * variants deliver results Binder-style, either by name with a Bundle and ResultHandler, or
 * through separate error and result Bundles.
 */
package o;

import app.ResultHandler;

import java.io.UnsupportedEncodingException;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback {
  void onResult(CallbackResult result) throws UnsupportedEncodingException, InterruptedException;

  public abstract interface NamedResultCallback extends IInterface
  {
    public abstract void onResult(String name, Bundle data, ResultHandler handler)
      throws RemoteException;
  }

  /**
   * Failure and success arrive through separate methods, each carrying a Bundle.
   */
  public interface BundleResultCallback extends IInterface {
      void onError(Bundle bundle) throws RemoteException;

      void onResult(Bundle bundle) throws RemoteException;
  }
}
