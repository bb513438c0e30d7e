package common;

/**
 * The points the user has left to spend on the order.
 */
public class RewardPointsManager {

    private static final RewardPointsManager INSTANCE = new RewardPointsManager();

    private int remainingPoints;
    private int balance;

    public static RewardPointsManager getInstance() {
        return INSTANCE;
    }

    /** Sets the remaining points back to the balance. */
    public void resetRemainingPoints() {
        remainingPoints = balance;
    }

    public int getRemainingPoints() {
        return remainingPoints;
    }
}
