package common

/**
 * Holds the member's scheduled order, if one is waiting, so screens can warn before starting
 * another order.
 */
object ScheduledOrderManager {

    @Volatile
    private var scheduledOrder: Any? = null

    @JvmStatic
    fun hasScheduledOrder(): Boolean = scheduledOrder != null

    @JvmStatic
    fun getScheduledOrder(): Any? = scheduledOrder

    @JvmStatic
    fun setScheduledOrder(order: Any?) {
        scheduledOrder = order
    }

    @JvmStatic
    fun clearScheduledOrder() {
        scheduledOrder = null
    }
}
