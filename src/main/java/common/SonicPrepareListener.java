package common;

/**
 * Told when the payment sonic branding is ready to play, with its status.
 */
public interface SonicPrepareListener {
    void onPrepared(int status);
}
