package common;

/**
 * Posted when the user's session token has expired.
 */
public class TokenExpiredEvent {
}
