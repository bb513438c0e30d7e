package common;

/**
 * Posted when the user's session has expired.
 */
public class SessionExpiredEvent {
}
