/*
 * Supplies replacement text for animation text layers. resolveText answers from a map keyed by the
 * text key while caching is on. On a miss it calls lookupText, which by default returns
 * processText's result (the key itself), and stores that answer. putText seeds the map and
 * invalidates the attached view so the new text is drawn.
 */
package o;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;
import java.util.Map;

public class LottieTextProvider {
    private final LottieAnimationView view;
    private final com.airbnb.lottie.LottieDrawable drawable;
    private final Map<String, String> cache = new HashMap<>();
    private boolean cacheEnabled = true;

    LottieTextProvider() {
        view = null;
        drawable = null;
    }

    public LottieTextProvider(LottieAnimationView view) {
        this.view = view;
        drawable = null;
    }


    public String lookupText(String styleId, String textKey) {
        return processText(textKey);
    }

    public void putText(String id, String text) {
        cache.put(id, text);
        invalidateView();
    }

    /**
     * The style id only reaches lookupText; the cache key is the text key alone, so one key shares
     * an entry across styles.
     */
    public final String resolveText(String styleId, String textKey) {
        if (cacheEnabled && cache.containsKey(textKey)) {
            return cache.get(textKey);
        }
        String text = lookupText(styleId, textKey);
        if (cacheEnabled) {
            cache.put(textKey, text);
        }
        return text;
    }

    private void invalidateView() {
        LottieAnimationView view = this.view;
        if (view != null) {
            view.invalidate();
        }
        com.airbnb.lottie.LottieDrawable drawable = this.drawable;
        if (drawable != null) {
            drawable.invalidateSelf();
        }
    }

    public String processText(String textKey) {
        return textKey;
    }
}
