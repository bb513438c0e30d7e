package common;

/**
 * An item the user ordered before and picked again.
 */
public class OrderedItem {

    private String productId;
    private String name;
    private int quantity;

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }
}
