// Stand-in for part of the bot-defence SDK (outside code, not in the tree; renamed into o/), written
// from o/CaptchaWebViewHandler: the challenge mode's state: whether a challenge
// has started.
package o;

public final class ChallengeState {
    public boolean challengeStarted;
}
