/*
 * Keeps the app's store state in one shared object. This covers the current, pending and default
 * stores, favourite, recent and nearby lists, id lists from the server, pickup time slots and
 * service status strings. Each fetch stamps its data with System.currentTimeMillis(), and the
 * staleness checks compare that age against fixed windows or a settings-driven location TTL, so
 * callers decide when to refetch. The current store is stored as Gson JSON in the settings cache
 * under "currentstorekey" and reloaded lazily. Logout and clearStoreData reset lists and zero
 * timestamps so the next staleness check asks for a refetch.
 */
package o;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.data.DunkinOrder;
import common.StoreFeature;
import common.Utils;
import android.location.Location;

import androidx.annotation.Nullable;

import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.cart.order.AvailableTimeSlots;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.SlotData;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import com.ixverix.android.dunkindonuts.fragments.stores.StoreListFragment;
import com.ixverix.android.sdk.store.PostalCodeResponse;
import com.ixverix.android.sdk.store.StoreListResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import retrofit2.Call;
import common.EventSubscriber;
import common.LogoutEvent;
import common.ApiCallback;
import common.ApiError;
import common.ResultCallback;
import app.ErrorHandler;

public class StoreRepository extends BaseStoreRepository<Store> {

    /** The one repository (the screens read it as StoreRepository.instance). */
    public static final StoreRepository instance = new StoreRepository();
    /**
     * Holds the favourite store ids from fetchFavoriteStoreIds, which addFavoriteStore and
     * removeFavoriteStore also edit. Null means nothing has been fetched yet, and isStoreIdsStale
     * treats that as stale.
     */
    protected List<String> storeIds = null;
    /**
     * Null until updateNearbyStoreIds or setNearbyStoreIds fills it. clearStoreData puts it back
     * to null.
     */
    protected List<String> nearbyStoreIds = null;
    protected List<Store> favoriteStores = new ArrayList<>();
    protected List<Store> recentStores = new ArrayList<>();
    /**
     * Set by callers only. Its age is tracked separately through setLocationTimestamp, not here.
     */
    protected Location location;

    /**
     * In-memory copy of the persisted current store. Null means it has not been loaded yet or has
     * been cleared.
     */
    private Store currentStore;
    private Store pendingStore;
    private Store defaultStore;

    /**
     * Store id to the time its details were last parsed in retrieveStoresByIdComplete.
     * shouldRefreshStore reads it.
     */
    private final HashMap<String, Long> storeTimestamps = new HashMap<>();

    /**
     * These three strings count as online only when they equal "Online" exactly, case-sensitively.
     */
    private String deliveryStatus;
    private String pickupStatus;
    private String curbsideStatus;

    private final StoreManager storeApi;
    /**
     * Final and only changed in place, so a list returned by getAvailableSlots sees later updates
     * and clears.
     */
    private final List<SlotData> availableSlots;
    private long slotsTimestamp;

    /**
     * Kept in memory only, unlike the empty_store_list flag, which goes through the settings
     * manager.
     */
    private boolean storeListEnabled = true;
    private String storeKey = "";
    private long storeIdsTimestamp;
    private long nearbyStoreIdsTimestamp;
    private long locationTimestamp;
    private List<Store> storesNearLocation;

    private final DunkinSettingsManager settingsManager;

    private StoreRepository() {
        storeApi = StoreManager.getInstance();
        availableSlots = new ArrayList<>();
        slotsTimestamp = 0;
        storeIdsTimestamp = 0;
        nearbyStoreIdsTimestamp = 0;
        locationTimestamp = 0;
        storesNearLocation = new ArrayList<>();
        settingsManager = DunkinSettingsManager.getInstance();
    }

    /**
     * Every caller gets the same object, so the lists and timestamps here are shared app-wide.
     */
    public static StoreRepository getInstance() {
        // The class initialiser builds the single shared instance on first use, once, also when
        // threads race on the first call.
        return instance;
    }

    @Override
    protected void updateActualStoresNearLoc(List<Store> actualLocations) {
        // Replaces the reference. Lists handed out earlier by getStoresNearLocation keep their old
        // contents.
        storesNearLocation = actualLocations;
    }

    public List<Store> getStoresNearLocation() {
        return storesNearLocation;
    }

