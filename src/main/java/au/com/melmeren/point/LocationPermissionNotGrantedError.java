/*
 * Reports missing location permission with a fixed code, a true retryable flag and a default
 * message, carrying only the message through a Parcel.
 */
package au.com.melmeren.point;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.melmeren.point.net.engine.BDError;

/**
 * An error object that indicates the app does not have the location permission
 */
public class LocationPermissionNotGrantedError extends BDError {

    /**
     * Default text for instances made with the no-argument constructor; the Parcel constructor
     * overwrites it with whatever string was parcelled.
     */
    private String message =
            "Permissions to use location services are not granted." +
                    " Please check and request for location services permission.";

    @Override
    public int getErrorCode() {
        return 7;
    }

    @Override
    public boolean isRetryable() {
        return true;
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
        // Only the message is parcelled; the code and retryable flag are constants and need no
        // storage.
        dest.writeString(this.message);
    }

    public LocationPermissionNotGrantedError() {
    }


    public LocationPermissionNotGrantedError(Parcel in) {
        // Reads the single string written by writeToParcel, replacing the field's default value.
        this.message = in.readString();
    }

    public static final Parcelable.Creator<LocationPermissionNotGrantedError> CREATOR = new Parcelable.Creator<LocationPermissionNotGrantedError>() {
        public LocationPermissionNotGrantedError createFromParcel(Parcel source) {
            return new LocationPermissionNotGrantedError(source);
        }

        public LocationPermissionNotGrantedError[] newArray(int size) {
            return new LocationPermissionNotGrantedError[size];
        }
    };
}
