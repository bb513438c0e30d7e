package app;

import core.SdkClient;

/**
 * Builds the vault API (cards, gifting, default payment type) on the default SdkClient
 * connection, so its base URL is the app setting.
 */
public final class ApiServiceFactory {

    public VaultService create() {
        return SdkClient.getInstance().getDefaultHeaderManager().createService(VaultService.class);
    }

    public VaultService createApi() {
        return create();
    }
}