    public Store getCurrentStore() {
        // Loads from the cache only while the field is null. If the cache holds nothing readable,
        // each later call reads it again.
        if (currentStore == null) {
            currentStore = loadCurrentStore();
        }

        return currentStore;
    }

    private void updateStoreIds(JsonArray array) {
        if (storeIds == null) {
            storeIds = new ArrayList<>();
        } else {
            storeIds.clear();
        }

        // The time is stamped before the null check, so a null or JSON-null response still counts
        // as a fresh fetch. It leaves an empty list that isStoreIdsStale reports as fresh for five
        // minutes.
        storeIdsTimestamp = System.currentTimeMillis();

        if ( array == null || array.isJsonNull() ) return;

        for (int i = 0; i < array.size(); i++) {
            JsonElement element = array.get(i);

            storeIds.add(element.getAsString());
        }
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }

    public boolean isStoreIdsStale() {
        List<String> storeIds = getStoreIds();

        // For example, ids stamped at time t are fresh at t+300000 ms and stale at t+300001 ms. A
        // zeroed timestamp is always stale.
        return storeIds == null || (System.currentTimeMillis() - storeIdsTimestamp) > 300000L; // 5 minutes
    }

    public boolean isNearbyStoreIdsStale() {
        List<String> nearbyStoreIds = getNearbyStoreIds();

        return nearbyStoreIds == null || (System.currentTimeMillis() - nearbyStoreIdsTimestamp) > 300000L; // 5 minutes
    }

    public boolean isLocationStale() {
        // The TTL is in minutes, so 10 gives a 600000 ms window. locationTimestamp starts at 0, so
        // the location is stale until setLocationTimestamp is called.
        return (System.currentTimeMillis() - locationTimestamp) > (DunkinSettingsManager.getInstance().getLocationTTLMinutes() * 60000L);
    }

    public boolean shouldRefreshStore(Store store) {
        Long timestamp = storeTimestamps.get(store.getStoreId());

        // A store that was never stamped has no entry, so age alone never makes it stale. Only
        // missing details or an empty map then trigger a refresh.
        boolean stale = timestamp != null && (System.currentTimeMillis() - timestamp) > 120000L; // 2 minutes

        // Refresh when nothing has been stamped yet, when services, address or hours are missing,
        // or when the store was stamped over two minutes ago.
        return storeTimestamps.isEmpty() || store.getServices() == null || store.getAddress() == null || store.getHours() == null || stale;
    }

    public void cacheStoreTimestamp(Store store) {

        // Stores with no id are skipped, so they never get a timestamp.
        if (store != null && store.getStoreId() != null) {
            storeTimestamps.put(store.getStoreId(), System.currentTimeMillis());
        }
    }

    public void clearStoreTimestamp(Store store) {

        // Removing an id that has no entry changes nothing.
        if (!storeTimestamps.isEmpty() && store != null) {
            storeTimestamps.remove(store.getStoreId());
        }
    }

    @Override
    protected void retrieveStoresByIdComplete(JsonObject object) {
        if (object != null) {
            List<Store> stores = new ArrayList<>();

            try {
                // A missing "data" array or bad JSON throws inside this try. The failure is logged
                // and stores keeps its empty initial list.
                stores = GsonInstrumentation.fromJson(new Gson(), object.getAsJsonArray("data").toString(), new TypeToken<ArrayList<Store>>() {}.getType());
            }
            catch (Exception e) {
                Utils.logException(e);
            }

            if (!CollectionUtils.isEmpty(stores)) {
                for (Store store : stores) {
                    // Stamps every parsed store with the same fetch time, so shouldRefreshStore
                    // sees them as fresh for two minutes.
                    cacheStoreTimestamp(store);
                }
            }

            // The whole list is replaced, not merged. A null object, by contrast, leaves
            // storesById as it was.
            storesById = stores;
        }
    }

    @Override
    protected List<String> getOrderAgainStoreIds() {
        OrderManager orderCache = OrderManager.getInstance();

        Collection<? extends Order> orders = orderCache.getOrderAgain();
        if (!CollectionUtils.isEmpty(orders)) {
            // Keeps order-again order and duplicates, one id per order. Null or empty order lists
            // give a new empty list.
            return orders.stream()
                    .map(Order::getStoreId)
                    .collect(Collectors.toList());
        }

        return new ArrayList<>();
    }

