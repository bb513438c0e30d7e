package common;

/**
 * Where the current order was started from, and the active order.
 */
public class OrderEntryTracker {

    private static final OrderEntryTracker INSTANCE = new OrderEntryTracker();

    private String orderEntryPoint;
    private CartOrder activeOrder;

    public static OrderEntryTracker getInstance() {
        return INSTANCE;
    }

    public void setOrderEntryPoint(String orderEntryPoint) {
        this.orderEntryPoint = orderEntryPoint;
    }

    public String getOrderEntryPoint() {
        return orderEntryPoint;
    }

    public CartOrder getActiveOrder() {
        return activeOrder;
    }
}
