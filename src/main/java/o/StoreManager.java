package o;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixverix.android.dunkindonuts.data.DunkinStore;
import com.ixverix.android.sdk.cart.order.AvailableTimeSlots;
import com.ixverix.android.sdk.cart.order.SlotData;
import com.ixverix.android.sdk.store.FavoriteStore;
import com.ixverix.android.sdk.store.StoreAttributes;
import com.ixverix.android.sdk.store.StoreListResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.AccountApi;
import app.StoreApiFactory;
import app.StoreLocationService;
import common.ApiCallback;
import common.ApiErrorParser;
import common.ResultCallback;
import core.SdkClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Process-wide holder of the app's store state: the current store an order is placed at, the
 * store picked in the store locator, the stores found near a location or by id, the user's
 * favourite stores and the schedule slots of the current store. The look-ups go to the store
 * location API ({@link StoreLocationService}); each cached list is replaced when its look-up
 * succeeds.
 */
public class StoreManager {

    /** Lifetime of the cached schedule slots. */
    private static final long SLOTS_TTL_MS = 5 * 60 * 1000L;

    /** The attribute that tells whether a store takes mobile orders. */
    private static final String MOBILE_ORDERING = "MobileOrdering";

    public static final StoreManager instance = new StoreManager();

    private final Gson gson = new Gson();

    private Store currentStore;
    private DunkinStore selectedStore;
    private DunkinStore savedStore;

    private List<DunkinStore> stores = new ArrayList<>();
    private List<DunkinStore> nearbyStores = new ArrayList<>();
    private List<Store> storesById = new ArrayList<>();
    private List<Store> storesNearLoc = new ArrayList<>();
    private List<Store> recentStores = new ArrayList<>();
    /** Whether the default stores near the location were loaded; cleared to have them loaded again. */
    private boolean defaultStoresNearLocExecuted;

    public boolean isDefaultStoresNearLocExecuted() {
        return defaultStoresNearLocExecuted;
    }

    public void setDefaultStoresNearLoc(boolean executed) {
        defaultStoresNearLocExecuted = executed;
    }

    /** Every store of the last unfiltered search near a location (the list filters start from). */
    private List<Store> allStores = new ArrayList<>();
    /** The tab of the location screen the stores were picked from: NEARBY, PREVIOUS or FAVORITES. */
    private String locationTab = "NEARBY";

    private List<FavoriteStore> favoriteStores = new ArrayList<>();
    private final List<String> favoriteStoreIds = new ArrayList<>();
    private boolean favoritesLoaded;

    private final List<SlotData> availableSlots = new ArrayList<>();
    private long slotsTimestamp;

    private List<Store> favoriteStoreDetails = new ArrayList<>();
    private List<Store> previousStores = new ArrayList<>();

    private long lastUpdated;
    /** Where the last nearby-stores search was made. */
    private android.location.Location lastLocation;

    /** Set while the order header waits for its stores; cleared once they are retrieved or fail. */
    public boolean forceRefreshHeader;
    private boolean nextGenCurbsideEnabled = true;

    protected StoreManager() {
    }

    public static StoreManager getInstance() {
        return instance;
    }

    // ---- current store (the store the order is placed at) ----

    public Store getCurrentStore() {
        return currentStore;
    }

    /**
     * Makes the store the current one; a different store drops the slots cached for the old one.
     */
    public void setCurrentStore(@Nullable Store store) {
        String oldId = currentStore != null ? currentStore.getStoreId() : null;
        String newId = store != null ? store.getStoreId() : null;
        if (oldId == null ? newId != null : !oldId.equals(newId)) {
            clearSlots();
        }
        currentStore = store;
    }

    /**
     * Makes an order's store (the details the order carries) the current one: the cached store
     * with its id when there is one, else the order's store read as a Store (same JSON keys).
     */
    public void setCurrentStore(@Nullable common.StoreInfo store) {
        Store current = store != null ? StoreUtils.findCachedStore(store.getStoreId()) : null;
        if (store != null && current == null) {
            current = gson.fromJson(gson.toJsonTree(store), Store.class);
        }
        setCurrentStore(current);
    }

    public String getCurrentStoreId() {
        return currentStore != null ? currentStore.getStoreId() : null;
    }

    // ---- selected store (picked in the store locator) ----

    public DunkinStore getSelectedStore() {
        return selectedStore;
    }

