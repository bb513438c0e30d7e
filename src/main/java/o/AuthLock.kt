package o

import app.TokenRefreshLock

/**
 * The lock token refreshes run under in [TokenAuthenticator]. It is the same object as
 * [TokenRefreshLock.lock], so the authenticator and the header interceptor never fetch a token at
 * the same time.
 */
object AuthLock {
    val lock: Any
        get() = TokenRefreshLock.lock
}
