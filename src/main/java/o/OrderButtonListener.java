package o;

/**
 * Receives taps on the order buttons: a favourite order's order button, the view order banner,
 * and the floating order buttons.
 */
public interface OrderButtonListener {

    default void onOrderButtonClicked(CartOrder order) {
    }

    default void onViewOrderClick() {
    }

    default void onOrderFABClick() {
    }

    default void onStartOrderFABClick() {
    }
}
