package com.ixverix.android.dunkindonuts.newloyalty.receipt.view

import android.util.Log
import com.ixverix.android.dunkindonuts.data.DunkinOrder
import com.ixverix.android.sdk.cart.menu.MenuItem
import com.ixverix.android.sdk.store.StoreStatus

/**
 * Rules of the receipt screen: the store number sent with the survey, the label of reordered
 * items and whether the store and the order's pickup method are open.
 */
object ReceiptHelper {

    private const val TAG = "TransactionReceipt"

    /** The store number the survey takes: the store id, "" without one. */
    @JvmStatic
    fun storeNumber(storeId: String?): String? = storeId?.trim() ?: ""

    /** Marks every item of a reordered order with where it came from. */
    @JvmStatic
    fun applyItemsLabel(items: List<MenuItem>?, label: String) {
        items?.forEach { it.setLabel(label) }
    }

    @JvmStatic
    fun isLoggingEnabled(): Boolean = Log.isLoggable(TAG, Log.DEBUG)

    /** A store whose online status is closed or offline; unknown counts as open. */
    @JvmStatic
    fun isClosedStatus(status: StoreStatus?): Boolean = isClosed(status?.onlineStatus)

    /** Whether the store has closed the order's pickup method. */
    @JvmStatic
    fun isPickupClosed(order: DunkinOrder): Boolean {
        val status = order.store?.storeStatus ?: return false
        return isClosed(pickupStatus(status, order.pickupMethod))
    }

    /** Whether the order names a pickup method to order with again. */
    @JvmStatic
    fun isPickupAvailable(order: DunkinOrder): Boolean = !order.pickupMethod.isNullOrEmpty()

    private fun pickupStatus(status: StoreStatus, method: String?): String? = when {
        method.equals("dine-in", true) -> status.walkinOnlineStatus
        method.equals("drive-through", true) -> status.driveinOnlineStatus
        method.equals("curbside", true) -> status.curbsideOnlineStatus
        method.equals("walk-up", true) -> status.walkupOnlineStatus
        else -> null
    }

    private fun isClosed(value: String?): Boolean =
        value.equals("closed", true) || value.equals("offline", true)
}
