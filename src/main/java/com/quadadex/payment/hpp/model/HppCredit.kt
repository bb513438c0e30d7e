/*
 * Holds a card's credit details, mapped from JSON by Gson field names, and copies them through a
 * Parcel. Because a Parcel stores no field names, writeToParcel and CREATOR.createFromParcel must
 * handle the same fields in the same order. The nested vaulted account is written inline after an
 * int presence flag, while the billing address goes through Java serialization.
 */
package com.quadadex.payment.hpp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import common.BillingAddress as PaisaBillingAddress

data class HppCredit(
    @SerializedName("nameOnCard")
    var nameOnCard: String? = null,
    @SerializedName("cardType")
    var cardType: String? = null,
    @SerializedName("alias")
    var alias: String? = null,
    @SerializedName("vaultedAccount")
    var vaultedAccount: HppVaultedAccount? = null,
    @SerializedName("billingAddress")
    var billingAddress: PaisaBillingAddress? = null
) : Parcelable {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(nameOnCard)
        parcel.writeString(cardType)
        parcel.writeString(alias)

        // A 0 marks a missing account and a 1 a present one, so the reader knows whether nested
        // fields follow; a null account writes only 0, and the reader then goes straight to the
        // billing address.
        when (vaultedAccount) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                vaultedAccount!!.writeToParcel(parcel, flags)
            }
        }

        parcel.writeSerializable(billingAddress)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR = object : Parcelable.Creator<HppCredit> {
            override fun createFromParcel(parcel: Parcel): HppCredit {
                val nameOnCard: String? = parcel.readString()
                val cardType: String? = parcel.readString()
                val alias: String? = parcel.readString()
                // Any nonzero flag counts as present, matching the 0 or 1 that writeToParcel
                // writes; only then are the vaulted account's three strings consumed.
                val vaultedAccount: HppVaultedAccount? = when (parcel.readInt()) {
                    0 -> null
                    else -> HppVaultedAccount.CREATOR.createFromParcel(parcel)
                }
                val billingAddress: PaisaBillingAddress? =
                    parcel.readSerializable() as PaisaBillingAddress?

                return HppCredit(
                    nameOnCard,
                    cardType,
                    alias,
                    vaultedAccount,
                    billingAddress
                )
            }

            override fun newArray(size: Int): Array<HppCredit?> {
                return arrayOfNulls(size)
            }
        }
    }
}
