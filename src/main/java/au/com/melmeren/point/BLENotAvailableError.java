/*
 * A non-fatal error with code 5 that reports BLE as unavailable. The class declares no fields, so
 * writing it to a parcel writes nothing, and its creator builds a fresh instance without reading
 * anything.
 */
package au.com.melmeren.point;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.melmeren.point.net.engine.BDError;

public class BLENotAvailableError extends BDError {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }

    public static final Parcelable.Creator<BLENotAvailableError> CREATOR = new Parcelable.Creator<BLENotAvailableError>() {
        // Reads nothing from the parcel, to match the empty writeToParcel.
        public BLENotAvailableError createFromParcel(Parcel in) {
            return new BLENotAvailableError();
        }

        public BLENotAvailableError[] newArray(int size) {
            return new BLENotAvailableError[size];
        }
    };

    @Override
    public int getErrorCode() {
        return 0x05;
    }

    @Override
    public String getReason() {
        return "BLE is not available";
    }

    @Override
    public boolean isFatal() {
        return false;
    }
}
