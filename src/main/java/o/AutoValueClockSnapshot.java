package o;

/**
 * The value class behind {@link ClockSnapshot}: wall time, elapsed
 * realtime and uptime, in milliseconds.
 */
final class AutoValueClockSnapshot extends ClockSnapshot {
    private final long wallTimeMillis;
    private final long elapsedRealtimeMillis;
    private final long uptimeMillis;

    AutoValueClockSnapshot(long wallTimeMillis, long elapsedRealtimeMillis, long uptimeMillis) {
        this.wallTimeMillis = wallTimeMillis;
        this.elapsedRealtimeMillis = elapsedRealtimeMillis;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public long asBinder() {
        return wallTimeMillis;
    }

    @Override
    public long elapsedRealtime() {
        return elapsedRealtimeMillis;
    }

    @Override
    public long onTransact() {
        return uptimeMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ClockSnapshot)) {
            return false;
        }
        ClockSnapshot that = (ClockSnapshot) o;
        return wallTimeMillis == that.asBinder() && elapsedRealtimeMillis == that.elapsedRealtime() && uptimeMillis == that.onTransact();
    }

    @Override
    public int hashCode() {
        int h = 1000003 ^ (int) ((wallTimeMillis >>> 32) ^ wallTimeMillis);
        h = (h * 1000003) ^ (int) ((elapsedRealtimeMillis >>> 32) ^ elapsedRealtimeMillis);
        return (h * 1000003) ^ (int) ((uptimeMillis >>> 32) ^ uptimeMillis);
    }

    @Override
    public String toString() {
        return "Times{wallTimeMillis=" + wallTimeMillis + ", elapsedRealtime=" + elapsedRealtimeMillis + ", uptimeMillis=" + uptimeMillis + "}";
    }
}
