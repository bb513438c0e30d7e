package common;

/**
 * Switches set remotely for the app, kept in the app's settings.
 */
public final class RemoteConfig {
    public static final String LOYALTY_LABEL_ENABLED = "loyaltyLabelEnabled";
    public static final String PAD_ORDER_NUMBER = "padOrderNumber";
    public static final String CARDS_API_ENABLED = "cardsApiEnabled";
    public static final String FEEDBACK_ENABLED = "feedbackEnabled";

    private static final RemoteConfig INSTANCE = new RemoteConfig();

    private RemoteConfig() {
    }

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    public static boolean isLoyaltyLabelEnabled() {
        return FeatureConfig.readFlag(LOYALTY_LABEL_ENABLED);
    }

    /** Whether order numbers are shown padded to three digits. */
    public boolean shouldPadOrderNumber() {
        return FeatureConfig.readFlag(PAD_ORDER_NUMBER);
    }

    public boolean isCardsApiEnabled() {
        return FeatureConfig.readFlag(CARDS_API_ENABLED);
    }

    /** Whether the app asks for feedback on a receipt. */
    public boolean isFeedbackEnabled() {
        return FeatureConfig.readFlag(FEEDBACK_ENABLED);
    }
}
