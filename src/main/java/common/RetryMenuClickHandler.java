package common;

/**
 * Receives taps on the retry button shown when the menu failed to load.
 */
public interface RetryMenuClickHandler {
    void onRetryMenuClick();
}
