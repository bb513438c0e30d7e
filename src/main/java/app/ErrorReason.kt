/*
 * Error causes; ErrorInfo uses UNKNOWN when no reason is given.
 */
package app

enum class ErrorReason {

    TOKEN_REVOKED,
    TOKEN_EXPIRED,
    SESSION_EXPIRED,
    OAUTH_FAILED,
    API_ERROR,
    UNAUTHORIZED,
    NOT_FOUND,
    NO_NETWORK,
    BAD_RESPONSE,
    UNKNOWN;

}
