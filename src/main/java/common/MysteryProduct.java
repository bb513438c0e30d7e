package common;

import java.util.ArrayList;
import java.util.List;

/**
 * A product hidden behind a password: an entry of the app settings' "mysteryProducts" list, whose
 * name holds the menu item id it unlocks and whose options are the passwords that unlock it.
 */
public class MysteryProduct {

    private String id;
    private String name;
    private List<String> options = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The passwords that unlock the product. */
    public List<String> getOptions() {
        return options;
    }

    /** Same as {@link #getOptions()}. */
    public List<String> getItems() {
        return options;
    }

    /** The menu item id of the product: its id, or else its name. */
    public String getProductId() {
        return id != null ? id : name;
    }

    public String getItemId() {
        return getProductId();
    }
}
