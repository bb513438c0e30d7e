/*
 * Holds the app's one shared cart and order state on top of AbstractOrderManager. Each cart change
 * (add item, bulk add, add or remove offers, edit, remove, change store, refresh, new pickup time)
 * follows the same steps: add request headers, send the request through orderDataStore with a
 * DataCallback, then on the reply strip the temporary headers, rebuild or update the active order
 * from the reply's "cart" JSON, refresh loyalty offers and call the caller's ApiCallback. Purchase
 * and schedule take the same path with more headers, then copy the tip. Some state lives in
 * SharedPreferences: completed and failed scheduled-order ids, the last scheduled-order id, cart
 * save time and scheduled time. Order-again history sits in an OrderCache, and the recent,
 * frequent and favourite lists use in-memory timestamps with five-minute staleness. All header
 * helpers share one header map, so each add must be paired with its remove around a request.
 */
package o;

import common.UserSessionManager;
import common.ActiveOrderManager;
import common.CartManager;
import common.DunkinOrderManager;
import common.OrderSession;

import common.LoyaltyManager;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.settings.favoriteorders.Option;

import common.ScheduleOrderTracker;
import common.PickupOptions;
import common.RecommendationConstants;
import common.BillingInfo;
import common.EventBus;
import core.AppUtils;
// o.AppUtils by import: in package o the class o.o hides the package name.
import static o.AppUtils.getCurrentStoreId;
import app.AppPurchaseOrder;
import app.HeaderProvider;
import app.MParticleManager;

import common.OfferUtils;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.data.DunkinOffer;
import com.ixverix.android.dunkindonuts.data.DunkinOrder;
import com.ixverix.android.dunkindonuts.data.DunkinStore;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.dunkindonuts.managers.ObjectMapper;
import com.ixverix.android.dunkindonuts.newloyalty.rewardsdrawer.model.PointConversionModel;
import com.ixverix.android.sdk.cart.order.AbstractOrderManager;
import com.ixverix.android.sdk.cart.order.AddItemData;
import o.CustomerInfo;
import com.ixverix.android.sdk.cart.order.Offer;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderInfo;
import com.ixverix.android.sdk.cart.order.OrderItem;
import com.ixverix.android.sdk.cart.order.PurchaseOrder;
import com.ixverix.android.sdk.cart.order.RecommendedItem;
import com.ixverix.android.sdk.cart.order.Schedule;
import com.ixverix.android.sdk.user.User;
import com.dunkinbrands.otgo.R;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.lang.reflect.Type;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.json.JSONObject;

import retrofit2.Call;
import common.EventSubscriber;
import common.LoggedOutEvent;
import common.ApiError;
import common.ResponseCallback;
import common.ApiCallback;
import common.ScreenTracker;
import app.ErrorHandler;

/**
 * Singleton reached through getInstance; the constructor is private. Every callback below works on
 * the same instance state: the active order, the header map, and the schedule and recommendation
 * lists.
 */
public class OrderManager extends AbstractOrderManager<DunkinOrder, MenuItem> implements CartManager, DunkinOrderManager, OrderSession, ActiveOrderManager {

    /**
     * Key in the "OrderManager" named preferences for the moment the cart was saved.
     * getShoppingCartLastSavedTimeStamp reads the same key as a literal.
     */
    private final String retainingTimeForCartKey = "RETAINING_TIME_FOR_CART";
    /**
     * Key in the default shared preferences, not the "OrderManager" file, for the set of
     * scheduled-order ids already treated as completed.
     */
    private final String completedScheduleOrderIdSetKey = "COMPLETED_SCHEDULE_ORDER_ID_SET";
    /**
     * Key in the "OrderManager" named preferences; the value stored under it is never null,
     * because a missing id is saved as an empty string.
     */
    private final String failedScheduleOrderIdKey = "FAILED_SCHEDULE_ORDER_ID";
    /**
     * Key in the default shared preferences, written by retrieveScheduleStatusComplete and read by
     * getLastKnownScheduleOrderId.
     */
    private final String lastKnownScheduleIdKey = "lastKnownScheduleOrderId";
    /**
     * 15 * 60 * 1000 = 900000 ms. getTransactionHistoryTTL overwrites it with each positive
     * setting it reads, and it keeps the last such value when later settings are zero or negative.
     */
    private long transactionHistoryTtl = 15 * 60 * 1000; // Default of 15 minutes
    /**
     * Same 900000 ms default, used by isOrderAgainStale through getOrderAgainTTL, which overwrites
     * it from the order-history TTL setting whenever that setting is positive.
     */
    private long orderAgainTtl = 15 * 60 * 1000; // Default of 15 minutes
    /**
     * In-memory copy of the order-again list. It is filled lazily from the cache by getOrderAgain
     * and replaced by setOrderAgain.
     */
    private List<DunkinOrder> orderAgain;
    /**
     * Zero means never fetched. With the 300000 ms window in isRecentItemsStale, zero always reads
     * as stale.
     */
    private long recentItemsRetrievedTimestamp = 0;

    /**
     * Time of the last schedule-status reply, success or error. Zero (set by clear) makes
     * isScheduleStale true.
     */
    private long scheduleTimestamp = 0;
    /**
     * 30 * 60 * 1000 = 1800000 ms, the age past which isScheduleStale reports true.
     */
    private final long scheduleStaleMillis = 30 * 60 * 1000; // 30 minutes
    private long frequentItemsRetrievedTimestamp = 0;
    private long recentOrdersRetrievedTimestamp = 0;
    private static OrderManager instance;
    private boolean submitApiCalled = false;
    private RetryOrder retryOrder;
    /**
     * List for the checkout widget. It is not final because setRecommendedItemList can swap it,
     * and later fills then go into the swapped-in list.
     */
    private List<MenuItem> recommendedItemList = new ArrayList<>();
    private final List<MenuItem> recommendedItemListPdp = new ArrayList<>();
    private final List<MenuItem> recommendedItemListCategory = new ArrayList<>();
    private final List<MenuItem> recommendedItemListCurated = new ArrayList<>();
    private final List<MenuItem> recommendedItemListSearch = new ArrayList<>();
    private List<RecommendedItem> recommendedOriginalItemList = new ArrayList<>();
    private List<MenuItem> recommendedItemVisibleList = new ArrayList<>();
    private final List<MenuItem> recommendedItemListSubCategory = new ArrayList<>();

    /**
     * Maps item id to category text. removeItemFromOrder deletes the entry whose key equals the
     * removed item's id.
     */
    private final HashMap<String, String> categoryEntries = new HashMap<>();
    private String orderEntryPoint;
    private HashMap<String, List<DunkinOffer>> additionalOffers = new HashMap<>();
    /**
     * Kept newest pickup first by retrieveScheduleStatusComplete. updateScheduleStatusComplete
     * appends a replaced schedule at the end.
     */
    private final List<Schedule> scheduleList = new ArrayList<>();
    /**
     * Starts true and is set back to true only when clearScheduleList clears the whole list.
     */
    private boolean collapsedDrawerEventCalled = true;
    /**
     * Expected to hold a string ZonedDateTime.parse accepts; getCurrentPickUpTime parses it on
     * every call.
     */
    private String currentPickUpTime = "";
    private boolean offerApplied = false;
    private boolean multipleOffersApplied = false;
    private String scheduledTime = "";
    private String scheduledDay = "";
    private String userChangedPickupTime = "";
    private boolean asap = false;
    private boolean newItemAdded = false;
    private boolean makeChanges = false;
    private int itemQuantityDisplayInTipBubble = 0;
    /**
     * -1 marks "no snapshot". isTotalChanged compares against it, so after a reset any real total
     * counts as changed.
     */
    private double previousTotal = -1;

    /**
     * Returns "" with no active order or no stored time. Otherwise it parses the zoned time, drops
     * any region id by going through OffsetDateTime, and formats it as ISO, so the result carries
     * only a numeric offset. A string that does not parse throws DateTimeParseException out of
     * this method.
     */
    public String getCurrentPickUpTime() {

        if (getActiveOrder() == null || TextUtils.isEmpty(currentPickUpTime)) {
            return "";
        }

        ZonedDateTime dateTime = ZonedDateTime.parse(currentPickUpTime);
        OffsetDateTime offsetDateTime = dateTime.toOffsetDateTime();

        return offsetDateTime.format(DateTimeFormatter.ISO_ZONED_DATE_TIME);
    }

    public void setCurrentPickUpTime(String currentPickUpTime) {
        this.currentPickUpTime = currentPickUpTime;
    }

    public String getScheduledTime() {
        return scheduledTime;
    }

    public void setScheduledTime(String scheduledTime) {
        this.scheduledTime = scheduledTime;
    }

    public String getScheduledDay() {
        return scheduledDay;
    }

    public void setScheduledDay(String scheduledDay) {
        this.scheduledDay = scheduledDay;
    }

    public boolean isMakeChanges() {
        return makeChanges;
    }

    public void setMakeChanges(boolean makeChanges) {
        this.makeChanges = makeChanges;
    }

    public String getUserChangedPickupTime() {
        return userChangedPickupTime;
    }

    public void setUserChangedPickupTime(String userChangedPickupTime) {
        this.userChangedPickupTime = userChangedPickupTime;
    }

    public boolean isAsap() {
        return asap;
    }

    public void setAsap(boolean asap) {
        this.asap = asap;
    }

    public boolean isNewItemAdded() {
        return newItemAdded;
    }

    public void setNewItemAdded(boolean newItemAdded) {
        this.newItemAdded = newItemAdded;
    }

    private final OrderCache cache = new OrderCache();
    /**
     * Read once when the singleton is built, after super() has run, so the inherited context must
     * already be usable then. It is copied into a new HashSet because Android does not allow
     * changes to the set that getStringSet returns.
     */
    private Set<String> completedScheduleOrderIdSet = new HashSet<>(PreferenceManager.getDefaultSharedPreferences(context).getStringSet(completedScheduleOrderIdSetKey, new HashSet<>()));

    /**
     * Private so instances come only from getInstance.
     */
    private OrderManager() {
        super();
    }

    /**
     * Returns the shared OrderManager instance, creating it on first use.
     *
     * @return the OrderManager singleton.
     */
    /**
     * The kind of order the menu is shown for, from the active order's pickup method: delivery or
     * dine-in when it says so, else pickup.
     */
    public common.OrderType getOrderType() {
        DunkinOrder order = getActiveOrder();
        String method = order != null ? order.getPickupMethod() : null;
        if (method != null) {
            // Lower-cased with Locale.US so the match does not depend on the device language.
            // "delivery" is tested before "dine". A null order or method gives PICKUP, and so does
            // "curbside". Of the methods set in this class, only "dine-in" maps to something other
            // than PICKUP.
            String lower = method.toLowerCase(java.util.Locale.US);
            if (lower.contains("delivery")) {
                return common.OrderType.DELIVERY;
            }
            if (lower.contains("dine")) {
                return common.OrderType.DINE_IN;
            }
        }
        return common.OrderType.PICKUP;
    }

    /**
     * Every call takes the class lock, and only the first call creates the instance, so two
     * threads cannot each build their own.
     */
    public static OrderManager getInstance() {
        synchronized (OrderManager.class) {
            if (instance == null) {
                instance = new OrderManager();
            }
            return instance;
        }
    }

