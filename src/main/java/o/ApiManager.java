package o;

/**
 * The account calls of the signed-in user (register, sign in, user data, loyalty). They live in
 * {@link UserManager}; this name hands on to it.
 */
public final class ApiManager {

    private ApiManager() {
    }

    public static UserManager getInstance() {
        return UserManager.getInstance();
    }
}
