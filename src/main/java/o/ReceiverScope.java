package o;

/**
 * The scope a {@link BroadcastStateTracker} receiver belongs to; BroadcastStateTracker keeps it for its subclasses.
 */
public interface ReceiverScope {
}
