// Stand-in for part of the bot-defence SDK (outside code, not in the tree; renamed into o/), written
// from o/CaptchaWebViewHandler: a session's data as written into a page's
// session storage.
package o;

public final class PageSessionData {
    private final String value;

    public PageSessionData(String value) {
        this.value = value;
    }

    /** The value stored under the page's session storage key. */
    public String toStorageValue() {
        return value;
    }
}