    @Override
    public void setActiveOrder(@Nullable DunkinOrder order) {
        // The superclass stores the order first. A null order also empties the checkout, PDP,
        // category, curated and search recommendation lists (not the sub-category, visible or
        // original lists), blanks the scheduled time in memory and in preferences, and resets
        // previousTotal to -1.
        super.setActiveOrder(order);
        if (order == null) {
            recommendedItemList.clear();
            recommendedItemListPdp.clear();
            recommendedItemListCategory.clear();
            recommendedItemListCurated.clear();
            recommendedItemListSearch.clear();

            setScheduledTime("");
            setScheduledTimeIntoPrefs(context,"");
            resetPreviousTotal();
        }
    }

    /**
     * Returns the live set. Changes made through it are not written to preferences until a method
     * here saves the set.
     */
    public Set<String> getCompletedScheduleOrderIdSet() {
        return completedScheduleOrderIdSet;
    }

    /**
     * @param scheduleList to pick non required items from
     * after update shared preferences is called
     */
    public void removeNonRequiredItemsFromCompletedScheduleOrderIdSet(List<Schedule> scheduleList) {
        // Keeps only ids that are both already in the set and present in the given list. For
        // example, set {A, B} with schedules B and C leaves {B}. If the stream throws, the old set
        // stays, and the write below still runs.
        try {
            completedScheduleOrderIdSet = scheduleList.stream()
                    .filter(schedule -> completedScheduleOrderIdSet.contains(schedule.getOrderId()))
                    .map(Schedule::getOrderId)
                    .collect(Collectors.toSet());
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        // The set is saved to the default preferences after every call, whether or not it changed.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putStringSet(completedScheduleOrderIdSetKey, completedScheduleOrderIdSet).apply();
    }

    /**
     * Copies the failed id from ScheduleOrderHelper into the named preferences, storing "" when
     * there is none, so getFailedScheduleOrderId can compare it without a null check.
     */
    public void failedScheduleOrderIdInPreference() {
        String failedScheduleOrderId = ScheduleOrderHelper.getFailedOrderId();
        if (failedScheduleOrderId == null) {
            failedScheduleOrderId = "";
        }
        SharedPreferences.Editor editor = context.getSharedPreferences("OrderManager", Context.MODE_PRIVATE).edit();
        editor.putString(failedScheduleOrderIdKey, failedScheduleOrderId);
        editor.apply();
    }

    public boolean isOfferApplied() {
        return offerApplied;
    }

    /**
     * Going from true to true marks multiple offers applied. Going from false to true leaves that
     * flag as it was. Passing false clears both the multiple flag and the offer title.
     */
    public void setOfferApplied(boolean offerApplied) {

        if (offerApplied) {
            if (this.offerApplied) {
                multipleOffersApplied = true;
            }
        } else {
            multipleOffersApplied = false;
            offerTitle = null;
        }
        this.offerApplied = offerApplied;
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    public void setOfferTitle(String offerTitle) {
        this.offerTitle = offerTitle;
    }

    public boolean isMultipleOffersApplied() {
        return multipleOffersApplied;
    }

    /**
     * Returns "" when nothing was saved, so retrieveScheduleStatusComplete can call
     * equalsIgnoreCase on it directly.
     */
    public String getFailedScheduleOrderId() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("OrderManager", Context.MODE_PRIVATE);
        return sharedPreferences.getString(failedScheduleOrderIdKey, "");
    }

    private String offerTitle;

    /**
     * Replaces null with "" in the field itself, so this getter never returns null.
     */
    public String getOrderEntryPoint() {
        if (orderEntryPoint == null) {
            orderEntryPoint = "";
        }
        return orderEntryPoint;
    }

    public void setOrderEntryPoint(String orderEntryPoint) {
        this.orderEntryPoint = orderEntryPoint;
    }

    public HashMap<String, String> getCategoryEntries() {
        return categoryEntries;
    }

    /**
     * Put semantics: a second value for the same key replaces the first.
     */
    public void setCategoryEntries(String key, String value) {
        categoryEntries.put(key, value);
    }

    public double getPreviousTotal() {
        return previousTotal;
    }

    public void setPreviousTotal(double previousTotal) {
        this.previousTotal = previousTotal;
    }

    /**
     * Snapshots the current active order total for isTotalChanged. It does nothing without an
     * active order. getInstance() is this same singleton.
     */
    public void setPreviousTotal() {
        if(getInstance().getActiveOrder() != null)
            previousTotal = OrderManager.getInstance().getActiveOrder().getTotal();
    }

    public void resetPreviousTotal(){
        previousTotal = -1;
    }

    /**
     * Double.compare treats -1 against any real total as different. For example, after
     * resetPreviousTotal, -1 vs 5.49 gives true. With no active order it always reports false.
     */
    public boolean isTotalChanged(){
        if(getInstance().getActiveOrder() != null){
            return  Double.compare(getPreviousTotal(), OrderManager.getInstance().getActiveOrder().getTotal()) != 0;
        }
        return false;
    }

    /**
     * Creates the shared header map if needed and sets "screen" to the current route, or "" when
     * no screen is tracked. It then pushes the whole map into either the long-timeout or the
     * normal header set of the data store. The matching removeScreenHeader call must use the same
     * flag.
     */
    private void addScreenHeader(boolean longTimeOut) {
        HashMap<String, String> headers = getHeaders();
        if (headers == null) {
            headers = new HashMap<>();
        }
        headers.put("screen", ScreenTracker.getCurrentScreen() != null ? ScreenTracker.getCurrentScreen().getRoute() : "");
        setHeaders(headers);

        if (longTimeOut) {
            orderDataStore.setHeadersWithLongTimeOuts(getHeaders());
        } else {
            orderDataStore.setHeaders(getHeaders());
        }
    }

    /**
     * Only writes into the shared map through setHeaders. The data store sees it when the map is
     * next pushed, for example by addScreenHeader or setForceRefreshHeader. The value is sent as
     * "true" or "false".
     */
    private void addExpOrderTimeEstimateHeader(Boolean value) {
        HashMap<String, String> headers = getHeaders();
        if (headers == null) {
            headers = new HashMap<>();
        }
        headers.put("Exp-OrderTimeEstimate", value.toString());
        setHeaders(headers);
    }

    /**
     * Drops the key from the local map, but asks the data store to remove it only from the
     * long-timeout header set.
     */
    private void removeExpOrderTimeEstimateHeader() {
        HashMap<String, String> headers = getHeaders();
        if (headers != null) {
            headers.remove("Exp-OrderTimeEstimate");
        }
        orderDataStore.setRemovalHeadersWithLongTimeOuts(Collections.singletonList("Exp-OrderTimeEstimate"));
    }

    /**
     * Builds a new two-entry map with the session id and device IP and hands it to setHeaders and
     * to the long-timeout set. The map always has two entries, so the non-empty check passes.
     */
    private void addKountHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("sessionId", DunkinApplication.getInstance().getSessionId());
        headers.put("userIp", AppUtils.getIpAddress());
        setHeaders(headers);

        if (!headers.isEmpty()) {
            orderDataStore.setHeadersWithLongTimeOuts(headers);
        }
    }

    /**
     * The flag picks which data-store header set the removal targets. Purchase and schedule pass
     * true; every other request here passes false.
     */
    private void removeScreenHeader(boolean longTimeOut) {
        HashMap<String, String> headers = getHeaders();
        if (headers != null) {
            headers.remove("screen");
        }
        if (longTimeOut) {
            orderDataStore.setRemovalHeadersWithLongTimeOuts(Collections.singletonList("screen"));
        } else {
            orderDataStore.setRemovalHeaders(Collections.singletonList("screen"));
        }
    }

    /**
     * Removes the session-id and IP entries from the local map and from the long-timeout set that
     * addKountHeaders filled.
     */
    private void removeKountHeaders() {
        HashMap<String, String> headers = getHeaders();
        if (headers != null) {
            headers.remove("sessionId");
            headers.remove("userIp");
        }
        orderDataStore.setRemovalHeadersWithLongTimeOuts(Arrays.asList("sessionId", "userIp"));
    }


    /**
     * HeaderProvider returns the header map with the force-refresh value applied, and that map
     * goes into the normal (not long-timeout) set.
     */
    public void setForceRefreshHeader(Boolean value) {
        orderDataStore.setHeaders(HeaderProvider.getInstance().withForceRefresh(getHeaders(), value));
    }

