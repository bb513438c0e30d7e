package common;

/**
 * The state of the user's rewards: whether loading them failed, whether points can be converted,
 * and the point balance.
 */
public class RewardsStateManager {

    private static final RewardsStateManager INSTANCE = new RewardsStateManager();

    private boolean loyaltyFailed;
    private boolean conversionDisabled;
    private int pointBalance;

    public static RewardsStateManager getInstance() {
        return INSTANCE;
    }

    public void setLoyaltyFailed(boolean loyaltyFailed) {
        this.loyaltyFailed = loyaltyFailed;
    }

    public boolean isConversionDisabled() {
        return conversionDisabled || loyaltyFailed;
    }

    public void setPointBalance(int pointBalance) {
        this.pointBalance = pointBalance;
    }

    public int getPointBalance() {
        return pointBalance;
    }
}
