package o;

/**
 * The kind of failure a service call reports to its callback. The constants are those of
 * common.ErrorType, by name.
 */
public enum ErrorCode {
    API_ERROR,
    NO_NETWORK,
    SESSION_EXPIRED,
    TOKEN_REVOKED,
    TOKEN_EXPIRED
}
