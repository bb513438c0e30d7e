/*
 * Pairs an optional transaction history order with a month number, defaulting to null and zero.
 */
package com.ixverix.android.dunkindonuts.newloyalty.txnhistory.model

import com.ixverix.android.dunkindonuts.newloyalty.network.model.TransactionHistory

data class TransactionHistoryData (
    var order: TransactionHistory? = null,

    var month: Int = 0
)
