package common;

import o.UserManager;

/**
 * The user of the current session (guest or signed in). The state lives in
 * {@link UserManager}; this name hands on to it.
 */
public final class UserSessionManager {

    private UserSessionManager() {
    }

    public static UserManager getInstance() {
        return UserManager.getInstance();
    }
}
