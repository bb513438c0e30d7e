package o;

/**
 * Posted when the user tapped sign in on a header.
 */
public class SignInClickedEvent {
}
