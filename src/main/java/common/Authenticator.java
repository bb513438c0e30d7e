package common;

/**
 * Checks whether the app has a session to work with before a screen signs the user in.
 */
public final class Authenticator {

    private static final Authenticator INSTANCE = new Authenticator();

    /**
     * Whether the session was found with a signed-in user or only as a guest session.
     */
    public enum AuthState {
        AUTHENTICATED,
        GUEST
    }

    /**
     * Told the outcome of checkAuth.
     */
    public interface AuthListener {
        void onAuthSuccess(String sessionId, AuthState authState);

        void onAuthFailure(String error);
    }

    private Authenticator() {
    }

    public static Authenticator getInstance() {
        return INSTANCE;
    }

    /**
     * A session id gives success (as a guest session: no user is signed in yet when this is
     * checked); a missing one gives a failure.
     */
    public void checkAuth(String sessionId, AuthListener listener) {
        if (listener == null) {
            return;
        }
        if (sessionId == null || sessionId.isEmpty()) {
            listener.onAuthFailure("No session");
        } else {
            listener.onAuthSuccess(sessionId, AuthState.GUEST);
        }
    }
}
