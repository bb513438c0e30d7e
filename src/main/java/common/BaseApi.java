package common;

import java.util.HashMap;

/**
 * Base of the app's API facades and their hooks: the extra headers (for example a forced refresh)
 * that the next calls send along; null when none are set.
 */
public class BaseApi {
    private HashMap<String, String> headers;

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(HashMap<String, String> headers) {
        this.headers = headers;
    }
}
