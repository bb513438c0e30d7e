/*
 * Carries a network-related error's message and a retry flag chosen by the caller, and lets both
 * cross Android component or process boundaries as a Parcelable.
 */
package au.com.melmeren.point;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.melmeren.point.net.engine.BDError;

/**
 * An error object that indicates there is an error related to network.
 */

public class BDNetworkError extends BDError {
    private String message;
    private boolean retryable;

    public BDNetworkError(String message, boolean retryable) {
        this.message = message;
        this.retryable = retryable;
    }

    @Override
    public boolean isRetryable() {
        return retryable;
    }

    @Override
    public int getErrorCode() {
        // Fixed code shared by every instance, whatever the message or retry flag.
        return 1;
    }

    @Override
    public String getMessage() {
        return message;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor below: the message string first, then the
        // flag as one byte (1 or 0).
        dest.writeString(this.message);
        dest.writeByte((byte) (this.retryable ? 1 : 0));
    }

    private BDNetworkError(Parcel in) {
        this.message = in.readString();
        // Any non-zero byte reads back as retryable, so the 1 or 0 written above round-trips
        // unchanged.
        this.retryable = in.readByte() != 0;
    }

    /**
     * Lets Android rebuild instances from a Parcel through the private constructor.
     */
    public static final Parcelable.Creator<BDNetworkError> CREATOR = new Parcelable.Creator<BDNetworkError>() {
        public BDNetworkError createFromParcel(Parcel source) {
            return new BDNetworkError(source);
        }

        public BDNetworkError[] newArray(int size) {
            return new BDNetworkError[size];
        }
    };
}
