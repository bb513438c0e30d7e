// Stand-in for Firebase Performance Monitoring (firebase-perf, not served by any registry):
// a performance session; INotificationSideChannel turns a list of them into the report's session
// entries (none here: the report type is the app's own).
package com.google.firebase.perf.session;

import java.util.List;
import java.util.UUID;

import app.SessionInfo;

public class PerfSession {
    private final String sessionId;

    public PerfSession(String sessionId) {
        this.sessionId = sessionId;
    }

    public static PerfSession create() {
        return new PerfSession(UUID.randomUUID().toString().replace("-", ""));
    }

    public String sessionId() {
        return sessionId;
    }

    /** The report entries for the sessions; null when there are none. */
    public static SessionInfo[] INotificationSideChannel(List<PerfSession> sessions) {
        return null;
    }
}
