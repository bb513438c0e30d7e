package app;

import java.util.HashMap;
import java.util.Map;

/**
 * A small in-memory key/value cache for flags kept for the life of the process.
 */
public class MemoryCache {

    private final Map<String, Object> values = new HashMap<>();

    /** The value put under key, or null. */
    public synchronized Object get(String key) {
        return values.get(key);
    }

    public synchronized void put(String key, Object value) {
        values.put(key, value);
    }

    public synchronized void remove(String key) {
        values.remove(key);
    }
}
