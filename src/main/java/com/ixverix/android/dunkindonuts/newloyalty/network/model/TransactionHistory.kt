/*
 * Carries an optional order record and an optional loyalty record. Both default to null, so
 * either, both or neither may be set.
 */
package com.ixverix.android.dunkindonuts.newloyalty.network.model

data class TransactionHistory(
        val transactionOrderHistory : TransactionOrderHistory? = null,
        val transactionLoyaltyHistory : TransactionLoyaltyHistory? = null
)
