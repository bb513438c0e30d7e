package common;

import android.content.Context;

import o.OrderManager;

/**
 * The cart (active order, schedule, favourites) under the name the checkout and home screens use. It is the shared {@link OrderManager}: OrderManager implements this type, and
 * getInstance hands back its singleton.
 */
public interface CartManager {

    static OrderManager getInstance() {
        return OrderManager.getInstance();
    }

    static OrderManager getInstance(Context context) {
        return OrderManager.getInstance();
    }
}
