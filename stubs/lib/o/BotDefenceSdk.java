// Stand-in for part of the bot-defence SDK (outside code, not in the tree; renamed into o/), written
// from o/CaptchaWebViewHandler: the SDK's main class, which is its session store. Plain: no session runs
// here, so it holds no session data and no instance answers to a key; pages get cookies, as the
// SDK chooses by default.
package o;

public final class BotDefenceSdk implements BotDefenceSessionStore {
    public static SessionStorageMode storageMode = SessionStorageMode.COOKIES;

    /** The instance that a challenge page's key names; none here. */
    public static BotDefenceInstance instanceFor(String key) {
        return null;
    }

    /** The session data for a page's URL; none here. */
    public PageSessionData getSessionData(String url) {
        return null;
    }
}
