/*
 * An immutable set of three startup clock readings in milliseconds. Its equals and hashCode are
 * based on all three values, and equals accepts any StartupTimestamps with matching getters.
 */
package o;

final class StartupTimestampsValue extends StartupTimestamps {
    private final long epochMillis;
    private final long elapsedRealtimeMillis;
    private final long uptimeMillis;

    StartupTimestampsValue(long epochMillis, long elapsedRealtimeMillis, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtimeMillis = elapsedRealtimeMillis;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public long getEpochMillis() {
        return epochMillis;
    }

    @Override
    public long getElapsedRealtime() {
        return elapsedRealtimeMillis;
    }

    @Override
    public long getUptimeMillis() {
        return uptimeMillis;
    }

    @Override
    public String toString() {
        return "StartupTime{epochMillis=" + epochMillis + ", elapsedRealtime=" + elapsedRealtimeMillis + ", uptimeMillis=" + uptimeMillis + "}";
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Compares through the getters of any StartupTimestamps implementation, so two objects
        // with the same three values are equal whatever their concrete class.
        if (object instanceof StartupTimestamps) {
            StartupTimestamps other = (StartupTimestamps) object;
            return epochMillis == other.getEpochMillis() && elapsedRealtimeMillis == other.getElapsedRealtime() && uptimeMillis == other.getUptimeMillis();
        }
        return false;
    }

    @Override
    public int hashCode() {
        long epoch = epochMillis;
        long elapsed = elapsedRealtimeMillis;
        long uptime = uptimeMillis;
        // Each long is folded to an int by XORing its high and low halves. For example, 4294967297
        // folds to 1 ^ 1 = 0. The folded values are then mixed with the multiplier 1000003 in a
        // fixed order: epoch, then elapsed, then uptime.
        return (((((((int) (epoch ^ (epoch >>> 32))) ^ 1000003) * 1000003) ^ ((int) (elapsed ^ (elapsed >>> 32)))) * 1000003) ^ ((int) (uptime ^ (uptime >>> 32))));
    }
}
