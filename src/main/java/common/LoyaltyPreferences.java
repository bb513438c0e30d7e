package common;

/**
 * Remembers the loyalty screens the user has seen.
 */
public class LoyaltyPreferences {

    private static final LoyaltyPreferences INSTANCE = new LoyaltyPreferences();

    public static LoyaltyPreferences getInstance() {
        return INSTANCE;
    }

    public boolean isWelcomeOnBoardingShown() {
        return OnboardingPreferences.getInstance().hasSeenWelcomeOnboarding();
    }
}
