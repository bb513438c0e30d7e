package common;

/**
 * Posted when the backend rejects a call as unauthorized.
 */
public class UnauthorizedEvent {
}