    /**
     * Sets active order data after callback from AbstractOrderManager
     */
    @Override
    public void createActiveOrderComplete(JsonObject order) {
        // Add flows call this with the reply's "cart" object; purchase, schedule and pickup call
        // it with the whole reply. A null argument throws inside the try, gets logged, and leaves
        // the active order unchanged.
        try {
            DunkinOrder orderModel = GsonInstrumentation.fromJson(new Gson(), order.toString(), DunkinOrder.class);
            // The pickup method always comes from the current settings, not from the server.
            // CURBSIDE gives "curbside", DRIVETHRU "drive-through", WALKUP "walk-up", and anything
            // else (including null) "dine-in".
            PickupOptions.PickupType pickUpType = DunkinSettingsManager.getInstance().getPickupType();
            if (pickUpType == PickupOptions.PickupType.CURBSIDE) {
                orderModel.setPickupMethod("curbside");
            } else if (pickUpType == PickupOptions.PickupType.DRIVETHRU) {
                orderModel.setPickupMethod("drive-through");
            } else if (pickUpType == PickupOptions.PickupType.WALKUP) {
                orderModel.setPickupMethod("walk-up");
            } else {
                orderModel.setPickupMethod("dine-in");
            }
            setActiveOrder(orderModel);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public long getOrderAgainRetrievedTimestamp() {
        try {
            // If the cache has no Long under this key, getFromCache yields null and unboxing it
            // throws. The catch then returns the current time, which makes the age 0, so only the
            // reload flag can mark order-again as stale.
            return (Long) getFromCache("order_again_timestamp_key");
        } catch (Exception e) {
            return System.currentTimeMillis();
        }
    }

    public void setOrderAgainRetrievedTimestamp(long orderAgainRetrievedTimestamp) {
        putInCache("order_again_timestamp_key", orderAgainRetrievedTimestamp);
    }

    public void setRecentItemsRetrievedTimestamp(long recentItemsRetrievedTimestamp) {
        this.recentItemsRetrievedTimestamp = recentItemsRetrievedTimestamp;
    }

    public long getScheduleTimestamp() {
        return scheduleTimestamp;
    }

    public void setScheduleTimestamp(long scheduleTimestamp) {
        this.scheduleTimestamp = scheduleTimestamp;
    }

    public void setFrequentItemsRetrievedTimestamp(long frequentItemsRetrievedTimestamp) {
        this.frequentItemsRetrievedTimestamp = frequentItemsRetrievedTimestamp;
    }

    public long getRecentOrdersRetrievedTimestamp() {
        return recentOrdersRetrievedTimestamp;
    }

    public void setRecentOrdersRetrievedTimestamp(long recentOrdersRetrievedTimestamp) {
        this.recentOrdersRetrievedTimestamp = recentOrdersRetrievedTimestamp;
    }

    public int getItemQuantityDisplayInTipBubble() {
        return itemQuantityDisplayInTipBubble;
    }

    public void setItemQuantityDisplayInTipBubble(int quantity) {
        itemQuantityDisplayInTipBubble = quantity;
    }

    public void resetItemQuantityDisplayInTipBubble() {
        itemQuantityDisplayInTipBubble = 0;
    }

    public boolean isOrderAgainStale() {
        // Stale only when both the history count and history days settings are positive. Then it
        // is stale if the reload flag is set or the age exceeds the TTL. For example, a 900000 ms
        // TTL with data fetched 20 minutes ago: 1200000 > 900000, so stale.
        return DunkinSettingsManager.getInstance().getOrderHistoryCount() > 0 && DunkinSettingsManager.getInstance().getOrderHistoryDays() > 0 && (isReloadOTGOrders() || System.currentTimeMillis() - getOrderAgainRetrievedTimestamp() > getOrderAgainTTL());
    }

    public List<DunkinOrder> getOrderAgain() {
        // A non-empty in-memory list is returned as is. Otherwise the cache is read again, and an
        // empty or null result becomes a new empty list, so callers never get null.
        if (!CollectionUtils.isEmpty(orderAgain)) {
            return orderAgain;
        } else {
            orderAgain = getOrderAgainFromCache();
            if (CollectionUtils.isEmpty(orderAgain)) {
                orderAgain = new ArrayList<>();
            }
            return orderAgain;
        }
    }

    /**
     * The raw JSON goes to the cache (null is skipped by putOrderAgainInCache) and the parsed list
     * to memory. Logout and clear pass "" and an empty list.
     */
    private void setOrderAgain(List<DunkinOrder> orderAgain, String json) {
        putOrderAgainInCache(json);
        this.orderAgain = orderAgain;
    }

    private List<DunkinOrder> getOrderAgainFromCache() {
        try {
            // Any failure is logged and gives an empty list. A null from Gson is passed on, and
            // getOrderAgain treats it as empty.
            String json = (String) getFromCache("order_again_key");
            if ((json) != null) {
                Type type = new TypeToken<ArrayList<DunkinOrder>>() {
                }.getType();
                return GsonInstrumentation.fromJson(new Gson(), json, type);
            }
        } catch (Exception e) {
            CrashLogger.logException(e);
        }
        return new ArrayList<>();
    }

    /**
     * With no active order the callback gets a localized "no active order" error and no request is
     * sent.
     */
    public void pickupActiveOrder(String curbsideData, @Nullable ApiCallback callback) {
        if (getActiveOrder() != null) {
            pickupOrder(getActiveOrder(), curbsideData, callback);
        } else if (callback != null) {
            callback.error(new Throwable(context.getString(R.string.error_no_active_order)));
        }
    }

    @Override
    public void retrieveOrderHistoryComplete(JsonArray ordersJson) {
        // A null array changes nothing and does not update the timestamp. If parsing fails, orders
        // stays empty, but the raw JSON and a new timestamp are still stored.
        List<DunkinOrder> orders = new ArrayList<>();
        if (ordersJson != null) {
            try {
                Type type = new TypeToken<ArrayList<DunkinOrder>>() {
                }.getType();
                orders = GsonInstrumentation.fromJson(new Gson(), ordersJson.toString(), type);
            } catch (Exception e) {
                AppUtils.logException(e);
            }
            // The same list object is stored before the loop below, so the per-order updates are
            // visible through getOrderAgain.
            setOrderAgain(orders, ordersJson.toString());
            setOrderAgainRetrievedTimestamp(System.currentTimeMillis());

            if (!CollectionUtils.isEmpty(orders)) {
                // Pairs the parsed orders with the array by index, which relies on Gson keeping
                // the array's order and length.
                for (int i = 0; i < orders.size(); i++) {
                    orders.get(i).updateFromJson(ordersJson.get(i).getAsJsonObject());
                }
            }
        }
    }

    @Override
    public void retrieveActiveOrderComplete(JsonObject orderJson) {
        try {
            DunkinOrder orderModel = GsonInstrumentation.fromJson(new Gson(), orderJson.toString(), DunkinOrder.class);
            if (orderModel != null) {
                // A "cancelled" status (any case) drops the active order and forgets its id
                // instead of storing it.
                if (orderModel.getStatus().equalsIgnoreCase("cancelled")) {
                    setActiveOrder(null);
                    clearLastKnownOrderId();
                } else {
                    PickupOptions.PickupType pickUpType = DunkinSettingsManager.getInstance().getPickupType();
                    if (pickUpType == PickupOptions.PickupType.CURBSIDE) {
                        orderModel.setPickupMethod("curbside");
                    } else if (pickUpType == PickupOptions.PickupType.DRIVETHRU) {
                        orderModel.setPickupMethod("drive-through");
                    } else if (pickUpType == PickupOptions.PickupType.WALKUP) {
                        orderModel.setPickupMethod("walk-up");
                    } else {
                        orderModel.setPickupMethod("dine-in");
                    }
                    setActiveOrder(orderModel);
                }
                // The curbside check-in setting overrides the method set above. Because the stored
                // active order is this same object, the override shows there too. In the cancelled
                // case the model is not stored.
                if (DunkinSettingsManager.getInstance().getCurbsideCheckin()) {
                    orderModel.setPickupMethod("curbside");
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void retrieveScheduleStatusComplete(List<Schedule> scheduleList) {
        // The list is sorted in place, latest pickup first; for example, pickups at 10:00 and
        // 12:00 come out 12:00 first. A pickup time that is not an ISO offset date-time throws
        // from the comparator, and nothing here catches it.
        if (!CollectionUtils.isEmpty(scheduleList)) {
            scheduleList.sort((schedule1, schedule2) -> {
                OffsetDateTime offsetDateTime1 = OffsetDateTime.parse(schedule1.getPickupTime());
                OffsetDateTime offsetDateTime2 = OffsetDateTime.parse(schedule2.getPickupTime());
                return offsetDateTime2.compareTo(offsetDateTime1);
            });
            this.scheduleList.clear();
            this.scheduleList.addAll(scheduleList);
            // Ids of schedules that are no longer returned are pruned from the completed set and
            // the set is saved.
            removeNonRequiredItemsFromCompletedScheduleOrderIdSet(scheduleList);
            // The newest schedule's id becomes the last known one unless it matches the saved
            // failed id, compared ignoring case.
            if (scheduleList.get(0).getOrderId() != null && !getFailedScheduleOrderId().equalsIgnoreCase(scheduleList.get(0).getOrderId()))
                setLastKnownScheduleOrderId(scheduleList.get(0).getOrderId());
        }
        // Stamped even for a null or empty list, so isScheduleStale stays false for 30 minutes.
        setScheduleTimestamp(System.currentTimeMillis());
    }

    @Override
    public void retrieveScheduleStatusError() {
        // Stamping on error too keeps isScheduleStale false for the next 30 minutes, so stale
        // checks do not fire again straight away.
        setScheduleTimestamp(System.currentTimeMillis());
    }

    @Override
    public void clearScheduleList(@Nullable String orderId) {
        if (!CollectionUtils.isEmpty(scheduleList)) {
            if (orderId != null) {
                Iterator<Schedule> iter = scheduleList.iterator();
                while (iter.hasNext()) {
                    Schedule schedule = iter.next();
                    if (schedule != null && schedule.getOrderId() != null && schedule.getOrderId().equals(orderId)) {
                        iter.remove();
                        completedScheduleOrderIdSet.add(schedule.getOrderId());
                        PreferenceManager.getDefaultSharedPreferences(context).edit().putStringSet(completedScheduleOrderIdSetKey, completedScheduleOrderIdSet).apply();
                        break;
                    }
                }
            } else {
                completedScheduleOrderIdSet.addAll(scheduleList.stream().map(Schedule::getOrderId).collect(Collectors.toList()));
                scheduleList.clear();
                PreferenceManager.getDefaultSharedPreferences(context).edit().putStringSet(completedScheduleOrderIdSetKey, completedScheduleOrderIdSet).apply();
                collapsedDrawerEventCalled = true;
            }
        }
    }

    @Override
    public void updateScheduleStatusComplete(Schedule schedule) {
        if (schedule != null) {
            if (!CollectionUtils.isEmpty(scheduleList)) {
                Iterator<Schedule> iter = scheduleList.iterator();
                while (iter.hasNext()) {
                    Schedule schedule1 = iter.next();
                    if (schedule1 != null && schedule1.getOrderId() != null && schedule1.getOrderId().equals(schedule.getOrderId())) {
                        iter.remove();
                        break;
                    }
                }
            }
            scheduleList.add(schedule);
        }
    }

    /**
     * Parses the raw reply with org.json; a missing "cart" or "offers" key means nothing is
     * changed. Each offer in the data store's order that does not match (isSame) some offer in the
     * reply with a date that is not far in the future is removed. For example, cart offers X and Y
     * against reply offers [X] leaves only X. Any exception, including a null getOrder(), is
     * logged and swallowed.
     */
    private void updateEligibleOffer(@Nullable String jsonOrder) {
        if (jsonOrder != null) {
            try {
                JSONObject orders = new JSONObject(jsonOrder);
                if (orders.has("cart")) {
                    JSONObject cart = orders.getJSONObject("cart");
                    if (cart.has("offers")) {
                        List<DunkinOffer> offers = GsonInstrumentation.fromJson(new Gson(),
                                JSONArrayInstrumentation.toString(cart.getJSONArray("offers")), new TypeToken<List<DunkinOffer>>() {
                                }.getType());

                        if (offers != null && getOrder().getOffers() != null) {
                            Iterator<Offer> itr = getOrder().getOffers().iterator();
                            while (itr.hasNext()) {
                                Offer offer = itr.next();
                                boolean isEligible = false;
                                for (DunkinOffer o : offers) {
                                    if (!OfferUtils.isDateInFarFuture(o) && offer.isSame(o)) {
                                        isEligible = true;
                                        break;
                                    }
                                }
                                if (!isEligible) {
                                    itr.remove();
                                }
                            }
                        }
                        // Runs whenever the reply has an offers array, even if no offer was
                        // removed.
                        LoyaltyManager.getInstance().updateOfferStatus();
                    }
                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    }

    /**
     * Removes every cart offer that matches the given one, then resets the order-info session,
     * which refreshOrder checks through isSessionExpired.
     */
    public void removeNonExistOffer(DunkinOffer offer) {
        if (offer != null && getOrder() != null && getOrder().getOffers() != null) {
            getOrder().getOffers().removeIf(offerCart -> offerCart.isSame(offer));
            resetSession();
        }
    }

    public void addItemToActiveOrder(@NonNull AddItemData item, String pickupTime,
                                     boolean forceAddBundle, @Nullable ApiCallback callback) {
        addExpOrderTimeEstimateHeader(FeatureFlags.isOrderTimeEstimateEnabled());
        addScreenHeader(false);

        // Taken before the request so the callback still knows whether this add created the cart,
        // even after the active order is set.
        boolean isNewCart = (getActiveOrder() == null);

        ObjectMapper objectMapper = ObjectMapper.INSTANCE;
        OrderItem orderItem = objectMapper.map(item.getMenuItem());
        // Remaining points are reloaded from the loyalty cache just before each request that sends
        // them.
        LoyaltyManager.getInstance().updateRemainingPointsFromCache();
        final int remainingPoints = LoyaltyManager.getInstance().getRemainingPoints();

        // An empty pickup time falls back to ObjectMapper's default pickup time; the same rule is
        // used in every cart request below.
        String cartLocalDateTime = TextUtils.isEmpty(pickupTime) ? objectMapper.mapPickupTime() : pickupTime;
        // A new cart must be initiated with the user, store and pickup type before the item is
        // added.
        if (isNewCart) {
            orderDataStore.initiateOrder(objectMapper.map(UserSessionManager.getInstance().getCurrentUser()), item.getStoreId(),
                    item.getPickupType(), cartLocalDateTime, remainingPoints);
        }
        orderDataStore.addItem(item.isFavorite(), orderItem, cartLocalDateTime, remainingPoints, forceAddBundle, new DataCallback() {
            @Override
            public void complete(int responseCode, Object response) {
                onItemAdded(responseCode, (String) response);
            }

            public void onItemAdded(int responseCode, String response) {
                removeExpOrderTimeEstimateHeader();
                setNewItemAdded(true);
                // Offer eligibility is checked against the raw reply before the reply is parsed
                // into the order.
                updateEligibleOffer(response);
                JsonObject orderJson = AppUtils.parseResponse(response);
                JsonObject cartOrder = null;
                if (orderJson != null) {
                    cartOrder = orderJson.getAsJsonObject("cart");
                    // Available offers are replaced only for bundle adds.
                    if (forceAddBundle)
                        LoyaltyManager.getInstance().setAvailableOffers(orderJson.getAsJsonObject("availableOffers"));
                }
                if (isNewCart) {
                    // Only a new cart builds the active order from the reply. An existing cart is
                    // updated in place on the next step.
                    createActiveOrderComplete(cartOrder);
                }
                if (getActiveOrder() != null) {
                    getActiveOrder().updateFromJson(cartOrder);
                    // When the added item had no line items and no child items, it takes the line
                    // items of the first order item with the same id (ignoring case), so the
                    // caller's MenuItem now holds what the server built.
                    if (CollectionUtils.isEmpty(item.getMenuItem().getLineItems()) && CollectionUtils.isEmpty(item.getMenuItem().getChildItems()) && !CollectionUtils.isEmpty(getActiveOrder().getItems())) {
                        for (int i = 0; i < getActiveOrder().getItems().size(); i++) {
                            if (getActiveOrder().getItems().get(i).getItemId().equalsIgnoreCase(item.getMenuItem().getItemId())) {
                                item.getMenuItem().setLineItems(getActiveOrder().getItems().get(i).getLineItems());
                                break;
                            }
                        }
                    }
                }

                MParticleManager.getInstance(context).logCartAction(item.getMenuItem(), MParticleManager.CartAction.ADD, isNewCart);

                setLastKnownOrderId();
                if (callback != null) {
                    // A new cart hands back the full reply, an existing cart only its "cart"
                    // object. Callers must handle both shapes.
                    callback.complete(responseCode, isNewCart ? orderJson : cartOrder);
                }
            }

            @Override
            public void error(ApiError error, Call call) {
                // On failure only the time-estimate header is removed, and the new-item flag goes
                // back to false.
                removeExpOrderTimeEstimateHeader();
                ErrorHandler.handleError(callback, error, context);
                setNewItemAdded(false);
            }
        });
    }

    public void createBulkOrder(Order order, boolean isAlistoOrder, ApiCallback callback) {
        // An empty list with a callback reports "Item not available" and stops. An empty list
        // without a callback goes on to the request.
        if(CollectionUtils.isEmpty(order.getItems()) && callback != null){
            callback.error(new Throwable("Item not available"));
            return;
        }
        createBulkOrderItems(order.getItems(), order.getOffers(), isAlistoOrder, callback);
    }

    /**
     * Same as the Order overload, but sends no offers.
     */
    public void createBulkOrder(List<MenuItem> items, boolean isAlistoOrder, ApiCallback callback) {
        if(CollectionUtils.isEmpty(items) && callback != null){
            callback.error(new Throwable("Item not available"));
            return;
        }
        createBulkOrderItems(items, new ArrayList<>(), isAlistoOrder, callback);
    }

    private void createBulkOrderItems(List<MenuItem> items, List<DunkinOffer> offers, boolean isAlistoOrder, ApiCallback callback) {
        addExpOrderTimeEstimateHeader(FeatureFlags.isOrderTimeEstimateEnabled());
        ObjectMapper objectMapper = ObjectMapper.INSTANCE;
        String pickUpTime = getCurrentPickUpTime();
        String cartLocalDateTime = TextUtils.isEmpty(pickUpTime) ? objectMapper.mapPickupTime() : pickUpTime;

        LoyaltyManager.getInstance().updateRemainingPointsFromCache();
        final int remainingPoints = LoyaltyManager.getInstance().getRemainingPoints();

        // With no active order, any leftover data-store cart is cleared first, and a new order is
        // started at the current store and pickup type.
        if (getActiveOrder() == null) {
            if (!orderDataStore.isCartEmpty()) {
                clearCart();
            }
            String pickupBio = AppUtils.pickupTypeName(DunkinSettingsManager.getInstance().getPickupType());
            int storeId = getCurrentStoreId();

            orderDataStore.initiateOrder(objectMapper.map(UserSessionManager.getInstance().getCurrentUser()), storeId, pickupBio, cartLocalDateTime, remainingPoints);
        }

        orderDataStore.addItems(isAlistoOrder, objectMapper.mapMenuItems(items), objectMapper.mapOffers(offers), cartLocalDateTime, remainingPoints, new DataCallback() {
            @Override
            public void complete(int responseCode, Object response) {
                onBulkItemsAdded(responseCode, (String) response);
            }

            public void onBulkItemsAdded(int responseCode, String response) {
                removeExpOrderTimeEstimateHeader();
                updateEligibleOffer(response);
                JsonObject orderJson = AppUtils.parseResponse(response);
                JsonObject cartOrder = null;
                if (orderJson != null) {
                    cartOrder = orderJson.getAsJsonObject("cart");
                }
                // Unlike the single-item add, any reply with a "cart" rebuilds the active order,
                // which also resets its pickup method from settings. The callback always gets the
                // full reply.
                if (cartOrder != null) {
                    createActiveOrderComplete(cartOrder);
                    setLastKnownOrderId();
                }
                if (getActiveOrder() != null) {
                    getActiveOrder().updateFromJson(cartOrder);
                }
                if (callback != null) {
                    callback.complete(responseCode, orderJson);
                }
            }

            @Override
            public void error(ApiError error, Call call) {
                removeExpOrderTimeEstimateHeader();
                ErrorHandler.handleError(callback, error, context);
            }
        });
    }

    public boolean isCollapsedDrawerEventCalled() {
        return collapsedDrawerEventCalled;
    }

    public void setCollapsedDrawerEventCalled(boolean collapsedDrawerEventCalled) {
        this.collapsedDrawerEventCalled = collapsedDrawerEventCalled;
    }

    /**
     * Sends the offer with its points conversion, bundle flag and selected store. The result is
     * handled by PositionCallback like a plain offer add.
     */
    public void addPointConversionOfferToActiveOrder(@NonNull DunkinOffer offer, @NonNull PointConversionModel conversionModel, String pickupTime,
                                                     boolean bundleOffer, @Nullable ApiCallback callback) {
        addExpOrderTimeEstimateHeader(FeatureFlags.isOrderTimeEstimateEnabled());

        ObjectMapper objectMapper = ObjectMapper.INSTANCE;
        LoyaltyManager.getInstance().updateRemainingPointsFromCache();
        final int remainingPoints = LoyaltyManager.getInstance().getRemainingPoints();
        String fixedPickupTime = TextUtils.isEmpty(pickupTime) ? objectMapper.mapPickupTime() : pickupTime;
        orderDataStore.addOffer(objectMapper.map(offer, conversionModel, bundleOffer, StoreManager.getInstance().getSelectedStore()), fixedPickupTime, remainingPoints, new PositionCallback(callback));
    }

    public void addOfferToActiveOrder(@Nullable DunkinOffer offer, String pickupTime, @Nullable ApiCallback callback, boolean bundleOffer) {
        addExpOrderTimeEstimateHeader(FeatureFlags.isOrderTimeEstimateEnabled());
        // A null offer sends nothing, and the callback is never called.
        if (offer != null) {
            ObjectMapper objectMapper = ObjectMapper.INSTANCE;
            LoyaltyManager.getInstance().updateRemainingPointsFromCache();
            final int remainingPoints = LoyaltyManager.getInstance().getRemainingPoints();
            String fixedPickupTime = TextUtils.isEmpty(pickupTime) ? objectMapper.mapPickupTime() : pickupTime;
            orderDataStore.addOffer(objectMapper.map(offer, bundleOffer, StoreManager.getInstance().getSelectedStore()), fixedPickupTime, remainingPoints, new PositionCallback(callback));

        }
    }

    /**
     * Shared result handler for adding and removing offers. On success it prunes ineligible
     * offers, rebuilds the active order through retrieveActiveOrderComplete (so a cancelled status
     * clears it), saves the order id, applies the cart, and replaces the available offers.
     */
    class PositionCallback implements DataCallback {
        private final ApiCallback callback;

        public PositionCallback(ApiCallback callback) {
            this.callback = callback;
        }

        @Override
        public void complete(int responseCode, Object response) {
            onComplete(responseCode, (String) response);
        }

        public void onComplete(int responseCode, String response) {
            removeExpOrderTimeEstimateHeader();
            updateEligibleOffer(response);
            JsonObject orderJson = AppUtils.parseResponse(response);
            if (orderJson != null) {
                JsonObject cartOrder = orderJson.getAsJsonObject("cart");
                // A reply without "cart" passes null, which retrieveActiveOrderComplete logs and
                // ignores.
                retrieveActiveOrderComplete(cartOrder);
                setLastKnownOrderId();
                if (getActiveOrder() != null) {
                    getActiveOrder().updateFromJson(cartOrder);
                }
                LoyaltyManager.getInstance().setAvailableOffers(orderJson.getAsJsonObject("availableOffers"));
            }
            if (callback != null) {
                // Called with the parsed reply, or with null when the reply did not parse.
                callback.complete(responseCode, orderJson);
            }
        }

        @Override
        public void error(ApiError error, Call call) {
            removeExpOrderTimeEstimateHeader();
            // Whichever request failed, this drops the last entry of the data store order's offer
            // list when there is one, then reports the error.
            if(orderDataStore.getOrder()!= null && orderDataStore.getOrder().getOffers()!=null && !orderDataStore.getOrder().getOffers().isEmpty()) {
                orderDataStore.getOrder().getOffers().remove(orderDataStore.getOrder().getOffers().size() - 1);
            }
            ErrorHandler.handleError(callback, error, context);
        }
    }

    /**
     * Sends the offers to remove with the current points. The result goes through
     * PositionCallback.
     */
    public void removeOfferFromActiveOrder(@NonNull List<DunkinOffer> offers, String pickupTime, @Nullable ApiCallback callback) {
        addExpOrderTimeEstimateHeader(FeatureFlags.isOrderTimeEstimateEnabled());

        LoyaltyManager.getInstance().updateRemainingPointsFromCache();
        final int remainingPoints = LoyaltyManager.getInstance().getRemainingPoints();
        String fixedPickupTime = TextUtils.isEmpty(pickupTime) ? ObjectMapper.INSTANCE.mapPickupTime() : pickupTime;
        orderDataStore.removeOffer(ObjectMapper.INSTANCE.mapOffers(offers), fixedPickupTime, remainingPoints, new PositionCallback(callback));
    }

    public void purchaseOrder(@NonNull DunkinOrder order,
                              @NonNull final PurchaseOrder purchaseOrder, @Nullable final ApiCallback callback) {
        // Adds three header groups: time estimate, screen (long timeout) and session/IP. Both the
        // success and the error path remove all three.
        addExpOrderTimeEstimateHeader(FeatureFlags.isOrderTimeEstimateEnabled());
        addScreenHeader(true);
        addKountHeaders();
        final ObjectMapper objectMapper = ObjectMapper.INSTANCE;
        // The data store's menu-item list is reset from a copy of the order before placing it. On
        // error it is reset again from the order itself.
        final Order orderCopy = AppUtils.copyDecor(order);
        orderDataStore.resetMenuItemList(objectMapper.mapMenuItems(orderCopy.getItems()));
        // Tipping is sent only when both the order and the feature flag allow it. The pickup time
        // is always ObjectMapper's default, not the current pickup time.
        orderDataStore.placeOrder(objectMapper.map(order), order.getTotal(),
                order.isTipEnabled() && FeatureFlags.isTippingEnabled(), order.getTip(),
                objectMapper.map(purchaseOrder),
                objectMapper.mapToCarPreference((AppPurchaseOrder) purchaseOrder),
                objectMapper.mapPickupTime(),
                new DataCallback() {
                    @Override
                    public void complete(int responseCode, Object response) {
                        onPurchased(responseCode, (String) response);
                    }

                    public void onPurchased(int responseCode, String response) {
                        removeExpOrderTimeEstimateHeader();
                        removeScreenHeader(true);
                        removeKountHeaders();
                        JsonObject orderJson = null;
                        if (response != null) {
                            // The whole reply, not a "cart" object, must be a JSON object. A
                            // malformed reply throws from parseString, and nothing here catches
                            // it.
                            orderJson = JsonParser.parseString(response).getAsJsonObject();
                        }
                        if (orderJson != null) {
                            createActiveOrderComplete(orderJson);
                        }
                        if (getActiveOrder() != null) {
                            getActiveOrder().updateFromJson(orderJson);
                        }
                        // Copies the tip from the reply into the active and the scheduled order,
                        // whichever exist.
                        retrieveTip(orderJson);

                        if (callback != null) {
                            callback.complete(responseCode, response);
                        }
                        // Sets the store manager's order timestamp back to zero after every
                        // successful purchase.
                        StoreManager.getInstance().setOrderTimestamp(0L);
                    }

                    @Override
                    public void error(ApiError error, Call call) {
                        removeExpOrderTimeEstimateHeader();
                        removeScreenHeader(true);
                        removeKountHeaders();
                        orderDataStore.resetMenuItemList(objectMapper.mapMenuItems(order.getItems()));
                        ErrorHandler.handleError(callback, error, context);
                    }
                });
    }

    /**
     * Same steps as purchaseOrder, but sends the chosen scheduledTime and uses the schedule
     * service instead of place-order.
     */
    public void scheduleOrder(@NonNull DunkinOrder order, @NonNull final PurchaseOrder purchaseOrder,
                              @NonNull String scheduledTime, @Nullable final ApiCallback callback) {
        addExpOrderTimeEstimateHeader(FeatureFlags.isOrderTimeEstimateEnabled());
        addScreenHeader(true);
        addKountHeaders();
        final ObjectMapper objectMapper = ObjectMapper.INSTANCE;
        final Order orderCopy = AppUtils.copyDecor(order);
        orderDataStore.resetMenuItemList(objectMapper.mapMenuItems(orderCopy.getItems()));

        orderDataStore.scheduleOrderService(objectMapper.map(order), order.getTotal(),
                order.isTipEnabled() && FeatureFlags.isTippingEnabled(),
                order.getTip(),
                objectMapper.map(purchaseOrder),
                scheduledTime,
                objectMapper.mapToCarPreference((AppPurchaseOrder) purchaseOrder),
                new DataCallback() {
                    @Override
                    public void complete(int responseCode, Object response) {
                        onScheduled(responseCode, (String) response);
                    }

                    public void onScheduled(int responseCode, String response) {
                        removeExpOrderTimeEstimateHeader();
                        removeScreenHeader(true);
                        removeKountHeaders();
                        JsonObject orderJson = null;
                        if (response != null) {
                            orderJson = JsonParser.parseString(response).getAsJsonObject();
                        }
                        if (orderJson != null) {
                            createActiveOrderComplete(orderJson);
                        }
                        if (getActiveOrder() != null) {
                            getActiveOrder().updateFromJson(orderJson);
                        }
                        retrieveTip(orderJson);
                        if (callback != null) {
                            callback.complete(responseCode, response);
                        }
                        StoreManager.getInstance().setOrderTimestamp(0L);
                    }

                    @Override
                    public void error(ApiError error, Call call) {
                        removeExpOrderTimeEstimateHeader();
                        removeScreenHeader(true);
                        removeKountHeaders();
                        orderDataStore.resetMenuItemList(objectMapper.mapMenuItems(order.getItems()));
                        ErrorHandler.handleError(callback, error, context);
                    }
                });
    }

    public void pickupOrder(DunkinOrder order, String curbsideData, final ApiCallback callback) {
        DataCallback Position = new DataCallback() {
            @Override
            public void complete(int responseCode, Object response) {
                onPickedUp(responseCode, (String) response);
            }

            public void onPickedUp(int responseCode, String response) {
                // Drops the screen header added before the request, then rebuilds and updates the
                // active order from the full reply.
                removeScreenHeader(false);
                JsonObject orderJson = AppUtils.parseResponse(response);
                if (orderJson != null) {
                    createActiveOrderComplete(orderJson);
                }
                if (getActiveOrder() != null) {
                    getActiveOrder().updateFromJson(orderJson);
                }
                if (callback != null) {
                    callback.complete(responseCode, orderJson);
                }
            }

            @Override
            public void error(ApiError error, Call call) {
                ErrorHandler.handleError(callback, error, context);
            }
        };
        addScreenHeader(false);
        // Builds the pickup payload with the selected store's number, so a store must be selected.
        JSONObject jsonObject = order.toPickupJSONObject(curbsideData, StoreManager.getInstance().getSelectedStore().getStoreNumber());
        String json = jsonObject == null ? jsonObject.toString() : JSONObjectInstrumentation.toString(jsonObject);
        orderDataStore.pickupOrder(json, order.getStoreId(), order.getOrderId(), Position);
    }

    public void retrieveFrequentItems(@Nullable final ApiCallback callback) {
        DataCallback getCallback = new DataCallback() {
            @Override
            public void complete(int responseCode, Object response) {
                onFrequentItems(responseCode, (String) response);
            }

            public void onFrequentItems(int responseCode, String response) {
                if (response != null) {
                    JsonArray frequentItems = AbstractOrderManager.toJsonArray(response);
                    retrieveFrequentItemsComplete(frequentItems);
                }
                if (callback != null) {
                    callback.complete(responseCode, response);
                }
            }

            @Override
            public void error(ApiError error, Call call) {
                ErrorHandler.handleError(callback, error, context);
            }
        };

        // Without a selected store the store id is sent as null, and the menu date is null unless
        // a custom date is set.
        String storeId = null;
        if (StoreManager.getInstance().getSelectedStore() != null) {
            storeId = StoreManager.getInstance().getSelectedStore().getStoreId();
        }
        orderDataStore.retrieveFrequentItems(storeId, getMenuDate(), getCallback);
    }

    public void cancelActiveOrder(@Nullable ApiCallback callback) {
        // Cancels only in the data store and completes synchronously with code 0 and no body. The
        // active order itself is left for callers to clear, as logout and deleteSavedShoppingCart
        // do.
        orderDataStore.cancelCurrentOrder();
        if (callback != null) {
            callback.complete(0, null);
        }
    }

    public void retrieveActiveOrder(final boolean forceSync, @Nullable final ApiCallback callback) {
        addScreenHeader(false);
        // A null or empty last-known id fails fast with "No Order ID", and no request is sent.
        if (getLastKnownOrderId() == null || getLastKnownOrderId().isEmpty()) {
            if (callback != null) {
                callback.error(new Throwable("No Order ID"));
            }
            return;
        }
        DataCallback orderRetrievalCallback = new DataCallback() {
            @Override
            public void complete(int responseCode, Object response) {
                onActiveOrder(responseCode, (String) response);
            }

            public void onActiveOrder(int responseCode, String response) {
                removeScreenHeader(false);
                if (response != null) {
                    JsonObject orderJson = JsonParser.parseString(response).getAsJsonObject();
                    retrieveActiveOrderComplete(orderJson);
                }
                // The order id is saved again after each successful reply, even when the reply
                // body was null.
                setLastKnownOrderId();
                if (callback != null) {
                    callback.complete(responseCode, response);
                }
            }

            @Override
            public void error(ApiError error, Call call) {
                ErrorHandler.handleError(callback, error, context);
            }
        };
        String menuDate = getMenuDate();
        // forceSync and the optional menu date are passed through to the order-data request.
        orderDataStore.getOrderDataUrl(getLastKnownOrderId(), forceSync, menuDate, orderRetrievalCallback);
    }

    public void moveOrderToNewStore(DunkinStore newStore, DunkinOrder orderToRecreate,
                                    String deliveryItemBioId, @Nullable ApiCallback callback) {
        addExpOrderTimeEstimateHeader(FeatureFlags.isOrderTimeEstimateEnabled());
        addScreenHeader(false);
        ObjectMapper objectMapper = ObjectMapper.INSTANCE;
        String pickupTime = getCurrentPickUpTime();
        String cartLocalDateTime = TextUtils.isEmpty(pickupTime) ? objectMapper.mapPickupTime() : pickupTime;
        LoyaltyManager.getInstance().updateRemainingPointsFromCache();
        final int remainingPoints = LoyaltyManager.getInstance().getRemainingPoints();
        // Moves the cart to the new store. On success the active order is rebuilt from the reply's
        // cart, and the callback gets that cart object, not the full reply.
        orderDataStore.changeStore(newStore.getStoreId(), deliveryItemBioId, cartLocalDateTime, remainingPoints, new DataCallback() {
            @Override
            public void complete(int responseCode, Object response) {
                onStoreChanged(responseCode, (String) response);
            }

            public void onStoreChanged(int responseCode, String response) {
                removeExpOrderTimeEstimateHeader();
                removeScreenHeader(false);
                updateEligibleOffer(response);
                JsonObject orderJson = AppUtils.parseResponse(response);
                JsonObject cartOrder = null;
                if (orderJson != null) {
                    cartOrder = orderJson.getAsJsonObject("cart");
                }
                if (cartOrder != null) {
                    createActiveOrderComplete(cartOrder);
                }
                if (getActiveOrder() != null) {
                    getActiveOrder().updateFromJson(cartOrder);
                }
                if (callback != null) {
                    callback.complete(responseCode, cartOrder);
                }
            }

            @Override
            public void error(ApiError error, Call call) {
                removeExpOrderTimeEstimateHeader();
                removeScreenHeader(false);
                ErrorHandler.handleError(callback, error, context);
            }
        });
    }

    public void createOrderFeedBack(String orderId, final ApiCallback callback) {
        DataCallback createCallback = new DataCallback() {
            @Override
            public void complete(int responseCode, Object response) {
                onFeedback(responseCode, (String) response);
            }

            public void onFeedback(int responseCode, String response) {
                if (callback != null) {
                    callback.complete(responseCode, response);
                }
            }

            @Override
            public void error(ApiError error, Call call) {
                ErrorHandler.handleError(callback, error, context);
            }
        };
        // Always sends true as the second argument, and the callback gets the raw reply.
        orderDataStore.createOrderFeedback(orderId, true, createCallback);
    }

    @Override
    public boolean isRecentItemsStale() {
        // 300000 ms is 5 minutes. A null list is always stale.
        return (getRecentItems() == null || System.currentTimeMillis() - recentItemsRetrievedTimestamp > 300000L);
    }

    @Override
    public void retrieveRecentItemsComplete(JsonArray orders) {
        ArrayList<MenuItem> recentItems = new ArrayList<>();
        try {
            Type type = new TypeToken<ArrayList<MenuItem>>() {
            }.getType();
            recentItems = GsonInstrumentation.fromJson(new Gson(), orders.toString(), type);
            // The timestamp moves only when parsing succeeds. After a failure the list is set to
            // empty and the old timestamp keeps it stale.
            recentItemsRetrievedTimestamp = System.currentTimeMillis();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        setRecentItems(recentItems);
    }

    @Override
    public boolean isFrequentItemsStale() {
        // Same five-minute rule as recent items, using its own timestamp.
        return (getFrequentItems() == null || System.currentTimeMillis() - frequentItemsRetrievedTimestamp > 300000L);
    }

    public void retrieveFrequentItemsComplete(JsonArray orders) {
        ArrayList<MenuItem> frequentItems = new ArrayList<>();
        try {
            Type type = new TypeToken<ArrayList<MenuItem>>() {
            }.getType();
            frequentItems = GsonInstrumentation.fromJson(new Gson(), orders.toString(), type);
            frequentItemsRetrievedTimestamp = System.currentTimeMillis();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        setFrequentItems(frequentItems);
    }

    @Override
    public boolean isFavoriteOrdersStale() {
        // An empty favourites list also counts as stale, so an account with no favourites fetches
        // again on every check. Favourites use recentOrdersRetrievedTimestamp.
        return (getFavoriteOrders() == null || getFavoriteOrders().isEmpty() || System.currentTimeMillis() - getRecentOrdersRetrievedTimestamp() > 300000L);
    }

    @Override
    public void retrieveFavoriteOrdersComplete(JsonArray orders) {
        ArrayList<DunkinOrder> favoriteOrders = new ArrayList<>();
        try {
            Type type = new TypeToken<ArrayList<DunkinOrder>>() {
            }.getType();
            favoriteOrders = GsonInstrumentation.fromJson(new Gson(), orders.toString(), type);
            recentOrdersRetrievedTimestamp = System.currentTimeMillis();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        setFavoriteOrders(favoriteOrders);
    }

    /**
     * Builds a new CustomerInfo from the non-empty name and email fields and replaces the order's
     * customer with it. Empty fields stay at CustomerInfo's defaults. Nothing happens without an
     * active order or user.
     */
    public void customerDataNullCheck(User user) {
        if (getActiveOrder() != null && user != null) {
            CustomerInfo customerInfo = new CustomerInfo();
            if (!TextUtils.isEmpty(user.getFirstName())) {
                customerInfo.setFirstName(user.getFirstName());
            }
            if (!TextUtils.isEmpty(user.getLastName())) {
                customerInfo.setLastName(user.getLastName());
            }
            if (!TextUtils.isEmpty(user.getEmail())) {
                customerInfo.setEmail(user.getEmail());
            }
            getActiveOrder().setCustomer(customerInfo);
        }
    }

    /**
     * Attaches the signed-in user's details to the active order before purchasing. With no active
     * order the callback gets the localized error instead.
     */
    public void purchaseActiveOrder(@NonNull final PurchaseOrder purchaseOrder, @Nullable final ApiCallback callback) {
        if (getActiveOrder() != null) {
            User user = UserSessionManager.getInstance().getCurrentUser();
            customerDataNullCheck(user);
            purchaseOrder(getActiveOrder(), purchaseOrder, callback);
        } else if (callback != null) {
            callback.error(new Throwable(context.getString(R.string.error_no_active_order)));
        }
    }

    public void scheduleOrder(@NonNull final PurchaseOrder purchaseOrder, @NonNull String scheduledTime, @Nullable final ApiCallback callback) {
        if (getActiveOrder() != null) {
            User user = UserSessionManager.getInstance().getCurrentUser();
            customerDataNullCheck(user);
            scheduleOrder(getActiveOrder(), purchaseOrder, scheduledTime, callback);
        } else if (callback != null) {
            callback.error(new Throwable(context.getString(R.string.error_no_active_order)));
        }
    }

    @EventSubscriber
    public void onLoggedOutEvent(LoggedOutEvent sessionEvent) {
        cancelActiveOrder(null);
        setActiveOrder(null);
        clearLastKnownOrderId();
        setFavoriteOrders(new ArrayList<>());
        setFrequentItems(new ArrayList<>());
        setOrderAgain(new ArrayList<>(), "");

        resetCacheTimestamps();
    }

    private void resetCacheTimestamps() {
        recentOrdersRetrievedTimestamp = 0;
        frequentItemsRetrievedTimestamp = 0;
        recentItemsRetrievedTimestamp = 0;
    }

    /**
     * The opt-in payload is built by BillingInfo, and the callback gets the raw reply.
     */
    public void sendEmailOptFlag(BillingInfo optObject, final ApiCallback callback) {

        DataCallback setOPtCallback = new DataCallback() {
            @Override
            public void complete(int responseCode, Object response) {
                onEmailOpt(responseCode, (String) response);
            }

            public void onEmailOpt(int responseCode, String response) {
                if (callback != null) {
                    callback.complete(responseCode, response);
                }
            }

            @Override
            public void error(ApiError error, Call call) {
                ErrorHandler.handleError(callback, error, context);
            }
        };
        JSONObject jsonObject = optObject.buildOptJson();
        String json = jsonObject == null ? jsonObject.toString() : JSONObjectInstrumentation.toString(jsonObject);
        orderDataStore.getEmailOptUrl(json, setOPtCallback);
    }

    public void purchaseGuestOrder(AppPurchaseOrder purchaseOrder, ApiCallback callback) {
        // The guest form's name and email become the active order's customer before the normal
        // purchase path runs.
        customerDataNullCheck(purchaseOrder);
        purchaseOrder(getActiveOrder(), purchaseOrder, callback);
    }

    /**
     * Same as the User overload, but reads the guest purchase form.
     */
    public void customerDataNullCheck(AppPurchaseOrder purchaseOrder) {
        if (getActiveOrder() == null) {
            return;
        }
        CustomerInfo customerInfo = new CustomerInfo();

        if (!TextUtils.isEmpty(purchaseOrder.getFirstName())) {
            customerInfo.setFirstName(purchaseOrder.getFirstName());
        }
        if (!TextUtils.isEmpty(purchaseOrder.getLastName())) {
            customerInfo.setLastName(purchaseOrder.getLastName());
        }
        if (!TextUtils.isEmpty(purchaseOrder.getEmail())) {
            customerInfo.setEmail(purchaseOrder.getEmail());
        }

        getActiveOrder().setCustomer(customerInfo);
    }

    /**
     * The setting is in minutes: 10 gives 600000 ms. Zero or negative keeps the previous value,
     * which starts at 900000.
     */
    public long getTransactionHistoryTTL() {
        long ttl = DunkinSettingsManager.getInstance().getTransactionHistoryTTLInMinutes();
        if (ttl > 0) {
            this.transactionHistoryTtl = ttl * 60 * 1000;
        }
        return transactionHistoryTtl;
    }

    /**
     * Same conversion from the order-history TTL setting, used only by isOrderAgainStale.
     */
    private long getOrderAgainTTL() {
        long ttl = DunkinSettingsManager.getInstance().getOTGOrdersTTLInMinutes();
        if (ttl > 0) {
            this.orderAgainTtl = ttl * 60 * 1000;
        }
        return orderAgainTtl;
    }

    /**
     * Stored in the "OrderManager" named preferences; deleteSavedShoppingCart blanks it with "".
     */
    public void setActiveOrderJson(Context context, String activeOrderJson) {
        SharedPreferences.Editor editor = context.getSharedPreferences("OrderManager", Context.MODE_PRIVATE).edit();
        editor.putString("active_order_json", activeOrderJson);
        editor.apply();
    }

    public String getActiveOrderJson(Context context) {
        return context.getSharedPreferences("OrderManager", Context.MODE_PRIVATE).getString("active_order_json", "");
    }

    /**
     * Cleared with "" whenever the active order is set to null.
     */
    public void setScheduledTimeIntoPrefs(Context context, String scheduledTime) {
        SharedPreferences.Editor editor = context.getSharedPreferences("OrderManager", Context.MODE_PRIVATE).edit();
        editor.putString("scheduled_time", scheduledTime);
        editor.apply();
    }

    public String getScheduledTimeFromPrefs(Context context) {
        return context.getSharedPreferences("OrderManager", Context.MODE_PRIVATE).getString("scheduled_time", "");
    }

    private void putOrderAgainInCache(String orderAgainJson) {
        if (orderAgainJson != null) {
            putInCache("order_again_key", orderAgainJson);
        }
    }

    /**
     * Cache failures are logged and swallowed, so a failed put simply leaves the old value.
     */
    public void putInCache(String key, Object object) {
        try {
            cache.put(key, object);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Returns null on failure, which getOrderAgainRetrievedTimestamp turns into the current time.
     */
    public Object getFromCache(String key) {
        try {
            return cache.get(key);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return null;
    }

    /**
     * The reload flags live in AppPreferences, so they outlast this instance. clear() sets both to
     * true.
     */
    private boolean isReloadOTGOrders() {
        return AppPreferences.isReloadOtgOrders();
    }

    public void setReloadOTGOrders(boolean reloadOTGOrders) {
        AppPreferences.setReloadOtgOrders(reloadOTGOrders);
    }

    public boolean isReloadTransactionHistory() {
        return AppPreferences.isReloadTransactionHistory();
    }

    public void setReloadTransactionHistory(boolean reloadTransactionHistory) {
        AppPreferences.setReloadTransactionHistory(reloadTransactionHistory);
    }

    /**
     * Stored as epoch milliseconds. Passing 0 turns off the expiry check below.
     */
    public void setTimeForShoppingCart(long currentTime, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("OrderManager", Context.MODE_PRIVATE).edit();
        editor.putLong(retainingTimeForCartKey, currentTime);
        editor.apply();
    }

    public long getShoppingCartLastSavedTimeStamp(Context context) {
        return context.getSharedPreferences("OrderManager", Context.MODE_PRIVATE).getLong("RETAINING_TIME_FOR_CART", 0L);
    }

    public boolean isShoppingCartRetentionTimeExpired(Context context) {
        if (getShoppingCartLastSavedTimeStamp(context) != 0L) {
            // Compares whole elapsed seconds with the setting in minutes times 60. For example, 30
            // minutes gives 1800 s; a cart saved 31 minutes ago is 1860 s, which is at least 1800,
            // so expired. Integer division drops partial seconds.
            return (System.currentTimeMillis() - getShoppingCartLastSavedTimeStamp(context)) / 1000 >= DunkinSettingsManager.getInstance().getPerksPersistentCartInMinutes() * 60L;
        }
        return false;
    }

    public void deleteSavedShoppingCart(Context context, EventBus customListener) {
        // Order matters here: cancel in the data store, forget the id, drop the active order and
        // its saved JSON, clear the last payment, mark the cart unsaved and zero the save time.
        // Only then is the optional listener told with CartDeletedResult.
        OrderManager.getInstance().cancelActiveOrder(null);
        OrderManager.getInstance().clearLastKnownOrderId();
        OrderManager.getInstance().setActiveOrder(null);
        OrderManager.getInstance().setActiveOrderJson(context, "");
        PaymentManager.getInstance().setLastPayment(null);
        CartPersistence.Companion.getInstance().setCartSaved(false);
        OrderManager.getInstance().setTimeForShoppingCart(0L, context);
        if (customListener != null) {
            customListener.post(new CartDeletedResult());
        }
    }

    public void clear() {
        // The reload flags force order-again and transaction history to read as stale next time.
        setReloadTransactionHistory(true);
        setReloadOTGOrders(true);
        setFavoriteOrders(null);
        setRetryOrder(null);
        clearCart();
        setActiveOrder(null);
        clearLastKnownOrderId();
        // Clearing with null marks every current schedule as completed before the schedule
        // timestamp is zeroed, so the next isScheduleStale check asks again.
        clearScheduleList(null);
        setScheduleOrder(null);
        setScheduleTimestamp(0);
        setFrequentItems(null);
        setOrderAgain(new ArrayList<>(), "");
        resetItemQuantityDisplayInTipBubble();
        resetPreviousTotal();
    }

    /**
     * Returns the data store's order info, which is separate from the DunkinOrder from
     * getActiveOrder. Offers are read and pruned here.
     */
    public OrderInfo getOrder() {
        return orderDataStore.getOrder();
    }

    public void resetSession() {
        if (getOrder() != null) {
            getOrder().resetSession();
        }
    }

    public void refreshOrder(final ApiCallback callback) {
        // The tax/total TTL is already in milliseconds. A request is sent only when the order
        // info's session has expired. Otherwise the callback completes at once with 0 and null, so
        // callback must not be null.
        long tax_Total_TTL = DunkinSettingsManager.getInstance().getOTGOrdersTaxTotalTTLInMilliSeconds();
        if (getOrder() != null && getOrder().isSessionExpired(tax_Total_TTL)) {
            addExpOrderTimeEstimateHeader(FeatureFlags.isOrderTimeEstimateEnabled());
            addScreenHeader(false);
            String pickupTime = getCurrentPickUpTime();
            String cartLocalDateTime = TextUtils.isEmpty(pickupTime) ? ObjectMapper.INSTANCE.mapPickupTime() : pickupTime;
            LoyaltyManager.getInstance().updateRemainingPointsFromCache();
            final int remainingPoints = LoyaltyManager.getInstance().getRemainingPoints();
            orderDataStore.refreshOrder(cartLocalDateTime, remainingPoints, new DataCallback() {
                @Override
                public void complete(int responseCode, Object response) {
                    onRefreshed(responseCode, (String) response);
                }

                public void onRefreshed(int responseCode, String response) {
                    removeExpOrderTimeEstimateHeader();
                    removeScreenHeader(false);
                    JsonObject orderJson = AppUtils.parseResponse(response);
                    if (orderJson != null) {
                        if (getActiveOrder() != null) {
                            // Only the "cart" part updates the active order; "availableOffers"
                            // goes to the loyalty manager.
                            getActiveOrder().updateFromJson(orderJson.getAsJsonObject("cart"));
                        }
                        LoyaltyManager.getInstance().setAvailableOffers(orderJson.getAsJsonObject("availableOffers"));
                    }
                    callback.complete(responseCode, response);
                }

                @Override
                public void error(ApiError error, Call call) {
                    removeExpOrderTimeEstimateHeader();
                    removeScreenHeader(false);
                    ErrorHandler.handleError(callback, error, context);
                }
            });
        } else {
            callback.complete(0, null);
        }
    }

    public void updatePickupTimeApiCall(@NonNull String pickupTime, @NonNull final ApiCallback callback) {
        addExpOrderTimeEstimateHeader(FeatureFlags.isOrderTimeEstimateEnabled());

        LoyaltyManager.getInstance().updateRemainingPointsFromCache();
        final int remainingPoints = LoyaltyManager.getInstance().getRemainingPoints();
        // pickupTime is marked non-null, but an empty value still falls back to the default pickup
        // time.
        String cartLocalDateTime = TextUtils.isEmpty(pickupTime) ? ObjectMapper.INSTANCE.mapPickupTime() : pickupTime;
        orderDataStore.calculateTotalApiWithPickupTime(cartLocalDateTime, remainingPoints, new DataCallback() {

            @Override
            public void complete(int responseCode, Object response) {
                onPickupTimeUpdated(responseCode, (String) response);
            }

            public void onPickupTimeUpdated(int responseCode, String response) {
                removeExpOrderTimeEstimateHeader();
                JsonObject orderJson = AppUtils.parseResponse(response);
                if (orderJson != null) {
                    if (getActiveOrder() != null) {
                        getActiveOrder().updateFromJson(orderJson.getAsJsonObject("cart"));
                    }
                    LoyaltyManager.getInstance().setAvailableOffers(orderJson.getAsJsonObject("availableOffers"));
                }
                callback.complete(responseCode, response);
            }

            @Override
            public void error(ApiError error, Call call) {
                removeExpOrderTimeEstimateHeader();
                ErrorHandler.handleError(callback, error, context);
            }
        });
    }

    /**
     * Sends the same refresh request as refreshOrder, but with no session-expiry check and no
     * headers added or removed.
     */
    public void reviewOrder(final ApiCallback callback) {
        String pickupTime = getCurrentPickUpTime();
        String cartLocalDateTime = TextUtils.isEmpty(pickupTime) ? ObjectMapper.INSTANCE.mapPickupTime() : pickupTime;
        LoyaltyManager.getInstance().updateRemainingPointsFromCache();
        final int remainingPoints = LoyaltyManager.getInstance().getRemainingPoints();
        orderDataStore.refreshOrder(cartLocalDateTime, remainingPoints, new DataCallback() {
            @Override
            public void complete(int responseCode, Object response) {
                onReviewed(responseCode, (String) response);
            }

            public void onReviewed(int responseCode, String response) {
                JsonObject orderJson = AppUtils.parseResponse(response);
                if (orderJson != null) {
                    if (getActiveOrder() != null) {
                        getActiveOrder().updateFromJson(orderJson.getAsJsonObject("cart"));
                    }
                    LoyaltyManager.getInstance().setAvailableOffers(orderJson.getAsJsonObject("availableOffers"));
                }
                callback.complete(responseCode, response);
            }

            @Override
            public void error(ApiError error, Call call) {
                ErrorHandler.handleError(callback, error, context);
            }
        });
    }

    /**
     * Adds the item to the active order (at the selected store and pickup type), sets its quantity
     * in the order, or removes it, by the action; at the current pickup time, no one told of the
     * result. forceAddBundle is passed on when adding.
     */
    public void updateItem(@NonNull MenuItem item, CartManager.CartAction action, boolean forceAddBundle) {
        // Callers get no result, since all three calls pass a null callback. EDIT sends the item's
        // own quantity.
        switch (action) {
            case ADD:
                addItemToActiveOrder(new AddItemData(item, getCurrentStoreId(),
                        common.PickupTypes.fromSetting(DunkinSettingsManager.getInstance().getPickupType())),
                        getCurrentPickUpTime(), forceAddBundle, null);
                break;
            case EDIT:
                // Edits do not reload or send remaining points, unlike add and remove.
                updateItemInOrder(item, getCurrentPickUpTime(), item.getQuantity(), null);
                break;
            case REMOVE:
                removeItemFromOrder(item, getCurrentPickUpTime(), null);
                break;
        }
    }

    public void updateItemInOrder(@NonNull final MenuItem item, String pickupTime, int quantity, ApiCallback callback) {

        addExpOrderTimeEstimateHeader(FeatureFlags.isOrderTimeEstimateEnabled());
        addScreenHeader(false);
        String cartLocalDateTime = TextUtils.isEmpty(pickupTime) ? ObjectMapper.INSTANCE.mapPickupTime() : pickupTime;
        orderDataStore.editItem(ObjectMapper.INSTANCE.map(item), cartLocalDateTime, quantity, new DataCallback() {
            @Override
            public void complete(int responseCode, Object response) {
                onItemUpdated(responseCode, (String) response);
            }

            public void onItemUpdated(int responseCode, String response) {
                removeExpOrderTimeEstimateHeader();
                // The analytics edit event is logged before the reply is parsed, whatever the
                // reply holds.
                checkoutActionEvent(item, MParticleManager.CartAction.EDIT);
                removeScreenHeader(false);
                JsonObject orderJson = AppUtils.parseResponse(response);
                if (orderJson != null) {
                    if (getActiveOrder() != null) {
                        getActiveOrder().updateFromJson(orderJson.getAsJsonObject("cart"));
                    }
                    LoyaltyManager.getInstance().setAvailableOffers(orderJson.getAsJsonObject("availableOffers"));
                }
                if (callback != null) {
                    callback.complete(responseCode, response);
                }
            }

            @Override
            public void error(ApiError error, Call call) {
                removeScreenHeader(false);
                ErrorHandler.handleError(callback, error, context);
            }
        });
    }

    public void removeItemFromOrder(@NonNull final MenuItem item, String pickupTime, @Nullable final ApiCallback callback) {
        addExpOrderTimeEstimateHeader(FeatureFlags.isOrderTimeEstimateEnabled());
        addScreenHeader(false);
        String cartLocalDateTime = TextUtils.isEmpty(pickupTime) ? ObjectMapper.INSTANCE.mapPickupTime() : pickupTime;
        LoyaltyManager.getInstance().updateRemainingPointsFromCache();
        final int remainingPoints = LoyaltyManager.getInstance().getRemainingPoints();
        orderDataStore.removeItem(ObjectMapper.INSTANCE.map(item), cartLocalDateTime, remainingPoints, new DataCallback() {
            @Override
            public void complete(int responseCode, Object response) {
                onItemRemoved(responseCode, (String) response);
            }

            public void onItemRemoved(int responseCode, String response) {
                removeExpOrderTimeEstimateHeader();
                // An exception from the analytics event or the category cleanup is logged, and the
                // cart update below still runs.
                try {
                    checkoutActionEvent(item, MParticleManager.CartAction.REMOVE);
                    OrderManager.getInstance().getCategoryEntries().entrySet().removeIf(
                            entry -> (entry.getKey() != null && entry.getKey().equals(item.getItemId()))
                    );

                } catch (Exception e) {
                    CrashLogger.logException(e);
                }
                removeScreenHeader(false);
                JsonObject orderJson = AppUtils.parseResponse(response);
                if (orderJson != null) {
                    if (getActiveOrder() != null) {
                        getActiveOrder().updateFromJson(orderJson.getAsJsonObject("cart"));
                    }
                    LoyaltyManager.getInstance().setAvailableOffers(orderJson.getAsJsonObject("availableOffers"));
                }

                if (callback != null) {
                    callback.complete(responseCode, response);
                }
            }

            @Override
            public void error(ApiError error, Call call) {
                removeExpOrderTimeEstimateHeader();
                removeScreenHeader(false);
                ErrorHandler.handleError(callback, error, context);
            }
        });
    }

    private void checkoutActionEvent(MenuItem item, MParticleManager.CartAction event) {
        // Always logged with isNewCart false, since only adds can create a cart.
        MParticleManager.getInstance(DunkinApplication.getInstance().getApplicationContext()).logCartAction(item, event, false);
    }

    public void clearCart() {
        // Clearing the cart also forgets the last payment.
        orderDataStore.clearCart();
        PaymentManager.getInstance().setLastPayment(null);
    }

    public void cacheCart() {
        orderDataStore.cacheCart();
    }

    public void regenerateCartId() {
        orderDataStore.regenerateCartId();
    }

    public String getMenuDate() {
        // Returns null unless the application has a custom date set. Requests that take a menu
        // date then send null.
        Calendar customTimeCalendar = DunkinApplication.getInstance().getCustomDate();
        String time = null;

        if (customTimeCalendar != null) {
            time = DateFormatter.formatDate(customTimeCalendar.getTime());
        }
        return time;
    }

    public RetryOrder getRetryOrder() {
        return retryOrder;
    }

    public void setRetryOrder(RetryOrder retryOrder) {
        this.retryOrder = retryOrder;
    }

    public boolean isSubmitApiCalled() {
        return submitApiCalled;
    }

    public void setSubmitApiCalled(boolean submitApiCalled) {
        this.submitApiCalled = submitApiCalled;
    }

    /**
     * Stores the recommended items in the list that belongs to the given widget.
     *
     * @param recommendedItemsList recommended items
     * @param type                 request type
     * @param widget               widget the items are shown in
     */

    public void retrieveRecommendedItemsComplete(List<MenuItem> recommendedItemsList, String type, String widget) {
        // Only GET_RECOMMENDATIONS replies are stored, and a null list is ignored. Each list is
        // cleared and refilled in place, so lists already handed out by the getters stay in step.
        if (recommendedItemsList != null) {
            if (type.equals(RecommendationConstants.RecommendationType.GET_RECOMMENDATIONS.getValue())) {
                if (widget.equals(RecommendationConstants.Widget.CHECKOUT.getValue())) {
                    recommendedItemList.clear();
                    recommendedItemList.addAll(recommendedItemsList);
                } else if (widget.equals(RecommendationConstants.Widget.PDP.getValue())) {
                    recommendedItemListPdp.clear();
                    recommendedItemListPdp.addAll(recommendedItemsList);
                } else if (widget.equals(RecommendationConstants.Widget.CATEGORY.getValue())) {
                    recommendedItemListCategory.clear();
                    recommendedItemListCategory.addAll(recommendedItemsList);
                } else if (widget.equals(RecommendationConstants.Widget.CURATEDPREX.getValue())) {
                    recommendedItemListCurated.clear();
                    recommendedItemListCurated.addAll(recommendedItemsList);
                } else if (widget.equals(RecommendationConstants.Widget.SEARCH.getValue())) {
                    recommendedItemListSearch.clear();
                    recommendedItemListSearch.addAll(recommendedItemsList);
                } else if (widget.equals(RecommendationConstants.Widget.MENU_SEARCH.getValue())) {
                    recommendedItemListSearch.clear();
                    recommendedItemListSearch.addAll(recommendedItemsList);
                } else if (widget.equals(RecommendationConstants.Widget.SEARCH_RESULT.getValue())) {
                    recommendedItemListPdp.clear();
                    recommendedItemListPdp.addAll(recommendedItemsList);
                } else if (widget.equals(RecommendationConstants.Widget.SUB_CATEGORY.getValue())) {
                    recommendedItemListSubCategory.clear();
                    recommendedItemListSubCategory.addAll(recommendedItemsList);
                }
            }
        }
    }

    public List<MenuItem> getRecommendedItemListSubCategory() {
        return recommendedItemListSubCategory;
    }

    public List<MenuItem> getRecommendedItemList() {
        return recommendedItemList;
    }

    public void setRecommendedItemList(List<MenuItem> recommendedItemList) {
        this.recommendedItemList = recommendedItemList;
    }

    public List<MenuItem> getRecommendedItemListPDP() {
        return recommendedItemListPdp;
    }

    public List<MenuItem> getRecommendedItemListCategory() {
        return recommendedItemListCategory;
    }

    public List<MenuItem> getRecommendedItemListSearch() {
        return recommendedItemListSearch;
    }

    public List<MenuItem> getRecommendedItemListCurated() {
        return recommendedItemListCurated;
    }

    public void setRecommendedOriginalItemList(List<RecommendedItem> recommendedOriginalItemList) {
        this.recommendedOriginalItemList = recommendedOriginalItemList;
    }

    public List<RecommendedItem> getRecommendedOriginalItemList() {
        return recommendedOriginalItemList;
    }

    public List<Schedule> getScheduleList() {
        return scheduleList;
    }

    public boolean isScheduleStale() {
        // For example, a fetch 31 minutes ago: 1860000 > 1800000, so stale. A zero timestamp is
        // always stale.
        return System.currentTimeMillis() - getScheduleTimestamp() > scheduleStaleMillis;
    }

    public List<MenuItem> getRecommendedItemVisibleList() {
        return recommendedItemVisibleList;
    }

    public void setRecommendedItemVisibleList(List<MenuItem> recommendedItemVisibleList) {
        this.recommendedItemVisibleList = recommendedItemVisibleList;
    }

    public void updateScheduleStatus(String subscriptionId, @Nullable String scheduleId, @Nullable final ApiCallback callback) {
        // The subscription id and optional schedule id are mapped into the superclass's request
        // type.
        super.updateScheduleStatus(ObjectMapper.INSTANCE.map(subscriptionId, scheduleId), callback);
    }

    public HashMap<String, List<DunkinOffer>> getAdditionalOffers() {
        return additionalOffers;
    }


    public void setAdditionalOffers(HashMap<String, List<DunkinOffer>> additionalOffers) {
        this.additionalOffers = additionalOffers;
    }

    @Override
    public void retrieveOrderComplete(JsonObject orderJson) {
        try {
            DunkinOrder orderModel = GsonInstrumentation.fromJson(new Gson(), orderJson.toString(), DunkinOrder.class);
            if (orderModel != null) {
                PickupOptions.PickupType pickUpType = DunkinSettingsManager.getInstance().getPickupType();
                if (pickUpType == PickupOptions.PickupType.CURBSIDE) {
                    orderModel.setPickupMethod("curbside");
                } else if (pickUpType == PickupOptions.PickupType.DRIVETHRU) {
                    orderModel.setPickupMethod("drive-through");
                } else if (pickUpType == PickupOptions.PickupType.WALKUP) {
                    orderModel.setPickupMethod("walk-up");
                } else {
                    orderModel.setPickupMethod("dine-in");
                }
                orderModel.updateFromJson(orderJson);
                setScheduleOrder(orderModel);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void retrieveTip(JsonObject orderJson) {

        // Purchase and schedule can pass null when the reply was empty; it goes straight to
        // updateTip.
        if (getActiveOrder() != null) {
            getActiveOrder().updateTip(orderJson);
        }
        if (getScheduleOrder() != null) {
            getScheduleOrder().updateTip(orderJson);
        }
    }

    /**
     * Reads from the default preferences, with "" when nothing is stored.
     */
    public String getLastKnownScheduleOrderId() {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(lastKnownScheduleIdKey, "");
    }

    public void setLastKnownScheduleOrderId(String scheduleOrderId) {
        SharedPreferences.Editor editor =
                PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(lastKnownScheduleIdKey, scheduleOrderId);
        editor.apply();
    }

    /**
     * Blanks the id with "" rather than removing the key, so the getter returns "" either way.
     */
    public void clearLastKnownScheduleOrderId() {
        SharedPreferences.Editor editor =
                PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(lastKnownScheduleIdKey, "");
        editor.apply();
    }

    public boolean isFavoriteOptionsStale() {
        long scheduleCatalogTTLInMinutes = DunkinSettingsManager.getInstance().getRewardCatalogTTLMinutes();
        // Uses the reward catalog TTL in minutes: 60 gives 3600000 ms. A missing stored option is
        // always stale.
        return (DunkinSettingsManager.getInstance().getFavOption() == null || (System.currentTimeMillis() - DunkinSettingsManager.getInstance().getFavOptionTimeStamp()) > (scheduleCatalogTTLInMinutes * 60 * 1000));
    }

    public void retrieveFavoriteOptionsData(@Nullable ApiCallback callback) {
        // When fresh, the option stored in settings is reused and the callback is called right
        // away with code 0.
        if (isFavoriteOptionsStale()) {
            retrieveFavoriteOptions(callback);
        } else {
            setFavOption(DunkinSettingsManager.getInstance().getFavOption());
            if (callback != null) {
                callback.complete(0, getFavOption());
            }
        }
    }

    private void retrieveFavoriteOptions(@Nullable final ApiCallback callback) {
        DataCallback ResponseCallback = new DataCallback() {
            @Override
            public void complete(int responseCode, @Nullable Object orderSet) {
                onFavoriteOptions(responseCode, (Option) orderSet);
            }

            // A successful reply, even a null option, is stored both here and in settings with the
            // current time. An error leaves both untouched, so the data stays stale.
            public void onFavoriteOptions(int responseCode, @Nullable Option currentOrder) {
                setFavOption(currentOrder);
                DunkinSettingsManager.getInstance().setFavOptionTimeStamp(System.currentTimeMillis());
                DunkinSettingsManager.getInstance().setFavOption(currentOrder);
                if (callback != null) {
                    callback.complete(responseCode, currentOrder);
                }
            }

            @Override
            public void error(ApiError error, Call call) {
                ErrorHandler.handleError(callback, error, context);
            }
        };
        orderDataStore.getUserOrderFavoriteOptionsData(ResponseCallback);
    }
}
