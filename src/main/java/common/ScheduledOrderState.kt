package common

/**
 * The scheduled order the guest is setting up: the day and time picked. Cleared when the guest
 * goes on without the scheduled order.
 */
class ScheduledOrderState private constructor() {

    var scheduledDay: String? = null
    var scheduledTime: String? = null
    var orderId: String? = null

    fun clear() {
        scheduledDay = null
        scheduledTime = null
        orderId = null
    }

    companion object {
        @JvmStatic
        val instance: ScheduledOrderState = ScheduledOrderState()

        @JvmStatic
        fun reset() = instance.clear()
    }
}
