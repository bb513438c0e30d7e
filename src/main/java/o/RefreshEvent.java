package o;

/**
 * Posted when a screen's data must be loaded again.
 */
public class RefreshEvent {
}
