package o;

import java.util.concurrent.atomic.AtomicLong;

public final class CappedAtomicLong {

    /**
     * Uses compare-and-swap loop to add value to the AtomicLong but
     * caps it at Long.MAX_VALUE. A value of Long.MAX_VALUE is left unchanged.
     *
     * @param requested the {@link AtomicLong} holding the current requested value
     * @param n the value to add
     * @return the previous value before the operation
     */
    public static long addCapped(AtomicLong requested, long n) {
        // Retry loop: another thread may change the value between get and compareAndSet, so a
        // failed swap rereads and recomputes.
        for (;;) {
            long r = requested.get();
            // Long.MAX_VALUE is sticky. Once reached, it is returned without any write, and the
            // value never drops back from it here.
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }

            // Wraparound is capped. For example, r = Long.MAX_VALUE - 1 and n = 5 stores
            // Long.MAX_VALUE, not a negative number.
            long u = saturatedAdd(r, n);
            if (requested.compareAndSet(r, u)) {
                return r;
            }
        }
    }

    /**
     * Uses compare-and-swap loop to atomically subtract the given
     * value (n) from the AtomicLong.
     * A value of Long.MAX_VALUE is left unchanged; if more is subtracted than
     * the AtomicLong holds, the error is reported and the value becomes 0.
     *
     * @param requested the {@link AtomicLong} holding the current requested value
     * @param n the value to subtract
     * @return the remaining value
     */
    public static long consume(AtomicLong requested, long n) {
        for (;;) {
            long r = requested.get();
            // Same sticky rule as addCapped: a value of Long.MAX_VALUE is never reduced.
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long u = r - n;
            // A result below zero is reported to RxJavaPlugins.onError and stored as 0, so the stored
            // value never goes negative.
            if (u < 0) {
                io.reactivex.plugins.RxJavaPlugins.onError(new IllegalStateException("More produced than requested: " + u));
                u = 0;
            }
            if (requested.compareAndSet(r, u)) {
                // Unlike addCapped, this returns the value after the subtraction.
                return u;
            }
        }
    }

    /**
     * Adds two long values and returns Long.MAX_VALUE if the sum is negative.
     *
     * @param a the first value
     * @param b the second value
     * @return the sum capped at Long.MAX_VALUE
     */
    public static long saturatedAdd(long a, long b) {
        long u = a + b;
        // A sum past Long.MAX_VALUE wraps to a negative number in two's complement. For example,
        // Long.MAX_VALUE + 1 gives Long.MIN_VALUE, which is then reported as Long.MAX_VALUE.
        if (u < 0) {
            return Long.MAX_VALUE;
        }
        return u;
    }
}