    public void fetchStoreIds(@Nullable final ResultListener callback) {
        ApiCallback apiCallback = new ApiCallback() {
            @Override
            public void complete(int statusCode, Object response) {
                JsonArray storeIds = (JsonArray) response;

                // storeIds is rebuilt before the optional callback runs, so the callback can read
                // the new ids.
                handleResponse(statusCode, storeIds);
            }

            public void handleResponse(int statusCode, JsonArray array) {
                updateStoreIds(array);

                if (callback != null) {
                    callback.complete(statusCode, array);
                }
            }

            @Override
            public void error(ApiError apiError, Call call) {
                // On error, storeIds and its timestamp are left unchanged. The callback, which may
                // be null, is handed to the error handler.
                ErrorHandler.handleError(callback, apiError, DunkinApplication.getInstance());
            }
        };

        storeApi.fetchFavoriteStoreIds(apiCallback);
    }

    /**
     * Clears the current store and the cached store lists when the user logs out.
     *
     * @param event the logout event
     */
    @EventSubscriber
    @Override
    public void onLoggedOutEvent(final LogoutEvent event) {
        currentStore = null;
        // Besides nulling the field, this writes an empty value to the cache and zeroes the order
        // manager's three retrieval timestamps.
        setCurrentStore(null);

        nearbyStores = new ArrayList<>();
        storesById = new ArrayList<>();
        favoriteStores = new ArrayList<>();
        // Together with the zeroed timestamp, a null list makes isStoreIdsStale true after logout.
        // nearbyStoreIds, recentStores and the slots are kept.
        storeIds = null;
        storeIdsTimestamp = 0;
    }

    @Override
    public void retrieveSlotsComplete(AvailableTimeSlots availableTimeSlots) {
        // Only a non-empty response replaces the slots and the timestamp. A null or empty one
        // keeps the old slots ageing toward the five-minute limit.
        if (availableTimeSlots != null && !CollectionUtils.isEmpty(availableTimeSlots.getData())) {
            availableSlots.clear();
            availableSlots.addAll(availableTimeSlots.getData());
            slotsTimestamp = System.currentTimeMillis();
        }
    }

    @Override
    public boolean isAvailableSlotsStale() {
        // An empty slot list is stale at any age.
        return CollectionUtils.isEmpty(availableSlots) || (System.currentTimeMillis() - slotsTimestamp) > 300000L; // 5  min
    }

    public void setSlotsTimestamp(long timestamp) {
        this.slotsTimestamp = timestamp;
    }

    public void setCurrentStore(Store store) {
        OrderManager orderCache = OrderManager.getInstance();
        // These timestamps are zeroed on every call, including a null store or the same store
        // again.
        orderCache.setRecentOrdersRetrievedTimestamp(0);
        orderCache.setRecentItemsRetrievedTimestamp(0);
        orderCache.setFrequentItemsRetrievedTimestamp(0);

        currentStore = store;

        if (store == null) {
            // A null store is persisted as an empty value rather than by removing the key.
            settingsManager.putInCache("currentstorekey", "");
        }
        else {
            try {
                String json = GsonInstrumentation.toJson(new Gson(), store);
                settingsManager.putInCache("currentstorekey", json);
            }
            catch (Exception e) {
                // When serialising fails, the field already holds the new store but the cache
                // keeps its previous JSON.
                Utils.logException(e);
            }
        }
    }

    private Store loadCurrentStore() {
        String storeJson = (String) settingsManager.getFromCache("currentstorekey");

        if (storeJson != null) {
            try {
                // The assignment inside the return also sets the field, so getCurrentStore stops
                // reloading once parsing succeeds.
                return currentStore = GsonInstrumentation.fromJson(new Gson(), storeJson, Store.class);
            }
            catch (Exception e) {
                Utils.logException(e);
                return null;
            }
        }

        return null;
    }

    public List<String> getStoreIds() {
        return storeIds;
    }

    public List<String> getNearbyStoreIds() {
        return nearbyStoreIds;
    }

    public void setStoreIds(List<String> storeIds) {
        this.storeIds = storeIds;
    }

    public void setNearbyStoreIds(List<String> storeIds) {
        this.nearbyStoreIds = storeIds;
    }

    public void setFavoriteStores(List<Store> favoriteStores) {
        this.favoriteStores = favoriteStores;
    }

