/*
 * Moves an optional color mode and an edge-to-edge flag through Android parcels by hand.
 * writeToParcel writes a presence int, then the color mode's enum name if it is present, then the
 * flag as an int, and createFromParcel must read them back in that same order.
 */
package com.raltetia.core.models

import android.os.Parcel
import android.os.Parcelable

data class PartnerAppConfigMode(
    val colorMode: ColorMode?,
    val edgeToEdgeDisplay: Boolean = true
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 marker tells the reader that no name string follows.
        if (colorMode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(colorMode.name)
        }
        parcel.writeInt(if (edgeToEdgeDisplay) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PartnerAppConfigMode> {
        override fun createFromParcel(parcel: Parcel): PartnerAppConfigMode {
            // A non-zero marker means the next string is an enum name, which valueOf turns back
            // into the ColorMode constant.
            val colorMode = if (parcel.readInt() == 0) null else ColorMode.valueOf(parcel.readString()!!)
            val edgeToEdgeDisplay = parcel.readInt() != 0
            return PartnerAppConfigMode(colorMode = colorMode, edgeToEdgeDisplay = edgeToEdgeDisplay)
        }

        override fun newArray(size: Int): Array<PartnerAppConfigMode?> = arrayOfNulls(size)
    }
}
