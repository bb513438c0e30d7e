package o;

/**
 * What {@link TokenAuthenticator} asks of the token holder when a call comes back unauthorised:
 * the current Authorization header, and a refresh when the token has expired.
 */
public interface TokenProvider {

    /** Told of every authentication challenge, before any refresh is tried. */
    void onAuthenticationError();

    /** True when another call has already refreshed the token, so its header can be reused. */
    boolean isTokenRefreshed();

    /** The full Authorization header value, or null when no token is held. */
    String getAuthorizationHeader();

    /** Fetches a new token; true when one was obtained. */
    boolean refreshToken(boolean force);
}