    /** Selects the store; the store selected before it is kept as the saved store. */
    public void setSelectedStore(@Nullable DunkinStore store) {
        String oldId = selectedStoreId();
        if (selectedStore != null && store != selectedStore) {
            savedStore = selectedStore;
        }
        selectedStore = store;
        String newId = selectedStoreId();
        if (oldId == null ? newId != null : !oldId.equals(newId)) {
            clearSlots();
        }
    }

    /** Keeps the store as the saved store (the one to come back to). */
    public void saveSelectedStore(@Nullable DunkinStore store) {
        savedStore = store;
    }

    public DunkinStore getSavedStore() {
        return savedStore;
    }

    public boolean hasSelectedStore() {
        return selectedStore != null;
    }

    /** The id of the selected store, else of the current store; null when there is neither. */
    public String selectedStoreId() {
        if (selectedStore != null && selectedStore.getStoreId() != null) {
            return selectedStore.getStoreId();
        }
        return getCurrentStoreId();
    }

    public String getStoreId() {
        return selectedStoreId();
    }

    /** The store the order is placed at (the current store). */
    public Store getStore() {
        return currentStore;
    }

    /** Makes the store the current one and puts it first in the recent stores. */
    public void setStore(@Nullable Store store) {
        setCurrentStore(store);
        addRecentStore(store);
    }

    /**
     * Drops the selection of the store of the given id (the selected store if it is that store,
     * and the slots cached for it), before another store is set.
     */
    public void clearStoreSelection(@Nullable String storeId) {
        if (storeId == null || storeId.equals(getCurrentStoreId())) {
            clearSlots();
        }
        if (selectedStore != null && (storeId == null || storeId.equals(selectedStore.getStoreId()))) {
            savedStore = selectedStore;
            selectedStore = null;
        }
    }

    /** Drops the selected and current store and the slots cached for them. */
    public void clearSelection() {
        selectedStore = null;
        currentStore = null;
        clearSlots();
    }

    // ---- store lists ----

    public List<DunkinStore> getStores() {
        return stores;
    }

    public void setStores(List<DunkinStore> stores) {
        this.stores = stores != null ? stores : new ArrayList<>();
    }

    public List<DunkinStore> getNearbyStores() {
        return nearbyStores;
    }

    public void setNearbyStores(List<DunkinStore> nearbyStores) {
        this.nearbyStores = nearbyStores != null ? nearbyStores : new ArrayList<>();
    }

    public List<Store> getStoresById() {
        return storesById;
    }

    public List<Store> getStoresNearLoc() {
        return storesNearLoc;
    }

    public void setStoresNearLoc(List<Store> storesNearLoc) {
        this.storesNearLoc = storesNearLoc != null ? storesNearLoc : new ArrayList<>();
    }

    public List<Store> getRecentStores() {
        return recentStores;
    }

    /** Puts the store first in the recent stores, once. */
    public void addRecentStore(Store store) {
        if (store == null) {
            return;
        }
        recentStores.remove(store);
        recentStores.add(0, store);
    }

    /**
     * Takes a page of stores found near a location: the first page (or a refresh) replaces the
     * stores near the location, a later page adds to them. Filtered searches come here too.
     */
    public void updateStoresNearLoc(@Nullable List<?> page, boolean firstPage, boolean filtered, boolean refresh) {
        List<Store> found = convert(page, Store.class);
        if (firstPage || refresh) {
            storesNearLoc = found;
        } else {
            storesNearLoc.addAll(found);
        }
        if (!filtered) {
            if (firstPage || refresh) {
                allStores = new ArrayList<>(found);
            } else {
                allStores.addAll(found);
            }
        }
    }

    /** Every store of the last unfiltered search (a copy, so filtering the stores near the location leaves it whole). */
    public List<Store> getAllStores() {
        return new ArrayList<>(allStores);
    }

    /** Caches the store by its id, replacing an older copy. */
    public void cacheStore(@Nullable Store store) {
        if (store == null) {
            return;
        }
        storesById.remove(store);
        storesById.add(store);
    }

    /** Drops the cached copy of a store whose details could not be retrieved. */
    public void onStoreRetrievalFailed(@Nullable Store store) {
        if (store != null) {
            storesById.remove(store);
        }
    }

    /** The stores the user ordered from before, as looked up by id. */
    public List<Store> getPreviousStores() {
        return previousStores;
    }

    public void addPreviousStores(@Nullable List<Store> stores) {
        addDistinct(previousStores, stores);
    }

    /** The ids of the stores the user ordered from before. */
    public List<String> getDltPreviousIds() {
        return idsOf(previousStores);
    }

