/*
 * Immutable schedule record from JSON; id and status are visible only inside the module, while
 * payment type and card id are public.
 */
package com.ixverix.android.sdk.cart.order

import com.google.gson.annotations.SerializedName

data class NewSchedule(
    @SerializedName("id")
    internal val id: String? = "",
    @SerializedName("status")
    internal val status: String? = "",
    @SerializedName("paymentType")
    val paymentType: String? = "",
    @SerializedName("cardId")
    val cardId: String? = ""
)
