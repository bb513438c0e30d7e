package app;

import common.OrderSummary;

/**
 * Callback reporting either an order-now click with its summary, or an error.
 */
public interface OrderNowListener
{
    void onErrorMessage();
    
    void onOrderNowClicked(final OrderSummary p0);
}
