package common;

import o.UserManager;

/**
 * The user calls of the app's account service (read and edit the user, register, reset the
 * password, MFA). The state and the calls live in {@link UserManager}; this name hands on to it.
 */
public final class UserService {

    private UserService() {
    }

    public static UserManager getInstance() {
        return UserManager.getInstance();
    }
}
