package common;

import android.content.Context;

import o.OrderManager;

/**
 * The cart (active order, schedule, favourites) under the name the checkout and home screens use. It is the shared {@link OrderManager}: OrderManager implements this type, and
 * getInstance hands back its singleton.
 */
public interface CartManager {

    /** The same singleton as getInstance(), for Kotlin callers that read it as a property. */
    OrderManager instance = OrderManager.getInstance();

    static OrderManager getInstance() {
        return OrderManager.getInstance();
    }

    static OrderManager getInstance(Context context) {
        return OrderManager.getInstance();
    }

    /** The items of the active order; an empty list when there is no order. */
    default java.util.List<com.ixverix.android.sdk.cart.menu.MenuItem> cartItems() {
        com.ixverix.android.dunkindonuts.data.DunkinOrder order = OrderManager.getInstance().getActiveOrder();
        return order != null && order.getItems() != null ? order.getItems() : new java.util.ArrayList<>();
    }

    /** The store the order goes to: the one picked in the store locator. */
    default com.ixverix.android.dunkindonuts.data.DunkinStore selectedStore() {
        return o.StoreManager.getInstance().getSelectedStore();
    }

    /** The store that was selected before the current one. */
    default com.ixverix.android.dunkindonuts.data.DunkinStore previousStore() {
        return o.StoreManager.getInstance().getSavedStore();
    }

    /** Makes the store the selected one again (when the order could not move). */
    default void restoreStore(com.ixverix.android.dunkindonuts.data.DunkinStore store) {
        o.StoreManager.getInstance().setSelectedStore(store);
    }

    /** What a change does to an item of the cart. */
    enum CartAction {
        ADD,
        EDIT,
        REMOVE
    }
}
