/*
 * Connects WebViews to a bot-defence challenge flow. loadCaptcha injects a JavaScript event
 * listener, writes the session data for the page URL into sessionStorage when the storage mode
 * calls for it, and then sets or clears the user agent depending on whether a challenge has
 * started. onResult reacts to challenge events: START marks the challenge as started, and END
 * notifies the manager and then parses a URL-encoded, pipe-separated token that a coroutine task
 * delivers. updateSessions walks the registered WebViews under the lock and rewrites their stored
 * session data. While store is null, both paths skip the session write.
 */
package o;

import android.webkit.WebView;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CaptchaWebViewHandler implements ChallengeResultListener, CaptchaWebViewListener {

    /**
     * Acts only as a gate: onResult does nothing while this is null.
     */
    public ContextMenuState contextMenuState;
    /**
     * updateSessions casts each element to core.RegisteredWebView and iterates the list while
     * holding lock.
     */
    public final ArrayList entries = new ArrayList();
    public final ReentrantLock lock = new ReentrantLock();
    /**
     * Source of per-URL session data; each use casts it to BotDefenceSdk, so the assigned object
     * has to be one.
     */
    public BotDefenceSessionStore store;

    /**
     * Callback for loadCaptcha's storage write: it notifies the manager only when the write
     * reported true, and it returns Unit as the Kotlin function type requires.
     */
    public static final Unit clearSession(boolean state) {
        if (state) {
            ChallengeManager manager = ChallengeManager.instance;
            if (manager != null) {
                manager.onSessionUpdated();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * START sets challengeStarted on the manager's state, which makes the next loadCaptcha leave
     * the user agent null.
     */
    @Override
    public final void onResult(ChallengeResult result) throws InterruptedException, UnsupportedEncodingException {
        Intrinsics.checkNotNullParameter(result, "");
        if (this.contextMenuState != null) {
            Intrinsics.checkNotNullParameter(result, "");
            if (result.event == ChallengeEvent.START) {
                ChallengeManager manager = ChallengeManager.instance;
                if (manager != null && manager.isInitialized()) {
                    ChallengeState state = manager.config.state;
                    if (state != null) {
                        state.challengeStarted = true;
                    }
                }
            }
            if (result.event == ChallengeEvent.END) {
                ChallengeManager manager = ChallengeManager.instance;
                if (manager != null) {
                    manager.onChallengeEnded();
                }
                // A key that names no instance ends handling here, after the manager has already
                // been told the challenge ended.
                BotDefenceInstance instance = BotDefenceSdk.instanceFor(result.key);
                if (instance != null) {
                    String data = result.data;
                    Intrinsics.checkNotNullParameter(data, "");
                    // Decoding happens before the split, so an encoded separator such as %7C also
                    // splits the data.
                    String decoded = URLDecoder.decode(data, "UTF-8");
                    Intrinsics.checkNotNull(decoded);
                    // Splits on '|' with no limit: "a|12|b" gives ["a","12","b"] and yields
                    // TokenParts("a","b"), while "a|b" has only two parts and yields no token.
                    List parts = KotlinStrings.split(decoded, new String[]{"|"}, false, 0, 6, null);
                    TokenParts exit;
                    if (parts.size() > 2) {
                        String first = (String) parts.get(0);
                        String third = (String) parts.get(2);
                        // the middle part has to be numeric
                        Integer.parseInt((String) parts.get(1));
                        exit = new TokenParts(first, third);
                    } else {
                        exit = null;
                    }
                    if (exit != null) {
                        Intrinsics.checkNotNullParameter(exit, "");
                        // Delivery runs in a coroutine, and onResult returns without waiting for
                        // it.
                        CoroutineLauncher.launch$default(null, new TokenDeliveryTask(instance, exit, null), 1, null);
                    }
                }
            }
        }
    }

    /**
     * Registers a window listener for the 'pxCaptcha' event that passes the event detail as JSON
     * to pxCaptcha.handleEvent; the evaluation result is discarded.
     */
    public static void addCaptchaListener(WebView webView) {
        webView.evaluateJavascript("(function() { window.addEventListener('pxCaptcha', function(e) { pxCaptcha.handleEvent(JSON.stringify(e.detail)); }) })();",
                CaptchaWebViewHandler::ignoreResult);
    }

    /**
     * Unlike clearSession, this notifies the manager whatever the result, including when the
     * storage mode skips the write and the callback receives false.
     */
    public static final Unit clearSessionFlag(boolean state) {
        ChallengeManager manager = ChallengeManager.instance;
        if (manager != null) {
            manager.onSessionUpdated();
        }
        return Unit.INSTANCE;
    }

    /**
     * WebViews with no URL, and URLs with no session data, are skipped; nothing is written while
     * store is null.
     */
    public final void updateSessions() {
        // Holding the lock across the whole loop keeps entries from changing mid-iteration for any
        // caller that uses the same lock.
        this.lock.lock();
        try {
        Iterator it = this.entries.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "");
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "");
            core.RegisteredWebView contentfoundation_release = (core.RegisteredWebView) next;
            String url = contentfoundation_release.webView.getUrl();
            if (url != null) {
                BotDefenceSessionStore store = this.store;
                if (store != null) {
                    PageSessionData sessionData = ((BotDefenceSdk) store).getSessionData(url);
                    if (sessionData != null) {
                        storeSessionData(contentfoundation_release.webView, sessionData,
                                (UnaryKotlinFunction<Boolean, Unit>) CaptchaWebViewHandler::clearSessionFlag);
                    }
                }
            }
        }
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * The order is fixed: the listener is injected first, then session data for url is written,
     * then the user agent is chosen.
     */
    public final void loadCaptcha(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "");
        Intrinsics.checkNotNullParameter(url, "");
        addCaptchaListener(webView);
        BotDefenceSessionStore store = this.store;
        if (store != null) {
            PageSessionData sessionData = ((BotDefenceSdk) store).getSessionData(url);
            if (sessionData != null) {
                storeSessionData(webView, sessionData,
                        (UnaryKotlinFunction<Boolean, Unit>) CaptchaWebViewHandler::clearSession);
            }
        }
        ChallengeManager manager = ChallengeManager.instance;
        String userAgent = null;
        if (manager != null) {
            if (manager.product == ProductType.BOT_DEFENDER && manager.isInitialized()) {
                ChallengeConfig config = manager.config;
                ChallengeState state = config.state;
                // The user agent comes from the 'PhantomJS/%@' pattern and the configured version
                // only for the bot-defender product, with an initialized manager and no started
                // challenge; in every other case it stays null.
                if (state == null || !state.challengeStarted) {
                    String defaultText = TextFormatter.defaultText;
                    String version = config.version;
                    Intrinsics.checkNotNullParameter(version, "");
                    userAgent = TextFormatter.format("PhantomJS/%@", version);
                }
            }
            // The setting is written only when it differs, and only when a manager exists; writing
            // null resets the WebView to its default user agent.
            if (!Intrinsics.areEqual((Object) webView.getSettings().getUserAgentString(), (Object) userAgent)) {
                webView.getSettings().setUserAgentString(userAgent);
            }
        }
    }

    /**
     * Only in SESSION_STORAGE mode is data written: the value is JSON-quoted into a script that
     * stores it under "_pxmd" and returns "ok" or "error". In any other mode the callback gets
     * false at once, on the calling thread.
     */
    public static void storeSessionData(WebView webView, PageSessionData sessionData, final UnaryKotlinFunction callback) {
        if (BotDefenceSdk.storageMode == SessionStorageMode.SESSION_STORAGE) {
            String defaultText = TextFormatter.defaultText;
            String value = sessionData.toStorageValue();
            Intrinsics.checkNotNullParameter("_pxmd", "");
            Intrinsics.checkNotNullParameter(value, "");
            webView.evaluateJavascript("(function(){try { sessionStorage.setItem(\"_pxmd\", " + JSONObject.quote(value)
                    + "); } catch(e) { return \"error\"; } return \"ok\"})()", given -> handleStorageResult(callback, given));
            return;
        }
        callback.invoke(Boolean.FALSE);
    }

    /**
     * evaluateJavascript returns the script's result encoded as JSON, so a successful write
     * arrives as the quoted string "\"ok\""; anything else, including null, maps to false.
     */
    public static final void handleStorageResult(UnaryKotlinFunction callback, String result) {
        Intrinsics.checkNotNullParameter(callback, "");
        callback.invoke(Intrinsics.areEqual((Object) result, (Object) "\"ok\""));
    }

    /**
     * Discards the listener script's evaluation result.
     */
    public static final void ignoreResult(String result) {}
}
