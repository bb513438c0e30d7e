package app;

import com.google.firebase.perf.session.PerfSession;

/**
 * Listener that receives each updated Firebase Performance session.
 */
public interface PerfSessionCallback {

    /**
     * @param session Firebase perf session
     */
    void onSessionUpdate(PerfSession session);
}
