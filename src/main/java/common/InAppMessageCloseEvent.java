package common;

/**
 * Posted when an in-app message has been closed.
 */
public class InAppMessageCloseEvent {
}
