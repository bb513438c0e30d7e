package o;

/**
 * Posted when the screen on top must show the generic error.
 */
public class ShowErrorEvent {
}
