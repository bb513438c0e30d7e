/*
 * One recommended item from JSON: its menuItemId, categoryId, actionId and recsetId strings, each
 * nullable, plus a slotIndex defaulting to 0.
 */
package com.ixverix.android.sdk.cart.order

import com.google.gson.annotations.SerializedName

data class RecommendedItem(
    @SerializedName("menuItemId")
    val menuItemId: String?,
    @SerializedName("categoryId")
    val categoryId: String?,
    @SerializedName("actionId")
    val actionId: String?,
    @SerializedName("recsetId")
    val recsetId: String?,
    @SerializedName("slotIndex")
    val slotIndex: Int? = 0
)
