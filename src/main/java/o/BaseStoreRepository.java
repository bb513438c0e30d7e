package o;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixverix.android.sdk.CardfreeInjectorWrapper;
import com.ixverix.android.sdk.cart.order.AvailableTimeSlots;
import com.ixverix.android.sdk.store.StoreListResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.StoreApiFactory;
import app.StoreLocationService;
import common.ApiCallback;
import common.ApiErrorParser;
import common.LogoutEvent;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The store look-ups a store repository shares: stores by id, stores near a location and the
 * schedule slots of a store, each sent to the store location API. The replies go to the
 * subclass's hooks ({@link #retrieveStoresByIdComplete}, {@link #updateActualStoresNearLoc},
 * {@link #retrieveSlotsComplete}), which keep them. Registered on the app's event bus, so the
 * subclass hears the logout.
 *
 * @param <T> the store model the repository keeps
 */
public abstract class BaseStoreRepository<T extends Store> {

    /** The stores last looked up by id. */
    protected List<T> storesById = new ArrayList<>();
    /** The stores last found near a location. */
    protected List<T> nearbyStores = new ArrayList<>();

    private final Gson gson = new Gson();
    private boolean defaultStoresNearLocExecuted;
    private T selectedStore;

    protected BaseStoreRepository() {
        try {
            new CardfreeInjectorWrapper().getEventBus().register(this);
        } catch (RuntimeException e) {
            // Without the injector (no application yet) the repository still works, it only
            // misses the logout.
            common.Utils.logException(e);
        }
    }

    // ---- hooks of the subclass ----

    /** Takes the stores found near a location. */
    protected abstract void updateActualStoresNearLoc(List<T> actualLocations);

    /** Takes the reply of a look-up by id (its "data" array holds the stores). */
    protected abstract void retrieveStoresByIdComplete(JsonObject object);

    /** The ids of the stores of the user's past orders. */
    protected abstract List<String> getOrderAgainStoreIds();

    public abstract void onLoggedOutEvent(LogoutEvent event);

    /** Takes the schedule slots of a store. */
    public abstract void retrieveSlotsComplete(AvailableTimeSlots availableTimeSlots);

    /** True when the cached schedule slots must be loaded again. */
    public abstract boolean isAvailableSlotsStale();

    // ---- state ----

    public List<T> getStoresById() {
        return storesById;
    }

    public List<T> getNearbyStores() {
        return nearbyStores;
    }

    /** The stores near the location, as last found. */
    public List<T> getStoresNearLoc() {
        return nearbyStores;
    }

    public boolean isDefaultStoresNearLocExecuted() {
        return defaultStoresNearLocExecuted;
    }

    /** Whether the default stores near the location were loaded; false has them loaded again. */
    public void setDefaultStoresNearLoc(boolean executed) {
        defaultStoresNearLocExecuted = executed;
    }

    @Nullable
    public T getSelectedStore() {
        return selectedStore;
    }

    public void setSelectedStore(@Nullable T store) {
        selectedStore = store;
    }

    // ---- look-ups ----

    /** Looks up the stores of the given ids; the reply goes to {@link #retrieveStoresByIdComplete}. */
    public void retrieveStoresById(Collection<String> storeIds, @Nullable final ApiCallback callback) {
        enqueue(service().getStoresByIdList(new ArrayList<>(storeIds)), callback, body -> {
            JsonObject object = JsonParser.parseString(body).getAsJsonObject();
            retrieveStoresByIdComplete(object);
            return storesById;
        });
    }

    /** Looks up the stores of the user's past orders (see {@link #getOrderAgainStoreIds()}). */
    public void retrieveOrderAgainStores(@Nullable ApiCallback callback) {
        retrieveStoresById(getOrderAgainStoreIds(), callback);
    }

    /**
     * Finds the stores within distance (miles) of a location, one page at a time; the first page
     * replaces the stores near the location, a later page adds to them.
     */
    public void retrieveStoresNearLoc(double latitude, double longitude, int distance, int pageSize, final int page,
                                      @Nullable ApiCallback callback) {
        enqueue(service().getStores(distance, longitude, latitude, pageSize, page), callback, body -> {
            List<T> found = convert(body);
            if (page > 1) {
                List<T> all = new ArrayList<>(nearbyStores);
                all.addAll(found);
                found = all;
            }
            nearbyStores = found;
            updateActualStoresNearLoc(found);
            defaultStoresNearLocExecuted = true;
            return found;
        });
    }

    /** Loads the schedule slots of the store; they go to {@link #retrieveSlotsComplete}. */
    public void retrieveSlots(String storeId, @Nullable ApiCallback callback) {
        enqueue(service().getScheduleSlots(storeId), callback, body -> {
            retrieveSlotsComplete(body);
            return body;
        });
    }

    // ---- plumbing ----

    private StoreLocationService service() {
        return new StoreApiFactory().create();
    }

    /** Re-reads each store of the reply as the repository's model (the JSON keys are the same). */
    @SuppressWarnings("unchecked")
    private List<T> convert(StoreListResponse body) {
        List<T> out = new ArrayList<>();
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        if (body.getData() != null) {
            for (Object item : body.getData()) {
                out.add((T) gson.fromJson(gson.toJsonTree(item), type));
            }
        }
        return out;
    }

    private interface BodyHandler<B> {
        Object handle(B body);
    }

    /**
     * Runs the call; a successful body goes through the handler, whose result reaches the
     * callback's complete; a failed response reaches its error as the parsed ApiError.
     */
    @SuppressWarnings("unchecked")
    private <B> void enqueue(Call<B> call, @Nullable final ApiCallback callback, final BodyHandler<B> handler) {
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
