// Stand-in for part of the bot-defence SDK (outside code, not in the tree; renamed into o/), written
// from o/CaptchaWebViewHandler: the SDK's challenge (test) mode. Plain: nothing
// starts it here, so {@link #instance} stays null and every hook of the handler does nothing.
package o;

public final class ChallengeManager {
    public static ChallengeManager instance;

    public ProductType product;
    public ChallengeConfig config = new ChallengeConfig();
    private boolean initialized;

    public boolean isInitialized() {
        return initialized;
    }

    /** Told when session data was written into a web view; plain: nothing follows. */
    public void onSessionUpdated() {
    }

    /** Told when a challenge page ended; plain: nothing follows. */
    public void onChallengeEnded() {
    }
}
