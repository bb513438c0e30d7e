/*
 * Shows the user's favorite stores in a list, with header, footer and "more" texts chosen by an
 * order-mode flag from the fragment arguments. onCreateView injects dependencies, registers on the
 * event bus and reads a last location when a location permission is granted. It then either
 * refreshes favorites from the server or draws straight from cached data. updateList is the shared
 * drawing path: it matches favorites to cached store records, fetches any that are missing,
 * applies the shared filter map and installs a StoreAdapter. Server errors restore stored backups,
 * or treat a "404" or "Unauthorized" code as an empty favorites list.
 */
package com.ixverix.android.dunkindonuts.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.activities.AddCardActivity;
import com.ixverix.android.dunkindonuts.activities.MyCardsActivity;
import com.ixverix.android.dunkindonuts.data.DunkinStore;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.dunkindonuts.views.StoreInfoView;
import com.ixverix.android.sdk.store.FavoriteStore;
import com.ixverix.android.sdk.store.StoreAttributes;
import com.dunkinbrands.otgo.R;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import common.AuthenticationRequiredEvent;
import o.BaseFragment;
import o.StoreListCallbacks;
import o.StoreFilter;
import common.EventBus;
import common.GoogleApiHelper;
import common.AnalyticsTracker;
import common.ApiException;
import app.NetworkException;
import app.ErrorResponse;
import common.LogoutEvent;
import common.StoresRetrievedEvent;
import o.StoreListFragmentBinding;
import common.StoreAdapter;
import com.squareup.otto.Subscribe;
import common.PermissionChecker;
import common.ResultCallback;
import common.StoreActionListener;
import o.OrderManager;
import o.StoreManager;
import androidx.databinding.DataBindingUtil;

/**
 * A list screen for favorite stores; it also serves as the StoreListCallbacks and the several
 * listener arguments handed to each StoreAdapter it builds.
 */
public class StoreFavoritesFragment extends StoreListFragment implements StoreListCallbacks {

    /**
     * Set once in onCreateView and read by every later method, so none of them may run before the
     * view is created.
     */
    private StoreListFragmentBinding binding2;
    /**
     * Read from the "isOrder" argument in onCreateView; it picks the banner strings and is passed
     * to every StoreAdapter.
     */
    private boolean orderMode = false;
    /**
     * Only ever false in this class. It is passed through to StoreAdapter.
     */
    private boolean showHeader = false;
    /**
     * Filled by the application component in onCreateView, so it stays null until injection runs
     * there.
     */
    @Inject
    public EventBus bus;

    /**
     * Puts the order flag into the arguments Bundle, where onCreateView reads it back under the
     * same "isOrder" key; the listener is passed to the inherited setter.
     */
    public static StoreFavoritesFragment newInstance(boolean isOrder, StoreActionListener listener) {
        StoreFavoritesFragment fragment = new StoreFavoritesFragment();
        Bundle args = new Bundle();
        args.putBoolean("isOrder", isOrder);
        fragment.setArguments(args);
        fragment.setStoreListener(listener);
        return fragment;
    }

