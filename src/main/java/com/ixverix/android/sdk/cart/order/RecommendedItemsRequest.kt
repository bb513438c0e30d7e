/*
 * Holds the fields of a recommended-items request, which Gson maps to JSON keys through
 * @SerializedName; every field has a default, so a caller sets only what a given page or action
 * needs.
 */
package com.ixverix.android.sdk.cart.order

import com.google.gson.annotations.SerializedName

/**
 * Some JSON keys differ from the property names: cartItems is written as cartLines, actionType as
 * action-type, productsDetailsItems as productsDetails, and endCapImpressions and endCapClicks as
 * endcapImpressions and endcapClicks. Renaming a property leaves the JSON unchanged, but editing a
 * key string changes it.
 */
data class RecommendedItemsRequest(
    @SerializedName("requestId") val requestId: String? = "",
    @SerializedName("url") val url: String? = "",
    @SerializedName("pageType") val pageType: String? = "",
    @SerializedName("cartLines") val cartItems: List<CartItem> = emptyList(),
    @SerializedName("latitude") val latitude: String? = "",
    @SerializedName("longitude") val longitude: String? = "",
    @SerializedName("storeId") val storeId: String? = "",
    @SerializedName("action-type") val actionType: String? = "",
    @SerializedName("ipAddress") val ipAddress: String? = "",
    @SerializedName("purchaseId") val purchaseId: String? = "",
    @SerializedName("productsDetails") val productsDetailsItems: List<ProductDetailsItem> = emptyList(),
    @SerializedName("endcapImpressions") val endCapImpressions: List<EndCapItem> = emptyList(),
    @SerializedName("endcapClicks") val endCapClicks: List<EndCapItem> = emptyList(),
    @SerializedName("purchaseLines") val purchaseLines: List<CartItem> = emptyList(),
    @SerializedName("searchTerm") val searchTerm: String? = "",
    @SerializedName("searchTermId") val searchTermId: String? = "",
    @SerializedName("categoryId") val categoryId: String? = ""
)
