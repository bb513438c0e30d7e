/*
 * Supplies rows for a list widget of past orders, capped at ITEM_LIMIT. The service passes the
 * manager's order history, and onDataSetChanged reads it again. getViewAt builds each row through
 * createWidgetItem, which also attaches a fill-in intent carrying the order id for the widget's
 * click template.
 */
package com.quadadex.sdk.reorderWidget.adapters

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.quadadex.sdk.reorderWidget.data.DunkinOrder
import com.quadadex.sdk.reorderWidget.managers.DunkinWidgetOrderManager
import com.quadadex.sdk.reorderWidget.utils.DunkinWidgetUtils
import com.dunkinbrands.otgo.R
import shared.shouldShowStoreStatus
import shared.toDisplayDate

/**
 * @property items the object [List] that holds the data for this [RemoteViewsService.RemoteViewsFactory]
 */
class OrderWidgetFactory(private val context: Context, private var items: List<DunkinOrder>) :
    RemoteViewsService.RemoteViewsFactory {

    override fun onCreate() {
        /*
         * nothing to do
         */
    }

    /**
     * An empty history keeps the previous list, so clearing the history does not empty the widget.
     */
    override fun onDataSetChanged() {
        if (DunkinWidgetOrderManager.orderHistory.isNotEmpty()) {
            items = DunkinWidgetOrderManager.orderHistory
        }
    }

    /**
     * Caps the rows: 5 orders give 3 rows, and 2 orders give 2 rows.
     */
    override fun getCount() = if (items.size <= ITEM_LIMIT) {
        items.size
    } else ITEM_LIMIT

    override fun getViewAt(position: Int): RemoteViews =
        createWidgetItem(context.packageName, items[position])

    /**
     * Row ids are the order ids converted to Long, the same ids put into each row's click intent.
     */
    override fun getItemId(position: Int) = items[position].orderId.toLong()

    override fun getViewTypeCount() = 1

    override fun hasStableIds() = true

    override fun onDestroy() {
        /**
         * nothing to do here
         */
    }

    override fun getLoadingView(): RemoteViews? {
        return null
    }

    companion object {

        /**
         * Joins the pickup type and the date with a bullet, so A and D become "A • D".
         */
        private const val STRING_FORMAT = "%s \u2022 %s"

        const val ITEM_LIMIT = 3

        internal fun createWidgetItem(packageName: String, dunkinOrder: DunkinOrder): RemoteViews {
            val itemRemoteViews = RemoteViews(packageName, R.layout.appwidget_order_widget_item)
            itemRemoteViews.setTextViewText(
                R.id.store_name_text,
                DunkinWidgetUtils.getStoreAddressDetails(dunkinOrder.address)
            )
            val orderDate = dunkinOrder.orderDate.toDisplayDate()
            // Without a pickup method, the pickup and date text is never set, so the date is not
            // shown either.
            if (!dunkinOrder.pickupMethod.isNullOrEmpty()) {
                val pickUpDetails = String.format(
                    STRING_FORMAT,
                    DunkinWidgetUtils.getPickupTypeString(dunkinOrder.pickupMethod),
                    orderDate
                )
                itemRemoteViews.setTextViewText(R.id.pickup_type_date_text, pickUpDetails)
            }

            if (!dunkinOrder.items.isNullOrEmpty()) {

                var count = 0

                // The count sums the quantities of items that are not excluded; quantities 2 and 1
                // plus an excluded 3 give 3. The contents text still receives the full item list.
                for (item in dunkinOrder.items!!) {
                    if (!item.isExcluded) {
                        count += item.getQuantity()
                    }
                }

                itemRemoteViews.setTextViewText(
                    R.id.order_contents_text,
                    DunkinWidgetUtils.buildStringFromItem(dunkinOrder.items)
                )

                itemRemoteViews.setTextViewText(R.id.noOfOrderCount, count.toString())

            }

            // The store status line is shown or hidden for every row, whatever the items or pickup
            // method.
            itemRemoteViews.setViewVisibility(
                R.id.store_status_text,
                if (shouldShowStoreStatus(dunkinOrder.store)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            )
            // The host merges this extra into the widget's click template intent when the row is
            // tapped.
            val fillInIntent = Intent().apply { putExtra("item_id", dunkinOrder.orderId) }

            itemRemoteViews.setOnClickFillInIntent(R.id.order_widget_item_layout, fillInIntent)

            return itemRemoteViews
        }
    }

}
