package app;

/**
 * Told when an mParticle identity sync for the signed-in user has finished (whether it worked,
 * failed or was skipped), so the caller can go on.
 */
public interface IdentitySyncCallback {
    void onComplete();
}
