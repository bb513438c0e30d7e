package common;

import android.content.Context;

/**
 * Sends screen views of the home, checkout and receipt screens through AnalyticsTracker.
 */
public final class ScreenViewTracker {

    private ScreenViewTracker() {
    }

    public enum Screen {
        HOME("Home"),
        CHECKOUT("Checkout"),
        RECEIPT("Receipt");

        private final String screenName;

        Screen(String screenName) {
            this.screenName = screenName;
        }

        public String getScreenName() {
            return screenName;
        }

        public String screenName() {
            return screenName;
        }
    }

    public static void trackScreenView(Context context, String screenName) {
        AnalyticsTracker.sendScreen("trackScreenView", screenName);
    }
}
