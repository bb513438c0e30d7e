/*
 * Client-side Binder proxy for the in-app review service interface. onResult writes the package
 * name, the bundle and the callback's binder into a parcel and sends it as transaction code 2.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InAppReviewServiceProxy extends BaseBinderProxy implements InAppReviewService {
  InAppReviewServiceProxy(IBinder delegate) {
    super(delegate, "com.google.android.play.core.inappreview.protocol.IInAppReviewService");
  }

  @Override
  public void onResult(String packageName, Bundle params, InAppReviewCallback callback) throws RemoteException {
    Parcel _data = obtainData();
    _data.writeString(packageName);
    ParcelHelper.writeBundle(_data, params);
    ParcelHelper.writeStrongInterface(_data, callback);
    sendTransaction(2, _data);
  }
}
