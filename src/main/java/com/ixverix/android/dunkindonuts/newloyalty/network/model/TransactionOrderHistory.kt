/*
 * Describes one past order with its identifiers, date, points, total and item count. Store,
 * address, pickup method and channel are var, so they can be reassigned after construction. The
 * address may be null, and hasFeedback defaults to false.
 */
package com.ixverix.android.dunkindonuts.newloyalty.network.model

import com.ixverix.android.dunkindonuts.newloyalty.network.response.TransactionAddress
import java.util.Date

data class TransactionOrderHistory(
        val orderId : String,
        val posCheckNo : String,
        val posCheckId : Int,
        val orderDate : Date?,
        val pointsEarned : Int,
        val total : Double,
        val itemSize : Int,
        var storeId : String,
        var address : TransactionAddress?,
        var pickupMethodId : Int,
        var channel : String,
        val hasFeedback : Boolean = false
)
