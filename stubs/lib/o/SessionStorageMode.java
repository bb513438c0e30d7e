// Stand-in for part of the bot-defence SDK (outside code, not in the tree; renamed into o/), written
// from o/CaptchaWebViewHandler: where the SDK keeps its session data for web
// pages (as the in-tree sdk/SessionManager chooses between them).
package o;

public enum SessionStorageMode {
    COOKIES,
    SESSION_STORAGE
}
