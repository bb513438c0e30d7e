/*
 * Reports a failed rule download request with a message supplied by the caller, a fixed code and a
 * false retryable flag, and passes the message through a Parcel.
 */
package au.com.melmeren.point;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.melmeren.point.net.engine.BDError;

/**
 * An error object that indicates there is an error in the rule download request
 */
public class RuleDownloadError extends BDError {
    private String message;

    @Override
    public int getErrorCode() {
        return 4;
    }

    @Override
    public boolean isRetryable() {
        // Never retryable, whatever message was given.
        return false;
    }

    @Override
    public String getMessage() {
        return message;
    }


    public RuleDownloadError(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The message is the only state, so it is the only value written; the private constructor
        // reads it back in the same order.
        dest.writeString(this.message);
    }

    private RuleDownloadError(Parcel in) {
        this.message = in.readString();
    }

    public static final Parcelable.Creator<RuleDownloadError> CREATOR = new Parcelable.Creator<RuleDownloadError>() {
        public RuleDownloadError createFromParcel(Parcel source) {
            return new RuleDownloadError(source);
        }

        public RuleDownloadError[] newArray(int size) {
            return new RuleDownloadError[size];
        }
    };
}
