package common;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the headers that every API request carries.
 */
public class ApiClientProvider {

    private static final ApiClientProvider INSTANCE = new ApiClientProvider();

    private Map<String, String> headers = new HashMap<>();

    public static ApiClientProvider getInstance() {
        return INSTANCE;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers != null ? headers : new HashMap<>();
    }
}
