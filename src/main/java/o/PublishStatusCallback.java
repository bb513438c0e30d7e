/*
 * Binder interface for receiving a publish-status Bundle, with a Stub for the receiving side and a
 * Proxy for the calling side. Both sides use the same interface descriptor string. Transaction
 * code 1 carries the only method: the Proxy writes the Bundle under code 1, and the Stub reads it
 * back and calls onPublishStatus. asInterface2 decides which of the two a caller gets.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.engage.zza;
import com.google.android.gms.internal.engage.zzb;
import com.google.android.gms.internal.engage.zzc;

/**
 * Interface for the receiver to feedback on publishing status.
 */
public interface PublishStatusCallback extends IInterface {

    /** The status of an app's attempt to publish content. */
    void onPublishStatus(@NonNull Bundle publishStatus) throws RemoteException;

    /** An abstract implementation of PublishStatusCallback. */
    abstract class Stub extends zzb implements PublishStatusCallback {
        public Stub() {
            super("com.google.android.engage.protocol.IAppEngageServicePublishStatusCallback");
        }

        public static PublishStatusCallback asInterface2(@NonNull IBinder binder) {
            // A null binder yields null instead of a proxy.
            if (binder == null) {
                return null;
            }
            // A same-process binder returns the local object directly, skipping parceling; only
            // remote binders get wrapped in a Proxy.
            IInterface obj = binder.queryLocalInterface("com.google.android.engage.protocol.IAppEngageServicePublishStatusCallback");
            if (obj instanceof PublishStatusCallback) {
                return (PublishStatusCallback) obj;
            }
            return new Proxy(binder);
        }

        @Override
        public boolean dispatchTransaction(int i2, @NonNull Parcel parcel, @NonNull Parcel parcel2, int i3) throws RemoteException {
            // Unknown codes return false so the caller treats the transaction as not handled here.
            if (i2 != 1) {
                return false;
            }
            Bundle bundle = (Bundle) zzc.zza(parcel, Bundle.CREATOR);
            zzc.zzb(parcel);
            onPublishStatus(bundle);
            return true;
        }

        /** Class for binder proxy. */
        public static class Proxy extends zza implements PublishStatusCallback {
            Proxy(@NonNull IBinder binder) {
                super(binder, "com.google.android.engage.protocol.IAppEngageServicePublishStatusCallback");
            }

            @Override // o.PublishStatusCallback
            public void onPublishStatus(@NonNull Bundle bundle) throws RemoteException {
                Parcel zza = zza();
                // The bundle is written and handed with code 1 to the inherited helper, matching
                // the one code dispatchTransaction accepts.
                zzc.zzc(zza, bundle);
                zzb(1, zza);
            }
        }
    }





}