    public void setRecentStores(List<Store> recentStores) {
        this.recentStores = recentStores;
    }

    public void setStoreIdsTimestamp(long timestamp) {
        this.storeIdsTimestamp = timestamp;
    }

    public void setNearbyStoreIdsTimestamp(long timestamp) {
        this.nearbyStoreIdsTimestamp = timestamp;
    }

    public void setLocationTimestamp(long timestamp) { this .locationTimestamp = timestamp; }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public void setPickupStatus(String pickupStatus) {
        this.pickupStatus = pickupStatus;
    }

    public void setCurbsideStatus(String curbsideStatus) {
        this.curbsideStatus = curbsideStatus;
    }

    public boolean isDeliveryOnline() {
        return this.deliveryStatus != null && this.deliveryStatus .equals("Online");
    }

    public boolean isPickupOnline() {
        return this.pickupStatus != null && this.pickupStatus .equals("Online");
    }

    public boolean isCurbsideOnline() {
        return this.curbsideStatus != null && this.curbsideStatus .equals("Online");
    }

    public boolean isStoreOpen(Store store) {
        if (store == null) {
            // A null store counts as closed, and no cache lookup is made.
            return false;
        }

        return store .isOpen();
    }

    /**
     * Indicates whether the store list is enabled. The default is enabled (true).
     *
     * @return true if the store list is enabled; false otherwise.
     */
    public boolean isStoreListEnabled() {
        return storeListEnabled;
    }

    public boolean isEmptyStoreListEnabled() {
        // The stored value is cast to Boolean. It defaults to true when the setting is absent.
        return (Boolean) settingsManager.getSetting("empty_store_list", true);
    }

    public void setNotificationEnabled(boolean enabled) {
        settingsManager.putSetting("notificationSetting", enabled);
    }

    public boolean isAppSettingEnabled() {

        return (Boolean) settingsManager.getSetting("notificationSetting", true);
    }

    public void setEmptyStoreListEnabled(boolean enabled) {
        settingsManager.putSetting("empty_store_list", enabled);
    }

    /**
     * Sets the local flag indicating whether the store list is enabled.
     *
     * @param enabled true if the store list should be enabled.
     */
    public void setStoreListEnabled(boolean enabled) {
        this.storeListEnabled = enabled;
    }

    public Store getPendingStore() {
        return this.pendingStore;
    }

    public void setPendingStore(Store store) {
        this .pendingStore = store;
    }

    public List<Store> getFavoriteStores() {
        return favoriteStores;
    }

    public List<Store> getRecentStores() {
        return recentStores;
    }

    public void addFavoriteStore(Store store) {
        // Reads the shared instance's list, which is this object's own favoriteStores.
        List<Store> favorites = StoreRepository.getInstance().getFavoriteStores();

        if (favorites == null) {
            favorites = new ArrayList<>();
        }

        if (favorites.isEmpty()) {
            favorites.add(store);
        }
        else {
            // Adds only when no equal Store is present, so repeated calls do not duplicate it. The
            // empty-list branch gives the same result.
            if (!favorites.contains(store)) {
                favorites.add(store);
            }
        }

        List<String> storeIds = StoreRepository.getInstance().getStoreIds();

        // A missing id list is created and stored on the repository, so the added id stays visible
        // through getStoreIds.
        if (storeIds == null) {
            storeIds = new ArrayList<>();
            StoreRepository.getInstance().setStoreIds(storeIds);
        }

        if (storeIds.isEmpty()) {
            storeIds.add(store.getStoreId());
        }
        else {
            if (!storeIds.contains(store.getStoreId())) {
                storeIds.add(store.getStoreId());
            }
        }

        // Copies the store's favourite flag into any matching nearby and recent entries.
        updateStoreInLists(store);
    }

    public void removeFavoriteStore(Store store) {
        List<Store> favorites = favoriteStores;

        if (!CollectionUtils.isEmpty(favorites)) {
            for(Store fav : favorites) {
                if (Objects.equals(fav.getStoreId(), store.getStoreId())) {
                    favorites.remove(store);
                    // Leaving the loop right after remove stops the iterator from touching the
                    // changed list, which would throw ConcurrentModificationException.
                    break;
                }
            }
        }

        List<String> storeIds = StoreRepository.getInstance().getStoreIds();

        if (!CollectionUtils.isEmpty(storeIds)) {
            for(String strId : storeIds) {
                if (strId.equals(store.getStoreId())) {
                    storeIds.remove(strId);
                    // Removes only the first matching id. The break also keeps the iterator from
                    // running over the changed list.
                    break;
                }
            }
        }

        // Copies the passed store's current favourite flag into the nearby and recent entries with
        // the same id.
        updateStoreInLists(store);
    }

