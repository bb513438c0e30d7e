package core;

/**
 * Posted when the session's auth token was rejected; subscribers sign the user out.
 */
public class AuthTokenErrorEvent {
}
