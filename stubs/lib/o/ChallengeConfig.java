// Stand-in for part of the bot-defence SDK (outside code, not in the tree; renamed into o/), written
// from o/CaptchaWebViewHandler: the challenge mode's settings: its state and the
// SDK version its user agent carries.
package o;

public final class ChallengeConfig {
    public ChallengeState state;
    public String version;
}
