package com.ixverix.android.sdk.cart.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable min-to-max time range in a text unit; storeInDMA is read from the JSON "show" key
 * and starts as true.
 */
data class EstimatedTime(
    @SerializedName("min")
    var min: Int = 0,
    @SerializedName("max")
    var max: Int = 0,
    @SerializedName("unit")
    var unit: String = "",
    @SerializedName("show")
    var storeInDMA: Boolean = true
) : Serializable
