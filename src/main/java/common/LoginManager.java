package common;

import app.AuthService;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import core.SdkClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Signs the member in and out. Sign-in sends the e-mail and password (with the MFA session and
 * sign-in token when the login data holds them) to the sign-in service as a password grant; the
 * answer's bearer token then goes on every signed-in connection and {@link UserSession} starts
 * the member's session. Extra headers (session id, user IP) set with {@link #setHeaders(Map)} go
 * with the sign-in call; callers set them before it and null after it.
 */
public final class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();
    private static final String AUTHORIZATION = "Authorization";

    private Map<String, String> headers;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    /** The callback gets the sign-in answer's body; a refused sign-in reaches error as the API error. */
    public void login(LoginData loginData, final ApiCallback callback) {
        if (loginData == null) {
            if (callback != null) {
                callback.error(new IllegalArgumentException("No login data"));
            }
            return;
        }
        String baseUrl = DunkinSettingsManager.getInstance().getApiBaseUrl();
        if (baseUrl == null || baseUrl.isEmpty()) {
            if (callback != null) {
                callback.error(new IllegalStateException("No API base URL is set"));
            }
            return;
        }
        if (!baseUrl.endsWith("/")) {
            baseUrl += "/";
        }
        JsonObject user = new JsonObject();
        user.addProperty("userName", loginData.getEmail());
        user.addProperty("password", loginData.getPassword());
        if (loginData.getSignInToken() != null) {
            user.addProperty("signInToken", loginData.getSignInToken());
        }
        JsonObject body = new JsonObject();
        body.addProperty("grantType", "password");
        body.add("user", user);
        if (loginData.getSessionId() != null) {
            body.addProperty("sessionId", loginData.getSessionId());
        }

        app.ApiClient client = new app.ApiClient();
        HashMap<String, String> all = new HashMap<>(SdkClient.getInstance().getHeaders());
        if (headers != null) {
            all.putAll(headers);
        }
        client.addHeaders(all);
        client.addHeaderInterceptor();
        AuthService service = client.createService(baseUrl, AuthService.class);
        service.requestToken(body.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful()) {
                    if (callback != null) {
                        callback.error(ApiErrorParser.parse(ApiErrorParser.parse(response), null));
                    }
                    return;
                }
                String text = response.body();
                try {
                    JsonObject answer = JsonParser.parseString(text).getAsJsonObject();
                    String token = answer.get("accessToken").getAsString();
                    String accountId = answer.has("accountId") && !answer.get("accountId").isJsonNull()
                            ? answer.get("accountId").getAsString() : loginData.getEmail();
                    setToken("Bearer " + token);
                    UserSession.getInstance().signIn(accountId, UserSession.getInstance().getLoyaltyId());
                } catch (RuntimeException e) {
                    if (callback != null) {
                        callback.error(e);
                    }
                    return;
                }
                if (callback != null) {
                    callback.complete(response.code(), text);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (callback != null) {
                    callback.error(t);
                }
            }
        });
    }

    /**
     * Sends one grant other than the password sign-in (client credentials, or the validate_user
     * step that answers with the sign-in token and any MFA verification) to the sign-in service,
     * with the extra headers; the callback gets the answer's body, a refused grant the API error.
     */
    public void requestGrant(JsonObject body, final ApiCallback callback) {
        String baseUrl = DunkinSettingsManager.getInstance().getApiBaseUrl();
        if (baseUrl == null || baseUrl.isEmpty()) {
            if (callback != null) {
                callback.error(new IllegalStateException("No API base URL is set"));
            }
            return;
        }
        if (!baseUrl.endsWith("/")) {
            baseUrl += "/";
        }
        app.ApiClient client = new app.ApiClient();
        HashMap<String, String> all = new HashMap<>(SdkClient.getInstance().getHeaders());
        if (headers != null) {
            all.putAll(headers);
        }
        client.addHeaders(all);
        client.addHeaderInterceptor();
        client.createService(baseUrl, AuthService.class).requestToken(body.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (callback == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    callback.complete(response.code(), response.body());
                } else {
                    callback.error(ApiErrorParser.parse(ApiErrorParser.parse(response), null));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (callback != null) {
                    callback.error(t);
                }
            }
        });
    }

    /** Ends the member's session: the token leaves the connections and the app goes on as a guest. */
    public void logout(ApiCallback callback) {
        List<String> names = Arrays.asList(AUTHORIZATION);
        SdkClient client = SdkClient.getInstance();
        client.getDefaultHeaderManager().removeHeaders(names);
        client.getLongTimeOutHeaderManager().removeHeaders(names);
        client.getAccessTokenHeaderManager().removeHeaders(names);
        UserSession.getInstance().signOut();
        if (callback != null) {
            callback.complete(200, null);
        }
    }

    /** A new bearer token for the signed-in member (given after a password change) replaces the old one. */
    public void updateToken(String accessToken) {
        setToken("Bearer " + accessToken);
    }

    private void setToken(String value) {
        HashMap<String, String> header = new HashMap<>();
        header.put(AUTHORIZATION, value);
        SdkClient client = SdkClient.getInstance();
        client.getDefaultHeaderManager().addHeaders(header);
        client.getLongTimeOutHeaderManager().addHeaders(header);
        client.getAccessTokenHeaderManager().addHeaders(header);
    }
}
