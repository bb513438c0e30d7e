/*
 * Serializable holder of default payment details, where the card entries stay raw JSON objects
 * that readers must parse themselves.
 */
package com.ixverix.android.sdk.cart.order

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DefaultPaymentInfo : Serializable {
    @SerializedName("creditCard")
    var creditCard: JsonObject? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("giftCard")
    var giftCard: JsonObject? = null

    /**
     * The key keeps its capitalised spelling, and Gson fills this property only when the JSON key
     * matches it exactly.
     */
    @SerializedName("DefaultPaymentType")
    var DefaultPaymentType: String? = null
}
