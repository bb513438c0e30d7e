/*
 * Keeps a user's order state in memory (the active and scheduled order, recent and frequent items,
 * favourite orders and a favourite option) and reads or changes it on the server through an
 * OrderDataStore. Each request method builds a ResultCallback and hands it to the data store; on
 * success it parses the raw JSON with Gson, passes it to an abstract hook where the subclass fills
 * its typed state, then forwards the status code and a result to the caller's optional
 * ApiCallback. Errors go to ErrorHandler with that same callback. The active order's store and
 * order id are also kept in the default SharedPreferences.
 */
package com.ixverix.android.sdk.cart.order;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixverix.android.sdk.CardfreeInjectorWrapper;
import com.ixverix.android.sdk.cart.order.interfaces.OrderInterface;
import com.ixverix.android.sdk.cart.order.interfaces.OrderManagerInterface;
import com.ixverix.android.sdk.cart.order.response.CartStatus;
import com.ixverix.android.sdk.dataStore.OrderDataStore;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.List;

import common.ApiCallback;
import common.ApiError;
import common.AppBus;
import o.BaseManager;
import app.ErrorHandler;
import app.OrderDataStoreImpl;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.settings.favoriteorders.Option;
import common.BaseMenuItem;
import common.ResultCallback;
import internal.SdkUtil;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * T is the order type used for the active, scheduled and favourite orders; Y is the item type of
 * the recent and frequent lists. Subclasses implement the abstract hooks that turn JSON into these
 * types and call the setters here.
 */
public abstract class AbstractOrderManager<T extends OrderInterface, Y extends BaseMenuItem> extends BaseManager implements OrderManagerInterface<T, Y> {

    /**
     * Key shared by setLastKnownOrderId, getLastKnownOrderId and clearLastKnownOrderId in the
     * default SharedPreferences.
     */
    private static final String LAST_KNOWN_ORDER_ID_KEY = "lastKnownOrderId";

    public Context context;
    public OrderDataStore orderDataStore;
    /**
     * These state fields stay null until a setter or a success hook fills them, so every getter
     * below may return null.
     */
    private T activeOrder;
    private T scheduleOrder;
    private List<Y> recentItems;
    private List<Y> topItems;
    private List<T> favOrders;

    AppBus bus;
    private Option favOption;

    /**
     * CardfreeInjectorWrapper builds its static component only on first use and injects the
     * context and bus, so every manager shares that one component.
     */
    public AbstractOrderManager() {
        CardfreeInjectorWrapper cardfreeInjectorWrapper = new CardfreeInjectorWrapper();
        this.context = cardfreeInjectorWrapper.getContext();
        bus = cardfreeInjectorWrapper.getBus();
        bus.register(this);
        // Built from the injected context; every server call in this class goes through this
        // store.
        orderDataStore = new OrderDataStoreImpl(context);
    }

    @Override
    public T getActiveOrder() {
        return activeOrder;
    }

    @Override
    public T getScheduleOrder() {
        return scheduleOrder;
    }

    public void setActiveOrder(T order) {
        // Setting null, or an order with no id yet, leaves the stored id untouched;
        // clearLastKnownOrderId is the only way to reset it.
        this.activeOrder = order;
        setLastKnownOrderId();
    }

    public void setScheduleOrder(T order) {
        this.scheduleOrder = order;
    }

    @Override
    public void retrieveOrderHistory(int pageNumber, @Nullable ApiCallback response) {
        ResultCallback orderResponse = new ResultCallback<String>() {
            @Override
            public void complete(int statusCode, String orderHistory) {
                // A null body skips the hook, but the caller is still told the status code. If
                // parsing or the hook throws, the exception is logged and swallowed, and the
                // caller still gets the raw string.
                if (orderHistory != null) {
                    try {
                        JsonArray responseJson =
                                JsonParser.parseString(orderHistory).getAsJsonArray();
                        retrieveOrderHistoryComplete(responseJson);
                    } catch (Exception ex) {
                        SdkUtil.logException(ex);
                    }
                }
                if (response != null) {
                    response.complete(statusCode, orderHistory);
                }
            }

            @Override
            public void error(ApiError error, Call<String> failedCall) {
                ErrorHandler.handleError(response, error, context);
            }
        };
        // The page number is passed to the data store as given; this method does not check it or
        // track pages.
        orderDataStore.getUserOrderAndTransaction(pageNumber, orderResponse);
    }

