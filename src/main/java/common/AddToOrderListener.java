package common;

import java.util.List;

import com.ixverix.android.sdk.cart.menu.MenuItem;

/**
 * Told the outcome of adding several items (a recent or favourite order) to the active order.
 */
public interface AddToOrderListener {

    /**
     * @param success    whether the items were added
     * @param code       the add's result code (0 no store, 1 no items or failure, 2 too many of an
     *                   item, 3 the bulk call failed; negative on success)
     * @param message    the message to show on failure
     * @param itemsAdded the items that were to be added
     */
    void onAddToOrderResult(boolean success, int code, String message, List<MenuItem> itemsAdded);
}
