package com.ixverix.android.dunkindonuts.transationhistory.network.response

import com.google.gson.annotations.SerializedName

/**
 * The transaction history call's body: its entries under "data", each an order, a loyalty event
 * or both.
 */
data class TransactionHistoryResponse(
    @SerializedName("data")
    val data: List<Data>
)
