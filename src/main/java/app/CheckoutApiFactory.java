package app;

import core.SdkClient;

/**
 * Builds the order API for placing and scheduling orders on the long time-out SdkClient
 * connection, which the data store's executeWithLongTimeOuts fills with headers.
 */
public final class CheckoutApiFactory {

    public OrderService create() {
        return SdkClient.getInstance().getLongTimeOutHeaderManager().createService(OrderService.class);
    }
}
