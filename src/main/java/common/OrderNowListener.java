package common;

/**
 * Told when the user chose to order a past order again.
 */
public interface OrderNowListener {
    void onOrderNowClicked(OrderSummary order);
}
