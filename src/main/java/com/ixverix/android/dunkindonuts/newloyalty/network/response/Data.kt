/*
 * One transaction record read from JSON. The order and loyalty parts are each optional, so a
 * record may hold either one, both or neither. transactionDate is always expected.
 */
package com.ixverix.android.dunkindonuts.newloyalty.network.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Data(
    @SerializedName("order") val order: TransactionOrder? = null,
    @SerializedName("loyalty") val loyalty: TransactionLoyalty? = null,
    @SerializedName("transactionDate") val transactionDate: String
) : Serializable
