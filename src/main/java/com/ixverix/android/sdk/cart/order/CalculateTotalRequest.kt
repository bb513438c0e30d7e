/*
 * Mutable request body whose properties serialize under matching JSON keys. Callers set each field
 * on their own; unset lists and strings stay null, while numbers and flags start at zero and
 * false.
 */
package com.ixverix.android.sdk.cart.order

import com.google.gson.annotations.SerializedName

class CalculateTotalRequest {
    @SerializedName("items")
    var items: MutableList<OrderItem>? = null

    @SerializedName("storeId")
    var storeId: Int = 0

    @SerializedName("offers")
    var offers: MutableList<Offer>? = null

    @SerializedName("createdFromFavorite")
    var createdFromFavorite: Boolean = false

    @SerializedName("applyDiscounts")
    var applyDiscounts: Boolean = false

    /**
     * A zero here cannot be told apart from no reward points being given.
     */
    @SerializedName("rewardPoints")
    var rewardPoints: Int = 0

    @SerializedName("pickupMethod")
    var pickupMethod: String? = null

    @SerializedName("pickupTime")
    var pickupTime: String? = null

    @SerializedName("cartId")
    var cartId: String? = null

}