    /**
     * Builds the view, prepares location and shows favorites, either from the cache or after a
     * server refresh when the cache is empty.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding2 = (StoreListFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.store_list_fragment, container, false);
        binding2.setListener(new LocationSettingsListener());
        // Injection has to come before bus.register, because bus is an injected field and would
        // still be null otherwise.
        DunkinApplication.getInstance().getComponent().inject(this);
        bus.register(this);
        binding2.progressView.setVisibility(View.GONE);
        // When the adapter has no rows, the list shows emptyView, which covers an empty favorites
        // list.
        binding2.listView.setEmptyView(binding2.emptyView);
        // A View can have only one parent, so the footer must leave contentContainer before it can
        // be added to the ListView.
        binding2.contentContainer.removeView(binding2.footerBinding.getRoot());
        // Gives the footer the AbsListView layout-params type used for list rows, spanning the
        // full width and as tall as its content.
        binding2.footerBinding.getRoot().setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        // The footer is added with no data and as not selectable, so tapping it does nothing.
        // Adding it also makes ListView wrap later adapters, which updateList has to handle.
        binding2.listView.addFooterView(binding2.footerBinding.getRoot(), null, false);

        binding2.titleText.setText(R.string.saveFavorites);

        // Defaults to false when the argument is absent; getArguments() itself is not
        // null-checked, so the fragment should be made through newInstance.
        orderMode = getArguments().getBoolean("isOrder", false);
        if (orderMode) {
            binding2.footerBinding.footerText.setText(getString(R.string.americaRunsOnDunkin));
            binding2.headerBinding.headerText.setText(getString(R.string.americaRunsOnDunkin));
            binding2.moreBinding.moreText.setText(getString(R.string.americaRunsOnDunkin));
        } else {
            binding2.footerBinding.footerText.setText(getString(R.string.watchaDunkin));
            binding2.headerBinding.headerText.setText(getString(R.string.watchaDunkin));
            binding2.moreBinding.moreText.setText(getString(R.string.watchaDunkin));
        }

        // Everything below needs a host activity; when there is none, the list is left empty and
        // no load starts.
        if (getActivity() != null) {
            // Either fine or coarse location is enough. Without both, googleApiClient and
            // lastLocation keep whatever values they already had.
            if (PermissionChecker.check(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                PermissionChecker.check(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                googleApiClient = GoogleApiHelper.create(getActivity(), this, this);
                // The last location is read only when the client is connected right away;
                // otherwise lastLocation is not set here.
                if (googleApiClient != null && googleApiClient.isConnected()) {
                    lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
                }
            }
            List<FavoriteStore> favoriteStores = StoreManager.getInstance().getFavoriteStores();
            // A null or empty cache triggers a server refresh; a non-empty cache goes straight to
            // updateList.
            if (favoriteStores == null || favoriteStores.size() <= 0) {
                showLoading();
                StoreManager.getInstance().refreshFavorites(new ResultCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        hideLoading();
                        // Writes the refreshed favorites to settings so they can serve as the
                        // backup that the error paths restore.
                        DunkinSettingsManager.getInstance().saveFavorites(StoreManager.getInstance().getFavoriteStores());
                        updateList();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        hideLoading();
                        // A network failure posts an authentication request; any other failure
                        // restores the favorites backup from settings.
                        if (throwable instanceof NetworkException) {
                            bus.post(new AuthenticationRequiredEvent());
                        } else {
                            StoreManager.getInstance().setFavoriteStores(DunkinSettingsManager.getInstance().getFavoriteStoresBackup());
                        }
                        // The error UI needs getString, which throws once the fragment is
                        // detached, so it only runs while the fragment is still added.
                        if (isAdded()) {
                            if (throwable instanceof ApiException) {
                                ApiException apiException = (ApiException) throwable;
                                ErrorResponse httpError = apiException.getErrorResponse();
                                // A "404" code (exact match) or "Unauthorized" (any case) means
                                // there are no favorites: memory and settings are both cleared,
                                // the last-updated time is stamped and the list is redrawn empty.
                                if (httpError.getCode() != null && (httpError.getCode().equals("404") || httpError.getCode().equalsIgnoreCase("Unauthorized"))) {
                                    StoreManager.getInstance().setFavoriteStores(new ArrayList<FavoriteStore>());
                                    DunkinSettingsManager.getInstance().saveFavorites(new ArrayList<FavoriteStore>());
                                    StoreManager.getInstance().setLastUpdated(System.currentTimeMillis());
                                    updateList();
                                } else {
                                    // The server message is shown with its detail when it is
                                    // non-empty; otherwise the generic error text is used.
                                    if (httpError.getMessage() != null && httpError.getMessage().length() > 0) {
                                        getErrorHandler().showError(httpError.getMessage(), httpError.getDetail());
                                    } else {
                                        getErrorHandler().showError(getString(R.string.errorGeneric));
                                    }
                                    updateList();
                                }
                            } else {
                                getErrorHandler().showError(getString(R.string.errorGeneric));
                                updateList();
                            }
                        }
                    }
                });
            } else {
                updateList();
            }
        }

        return binding2.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isAdded()) {
            // Records this screen view under the RECENT analytics screen.
            AnalyticsTracker.getInstance(getActivity()).trackScreen(AnalyticsTracker.AnalyticsScreen.RECENT);
        }
    }

    /**
     * Bus handler that rebuilds the list whenever a stores-retrieved event arrives.
     */
    @Override
    @Subscribe
    public void onStoresRetrievedEvent(StoresRetrievedEvent event) {
        updateList();
    }

    /**
     * After logout, the cached location and user state are dropped so the next list does not use
     * them.
     */
    @Override
    @Subscribe
    public void onLoggedOutEvent(LogoutEvent event) {
        lastLocation = null;
        userState = null;
    }

