/*
 * Holds one start and end time pair inside SlotTimings.splitTimings. It is parsed by Gson and
 * parceled as two strings that are written and read in the same order.
 */
package com.ixverix.android.sdk.cart.order.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SplitTimingsData (
    @SerializedName("startTime")
    val startTime: String = "",
    @SerializedName("endTime")
    val endTime: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * SlotTimings calls this directly for each list entry, so no class name is written, and the
     * entry is read back through this class's Creator.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startTime)
        parcel.writeString(endTime)
    }

    class Creator : Parcelable.Creator<SplitTimingsData> {
        override fun createFromParcel(parcel: Parcel): SplitTimingsData {
            return SplitTimingsData(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SplitTimingsData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SplitTimingsData> = Creator()
    }

}
