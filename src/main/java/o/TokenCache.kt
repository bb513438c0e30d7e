/*
 * Obtains and stores auth tokens. refreshTokens builds a request from client credentials or from
 * the stored user and refresh tokens, sends it through an AuthService, and hands the response to
 * TokenStorage. A parsed refresh-token response records a timestamp and sets an atomic flag, and
 * resetIfExpired clears that flag once more than five minutes have passed. getAuthorizationHeader
 * prefers the user token over the access token, and refreshTokensBlocking runs the suspend refresh
 * on the calling thread.
 */
package o

import app.AuthService

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import kotlinx.coroutines.runBlocking

import java.util.concurrent.atomic.AtomicBoolean
import common.AppLogger

class TokenCache(
    host: String,
    private val clientId: String,
    private val clientSecret: String,
    private val storage: TokenStorage?
) {
    private val tag = ApiClient::class.java.simpleName + "-" + TokenCache::class.java.simpleName
    private val cache: ApiClient

    init {
        cache = ApiClient.Builder()
            .baseUrl(host)
            .withDefaults()
            .makeFresh(false)
            .build()
    }

    private val isTokenRefreshed = AtomicBoolean(false)

    /**
     * Stays 0 until the first parsed refresh response; resetIfExpired skips the check while it is
     * 0.
     */
    private var lastRefreshTimestamp: Long = 0

    /**
     * Creates a new AuthService on each call, so a client supplied later by storage is picked up.
     */
    private fun getSnapshot(): AuthService {
        val cacheResolved = resolveCache()
        return cacheResolved.create(AuthService::class.java)
    }

    // Prefers the client supplied by the storage, falling back to the default one.
    fun resolveCache(): ApiClient {
        return storage?.getApiClient() ?: cache
    }

    /**
     * Returns null in refresh mode when storage is null or either token is missing, and
     * refreshTokens then returns false without a network call.
     */
    private fun createCredentialsCache(useRefreshToken: Boolean): TokenRequest? {
        if (!useRefreshToken) {
            return TokenRequest(
                grantType = "client_credentials",
                params = TokenCredentials(clientId, clientSecret)
            )
        } else {
            val userToken = storage?.getToken("user_token")
            val refreshToken = storage?.getToken("refresh_token")
            if (userToken != null && refreshToken != null) {
                return TokenRequest(
                    grantType = "refresh_token",
                    params = TokenCredentials(
                        userToken = userToken
                    ),
                    headers = TokenHeaders(refreshToken = refreshToken)
                )
            }
        }
        return null
    }

    // Refresh responses are JSON holding both tokens; other responses are stored as they are.
    private fun storeTokens(payload: String, isJson: Boolean): Boolean {
        // isJson is the useRefreshToken flag, so only refresh-token responses are parsed and mark
        // the refresh.
        if (isJson) {
            try {
                val authToken: TokenResponse = GsonInstrumentation.fromJson(Gson(), payload, TokenResponse::class.java)
                storage?.saveUserTokens(authToken.getUserToken(), authToken.getRefreshToken())
                markTokenRefreshed()
                return true
            } catch (e: JsonParseException) {
                AppLogger.instance.error("", e)
            }
            return false
        } else {
            storage?.saveAccessToken(payload)
            return true
        }
    }

    suspend fun refreshTokens(useRefreshToken: Boolean): Boolean {
        try {
            val credentialsCache = createCredentialsCache(useRefreshToken) ?: return false

            val authResponse = getSnapshot().requestToken(credentialsCache)
            // A null response yields false.
            return authResponse?.run { storeTokens(this, useRefreshToken) }
                ?: false

        } catch (e: Exception) {
            // Any exception from building, sending or storing is logged, and the method returns
            // false.
            AppLogger.instance.error("", e)
        }
        return false
    }

    fun getAuthorizationHeader(): String? {

        val userToken: String? = storage?.getToken("user_token")
        val accessToken: String? = storage?.getToken("access_token")

        // Empty strings are skipped: a user token of "" with access token "abc" gives "bearer
        // abc", and null or empty for both gives null.
        return when {
            userToken.isNullOrEmpty().not() -> "bearer $userToken"
            accessToken.isNullOrEmpty().not() -> "bearer $accessToken"
            else -> null
        }
    }

    fun refreshTokensBlocking(useRefreshToken: Boolean): Boolean {
        // runBlocking holds the calling thread until the refresh completes.
        return runBlocking {
            refreshTokens(useRefreshToken)
        }
    }

    fun resetIfExpired() {
        // With a refresh at time t, the flag is cleared on a call after t+300000 ms; the debug log
        // below runs on every call.
        if (lastRefreshTimestamp != 0L && System.currentTimeMillis() - lastRefreshTimestamp > 1000 * 60 * 5) {
            isTokenRefreshed.set(false)
        }
        AppLogger.instance.debug(tag,"Re - Setting isTokenRefresh State ")
    }

    private fun markTokenRefreshed() {
        lastRefreshTimestamp = System.currentTimeMillis()
        isTokenRefreshed.set(true)
        AppLogger.instance.debug(tag, "Setting isTokenRefreshed State : ${isTokenRefreshed.get()}")
    }

    fun isTokenRefreshed(): Boolean {
        return isTokenRefreshed.get()
    }

}
