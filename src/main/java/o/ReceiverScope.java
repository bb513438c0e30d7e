package o;

/**
 * The scope a {@link Scale} receiver belongs to; Scale keeps it for its subclasses.
 */
public interface ReceiverScope {
}
