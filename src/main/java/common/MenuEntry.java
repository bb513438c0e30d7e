package common;

import java.util.ArrayList;
import java.util.List;

/**
 * An entry of the menu: a category or an item, with the entries under it.
 */
public class MenuEntry {

    private String name;
    private List<MenuEntry> subItems = new ArrayList<>();

    public String getName() {
        return name;
    }

    /** The entries under this one; empty for an item. */
    public List<MenuEntry> subItems() {
        return subItems;
    }
}
