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
     * Ends the member's session: the token leaves the connections (through {@link LoginManager}),
     * the app goes on as a guest and the managers drop what they hold for the member (the logout
     * event). The callback hears of it once the session is closed.
     */
    public void logOut(ApiCallback callback) {
        LoginManager.getInstance().logout(null);
        SessionState.getInstance().setSessionActive(false);
        MessageBus.getInstance().post(new LogoutEvent());
        if (callback != null) {
            callback.complete(200, null);
        }
    }
}
