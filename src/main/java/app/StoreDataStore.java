/*
 * Sends store lookups, postal-code lookups, store searches, time-slot requests and favorite
 * changes to two API clients, and reports each reply through a ResponseCallback built from the
 * caller's callback and this store's context. Every public method passes a lambda to execute or
 * executeWithAccessToken from BaseDataStore, and that lambda calls a static enqueue helper that
 * issues the request asynchronously. Favorite add and remove go through execute and the
 * ShareDataApi client; all other requests go through executeWithAccessToken and the StoreApi
 * client. Both clients are held in getSpaceEvenlyannotations holders built from factory lambdas
 * and read with getValue.
 */
package app;

import o.Callback;
import o.StoreApi;

import android.content.Context;

import com.ixverix.android.sdk.cart.order.AvailableTimeSlots;
import com.ixverix.android.sdk.dataStore.BaseDataStore;
import com.ixverix.android.sdk.store.PostalCodeResponse;
import com.ixverix.android.sdk.store.StoreListResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import o.aligned;
import o.KotlinStrings;
import o.getSpaceEvenlyannotations;
import common.ResponseCallback;

public final class StoreDataStore extends BaseDataStore implements StoreDataStoreInterface {
    /**
     * Holds the StoreApi client. It is assigned in the constructor, so it is set before any
     * request method can run, and it is read only through getStoreApi.
     */
    private final getSpaceEvenlyannotations storeApiLazy;

    private final StoreApi getStoreApi() {
        // The factory lambda set in the constructor produces the StoreApi that this cast expects.
        return (StoreApi) this.storeApiLazy.getValue();
    }

    private final ShareDataApi getShareData() {
        return (ShareDataApi) this.shareDataLazy.getValue();
    }

    @Override
    public void removeFavorite(String str, Callback<Boolean> callback) {
        StoreDataStore dataStore = this;
        // Removing a favorite uses execute rather than executeWithAccessToken, unlike the store
        // queries. Its result reaches callback as a Boolean through the ResponseCallback.
        execute(callback, () -> enqueueRemoveFavorite(callback, dataStore, str));
    }

    /**
     * This initializer runs right after super(context) and before the constructor body, so both
     * holders exist by the time any method is called. Only addFavorite and removeFavorite use this
     * client.
     */
    private final getSpaceEvenlyannotations shareDataLazy = aligned.asBinder(() -> createShareData());

    public StoreDataStore(Context context) {
        super(context);
        this.storeApiLazy = aligned.asBinder(() -> createStoreApi());
    }

    private static final StoreApi createStoreApi() {
        return new StoreApiFactory().create();
    }

    private static final ShareDataApi createShareData() {
        return new ShareDataFactory().create();
    }

    @Override
    public void fetchStoresByIds(List<String> list, Callback<StoreListResponse> callback) {
        StoreDataStore dataStore = this;
        executeWithAccessToken(callback, () -> enqueueFetchStoresByIds(callback, dataStore, list));
    }

    /**
     * The helper gets the instance as dataStore because the lambda captured it as a local. It
     * returns Unit.INSTANCE as the lambda's result value, as every helper here does.
     */
    private static final Unit enqueueFetchStoresByIds(Callback callback, StoreDataStore dataStore, List list) {
        ResponseCallback responseCallback = new ResponseCallback(callback, dataStore.getContext());
        StoreApi storeApi = dataStore.getStoreApi();
        // The list becomes a String array sized to its element count, which is then copied at the
        // same length. getStoresByIdArray receives the same IDs in list order: for example,
        // ["12","40"] gives a length-2 array. An empty list sends a zero-length array.
        Object[] array = list.toArray(new String[0]);
        String[] copyOf = Arrays.copyOf((String[]) array, array.length);
        storeApi.getStoresByIdArray(copyOf).enqueue(responseCallback);
        return Unit.INSTANCE;
    }

    @Override
    public void fetchStoresByIdList(List<String> list, Callback<String> callback) {
        StoreDataStore dataStore = this;
        executeWithAccessToken(callback, () -> enqueueFetchStoresByIdList(callback, dataStore, list));
    }

    private static final Unit enqueueFetchStoresByIdList(Callback callback, StoreDataStore dataStore, List list) {
        ResponseCallback responseCallback = new ResponseCallback(callback, dataStore.getContext());
        // Unlike fetchStoresByIds, the list is passed as it is, and the reply is delivered as a
        // String rather than a StoreListResponse.
        dataStore.getStoreApi().getStoresByIdList(list).enqueue(responseCallback);
        return Unit.INSTANCE;
    }

    @Override
    public void fetchStores(String str, String str2, Callback<String> callback) {
        StoreDataStore dataStore = this;
        executeWithAccessToken(callback, () -> enqueueFetchStores(callback, dataStore, str, str2));
    }

    private static final Unit enqueueFetchStores(Callback callback, StoreDataStore dataStore, String str, String str2) {
        ResponseCallback responseCallback = new ResponseCallback(callback, dataStore.getContext());
        dataStore.getStoreApi().getStores(str, str2).enqueue(responseCallback);
        return Unit.INSTANCE;
    }

