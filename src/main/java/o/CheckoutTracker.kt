package o

import app.PaymentMethod
import com.ixverix.android.sdk.cart.order.Order
import common.AnalyticsTracker
import common.CheckoutAnalytics

/**
 * Sends the checkout screen's analytics: order placed, payment changed and checkout steps.
 */
object CheckoutTracker {
    @JvmStatic
    fun getInstance(): CheckoutTracker = this

    /**
     * Sends the order placed with the payment that paid it.
     */
    fun trackOrderPlaced(order: Order?, payment: PaymentMethod?) {
        AnalyticsTracker.send("Order Placed", order?.getOrderId(), order?.getStoreId(), order?.getTotal(), payment?.getType())
    }

    /**
     * Sends the payment that the user chose for the order.
     */
    fun trackPaymentChanged(order: Order?, payment: PaymentMethod?) {
        AnalyticsTracker.send("Payment Changed", order?.getOrderId(), payment?.getType())
    }

    /**
     * Passes the event straight to CheckoutAnalytics.
     */
    fun trackCheckout(enumNameOrNull: Any?) {
        CheckoutAnalytics.trackCheckout(enumNameOrNull)
    }
}