    public abstract void retrieveOrderHistoryComplete(JsonArray response);

    @Override
    public List<Y> getRecentItems() {
        return recentItems;
    }

    @Override
    public void retrieveRecentItems(@Nullable ApiCallback response) {
        orderDataStore.getRecentItems(new ResultCallback<String>() {
            @Override
            public void complete(int statusCode, String recentItems) {
                // Unlike order history, parsing here is not wrapped in try: a body that is not a
                // JSON array throws out of complete before the caller is told. A null body gives a
                // null array to both the hook and the caller, and the caller receives the parsed
                // array rather than the string.
                JsonArray responseJson = toJsonArray(recentItems);
                retrieveRecentItemsComplete(responseJson);
                if (response != null) {
                    response.complete(statusCode, responseJson);
                }
            }

            @Override
            public void error(ApiError error, Call<String> failedCall) {
                ErrorHandler.handleError(response, error, context);
            }
        });
    }

    public abstract boolean isRecentItemsStale();

    //recent items call success
    public abstract void retrieveRecentItemsComplete(JsonArray recentItems);

    public void setRecentItems(List<Y> recentItems) {
        this.recentItems = recentItems;
    }

    @Override
    public List<Y> getFrequentItems() {
        return topItems;
    }

    public void setFrequentItems(List<Y> topItems) {
        this.topItems = topItems;
    }

    public abstract boolean isFrequentItemsStale();

    @Override
    public List<T> getFavoriteOrders() {
        return favOrders;
    }

    public Option getFavOption() {
        return favOption;
    }

    public void setFavOption(@Nullable Option favOption) {
        this.favOption = favOption;
    }

    public abstract boolean isFavoriteOrdersStale();

    @Override
    public void retrieveFavoriteOrders(@Nullable ApiCallback response) {
        ResultCallback orderResponse = new ResultCallback<String>() {
            @Override
            public void complete(int statusCode, String favoriteOrders) {
                // Same handling as order history: a null body skips the hook, and a parse failure
                // is only logged.
                if (favoriteOrders != null) {
                    try {
                        JsonArray responseJson = JsonParser.parseString(favoriteOrders).getAsJsonArray();
                        retrieveFavoriteOrdersComplete(responseJson);
                    } catch (Exception ex) {
                        SdkUtil.logException(ex);
                    }
                }

                if (response != null) {
                    response.complete(statusCode, favoriteOrders);
                }
            }

            @Override
            public void error(ApiError error, Call<String> failedCall) {
                ErrorHandler.handleError(response, error, context);
            }
        };
        orderDataStore.getUserOrderFavorite(orderResponse);
    }

    //fav order call success
    public abstract void retrieveFavoriteOrdersComplete(JsonArray favoriteOrders);

    public void setFavoriteOrders(List<T> favoriteOrders) {
        this.favOrders = favoriteOrders;
    }

    @Override
    public void retrieveCartStatus(@Nullable ApiCallback response) {
        ResultCallback cartResponse = new ResultCallback<CartStatus>() {

            @Override
            public void complete(int statusCode, @Nullable CartStatus cartStatus) {
                if (response != null) {
                    response.complete(statusCode, cartStatus);
                }
            }

            @Override
            public void error(ApiError error, Call<CartStatus> failedCall) {
                ErrorHandler.handleError(response, error, context);
            }
        };

        String orderId = "";
        // With no stored order, the cart status request is sent with an empty cart id. The status
        // comes back typed, with no hook or local state change.
        if (orderDataStore.getOrder() != null) orderId = orderDataStore.getOrder().getCartId();
        orderDataStore.getCartStatus(orderId, cartResponse);
    }

