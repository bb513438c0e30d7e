package common;

import com.ixverix.android.sdk.cart.menu.MenuItem;

/**
 * Taps on an item row of the order.
 */
public interface OrderItemListener {

    /** The item's quantity control was tapped. */
    default void onQuantityClick(MenuItem item) {
    }

    /** The item's edit button was tapped; shouldRetrieveMenu asks for a fresh menu first. */
    default void onEditClick(MenuItem item, boolean shouldRetrieveMenu) {
    }

    /** The item's delete button was tapped. */
    default void onDeleteClick(MenuItem item) {
    }
}
