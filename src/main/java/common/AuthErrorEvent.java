package common;

/**
 * Posted when a call fails with an authentication error.
 */
public class AuthErrorEvent {
}
