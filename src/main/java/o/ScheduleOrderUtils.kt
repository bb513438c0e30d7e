package o

import com.ixverix.android.sdk.cart.order.Schedule
import o.ScheduleConstants.OrderStatus
import o.ScheduleConstants.ScheduleStatus

/**
 * Which scheduled-order alert applies before a new order is started, read from the order
 * manager's schedule list (first schedule) and its scheduled order.
 */
object ScheduleOrderUtils {

    /** The current (first) schedule, or null when the user has none. */
    @JvmStatic
    fun getSchedule(): Schedule? = ScheduleOrderHelper.getFirstSchedule()

    /** A scheduled order was placed (schedule SUCCESS and its order submitted) and still waits for pickup. */
    @JvmStatic
    fun hasExistingScheduledOrder(): Boolean {
        val status = getSchedule()?.mScheduleStatus ?: return false
        val order = OrderManager.getInstance().getScheduleOrder()
        return status.equals(ScheduleStatus.SUCCESS.apiValue(), ignoreCase = true)
                && (order == null || order.status.equals(OrderStatus.SUBMITTED.apiValue(), ignoreCase = true))
    }

    /** The scheduled order failed and is the last known one, so the user is asked to review it. */
    @JvmStatic
    fun hasScheduledOrderToReview(): Boolean = ScheduleOrderHelper.hasFailedSchedule()

    /** A schedule is open (OPEN, NEW or LOCKED) and its order is still being built. */
    @JvmStatic
    fun hasOrderInProgress(): Boolean {
        val status = getSchedule()?.mScheduleStatus ?: return false
        if (OrderManager.getInstance().getScheduleOrder() == null) return false
        return status.equals(ScheduleStatus.OPEN.apiValue(), ignoreCase = true)
                || status.equals(ScheduleStatus.NEW.apiValue(), ignoreCase = true)
                || status.equals(ScheduleStatus.LOCKED.apiValue(), ignoreCase = true)
    }
}
