/*
 * Describes a stored card account by type, alias and account id, mapped from JSON by Gson and
 * copied through a Parcel as three strings. HppCredit embeds it behind a 0/1 flag, so both methods
 * must keep the order cardType, alias, fdAccountId, or HppCredit's later billing address read goes
 * out of step.
 */
package com.quadadex.payment.hpp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HppVaultedAccount(
    @SerializedName("cardType")
    var cardType: String? = null,
    @SerializedName("alias")
    var alias: String? = null,
    @SerializedName("fdAccountId")
    var fdAccountId: String? = null
) : Parcelable {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(cardType)
        parcel.writeString(alias)
        parcel.writeString(fdAccountId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HppVaultedAccount> {
            // Mirrors writeToParcel string for string, with no presence flags of its own.
            override fun createFromParcel(parcel: Parcel): HppVaultedAccount {
                val cardType: String? = parcel.readString()
                val alias: String? = parcel.readString()
                val fdAccountId: String? = parcel.readString()

                return HppVaultedAccount(cardType, alias, fdAccountId)
            }

            override fun newArray(size: Int): Array<HppVaultedAccount?> {
                return arrayOfNulls(size)
            }
        }
    }
}
