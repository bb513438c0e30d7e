package common;

/**
 * A customization of an ordered item, such as a flavour or an extra.
 */
public class ItemCustomization {

    private String id;
    private String name;
    private int quantity;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }
}
