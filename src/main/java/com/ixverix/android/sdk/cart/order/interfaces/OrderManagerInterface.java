package com.ixverix.android.sdk.cart.order.interfaces;

import android.location.Location;

import com.ixverix.android.sdk.cart.order.CartItem;
import com.ixverix.android.sdk.cart.order.EndCapItem;
import com.ixverix.android.sdk.cart.order.ScheduleInfo;

import java.util.ArrayList;
import java.util.List;

import common.BaseMenuItem;
import common.CompletionCallback;
import common.RecommendationOffer;

/**
 * T is the raw OrderInterface, so item and offer types are not checked here.
 */
public interface OrderManagerInterface<T extends OrderInterface, Y extends BaseMenuItem> {

    /**
     * Retrieve methods return nothing and report results only through the callback.
     */
    void retrieveOrderHistory(int pickupMethodId, CompletionCallback callback);

    void retrieveCartStatus(CompletionCallback callback);

    void retrieveOrderByOrderId(String orderId, boolean isHistory, CompletionCallback callback);

    void retrieveFavoriteOrders(CompletionCallback callback);

    void retrieveScheduleStatus(CompletionCallback callback);

    void addFavoriteOrder(T order, CompletionCallback callback);

    void deleteFavoriteOrder(T order, CompletionCallback callback);

    void updateFavoriteOrder(T order, CompletionCallback callback);

    void updateScheduleStatus(ScheduleInfo scheduleInfo, CompletionCallback callback);

    void deleteScheduleOrder(String orderId, CompletionCallback callback);

    T getScheduleOrder();

    T getActiveOrder();

    void retrieveRecentItems(CompletionCallback callback);

    /**
     * Most arguments are Strings passed by position, so swapping storeId, dmaCode, cartId or venue
     * still compiles but sends wrong values.
     */
    void retrieveRecommendedItems(String scopeId, String storeId, T order, Location location, String dmaCode, String customCartId, List<RecommendationOffer> recommendationOffers, String cartId, ArrayList<EndCapItem> endcapItems, List<CartItem> userCartItems, String intentMode, String venue, String orderType, CompletionCallback callback);

    List<Y> getFrequentItems();

    List<Y> getRecentItems();

    List<T> getFavoriteOrders();

}
