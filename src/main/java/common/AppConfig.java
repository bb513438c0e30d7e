package common;

import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;

/**
 * The app's configuration: the build kind ({@link BuildFlags}) and values kept in the app's
 * settings ({@link DunkinSettingsManager#getSetting}).
 */
public final class AppConfig {
    public static final String MERCHANT_ID = "merchantId";
    public static final String GIFT_CARD_DEFAULT = "giftCardDefault";
    public static final String MULTIPLE_REWARD_REDEEM_ENABLED = "multipleRewardRedeemEnabled";
    public static final String LOCATION_TAB_ON_HOME = "locationTabOnHome";
    public static final String GOOGLE_PAY_AVAILABLE = "googlePayAvailable";

    private static final AppConfig INSTANCE = new AppConfig();

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public static boolean isDebug() {
        return BuildFlags.isDebugBuild();
    }

    public static boolean isDebugMode() {
        return BuildFlags.isDebugBuild();
    }

    /** The merchant id the hosted payment pages are opened with. */
    public static String getMerchantId() {
        Object value = DunkinSettingsManager.getInstance().getSetting(MERCHANT_ID, null);
        return value != null ? value.toString() : null;
    }

    /** Whether a gift card is the default payment. */
    public static boolean isGiftCardDefault() {
        return FeatureConfig.readFlag(GIFT_CARD_DEFAULT);
    }

    public static boolean isMultipleRewardRedeemEnabled() {
        return FeatureConfig.readFlag(MULTIPLE_REWARD_REDEEM_ENABLED);
    }

    public boolean isLocationTabOnHome() {
        return FeatureConfig.readFlag(LOCATION_TAB_ON_HOME);
    }

    public boolean isGooglePayAvailable() {
        return FeatureConfig.readFlag(GOOGLE_PAY_AVAILABLE);
    }
}
