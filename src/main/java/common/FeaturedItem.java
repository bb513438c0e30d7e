package common;

/**
 * A menu item featured on a screen, known by its id.
 */
public class FeaturedItem {

    private String itemId;

    public String getItemId() {
        return itemId;
    }
}
