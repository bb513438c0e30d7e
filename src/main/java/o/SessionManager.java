package o;

/**
 * The app's session: who is signed in, the user and the user calls. The state lives in
 * {@link UserManager}; this name hands on to it.
 */
public final class SessionManager {

    private SessionManager() {
    }

    public static UserManager getInstance() {
        return UserManager.getInstance();
    }
}
