package common;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the extra request headers of the API calls.
 */
public class HeaderManager {

    private static final HeaderManager INSTANCE = new HeaderManager();

    public static HeaderManager getInstance() {
        return INSTANCE;
    }

    /** The header that asks the server for fresh data instead of cached data. */
    public Map<String, String> getForceRefreshHeader(boolean forceRefresh) {
        Map<String, String> headers = new HashMap<>();
        if (forceRefresh) {
            headers.put("Cache-Control", "no-cache");
        }
        return headers;
    }
}
