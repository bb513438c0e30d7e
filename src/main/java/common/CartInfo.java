package common;

/**
 * The cart of a guest order as it is submitted: its order id and items.
 */
public class CartInfo {

    private String orderId;
    private OrderItems items;

    public CartInfo() {
    }

    public CartInfo(String orderId, OrderItems items) {
        this.orderId = orderId;
        this.items = items;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public OrderItems getItems() {
        return items;
    }

    public void setItems(OrderItems items) {
        this.items = items;
    }
}
