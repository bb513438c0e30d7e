package common;

/**
 * Posted when the user leaves the loyalty onboarding tutorial without finishing it.
 */
public class CancelOnboardingEvent {
}
