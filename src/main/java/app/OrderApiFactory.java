package app;

import core.SdkClient;

/**
 * Builds the order API on the default SdkClient connection, so its base URL is the app setting.
 */
public final class OrderApiFactory {

    public OrderService create() {
        return SdkClient.getInstance().getDefaultHeaderManager().createService(OrderService.class);
    }
}
