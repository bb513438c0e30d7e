package common;

import java.util.HashMap;
import java.util.Map;

/**
 * Values kept for the length of the member's session only; emptied on logout.
 */
public class SessionCache {

    private static final SessionCache instance = new SessionCache();

    private final Map<String, Object> values = new HashMap<>();

    public static SessionCache getInstance() {
        return instance;
    }

    public synchronized void put(String key, Object value) {
        values.put(key, value);
    }

    public synchronized Object get(String key) {
        return values.get(key);
    }

    public synchronized void remove(String key) {
        values.remove(key);
    }

    public synchronized void clear() {
        values.clear();
    }
}
