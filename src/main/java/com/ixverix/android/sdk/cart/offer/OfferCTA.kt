/*
 * Describes an offer call to action by type, name and link. Gson can read it from JSON, and
 * Android can pass it between components as a Parcelable.
 */
package com.ixverix.android.sdk.cart.offer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class OfferCTA(
    @field:SerializedName("type")
    var type: String? = null,
    @field:SerializedName("name")
    var name: String? = null,
    @field:SerializedName("link")
    var link: String? = null)
 : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the strings in the order type, name, link. createFromParcel reads them back in that
     * same order, so a new field must go at the same position in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(name)
        dest.writeString(link)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferCTA> = object : Parcelable.Creator<OfferCTA> {
            override fun createFromParcel(source: Parcel): OfferCTA {
                // Starts from the no-argument constructor with all three fields null, then fills
                // them from the parcel.
                val offerCTA = OfferCTA()
                offerCTA.type = source.readString()
                offerCTA.name = source.readString()
                offerCTA.link = source.readString()
                return offerCTA
            }

            override fun newArray(size: Int): Array<OfferCTA?> {
                return arrayOfNulls(size)
            }
        }
    }
}
