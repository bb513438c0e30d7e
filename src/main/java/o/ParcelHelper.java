package o;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helpers for the hand-written binder stubs and proxies (in-app review service): a
 * presence flag (1 or 0) precedes each parcelable, as the remote service writes them.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    /** Reads a flagged parcelable; null when the flag is 0. */
    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    /** Fails when the incoming parcel still holds unread data. */
    public static void finishParcel(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }

    /** Writes a flagged parcelable (a bundle for the service calls); null writes flag 0. */
    public static void writeBundle(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    /** Writes the binder of a callback interface, or null. */
    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
