package common;

import com.squareup.otto.Subscribe;

/**
 * Who is using the app: a signed-in member (user id, loyalty id) or a guest. The session ends on
 * logout.
 */
public final class UserSession {
    /** The one session; the same as {@link #current}. */
    public static final UserSession instance = new UserSession();
    /** The one session; the same as {@link #instance}. */
    public static final UserSession current = instance;

    private volatile String userId;
    private volatile String loyaltyId;
    private volatile boolean userMTEnabled;

    private UserSession() {
        MessageBus.getInstance().register(this);
    }

    public static UserSession getInstance() {
        return instance;
    }

    /** True while a member is signed in. */
    public static boolean isActive() {
        return instance.isSignedIn();
    }

    /** Brings {@link SessionState} in line with the signed-in member. */
    public static void refresh() {
        SessionState.getInstance().setSessionActive(instance.isSignedIn());
    }

    /** Starts the session of a signed-in member. */
    public void signIn(String userId, String loyaltyId) {
        this.userId = userId;
        this.loyaltyId = loyaltyId;
        SessionState.getInstance().setSessionActive(userId != null);
    }

    /** Ends the member's session; the app goes on as a guest. */
    public void signOut() {
        userId = null;
        loyaltyId = null;
        userMTEnabled = false;
        SessionState.getInstance().setSessionActive(false);
    }

    @Subscribe
    public void onLoggedOutEvent(LoggedOutEvent event) {
        signOut();
    }

    public boolean isSignedIn() {
        return userId != null;
    }

    public boolean isLoggedIn() {
        return isSignedIn();
    }

    public boolean isGuest() {
        return !isSignedIn();
    }

    public String getUserId() {
        return userId;
    }

    public String userId() {
        return userId;
    }

    public String getLoyaltyId() {
        return loyaltyId;
    }

    public void setLoyaltyId(String loyaltyId) {
        this.loyaltyId = loyaltyId;
    }

    /** Whether the member may pay with a mobile transfer at the store. */
    public boolean isUserMTEnabled() {
        return userMTEnabled;
    }

    public void setUserMTEnabled(boolean userMTEnabled) {
        this.userMTEnabled = userMTEnabled;
    }

    /** The signed-in user's data as last read (o.UserManager holds it); null for a guest. */
    public com.ixverix.android.sdk.user.User getUserData() {
        return isSignedIn() ? o.UserManager.getInstance().getUser() : null;
    }
}
