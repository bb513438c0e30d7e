package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.AppUpdateServiceCallback;

/**
 * Binder interface of the Play app-update service
 * ("com.google.android.play.core.appupdate.protocol.IAppUpdateService"); AppUpdateServiceProxy
 * sends its one call across processes.
 */
public interface AppUpdateServiceApi extends IInterface {
  /** Asks the service about the update of the named package; the answer comes to the callback. */
  void TZ_(String packageName, Bundle params, AppUpdateServiceCallback callback) throws RemoteException;
}