    @Override
    public void deleteFavoriteOrder(@NonNull T order, @Nullable ApiCallback response) {
        ResultCallback deleteFavOrderResponse = new ResultCallback<String>() {
            @Override
            public void complete(int statusCode, String deleteFavoriteOrderResponse) {
                // Only the local list is trimmed, and only after the server reports success:
                // entries whose order id matches ignoring case are removed and null entries are
                // skipped. If favourites were never loaded, nothing is removed, but the caller is
                // still told.
                if (favOrders != null) {
                    favOrders.removeIf(item -> item != null && item.getOrderId().equalsIgnoreCase(order.getOrderId()));
                }
                if (response != null) {
                    response.complete(statusCode, deleteFavoriteOrderResponse);
                }
            }

            @Override
            public void error(ApiError error, Call<String> failedCall) {
                ErrorHandler.handleError(response, error, context);
            }
        };
        orderDataStore.deleteFavoriteOrder(order.getOrderId(), deleteFavOrderResponse);
    }

    @Override
    public void addFavoriteOrder(@NonNull T order, @Nullable ApiCallback response) {
        ResultCallback addFavOrderResponse = new ResultCallback<String>() {
            @Override
            public void complete(int statusCode, String addFavoriteResponse) {
                // The order is appended locally only after success, with no duplicate check, so
                // adding the same order twice lists it twice.
                if (favOrders == null) {
                    favOrders = new ArrayList<>();
                }
                favOrders.add(order);

                // A null response body gives the caller a null JsonObject.
                JsonObject responseJson = toJsonObject(addFavoriteResponse);
                if (response != null) {
                    response.complete(statusCode, responseJson);
                }
            }

            @Override
            public void error(ApiError error, Call<String> failedCall) {
                ErrorHandler.handleError(response, error, context);
            }
        };
        orderDataStore.addFavoriteOrder(order.getOrderId(), addFavOrderResponse);
    }

    @Override
    public void updateFavoriteOrder(@NonNull T order, @Nullable ApiCallback response) {
        ResultCallback updateFavOrderResponse = new ResultCallback<String>() {
            @Override
            public void complete(int statusCode, String updateFavoriteOrderResponse) {
                // An update drops every entry with the same order id (ignoring case) and then
                // appends the new one, so the updated order moves to the end: [A, B] updated with
                // A' becomes [B, A'].
                if (favOrders == null) {
                    favOrders = new ArrayList<>();
                } else {
                    favOrders.removeIf(item -> item.getOrderId() != null && item.getOrderId().equalsIgnoreCase(order.getOrderId()));
                }
                favOrders.add(order);

                JsonObject responseJson = toJsonObject(updateFavoriteOrderResponse);
                if (response != null) {
                    response.complete(statusCode, responseJson);
                }
            }

            @Override
            public void error(ApiError error, Call<String> failedCall) {
                ErrorHandler.handleError(response, error, context);
            }
        };
        // The request body is the order's update JSON, turned into a string through the New Relic
        // instrumentation helper, and is sent with the order id.
        JSONObject orderObject = order.toUpdateFavoriteJSONObject();
        orderDataStore.updateFavoriteOrder(orderObject != null ? JSONObjectInstrumentation.toString(orderObject) : orderObject.toString(), order.getOrderId(), updateFavOrderResponse);
    }


    /**
     * Stored as storeId-orderId; for example, store 12 and order "A7" give "12-A7". apply() writes
     * asynchronously, and nothing is written when there is no active order, or while it is a cart
     * that has no order id yet (the id comes when the order is placed).
     */
    public void setLastKnownOrderId() {
        // The editor is opened even when the guard below writes nothing; only apply() makes a
        // write persist.
        SharedPreferences.Editor sharedPreferenceEditor =
                PreferenceManager.getDefaultSharedPreferences(context).edit();

        if (getActiveOrder() != null && getActiveOrder().getOrderId() != null) {
            sharedPreferenceEditor.putString(LAST_KNOWN_ORDER_ID_KEY,
                    getActiveOrder().getStoreId() + "-" + getActiveOrder().getOrderId());
            sharedPreferenceEditor.apply();
        }
    }

