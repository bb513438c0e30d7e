package common;

/**
 * Whether the user's rewards can be used on the order now.
 */
public class RewardsState {

    private static final RewardsState INSTANCE = new RewardsState();

    private boolean rewardsAvailable = true;

    public static RewardsState getInstance() {
        return INSTANCE;
    }

    public boolean isRewardsAvailable() {
        return rewardsAvailable;
    }
}
