/*
 * Connects a saved reorder to the cart, store-status and store-lookup services. orderTotalApi
 * copies each order item into a new MenuItem and adds it to the active order with the current
 * store and pickup type. It then requests the order total and forwards the outcome to the optional
 * listener. The other two methods either check the order's store status or fetch that store by its
 * id.
 */
package com.quadadex.sdk.reorderWidget.managers

import android.content.Context
import com.ixverix.android.sdk.cart.order.AddItemData
import com.quadadex.sdk.reorderWidget.data.DunkinOrder
import com.quadadex.sdk.reorderWidget.interfaces.AddItemsTaskInterface
import com.quadadex.sdk.reorderWidget.interfaces.OnStoreStatusListener
import com.quadadex.sdk.reorderWidget.utils.DunkinWidgetUtils
import com.quadadex.sdk.reorderWidget.utils.OrderFlow
import com.ixverix.android.sdk.cart.menu.MenuItem
import common.ResponseCallback
import common.TaskCallback
import common.UiUtils

object DunkinWidgetManager {

    fun orderTotalApi(listener: AddItemsTaskInterface?, order: DunkinOrder) {
        for (catalogItem in order.getItems()) {
            val menuItem = MenuItem()
            menuItem.menuItemId = catalogItem.menuItemId
            menuItem.price = catalogItem.price
            menuItem.modifiers = catalogItem.modifiers
            menuItem.defaultModifiers = catalogItem.defaultModifiers
            menuItem.quantity = catalogItem.quantity
            menuItem.categoryId = catalogItem.categoryId ?: "0"

            // The pickup string is null when no pickup type is set, and that null is passed on to
            // AddItemData.
            val addItemData = AddItemData(
                menuItem,
                DunkinWidgetUtils.getStoreId(),
                DunkinWidgetSettingsManager.getPickupType()?.let { DunkinWidgetUtils.getPickupTypeString(it) },
                false
            )
            DunkinWidgetOrderManager.addItemToActiveOrder(addItemData)
        }
        // The total is requested only after every item has been added, so it covers the whole
        // order, and it still runs when the order has no items.
        DunkinWidgetOrderManager.callTotalAPI(object : ResponseCallback<Any?> {
            override fun complete(code: Int, result: Any?) {
                listener?.onPostExecute()
            }

            override fun error(throwable: Throwable) {
                listener?.onError(throwable)
            }
        })
    }

    fun getStoreOnlineStatus(context: Context, order: DunkinOrder, listener: OnStoreStatusListener) {
        // Status is requested only when the order has a store whose id UiUtils accepts, and
        // otherwise the listener gets onError at once.
        if (order.store != null && UiUtils.isValidId(order.store?.id)) {
            val orderFlow = OrderFlow(context)
            orderFlow.doGetStoreOnlineStatus(order.store!!, listener)
        }
        else {
            listener.onError()
        }
    }

    fun retrieveStoreById(order: DunkinOrder, callback: TaskCallback) {
        // The single store id is wrapped in a list because the store lookup takes a batch of ids.
        val storeIds = ArrayList<String>()
        storeIds.add(order.getStoreId())
        DunkinWidgetStoreManager.retrieveStoresById(storeIds, callback)
    }
}
