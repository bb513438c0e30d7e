/*
 * Holds the operating system name, its version and the device type. Moshi serializes it to JSON,
 * and Android passes it between components as a Parcelable. Omitted arguments default to
 * "Android", the running device's release string and DeviceDefaults.DEVICE_TYPE. Equality and
 * hashing compare all three strings by value.
 */
package au.com.melmeren.point.net.engine.event

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import common.DeviceDefaults

@JsonClass(generateAdapter = true)
class DeviceInfo(
    val os: String = "Android",
    val osVersion: String = Build.VERSION.RELEASE,
    val deviceType: String = DeviceDefaults.DEVICE_TYPE
): Parcelable {

    /**
     * The order must stay os, osVersion, deviceType to match createFromParcel, which reads the
     * values back by position. Reordering only one side would silently swap fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(os)
        parcel.writeString(osVersion)
        parcel.writeString(deviceType)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceInfo) return false

        if (os != other.os) return false
        if (osVersion != other.osVersion) return false
        if (deviceType != other.deviceType) return false

        return true
    }

    /**
     * Each step multiplies by 31 over the same three fields that equals compares, so equal
     * instances give equal hashes.
     */
    override fun hashCode(): Int {
        var result = os.hashCode()
        result = 31 * result + osVersion.hashCode()
        result = 31 * result + deviceType.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeviceInfo(os=$os, osVersion=$osVersion, deviceType=$deviceType)"
    }

    companion object CREATOR : Parcelable.Creator<DeviceInfo> {
        /**
         * No field names are stored, so the three reads map to the constructor parameters purely
         * by position.
         */
        override fun createFromParcel(parcel: Parcel): DeviceInfo {
            return DeviceInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DeviceInfo?> {
            return arrayOfNulls(size)
        }
    }
}
