/*
 * An RPC operation that hands its stored Bundle to the service, together with a callback built
 * from the feature key and the caller's task completion source, so the service's reply can finish
 * that task.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class BundleRequest implements RpcOperation {
   public final FeatureKey key;
   public final Bundle extras;

   @Override
   public final void execute(ServiceCallbacks service, TaskCompletionSource completionSource) throws RemoteException {
      ServiceCallback callback = new ServiceCallback(this.key, completionSource, null);
      service.onMaxHeightAvailable(this.extras, callback);
   }

   public BundleRequest(FeatureKey key, Bundle extras) {
      this.key = key;
      this.extras = extras;
   }
}
