// Stand-in for Firebase Performance Monitoring (firebase-perf, not served by any registry):
// a clock in microseconds, written from the in-tree callers' calls (names as they call them).
package com.google.firebase.perf.util;

public class Timer {
    private long startMicros;
    private long startNanos;

    public Timer() {
        INotificationSideChannel();
    }

    /** Restarts the timer now. */
    public void INotificationSideChannel() {
        startMicros = System.currentTimeMillis() * 1000L;
        startNanos = System.nanoTime();
    }

    /** The wall-clock start time, in microseconds. */
    public long onTransact() {
        return startMicros;
    }

    /** Microseconds elapsed since the start. */
    public long e1() {
        return (System.nanoTime() - startNanos) / 1000L;
    }

    /** Microseconds from this timer's start to the end timer's start. */
    public long asInterface(Timer end) {
        return end == null ? e1() : (end.startNanos - startNanos) / 1000L;
    }
}
