/*
 * Client-side Binder proxy for the interface named by descriptor: createRequest starts a Parcel
 * that carries the interface token, and transact sends it and returns the reply, which the caller
 * must read and then recycle.
 */
package app;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ReferrerBinderProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected final Parcel createRequest() {
        final Parcel parcel;
        (parcel = Parcel.obtain()).writeInterfaceToken(this.descriptor);
        return parcel;
    }

    protected final Parcel transact(final Parcel parcel) throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        try {
            // Transaction code 1 with flags 0 is a blocking call. readException rethrows any
            // exception the remote side wrote, and in that case the reply is recycled here; the
            // request parcel is recycled on every path.
            this.binder.transact(1, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        }
        catch (final RuntimeException | RemoteException ex) {
            obtain.recycle();
            throw ex;
        }
        finally {
            parcel.recycle();
        }
    }

    protected ReferrerBinderProxy(final IBinder binder) {
        this.binder = binder;
        this.descriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
