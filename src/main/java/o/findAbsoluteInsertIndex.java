package o;

/**
 * Product data attached to an event (see {@link trimdefault}).
 */
public interface findAbsoluteInsertIndex {
}
