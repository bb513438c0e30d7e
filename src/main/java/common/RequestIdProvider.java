package common;

import java.util.UUID;

/**
 * Makes the ids that tie a request to its response.
 */
public class RequestIdProvider {

    private static final RequestIdProvider INSTANCE = new RequestIdProvider();

    public static RequestIdProvider getInstance() {
        return INSTANCE;
    }

    /** A new random id, different for every request. */
    public String generateNonce() {
        return UUID.randomUUID().toString();
    }
}
