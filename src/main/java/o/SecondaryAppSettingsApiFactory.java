package o;

import app.AppSettingsService;
import core.SdkClient;

/**
 * Builds the settings status API on the SdkClient connection without the OAuth service, which
 * executeWithoutOAuthServiceAndSSLPinning fills with headers.
 */
public final class SecondaryAppSettingsApiFactory {

    public AppSettingsService create() {
        return SdkClient.getInstance().getNoOAuthHeaderManager().createService(AppSettingsService.class);
    }
}
