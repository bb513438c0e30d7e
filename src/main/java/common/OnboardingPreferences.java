package common;

/**
 * Remembers which onboarding screens the user has seen.
 */
public class OnboardingPreferences {

    private static final OnboardingPreferences INSTANCE = new OnboardingPreferences();

    private boolean welcomeOnboardingSeen;

    public static OnboardingPreferences getInstance() {
        return INSTANCE;
    }

    public boolean hasSeenWelcomeOnboarding() {
        return welcomeOnboardingSeen;
    }

    /** Records that the welcome onboarding was shown, so that it is not shown again. */
    public void setWelcomeOnboardingSeen(boolean seen) {
        welcomeOnboardingSeen = seen;
    }
}
