package common;

/**
 * Posted when a call fails because the session is no longer valid.
 */
public class SessionErrorEvent {
}
