package o;

/**
 * A source of the current time in milliseconds, so the clock can be swapped out.
 */
public interface TimeSource {
    long now();

    /** The system clock. */
    static TimeSource getInstance() {
        return System::currentTimeMillis;
    }
}
