/*
 * Holds one shared access token in memory and saves it, with the environment's token version, to
 * the cache store under fixed keys. updateToken sets the token with the current version and then
 * writes both values to the cache, and restoreFromCache reads them back into setToken.
 * getAccessToken returns the in-memory token when one is set and otherwise calls loadValue. The
 * cancel and clear callbacks have empty bodies.
 */
package app;

import common.CacheStore;

import core.AppEnvironment;

import android.text.TextUtils;

public class AccessTokenManager extends TokenManagerBase<TokenRequest, TokenResponse> implements TokenProvider {
    private static AccessTokenManager instance = null;

    @Override
    public void cancelAll() {
    }

    /**
     * Creates the instance on first call under the class lock, so callers that race on the first
     * call still get the same object.
     */
    public static AccessTokenManager getInstance() {
        AccessTokenManager manager;
        synchronized (AccessTokenManager.class) {
            if (instance == null) {
                instance = new AccessTokenManager();
            }
            manager = instance;
        }
        return manager;
    }

    public void cacheToken() {
        CacheStore.getInstance().putInCache("accesstoken", getToken());
        CacheStore.getInstance().putInCache("accesstokenversion", AppEnvironment.getInstance().getTokenVersion());
    }

    @Override
    public void restoreFromCache() {
        // Both cache entries are cast to String, which matches what cacheToken stores.
        setToken((String) CacheStore.getInstance().getFromCache("accesstoken"), (String) CacheStore.getInstance().getFromCache("accesstokenversion"));
    }

    @Override
    public void markFirstTimeLogin() {
        CacheStore.getInstance().putInCache("first_time_login_state", true);
    }

    @Override
    public void updateToken(String token) {
        setToken(token, AppEnvironment.getInstance().getTokenVersion());
        // Must follow setToken, because cacheToken reads getToken() to get the value it stores.
        cacheToken();
    }

    @Override
    public String getAccessToken(String str) {
        // A null or empty token falls through to loadValue with the same key that cacheToken
        // writes.
        if (!TextUtils.isEmpty(getToken())) {
            return getToken();
        }
        return loadValue("accesstoken");
    }

    @Override
    public RequestOptions createRequestOptions() {
        RequestOptions options = AppEnvironment.getInstance().newRequestOptions();
        // Options start from the environment and then take its default options.
        options.applyDefaults(AppEnvironment.getInstance().getDefaultOptions());
        return options;
    }

    @Override
    public void clear() {
    }

    public TokenProvider asTokenProvider() {
        return this;
    }

    @Override
    public void onTokenChanged(String str, String str2) {
    }

    @Override
    public void cancel() {
    }
}
