package common;

/**
 * Receives taps on the information button of the challenges list.
 */
public interface ChallengeInfoHandler {
    void onChallengeInfoClick();
}
