package common;

/**
 * The state of the backend session: whether it is active and whether its token was revoked.
 */
public final class SessionState {
    /** The one instance. */
    public static final SessionState INSTANCE = new SessionState();

    private volatile boolean sessionActive;
    private volatile boolean tokenRevoked;

    private SessionState() {
    }

    public static SessionState getInstance() {
        return INSTANCE;
    }

    public static SessionState current() {
        return INSTANCE;
    }

    public static boolean isTokenRevoked() {
        return INSTANCE.tokenRevoked;
    }

    public static void setTokenRevoked(boolean revoked) {
        INSTANCE.tokenRevoked = revoked;
        if (revoked) {
            INSTANCE.sessionActive = false;
        }
    }

    public boolean isActive() {
        return sessionActive;
    }

    public void setSessionActive(boolean active) {
        sessionActive = active;
        if (active) {
            tokenRevoked = false;
        }
    }

    /** True when no member is signed in. */
    public boolean isGuest() {
        return UserSession.getInstance().isGuest();
    }
}
