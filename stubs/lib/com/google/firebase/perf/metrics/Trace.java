// Stand-in for Firebase Performance Monitoring (firebase-perf, not served by any registry):
// a named trace with its timers, counters, attributes, sub-traces and sessions, read through the
// names the in-tree report builder calls. Nothing is sent anywhere.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Trace {
    private final String name;
    private final Timer start = new Timer();
    private Timer end;
    private final Map<String, Counter> counters = new LinkedHashMap<>();
    private final Map<String, String> attributes = new HashMap<>();
    private final List<Trace> subtraces = new ArrayList<>();
    private final List<PerfSession> sessions = new ArrayList<>();

    public Trace(String name) {
        this.name = name;
    }

    public void stop() {
        end = new Timer();
    }

    public void putAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }

    public void incrementMetric(String counterName, long by) {
        Counter counter = counters.get(counterName);
        if (counter == null) {
            counter = new Counter(counterName);
            counters.put(counterName, counter);
        }
        counter.increment(by);
    }

    /** The trace name. */
    public String asInterface() {
        return name;
    }

    /** The start timer. */
    public Timer onTransact() {
        return start;
    }

    /** The end timer (null while running). */
    public Timer INotificationSideChannel() {
        return end;
    }

    /** The counters by name. */
    public Map<String, Counter> asBinder() {
        return counters;
    }

    /** The sub-traces. */
    public List<Trace> INotificationSideChannelDefault() {
        return subtraces;
    }

    /** The sessions the trace ran in. */
    public List<PerfSession> e1() {
        return sessions;
    }
}
