package app;

import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public class NestedStringCache {
    /**
     * Matches strings of hexadecimal digits.
     */
    private static final Pattern HEX_PATTERN = Pattern.compile("\\p{XDigit}+");

    /**
     * Both levels are concurrent maps. getCache returns this live map, so callers share its
     * contents.
     */
    private final ConcurrentHashMap<String, ConcurrentHashMap<String, String>> cache = new ConcurrentHashMap<>();

    void clearCache() {
        cache.clear();
    }

    ConcurrentHashMap<String, ConcurrentHashMap<String, String>> getCache() {
        return cache;
    }
}
