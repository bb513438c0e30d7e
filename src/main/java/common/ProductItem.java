package common;

/**
 * A product of a menu item group.
 */
public class ProductItem {

    private String id;

    public String getId() {
        return id;
    }
}
