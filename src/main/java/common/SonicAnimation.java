package common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Plays the card network's sonic branding after a payment. The branding service is not part of
 * the app: preparing reports success at once, and playback completes at once, so the payment
 * flow goes on.
 */
public class SonicAnimation {

    public static final int STATUS_OK = 0;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void prepare(SonicFeature feature, String sonicCue, SonicEnvironment environment, Object merchant,
                        boolean isMerchantLogoDisplayed, Context context, SonicPrepareListener listener) {
        if (listener != null) {
            handler.post(() -> listener.onPrepared(STATUS_OK));
        }
    }

    public void finishPlaybackStatic(View animationView, SonicCompletionListener listener) {
        if (listener != null) {
            handler.post(() -> listener.onComplete(STATUS_OK));
        }
    }
}
