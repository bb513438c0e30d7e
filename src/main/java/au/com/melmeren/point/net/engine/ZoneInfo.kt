/*
 * Holds a zone's id, display fields, optional checkout flag and destination, a set of fences, an
 * enabled flag and optional string custom data, and carries them across Android Parcels. Equality
 * and hashing use only zoneId and ignore letter case. writeToParcel and
 * ZoneInfoCreator.createFromParcel must handle the same fields in the same order. An int flag
 * precedes the nullable checkout, destination and customData, and a count precedes the fences and
 * the custom entries.
 */
package au.com.melmeren.point.net.engine

import android.os.Parcel
import android.os.Parcelable

import au.com.melmeren.ruleEngine.model.rule.Destination

class ZoneInfo (
    val zoneId : String?,
    @JvmField val zoneName : String?,
    @JvmField val checkout: Boolean?,
    @JvmField val destination: Destination? = null,
    private val fences : HashSet<FenceInfo> = HashSet(),
    enabled :Boolean = true,
    private var customData : Map<String,String>? = null,
    @JvmField val description: String? = null,
) : Parcelable{

    /**
     * Starts from the constructor argument; from outside it can change only through disable(),
     * which sets it to false.
     */
    var enabled: Boolean = enabled
        private set

    override fun equals(other: Any?): Boolean {
        return zoneId.equals(
            (other as? ZoneInfo)?.zoneId,
            ignoreCase = true
        )
    }

    override fun hashCode(): Int {
        // Lowercases each character so ids that differ only in case, which equals treats as equal,
        // hash alike: "Ab" and "aB" both give 31*97+98 = 3105, and a null id gives 0.
        return zoneId?.fold(0) { h, c -> 31 * h + Character.toLowerCase(Character.toUpperCase(c)).code } ?: 0
    }

    fun addFence(newFenceInfoList: FenceInfo) {
        // A fence is added only when no stored fence has the same description, so a later fence
        // with a matching description is dropped even if its other fields differ.
        if (fences.isNullOrEmpty() or fences.none { it.description == newFenceInfoList.description }) {
            fences?.add(newFenceInfoList)
        }
    }

    fun disable() {
        enabled = false
    }

    override fun toString(): String {
        return "ZoneInfo{" +
                "zoneId='" + zoneId + '\'' +
                ", zoneName='" + zoneName + '\'' +
                ", description='" + description + '\'' +
                ", destination='" + destination?.toString() + '\'' +
                ", customData='" + customData + '\'' +
                ", fences=" + fences +
                ", enabled=" + enabled +
                ", checkout=" + checkout +
                '}'
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(zoneId)
        parcel.writeString(zoneName)

        // Writes 0 for null, otherwise 1 and then the value as 0 or 1, so all three states survive
        // the round trip.
        if (checkout == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt((if (checkout) 1 else 0))
        }

        parcel.writeInt((if (destination == null) 0 else 1))
        if (destination != null) destination.writeToParcel(parcel, i)

        // The count comes first so the reader knows how many FenceInfo records follow.
        val geoFenceNumber = fences?.size ?: 0
        parcel.writeInt(geoFenceNumber)
        fences?.forEach {fenceInfo -> fenceInfo.writeToParcel(parcel, i) }

        parcel.writeInt((if (enabled) 1 else 0))

        // Presence flag, then entry count, then alternating key and value strings.
        parcel.writeInt((if (customData == null) 0 else 1))
        if (customData != null) {
            parcel.writeInt(customData!!.size)
            customData?.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        }
        parcel.writeString(description)
    }

    class ZoneInfoCreator : Parcelable.Creator<ZoneInfo> {
        override fun createFromParcel(parcel: Parcel): ZoneInfo {
            val zoneId = parcel.readString()
            val zoneName = parcel.readString()

            val hasCheckout = parcel.readInt()
            // Reads the value only when the flag is non-zero, mirroring the write.
            val checkout = if (hasCheckout != 0) (parcel.readInt() != 0) else null

            val hasDestination = parcel.readInt()
            val destination = if (hasDestination != 0) {
                Destination.CREATOR.createFromParcel(parcel)
            } else {
                null
            }

            val geoFenceNumber= parcel.readInt()
            val geoFenceList = HashSet<FenceInfo>(geoFenceNumber)
            for (i in 0 until geoFenceNumber) {
                val fenceInfo = FenceInfo.CREATOR.createFromParcel(parcel)
                geoFenceList.add(fenceInfo)
            }

            val enabled: Boolean = parcel.readInt() != 0

            var customData: MutableMap<String?, String?>? = null
            val hasCustomData = parcel.readInt()
            if (hasCustomData != 0) {
                val customDataSize: Int = parcel.readInt()
                // LinkedHashMap keeps the entries in the order they were written.
                customData = LinkedHashMap(customDataSize)
                for (i in 0 until customDataSize) {
                    val key: String? = parcel.readString()
                    val value: String? = parcel.readString()
                    customData[key] = value
                }
            }

            val description: String? = parcel.readString()

            // Entries are passed on as read, without null checks
            @Suppress("UNCHECKED_CAST")
            return ZoneInfo(zoneId, zoneName, checkout, destination, geoFenceList, enabled, customData as Map<String, String>?, description)
        }

        override fun newArray(i: Int): Array<ZoneInfo?> = arrayOfNulls(i)
    }

    companion object {
        /**
         * Exposed as a static field because Android looks up a Parcelable's creator under the name
         * CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ZoneInfo> = ZoneInfoCreator()
    }


}