    private void updateStoreInLists(Store store) {
        List<Store> locations = nearbyStores;

        if (!CollectionUtils.isEmpty(locations)) {
            // Only the first entry with a matching id is updated in each list.
            for(Store istore : locations) {
                if (istore.getStoreId().equals(store.getStoreId())) {
                    istore.setFavorite(store.isFavorite());
                    break;
                }
            }
        }

        List<Store> recentStores = this.recentStores;

        if (!CollectionUtils.isEmpty(recentStores)) {
            for(Store istore : recentStores) {
                if (istore.getStoreId().equals(store.getStoreId())) {
                    istore.setFavorite(store.isFavorite());
                    break;
                }
            }
        }
    }

    public Store getDefaultStore() {
        return defaultStore;
    }

    public void setDefaultStore(Store store) {
        defaultStore = store;
    }

    public List<SlotData> getAvailableSlots() {
        return availableSlots;
    }

    public void clearStoreData() {
        // The first four lists are cleared in place, so references held elsewhere also become
        // empty. The guards also skip null lists.
        if (!CollectionUtils.isEmpty(getStoresById())) {
            getStoresById().clear();
        }

        if (!CollectionUtils.isEmpty(getStoreIds())) {
            getStoreIds().clear();
        }

        if (!CollectionUtils.isEmpty(getFavoriteStores())) {
            getFavoriteStores().clear();
        }

        if (!CollectionUtils.isEmpty(getAvailableSlots())) {
            getAvailableSlots().clear();
        }

        if (!CollectionUtils.isEmpty(getNearbyStoreIds())) {
            // Nearby ids go back to null and recent stores get a new list, so older references to
            // those lists keep their contents.
            setNearbyStoreIds(null);
        }

        if (!CollectionUtils.isEmpty(getRecentStores())) {
            setRecentStores(new ArrayList<>());
        }

        // Zeroing these timestamps makes the slot and id checks stale. The current store and
        // per-store timestamps are untouched.
        setSlotsTimestamp(0);
        setStoreIdsTimestamp(0);
        setNearbyStoreIdsTimestamp(0);
    }

    public StorePickupStatus getServiceOptions(Store current) {
        // Returns null unless the store offers at least two ways to pick up.
        return pickupStatus(current, false);
    }

    /**
     * The pickup ways of the store and whether each is online (see {@link #getServiceOptions}),
     * also for a store with a single way; null for a null store.
     */
    public StorePickupStatus pickupStatusFor(Store store) {
        return store != null ? pickupStatus(store, true) : null;
    }

    /**
     * When evenSingle is true, a result is built whatever the count. This is how pickupStatusFor
     * also covers stores with one way or none.
     */
    private StorePickupStatus pickupStatus(Store current, boolean evenSingle) {
        int num = 0;
        boolean hasWalkIn = false, hasWalkUp = false, hasDriveIn = false, hasCurbSide = false;

        List<StoreFeature> features = current.getFeatures() != null ? current.getFeatures() : new ArrayList<>();
        for(StoreFeature option : features) {
            // Only features whose value is "True", in any case, and whose name is not null count.
            if ("True".equalsIgnoreCase(option.getValue()) && option.getName() != null) {

                // Names must match one of the four cases exactly. A repeated name counts twice, so
                // two true "WalkIn" entries give num 2 and a non-null result.
                switch (option.getName()) {
                    case "WalkIn":
                        hasWalkIn = true;
                        num++;
                        break;
                    case "WalkUp":
                        hasWalkUp = true;
                        num++;
                        break;
                    case "DriveIn":
                        hasDriveIn = true;
                        num++;
                        break;
                    case "CurbSide":
                        hasCurbSide = true;
                        num++;
                        break;
                }
            }
        }

        // Each way counts as online when the store has no services object.
        boolean online1 = true, online2 = true, online3 = true, online4 = true;

        if (current.getServices() != null) {
            online1 = current.getServices() .getWalkInStatus() .equals("Online");
            online2 = current.getServices() .getWalkUpStatus() .equals("Online");
            online3 = current.getServices() .getDriveInStatus() .equals("Online");
            online4 = current.getServices() .getCurbSideStatus() .equals("Online");
        }

        // Reads as (num > 1) || evenSingle. For example, WalkIn true and DriveIn true give num 2,
        // so a status with those two flags is returned.
        return num > 1 || evenSingle ? new StorePickupStatus(hasWalkIn, hasWalkUp, hasDriveIn, hasCurbSide, online1, online2, online3, online4) : null ;
    }

