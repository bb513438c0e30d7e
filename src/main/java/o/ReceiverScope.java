package o;

/**
 * The scope a {@link BroadcastStateTracker} receiver belongs to; Scale keeps it for its subclasses.
 */
public interface ReceiverScope {
}
