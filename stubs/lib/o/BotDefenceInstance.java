// Stand-in for part of the bot-defence SDK (outside code, not in the tree; renamed into o/), written
// from o/CaptchaWebViewHandler: an SDK instance (one per app id) that a challenge
// page's result goes to. Plain: no members are called here.
package o;

public class BotDefenceInstance {
}
