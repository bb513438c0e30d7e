package common;

/**
 * A product recommended with the order, with the quantity to add.
 */
public class RecommendedProduct {

    private String productId;
    private String name;
    private int quantity = 1;

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
