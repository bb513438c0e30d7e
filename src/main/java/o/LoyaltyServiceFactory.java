package o;

import core.SdkClient;

/**
 * Builds the loyalty API on the default SdkClient connection, so its base URL is the app setting.
 */
public final class LoyaltyServiceFactory {

    public LoyaltyApi getCryptoService() {
        return SdkClient.getInstance().getDefaultHeaderManager().createService(LoyaltyApi.class);
    }
}
