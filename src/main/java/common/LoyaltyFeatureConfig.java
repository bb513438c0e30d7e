package common;

/**
 * Switches of the loyalty program's features.
 */
public final class LoyaltyFeatureConfig {

    private LoyaltyFeatureConfig() {
    }

    /** The welcome onboarding is shown to new members. */
    public static boolean isWelcomeOnboardingEnabled() {
        return true;
    }
}
