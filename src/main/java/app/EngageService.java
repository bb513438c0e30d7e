/*
 * Defines a binder interface with four calls, each taking a Bundle and a callback binder. Its Stub
 * unpacks incoming transactions and its Proxy packs outgoing ones, so the two must agree on each
 * transaction code and on field order, bundle first and then callback. Codes map as 1 to
 * onMaxWidthAvailable, 2 to onWidthAvailable, 3 to onHeightAvailable and 4 to
 * onMaxHeightAvailable. asInterface chooses between a same-process object and a Proxy.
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

import o.PublishStatusCallback;

public interface EngageService extends IInterface {
    void onHeightAvailable(@NonNull Bundle bundle, @NonNull ServiceAvailableCallback callback) throws RemoteException;

    void onMaxHeightAvailable(@NonNull Bundle bundle, @NonNull PublishStatusCallback callback) throws RemoteException;

    void onMaxWidthAvailable(@NonNull Bundle bundle, @NonNull PublishClustersCallback callback) throws RemoteException;

    void onWidthAvailable(@NonNull Bundle bundle, @NonNull DeleteClustersCallback callback) throws RemoteException;

    public static abstract class Stub extends zzb implements EngageService {
        public Stub() {
            // The same descriptor string appears in asInterface and in Proxy, and the three copies
            // are kept identical.
            super("com.google.android.engage.protocol.IAppEngageService");
        }

        /**
         * Returns null for a null binder, and returns the object itself when queryLocalInterface
         * finds an EngageService in this process. Any other binder is wrapped in a Proxy that
         * forwards each call over it.
         */
        public static EngageService asInterface(@NonNull IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.google.android.engage.protocol.IAppEngageService");
            if (localInterface instanceof EngageService) {
                return (EngageService) localInterface;
            }
            return new Proxy(binder);
        }

        @Override // com.google.android.gms.internal.engage.zzb
        public boolean dispatchTransaction(int code, @NonNull Parcel parcel, @NonNull Parcel reply, int flags) throws RemoteException {
            Bundle bundle;
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        if (code != 4) {
                            return false;
                        }
                        // For code 4 the bundle is read first and the strong binder second, the
                        // order Proxy writes them. zzc.zzb is applied to the parcel before the
                        // handler runs.
                        bundle = (Bundle) zzc.zza(parcel, Bundle.CREATOR);
                        PublishStatusCallback maxHeightCallback = PublishStatusCallback.Stub.asInterface2(parcel.readStrongBinder());
                        zzc.zzb(parcel);
                        onMaxHeightAvailable(bundle, maxHeightCallback);
                    } else {
                        bundle = (Bundle) zzc.zza(parcel, Bundle.CREATOR);
                        ServiceAvailableCallback availableCallback = ServiceAvailableCallback.Stub.asInterface(parcel.readStrongBinder());
                        zzc.zzb(parcel);
                        onHeightAvailable(bundle, availableCallback);
                    }
                    return true;
                }
                // Code 2 wraps the binder as a DeleteClustersCallback for onWidthAvailable.
                bundle = (Bundle) zzc.zza(parcel, Bundle.CREATOR);
                DeleteClustersCallback widthCallback = DeleteClustersCallback.Stub.asInterface(parcel.readStrongBinder());
                zzc.zzb(parcel);
                onWidthAvailable(bundle, widthCallback);
                return true;
            }
            // Only code 1 reaches this point. The binder is wrapped as a PublishClustersCallback
            // for onMaxWidthAvailable.
            bundle = (Bundle) zzc.zza(parcel, Bundle.CREATOR);
            PublishClustersCallback publishCallback = PublishClustersCallback.Stub.asInterface(parcel.readStrongBinder());
            zzc.zzb(parcel);
            onMaxWidthAvailable(bundle, publishCallback);
            return true;
        }

        public static class Proxy extends zza implements EngageService {
            Proxy(IBinder binder) {
                super(binder, "com.google.android.engage.protocol.IAppEngageService");
            }

            @Override // app.EngageService
            public void onWidthAvailable(@NonNull Bundle bundle, @NonNull DeleteClustersCallback callback) throws RemoteException {
                // Each Proxy method writes the bundle and then the callback into the parcel from
                // zza() and sends it under its code, here 2. These codes must equal the ones
                // dispatchTransaction tests.
                Parcel data = zza();
                zzc.zzc(data, bundle);
                zzc.zzd(data, callback);
                zzb(2, data);
            }

            @Override // app.EngageService
            public void onHeightAvailable(@NonNull Bundle bundle, @NonNull ServiceAvailableCallback callback) throws RemoteException {
                Parcel data = zza();
                zzc.zzc(data, bundle);
                zzc.zzd(data, callback);
                zzb(3, data);
            }

            @Override // app.EngageService
            public void onMaxWidthAvailable(@NonNull Bundle bundle, @NonNull PublishClustersCallback callback) throws RemoteException {
                Parcel data = zza();
                zzc.zzc(data, bundle);
                zzc.zzd(data, callback);
                zzb(1, data);
            }

            @Override // app.EngageService
            public void onMaxHeightAvailable(@NonNull Bundle bundle, @NonNull PublishStatusCallback callback) throws RemoteException {
                Parcel data = zza();
                zzc.zzc(data, bundle);
                zzc.zzd(data, callback);
                zzb(4, data);
            }
        }
    }
}
