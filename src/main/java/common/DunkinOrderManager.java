package common;

import android.content.Context;

import o.OrderManager;

/**
 * The order manager under the name the favourites, history and menu screens use. It is the shared {@link OrderManager}: OrderManager implements this type, and
 * getInstance hands back its singleton.
 */
public interface DunkinOrderManager {

    static OrderManager getInstance() {
        return OrderManager.getInstance();
    }

    static OrderManager getInstance(Context context) {
        return OrderManager.getInstance();
    }
}
