// Stand-in for Firebase Performance Monitoring (firebase-perf, not served by any registry):
// the single session manager, holding the current session.
package com.google.firebase.perf.session;

public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();
    private volatile PerfSession perfSession = PerfSession.create();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public PerfSession perfSession() {
        return perfSession;
    }

    /** Gauges (CPU, memory) are not collected by this stand-in. */
    public void initializeGaugeCollection() {
    }
}
