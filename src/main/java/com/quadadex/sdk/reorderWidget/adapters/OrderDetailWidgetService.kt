/*
 * Hands the detail widget a factory seeded with the manager's selected order, or with a new empty
 * order when none is selected, so the factory always starts with a non-null order.
 */
package com.quadadex.sdk.reorderWidget.adapters

import android.content.Intent
import android.widget.RemoteViewsService
import com.quadadex.sdk.reorderWidget.data.DunkinOrder
import com.quadadex.sdk.reorderWidget.managers.DunkinWidgetOrderManager

class OrderDetailWidgetService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): OrderDetailWidgetFactory {
        val order = if (DunkinWidgetOrderManager.selectedOrder != null) {
            DunkinWidgetOrderManager.selectedOrder
        } else {
            DunkinOrder()
        }
        return OrderDetailWidgetFactory(this, order!!)
    }
}
