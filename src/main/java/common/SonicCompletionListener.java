package common;

/**
 * Told when the payment sonic branding has finished, with its status.
 */
public interface SonicCompletionListener {
    void onComplete(int status);
}
