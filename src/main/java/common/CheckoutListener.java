package common;

/**
 * Taps on the checkout summary rows, and changes to the order's payment.
 */
public interface CheckoutListener {
    default void onOrderClick() {
    }

    default void onPickupClick() {
    }

    default void onDeliveryClick() {
    }

    default void onPaymentClick() {
    }

    default void onPaymentUpdated() {
    }

    default void onAddValueChanged(boolean isConnected, int amount) {
    }
}
