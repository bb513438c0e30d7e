package common;

/**
 * Kind of failure behind an API error: a server answer with an error body, no connection, an
 * expired session, or a token that is revoked or expired.
 */
public enum ErrorType {
    API_ERROR,
    NO_NETWORK,
    SESSION_EXPIRED,
    TOKEN_REVOKED,
    TOKEN_EXPIRED,
    /** The OAuth client could not be obtained ("get-client-failed"). */
    OAUTH_FAILED,
    /** The answer could not be read (malformed JSON). */
    BAD_RESPONSE,
    /** The resource asked for does not exist. */
    NOT_FOUND,
    /** Any other failure. */
    UNKNOWN
}
