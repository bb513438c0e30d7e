/*
 * Reports an invalid destinationId that stops Tempo from starting; its code, message and retryable
 * flag are constants, so it holds no state and parcels as nothing.
 */
package au.com.melmeren.point;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.melmeren.point.net.engine.BDError;

/**
 * An error object that indicates the destinationId is invalid, so Tempo cannot start.
 */
public class TempoInvalidDestinationIdError extends BDError {
    @Override
    public int getErrorCode() {
        return 11;
    }

    @Override
    public boolean isRetryable() {
        // Returns true, so a caller that checks isRetryable may try again.
        return true;
    }

    @Override
    public String getMessage() {
        return "Invalid destinationId. Cannot start Tempo.";
    }

    public TempoInvalidDestinationIdError(){
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Takes the Parcel only to fit the CREATOR pattern and reads nothing from it, matching the
     * empty writeToParcel.
     */
    private TempoInvalidDestinationIdError(Parcel in) {
    }

    public static final Parcelable.Creator<TempoInvalidDestinationIdError> CREATOR = new Parcelable.Creator<TempoInvalidDestinationIdError>() {
        public TempoInvalidDestinationIdError createFromParcel(Parcel source) {
            return new TempoInvalidDestinationIdError(source);
        }

        public TempoInvalidDestinationIdError[] newArray(int size) {
            return new TempoInvalidDestinationIdError[size];
        }
    };
}
