/*
 * Represents one order line mapped from JSON and implementing BaseMenuItem; two lines are treated
 * as the same item when their uniqueId values match.
 */
package com.ixverix.android.sdk.cart.order

import com.google.gson.annotations.SerializedName
import common.BaseMenuItem
import java.io.Serializable

class OrderItem : Serializable, BaseMenuItem {

    @SerializedName("menuItemId")
    var menuItemId: Long = 0

    @SerializedName("categoryId")
    var categoryId: String = "0"

    @SerializedName("displayName")
    var displayName: String? = null

    @SerializedName("modifiers")
    var modifiers: List<ModifierOption>? = null

    @SerializedName("priceTotal")
    var priceTotal: Double = 0.00

    @SerializedName("uniqueId")
    var uniqueId: String? = null

    @SerializedName("quantity")
    var quantity: Int = 0

    @SerializedName("currentlyUnavailable")
    var currentlyUnavailable: Boolean = false

    /** The names the receipt list reads: the item's id as text, its price and its modifiers. */
    val itemId: String get() = menuItemId.toString()

    val price: Double get() = priceTotal

    /**
     * A null modifiers list comes back as an empty list, so callers can iterate it without a null
     * check.
     */
    fun getModifierList(): List<ModifierOption> = modifiers.orEmpty()

    /**
     * Case is ignored, and two items whose uniqueId is null count as the same, since Kotlin's
     * nullable equals treats null and null as equal.
     */
    fun isSame(other: OrderItem): Boolean =
        this.uniqueId.equals(other.uniqueId, ignoreCase = true)
}
