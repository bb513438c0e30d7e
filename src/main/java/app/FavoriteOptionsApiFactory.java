package app;

import core.SdkClient;

/**
 * Builds the settings API, which serves the favourite order options, on the default SdkClient
 * connection.
 */
public final class FavoriteOptionsApiFactory {

    public SettingsApi create() {
        return SdkClient.getInstance().getDefaultHeaderManager().createService(SettingsApi.class);
    }
}
