package o;

/**
 * Listener that {@link BroadcastStateTracker#dispatch} hands each event to.
 */
public interface StateListener {
    void onStateChanged(Object event);
}
