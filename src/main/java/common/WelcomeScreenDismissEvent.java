package common;

/**
 * Posted when the welcome screen of the rewards program has been dismissed.
 */
public class WelcomeScreenDismissEvent {
}
