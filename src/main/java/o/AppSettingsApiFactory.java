package o;

import app.SettingsApi;
import core.SdkClient;

/**
 * Builds the app settings API on the access-token SdkClient connection, which the settings
 * requests' executeWithAccessToken fills with headers.
 */
public final class AppSettingsApiFactory {

    public SettingsApi create() {
        return SdkClient.getInstance().getAccessTokenHeaderManager().createService(SettingsApi.class);
    }
}
