package common;

import android.content.Context;

import o.OrderManager;

/**
 * The current ordering session (active order, retry state, pickup time) under the name the order and offer screens use. It is the shared {@link OrderManager}: OrderManager implements this type, and
 * getInstance hands back its singleton.
 */
public interface OrderSession {

    static OrderManager getInstance() {
        return OrderManager.getInstance();
    }

    static OrderManager getInstance(Context context) {
        return OrderManager.getInstance();
    }
}
