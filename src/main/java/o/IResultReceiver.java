package o;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Binder contract with one call, send, which carries an int code and an optional Bundle. Both
 * processes must agree on the descriptor and on the call layout below.
 */
public interface IResultReceiver extends IInterface {
    /**
     * This resolves to "android.support.v4.os.IResultReceiver". The stub registration, the proxy's
     * token and the stub's token check all use it, so it must be identical on both sides.
     */
    static final String asBinder = "android$support$v4$os$IResultReceiver".replace('$', '.');

    void send(int i, Bundle bundle) throws RemoteException;

    /**
     * Receiving side: subclasses implement send, and incoming transaction code 1 is dispatched to
     * it.
     */
    abstract class onTransact extends Binder implements IResultReceiver {
        public onTransact() {
            // Registering the descriptor lets queryLocalInterface in the same process return this
            // object itself instead of a proxy.
            attachInterface(this, asBinder);
        }

        /**
         * A null binder gives null. A binder living in this process is returned as is, so send
         * runs as a direct call. Anything else is wrapped in a proxy that marshals through
         * transact.
         */
        public static IResultReceiver asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface INotificationSideChannel = iBinder.queryLocalInterface(asBinder);
            if (INotificationSideChannel != null && (INotificationSideChannel instanceof IResultReceiver)) {
                return (IResultReceiver) INotificationSideChannel;
            }
            return new INotificationSideChannel(iBinder);
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // User call codes 1 to 16777215 must begin with the descriptor token. A wrong or
            // missing token makes enforceInterface throw before any argument is read.
            if (i >= 1 && i <= 16777215) {
                parcel.enforceInterface(asBinder);
            }
            // INTERFACE_TRANSACTION: answer with the interface descriptor
            if (i == 1598968902) {
                parcel2.writeString(asBinder);
                return true;
            } else if (i != 1) {
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                // Reads in the order the proxy writes: the int code, then the presence flag, then
                // the Bundle only if the flag is nonzero. A null Bundle therefore arrives as null.
                send(parcel.readInt(), (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR));
                return true;
            }
        }

        static class INotificationSideChannel implements IResultReceiver {
            private IBinder remoteBinder;

            INotificationSideChannel(IBinder iBinder) {
                this.remoteBinder = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remoteBinder;
            }

            @Override // o.IResultReceiver
            public void send(int i, Bundle bundle) throws RemoteException {
                // The finally block returns the parcel to the pool even if transact throws.
                Parcel obtain = Parcel.obtain();
                try {
                    // The token must come first because the stub checks it before reading the int
                    // and the Bundle.
                    obtain.writeInterfaceToken(IResultReceiver.asBinder);
                    obtain.writeInt(i);
                    ParcelHelper.writeParcelable(obtain, bundle, 0);
                    // one-way call, no reply parcel
                    this.remoteBinder.transact(1, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }
        }
    }

    public static class ParcelHelper {
        private static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
            // A zero marker means null was written, and nothing follows it. Any other value means
            // the object follows.
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }

        /**
         * Writes 1 followed by the object, or only 0 for null. readParcelable must mirror exactly
         * this layout.
         */
        private static <T extends Parcelable> void writeParcelable(Parcel parcel, T t, int flags) {
            if (t != null) {
                parcel.writeInt(1);
                t.writeToParcel(parcel, flags);
                return;
            }
            parcel.writeInt(0);
        }
    }
}
