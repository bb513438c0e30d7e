/*
 * Carries the fields of a successful hosted payment response, mapped from JSON by Gson field
 * names, and moves them through a Parcel. The nested token and credit objects are written inline
 * by their own writeToParcel and read back by their CREATORs. So this class's read and write order
 * must match, and any change to the HppToken or HppCredit layout shifts every field after it. Each
 * nullable object or Boolean is preceded by a 0/1 presence flag.
 */
package com.quadadex.payment.hpp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HppFiservSuccessResponse(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("token")
    var token: HppToken? = null,
    @SerializedName("isSaveCard")
    var saveCard: Boolean? = null,
    @SerializedName("credit")
    var credit: HppCredit? = null,
    @SerializedName("cardType")
    var cardType: String? = null,
    @SerializedName("fdCustomerId")
    var fdCustomerId: String? = null
) : Parcelable {
    override fun writeToParcel(
        parcel: android.os.Parcel,
        flags: Int

    ) {
        parcel.writeString(type)
        when (token) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                token!!.writeToParcel(parcel, flags)
            }
        }
        // A nullable Boolean takes two ints, presence and then value: true writes 1,1, false
        // writes 1,0, and null writes only 0, because a single int could not tell null apart from
        // false.
        when (saveCard) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (saveCard!!) 1 else 0)
            }
        }
        when (credit) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                credit!!.writeToParcel(parcel, flags)
            }
        }
        // These two strings come after the nested credit block, so the reader reaches them only
        // after all of credit's fields, including its billing address, have been consumed.
        parcel.writeString(cardType)
        parcel.writeString(fdCustomerId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR = object : Parcelable.Creator<HppFiservSuccessResponse> {
            override fun createFromParcel(parcel: android.os.Parcel): HppFiservSuccessResponse {
                val type: String? = parcel.readString()
                val token: HppToken? = when (parcel.readInt()) {
                    0 -> null
                    else -> HppToken.CREATOR.createFromParcel(parcel)
                }
                // The value int is read only when the flag is nonzero, so a null saveCard consumes
                // exactly the one int that was written.
                val saveCard: Boolean? = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                }
                val credit: HppCredit? = when (parcel.readInt()) {
                    0 -> null
                    else -> HppCredit.CREATOR.createFromParcel(parcel)
                }
                val cardType: String? = parcel.readString()
                val fdCustomerId: String? = parcel.readString()
                return HppFiservSuccessResponse(
                    type,
                    token,
                    saveCard,
                    credit,
                    cardType,
                    fdCustomerId
                )
            }

            override fun newArray(size: Int): Array<HppFiservSuccessResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
