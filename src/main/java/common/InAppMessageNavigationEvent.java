package common;

/**
 * Posted when an in-app message leads the user to another screen.
 */
public class InAppMessageNavigationEvent {
}
