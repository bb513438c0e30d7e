package common;

import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;

/**
 * Answers questions about the app's configuration.
 */
public class AppConfigManager {

    private static final AppConfigManager INSTANCE = new AppConfigManager();

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    /** The loyalty program is on when the settings say so. */
    public boolean isLoyaltyEnabled() {
        return DunkinSettingsManager.getInstance().isLoyaltyExperienceEnabled();
    }
}
