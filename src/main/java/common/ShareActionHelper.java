package common;

import android.app.Activity;

/**
 * Shows the share prompt campaigned for a screen, if there is one.
 */
public class ShareActionHelper {

    public enum ScreenName {
        HOME("Home");

        private final String label;

        ScreenName(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }

    private static final ShareActionHelper INSTANCE = new ShareActionHelper();

    private boolean enabled;

    public static ShareActionHelper getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Returns true when a prompt was shown; nothing is shown while the helper is disabled. */
    public boolean showFor(Activity activity, String screenName) {
        return enabled && activity != null && !activity.isFinishing();
    }
}
