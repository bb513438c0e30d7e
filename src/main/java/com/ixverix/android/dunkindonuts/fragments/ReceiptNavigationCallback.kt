/*
 * Opens the receipt screen for a past order whether or not the preceding call succeeded; only on
 * success is the order updated from the repository first.
 */
package com.ixverix.android.dunkindonuts.fragments

import common.OrderRepository
import app.PastOrder
import common.ResultCallback

class ReceiptNavigationCallback(private val order: PastOrder, private val fragment: HomeFragment) :
    ResultCallback<Any?> {
    override fun complete(code: Int, result: Any?) {
        // copy the pickup method from the matching order-again entry
        for (pastOrder in OrderRepository.getInstance().orderAgain) {
            val orderId = pastOrder.orderId
            val orderIdReceipt = order.orderId
            // Only the first entry with an equal id is used; with no match the order keeps its own
            // pickup method.
            if (orderId == orderIdReceipt) {
                order.pickupMethodId = pastOrder.pickupMethodId
                break
            }
        }
        fragment.navigateToReceiptScreen(order)
    }

    override fun error(throwable: Throwable) {
        fragment.navigateToReceiptScreen(order)
    }


}
