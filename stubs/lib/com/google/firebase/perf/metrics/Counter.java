// Stand-in for Firebase Performance Monitoring (firebase-perf, not served by any registry):
// a named count kept by a trace.
package com.google.firebase.perf.metrics;

public class Counter {
    private final String name;
    private long count;

    public Counter(String name) {
        this.name = name;
    }

    /** The counter's name. */
    public String asInterface() {
        return name;
    }

    /** The current count. */
    public long e1() {
        return count;
    }

    public void increment(long by) {
        count += by;
    }
}
