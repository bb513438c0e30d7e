// Stand-in for part of the bot-defence SDK (outside code, not in the tree; renamed into o/), written
// from o/CaptchaWebViewHandler: the SDK product a challenge mode runs for.
package o;

public enum ProductType {
    BOT_DEFENDER
}
