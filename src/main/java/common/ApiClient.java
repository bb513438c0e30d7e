package common;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import core.SdkClient;

/**
 * The signed-in connection to the app's API as the screens see it: the user it signs for, its
 * bearer token, its extra headers and whether the device is online. The connections themselves
 * are {@link SdkClient}'s; the user is {@link UserSession}'s.
 */
public final class ApiClient {

    private static final ApiClient INSTANCE = new ApiClient();
    private static final String AUTHORIZATION = "Authorization";

    private ApiClient() {
    }

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    /** The id of the signed-in user; null for a guest. */
    public String getUserId() {
        return UserSession.getInstance().getUserId();
    }

    public boolean isLoggedIn() {
        return UserSession.getInstance().isLoggedIn();
    }

    /** The Authorization header the signed-in connection sends; null when none is set. */
    public String getAuthToken() {
        return SdkClient.getInstance().getDefaultHeaderManager().getHeaders().get(AUTHORIZATION);
    }

    /** Drops the Authorization header from every signed-in connection. */
    public void clearToken() {
        List<String> names = Collections.singletonList(AUTHORIZATION);
        SdkClient client = SdkClient.getInstance();
        client.getDefaultHeaderManager().removeHeaders(names);
        client.getLongTimeOutHeaderManager().removeHeaders(names);
        client.getAccessTokenHeaderManager().removeHeaders(names);
    }

    /** Drops the extra headers set for earlier calls (session id, user IP and the like). */
    public void clearCache() {
        SdkClient.getInstance().setHeaders(null);
    }

    /** Extra headers for the next calls; null clears them. */
    public void setHeaders(Map<String, String> headers) {
        SdkClient.getInstance().setHeaders(headers);
    }

    public boolean isOnline() {
        return SdkClient.getInstance().isNetworkAvailable();
    }
}
