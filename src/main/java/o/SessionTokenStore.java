/*
 * Keeps session tokens in memory through its base class and mirrors them to CacheManager under
 * fixed keys. One lazily created instance is shared. loadTokens and loadAccessToken copy cached
 * values into memory, and updateTokens and updateAccessToken set memory first and then save.
 * Clearing writes empty strings rather than removing keys; only the first-login flag is removed.
 */
package o;

import app.AppConfiguration;
import core.AuthRequest;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import common.CrashReporter;

public class SessionTokenStore extends BaseTokenStore<AuthRequest, AuthResponse>
    implements TokenStore {

  private static SessionTokenStore instance;

  public static SessionTokenStore getInstance() {
    // Synchronizing on the class lets concurrent first calls create only one instance.
    synchronized (SessionTokenStore.class) {
      if (instance == null) {
        instance = new SessionTokenStore();
      }

      return instance;
    }
  }

  @Override
  public void saveTokens() {
    CacheManager.getInstance().putInCache("usertoken", getUserToken());
    CacheManager.getInstance().putInCache("refreshtoken", getRefreshToken());
  }

  public void saveAccessToken() {
    CacheManager.getInstance().putInCache("accesstoken", getAccessToken());
    // Saving the version beside the token lets loadAccessToken restore both together.
    CacheManager.getInstance().putInCache("accesstokenversion", AppConfiguration.getInstance().getAccessTokenVersion());
  }

  @Override
  public void loadAccessToken() {
    setAccessToken((String)CacheManager.getInstance().getFromCache("accesstoken"), (String)CacheManager.getInstance().getFromCache("accesstokenversion"));
  }

  @Override
  public void loadTokens() {
    setUserToken((String)CacheManager.getInstance().getFromCache("usertoken"));
    setRefreshToken((String)CacheManager.getInstance().getFromCache("refreshtoken"));
  }

  @Override
  public void setFirstTimeLogin() {
    // Stored as a Boolean so isFirstTimeLogin can cast it back.
    CacheManager.getInstance().putInCache("first_time_login_state", true);
  }

  public void clearFirstTimeLoginState() {
    CacheManager.getInstance().getCache().remove("first_time_login_state");
  }

  /**
   * Returns false when the flag is absent; a non-Boolean value throws inside the try and is logged
   * instead of propagated, also giving false.
   */
  public boolean isFirstTimeLogin() {
    try {
      Object state = CacheManager.getInstance().getFromCache("first_time_login_state");
      if (state != null) {
        return (Boolean) state;
      }
    } catch (Exception ex) {
      CrashReporter.logException(ex);
    }
    return false;
  }

  @Override
  public void clearUserTokens() {
    // Only the cached copies are blanked; in-memory tokens set earlier stay as they are.
    CacheManager.getInstance().putInCache("usertoken", "");
    CacheManager.getInstance().putInCache("refreshtoken", "");
  }

  /**
   * Clears every cached token, including the access token and its version.
   */
  public void clearAllTokens() {
    CacheManager.getInstance().putInCache("usertoken", "");
    CacheManager.getInstance().putInCache("accesstoken", "");
    CacheManager.getInstance().putInCache("accesstokenversion", "");
    CacheManager.getInstance().putInCache("refreshtoken", "");
  }

  /**
   * @param tokenType - The type of token to return: "user_token", "refresh_token", or any other
   *     value for the access token.
   * @return - Returns the cached token value identified by the token type
   */
  @NonNull
  @Override
  public String getToken(@NonNull String tokenType) {
    // An empty in-memory user or refresh token falls back to getStoredToken with its cache key.
    // For example, "user_token" with a blank user token returns getStoredToken("usertoken"). Any
    // other type returns the in-memory access token with no fallback.
    switch (tokenType) {
      case "user_token":
        return (!TextUtils.isEmpty(getUserToken())) ? getUserToken() :
            getStoredToken("usertoken");

      case "refresh_token":
        return(!TextUtils.isEmpty(getRefreshToken())) ? getRefreshToken() :
            getStoredToken("refreshtoken");

      default:
        return getAccessToken();
    }
  }

  /**
   * Replaces the user and refresh tokens and saves them to the cache.
   *
   * @param newUserToken user token.
   * @param refresh_token user refresh token.
   */
  @Override
  public void updateTokens(@NonNull String newUserToken, @NonNull String refresh_token) {
    setUserToken(newUserToken);
    setRefreshToken(refresh_token);
    // Saving after both setters writes the new pair, because saveTokens reads the values back
    // through the getters.
    saveTokens();
  }

  /**
   * Only saves access token, together with the current access token version.
   */
  @Override
  public void updateAccessToken(@NonNull String accessToken) {
    // Tags the token with the currently configured version, then saves both.
    setAccessToken(accessToken, AppConfiguration.getInstance().getAccessTokenVersion());
    saveAccessToken();
  }

  @NonNull
  @Override
  public TokenStoreConfig getConfig() {
    TokenStoreConfig onionConfig =
        AppConfiguration.getInstance()
            .getTokenStoreConfig();
    // Each call sets the current environment on the config before returning it.
    onionConfig.setEnvironment(AppConfiguration
        .getInstance()
        .getEnvironment());

    return onionConfig;
  }

  @NonNull
  public TokenStore asTokenStore() {
    return this;
  }

}
