/*
 * Binder interface with one call that carries a Bundle. The Proxy writes the bundle and sends it
 * as transaction 1, and the Stub reads it back and invokes onClustersPublished. asInterface
 * returns a same-process implementation directly and wraps any other binder in a Proxy.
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

public interface PublishClustersCallback extends IInterface {
    void onClustersPublished(@NonNull Bundle bundle) throws RemoteException;

    public static abstract class Stub extends zzb implements PublishClustersCallback {
        public Stub() {
            super("com.google.android.engage.protocol.IAppEngageServicePublishClustersCallback");
        }

        public static PublishClustersCallback asInterface(@NonNull IBinder binder) {
            // A null binder yields null rather than a Proxy.
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.google.android.engage.protocol.IAppEngageServicePublishClustersCallback");
            // A match from queryLocalInterface means the implementation lives in this process, so
            // calls go to it directly without parceling.
            if (localInterface instanceof PublishClustersCallback) {
                return (PublishClustersCallback) localInterface;
            }
            return new Proxy(binder);
        }

        @Override // com.google.android.gms.internal.engage.zzb
        public boolean dispatchTransaction(int code, @NonNull Parcel parcel, @NonNull Parcel reply, int flags) throws RemoteException {
            // Only code 1 is handled. Any other code returns false and leaves the parcel unread.
            if (code != 1) {
                return false;
            }
            // The bundle is read with Bundle.CREATOR, and zzc.zzb is applied to the parcel before
            // the handler runs.
            Bundle bundle = (Bundle) zzc.zza(parcel, Bundle.CREATOR);
            zzc.zzb(parcel);
            onClustersPublished(bundle);
            return true;
        }

        public static class Proxy extends zza implements PublishClustersCallback {
            Proxy(IBinder binder) {
                super(binder, "com.google.android.engage.protocol.IAppEngageServicePublishClustersCallback");
            }

            @Override // app.PublishClustersCallback
            public void onClustersPublished(@NonNull Bundle bundle) throws RemoteException {
                // Code 1 and the single bundle field must match what dispatchTransaction reads on
                // the other side.
                Parcel data = zza();
                zzc.zzc(data, bundle);
                zzb(1, data);
            }
        }
    }
}
