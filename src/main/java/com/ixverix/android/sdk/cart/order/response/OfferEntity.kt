/*
 * Gson target for one offer in OrderStats.offers. Fields are set from matching JSON keys, and any
 * key that is absent leaves the string null, the number zero or the flag false.
 */
package com.ixverix.android.sdk.cart.order.response

import com.google.gson.annotations.SerializedName

class OfferEntity {
    @SerializedName("amount")
    val amount = 0
    @SerializedName("appliedToOrderDate")
    val appliedToOrderDate: String? = null
    @SerializedName("offerId")
    val offerId: String? = null
    @SerializedName("redeemInStore")
    val redeemInStore = false
    @SerializedName("redemptionCode")
    val redemptionCode: String? = null
    @SerializedName("redemptionType")
    val redemptionType: String? = null
    @SerializedName("status")
    val status: String? = null
    @SerializedName("storeId")
    val storeId = 0
    @SerializedName("title")
    val title: String? = null
}
