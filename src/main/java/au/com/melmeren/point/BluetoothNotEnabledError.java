/*
 * A non-fatal error with code 6 whose reason says that nearby beacons cannot be detected while
 * Bluetooth is disabled. Like the BLE error it declares no fields, so it writes nothing to a
 * parcel, and its creator returns a new instance without reading.
 */
package au.com.melmeren.point;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.melmeren.point.net.engine.BDError;

public class BluetoothNotEnabledError extends BDError {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }

    public static final Parcelable.Creator<BluetoothNotEnabledError> CREATOR = new Parcelable.Creator<BluetoothNotEnabledError>() {
        // Ignores the parcel contents, since none are ever written.
        public BluetoothNotEnabledError createFromParcel(Parcel in) {
            return new BluetoothNotEnabledError();
        }

        public BluetoothNotEnabledError[] newArray(int size) {
            return new BluetoothNotEnabledError[size];
        }
    };

    @Override
    public int getErrorCode() {
        return 0x06;
    }

    @Override
    public String getReason() {
        return "There are nearby Beacons which cannot be detected because Bluetooth is disabled. Re-enable Bluetooth to restore full functionality.";
    }

    @Override
    public boolean isFatal() {
        return false;
    }
}
