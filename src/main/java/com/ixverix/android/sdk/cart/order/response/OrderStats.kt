/*
 * Gson target for a whole order summary, holding money totals, the fulfillment date, menu type,
 * store, items and offers. Every value comes from the JSON as given, and nothing here computes or
 * checks totals.
 */
package com.ixverix.android.sdk.cart.order.response

import com.google.gson.annotations.SerializedName

class OrderStats {
    @SerializedName("discount")
    val discount = 0.0
    @SerializedName("discountTotal")
    val discountTotal = 0.0
    @SerializedName("fulfillmentDate")
    val fulfillmentDate: String? = null
    /**
     * The capitalized key "Items" has to match the JSON exactly, because Gson matches keys by
     * case.
     */
    @SerializedName("Items")
    val items: List<OrderItemEntity>? = null
    @SerializedName("menuType")
    val menuType: String? = null
    @SerializedName("offers")
    val offers: List<OfferEntity>? = null
    @SerializedName("orderItemTotal")
    val orderItemTotal = 0.0
    @SerializedName("promoDiscount")
    val promoDiscount = 0.0
    @SerializedName("serviceChargeChanged")
    val serviceChargeChanged = false
    @SerializedName("serviceCharges")
    val serviceCharges = 0.0
    /**
     * storeId is the only var, so callers can reassign it after parsing.
     */
    @SerializedName("storeId")
    var storeId = 0
    @SerializedName("subtotal")
    val subtotal = 0.0
    @SerializedName("surchargeFee")
    val surchargeFee = 0.0
    @SerializedName("tax")
    val tax = 0.0
    @SerializedName("tip")
    val tip = 0.0
    @SerializedName("total")
    val total = 0.0
}
