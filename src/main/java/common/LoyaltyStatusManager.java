package common;

/**
 * Knows whether the user's loyalty account is suspended. A suspended account shows no rewards.
 */
public class LoyaltyStatusManager {

    private static final LoyaltyStatusManager INSTANCE = new LoyaltyStatusManager();

    private boolean loyaltyStatusSuspended;

    public static LoyaltyStatusManager getInstance() {
        return INSTANCE;
    }

    public boolean isLoyaltyStatusSuspended() {
        return loyaltyStatusSuspended;
    }
}
