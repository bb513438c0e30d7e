package core

import android.content.Context
import com.dunkinbrands.otgo.R
import com.ixverix.android.dunkindonuts.data.DunkinOrder
import com.ixverix.android.sdk.store.Store
import common.OrderUtils
import common.PickupSettings
import o.OrderManager

/**
 * Order helpers of the order-again flow: working copies of orders, the progress text, and what an
 * order carries.
 */
object OrderConverter {

    /**
     * A copy of the order with its own item list (the items are the order's own), so that sorting
     * or changing the copy leaves the order as it is. When no copy can be made, the order itself.
     */
    @JvmStatic
    fun toOrder(order: DunkinOrder): DunkinOrder {
        val copy = OrderUtils.copyDecor(order) ?: return order
        copy.items = ArrayList(order.items ?: emptyList())
        return copy
    }

    /** The same as toOrder; null gives null. */
    @JvmStatic
    fun toOrderOrNull(order: DunkinOrder?): DunkinOrder? = order?.let { toOrder(it) }

    /** The text of the progress dialog shown while an order is being placed. */
    @JvmStatic
    fun progressMessage(context: Context): String = context.getString(R.string.please_wait)

    /** Whether the order carries an address. */
    @JvmStatic
    fun hasAddress(order: DunkinOrder?): Boolean = order?.address != null

    /**
     * Whether the store takes orders for delivery: it lists a "Delivery" attribute whose value is
     * not "False". Such orders need the user to pick the store again.
     */
    @JvmStatic
    fun isDelivery(store: Store?): Boolean = store?.attributes.orEmpty().any {
        it != null && "Delivery".equals(it.name, ignoreCase = true) && !"False".equals(it.value, ignoreCase = true)
    }

    /** Whether the order is picked up at the store: its pickup method is one of the pickup types. */
    @JvmStatic
    fun isPickupOnly(order: DunkinOrder?): Boolean =
        order?.pickupMethod != null && PickupSettings.PickupType.fromValue(order.pickupMethod) != null

    /** Whether the order is the scheduled order the order manager holds. */
    @JvmStatic
    fun isScheduled(order: DunkinOrder?): Boolean {
        val scheduled = OrderManager.getInstance().scheduleOrder ?: return false
        return order?.orderId != null && order.orderId == scheduled.orderId
    }
}
