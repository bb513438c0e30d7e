// Stand-in for part of the bot-defence SDK (outside code, not in the tree; renamed into o/), written
// from o/CaptchaWebViewHandler: an event of a challenge page, with the key of
// the instance it belongs to and its data.
package o;

public final class ChallengeResult {
    public final ChallengeEvent event;
    public final String key;
    public final String data;

    public ChallengeResult(ChallengeEvent event, String key, String data) {
        this.event = event;
        this.key = key;
        this.data = data;
    }
}
