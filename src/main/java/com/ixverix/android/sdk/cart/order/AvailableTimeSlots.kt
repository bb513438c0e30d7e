/*
 * Holds the slot list read from the JSON "data" key, parcelable so it can be passed between
 * Android components.
 */
package com.ixverix.android.sdk.cart.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailableTimeSlots(
    @SerializedName("data")
    val data:List<SlotData>? = emptyList()
): Parcelable
