package common;

import java.util.ArrayList;
import java.util.List;

/**
 * An entry of the menu: a category or an item, with the entries under it.
 */
public class MenuEntry {

    private String name;
    private List<MenuEntry> subItems = new ArrayList<>();

    /** An entry with the given name and the entries under it. */
    public static MenuEntry of(String name, List<MenuEntry> subItems) {
        MenuEntry entry = new MenuEntry();
        entry.name = name;
        entry.subItems.addAll(subItems);
        return entry;
    }

    public String getName() {
        return name;
    }

    /** The entries under this one; empty for an item. */
    public List<MenuEntry> subItems() {
        return subItems;
    }
}
