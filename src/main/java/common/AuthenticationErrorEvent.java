package common;

/**
 * Posted when the member's credentials were rejected.
 */
public class AuthenticationErrorEvent {
}
