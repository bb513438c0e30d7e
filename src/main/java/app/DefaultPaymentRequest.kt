/*
 * Request body for setting the default payment method; Gson writes each field under its annotated
 * name, including the saved card as "VaultCard".
 */
package app

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class DefaultPaymentRequest(
    @SerializedName("DefaultPaymentType")
    var defaultPaymentType: String? = null,
    @SerializedName("VaultCard")
    var creditCard: JsonObject? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("giftCard")
    var giftCard: JsonObject? = null
)
