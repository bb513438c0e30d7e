package o;

import android.os.SystemClock;

public abstract class ClockSnapshot {
    public abstract long asBinder();

    public abstract long elapsedRealtime();

    public abstract long onTransact();

    /**
     * Argument order is wall time, elapsed realtime, uptime, all in milliseconds.
     */
    public static ClockSnapshot asInterface(long wallTimeMillis, long elapsedRealtimeMillis, long uptimeMillis) {
        return new AutoValueClockSnapshot(wallTimeMillis, elapsedRealtimeMillis, uptimeMillis);
    }

    /**
     * The three clocks are read together. Wall time can jump, elapsed realtime counts deep sleep,
     * and uptime does not.
     */
    public static ClockSnapshot asInterface() {
        return asInterface(System.currentTimeMillis(), SystemClock.elapsedRealtime(), SystemClock.uptimeMillis());
    }
}
