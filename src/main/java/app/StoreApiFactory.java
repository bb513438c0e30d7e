package app;

import core.SdkClient;

/**
 * Builds the store location API on the access-token SdkClient connection, which the store
 * look-ups' executeWithAccessToken fills with headers.
 */
public final class StoreApiFactory {

    public StoreLocationService create() {
        return SdkClient.getInstance().getAccessTokenHeaderManager().createService(StoreLocationService.class);
    }
}
