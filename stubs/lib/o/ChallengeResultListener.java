// Stand-in for part of the bot-defence SDK (outside code, not in the tree; renamed into o/), written
// from o/CaptchaWebViewHandler: the listener of a challenge page's results.
package o;

import java.io.UnsupportedEncodingException;

public interface ChallengeResultListener {
    void onResult(ChallengeResult result) throws InterruptedException, UnsupportedEncodingException;
}
