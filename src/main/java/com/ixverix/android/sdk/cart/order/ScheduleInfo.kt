/*
 * Pairs an order id with its pickup time, read from matching JSON keys.
 */
package com.ixverix.android.sdk.cart.order

import com.google.gson.annotations.SerializedName

data class ScheduleInfo(
    @SerializedName(value = "orderId") val orderId: String? = "",
    @SerializedName(value = "pickupTime") val pickupTime: String? = ""
)
