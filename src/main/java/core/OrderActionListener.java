package core;

import com.ixverix.android.dunkindonuts.data.DunkinOrder;
import com.ixverix.android.sdk.cart.menu.MenuItem;

import java.util.List;

import common.AddToOrderListener;

/**
 * A screen that lists past orders: it opens an order's receipt, orders one again, and hears how
 * adding the reordered items to the active order went (the add's result arrives as
 * {@link #handleCartResult}).
 */
public interface OrderActionListener extends AddToOrderListener {
    void openReceipt(DunkinOrder order);

    void reorder(DunkinOrder order);

    /** Called before the reordered items are sent to the active order. */
    void onBeforeOrderRequest();

    void onOrderError(Throwable error);

    void handleCartResult(boolean success, int codeType, String errorMessage, List<MenuItem> items);

    @Override
    default void onAddToOrderResult(boolean success, int code, String message, List<MenuItem> itemsAdded) {
        handleCartResult(success, code, message, itemsAdded);
    }
}
