/*
 * Keeps client credentials and the current access and refresh tokens in memory, and sends login
 * and refresh requests as JSON bodies through one lazily built AuthBackend. The backend's headers
 * are reset from getHeaders() before every call. A login response is parsed for both tokens; when
 * both are read they are stored, an AccessTokenUpdatedEvent goes out on the event bus, and the
 * subclass hooks onLoginSuccess then onTokensUpdated run. Refresh only relays the raw response,
 * and logout clears both tokens, calls onLogout and posts a LogoutEvent.
 */
package o;

import common.CacheStore;

import core.AuthRequest;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixverix.android.sdk.CardfreeInjectorWrapper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONObject;

import retrofit2.Call;
import common.LogoutEvent;
import common.ApiError;

/**
 * Base Authorization manager which handles configuring the Api and other http interfaces
 * required to handle login requests.
 *
 * @param <ActualAuthNet> The subclass that extends {@link AuthApi} to use for http requests.
 * @param <LoginReq>      The subclass that extends {@link AuthRequest} to use for the login request.
 */
public abstract class BaseAuthManager<ActualAuthNet extends AuthApi, LoginReq extends AuthRequest> extends HeaderProvider {

    Context appContext;

    private String clientId;
    private String clientSecret;

    /**
     * Held only in memory here: login and setAccessToken set it, logout nulls it, and
     * hasAccessToken treats null and empty alike.
     */
    private String accessToken;
    private String refreshToken;

    AuthEventBus eventBus;

    private AuthBackend backend;

    /**
     * Context and event bus are assigned before initApi and initStorage so the hooks can use them;
     * being overridable calls from a superclass constructor, the hooks run before any subclass
     * field initializers.
     */
    public BaseAuthManager() {
        CardfreeInjectorWrapper injectorWrapper = new CardfreeInjectorWrapper();
        appContext = injectorWrapper.getContext();
        eventBus = injectorWrapper.getEventBus();

        initApi();
        initStorage();
    }

    /**
     * Built on first use with appContext, then reused by verifySession, login and refresh.
     */
    private AuthBackend getBackend() {
        if (backend == null) {
            backend = new AuthBackend(appContext);
        }
        return backend;
    }

    /**
     * Applies the current headers, then asks the backend's isSessionValid(false): a valid session
     * gives complete(0, ""), an invalid one error with an empty-message Exception, and a null
     * handler is told nothing.
     */
    public void verifySession(ActualAuthNet api, @Nullable ResultListener handler) {
        getBackend().setHeaders(NetworkUtils.toHeaders(getHeaders()));

        if (getBackend().isSessionValid(false)) {
        	// There is a valid session
            if (handler != null) { handler.complete(0, ""); }
        } else {
        	// Authenticated user has invalid session
            if (handler != null) { handler.error(new Exception("")); }
        }
    }

    public boolean hasAccessToken() { return (accessToken != null && !accessToken.isEmpty()); }

    public String getClientId() { return clientId; }

    public String getRefreshToken() { return refreshToken; }

    public String getAccessToken() { return accessToken; }

    public abstract void onLoginSuccess();

    public abstract void onTokensUpdated();

    public abstract void initApi();

    public abstract void initStorage();

    public abstract void onLogout();

    /**
     * Only a non-null response string is parsed; the listener gets complete with the status and
     * raw string whether or not parsing worked, while request errors go to ErrorDispatcher
     * instead.
     */
    public void login(@NonNull LoginReq request, @Nullable final ResultListener listener) {

        final RequestCallback loginListener = new RequestCallback() {
            @Override
            public void complete(int statusCode, Object result) {
                handleResponse(statusCode, (String) result);
            }

            public void handleResponse(int statusCode, String jsonResponse) {
                if(jsonResponse != null) {
                    try {
                        // parse the tokens from the response
                        JsonObject obj = JsonParser.parseString(jsonResponse).getAsJsonObject();

                        // Both keys are read before either is stored, so a response lacking
                        // refreshToken leaves the old tokens untouched; a missing key makes get
                        // return null and getAsString throw NullPointerException, which the outer
                        // catch logs.
                        try {
                            String token = obj.get("accessToken").getAsString();
                            String refresh = obj.get("refreshToken").getAsString();

                            // Example: {"accessToken":"a","refreshToken":"r"} stores a, posts
                            // AccessTokenUpdatedEvent, stores r, then runs onLoginSuccess and
                            // onTokensUpdated in that order.
                            setAccessToken(token);
                            setRefreshToken(refresh);

                            onLoginSuccess();
                            onTokensUpdated();
                        } catch (UnsupportedOperationException | ClassCastException e) {
                            NetworkUtils.logException(e);
                        }
                    } catch (Exception unexpected) {
                        NetworkUtils.logException(unexpected);
                    }
                }
                if (listener != null) { listener.complete(statusCode, jsonResponse); }
            }

            @Override
            public void error(ApiError error, Call failedCall) {
                ErrorDispatcher.dispatch(listener, error, appContext);
            }
        };

        // The body carries the client id; a null JSONObject is passed on as a null body.
        JSONObject body = request.toLoginJson(getClientId());
        String loginBody = body == null ? null : JSONObjectInstrumentation.toString(body);
        // Copied onto the shared backend before each post, so a change in getHeaders() takes
        // effect on the next request.
        getBackend().setHeaders(NetworkUtils.toHeaders(getHeaders()));

        getBackend().post(loginBody, loginListener);
    }

    /**
     * Posts a toRefreshJson body like login, but hands the response to the listener unparsed and
     * leaves the stored tokens as they are.
     */
    public void refresh(@NonNull LoginReq request, @Nullable final ResultListener listener) {

        final RequestCallback refreshListener = new RequestCallback() {
            @Override
            public void complete(int statusCode, Object result) {
                handleResponse(statusCode, (String) result);
            }

            public void handleResponse(int statusCode, String responseString) {
                if (listener != null) { listener.complete(statusCode, responseString); }
            }

            @Override
            public void error(ApiError error, Call failedCall) {
                ErrorDispatcher.dispatch(listener, error, appContext);
            }
        };

        JSONObject body = request.toRefreshJson(getClientId());
        String refreshBody = body == null ? null : JSONObjectInstrumentation.toString(body);
        getBackend().setHeaders(NetworkUtils.toHeaders(getHeaders()));

        getBackend().post(refreshBody, refreshListener);
    }

    /**
     * Tokens are nulled before onLogout so the hook sees the signed-out state; the fields are
     * cleared directly, so no AccessTokenUpdatedEvent is posted. The listener gets status 0 and a
     * second LogoutEvent instance, not the one on the bus.
     */
    public void logout(@Nullable ResultListener listener) {
        accessToken = null;
        refreshToken = null;
        onLogout();

        eventBus.post(new LogoutEvent());
        if (listener != null) {
            listener.complete(0, new LogoutEvent());
        }
    }

    public void setClientCredentials(String clientId, String clientSecret) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    /**
     * Every call posts AccessTokenUpdatedEvent, even for a null or unchanged value.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        eventBus.post(new AccessTokenUpdatedEvent());
    }

    public void setRefreshToken(String refreshToken) { this.refreshToken = refreshToken; }

    /**
     * An absent key gives null; a stored value that is not a String makes the cast throw
     * ClassCastException.
     */
    public String getCachedValue(String key) {
        if (CacheStore.getInstance().getFromCache(key) != null) {
            return (String) CacheStore.getInstance().getFromCache(key);
        } else {
            return null;
        }
    }
}
