package common;

/**
 * Posted when the user has been logged out. Managers clear what they hold for the user.
 */
public class LoggedOutEvent {
}
