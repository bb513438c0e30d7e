/*
 * Immutable JSON record of an item with its quantity, action, recommendation set and slot index;
 * text fields default to empty but accept null.
 */
package com.ixverix.android.sdk.cart.order

import com.google.gson.annotations.SerializedName

data class EndCapItem(
    @SerializedName("sku")
    val sku: String? = "",
    @SerializedName("pid")
    val pid: String? = "",
    @SerializedName("quantity")
    val quantity: Int = 0,
    @SerializedName("actionId")
    val actionId: String? = "",
    @SerializedName("recsetId")
    val recSetId: String? = "",
    @SerializedName("slotIndex")
    val slotIndex: Int? = 0
)
