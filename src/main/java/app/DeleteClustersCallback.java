/*
 * Defines the binder callback for a delete-clusters result and both of its sides. Stub receives
 * transaction code 1, reads a Bundle from the parcel and calls onDeleteClusters.
 * DeleteClustersCallbackProxy writes the Bundle into a parcel and sends it as code 1 to a remote
 * binder. DeleteResultCallback is the concrete receiver, which completes a TaskCompletionSource
 * with the received bundle.
 */
package app;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.engage.zza;
import com.google.android.gms.internal.engage.zzb;
import com.google.android.gms.internal.engage.zzc;
import com.google.android.gms.internal.engage.zzo;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Binder callback that receives the result of a delete-clusters request.
 */
public interface DeleteClustersCallback extends IInterface {

  void onDeleteClusters(@NonNull Bundle result) throws RemoteException;

  /** Binder stub for IAppEngageServiceDeleteClustersCallback. */
  abstract class Stub extends zzb implements DeleteClustersCallback {

    public Stub() {
      super("com.google.android.engage.protocol.IAppEngageServiceDeleteClustersCallback");
    }

    /**
     * Checks queryLocalInterface first, so a callback in this process is called directly without
     * parceling; a null binder yields null.
     */
    public static DeleteClustersCallback asInterface(@NonNull IBinder iBinder) {
      if (iBinder == null) {
        return null;
      }
      IInterface iInterface = iBinder.queryLocalInterface(
          "com.google.android.engage.protocol.IAppEngageServiceDeleteClustersCallback");
      return iInterface instanceof DeleteClustersCallback
          ? (DeleteClustersCallback) iInterface
          : new DeleteClustersCallbackProxy(iBinder);
    }

    @Override
    public boolean dispatchTransaction(
        int code, @NonNull Parcel data, @NonNull Parcel reply, int flags)
        throws RemoteException {
      // Code 1 must match the code the proxy sends in onDeleteClusters; any other code returns
      // false.
      if (code == 1) {
        Bundle result = (Bundle) zzc.zza(data, Bundle.CREATOR);
        zzc.zzb(data);
        onDeleteClusters(result);
        return true;
      }
      return false;
    }

    /** Proxy that forwards calls to a remote IAppEngageServiceDeleteClustersCallback. */
    public static class DeleteClustersCallbackProxy extends zza
        implements DeleteClustersCallback {

      DeleteClustersCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.engage.protocol.IAppEngageServiceDeleteClustersCallback");
      }
      @Override
      public void onDeleteClusters(@NonNull Bundle result) throws RemoteException {
        Parcel data = zza();
        zzc.zzc(data, result);
        zzb(1, data);
      }
    }
  }

  /** Completes the task with the bundle of a delete-clusters result. */
  final class DeleteResultCallback extends Stub {
      final EngageServiceClient owner;
      private final TaskCompletionSource taskSource;

      DeleteResultCallback(EngageServiceClient engageServiceClient, TaskCompletionSource taskCompletionSource) {
          this.owner = engageServiceClient;
          this.taskSource = taskCompletionSource;
      }

      @Override
      public final void onDeleteClusters(Bundle bundle) {
          // The owner's connection may be null; when it is present, it is given the task source
          // before the task is completed.
          zzo client = this.owner.connection;
          if (client != null) {
              client.zzu(this.taskSource);
          }
          // trySetResult leaves an already completed task unchanged, so a repeated callback has no
          // further effect.
          this.taskSource.trySetResult(bundle);
      }
  }
}
