package o;

/**
 * A value carried with a timestamp (see {@link TimedValue.TimestampedPayload}).
 */
public interface Payload {
}
