package common;

import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;

/**
 * Features the backend turns on and off, read from the app's settings
 * ({@link DunkinSettingsManager#getSetting}) when {@link #refresh()} runs.
 */
public final class FeatureConfig {
    public static final String NON_LOYALTY_FLOW_ENABLED = "nonLoyaltyFlowEnabled";
    public static final String CARD_VALIDATION_ENABLED = "cardValidationEnabled";
    public static final String SAVE_PAYMENT_REQUIRED = "savePaymentRequired";
    public static final String ACHIEVEMENTS_UNAVAILABLE = "achievementsUnavailable";
    public static final String CANCEL_POLICY_ENABLED = "cancelPolicyEnabled";

    /** A feature that is on or off. */
    public static final class Feature {
        private final String key;
        private volatile boolean enabled;

        Feature(String key) {
            this.key = key;
        }

        public boolean isEnabled() {
            return enabled;
        }

        void refresh() {
            enabled = readFlag(key);
        }
    }

    private static final FeatureConfig INSTANCE = new FeatureConfig();

    /** Whether a placed order may still be cancelled. */
    public static final Feature cancelPolicy = new Feature(CANCEL_POLICY_ENABLED);

    private final Feature nonLoyaltyFlow = new Feature(NON_LOYALTY_FLOW_ENABLED);
    private final Feature cardValidation = new Feature(CARD_VALIDATION_ENABLED);
    private final Feature savePaymentRequired = new Feature(SAVE_PAYMENT_REQUIRED);
    private final Feature achievementsUnavailable = new Feature(ACHIEVEMENTS_UNAVAILABLE);

    private FeatureConfig() {
    }

    public static FeatureConfig getInstance() {
        return INSTANCE;
    }

    public static FeatureConfig current() {
        return INSTANCE;
    }

    /** Reads every feature again from the settings. */
    public static void refresh() {
        cancelPolicy.refresh();
        INSTANCE.nonLoyaltyFlow.refresh();
        INSTANCE.cardValidation.refresh();
        INSTANCE.savePaymentRequired.refresh();
        INSTANCE.achievementsUnavailable.refresh();
    }

    /** Whether guests get the app without the loyalty program. */
    public static boolean isNonLoyaltyFlowEnabled() {
        return INSTANCE.nonLoyaltyFlow.isEnabled();
    }

    public boolean isCardValidationEnabled() {
        return cardValidation.isEnabled();
    }

    public boolean isSavePaymentRequired() {
        return savePaymentRequired.isEnabled();
    }

    public boolean isAchievementsUnavailable() {
        return achievementsUnavailable.isEnabled();
    }

    static boolean readFlag(String key) {
        Object value = DunkinSettingsManager.getInstance().getSetting(key, Boolean.FALSE);
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
    }
}
