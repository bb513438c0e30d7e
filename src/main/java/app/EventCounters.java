/*
 * Keeps two thread-safe atomic counters: a running total that only grows, and a consecutive count
 * that resetConsecutive sets back to zero.
 */
package app;

import java.util.concurrent.atomic.AtomicInteger;

public final class EventCounters {
    private final AtomicInteger totalCount = new AtomicInteger();
    private final AtomicInteger consecutiveCount = new AtomicInteger();

    public void recordTotal() {
        this.totalCount.getAndIncrement();
    }

    public void recordConsecutive() {
        this.consecutiveCount.getAndIncrement();
    }

    public void resetConsecutive() {
        this.consecutiveCount.set(0);
    }
}
