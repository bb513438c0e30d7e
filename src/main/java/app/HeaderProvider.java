package app;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the headers of a request from a manager's stored ones.
 */
public final class HeaderProvider {

    private static final HeaderProvider INSTANCE = new HeaderProvider();

    public static HeaderProvider getInstance() {
        return INSTANCE;
    }

    /**
     * A copy of the headers; with forceRefresh true a no-cache header asks the server for fresh
     * data, otherwise any such header is left out.
     */
    public HashMap<String, String> withForceRefresh(Map<String, String> headers, Boolean forceRefresh) {
        HashMap<String, String> result = headers != null ? new HashMap<>(headers) : new HashMap<>();
        if (Boolean.TRUE.equals(forceRefresh)) {
            result.put("Cache-Control", "no-cache");
        } else {
            result.remove("Cache-Control");
        }
        return result;
    }
}
