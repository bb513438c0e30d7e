package com.ixverix.android.dunkindonuts.newloyalty.receipt.view

import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.data.DunkinOrder
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import common.AnalyticsTracker
import common.EventBus
import core.OrderAgainHelper
import o.Analytics

/**
 * Orders a receipt's order again; hands on to [OrderAgainHelper].
 */
class OrderFlowController(activity: DunkinActivity, fragment: DunkinFragment?, bus: EventBus?) {

    private val helper = OrderAgainHelper(activity, fragment, bus)

    /**
     * Puts the items of [order] in an order, tracked under [screen]. With [checkActiveOrder] an
     * order already in progress is checked first (the user chooses in a dialog); otherwise the
     * items go straight in.
     */
    fun startOrderFlow(screen: Analytics.Screen, order: DunkinOrder, checkActiveOrder: Boolean) {
        val status = AnalyticsTracker.Screen.valueOf(screen.name)
        if (checkActiveOrder) {
            helper.showAddItemDialog(status, order)
        } else {
            helper.addItemToOrder(order, status)
        }
    }

    /** Checkout or the store picker came back. */
    fun handleResult(requestCode: Int, resultCode: Int, screenName: String?) {
        helper.onActivityResultCallback(requestCode, resultCode, screenName ?: "")
    }
}
