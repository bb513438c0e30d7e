package o;

/**
 * The signed-in user's data and its refresh from the server. The state lives in
 * {@link UserManager}; this name hands on to it.
 */
public final class UserDataManager {

    private UserDataManager() {
    }

    public static UserManager getInstance() {
        return UserManager.getInstance();
    }
}
