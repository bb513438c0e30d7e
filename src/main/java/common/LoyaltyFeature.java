package common;

/**
 * Features of the loyalty program that can be switched on and off.
 */
public final class LoyaltyFeature {

    private LoyaltyFeature() {
    }

    /** The welcome onboarding is shown to new members. */
    public static boolean isWelcomeOnBoardingEnabled() {
        return LoyaltyFeatureConfig.isWelcomeOnboardingEnabled();
    }
}
