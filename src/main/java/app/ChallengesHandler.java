package app;

/**
 * Handles the info button of the challenges list.
 */
public interface ChallengesHandler {
    void onChallengeInfoClick();
}
