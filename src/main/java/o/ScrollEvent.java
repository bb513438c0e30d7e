package o;

/**
 * One scroll step, as handed to a {@link ScrollListener}.
 */
public final class ScrollEvent {
}
