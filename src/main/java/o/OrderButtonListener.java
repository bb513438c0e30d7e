package o;

import com.ixverix.android.dunkindonuts.data.DunkinOrder;

/**
 * Receives taps on the order buttons: a favourite order's order button, the view order banner,
 * and the floating order buttons.
 */
public interface OrderButtonListener {

    default void onOrderButtonClicked(DunkinOrder order) {
    }

    default void onViewOrderClick() {
    }

    default void onOrderFABClick() {
    }

    default void onStartOrderFABClick() {
    }
}
