/*
 * One ordered line item read from JSON, with displayName mapped to itemDescription. The mapper
 * adds quantity across items to get the order's quantity size. The quantities in the nested
 * modifier list are left out of that sum.
 */
package com.ixverix.android.dunkindonuts.newloyalty.network.response

import com.google.gson.annotations.SerializedName

data class OrderItems(
    @SerializedName("categoryName") val categoryName: String,
    @SerializedName("categoryId") val categoryId: String,
    @SerializedName("menuItemId") val menuItemId: Int,
    @SerializedName("displayName") val itemDescription: String,
    @SerializedName("priceTotal") val priceTotal: Double,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("modifiers") val modifierOptions: List<ModifierOptions>
)
