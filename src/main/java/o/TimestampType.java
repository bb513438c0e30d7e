package o;

/**
 * Kind of a {@link Timestamped} value.
 */
public interface TimestampType {
}
