package com.ixverix.android.dunkindonuts.transationhistory.network.response

import com.google.gson.annotations.SerializedName

/**
 * A transaction entry with its order, loyalty details and transaction date
 *
 * JSON Example Below:
 *
 * {
 * "transactionDate": "...",
 * "loyalty": {..........},
 * "order": {................}
 * }
 */
data class Data(
    @SerializedName("order")
    val order: TransactionOrder? = null,
    @SerializedName("loyalty")
    val loyalty: TransactionLoyalty? = null,
    @SerializedName("transactionDate")
    val transactionDate: String
)
