/*
 * Records that a fence was crossed, with the time and the place. It can be parceled between
 * Android processes and serialized by a generated Moshi adapter. Ordering follows crossedAt, while
 * equality and hashing use fenceId alone.
 */
package au.com.melmeren.point.net.engine.event

import android.os.Parcel
import android.os.Parcelable
import au.com.melmeren.point.model.LocationDetails
import com.squareup.moshi.JsonClass
import org.threeten.bp.Instant

@JsonClass(generateAdapter = true)
data class CrossedFence(
    val fenceId: String,
    val fenceTitle: String,
    val crossedAt: Instant,
    val location: LocationDetails
) : Comparable<CrossedFence>, Parcelable {

    /**
     * Sorting crossings therefore gives chronological order, and two crossings at the same instant
     * compare as 0.
     */
    override fun compareTo(other: CrossedFence): Int {
        return crossedAt.compareTo(other.crossedAt)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CrossedFence) return false

        // Only fenceId decides equality, so two crossings of the same fence at different times or
        // places are equal and collapse into one entry in a set. hashCode matches this rule.
        if (fenceId != other.fenceId) return false

        return true
    }

    override fun hashCode(): Int {
        return fenceId.hashCode()
    }

    override fun toString(): String {
        return "CrossedFence(asInterface=" + fenceId + ", INotificationSideChannel=" + fenceTitle +
                ", asBinder=" + crossedAt + ", onTransact=" + location + ")"
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fenceId)
        parcel.writeString(fenceTitle)
        // The threeten Instant is Serializable, so it is written with writeSerializable. Location
        // then appends its own fields, which readFromParcel reads back through
        // LocationDetails.CREATOR in the same order.
        parcel.writeSerializable(crossedAt)
        location.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CrossedFence> = CrossedFenceCreator()
    }

    class CrossedFenceCreator : Parcelable.Creator<CrossedFence> {

        override fun createFromParcel(parcel: Parcel): CrossedFence = readFromParcel(parcel)
        override fun newArray(size: Int): Array<CrossedFence?> = arrayOfNulls(size)

        private fun readFromParcel(parcel: Parcel): CrossedFence {
            val fenceId = parcel.readString()
            val fenceTitle = parcel.readString()
            val crossedAt = parcel.readSerializable() as Instant
            val location = LocationDetails.CREATOR.createFromParcel(parcel)
            // fenceId and fenceTitle are asserted non-null, matching the non-null values that
            // writeToParcel wrote.
            return CrossedFence(fenceId!!, fenceTitle!!, crossedAt, location)
        }
    }
}
