package app

/**
 * The one lock token reads and fetches run under, shared by [ApiClient.HeaderInterceptor] and the
 * authenticator, so concurrent requests fetch a missing token only once.
 */
object TokenRefreshLock {
    val lock = Any()
}
