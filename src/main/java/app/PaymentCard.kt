package app

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable, so it can be written with Java serialization; each field stays null when its key
 * is absent.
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
        val paymentCardNetwork: String? = null

): Serializable