    /**
     * Builds the visible list. Each favorite must match a cached store, or the stores are fetched;
     * the result is then narrowed by the shared filters. Example: favorites [A, B] with only A
     * cached makes storesLoaded false, so A and B are fetched by id.
     */
    @Override
    public void updateList() {
        // Filters are read once up front and used only in the cached branch; the fetch callback
        // reads the map again when it completes.
        Collection<StoreFilter> filters = filterItems.values();

        // Each branch below clears the loading state with hideLoading: directly, or in the fetch
        // callback's success or error.
        showLoading();
        List<FavoriteStore> favoriteStores = StoreManager.getInstance().getFavoriteStores();

        List<DunkinStore> dunkinStoreList = StoreManager.getInstance().getStores();

        List<DunkinStore> favStores = new ArrayList<DunkinStore>();
        boolean storesLoaded = false;

        // If either list is null, storesLoaded stays false and the fetch path below is taken.
        if (dunkinStoreList != null && favoriteStores != null) {
            storesLoaded = true;
            // Cached stores are indexed by store id. Each favorite is then looked up with its
            // getStoreName value, so that value must equal the store id to match.
            Map<String, DunkinStore> map = new HashMap<String, DunkinStore>();
            for (DunkinStore store : dunkinStoreList) {
                map.put(store.getStoreId(), store);
            }
            // The first unmatched favorite stops matching, and favStores may then hold only some
            // of the favorites; that list is not used on the fetch path.
            for (FavoriteStore favorite : favoriteStores) {
                if (!map.containsKey(favorite.getStoreName())) {
                    storesLoaded = false;
                    break;
                } else {
                    favStores.add(map.get(favorite.getStoreName()));
                }
            }
        }

        if (!storesLoaded) {
            // Collects the lookup values of every favorite. It stays empty when favorites are null
            // or empty, and that case skips the fetch.
            ArrayList<String> storeIds = new ArrayList<>();
            if (favoriteStores != null) {
                for (FavoriteStore favorite : favoriteStores) {
                    storeIds.add(favorite.getStoreName());
                }
            }
            if (storeIds.size() > 0) {
                StoreManager.getInstance().fetchStores(storeIds, new ResultCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        // Saves the fetched stores as the backup that the error path below
                        // restores.
                        DunkinSettingsManager.getInstance().saveStores(StoreManager.getInstance().getStores());
                        Collection<StoreFilter> filters = BaseFragment.filterItems.values();
                        // The list is built from everything getStores returns after the fetch, not
                        // from favStores.
                        List<DunkinStore> dunkinStoreList = StoreManager.getInstance().getStores();
                        List<DunkinStore> filteredDunkinStores = new ArrayList<>();
                        // With no filters the list is used unfiltered. Otherwise a store is kept
                        // only if every filter key names one of its attributes whose value is
                        // "True" (in any case).
                        if (filters.size() > 0) {
                            for (DunkinStore store : dunkinStoreList) {
                                for (StoreAttributes attributes : store.getAttributes()) {
                                    for (StoreFilter filter : filters) {
                                        if (filter.getKey().equals(attributes.getName())) {
                                            if (attributes.getValue().equalsIgnoreCase("True")) {
                                                filter.setChecked(true);
                                            }
                                        }
                                    }
                                }
                                boolean addStore = true;
                                for (StoreFilter filter : filters) {
                                    if (!filter.isChecked()) {
                                        addStore = false;
                                    }
                                    // Each filter's checked flag is scratch state for the current
                                    // store, so it is cleared after every test; otherwise a match
                                    // from one store would carry over to the next. After the loop,
                                    // every filter is left unchecked.
                                    filter.setChecked(false);
                                }
                                if (addStore) {
                                    filteredDunkinStores.add(store);
                                }
                            }
                            dunkinStoreList = filteredDunkinStores;
                        }
                        StoreAdapter adapter = new StoreAdapter(getActivity(), dunkinStoreList, BaseFragment.lastLocation, StoreFavoritesFragment.this, orderMode,
                                showHeader, false, false, StoreFavoritesFragment.this, StoreFavoritesFragment.this, StoreFavoritesFragment.this, StoreFavoritesFragment.this, true);
                        binding2.listView.setAdapter(adapter);
                        // Scrolls to the position the adapter reports as selected.
                        binding2.listView.setSelection(adapter.getSelectedPosition());
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        hideLoading();
                        // Same split as the favorites refresh: a network error asks for
                        // authentication, while any other error restores the stored stores backup.
                        if (throwable instanceof NetworkException) {
                            bus.post(new AuthenticationRequiredEvent());
                        } else {
                            StoreManager.getInstance().setStores(DunkinSettingsManager.getInstance().getStoresBackup());
                        }
                        // Only the error message is shown here; unlike the favorites path, no code
                        // is treated as an empty result.
                        if (isAdded()) {
                            if (throwable instanceof ApiException) {
                                ApiException apiException = (ApiException) throwable;
                                ErrorResponse httpError = apiException.getErrorResponse();
                                if (httpError.getMessage() != null && httpError.getMessage().length() > 0) {
                                    getErrorHandler().showError(httpError.getMessage(), httpError.getDetail());
                                } else {
                                    getErrorHandler().showError(getString(R.string.errorGeneric));
                                }
                            } else {
                                getErrorHandler().showError(getString(R.string.errorGeneric));
                            }
                        }
                    }
                });
            } else {
                // No favorites to fetch: the existing adapter, if any, gets favStores. That list
                // is empty here, so the list clears and the empty view shows. With no adapter yet,
                // nothing changes.
                if (binding2.listView != null && binding2.listView.getAdapter() != null) {
                    StoreAdapter adapter;
                    HeaderViewListAdapter headerViewListAdapter = null;
                    // addFooterView in onCreateView makes ListView wrap the adapter in a
                    // HeaderViewListAdapter, so the StoreAdapter has to be unwrapped before it
                    // can be updated.
                    if (binding2.listView.getAdapter() instanceof HeaderViewListAdapter) {
                        headerViewListAdapter = (HeaderViewListAdapter) binding2.listView.getAdapter();
                        adapter = (StoreAdapter) headerViewListAdapter.getWrappedAdapter();
                    } else {
                        adapter = (StoreAdapter) binding2.listView.getAdapter();
                    }
                    // Assumes the wrapped or direct adapter is a StoreAdapter, which holds because
                    // this class only ever sets StoreAdapter instances.
                    adapter.setStores(favStores);
                }
                hideLoading();
            }
        } else {
            // Same filter rule as the fetch path, applied to the matched favorites. Example:
            // filters {k1, k2} and a store with k1=True, k2=false; only k1 gets checked, so the
            // store is dropped, and both flags are reset for the next store.
            List<DunkinStore> filteredDunkinStores = new ArrayList<>();
            if (filters.size() > 0) {
                for (DunkinStore store : favStores) {
                    for (StoreAttributes attributes : store.getAttributes()) {
                        for (StoreFilter filter : filters) {
                            if (filter.getKey().equals(attributes.getName())) {
                                if (attributes.getValue().equalsIgnoreCase("True")) {
                                    filter.setChecked(true);
                                }
                            }
                        }
                    }
                    boolean addStore = true;
                    for (StoreFilter filter : filters) {
                        if (!filter.isChecked()) {
                            addStore = false;
                        }
                        filter.setChecked(false);
                    }
                    if (addStore) {
                        filteredDunkinStores.add(store);
                    }
                }
                favStores = filteredDunkinStores;
            }
            // A fresh adapter is set each time this branch runs, so the list returns to the top.
            StoreAdapter adapter = new StoreAdapter(getActivity(), favStores, lastLocation, this, orderMode,
                showHeader, false, false, StoreFavoritesFragment.this, this, this, this, true);
            binding2.listView.setAdapter(adapter);
            hideLoading();
        }
    }

    /**
     * The store card that began an add-card flow, kept so it can be rebound when that flow returns
     * a result.
     */
    private StoreInfoView pendingStoreView;

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful result for the request code used by startAddCard. The waiting
        // store view is rebound, then the cards screen is opened with the returned extras.
        if (requestCode == 8196 && resultCode == Activity.RESULT_OK) {
            if (pendingStoreView != null) {
                pendingStoreView.bindStore();
            }
            Intent intent = new Intent(getActivity(), MyCardsActivity.class);
            // These flags bring an existing cards activity forward instead of stacking a new copy
            // when one is already running.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtras(data);
            startActivity(intent);
        }
    }

    @Override
    public void showLocationError() {
        // Swaps the list for the empty view, hides the bottom view and replaces the title with the
        // invalid-location message.
        binding2.emptyView.setVisibility(View.VISIBLE);
        binding2.listView.setVisibility(View.GONE);
        binding2.bottomView.setVisibility(View.GONE);
        binding2.titleText.setText(getString(R.string.errorEnterValidLocation));
    }

    @Override
    public void onRefresh() {
        // A pull to refresh only rebuilds from cached data; a server fetch happens only if a
        // favorite has no matching cached store.
        updateList();
    }

    @Override
    public void onStoreSelected(DunkinStore dunkinStore) {
        // Persist the currently selected store before opening the chosen one
        StoreManager storeManager = StoreManager.getInstance();
        DunkinStore selectedStore = storeManager.getSelectedStore();
        storeManager.saveSelectedStore(selectedStore);
        // The true argument is passed on to the inherited openStore.
        openStore(dunkinStore, true);
    }

    @Override
    public String getScreenName() {
        return "StoreFavorites";
    }

    /**
     * Despite its name, this calls addFavorite for the store. On success it clears the selection
     * if needed, then refreshes favorites; on failure it still refreshes, so the list follows the
     * server's state either way.
     */
    @Override
    public void openMenuForStore(final DunkinStore store) {
        showLoading();
        StoreManager.getInstance().addFavorite(store, new ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                DunkinStore selectedStore = StoreManager.getInstance().getSelectedStore();
                // The selected store is cleared only when no order is active and its id equals the
                // id of the store just handled.
                if (OrderManager.getInstance().getActiveOrder() == null && selectedStore != null && store.getStoreId() != null && store.getStoreId().equals(selectedStore.getStoreId())) {
                    StoreManager.getInstance().setSelectedStore((DunkinStore) null);
                }
                StoreManager.getInstance().refreshFavorites(new ResultCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        DunkinSettingsManager.getInstance().saveFavorites(StoreManager.getInstance().getFavoriteStores());
                        // updateList shows its own loading state and clears it, which also ends
                        // the loading state started above.
                        updateList();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        hideLoading();
                        if (throwable instanceof NetworkException) {
                            bus.post(new AuthenticationRequiredEvent());
                        }
                        if (isAdded()) {
                            if (throwable instanceof ApiException) {
                                ApiException apiException = (ApiException) throwable;
                                ErrorResponse httpError = apiException.getErrorResponse();
                                // Same "404"/"Unauthorized" rule as in onCreateView, but other
                                // failures here only show an error, with no backup restore or
                                // redraw.
                                if (httpError.getCode() != null && (httpError.getCode().equals("404") || httpError.getCode().equalsIgnoreCase("Unauthorized"))) {
                                    StoreManager.getInstance().setFavoriteStores(new ArrayList<FavoriteStore>());
                                    DunkinSettingsManager.getInstance().saveFavorites(new ArrayList<FavoriteStore>());
                                    StoreManager.getInstance().setLastUpdated(System.currentTimeMillis());
                                    updateList();
                                } else {
                                    if (httpError.getMessage() != null && httpError.getMessage().length() > 0) {
                                        getErrorHandler().showError(httpError.getMessage(), httpError.getDetail());
                                    } else {
                                        getErrorHandler().showError(getString(R.string.errorGeneric));
                                    }
                                }
                            } else {
                                getErrorHandler().showError(getString(R.string.errorGeneric));
                            }
                        }
                    }
                });
            }

            @Override
            public void onError(Throwable throwable) {
                // The add failed, yet favorites are still refreshed below so the list matches what
                // the server holds.
                hideProgress();
                if (throwable instanceof NetworkException) {
                    bus.post(new AuthenticationRequiredEvent());
                }
                StoreManager.getInstance().refreshFavorites(new ResultCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        DunkinSettingsManager.getInstance().saveFavorites(StoreManager.getInstance().getFavoriteStores());
                        updateList();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        hideProgress();
                        if (throwable instanceof NetworkException) {
                            bus.post(new AuthenticationRequiredEvent());
                        }
                        if (isAdded()) {
                            if (throwable instanceof ApiException) {
                                ApiException apiException = (ApiException) throwable;
                                ErrorResponse httpError = apiException.getErrorResponse();
                                if (httpError.getCode() != null && (httpError.getCode().equals("404") || httpError.getCode().equalsIgnoreCase("Unauthorized"))) {
                                    StoreManager.getInstance().setFavoriteStores(new ArrayList<FavoriteStore>());
                                    DunkinSettingsManager.getInstance().saveFavorites(new ArrayList<FavoriteStore>());
                                    StoreManager.getInstance().setLastUpdated(System.currentTimeMillis());
                                    updateList();
                                } else {
                                    if (httpError.getMessage() != null && httpError.getMessage().length() > 0) {
                                        getErrorHandler().showError(httpError.getMessage(), httpError.getDetail());
                                    } else {
                                        getErrorHandler().showError(getString(R.string.errorGeneric));
                                    }
                                }
                            } else {
                                getErrorHandler().showError(getString(R.string.errorGeneric));
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Opens the add-card screen with the "isMap" extra under the request code that
     * onActivityResult checks, and remembers the store view to rebind when the result comes back.
     */
    @Override
    public void startAddCard(StoreInfoView storeInfoView) {
        Intent editCards = new Intent(getActivity(), AddCardActivity.class);
        editCards.putExtra("isMap", true);
        startActivityForResult(editCards, 8196);
        pendingStoreView = storeInfoView;
    }
}
