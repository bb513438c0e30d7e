package common;

import android.app.Activity;

/**
 * Shows the in-app message campaigned for a screen, if there is one.
 */
public class InAppMessageHelper {

    public enum ScreenName {
        HOME("Home");

        public final String label;

        ScreenName(String label) {
            this.label = label;
        }
    }

    private static final InAppMessageHelper INSTANCE = new InAppMessageHelper();

    public static InAppMessageHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Returns true when a message was shown on the screen. No campaign reaches the app here, so
     * nothing is shown.
     */
    public boolean showInAppMessage(Activity activity, String screenName) {
        return false;
    }
}
