package common;

/**
 * The cart of a guest order as it is submitted: its order id, items and the purchase order
 * (payer and payment) that the submit call sends.
 */
public class CartInfo {

    private String orderId;
    private OrderItems items;
    private app.AppPurchaseOrder purchaseOrder;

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

    public app.AppPurchaseOrder getPurchaseOrder() {
        return purchaseOrder;
    }

    public void setPurchaseOrder(app.AppPurchaseOrder purchaseOrder) {
        this.purchaseOrder = purchaseOrder;
    }
}
