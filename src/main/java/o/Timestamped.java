package o;

/**
 * Items that report a TimestampType and a millisecond time, and are comparable with each other.
 */
public interface Timestamped extends Comparable<Timestamped> {
    TimestampType getType();

    long getMillis();
}
