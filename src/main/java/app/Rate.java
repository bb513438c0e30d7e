package app;

import java.util.concurrent.TimeUnit;

/**
 * Turns a count measured over a span of time units into a per-second rate.
 */
public class Rate {
    private long amount;
    private long divisor;
    private TimeUnit unit;

    public Rate(long amount, long divisor, TimeUnit unit) {
        this.amount = amount;
        this.divisor = divisor;
        this.unit = unit;
    }

    public double perSecond() {
        switch (this.unit) {
            case NANOSECONDS:
                // Sub-second units scale amount/divisor by units per second, e.g. 5 over 10
                // milliseconds gives 0.5 × 1000 = 500.0. The division is done in double, so a zero
                // divisor gives Infinity or NaN rather than an exception.
                return (double) this.amount / this.divisor * TimeUnit.SECONDS.toNanos(1L);

            case MICROSECONDS:
                return (double) this.amount / this.divisor * TimeUnit.SECONDS.toMicros(1L);

            case MILLISECONDS:
                return (double) this.amount / this.divisor * TimeUnit.SECONDS.toMillis(1L);

            // Seconds and longer convert the divisor to seconds first: 60 over 2 MINUTES is 60 /
            // 120 = 0.5.
            default:
                return (double) this.amount / this.unit.toSeconds(this.divisor);
        }
    }
}
