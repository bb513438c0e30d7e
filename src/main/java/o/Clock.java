package o;

/**
 * Whatever its source, each call returns one reading as a long.
 */
public interface Clock {
    long getTime();

    /** The wall-clock time in milliseconds. */
    static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Throws if either argument is null. The long gap is truncated to int, so spans over about
     * 24.8 days (2,147,483,647 ms) wrap.
     */
    static int diffMillis(Long start, Long end) {
        return (int) (end - start);
    }
}
