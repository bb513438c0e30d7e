/*
 * Binder interface for the install referrer service named by the descriptor string.
 * Stub.fromBinder returns the local implementation when one is registered, and otherwise wraps the
 * binder in Proxy. Proxy's getInstallReferrer writes the request Bundle, transacts and reads the
 * reply Bundle. On the receiving side, Stub.a answers only code 1 by calling getInstallReferrer
 * and writing its result.
 */
package app;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import o.ParcelHelper;

public interface ReferrerService extends IInterface {
    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

    public static abstract class Stub extends com.google.android.a.b implements ReferrerService {
        public static ReferrerService fromBinder(IBinder iBinder) {
            if (iBinder == null) {
                // A null binder gives a null service rather than a proxy.
                return null;
            }
            // Returns a non-null local object only when the binder was registered in this process
            // under this descriptor; otherwise a proxy is built.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            if (queryLocalInterface instanceof ReferrerService) {
                return (ReferrerService) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        @Override // com.google.android.a.b
        protected final boolean a(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
            if (i != 1) {
                // Any other transaction code returns false, marking it unhandled.
                return false;
            }
            Bundle install_referrer = getInstallReferrer(ParcelHelper.readParcelable(parcel, Bundle.CREATOR));
            // The no-exception header goes ahead of the result in the reply parcel.
            parcel2.writeNoException();
            com.google.android.a.c.c(parcel2, install_referrer);
            return true;
        }

        public static class Proxy extends ReferrerBinderProxy implements ReferrerService {
            Proxy(IBinder iBinder) {
                super(iBinder);
            }

            @Override
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel createRequest = createRequest();
                ParcelHelper.writeBundle(createRequest, bundle);
                Parcel transact = transact(createRequest);
                Bundle bundle2 = ParcelHelper.readParcelable(transact, Bundle.CREATOR);
                // The reply is recycled only after the Bundle has been read out of it.
                transact.recycle();
                return bundle2;
            }
        }
    }
}
