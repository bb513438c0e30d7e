package o;

/**
 * The app's start time on three clocks: wall time, elapsed realtime and uptime, in milliseconds
 * (see {@link StartupTimestampsValue}).
 */
abstract class StartupTimestamps {
    public abstract long getEpochMillis();

    public abstract long getElapsedRealtime();

    public abstract long getUptimeMillis();
}
