/*
 * Reports that the 20-field limit on CustomEventMetaData was exceeded, with a fixed code, a fixed
 * message and a false retryable flag, and can be passed along as a Parcelable.
 */
package au.com.melmeren.point;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.melmeren.point.net.engine.BDError;

/**
 * An error object that indicates there is an error whenever more than 20 CustomEventMetaData fields were set.
 */
public class CustomEventMetaDataSetError extends BDError {
    @Override
    public int getErrorCode() {
        return 9;
    }

    @Override
    public boolean isRetryable() {
        return false;
    }

    @Override
    public String getMessage() {
        return "Only 20 CustomEventMetaData fields are allowed";
    }

    public CustomEventMetaDataSetError() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written because the class holds no fields; every value comes from constant
     * methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<CustomEventMetaDataSetError> CREATOR = new Parcelable.Creator<CustomEventMetaDataSetError>() {
        public CustomEventMetaDataSetError createFromParcel(Parcel source) {
            // Ignores the Parcel and builds a fresh instance, which matches the empty
            // writeToParcel.
            return new CustomEventMetaDataSetError();
        }

        public CustomEventMetaDataSetError[] newArray(int size) {
            return new CustomEventMetaDataSetError[size];
        }
    };
}
