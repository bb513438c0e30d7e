package common;

/**
 * The request that adds an item to the active order.
 */
public class OrderItemRequest {

    private String productId;
    private int quantity;

    public String getProductId() {
        return productId;
    }

    public int getQuantity() {
        return quantity;
    }
}
