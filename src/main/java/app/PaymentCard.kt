/*
 * Carries one payment card's details, from display fields and expiry to billing address and vault
 * token data, for Gson JSON mapping and Java serialization. The first five properties are
 * read-only; the rest are vars that can change after construction.
 */
package app

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Annotated properties use the given JSON keys, including the capitalised VaultTokenDetails; the
 * last five have none, so Gson uses their property names. autoRecharge alone defaults to true.
 * Java serialization fails unless non-null address and vaultTokenDetails values are themselves
 * Serializable.
 */
data class PaymentCard(
        @SerializedName("panLastFour")
        val panLastFour: String? = null,
        @SerializedName("paymentCardDescriptor")
        val paymentCardDescriptor: String? = null,
        @SerializedName("paymentCardType")
        val paymentCardType: String? = null,
        @SerializedName("paymentCardBrand")
        val paymentCardBrand: String? = null,
        @SerializedName("paymentCardNetwork")
        val paymentCardNetwork: String? = null,

    @SerializedName("cardId")
    var cardId: String? = null,

    @SerializedName("fdCardId")
    var fdCardId:String? = null,

    @SerializedName("cardType")
    var cardType: String? = null,

    @SerializedName("nameOnCard")
    var nameOnCard: String? = null,

    @SerializedName("cardNumber")
    var cardNumber: String? = null,

    @SerializedName("expMonth")
    var expMonth: Int? = null,

    @SerializedName("expYear")
    var expYear: Int? = null,

    @SerializedName("primary")
    var primary: Boolean? = null,

    @SerializedName("address")
    var address: Address? = null,

    @SerializedName("autoRecharge")
    var autoRecharge: Boolean? = true,

    @SerializedName("VaultTokenDetails")
    var vaultTokenDetails: VaultTokenDetails? = null,

    var tokenId : String? = null,
    var tokenProvider : String? = null,
    var tokenType : String? = null,
    var accessToken : String? = null,
    var cardSecurityCode :String?=null
): Serializable
