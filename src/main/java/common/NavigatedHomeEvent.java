package common;

/**
 * Posted when a screen has sent the user back to the home screen after a failure.
 */
public class NavigatedHomeEvent {
}