    private static List<String> idsOf(List<Store> stores) {
        List<String> ids = new ArrayList<>();
        for (Store store : stores) {
            if (store.getStoreId() != null && !ids.contains(store.getStoreId())) {
                ids.add(store.getStoreId());
            }
        }
        return ids;
    }

    /** The favourite stores with their full details, as looked up by id. */
    public List<Store> getFavoriteStoreDetails() {
        return favoriteStoreDetails;
    }

    public void addFavoriteStores(@Nullable List<Store> stores) {
        addDistinct(favoriteStoreDetails, stores);
        if (stores != null) {
            for (Store store : stores) {
                if (store.getStoreId() != null && !favoriteStoreIds.contains(store.getStoreId())) {
                    favoriteStoreIds.add(store.getStoreId());
                }
            }
        }
    }

    private static void addDistinct(List<Store> into, @Nullable List<Store> stores) {
        if (stores == null) {
            return;
        }
        for (Store store : stores) {
            if (store != null && !into.contains(store)) {
                into.add(store);
            }
        }
    }

    /**
     * Sets when the current store's schedule slots were loaded; 0 (after an order is placed, which
     * takes up a slot) makes the next look-up load them again.
     */
    public void setOrderTimestamp(long timestamp) {
        slotsTimestamp = timestamp;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    // ---- favourites ----

    public List<FavoriteStore> getFavorites() {
        return favoriteStores;
    }

    public void setFavorites(List<FavoriteStore> favorites) {
        setFavoriteStores(favorites);
    }

    public List<FavoriteStore> getFavoriteStores() {
        return favoriteStores;
    }

    public void setFavoriteStores(List<FavoriteStore> favorites) {
        favoriteStores = favorites != null ? favorites : new ArrayList<>();
        if (favoriteStores.isEmpty()) {
            favoriteStoreIds.clear();
        }
    }

    /** The ids of the signed-in user's favourite stores (a copy). */
    public List<String> getPerksFavoriteIds() {
        return new ArrayList<>(favoriteStoreIds);
    }

    public boolean isFavoritesLoaded() {
        return favoritesLoaded;
    }

    public boolean isFavorite(@Nullable com.ixverix.android.sdk.store.Store store) {
        return store != null && store.getStoreId() != null && favoriteStoreIds.contains(store.getStoreId());
    }

    /**
     * Loads the signed-in user's favourite stores (each a store with its display name and
     * description) and hands them to the callback.
     */
    public void fetchFavorites(@Nullable final ResultCallback callback) {
        AccountApi api = SdkClient.getInstance().getAccessTokenHeaderManager().createService(AccountApi.class);
        enqueue(api.getFavoriteStores(), callback, body -> {
            List<FavoriteStore> favorites = new ArrayList<>();
            favoriteStoreIds.clear();
            for (JsonElement element : body) {
                if (!element.isJsonObject()) {
                    continue;
                }
                JsonObject json = element.getAsJsonObject();
                FavoriteStore favorite = new FavoriteStore();
                favorite.setStoreName(string(json, "storeName"));
                favorite.setDescription(string(json, "description"));
                favorites.add(favorite);
                String id = string(json, "storeId");
                if (id != null) {
                    favoriteStoreIds.add(id);
                }
            }
            favoriteStores = favorites;
            favoritesLoaded = true;
            lastUpdated = System.currentTimeMillis();
            return favorites;
        });
    }

    public void refreshFavorites(@Nullable ResultCallback callback) {
        fetchFavorites(callback);
    }

    /**
     * Makes the store one of the signed-in user's favourites; on success its id counts as a
     * favourite at once (refreshFavorites loads the names).
     */
    public void addFavorite(@Nullable final DunkinStore store, @Nullable ResultCallback callback) {
        addFavorite(store == null ? null : store.getStoreId(), callback);
    }

    /** The same for the store of this id. */
    public void addFavorite(@Nullable final String storeId, @Nullable ResultCallback callback) {
        if (storeId == null) {
            if (callback != null) {
                callback.error(new IllegalArgumentException("No store to add"));
            }
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("storeId", storeId);
        AccountApi api = SdkClient.getInstance().getAccessTokenHeaderManager().createService(AccountApi.class);
        enqueue(api.addFavoriteStore(body), callback, result -> {
            if (!favoriteStoreIds.contains(storeId)) {
                favoriteStoreIds.add(storeId);
            }
            return result;
        });
    }

    /** Takes the store of this id off the signed-in user's favourites; on success its id no longer counts as one. */
    public void removeFavorite(@Nullable final String storeId, @Nullable ResultCallback callback) {
        if (storeId == null) {
            if (callback != null) {
                callback.error(new IllegalArgumentException("No store to remove"));
            }
            return;
        }
        app.FavoriteStoreApi api = SdkClient.getInstance().getAccessTokenHeaderManager().createService(app.FavoriteStoreApi.class);
        enqueue(api.removeFavoriteStore(storeId), callback, result -> {
            favoriteStoreIds.remove(storeId);
            return result;
        });
    }

    // ---- look-ups ----

    /**
     * Finds the stores within distance (miles) of a location, one page at a time; they become the
     * nearby stores.
     */
    public void fetchStores(double latitude, double longitude, int distance, int pageSize, int page,
                            @Nullable ResultCallback callback) {
        android.location.Location searched = new android.location.Location("search");
        searched.setLatitude(latitude);
        searched.setLongitude(longitude);
        lastLocation = searched;
        enqueue(service().getStores(distance, longitude, latitude, pageSize, page), callback, body -> {
            nearbyStores = convert(body.getData(), DunkinStore.class);
            return nearbyStores;
        });
    }

    /** Finds the stores of the given ids or numbers; they become the stores. */
    public void fetchStores(List<String> storeIds, @Nullable ResultCallback callback) {
        enqueue(service().getStoresByIdArray(storeIds.toArray(new String[0])), callback, body -> {
            stores = convert(body.getData(), DunkinStore.class);
            return stores;
        });
    }

    /** Finds the stores of the given ids or numbers; they become the stores by id. */
    public void retrieveStoresById(Collection<String> storeIds, @Nullable ResultCallback callback) {
        // Read from the reply's JSON: the base Store that StoreListResponse holds has no online status.
        enqueue(service().getStoresByIdList(new ArrayList<>(storeIds)), callback, body -> {
            storesById = convert(com.google.gson.JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("data").asList(), Store.class);
            return storesById;
        });
    }

    /** Hands the callback the ids of the signed-in user's favourite stores, as a JSON array of strings. */
    public void fetchFavoriteStoreIds(@Nullable ApiCallback callback) {
        AccountApi api = SdkClient.getInstance().getAccessTokenHeaderManager().createService(AccountApi.class);
        enqueue(api.getFavoriteStores(), callback, body -> {
            JsonArray ids = new JsonArray();
            for (JsonElement element : body) {
                String id = element.isJsonObject() ? string(element.getAsJsonObject(), "storeId")
                        : element.isJsonPrimitive() ? element.getAsString() : null;
                if (id != null) {
                    ids.add(id);
                }
            }
            return ids;
        });
    }

    /**
     * Hands the callback the ids of the stores near the location of the last search (within 25
     * miles, the first 20), as a JSON array of strings; an error before any search.
     */
    public void fetchNearbyStoreIds(@Nullable ApiCallback callback) {
        if (lastLocation == null) {
            if (callback != null) {
                callback.error(new IllegalStateException("No location has been searched yet"));
            }
            return;
        }
        enqueue(service().getStores(25, lastLocation.getLongitude(), lastLocation.getLatitude(), 20, 1), callback, body -> {
            JsonArray ids = new JsonArray();
            if (body.getData() != null) {
                for (com.ixverix.android.sdk.store.Store store : body.getData()) {
                    if (store.getStoreId() != null) {
                        ids.add(store.getStoreId());
                    }
                }
            }
            return ids;
        });
    }

    // ---- schedule slots of the current store ----

    public List<SlotData> getAvailableSlots() {
        return availableSlots;
    }

    /** The schedule slots of the current store, as last loaded. */
    public List<SlotData> getStoreSchedule() {
        return availableSlots;
    }

    /** True when no slots are cached or they are older than five minutes. */
    public boolean isAvailableSlotsStale() {
        return availableSlots.isEmpty() || System.currentTimeMillis() - slotsTimestamp > SLOTS_TTL_MS;
    }

    /** Loads the schedule slots of the selected (else current) store into the cache. */
    public void fetchAvailableSlots(@Nullable ResultCallback callback) {
        String storeId = selectedStoreId();
        if (storeId == null) {
            if (callback != null) {
                callback.error(new IllegalStateException("No store is selected"));
            }
            return;
        }
        enqueue(service().getScheduleSlots(storeId), callback, body -> {
            availableSlots.clear();
            if (body.getData() != null) {
                availableSlots.addAll(body.getData());
            }
            slotsTimestamp = System.currentTimeMillis();
            return availableSlots;
        });
    }

    /** Drops the cached schedule slots. */
    public void reset() {
        clearSlots();
    }

    private void clearSlots() {
        availableSlots.clear();
        slotsTimestamp = 0;
    }

    // ---- what a store allows ----

    /**
     * True when the store takes mobile orders: it is online and its MobileOrdering attribute (if
     * it has one) is true.
     */
    public boolean isOnTheGoEnabled(@Nullable com.ixverix.android.sdk.store.Store store) {
        if (store == null || store.getOnline() == 0) {
            return false;
        }
        if (store.getAttributes() != null) {
            for (StoreAttributes attribute : store.getAttributes()) {
                String key = attribute.getName() != null ? attribute.getName() : attribute.getCode();
                if (MOBILE_ORDERING.equalsIgnoreCase(key)) {
                    return "true".equalsIgnoreCase(attribute.getValue());
                }
            }
        }
        return true;
    }

    /** True when the store can be picked to order from (see {@link #isOnTheGoEnabled}). */
    public boolean isAvailable(@Nullable com.ixverix.android.sdk.store.Store store) {
        return isOnTheGoEnabled(store);
    }

    public boolean isStoreEligible(@Nullable com.ixverix.android.sdk.store.Store store) {
        return isOnTheGoEnabled(store);
    }

    /**
     * True when the store lets a member pay by mobile transfer there: it takes mobile orders (see
     * {@link Store#isOrderable()}).
     */
    public boolean isStoreAllowed(@Nullable Store store) {
        return store != null && store.isOrderable();
    }

    /** The location of the last search for nearby stores; null before the first search. */
    @Nullable
    public android.location.Location getLastLocation() {
        return lastLocation;
    }

    /** True when the user can check in at the current store: there is one and it is online. */
    public boolean canCheckIn() {
        return currentStore != null && currentStore.getOnline() != 0 && !currentStore.isComingSoon();
    }

    /** The tab of the location screen (NEARBY, PREVIOUS or FAVORITES) the store was picked from. */
    public String getLocationTab() {
        return locationTab;
    }

    public void setLocationTab(@Nullable String locationTab) {
        this.locationTab = locationTab != null ? locationTab : "NEARBY";
    }

    // ---- switches ----

    /** The app-wide switch for the next-generation curbside check-in. */
    public boolean isNextGenCurbsideEnabled() {
        return nextGenCurbsideEnabled;
    }

    public void setNextGenCurbsideEnabled(boolean enabled) {
        nextGenCurbsideEnabled = enabled;
    }

    /** Clears every cached list and the slots (the current and selected store stay). */
    public void clearStoreData() {
        stores = new ArrayList<>();
        nearbyStores = new ArrayList<>();
        storesById = new ArrayList<>();
        storesNearLoc = new ArrayList<>();
        recentStores = new ArrayList<>();
        allStores = new ArrayList<>();
        previousStores = new ArrayList<>();
        favoriteStores = new ArrayList<>();
        favoriteStoreDetails = new ArrayList<>();
        favoriteStoreIds.clear();
        favoritesLoaded = false;
        clearSlots();
    }

    // ---- plumbing ----

    private StoreLocationService service() {
        return new StoreApiFactory().create();
    }

    /** Re-reads each store of the response as the given model (the JSON keys are the same). */
    private <T> List<T> convert(@Nullable List<?> source, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (source != null) {
            for (Object item : source) {
                out.add(gson.fromJson(gson.toJsonTree(item), type));
            }
        }
        return out;
    }

    private static String string(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private interface BodyHandler<B> {
        Object handle(B body);
    }

    /**
     * Runs the call; a successful body goes through the handler, whose result reaches the
     * callback's complete; a failed response reaches its error as the parsed ApiError.
     */
    private <B> void enqueue(Call<B> call, @Nullable final ApiCallback<Object> callback, final BodyHandler<B> handler) {
        call.enqueue(new Callback<B>() {
            @Override
            public void onResponse(Call<B> call, Response<B> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    if (callback != null) {
                        callback.error(ApiErrorParser.parse(ApiErrorParser.parse(response), null));
                    }
                    return;
                }
                Object result;
                try {
                    result = handler.handle(response.body());
                } catch (RuntimeException e) {
                    if (callback != null) {
                        callback.error(e);
                    }
                    return;
                }
                if (callback != null) {
                    callback.complete(response.code(), result);
                }
            }

            @Override
            public void onFailure(Call<B> call, Throwable t) {
                if (callback != null) {
                    callback.error(t);
                }
            }
        });
    }
}
