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

    /** What a change does to an item of the cart. */
    enum CartAction {
        ADD,
        EDIT,
        REMOVE
    }
}
