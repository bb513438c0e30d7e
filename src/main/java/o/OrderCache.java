package o;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide cache of the order data the order manager and its data store keep between
 * screens: the active cart (under "active_order") and the last order-again reply. Every instance
 * reads and writes the same entries, so a data store built again finds the cart an earlier one
 * cached. Null keys and values are not stored.
 */
public class OrderCache {

    private static final Map<String, Object> ENTRIES = new ConcurrentHashMap<>();

    /** The value cached under key, or null. */
    public Object get(String key) {
        return key != null ? ENTRIES.get(key) : null;
    }

    /** Caches value under key; a null value removes the entry. */
    public void put(String key, Object value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            ENTRIES.remove(key);
        } else {
            ENTRIES.put(key, value);
        }
    }

    /** The same as {@link #put}. */
    public void putToCache(String key, Object value) {
        put(key, value);
    }

    /** The same as {@link #get}. */
    public Object getFromCache2(String key) {
        return get(key);
    }

    public void removeFromCache(String key) {
        if (key != null) {
            ENTRIES.remove(key);
        }
    }
}
