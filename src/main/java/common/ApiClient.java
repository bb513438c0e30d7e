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

    private String sessionToken;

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

    /** Whether a member is signed in (a guest is not). */
    public boolean isAuthenticated() {
        return isLoggedIn();
    }

    /** The user the app holds (o.UserManager's: signed in, or just signed up); null for a guest. */
    public com.ixverix.android.sdk.user.User getUserData() {
        return o.UserManager.getInstance().getUserData();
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

    /** The client session token the client_credentials grant gave; null until one is held. */
    public String getSessionToken() {
        return sessionToken;
    }

    /** Authenticates the app itself (client_credentials); the answer is kept as the session token. */
    public void authenticateClient(ClientCredentials credentials, final ResultCallback callback) {
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        body.addProperty("grantType", "client_credentials");
        body.addProperty("clientId", credentials.getClientId());
        body.addProperty("clientSecret", credentials.getClientSecret());
        LoginManager.getInstance().requestGrant(body, new ApiCallback() {
            @Override
            public void complete(int code, Object result) {
                sessionToken = result != null ? result.toString() : null;
                callback.complete(code, result);
            }

            @Override
            public void error(Throwable error) {
                callback.error(error);
            }
        });
    }

    /**
     * The first sign-in step (validate_user): checks the credentials; the answer carries the
     * sign-in token, the primary phone and any MFA verification to finish before {@link #login}.
     */
    public void continueLogin(LoginData loginData, ResultCallback callback) {
        signIn(loginData, callback);
    }

    /** The same first sign-in step (validate_user), for any callback. */
    public void signIn(LoginData loginData, ApiCallback callback) {
        com.google.gson.JsonObject user = new com.google.gson.JsonObject();
        user.addProperty("userName", loginData.getEmail());
        user.addProperty("password", loginData.getPassword());
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        body.addProperty("grantType", "validate_user");
        body.add("user", user);
        LoginManager.getInstance().requestGrant(body, callback);
    }

    /** Signs the member out through {@link LoginManager}. */
    public void logout(ResultCallback callback) {
        LoginManager.getInstance().logout(callback);
    }

    /** The final sign-in step (the password grant), for any callback. */
    public void validateSignIn(LoginData loginData, ApiCallback callback) {
        LoginManager.getInstance().login(loginData, callback);
    }

    /** The final sign-in step: the password grant through {@link LoginManager}. */
    public void login(LoginData loginData, ResultCallback callback) {
        LoginManager.getInstance().login(loginData, callback);
    }
}
