/*
 * Gson target for one modifier option on an order item. Keys missing from the JSON keep the field
 * initializers, such as zero quantity or false availability.
 */
package com.ixverix.android.sdk.cart.order.response

import com.google.gson.annotations.SerializedName

class ModifierOptionsEntity {
    @SerializedName("calories")
    val calories: String? = null
    @SerializedName("currentlyUnavailable")
    val currentlyUnavailable = false
    @SerializedName("itemDescription")
    val itemDescription: String? = null
    @SerializedName("menuItemId")
    val menuItemId = 0
    @SerializedName("priceTotal")
    val priceTotal = 0.0
    @SerializedName("quantity")
    val quantity = 0
}
