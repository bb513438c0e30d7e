package o;

/**
 * Posted when the mastheads have been loaded.
 */
public class MastheadsLoadedEvent {
}
