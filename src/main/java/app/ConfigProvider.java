package app;

import common.LoyaltyConfig;

/**
 * Hands out the feature configurations the app settings fill in.
 */
public final class ConfigProvider {

    private static final ConfigProvider INSTANCE = new ConfigProvider();

    public static ConfigProvider getInstance() {
        return INSTANCE;
    }

    /** Which loyalty features are on. */
    public LoyaltyConfig getLoyaltyConfig() {
        return LoyaltyConfig.getInstance();
    }
}
