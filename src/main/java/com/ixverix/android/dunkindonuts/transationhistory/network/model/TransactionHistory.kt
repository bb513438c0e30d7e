package com.ixverix.android.dunkindonuts.transationhistory.network.model

import o.updateFromSolver

/**
 * Either history may be absent; both default to null.
 */
@updateFromSolver
internal data class TransactionHistory(
    val transactionOrderHistory: TransactionOrderHistory? = null,
    val transactionLoyaltyHistory: TransactionLoyaltyHistory? = null
)
