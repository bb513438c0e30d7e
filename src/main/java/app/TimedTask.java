/*
 * Runnable base with a mutable timeout in milliseconds and a cancelled flag, which default to zero
 * and false.
 */
package app;

public abstract class TimedTask implements Runnable {
    public long timeoutMillis;
    public boolean cancelled;

    public TimedTask(long timeoutMillis, boolean cancelled) {
        this.timeoutMillis = timeoutMillis;
        this.cancelled = cancelled;
    }

    public TimedTask() {
        this(0L, false);
    }
}
