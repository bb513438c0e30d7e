package common;

/**
 * Posted when a call needs a signed-in user and the session has none.
 */
public class AuthenticationRequiredEvent {
}
