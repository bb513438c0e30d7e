package common;

import com.ixverix.android.sdk.cart.order.Order;

/**
 * Analytics of an order's life: placed (with the payment used), pickup confirmed, completed.
 * Events go out through {@link AnalyticsTracker}.
 */
public final class OrderTracker {

    private static final OrderTracker INSTANCE = new OrderTracker();

    private OrderTracker() {
    }

    public static OrderTracker getInstance() {
        return INSTANCE;
    }

    public static OrderTracker tracker() {
        return INSTANCE;
    }

    /** The order was placed and paid with the given payment (may be null). */
    public void trackOrder(Order order, Object payment) {
        AnalyticsTracker.send("Order Submitted", "orderId", orderId(order), "total", total(order),
                "payment", paymentName(payment));
    }

    public void track(Order order) {
        AnalyticsTracker.send("Order Tracked", "orderId", orderId(order), "status", order != null ? order.getStatus() : null);
    }

    public void trackOrderComplete(Order order) {
        AnalyticsTracker.send("Order Complete", "orderId", orderId(order), "total", total(order));
    }

    public void trackConfirmPickup(Order order) {
        trackConfirmPickup(order, null);
    }

    /** The guest confirmed the pickup; the extra value (a pickup method, say) goes with it when given. */
    public void trackConfirmPickup(Order order, Object extra) {
        AnalyticsTracker.send("Confirm Pickup", "orderId", orderId(order), "detail", extra);
    }

    /** The order went to checkout, with the card type paid with (the order's own when not given). */
    public void trackCheckoutWithCardType(Order order, String cardType) {
        String type = cardType != null ? cardType : order != null ? order.getCardType() : null;
        AnalyticsTracker.send("Checkout", "orderId", orderId(order), "cardType", type);
    }

    private static String orderId(Order order) {
        return order != null ? order.getOrderId() : null;
    }

    private static Double total(Order order) {
        return order != null ? order.getTotal() : null;
    }

    private static String paymentName(Object payment) {
        if (payment instanceof app.PaymentMethod) {
            return ((app.PaymentMethod) payment).getType() + "";
        }
        return payment != null ? payment.toString() : null;
    }
}
