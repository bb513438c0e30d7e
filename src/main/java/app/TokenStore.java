package app;

import o.TokenProvider;

/**
 * The token holder an {@link ApiClient} signs its requests with. The header interceptor reads
 * {@link #getAuthorizationHeader()} and calls {@link #fetchToken(boolean)} when none is held; the
 * authenticator refreshes through {@link TokenProvider}.
 */
public interface TokenStore extends TokenProvider {

    /** Fetches a token when none is held; force fetches even if one is. True when one was obtained. */
    boolean fetchToken(boolean force);
}
