package o;

/**
 * The product being customised, as the quantity list ({@link QuantityAdapter}) of another version
 * of the app reads it for its analytics: its id, size label and base price.
 */
public class OrderProduct {

    private String productId;
    private String sizeLabel;
    private double basePrice;

    public String getProductId() {
        return productId;
    }

    public String getSizeLabel() {
        return sizeLabel;
    }

    public double getBasePrice() {
        return basePrice;
    }
}
