package app;

import core.SdkClient;

/**
 * Builds the favourite store API on the default SdkClient connection.
 */
public final class ShareDataFactory {

    public FavoriteStoreApi create() {
        return SdkClient.getInstance().getDefaultHeaderManager().createService(FavoriteStoreApi.class);
    }
}
