/*
 * Holds a payment token's type, provider and id from JSON and copies them through a Parcel as
 * three strings. HppFiservSuccessResponse writes this inline after its own presence flag, so the
 * order here must stay tokenType, tokenProvider, tokenId in both methods.
 */
package com.quadadex.payment.hpp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HppToken(
    @SerializedName("tokenType")
    var tokenType: String? = null,
    @SerializedName("tokenProvider")
    var tokenProvider: String? = null,
    @SerializedName("tokenId")
    var tokenId: String? = null
) : Parcelable {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(tokenType)
        parcel.writeString(tokenProvider)
        parcel.writeString(tokenId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HppToken> {
            // Reads in the exact order that writeToParcel wrote, and a null string written there
            // comes back as null.
            override fun createFromParcel(parcel: Parcel): HppToken {
                val tokenType: String? = parcel.readString()
                val tokenProvider: String? = parcel.readString()
                val tokenId: String? = parcel.readString()

                return HppToken(tokenType, tokenProvider, tokenId)
            }

            override fun newArray(size: Int): Array<HppToken?> {
                return arrayOfNulls(size)
            }
        }
    }
}