    /**
     * Returns an empty string both when nothing was ever saved and after clearLastKnownOrderId, so
     * callers test for empty, not null.
     */
    public String getLastKnownOrderId() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString(LAST_KNOWN_ORDER_ID_KEY, "");
    }

    public void clearLastKnownOrderId() {
        SharedPreferences.Editor sharedPreferenceEditor =
                PreferenceManager.getDefaultSharedPreferences(context).edit();
        // Writes an empty string rather than removing the key, which gives the same result from
        // getLastKnownOrderId.
        sharedPreferenceEditor.putString(LAST_KNOWN_ORDER_ID_KEY, "");
        sharedPreferenceEditor.apply();
    }

    public OrderDataStore getOrderDataStore() {
        return orderDataStore;
    }

    public abstract void createActiveOrderComplete(JsonObject response);

    public abstract void retrieveActiveOrderComplete(JsonObject response);

    public abstract void retrieveOrderComplete(JsonObject response);

    public abstract void retrieveTip(JsonObject response);

    //scheduled order call success
    public abstract void retrieveScheduleStatusComplete(List<Schedule> scheduleList);

    public abstract void clearScheduleList(@Nullable String filterCriteria);

    //scheduled call err
    public abstract void retrieveScheduleStatusError();

    //schedule time update success
    public abstract void updateScheduleStatusComplete(Schedule schedule);

    /**
     * Null in gives null out. Gson throws JsonSyntaxException for malformed text and
     * IllegalStateException when the text is valid JSON but not an object; toJsonArray below
     * behaves the same for arrays.
     */
    public static JsonObject toJsonObject(@Nullable String json) {
        JsonObject jsonObject = null;
        if (json != null) {
            jsonObject = JsonParser.parseString(json).getAsJsonObject();
        }
        return jsonObject;
    }

    public static JsonArray toJsonArray(@Nullable String json) {
        JsonArray jsonArray = null;
        if (json != null) {
            jsonArray = JsonParser.parseString(json).getAsJsonArray();
        }
        return jsonArray;
    }

    @Override
    public void retrieveRecommendedItems(String analyticSiteId, String analyticBrandId, T activeOrder, Location location, String locationType, String locationValue, List<MenuItem> recentlyVisitedItems, String eventType, ArrayList<EndCapItem> endCapItemList, List<CartItem> cartItemList, String onDemandEventId, String store, String naturalLanguageQuery, ApiCallback response) {
        // The request's contents depend on eventType, matched against the PrexEventType values; a
        // type that matches none sets every flag false, so only the cart and product details are
        // filled.
        List<CartItem> cart = new ArrayList<>();
        List<ProductDetailsItem> productDetails = new ArrayList<>();
        boolean isEndCapImpression = PrexEventType.END_CAP_IMPRESSIONS.getEventType().equals(eventType);
        boolean isPurchase = PrexEventType.PURCHASE.getEventType().equals(eventType);
        boolean isAddToCart = PrexEventType.ADD_TO_CART.getEventType().equals(eventType);
        boolean isEndCapClicks = PrexEventType.ENDCAP_CLICKS_WITH_PRODUCT_DETAILS.getEventType().equals(eventType);
        boolean isAll = PrexEventType.ALL.getEventType().equals(eventType);

        // The ALL type turns on end-cap clicks only; the other flags stay false.
        if (isAll) isEndCapClicks = true;

        String latitude = "";
        String longitude = "";
        // With no location, latitude and longitude go out as empty strings.
        if (location != null) {
            double lat = location.getLatitude();
            double lng = location.getLongitude();
            latitude = String.valueOf(lat);
            longitude = String.valueOf(lng);
        }
        // A null active order leaves both cart and productDetails empty.
        if (activeOrder != null) {
            List<MenuItem> menuItems = activeOrder.getItems();
            if (!CollectionUtils.isEmpty(menuItems)) {
                // Each item in the active order becomes one cart line, with its menu item id used
                // for both id fields, its quantity, the currency "USD" and its price.
                menuItems.forEach(item -> cart.add(new CartItem(item.getMenuItemId(), item.getMenuItemId(), item.getQuantity(), "USD", item.getPrice())));

                // Caller-supplied cart items are appended after the active order's items only when
                // there are recently visited items.
                if (!CollectionUtils.isEmpty(recentlyVisitedItems)) {
                    if (!CollectionUtils.isEmpty(cartItemList) && !activeOrder.getItems().contains(recentlyVisitedItems)) {
                        cart.addAll(cartItemList);
                    }

                    // Quantity has a floor of 1: a visited item with quantity 0 is sent as 1,
                    // while 3 stays 3.
                    recentlyVisitedItems.forEach(item -> productDetails.add(new ProductDetailsItem(item.getMenuItemId(), item.getMenuItemId(), Math.max(item.getQuantity(), 1))));
                }

            } else {
                // With an empty active order, caller-supplied cart items are added only for
                // add-to-cart events.
                if (!CollectionUtils.isEmpty(recentlyVisitedItems)) {
                    if (!CollectionUtils.isEmpty(cartItemList) && isAddToCart) {
                        cart.addAll(cartItemList);
                    }

                    recentlyVisitedItems.forEach(item -> productDetails.add(new ProductDetailsItem(item.getMenuItemId(), item.getMenuItemId(), Math.max(item.getQuantity(), 1))));
                }
            }
        }

        String orderId = "";
        // An order id is sent only for purchase events, and only when the active order has a
        // non-empty one.
        if (isPurchase) {
            if (activeOrder != null && !TextUtils.isEmpty(activeOrder.getOrderId())) {
                orderId = activeOrder.getOrderId();
            }
        }
        List<ProductDetailsItem> productDetailsForRequest = null;
        // Add-to-cart and end-cap impression events send an empty product details list; every
        // other event sends the visited items gathered above.
        if (isAddToCart) productDetailsForRequest = new ArrayList<>();
        else if (isEndCapImpression) productDetailsForRequest = new ArrayList<>();
        else productDetailsForRequest = productDetails;

        // The caller's end-cap list goes into exactly one slot, chosen by event, and the other
        // slot gets an empty list. For a purchase the same cart list fills both the cart and the
        // purchase items, so an order with two items sends those two items in both fields.
        ArrayList<EndCapItem> endCapImpressionItems = isEndCapImpression ? endCapItemList : new ArrayList<>();
        ArrayList<EndCapItem> endCapClickItems = isEndCapClicks ? endCapItemList : new ArrayList<>();
        List<CartItem> purchaseOrderItems = isPurchase ? cart : new ArrayList<>();

        RecommendedItemsRequest request = new RecommendedItemsRequest(analyticSiteId, "", analyticBrandId, cart, latitude, longitude, locationValue, locationType, "", orderId, productDetailsForRequest, endCapImpressionItems, endCapClickItems, purchaseOrderItems, onDemandEventId, store, naturalLanguageQuery);
        ResultCallback respones = new ResultCallback<List<RecommendedItem>>() {
            @Override
            public void complete(int code, List<RecommendedItem> response1) {
                if (response != null) {
                    response.complete(code, response1);
                }
            }

            @Override
            public void error(ApiError error, Call<List<RecommendedItem>> failedCall) {
                ErrorHandler.handleError(response, error, context);
            }
        };
        orderDataStore.retrieveRecommendedItems(request, respones);
    }

    @Override
    public void deleteScheduleOrder(@NonNull String orderId, @Nullable ApiCallback response) {
        ResultCallback orderResponse = new ResultCallback<String>() {
            @Override
            public void complete(int statusCode, String orderHistory) {
                // The subclass is handed the deleted order id as its filter before the caller is
                // told.
                clearScheduleList(orderId);
                if (response != null) {
                    response.complete(statusCode, orderHistory);
                }
            }

            @Override
            public void error(ApiError error, Call<String> failedCall) {
                ErrorHandler.handleError(response, error, context);
            }
        };
        orderDataStore.deleteScheduleOrder(orderId, orderResponse);
    }

    @Override
    public void retrieveScheduleStatus(@Nullable ApiCallback response) {
        ResultCallback myResponse = new ResultCallback<List<Schedule>>() {
            @Override
            public void complete(int statusCode, List<Schedule> schedules) {
                retrieveScheduleStatusComplete(schedules);
                if (response != null) {
                    response.complete(statusCode, schedules);
                }
            }

            @Override
            public void error(ApiError error, Call<List<Schedule>> failedCall) {
                // Only this method runs the subclass error hook, and it does so before
                // ErrorHandler; retrieveScheduleStatusCompleteByOrderId does not run it.
                retrieveScheduleStatusError();
                ErrorHandler.handleError(response, error, context);
            }
        };
        orderDataStore.retrieveScheduleStatus(myResponse);
    }

    @Override
    public void updateScheduleStatus(ScheduleInfo scheduleInfo, @Nullable ApiCallback response) {
        ResultCallback scheduledOrderUpdateTimeResponse = new ResultCallback<Schedule>() {
            @Override
            public void complete(int statusCode, Schedule schedule) {
                updateScheduleStatusComplete(schedule);
                if (response != null) {
                    response.complete(statusCode, schedule);
                }
            }

            @Override
            public void error(ApiError error, Call<Schedule> failedCall) {
                ErrorHandler.handleError(response, error, context);
            }
        };
        orderDataStore.updateScheduleStatus(scheduleInfo, scheduledOrderUpdateTimeResponse);
    }

    @Override
    public void retrieveOrderByOrderId(String orderId, boolean isAsap, ApiCallback response) {
        ResultCallback orderResponse = new ResultCallback<String>() {
            @Override
            public void complete(int statusCode, String activeOrder) {
                // isAsap picks the hook: true goes to createActiveOrderComplete, false to
                // retrieveOrderComplete, and retrieveTip runs in both cases. A body that is not a
                // JSON object throws here.
                if (activeOrder != null) {
                    JsonObject responseJson = JsonParser.parseString(activeOrder).getAsJsonObject();
                    if (isAsap) {
                        createActiveOrderComplete(responseJson);
                    } else {
                        retrieveOrderComplete(responseJson);
                    }
                    retrieveTip(responseJson);
                }

                if (response != null) {
                    // The caller receives the current scheduleOrder field, not the parsed body.
                    response.complete(statusCode, scheduleOrder);
                }
            }

            @Override
            public void error(ApiError error, Call<String> failedCall) {
                ErrorHandler.handleError(response, error, context);
            }
        };
        orderDataStore.retrieveOrderByOrderId(orderId, orderResponse);
    }

    /**
     * Success goes through the same hook as retrieveScheduleStatus, but the list holds only the
     * schedules fetched for this order id.
     */
    public void retrieveScheduleStatusCompleteByOrderId(@NonNull String orderId, @Nullable ApiCallback response) {
        ResultCallback orderResponse = new ResultCallback<List<Schedule>>() {
            @Override
            public void complete(int statusCode, List<Schedule> schedules) {
                retrieveScheduleStatusComplete(schedules);
                if (response != null) {
                    response.complete(statusCode, schedules);
                }
            }

            @Override
            public void error(ApiError error, Call<List<Schedule>> failedCall) {
                ErrorHandler.handleError(response, error, context);
            }
        };
        orderDataStore.retrieveScheduleStatusByOrderID(orderId, orderResponse);
    }

    /**
     * The Boolean result is passed straight to the caller; no local state changes.
     */
    public void setDefaultPaymentMethod(DefaultPaymentInfo defaultPaymentInfo, @Nullable ApiCallback response) {
        ResultCallback myResponse = new ResultCallback<Boolean>() {
            @Override
            public void complete(int statusCode, @Nullable Boolean successful) {
                if (response != null) {
                    response.complete(statusCode, successful);
                }
            }

            @Override
            public void error(ApiError error, Call<Boolean> failedCall) {
                ErrorHandler.handleError(response, error, context);
            }
        };
        orderDataStore.setDefaultPaymentMode(defaultPaymentInfo, myResponse);
    }

    /**
     * String values for the supported pickup types.
     */
    public static class PickupType {
        public static final String DRIVE_THRU = "drive-through";
        public static final String WALK_UP = "walk-up";
        public static final String CURBSIDE = "curbside";
        public static final String DINE_IN = "dine-in";
    }
}
