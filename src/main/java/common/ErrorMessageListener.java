package common;

/**
 * Told when an error message was shown.
 */
public interface ErrorMessageListener {
    void onErrorMessage();
}
