/*
 * Holds a resolved fence's id, name, application id, geometry and description, all nullable. It
 * adds field-by-field equality so instances can be compared, and Parcelable support so they can be
 * passed through Android Parcels. writeToParcel and CREATOR must stay in step: fields are written
 * and read in the same order, with geometry nested as a Parcelable.
 */
package au.com.melmeren.point.net.engine

import android.os.Parcel
import android.os.Parcelable
import au.com.melmeren.model.geo.Geometry

/**
 * POJO class for the resolved fence info
 */
class FenceInfo(
    val id: String?,
    @JvmField val name: String?,
    @JvmField val applicationId: String?,
    @JvmField val geometry: Geometry?,
    @JvmField val description: String?
) : Parcelable {

    override fun toString(): String {
        // The string fields are shown in single quotes, and a null field appears as null.
        return "FenceInfo{" +
                "geometry=" + geometry +
                ", id='" + id + '\''.toString() +
                ", name='" + name + '\''.toString() +
                ", description='" + description + '\''.toString() +
                ", applicationId='" + applicationId + '\''.toString() +
                '}'.toString()
    }

    override fun describeContents(): Int {
        // Zero declares that the parcel carries no file descriptors.
        return 0
    }

    override fun equals(other: Any?) : Boolean {
        if (this === other) return true
        if (other !is FenceInfo) return false
        return id == other.id && name == other.name &&
                applicationId == other.applicationId && geometry == other.geometry &&
                description == other.description
    }

    override fun hashCode(): Int {
        // For a null field, Kotlin's nullable hashCode gives 0. Each field equals compares is
        // folded in with the multiplier 31, so equal instances hash alike.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + applicationId.hashCode()
        result = 31 * result + geometry.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(applicationId)
        dest.writeParcelable(geometry, flags)
        dest.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<FenceInfo> {
        override fun createFromParcel(parcel: Parcel): FenceInfo {
            // The constructor arguments follow the write order exactly. Geometry is read with
            // FenceInfo's class loader so its class can be resolved.
            return FenceInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(FenceInfo::class.java.classLoader),
                parcel.readString()
            )
        }

        /**
         * The slots start as null and the framework fills them when it unparcels an array of
         * fences.
         */
        override fun newArray(size: Int): Array<FenceInfo?> {
            return arrayOfNulls(size)
        }
    }
}
