/*
 * A modifier on an ordered item. The JSON field displayName maps to itemDescription, and quantity
 * and price total are stored for each modifier.
 */
package com.ixverix.android.dunkindonuts.newloyalty.network.response

import com.google.gson.annotations.SerializedName

data class ModifierOptions(
    @SerializedName("menuItemId") val menuItemId: Int,
    @SerializedName("displayName") val itemDescription: String,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("priceTotal") val priceTotal: Double
)
