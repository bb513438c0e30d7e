package common;

import o.OrderManager;

/**
 * The favourite orders (list, options, update) under the name the favourites screens use. It is
 * the shared {@link OrderManager}, which loads, adds, updates and deletes the user's favourites;
 * getInstance hands back its singleton.
 */
public interface FavoriteOrderManager {

    static OrderManager getInstance() {
        return OrderManager.getInstance();
    }
}
