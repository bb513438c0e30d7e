package common;

import java.util.HashMap;
import java.util.Map;

/**
 * A menu cached on the device, whose items are looked up by id.
 */
public class CachedMenu {

    private final Map<String, Object> items = new HashMap<>();

    /** The cached items by id. */
    public Map<String, Object> items() {
        return items;
    }

    public Object getMenuItem(String itemId) {
        return items.get(itemId);
    }
}
