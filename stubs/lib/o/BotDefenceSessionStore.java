// Stand-in for part of the bot-defence SDK (outside code, not in the tree; renamed into o/), written
// from o/CaptchaWebViewHandler: the session store as the web view handler holds it
// ({@link BotDefenceSdk} is the store).
package o;

public interface BotDefenceSessionStore {
}
