package o;

/**
 * The user's account: user data and the account calls. The state lives in {@link UserManager};
 * this name hands on to it.
 */
public final class AccountRepository {

    private AccountRepository() {
    }

    public static UserManager getInstance() {
        return UserManager.getInstance();
    }
}
