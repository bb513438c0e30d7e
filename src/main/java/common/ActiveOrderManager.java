package common;

import android.content.Context;

import o.OrderManager;

/**
 * Access to the active order under the name the menu screen uses. It is the shared {@link OrderManager}: OrderManager implements this type, and
 * getInstance hands back its singleton.
 */
public interface ActiveOrderManager {

    static OrderManager getInstance() {
        return OrderManager.getInstance();
    }

    static OrderManager getInstance(Context context) {
        return OrderManager.getInstance();
    }
}
