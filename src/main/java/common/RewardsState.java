package common;

/**
 * Whether the user's rewards can be used on the order now.
 */
public class RewardsState {

    private static final RewardsState INSTANCE = new RewardsState();

    private boolean rewardsAvailable = true;
    private boolean qualifyPopupShown;

    public static RewardsState getInstance() {
        return INSTANCE;
    }

    public boolean isRewardsAvailable() {
        return rewardsAvailable;
    }

    /** Whether the add-a-qualifying-item popup was shown already (it shows once). */
    public boolean isQualifyPopupShown() {
        return qualifyPopupShown;
    }

    public void setQualifyPopupShown(boolean shown) {
        qualifyPopupShown = shown;
    }
}
