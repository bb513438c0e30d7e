/*
 * Produces monotonic timestamps in 100-nanosecond units, like those used in time-based UUIDs, from
 * a millisecond clock plus a per-millisecond counter. The constructor seeds the counter and
 * sequence from Random and may take a starting time from TimeSync. nextTimestamp runs under the
 * instance lock. It never returns a millisecond earlier than the last one and adds the counter as
 * sub-millisecond steps. It reseeds when the counter nears overflow, may sleep in waitForClock,
 * and asks TimeSync when to sync next.
 */
package o;

import java.io.IOException;
import o.Logger.ClassLogger;
import java.util.Random;

public class TimeBasedGenerator
{
    private final ClassLogger logger;
    protected final Random random;
    protected final TimeSync timeSync;
    protected final TimeSource clock;
    /**
     * Only ever lowered, when the clock is seen going backwards, and then used for the log
     * message.
     */
    private long lastClock;
    /**
     * Highest millisecond handed out so far; nextTimestamp never returns a smaller one.
     */
    private long lastTimestamp;
    /**
     * Millisecond at or after which the next TimeSync call happens.
     */
    private long nextSyncTime;
    private int sequenceLow;
    /**
     * Sub-millisecond step added to the result; it is increased after each call.
     */
    private int counter;
    
    public TimeBasedGenerator(final Random random, final TimeSync timeSync, final TimeSource clock) throws IOException {
        super();
        this.logger = ClassLogger.forClass(this.getClass());
        this.lastClock = 0L;
        this.lastTimestamp = 0L;
        this.nextSyncTime = Long.MAX_VALUE;
        this.counter = 0;
        this.random = random;
        this.timeSync = timeSync;
        this.clock = clock;
        // Sets sequenceLow and the starting counter before any timestamp is made.
        this.seedRandom(random);
        this.lastClock = 0L;
        this.lastTimestamp = 0L;
        // The synced time only raises the starting value, so a smaller or zero result leaves it at
        // 0.
        if (timeSync != null) {
            final long time = timeSync.fetchTime();
            if (time > this.lastTimestamp) {
                this.lastTimestamp = time;
            }
        }
        // Zero makes the first nextTimestamp call sync when a TimeSync is present.
        this.nextSyncTime = 0L;
    }
    
    public TimeBasedGenerator(final Random random, final TimeSync timeSync) throws IOException {
        this(random, timeSync, TimeSource.getInstance());
    }
    
    private void seedRandom(final Random random) {
        final int value = random.nextInt();
        // sequenceLow keeps the whole random int; counter takes bits 16 to 23, so it starts
        // between 0 and 255.
        this.counter = ((this.sequenceLow = value) >> 16 & 0xFF);
    }
    
    public int getSequence() {
        // Lower 16 bits of the random value seeded last.
        return this.sequenceLow & 0xFFFF;
    }
    
    public long nextTimestamp() {
        long timestamp;
        long sequence;
        synchronized (this) {
            timestamp = this.clock.now();
            final long lastClock = this.lastClock;
            if (timestamp < lastClock) {
                this.logger.log("System time going backwards! (got value %d, last %d)", timestamp, lastClock);
                this.lastClock = timestamp;
            }
            long lastTimestamp = this.lastTimestamp;
            // A clock value at or before the last one reuses the last millisecond, and the counter
            // keeps it unique: two calls in millisecond 1000 with counter 37 yield offsets 37 and
            // 38.
            if (timestamp <= lastTimestamp) {
                // Ten thousand 100-ns steps fill one millisecond, so past that the next
                // millisecond is taken and the counter is reseeded to 0..255.
                if (this.counter >= 10000) {
                    final long drift = lastTimestamp - timestamp;
                    lastTimestamp += 1L;
                    this.logger.log("Timestamp over-run: need to reinitialize random sequence");
                    this.seedRandom(this.random);
                    // drift was measured before the increment; at 100 ms or more behind, the
                    // thread sleeps to let the clock catch up.
                    if (drift >= 100L) {
                        this.waitForClock(timestamp, drift);
                    }
                }
                timestamp = lastTimestamp;
            }
            else {
                // A new millisecond drops the counter back to its low byte, so it starts between 0
                // and 255 again.
                this.counter &= 0xFF;
            }
            this.lastTimestamp = timestamp;
            if (this.timeSync != null && timestamp >= this.nextSyncTime) {
                try {
                    this.nextSyncTime = this.timeSync.syncTime(timestamp);
                }
                catch (IOException ex) {
                    // A sync failure is rethrown unchecked because nextTimestamp declares no
                    // IOException.
                    throw new RuntimeException("Failed to synchronize timestamp: " + ex);
                }
            }
            // The value before the increment becomes this call's sub-millisecond step.
            final int counter = this.counter;
            sequence = counter;
            this.counter = counter + 1;
        }
        // milliseconds to 100-ns units, shifted from the Unix epoch to 1582-10-15
        return timestamp * 10000L + 122192928000000000L + sequence;
    }
    
    protected void waitForClock(final long timestamp, final long drift) {
        // Picks a sleep from the drift in 100 ms steps: 150 ms gives step 1 and 1 ms; 250 ms gives
        // 2 ms; 1200 ms (step 12) gives 3 ms; 60000 ms (step 600) gives 5 ms.
        final long steps = drift / 100L;
        long waitMillis = 2L;
        if (steps < 2L) {
            waitMillis = 1L;
        }
        else if (steps >= 10L) {
            if (steps < 600L) {
                waitMillis = 3L;
            }
            else {
                waitMillis = 5L;
            }
        }
        this.logger.log("Need to wait for %d milliseconds; virtual clock advanced too far in the future", waitMillis);
        int attempts = 0;
        long delay = waitMillis;
        while (true) {
            try {
                Thread.sleep(delay);
            }
            catch (InterruptedException ex) {
                // Restores the interrupt flag and gives up waiting, so the caller goes on without
                // the full wait.
                Thread.currentThread().interrupt();
                return;
            }
            // After the first sleep it retries every 1 ms, stopping once the wall clock reaches
            // timestamp plus waitMillis or after 50 retries.
            if (++attempts > 50 || System.currentTimeMillis() >= timestamp + waitMillis) {
                return;
            }
            delay = 1L;
        }
    }
}
