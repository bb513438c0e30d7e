package common;

/**
 * The member's account as the screens see it: whether someone is logged in, and logging out.
 */
public class AccountManager {

    private static final AccountManager instance = new AccountManager();

    public static AccountManager getInstance() {
        return instance;
    }

    public boolean isLoggedIn() {
        return UserSession.getInstance().isLoggedIn();
    }

    /**
     * Ends the member's session; the app goes on as a guest. The callback hears of it once the
     * session is closed.
     */
    public void logOut(ApiCallback callback) {
        UserSession.getInstance().signOut();
        SessionState.getInstance().setSessionActive(false);
        if (callback != null) {
            callback.complete(200, null);
        }
    }
}
