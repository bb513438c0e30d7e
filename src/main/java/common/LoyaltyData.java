package common;

/**
 * The user's loyalty account as the sign-in and perks screens read it.
 */
public class LoyaltyData {

    private Integer resetVisitsEvent;
    private Integer expiringPoints;

    /** Points from a reset of the user's visits, or null when there was none. */
    public Integer getResetVisitsEvent() {
        return resetVisitsEvent;
    }

    public Integer getExpiringPoints() {
        return expiringPoints;
    }
}
