/*
 * Carries a time slot (a preset, an optional open time, start and end strings, and an optional
 * list of split timings), filled by Gson from JSON and passed between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must handle the fields in the same order.
 * The nested list reuses SplitTimingsData's own parcel code.
 */
package com.ixverix.android.sdk.cart.order

import android.os.Parcel
import android.os.Parcelable

import com.ixverix.android.sdk.cart.order.response.SplitTimingsData
import com.google.gson.annotations.SerializedName

data class SlotTimings(
    @SerializedName("preset")
    val preset: String = "",
    @SerializedName("openTime")
    val openTime: String? = "",
    @SerializedName("startTime")
    val startTime: String = "",
    @SerializedName("endTime")
    val endTime: String = "",
    @SerializedName("splitTimings")
    val splitTimings: List<SplitTimingsData>? = emptyList()):
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(preset)
            writeString(openTime)
            writeString(startTime)
            writeString(endTime)
            // A leading 1 or 0 marks whether the list exists, so a null list and an empty list
            // come back as different values. For example, two entries write 1, then 2, then each
            // entry's two strings, while a null list writes only 0.
            splitTimings?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach {
                    it.writeToParcel(dest, flags)
                }
            } ?: run {
                writeInt(0)
            }
        }
    }

    class Creator : Parcelable.Creator<SlotTimings> {
        override fun createFromParcel(parcel: Parcel): SlotTimings {
            // Kotlin evaluates the arguments left to right, so the reads follow the same order as
            // the writes. The !! reads rely on the non-null fields having been written as strings.
            return SlotTimings(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val list = ArrayList<SplitTimingsData>(size)
                        for (i in 0 until size) {
                            list.add(SplitTimingsData.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<SlotTimings?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SlotTimings> = Creator()
    }


}
