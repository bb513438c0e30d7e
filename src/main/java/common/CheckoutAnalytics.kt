package common

import android.content.Context
import com.ixverix.android.sdk.cart.order.Order

/**
 * Analytics of the checkout: the checkout and cancel screens, the pickup time picked, and the
 * order once placed. Events go out through [AnalyticsTracker].
 */
class CheckoutAnalytics private constructor() {

    /** Whether the order is picked up as soon as possible or at a scheduled time. */
    enum class OrderType(val value: String) {
        ASAP_TYPE("ASAP"),
        SCHEDULED_TYPE("Scheduled")
    }

    /** The checkout screens the events name. */
    enum class Screen(val value: String) {
        CHECKOUT("Checkout"),
        CANCEL_CONFIRMATION("Cancel Order Confirmation")
    }

    fun trackScreen(screen: Screen, orderType: OrderType? = null) {
        if (orderType != null) {
            AnalyticsTracker.sendScreen(screen.value, screen.value, "orderType", orderType.value)
        } else {
            AnalyticsTracker.sendScreen(screen.value, screen.value)
        }
    }

    fun trackPickupTime(screen: Screen, day: String, time: String) {
        AnalyticsTracker.send("Pickup Time Selected", "screen", screen.value, "day", day, "time", time)
    }

    fun logScheduledOrder(slotIndex: String, time: String?) {
        AnalyticsTracker.send("Scheduled Order", "slot", slotIndex, "time", time ?: "")
    }

    fun trackOrderPlaced(order: Order?) {
        AnalyticsTracker.send("Order Placed", *orderValues(order))
    }

    fun trackPurchase(order: Order?) {
        AnalyticsTracker.send("Purchase", *orderValues(order))
    }

    private fun orderValues(order: Order?): Array<Any?> = arrayOf(
        "orderId", order?.getOrderId(),
        "storeId", order?.getStoreId(),
        "total", order?.getTotal()
    )

    companion object {
        private val INSTANCE = CheckoutAnalytics()

        @JvmStatic
        fun getInstance(context: Context?): CheckoutAnalytics = INSTANCE

        /** A checkout step, named by the event (its enum name). */
        @JvmStatic
        fun trackCheckout(event: Any?) {
            AnalyticsTracker.send("Checkout", "step", event?.toString() ?: "")
        }
    }
}
