/*
 * Describes one past order with its identifiers, date, size, total and points earned. The store is
 * optional.
 */
package com.ixverix.android.dunkindonuts.transationhistory.network.model

import com.ixverix.android.dunkindonuts.transationhistory.network.response.TransactionStore
import androidx.annotation.Keep
import java.util.Date

@Keep
internal data class TransactionOrderHistory(
    val orderId: String,
    val submitOrderNumber: String,
    val orderDate: Date?,
    val menuType: String? = null,
    val pointsEarned: Int,
    val total: Double,
    val itemSize: Int,
    var store: TransactionStore? = null
)
