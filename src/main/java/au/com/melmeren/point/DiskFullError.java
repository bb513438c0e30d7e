/*
 * Reports that the disk is full so the database cannot be created; code, message and retryable
 * flag are constants, and the object is Parcelable.
 */
package au.com.melmeren.point;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.melmeren.point.net.engine.BDError;

/**
 * An error object that indicates the disk is full and the database cannot be created.
 */
public class DiskFullError extends BDError {
    @Override
    public int getErrorCode() {
        return 10;
    }

    @Override
    public boolean isRetryable() {
        // Returns true, so a caller that checks isRetryable may try again.
        return true;
    }

    @Override
    public String getMessage() {
        return "Disk full. Cannot create database.";
    }

    public DiskFullError() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * No fields exist, so the parcel stays empty.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<DiskFullError> CREATOR = new Parcelable.Creator<DiskFullError>() {
        public DiskFullError createFromParcel(Parcel source) {
            // Reads nothing from the Parcel, matching the empty write above.
            return new DiskFullError();
        }

        public DiskFullError[] newArray(int size) {
            return new DiskFullError[size];
        }
    };
}
