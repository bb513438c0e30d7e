/*
 * Gson target for one line item in OrderStats.items, holding prices before and after modifiers and
 * the nested options.
 */
package com.ixverix.android.sdk.cart.order.response

import com.google.gson.annotations.SerializedName

class OrderItemEntity {
    @SerializedName("categoryId")
    val categoryId = 0
    @SerializedName("currentlyUnavailable")
    val currentlyUnavailable = false
    @SerializedName("itemDescription")
    val itemDescription: String? = null
    @SerializedName("menuItemId")
    val menuItemId = 0
    /**
     * Stays null, not an empty list, when the JSON has no such key.
     */
    @SerializedName("modifierOptions")
    val modifierOptions: List<ModifierOptionsEntity>? = null
    @SerializedName("pricePerUnitAfterMods")
    val pricePerUnitAfterMods = 0.0
    @SerializedName("pricePerUnitBeforeMods")
    val pricePerUnitBeforeMods = 0.0
    @SerializedName("priceTotal")
    val priceTotal = 0.0
    @SerializedName("quantity")
    val quantity = 0
}
