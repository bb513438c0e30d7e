/*
 * Reports that location services are not enabled, holding a message and a retryable flag, both of
 * which travel through a Parcel. Callers pass a fatal flag that is stored inverted as the
 * retryable flag.
 */
package au.com.melmeren.point;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.melmeren.point.net.engine.BDError;

/**
 * An error object that indicates the Location services (GPS and network) are not both enabled
 */
public class LocationServiceNotEnabledError extends BDError {
    /**
     * Used unless the two-argument constructor or the Parcel constructor supplies another message.
     */
    private String message =
            "Location services must be enabled to provide full functionality." +
                    " Please enable both GPS and network location.";

    private boolean retryable;

    @Override
    public int getErrorCode() {
        return 2;
    }

    @Override
    public boolean isRetryable() {
        return retryable;
    }

    @Override
    public String getMessage() {
        return message;
    }

    /**
     * fatalError is stored inverted as the retryable flag, so true here makes isRetryable return
     * false.
     */
    public LocationServiceNotEnabledError(boolean fatalError) {
        this.retryable = !fatalError;
    }

    /**
     * Same inversion as the one-argument constructor; for example, fatalError false gives
     * retryable true, and the default message is replaced by the argument.
     */
    public LocationServiceNotEnabledError(String message, boolean fatalError) {
        this.message = message;
        this.retryable = !fatalError;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        // The flag is written as a full int here, not a byte, so the reading constructor must call
        // readInt at the same position.
        dest.writeInt(this.retryable ? 1 : 0);
    }

    private LocationServiceNotEnabledError(Parcel in) {
        this.message = in.readString();
        // Only exactly 1 reads back as retryable; any other int gives false.
        this.retryable = in.readInt() == 1;
    }

    public static final Parcelable.Creator<LocationServiceNotEnabledError> CREATOR = new Parcelable.Creator<LocationServiceNotEnabledError>() {
        public LocationServiceNotEnabledError createFromParcel(Parcel source) {
            return new LocationServiceNotEnabledError(source);
        }

        public LocationServiceNotEnabledError[] newArray(int size) {
            return new LocationServiceNotEnabledError[size];
        }
    };
}
