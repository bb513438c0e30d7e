package common;

import android.app.Activity;

/**
 * Shows the in-app template campaigned for a screen, if there is one.
 */
public class InAppTemplateManager {

    public enum Screen {
        OFFER_REWARDS("Offers And Rewards");

        public final String screenName;

        Screen(String screenName) {
            this.screenName = screenName;
        }
    }

    private static final InAppTemplateManager INSTANCE = new InAppTemplateManager();

    public static InAppTemplateManager getInstance() {
        return INSTANCE;
    }

    /** Returns true when a template was shown; no campaign reaches the app here. */
    public boolean showTemplate(Activity activity, String screenName) {
        return false;
    }
}
