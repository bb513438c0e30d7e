/*
 * Holds the pickup slots for one pickup method. Gson reads it from JSON, and Android passes it
 * between components as a Parcelable. writeToParcel writes the method, the timing count, each
 * timing and then the skip count, and Creator reads them back in exactly that order. A change to
 * either side must be mirrored in the other.
 */
package com.ixverix.android.sdk.cart.order

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SlotData(
    @SerializedName(value = "pickupMethod") val pickupMethod: String? = "",
    @SerializedName(value = "slotTimings") val slotTimings: List<SlotTimings> = listOf(),
    @SerializedName(value = "storeBusySlotsSkipCount") val storeBusySlotsSkipCount: Int = 0
) : Parcelable {

    class Creator : Parcelable.Creator<SlotData> {
        override fun createFromParcel(parcel: Parcel): SlotData {
            val pickupMethod = parcel.readString()
            // Timings are stored as a count followed by each entry
            val count = parcel.readInt()
            val slotTimings = ArrayList<SlotTimings>(count)
            var index = 0
            // A count of zero adds nothing, and a count of 3 decodes three entries. Each
            // SlotTimings read must consume exactly what its writeToParcel wrote.
            while (index != count) {
                slotTimings.add(SlotTimings.CREATOR.createFromParcel(parcel))
                index++
            }
            // The skip count is read last because writeToParcel writes it after every timing.
            return SlotData(pickupMethod, slotTimings, parcel.readInt())
        }

        override fun newArray(size: Int): Array<SlotData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SlotData> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pickupMethod)
        parcel.writeInt(slotTimings.size)
        for (timings in slotTimings) {
            timings.writeToParcel(parcel, flags)
        }
        parcel.writeInt(storeBusySlotsSkipCount)
    }
}
