/*
 * Creates the order list widget's factory from the manager's current order history; later
 * refreshes read it again in onDataSetChanged.
 */
package com.quadadex.sdk.reorderWidget.adapters

import android.content.Intent
import android.widget.RemoteViewsService
import com.quadadex.sdk.reorderWidget.managers.DunkinWidgetOrderManager

class OrderWidgetService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): OrderWidgetFactory {
        return OrderWidgetFactory(this, DunkinWidgetOrderManager.orderHistory)
    }
}
