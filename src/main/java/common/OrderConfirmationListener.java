package common;

/**
 * Taps on the order confirmation (receipt) screen: save as favorite, directions to the store,
 * make the order's payment the default, and show the default payment prompt.
 */
public interface OrderConfirmationListener {
    void onSaveFavoriteClick();

    void onDirectionsClick();

    void onSetDefaultPaymentClick();

    void onShowDefaultPaymentClick();
}
