package com.ixverix.android.sdk.cart.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ModifierOption : Serializable {
    @SerializedName("menuItemId")
    var menuItemId: Int = 0

    /**
     * A non-null itemDescription overwrites displayName, and a null one leaves it unchanged. Gson
     * sets fields directly, so parsed JSON skips this setter.
     */
    @SerializedName("itemDescription")
    var itemDescription: String? = null
        set(value) {
            field = value
            if (value != null) {
                displayName = value
            }
        }

    @SerializedName("displayName")
    var displayName: String? = null

    @SerializedName("calories")
    var calories: String? = null

    @SerializedName("quantity")
    var quantity: Int = 0

    @SerializedName("priceTotal")
    var priceTotal: Double = 0.0

    @SerializedName("currentlyUnavailable")
    var currentlyUnavailable: Boolean = false

    @SerializedName("discountCode")
    var discountCode: String? = null

    @SerializedName("plu")
    var plu: String? = null

    /**
     * The names the receipt list reads: the modifier's id as text, its name (the item description
     * when it has no display name), its count and price; a modifier with a discount code came with
     * an offer.
     */
    val modifierId: String get() = menuItemId.toString()

    val name: String? get() = displayName

    val fallbackName: String? get() = itemDescription

    val isOffer: Boolean get() = discountCode != null

    val count: Int get() = quantity

    val price: Double get() = priceTotal
}
