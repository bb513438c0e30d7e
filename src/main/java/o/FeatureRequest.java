/*
 * Remote task call that, when accepted, passes its stored bundle to the service's
 * onMaxWidthAvailable. With it goes a new callback built from the stored feature and the given
 * task completion source.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class FeatureRequest implements RemoteTaskCall {
  public final FeatureApi feature;

  public final Bundle args;

  public FeatureRequest(FeatureApi feature, Bundle args) {
    this.feature = feature;
    this.args = args;
  }

  @Override
  public final void accept(RemoteFeatureService caller,
      TaskCompletionSource completionSource) throws RemoteException {
    FeatureResultCallback callback = new FeatureResultCallback(feature, completionSource, null);
    caller.onMaxWidthAvailable(args, callback);
  }
}
