/*
 * Immutable line entry mapped to same-named JSON keys; any absent value defaults to an empty
 * string or zero.
 */
package com.ixverix.android.sdk.cart.order

import com.google.gson.annotations.SerializedName

data class CartItem (
    @SerializedName("sku")
    val sku: String = "",
    @SerializedName("pid")
    val pid: String = "",
    @SerializedName("quantity")
    val quantity: Int = 0,
    @SerializedName("currency")
    val currency: String = "",
    @SerializedName("value")
    val value: Double = 0.0
)
