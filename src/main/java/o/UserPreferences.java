package o;

import android.content.Context;

import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;

import common.DataCacheManager;

/**
 * Static accessors over app settings; each getter supplies its own default when the key is unset.
 */
public class UserPreferences {
    private static final UserPreferences INSTANCE = new UserPreferences();

    /** The shared instance, also reachable as UserPreferences.Companion.getInstance(). */
    public static UserPreferences getInstance() {
        return INSTANCE;
    }

    public static final class Companion {
        private Companion() {
        }

        public static UserPreferences getInstance() {
            return INSTANCE;
        }
    }

    /** The e-mail the guest last signed in with, kept with the biometric credentials. */
    public String getSavedEmail(Context context) {
        return BiometricHelper.getInstance().getSavedEmail(context);
    }

    public void setBoostedTrackerPopUpShown(boolean shown) {
        DunkinSettingsManager.getInstance().putSetting("boosted_tracker_popup_shown", shown);
    }

    public boolean isBoostedTrackerPopUpShown() {
        return ((Boolean) DunkinSettingsManager.getInstance().getSetting("boosted_tracker_popup_shown", false)).booleanValue();
    }

    /** Forgets the stored sign-in; the saved e-mail stays when keepSavedEmail is set. */
    public void clear(Context context, boolean keepSavedEmail) {
        String email = getSavedEmail(context);
        BiometricHelper.getInstance().clearCredentials(context);
        if (keepSavedEmail && email != null) {
            BiometricHelper.getInstance().saveEmail(context, email);
        }
        setBoostedTrackerPopUpShown(false);
    }
    private static final String LANG_EN_US = "en-US";
    private static final String LANG_ES = "es";
    private static final String LANG_SETTING = "languageSetting";

    public static class LanguageSetting {
        private String language;

        public LanguageSetting(String language) {
            setLanguage(language);
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getLanguage() {
            return this.language;
        }
    }

    public static LanguageSetting loadLanguage() {
        // Defaults to en-US when no language has been stored.
        String language = (String) DunkinSettingsManager.getInstance().getSetting(LANG_SETTING, LANG_EN_US);
        LanguageSetting setting = new LanguageSetting(language);
        // A stored Spanish setting is replaced by US English and saved.
        if (setting.getLanguage().equals(LANG_ES)) {
            setting.setLanguage(LANG_EN_US);
            // Saving the replacement means later loads read en-US directly.
            saveLanguage(setting);
        }
        return setting;
    }

    public static void saveLanguage(LanguageSetting setting) {
        DunkinSettingsManager.getInstance().putSetting(LANG_SETTING, setting.getLanguage());
    }

    public static boolean isLocationEnabled() {
        // Defaults to enabled; the cast fails if something other than a Boolean is stored under
        // this key.
        boolean enabled = ((Boolean) DunkinSettingsManager.getInstance().getSetting("locationSetting", true)).booleanValue();
        return enabled;
    }

    public static boolean isNotificationEnabled() {
        // Unlike the other flags, this one is read from the data cache, not the settings manager, and a
        // missing entry counts as enabled.
        Object value = DataCacheManager.getInstance().getFromCache("notificationSetting");
        if (value == null) {
            return true;
        }
        boolean enabled = ((Boolean) value).booleanValue();
        return enabled;
    }

    public static boolean isFingerprintEnabled() {
        // Fingerprint is the only flag here that defaults to disabled.
        boolean enabled = ((Boolean) DunkinSettingsManager.getInstance().getSetting("fingerprintSetting", false)).booleanValue();
        return enabled;
    }

    public static void setFingerprintEnabled(boolean enabled) {
        DunkinSettingsManager.getInstance().putSetting("fingerprintSetting", enabled);
    }

    /**
     * The history, store list, favorite and order-again flags all default to enabled and are
     * stored as Booleans.
     */
    public static boolean isOrderHistoryEnabled() {
        boolean enabled = ((Boolean) DunkinSettingsManager.getInstance().getSetting("order_history_pref_key", true)).booleanValue();
        return enabled;
    }

    public static void setOrderHistoryEnabled(boolean enabled) {
        DunkinSettingsManager.getInstance().putSetting("order_history_pref_key", enabled);
    }

    public static boolean isPointsHistoryEnabled() {
        boolean enabled = ((Boolean) DunkinSettingsManager.getInstance().getSetting("points_history_pref_key", true)).booleanValue();
        return enabled;
    }

    public static void setPointsHistoryEnabled(boolean enabled) {
        DunkinSettingsManager.getInstance().putSetting("points_history_pref_key", enabled);
    }

    public static boolean isEmptyStoreListEnabled() {
        boolean enabled = ((Boolean) DunkinSettingsManager.getInstance().getSetting("empty_store_list", true)).booleanValue();
        return enabled;
    }

    public static void setEmptyStoreListEnabled(boolean enabled) {
        DunkinSettingsManager.getInstance().putSetting("empty_store_list", enabled);
    }

    public static boolean isFavoriteEnabled() {
        boolean enabled = ((Boolean) DunkinSettingsManager.getInstance().getSetting("favorite_key", true)).booleanValue();
        return enabled;
    }

    public static void setFavoriteEnabled(boolean enabled) {
        DunkinSettingsManager.getInstance().putSetting("favorite_key", enabled);
    }

    public static boolean isOrderAgainEnabled() {
        boolean enabled = ((Boolean) DunkinSettingsManager.getInstance().getSetting("order_again_pref_key", true)).booleanValue();
        return enabled;
    }

    public static void setOrderAgainEnabled(boolean enabled) {
        DunkinSettingsManager.getInstance().putSetting("order_again_pref_key", enabled);
    }
}
