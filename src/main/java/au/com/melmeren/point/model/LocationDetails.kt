/*
 * Holds one location fix: longitude, latitude, horizontal accuracy and time are required, while
 * altitude, vertical accuracy, bearing and speed are optional. It can be built from an
 * AmbientLocation, read and written as JSON through its Moshi adapter, and passed through a
 * Parcel. The Creator must read fields in exactly the order writeToParcel writes them.
 */
package au.com.melmeren.point.model

import android.os.Parcel
import android.os.Parcelable
import o.AmbientLocation
import com.squareup.moshi.JsonClass
import org.threeten.bp.Instant

@JsonClass(generateAdapter = true)
data class LocationDetails(
    val longitude: Double,
    val latitude: Double,
    val horizontalAccuracy: Float,
    val time: Instant,
    val altitude: Double? = null,
    val verticalAccuracy: Float? = null,
    val bearing: Float? = null,
    val speed: Float? = null
) : Parcelable {

    /**
     * Copies each field across, turning the epoch-millisecond time into an Instant.
     */
    constructor(ambientLocation: AmbientLocation): this(
        longitude = ambientLocation.point.longitude,
        latitude = ambientLocation.point.latitude,
        horizontalAccuracy = ambientLocation.accuracy,
        time = Instant.ofEpochMilli(ambientLocation.time),
        altitude = ambientLocation.altitude,
        verticalAccuracy = ambientLocation.getAltitudeAccuracy(),
        bearing = ambientLocation.bearing,
        speed = ambientLocation.speed
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
        parcel.writeFloat(horizontalAccuracy)
        // Writes the Instant as a Serializable, which is why createFromParcel casts the result of
        // readSerializable back to Instant.
        parcel.writeSerializable(time)

        // Each optional field is written as an int flag: 0 alone for null, or 1 followed by the
        // value. For example, altitude 12.5 writes 1 then 12.5, and a null altitude writes only 0.
        if (altitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(altitude)
        }

        if (verticalAccuracy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(verticalAccuracy)
        }

        if (bearing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(bearing)
        }

        if (speed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(speed)
        }
    }

    class Creator : Parcelable.Creator<LocationDetails> {
        /**
         * Reads in writeToParcel's order; reordering either side shifts every value that follows.
         */
        override fun createFromParcel(parcel: Parcel): LocationDetails {
            val longitude = parcel.readDouble()
            val latitude = parcel.readDouble()
            val horizontalAccuracy = parcel.readFloat()
            val time = parcel.readSerializable() as Instant
            // The flag is read before the value, so a 0 flag consumes nothing more.
            val altitude = if (parcel.readInt() == 0) null else parcel.readDouble()
            val verticalAccuracy = if (parcel.readInt() == 0) null else parcel.readFloat()
            val bearing = if (parcel.readInt() == 0) null else parcel.readFloat()
            val speed = if (parcel.readInt() == 0) null else parcel.readFloat()

            return LocationDetails(longitude, latitude, horizontalAccuracy, time, altitude, verticalAccuracy, bearing, speed)
        }

        override fun newArray(size: Int): Array<out LocationDetails?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's parcel unmarshalling looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LocationDetails> = Creator()
    }
}
