package core;

import android.os.Handler;
import android.os.Looper;
import android.webkit.URLUtil;

/**
 * Checks and loads the addresses of remote animations.
 */
public final class DisabledMenuItemsApiState {

    private DisabledMenuItemsApiState() {
    }

    public static boolean isValidUrl(String url) {
        return url != null && URLUtil.isNetworkUrl(url);
    }

    /** Runs {@code onLoaded} on the main thread once the address is known to be valid. */
    public static void loadFromUrl(String url, Runnable onLoaded) {
        if (isValidUrl(url) && onLoaded != null) {
            new Handler(Looper.getMainLooper()).post(onLoaded);
        }
    }
}
