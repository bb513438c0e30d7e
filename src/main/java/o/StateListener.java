package o;

/**
 * Listener that {@link Scale#dispatch} hands each event to.
 */
public interface StateListener {
    void onStateChanged(Object event);
}
