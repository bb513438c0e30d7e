// Stand-in for part of the bot-defence SDK (outside code, not in the tree; renamed into o/), written
// from o/CaptchaWebViewHandler: the kinds of challenge page events.
package o;

public enum ChallengeEvent {
    START,
    END
}
