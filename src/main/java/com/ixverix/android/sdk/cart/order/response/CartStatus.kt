/*
 * Holds the order id and status string that Gson reads from a cart response.
 */
package com.ixverix.android.sdk.cart.order.response

import com.google.gson.annotations.SerializedName

class CartStatus {
    @SerializedName("orderId")
    val orderId: String? = null
    @SerializedName("status")
    val status: String? = null
}
