/*
 * Holds the sku, pid and quantity of one product under JSON names; every field has a default.
 */
package com.ixverix.android.sdk.cart.order

import com.google.gson.annotations.SerializedName

data class ProductDetailsItem(
    @SerializedName("sku")
    val sku: String = "",
    @SerializedName("pid")
    val pid: String = "",
    @SerializedName("quantity")
    val quantity: Int = 0
)