    @Override
    public void fetchStore(String str, Callback<StoreInfoResponse> callback) {
        StoreDataStore dataStore = this;
        executeWithAccessToken(callback, () -> enqueueFetchStore(callback, dataStore, str));
    }

    private static final Unit enqueueFetchStore(Callback callback, StoreDataStore dataStore, String str) {
        ResponseCallback responseCallback = new ResponseCallback(callback, dataStore.getContext());
        dataStore.getStoreApi().getStore(str).enqueue(responseCallback);
        return Unit.INSTANCE;
    }

    @Override
    public void fetchPostalCodeLocation(String str, Callback<ArrayList<PostalCodeResponse>> callback) {
        StoreDataStore dataStore = this;
        executeWithAccessToken(callback, () -> enqueueFetchPostalCodeLocation(callback, dataStore, str));
    }

    private static final Unit enqueueFetchPostalCodeLocation(Callback callback, StoreDataStore dataStore, String str) {
        ResponseCallback responseCallback = new ResponseCallback(callback, dataStore.getContext());
        dataStore.getStoreApi().getPostalCodeLocation(str).enqueue(responseCallback);
        return Unit.INSTANCE;
    }

    @Override
    public void searchStoresNearby(int i, double d, double d2, int i2, int i3, Callback<StoreListResponse> callback) {
        StoreDataStore dataStore = this;
        // The arguments keep their order from the public method through to getStoresNearby: the
        // int, the two doubles, then the two ints.
        executeWithAccessToken(callback, () -> enqueueSearchStoresNearby(callback, dataStore, i, d, d2, i2, i3));
    }

    private static final Unit enqueueSearchStoresNearby(Callback callback, StoreDataStore dataStore, int i, double d, double d2, int i2, int i3) {
        ResponseCallback responseCallback = new ResponseCallback(callback, dataStore.getContext());
        dataStore.getStoreApi().getStoresNearby(i, d, d2, i2, i3).enqueue(responseCallback);
        return Unit.INSTANCE;
    }

    @Override
    public void searchStores(int i, double d, double d2, int i2, int i3, String str, Callback<StoreListResponse> callback) {
        StoreDataStore dataStore = this;
        // The lambda passes the filter str ahead of the numeric arguments. The helper moves it
        // back after them, so both search calls receive (i, d, d2, i2, i3, str).
        executeWithAccessToken(callback, () -> enqueueSearchStores(callback, dataStore, str, i, d, d2, i2, i3));
    }

    private static final Unit enqueueSearchStores(Callback callback, StoreDataStore dataStore, String str, int i, double d, double d2, int i2, int i3) {
        ResponseCallback responseCallback = new ResponseCallback(callback, dataStore.getContext());
        // A filter naming 24-hour service is searched with the default search options
        if (KotlinStrings.onTransact((CharSequence) str, (CharSequence) "24HourService", false, 2, (Object) null)) {
            // This branch adds SearchOptions.defaultOptions() as a seventh argument to
            // searchStoresWithOptions. In the other branch the same six values go to searchStores
            // unchanged.
            dataStore.getStoreApi().searchStoresWithOptions(i, d, d2, i2, i3, str, SearchOptions.defaultOptions()).enqueue(responseCallback);
        } else {
            dataStore.getStoreApi().searchStores(i, d, d2, i2, i3, str).enqueue(responseCallback);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void addFavorite(String str, Callback<String> callback) {
        StoreDataStore dataStore = this;
        // Adding a favorite also skips the access-token path, and its result comes back to
        // callback as a String.
        execute(callback, () -> enqueueAddFavorite(callback, dataStore, str));
    }

    private static final Unit enqueueAddFavorite(Callback callback, StoreDataStore dataStore, String str) {
        ResponseCallback responseCallback = new ResponseCallback(callback, dataStore.getContext());
        // Favorites are the only requests that go through the ShareDataApi client, which is
        // reached via getShareData.
        dataStore.getShareData().addFavoriteStore(str).enqueue(responseCallback);
        return Unit.INSTANCE;
    }

    private static final Unit enqueueRemoveFavorite(Callback callback, StoreDataStore dataStore, String str) {
        ResponseCallback responseCallback = new ResponseCallback(callback, dataStore.getContext());
        dataStore.getShareData().removeFavoriteStore(str).enqueue(responseCallback);
        return Unit.INSTANCE;
    }

    @Override
    public void fetchTimeSlots(String str, Callback<AvailableTimeSlots> callback) {
        StoreDataStore dataStore = this;
        // Time slots are requested for the single string str and delivered to callback as
        // AvailableTimeSlots.
        executeWithAccessToken(callback, () -> enqueueFetchTimeSlots(callback, dataStore, str));
    }

    private static final Unit enqueueFetchTimeSlots(Callback callback, StoreDataStore dataStore, String str) {
        ResponseCallback responseCallback = new ResponseCallback(callback, dataStore.getContext());
        dataStore.getStoreApi().getTimeSlots(str).enqueue(responseCallback);
        return Unit.INSTANCE;
    }
}
