/*
 * Declares order operations that finish asynchronously by reporting to an ApiCallback, such as
 * fetching history, cart, schedule and favorites or changing favorites and schedules, beside
 * synchronous getters for the active and scheduled order and for favorite, recent and frequent
 * items.
 */
package com.ixverix.android.sdk.cart.order.interfaces;

import android.location.Location;

import com.ixverix.android.sdk.cart.order.CartItem;
import com.ixverix.android.sdk.cart.order.EndCapItem;
import com.ixverix.android.sdk.cart.order.ScheduleInfo;

import java.util.ArrayList;
import java.util.List;

import common.BaseMenuItem;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import common.ApiCallback;

public interface OrderManagerInterface<T extends OrderInterface, Y extends BaseMenuItem> {

    void retrieveOrderHistory(int pickupMethodId, ApiCallback callback);

    void retrieveCartStatus(ApiCallback callback);

    void retrieveOrderByOrderId(String orderId, boolean isHistory, ApiCallback callback);

    void retrieveFavoriteOrders(ApiCallback callback);

    void retrieveScheduleStatus(ApiCallback callback);

    void addFavoriteOrder(T order, ApiCallback callback);

    void deleteFavoriteOrder(T order, ApiCallback callback);

    void updateFavoriteOrder(T order, ApiCallback callback);

    void updateScheduleStatus(ScheduleInfo scheduleInfo, ApiCallback callback);

    void deleteScheduleOrder(String orderId, ApiCallback callback);

    T getScheduleOrder();

    T getActiveOrder();

    void retrieveRecentItems(ApiCallback callback);

    /**
     * Many parameters here are Strings (scopeId, storeId, dmaCode, customCartId, cartId,
     * intentMode, venue, orderType), so passing two in swapped places still compiles; callers must
     * keep this exact order.
     */
    void retrieveRecommendedItems(String scopeId, String storeId, T order, Location location, String dmaCode, String customCartId, List<MenuItem> recentlyVisitedItems, String cartId, ArrayList<EndCapItem> endcapItems, List<CartItem> userCartItems, String intentMode, String venue, String orderType, ApiCallback callback);

    List<Y> getFrequentItems();

    List<Y> getRecentItems();

    List<T> getFavoriteOrders();

}
