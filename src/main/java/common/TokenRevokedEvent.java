package common;

/**
 * Posted when the user's token has been revoked or has expired.
 */
public class TokenRevokedEvent {
}
