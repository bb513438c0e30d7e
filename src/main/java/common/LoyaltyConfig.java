package common;

/**
 * Which loyalty features are on. All are on until the app settings say otherwise.
 */
public class LoyaltyConfig {
    private static LoyaltyConfig instance;

    private boolean loyaltyEnabled = true;
    private boolean newLoyaltyEnabled = true;
    private boolean loyaltyReceiptEnabled = true;
    private boolean rewardsEnabled = true;

    /** Whether rewards can be redeemed on an order. */
    public boolean isRewardsEnabled() {
        return rewardsEnabled;
    }

    public void setRewardsEnabled(boolean rewardsEnabled) {
        this.rewardsEnabled = rewardsEnabled;
    }

    public static synchronized LoyaltyConfig getInstance() {
        if (instance == null) {
            instance = new LoyaltyConfig();
        }
        return instance;
    }

    public boolean isLoyaltyEnabled() {
        return loyaltyEnabled;
    }

    public void setLoyaltyEnabled(boolean loyaltyEnabled) {
        this.loyaltyEnabled = loyaltyEnabled;
    }

    public boolean isNewLoyaltyEnabled() {
        return newLoyaltyEnabled;
    }

    public void setNewLoyaltyEnabled(boolean newLoyaltyEnabled) {
        this.newLoyaltyEnabled = newLoyaltyEnabled;
    }

    public boolean isLoyaltyReceiptEnabled() {
        return loyaltyReceiptEnabled;
    }

    public void setLoyaltyReceiptEnabled(boolean loyaltyReceiptEnabled) {
        this.loyaltyReceiptEnabled = loyaltyReceiptEnabled;
    }
}
