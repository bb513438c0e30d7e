/*
 * Sends calls to a remote app-update service over an Android Binder. Each call obtains a Parcel
 * that starts with the interface token and writes its arguments after it. transactAndRecycle then
 * sends the parcel as a one-way transaction and recycles it, whether the send succeeds or throws.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.AppUpdateServiceCallback;

/**
 * Binder proxy of IAppUpdateService: it writes the interface token and sends one-way calls.
 */
public class AppUpdateServiceProxy implements IInterface, AppUpdateServiceApi {
  private final IBinder binder;
  
  private final String descriptor;
  
  /**
   * The token must come first so the receiving stub can check which interface the parcel is meant
   * for; callers append their arguments after it.
   */
  protected final Parcel obtainParcel() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(this.descriptor);
    return parcel;
  }
  
  protected final void transactAndRecycle(int code, Parcel data) throws RemoteException {
    try {
      // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the call returns without
      // waiting for the service.
      this.binder.transact(code, data, null, 1);
      return;
    } finally {
      // The finally block returns the parcel to the pool even when transact throws
      // RemoteException, so callers must not touch data afterwards.
      data.recycle();
    } 
  }
  
  protected AppUpdateServiceProxy(IBinder binder, String descriptor) {
    this.descriptor = "com.google.android.play.core.appupdate.protocol.IAppUpdateService";
    this.binder = binder;
  }
  
  @Override
  public final IBinder asBinder() {
    return this.binder;
  }

  AppUpdateServiceProxy(IBinder iBinder) {
      this(iBinder, "com.google.android.play.core.appupdate.protocol.IAppUpdateService");
  }

  /**
   * Writes the string, the bundle and the callback binder in that order, which the receiving side
   * must read back in the same order, then sends transaction code 2.
   */
  @Override
  public final void TZ_(String str, Bundle bundle, AppUpdateServiceCallback setzindexinoverlay) throws RemoteException {
      Parcel obtainParcel = obtainParcel();
      obtainParcel.writeString(str);
      ParcelHelper.writeBundle(obtainParcel, bundle);
      obtainParcel.writeStrongBinder((IBinder) setzindexinoverlay);
      transactAndRecycle(2, obtainParcel);
  }
}
