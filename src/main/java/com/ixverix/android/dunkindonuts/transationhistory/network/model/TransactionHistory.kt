/*
 * Pairs an optional order record with an optional loyalty record; either, both or neither may be
 * present.
 */
package com.ixverix.android.dunkindonuts.transationhistory.network.model

import androidx.annotation.Keep

@Keep
internal data class TransactionHistory(
    val transactionOrderHistory: TransactionOrderHistory? = null,
    val transactionLoyaltyHistory: TransactionLoyaltyHistory? = null
)
