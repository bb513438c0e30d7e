package common;

/**
 * Facts about the signed-in user's profile.
 */
public class UserProfileManager {

    private static final UserProfileManager INSTANCE = new UserProfileManager();

    private boolean loyaltyUser;

    public static UserProfileManager getInstance() {
        return INSTANCE;
    }

    public boolean isLoyaltyUser() {
        return loyaltyUser;
    }

    public void setLoyaltyUser(boolean loyaltyUser) {
        this.loyaltyUser = loyaltyUser;
    }
}