    public void clearIfOrderSubmitted() {
        if (StoreRepository.getInstance().getCurrentStore() != null) {
            DunkinOrder order = OrderManager.getInstance().getActiveOrder();

            // Clears when there is no active order or its status is "Submitted", in any case. The
            // current store is dropped from the cache and the slots are emptied in place.
            if (order == null || order.getStatus() .equalsIgnoreCase("Submitted")) {
                StoreRepository.getInstance().setCurrentStore(null);
                StoreRepository.getInstance().getAvailableSlots().clear();
            }
        }
    }

    public void fetchNearbyStoreIds(@Nullable final ResultListener callback) {
        ApiCallback apiCallback = new ApiCallback() {
            @Override
            public void complete(int statusCode, Object response) {
                JsonArray storeIds = (JsonArray) response;

                // nearbyStoreIds is rebuilt before the optional callback runs, so the callback can
                // read the new ids.
                handleNearbyResponse(statusCode, storeIds);
            }

            public void handleNearbyResponse(int statusCode, JsonArray array) {
                updateNearbyStoreIds(array);

                if (callback != null) {
                    callback.complete(statusCode, array);
                }
            }

            @Override
            public void error(ApiError apiError, Call call) {
                // On error, the nearby ids and their timestamp stay as they were.
                ErrorHandler.handleError(callback, apiError, DunkinApplication.getInstance());
            }
        };

        storeApi.fetchNearbyStoreIds(apiCallback);
    }

    private void updateNearbyStoreIds(JsonArray array) {
        if (nearbyStoreIds == null) {
            nearbyStoreIds = new ArrayList<>();
        } else {
            nearbyStoreIds.clear();
        }

        // Stamped before the null check, as in updateStoreIds. An empty or JSON-null response
        // yields an empty list that reads as fresh for five minutes.
        nearbyStoreIdsTimestamp = System.currentTimeMillis();

        if ( array == null || array.isJsonNull() ) return;

        for (int i = 0; i < array.size(); i++) {
            JsonElement element = array.get(i);

            nearbyStoreIds.add(element.getAsString());
        }
    }

    public String getStoreKey() {
        return storeKey;
    }

    public void setStoreKey(String storeKey) {
        this.storeKey = storeKey;
    }

    /**
     * Declares asynchronous store-server calls, each reporting its result through the
     * ResultCallback it is given.
     */
    public interface Remote {

        void getStoresListResponseWithFilter(int pageIndex, double latitude, double longitude, int rangeRadius,
                                             int limit, boolean openOnly, @Nullable String filter,
                                             ResultCallback<StoreListResponse> apiResultCallback);

        void getStoresListResponse(int pageIndex, double latitude, double longitude, int rangeRadius, int limit,
                                   boolean openOnly, ResultCallback<StoreListResponse> apiResultCallback);

        void implPostFavoriteStoreToAccount(@Nullable String storeGuid, ResultCallback<String> apiResultCallback);

        void implGetStoreAttributesById(@Nullable List<String> storeIds,
                                        @Nullable ResultCallback<StoreListResponse> apiResultCallback,
                                        @Nullable StoreListFragment.FragmentListener fragmentListener);

        void implGetStoreOnlineStatus(@Nullable OrderAgainStatus orderAgainStoreList,
                                      @Nullable ResultCallback<OrderAgainStatus> storeListResultCallback);

        void getPostalCodeData(String postalCode, ResultCallback<ArrayList<PostalCodeResponse>> apiResultCallback);

        void implDeleteFavoriteStoreFromAccount(@Nullable String storeGuid, ResultCallback<Boolean> apiResultCallback);
    }
}
