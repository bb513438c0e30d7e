/*
 * Drives the store-locator screen. It reads launch extras into mode flags, shows one of three tab
 * fragments (map, nearby list, recent favorites), and finds a search point from the device
 * location, a requested store, or a typed address or ZIP. It then asks StoreManager for stores
 * around that point and picks a tab. Location callbacks, permission results and Geocoder lookups
 * lead into searchNearbyStores, searchNearMe or searchByAddress. Fragments share search state
 * through static BaseFragment fields such as baseLocation, useCurrentLocation and filterItems.
 * When ordering, startOrder, onActivityResult and onRecentOrdersAdded carry the order flow.
 */
package com.ixverix.android.dunkindonuts.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.data.DunkinOrder;
import com.ixverix.android.dunkindonuts.data.DunkinStore;
import com.ixverix.android.dunkindonuts.fragments.StoreFavoritesFragment;
import com.ixverix.android.dunkindonuts.fragments.StoreListFragment;
import com.ixverix.android.dunkindonuts.fragments.StoreMapFragment;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.dunkindonuts.views.StoreInfoView;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.services.LocationService;
import com.ixverix.android.sdk.services.LocationServiceData;
import com.ixverix.android.sdk.services.ServiceManager;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.store.FavoriteStore;
import com.ixverix.android.sdk.store.StoreAttributes;
import com.ixverix.android.sdk.store.StoreCoordinates;
import com.dunkinbrands.otgo.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.gson.JsonObject;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import common.ActiveOrderRetrievedEvent;
import core.AddRecentOrdersTask;
import common.AnalyticsTracker;
import common.AuthenticationRequiredEvent;
import o.BaseFragment;
import common.ClearStatusPopupsEvent;
import common.CheckoutListener;
import common.CompletionCallback;
import common.BindingInflater;
import common.DataLoadFinishedEvent;
import common.DataLoadInitializedEvent;
import common.DrawerItem;
import common.TopBarTab;
import core.ActivityContract;
import common.OnFiltersChangedListener;
import common.ForcedUpgradeEvent;
import androidx.fragment.app.FragmentTransaction;
import common.GiftCardManager;
import common.GoogleApiHelper;
import common.LocationEvent;
import common.MaintenanceModeEvent;
import core.MapActivityBinding;
import core.MenuLauncher;
import common.NewVersionAvailableEvent;
import o.OnExpandedListener;
import common.OnTheGoEnabledEvent;
import o.StorePickupListener;
import o.OrderManager;
import common.OrderPlacedEvent;
import core.OrderSubmitter;
import core.OverlayListener;
import core.PermissionHelper;
import core.PermissionDialog;
import core.PickupManager;
import common.ResultCallback;
import o.OnSearchEnteredListener;
import o.SearchListener;
import o.SessionManager;
import common.StoreActionListener;
import core.StoreGroup;
import common.StoreListener;
import o.StoreManager;
import o.StoreUtils;
import common.StoresRetrievedEvent;
import o.OnTabClickListener;
import common.TabItem;
import common.UserDataRetrievedEvent;
import common.ApiClient;
import common.ApiException;
import app.NetworkException;
import app.ErrorResponse;
import common.MessageBus;
import common.EventHandler;

/**
 * Screen that shows stores on a map, in a nearby list or as recent favorites.
 */
@Instrumented
public class MapActivity extends DunkinActivity implements ActivityContract,
        GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks,
        OnFiltersChangedListener, OnSearchEnteredListener, LocationListener, OnExpandedListener,
        CheckoutListener, OnTabClickListener, SearchListener, StoreActionListener, o.RecentOrdersListener {
    /**
     * Value of the isCheckout intent extra
     **/
    private boolean isCheckout;

    /**
     * Menu tab passed in the launching intent
     **/
    private int menuTab;
    /**
     * Tab to show when the activity opens
     **/
    private int mapTab;

    /**
     * Menu category to launch upon selecting a store
     **/
    private String menuCategory;

    /**
     * Menu item to launch upon selecting a store
     **/
    private String menuItem;

    /**
     * Data binding variable
     **/
    private MapActivityBinding binding;

    /**
     * Stored user location, used for retrieving stores
     **/
    private Location searchLocation;

    /**
     * Boolean indication if store(s) are loading
     **/

    private boolean loading;

    /**
     * GoogleApiClient instance for retrieving the devices current location
     **/
    private GoogleApiClient googleApiClient;

    /**
     * Last location retrieved from the fused location provider
     **/
    private Location lastLocation;

    /**
     * Boolean used for determining if the user selected a new order location
     **/
    private boolean isChanging;

    /**
     * Boolean used for determining if the user is searching for locations
     **/
    private boolean isLocationQuery;

    /**
     * Perform an order if the user provided an order that was placed previously
     **/
    private DunkinOrder favoriteOrder;

    /**
     * Hold the current fragment that is displayed
     **/
    private BaseFragment currentFragment;

    /**
     * Hold the state of the on the go setting before it is changed, this is restored when adding items fails
     **/
    boolean savedOnTheGo;
    /**
     * Cleared by onSettingsError when the server reports unavailable items, and reset to true by
     * onSettingsLoaded. onRecentOrdersAdded reads it to choose the message for errorStatus 1.
     */
    private boolean itemsAvailable = true;

    /**
     * True only while the last fragment committed by showFragment is the map tab's; the list and
     * recent tabs set it false.
     */
    private boolean isMapMode = false;

    /** Id of the store to center the search on, if given */
    private String storeId;
    /**
     * Bus to handle results from data requests
     **/
    @Inject
    public MessageBus bus;
    /**
     * Boolean used for determining if the user is ordering on the go
     **/
    private boolean isOrder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before bus.register, because bus is an injected field and stays null
        // until then.
        DunkinApplication.getInstance().getComponent().inject(this);
        bus.register(this);

        // Defaults to 0, which is the map tab in showFragment, when the launching intent has no
        // such extra.
        mapTab = getIntent().getIntExtra("mapTab", 0);
        loadIntentExtras(getIntent());
    }

    protected boolean isSearchEnabled() {
        return true;
    }


    @Override
    public void onNewIntent(Intent intent) {
        // setIntent runs first so that later getIntent() reads see this intent and not the one
        // that first started the screen. The hasExtra("mapTab") checks inside the store fetch
        // callbacks are among those reads.
        setIntent(intent);
        super.onNewIntent(intent);
        mapTab = intent.getIntExtra("mapTab", 0);
        // Re-runs the whole setup for the new extras, including building a new Google API client
        // and choosing a tab again.
        loadIntentExtras(intent);
    }

    /**
     * Gather current intent properties & handle search
     */
    private void loadIntentExtras(Intent intent) {
        // isOrder needs the extra plus a signed-in user enrolled in loyalty. A missing user or one
        // not enrolled turns ordering mode off.
        isOrder = intent.getBooleanExtra("isOrder", false) &&
                SessionManager.getInstance().getUser() != null &&
                SessionManager.getInstance().getUser().getIsEnrolledInLoyalty();
        // Every field is overwritten on each call. A new intent that lacks an extra therefore
        // resets the field to false, null or 0 instead of keeping the earlier value.
        isCheckout = intent.getBooleanExtra("isCheckout", false);
        isChanging = intent.getBooleanExtra("isChanging", false);
        isLocationQuery = intent.getBooleanExtra("isLocationQuery", false);
        menuItem = intent.getStringExtra("menuItem");
        menuCategory = intent.getStringExtra("menuCategory");
        menuTab = intent.getIntExtra("menuTab", 0);
        storeId = intent.getStringExtra("storeId");

        // binding must already hold the inflated layout, which inflate assigns; without it every
        // storeLayout call in this method fails.
        binding.storeLayout.setIsOrder(isOrder);
        binding.storeLayout.setCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCloseClicked();
            }
        });
        // A missing extra leaves favoriteOrder null. If LoganSquare cannot parse the string, the
        // IOException is only printed and the assignment never happens, so favoriteOrder keeps the
        // value it had before this call.
        String order = intent.getStringExtra("favoriteOrder");
        try {
            favoriteOrder = order != null ? LoganSquare.parse(order, DunkinOrder.class) : null;
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Uses the same resource hooks that getTopBarBackground and getTopBarExpandedBackground
        // return, so the layout header and the hidden top bar agree.
        binding.storeLayout.setBackground(getHeaderBackgroundRes());
        binding.storeLayout.setExpandedBackground(getExpandedHeaderBackgroundRes());
        // In ordering mode the header shows getHeaderTitle collapsed and getSubtitle (null in this
        // class) expanded. Otherwise both states show the locations string.
        if (isOrder) {
            binding.storeLayout.setText(getHeaderTitle());
            binding.storeLayout.setExpandedText(getSubtitle());
            if(StoreManager.getInstance().getSelectedStore() != null) {
                for (StoreAttributes attributes : StoreManager.getInstance().getSelectedStore().getAttributes()) {
                    if (attributes.getName().equals("MobileOrdering")) {
                        boolean value = attributes.getValue().equalsIgnoreCase("true");
                        break;
                    }
                }
            }
            // Pickup data is refreshed whenever ordering mode is on, whether or not a store is
            // selected.
            PickupManager.getInstance().refresh();
        } else {
            binding.storeLayout.setText(getString(R.string.locations));
            binding.storeLayout.setExpandedText(getString(R.string.locations));
        }
        // The header starts collapsed. headerExpanded also starts false, so on a fresh screen the
        // first onHeaderToggle expands it.
        binding.storeLayout.setIsExpanded(false);
        // createTabs decides whether the third (recent) tab exists, so isOrder must already be set
        // when this line runs.
        binding.storeLayout.setTabs(createTabs());

        binding.storeLayout.setOnFiltersChangedListener(this);
        binding.storeLayout.setOnSearchEnteredListener(this);
        binding.storeLayout.setOnExpandedListener(this);

        // A new client is built on every call, including calls from onNewIntent. This activity is
        // passed as both the connection callbacks and the failure listener, so onConnected,
        // onConnectionSuspended and onConnectionFailed receive the client's events.
        googleApiClient = GoogleApiHelper.createClient(this, this, this);

        // There are three cases. With no client, a tab is selected at once and no location search
        // runs. A client that exists but is not connected does nothing here and leaves the work to
        // onConnected. A connected client selects a tab, then either searches or asks for location
        // permission.
        if ((googleApiClient == null || !googleApiClient.isConnected())) {
            if (googleApiClient == null) {
                // The recent tab (index 2) opens only when favorites are enabled, the screen is in
                // ordering mode, the intent names no tab, and the cached favorites list is
                // non-empty. Otherwise mapTab is used. The same test recurs in the fetch callbacks
                // below.
                if (DunkinApplication.getInstance().isFavoritesEnabled() && isOrder && !intent.hasExtra("mapTab") &&
                        StoreManager.getInstance().getFavorites() != null && StoreManager.getInstance().getFavorites().size() > 0) {
                    selectTab(2);
                } else {
                    selectTab(mapTab);
                }
            }
        } else {
            if (DunkinApplication.getInstance().isFavoritesEnabled() && isOrder && !intent.hasExtra("mapTab") &&
                    StoreManager.getInstance().getFavorites() != null && StoreManager.getInstance().getFavorites().size() > 0) {
                selectTab(2);
            } else {
                selectTab(mapTab);
            }
            // The block below runs only when neither fine nor coarse location is granted. Having
            // either one is enough to go straight to searchNearbyStores.
            int locationCheck = PermissionHelper.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
            int coarseCheck = PermissionHelper.checkPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
            if (locationCheck != PackageManager.PERMISSION_GRANTED && coarseCheck != PackageManager.PERMISSION_GRANTED) {
                // The explanatory dialog appears only when the system says a rationale is due for
                // either permission and the application's shouldRequestLocation returns false.
                // Otherwise the permissions are requested directly. Both paths use request code
                // 8195, which onRequestPermissionsResult routes to searchNearbyStores.
                if ((PermissionHelper.shouldShowRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION) ||
                        PermissionHelper.shouldShowRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) && !DunkinApplication.getInstance().shouldRequestLocation()) {
                    // The dialog's first argument depends on isOrder. Any button marks the
                    // location prompt as shown, but only which == 0 goes on to request the
                    // permissions.
                    PermissionDialog dialog = PermissionDialog.create(isOrder ? 1 : 2, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            DunkinApplication.getInstance().setLocationPromptShown(true);
                            switch (which) {
                                case 0:
                                    PermissionHelper.requestPermissions(MapActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 8195);
                                    break;
                            }
                        }
                    });
                    dialog.show(getFragmentManager(), "LOC_TAG");
                } else {
                    PermissionHelper.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 8195);
                }
            } else {
                searchNearbyStores();
            }
        }
        // Runs on every path, so a search left over from an earlier visit is cleared even when the
        // location work above waits for onConnected.
        BaseFragment.clearSearch();
    }

    /**
     * Finds a search point, decides whether the cached nearby stores still fit it, and then either
     * fetches fresh stores or just picks a tab. It is called from loadIntentExtras when the client
     * is connected, and for the 8195 permission result.
     */
    private void searchNearbyStores() {
        searchLocation = getLastKnownLocation(googleApiClient);
        BaseFragment.useCurrentLocation = true;
        // A storeId from the intent replaces the device location with that store's coordinates,
        // but only if the store is in StoreManager's cached store list. An unknown id keeps the
        // device location and leaves useCurrentLocation true.
        if (storeId != null) {
            DunkinStore store = null;
            for(DunkinStore resStore : StoreManager.getInstance().getStores()) {
                if(resStore.getStoreId().equals(storeId)) {
                    store = resStore;
                    break;
                }
            }
            if(store != null) {
                StoreCoordinates coordinates = store.getCoordinates();
                // The provider string "manual" only labels the Location object.
                searchLocation = new Location("manual");
                searchLocation.setLatitude(coordinates.getLatitude());
                searchLocation.setLongitude(coordinates.getLongitude());
                BaseFragment.useCurrentLocation = false;
            }
        }
        // The fragments read the search point from this static field. It is null when there is no
        // permission or no cached fix.
        BaseFragment.baseLocation = searchLocation;
        // A refetch is needed when there is no search point, when the nearby cache is null or
        // empty, or when the first cached store is more than 5 distanceBetween units from the
        // search point. For example, a first store at distance 3 keeps the cache, while one at 12
        // forces a fetch.
        boolean fetchLocation = searchLocation == null ||
                StoreManager.getInstance().getNearbyStores() == null ||
                StoreManager.getInstance().getNearbyStores().size() <= 0;
        if (searchLocation != null && !fetchLocation) {
            DunkinStore store = StoreManager.getInstance().getNearbyStores().get(0);
            fetchLocation = GoogleApiHelper.distanceBetween(searchLocation.getLatitude(), searchLocation.getLongitude(), store.getCoordinates().getLatitude(), store.getCoordinates().getLongitude()) > 5;
        }
        // A null searchLocation goes to the final else even though fetchLocation is true. With no
        // location the screen therefore only picks a tab and fetches nothing.
        if (searchLocation != null && fetchLocation) {
            bus.post(new LocationEvent(searchLocation));
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // Stores are fetched only if the GPS or the network provider is on. With both off, the
            // cached favorites and nearby stores are replaced by empty lists, and a tab is chosen
            // only if none is selected yet.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                // loading stays true until one of the two callbacks below clears it;
                // isStoreLoading reports this flag.
                showProgressDialog(getString(R.string.findingStoresNearYou));
                loading = true;
                StoreManager.getInstance().fetchStores(searchLocation.getLatitude(), searchLocation.getLongitude(),
                        50, 10, 1, new ResultCallback() {
                            @Override
                            public void onSuccess(Object data) {
                                int totalPages = 1;
                                if (data != null) {
                                    try {
                                        // Reads paging.totalPages from the reply, so
                                        // {"paging":{"totalPages":3}} gives 3 and makes isLastPage
                                        // false. A null reply gives 1. A reply that is not a
                                        // JsonObject, or lacks paging or totalPages, throws one of
                                        // the caught exceptions and also gives 1, which marks the
                                        // first page as the last.
                                        totalPages = ((JsonObject) data).getAsJsonObject("paging").get("totalPages").getAsInt();
                                    } catch (UnsupportedOperationException | ClassCastException | NullPointerException ex) {
                                        ex.printStackTrace();
                                        totalPages = 1;
                                    }
                                }
                                StoreListFragment.isLastPage = totalPages == 1;
                                hideLoading();
                                bus.post(new StoresRetrievedEvent());
                                loading = false;
                                // In ordering mode with a selected store, the base location moves
                                // to that store's coordinates plus 0.0001 degrees of latitude and
                                // longitude. This happens after the fetch, which used the earlier
                                // search point.
                                if (isOrder && StoreManager.getInstance().getSelectedStore() != null) {
                                    searchLocation = new Location("");
                                    searchLocation.setLatitude(StoreManager.getInstance().getSelectedStore().getCoordinates().getLatitude() + .0001);
                                    searchLocation.setLongitude(StoreManager.getInstance().getSelectedStore().getCoordinates().getLongitude() + .0001);
                                    BaseFragment.baseLocation = searchLocation;
                                }
                                // The tab is chosen again only when none is selected (index below
                                // 0), or when the recent tab is showing with a non-null but empty
                                // favorites list. A null favorites list leaves the recent tab in
                                // place.
                                if (getCurrentTab() < 0 || (getCurrentTab() == 2 && StoreManager.getInstance().getFavorites() != null &&
                                        StoreManager.getInstance().getFavorites().size() <= 0)) {
                                    if (DunkinApplication.getInstance().isFavoritesEnabled() && isOrder && !getIntent().hasExtra("mapTab") &&
                                            StoreManager.getInstance().getFavorites() != null && StoreManager.getInstance().getFavorites().size() > 0) {
                                        selectTab(2);
                                    } else {
                                        selectTab(mapTab);
                                    }
                                }
                                // Stores are marked as loaded only on success; the failure path
                                // leaves this flag unchanged.
                                DunkinSettingsManager.getInstance().setStoresLoaded(true);
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                hideLoading();
                                loading = false;
                                // A NetworkException posts the authentication event and then still
                                // goes through the message handling below.
                                if (throwable instanceof NetworkException) {
                                    bus.post(new AuthenticationRequiredEvent());
                                }
                                // An ApiException shows a message only when the response message
                                // is non-null and the code is not "404". A non-empty message is
                                // shown with its title, and an empty one falls back to the timeout
                                // text. For example, code "404" shows nothing, while code "500"
                                // with message "" shows the timeout text.
                                if (throwable instanceof ApiException) {
                                    ErrorResponse response = ((ApiException) throwable).getResponse();
                                    if (response.getMessage() != null && (response.getCode() == null || !response.getCode().equals("404"))) {
                                        if (response.getMessage() != null && response.getMessage().length() > 0) {
                                            showErrorDialog(response.getMessage(), response.getTitle());
                                        } else {
                                            showError(getString(R.string.errorOrderTimeout));
                                        }
                                    }
                                } else {
                                    // Any error that is not an ApiException shows the timeout text
                                    // only when an active network exists that is neither connected
                                    // nor connecting. With no active network info (null), nothing
                                    // is shown.
                                    ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                                    NetworkInfo info = manager.getActiveNetworkInfo();
                                    if (info != null && !info.isConnectedOrConnecting()) {
                                        showError(getString(R.string.errorOrderTimeout));
                                    }
                                }
                                if (getCurrentTab() < 0 ||
                                        (getCurrentTab() == 2 && StoreManager.getInstance().getFavorites() != null &&
                                                StoreManager.getInstance().getFavorites().size() <= 0)) {
                                    if (DunkinApplication.getInstance().isFavoritesEnabled() && isOrder && !getIntent().hasExtra("mapTab") &&
                                            StoreManager.getInstance().getFavorites() != null && StoreManager.getInstance().getFavorites().size() > 0) {
                                        selectTab(2);
                                    } else {
                                        selectTab(mapTab);
                                    }
                                }
                            }
                        });
            } else {
                StoreManager.getInstance().setFavorites(new ArrayList<FavoriteStore>());
                StoreManager.getInstance().setNearbyStores(new ArrayList<DunkinStore>());
                if (getCurrentTab() < 0) {
                    if (DunkinApplication.getInstance().isFavoritesEnabled() && isOrder && !getIntent().hasExtra("mapTab") &&
                            StoreManager.getInstance().getFavorites() != null && StoreManager.getInstance().getFavorites().size() > 0) {
                        selectTab(2);
                    } else {
                        selectTab(mapTab);
                    }
                }
            }
        } else {
            // Reached with no search point, or with a cached nearby list whose first store is
            // close enough. Nothing is fetched and only the tab is picked.
            if (DunkinApplication.getInstance().isFavoritesEnabled() && isOrder && !getIntent().hasExtra("mapTab") &&
                    StoreManager.getInstance().getFavorites() != null && StoreManager.getInstance().getFavorites().size() > 0) {
                selectTab(2);
            } else {
                selectTab(mapTab);
            }
        }
    }

    /**
     * Returns null without either location permission. Otherwise it returns the fused provider's
     * last known fix, which can also be null when no fix is cached. Callers treat null as having
     * no search point.
     */
    private Location getLastKnownLocation(GoogleApiClient googleApiClient) {
        int locationCheck = PermissionHelper.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int coarseCheck = PermissionHelper.checkPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (locationCheck != PackageManager.PERMISSION_GRANTED && coarseCheck != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        return LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
    }

    /**
     * Present an overlay with the selected store's info and its call,
     * directions and order actions.
     */

    public void showStoreInfo(final DunkinStore store, StoreListener storeActionListener, Location userLocation) {
        // userLocation is whatever point the caller passes in, not necessarily the device fix.
        // isLocationQuery goes to the constructor and is set again below.
        StoreInfoView infoView = new StoreInfoView(this, isLocationQuery, userLocation);
        infoView.setStore(StoreUtils.toStore(store));
        // One listener takes the call, directions and order-from clicks. The order click itself
        // goes to a StoreOrderListener bound to this store.
        infoView.setOnCallClickListener(storeActionListener);
        infoView.setOnDirectionsClickListener(storeActionListener);
        infoView.setOnOrderFromClickListener(storeActionListener);
        infoView.setSelected(true);
        infoView.setIsOrder(isOrder);
        if (isOrder) {
            infoView.setIsOrder(true);
        }
        infoView.setIsLocationQuery(isLocationQuery);
        // The view always shows its title row and has no back control of its own (the overlay
        // has one), so header and back need no setting here.
        infoView.setSwipeEnabled(false);
        infoView.setOnOrderClickListener(new StoreOrderListener(store));
        infoView.bindStore();
        Bundle args = new Bundle();
        args.putString("title", getString(R.string.storeInfo));
        // The overlay opens with autoHide false. Closing it by cancel or back logs a store-info
        // action, with a flag that says whether a user is logged in.
        showOverlay(args, infoView, new OverlayListener() {
            @Override
            public void onOpen() {
            }

            @Override
            public void onClose() {
                if (SessionManager.getInstance().isLoggedIn()) {
                    AnalyticsTracker.getInstance(MapActivity.this).trackAction(AnalyticsTracker.Screen.STORE_INFO, true);
                } else {
                    AnalyticsTracker.getInstance(MapActivity.this).trackAction(AnalyticsTracker.Screen.STORE_INFO, false);
                }
            }

            @Override
            public void onDismiss() {
            }
        }, false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the search-active flag shared on BaseFragment each time the screen stops.
        BaseFragment.setSearchActive(false);
    }

    /**
     * Handles the pickup choice for one store from the info overlay. Unauthenticated users go to
     * login, and this screen closes. Authenticated users without gift cards go to the home screen
     * unless they are logged in and the store is a favorite. All other users must pass
     * verifyAccess, then the pickup type is stored and the flow continues through onStoreSelected
     * to startOrder.
     */
    class StoreOrderListener implements StorePickupListener {
        DunkinStore orderStore;

        public StoreOrderListener(DunkinStore store) {
            orderStore = store;
        }

        @Override
        public void onStorePickupClick(StorePickupListener.PickupType action) {
            if (!ApiClient.getInstance().isAuthenticated()) {
                Intent loginIntent = new Intent(MapActivity.this, LoginActivity.class);
                // SINGLE_TOP together with REORDER_TO_FRONT brings an existing login screen
                // forward instead of stacking a new one. finish then removes this screen from the
                // back stack.
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                MapActivity.this.startActivity(loginIntent);
                MapActivity.this.finish();
            } else {
                if (GiftCardManager.getInstance().getGiftCards() == null || GiftCardManager.getInstance().getGiftCards().size() <= 0) {
                    if (!SessionManager.getInstance().isLoggedIn() || !StoreManager.getInstance().isFavorite(orderStore)) {
                        Intent homeIntent = new Intent(MapActivity.this, HomeActivity.class);
                        // CLEAR_TOP with SINGLE_TOP returns to an existing home screen and drops
                        // the screens above it, this one included.
                        homeIntent.putExtra("showOverLay", true);
                        homeIntent.putExtra("fromRegistration", false);
                        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        MapActivity.this.startActivity(homeIntent);
                        MapActivity.this.finish();
                    } else {
                        if (verifyAccess(false)) {
                            // The pickup type is stored before onStoreSelected runs.
                            // onStoreSelected does not read its argument, so startOrder uses
                            // StoreManager's selected store rather than orderStore.
                            DunkinSettingsManager.getInstance().setPickupType(action);
                            onStoreSelected(orderStore);
                        }
                    }
                } else {
                    if (verifyAccess(false)) {
                        DunkinSettingsManager.getInstance().setPickupType(action);
                        onStoreSelected(orderStore);
                    }
                }
            }
        }
    }

    /**
     * Tab 2 (recent) is shown only if the favorites list is non-empty; otherwise tab 0 (map) is
     * shown. When favorites are already marked loaded, they are fetched again and the refreshed
     * list decides, on success or failure alike. When they are not loaded, the cached list
     * decides. Other indexes go straight to the layout. For example, with 0 cached favorites,
     * selectTab(2) shows tab 0.
     */
    protected void selectTab(final int tab) {
        if (tab == 2) {
            if (StoreManager.getInstance().isFavoritesLoaded()) {
                StoreManager.getInstance().fetchFavorites(new ResultCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        List<FavoriteStore> favorites = StoreManager.getInstance().getFavorites();
                        binding.storeLayout.selectTab(favorites != null && favorites.size() > 0 ? tab : 0);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable instanceof NetworkException) {
                            bus.post(new AuthenticationRequiredEvent());
                        }
                        List<FavoriteStore> favorites = StoreManager.getInstance().getFavorites();
                        binding.storeLayout.selectTab(favorites != null && favorites.size() > 0 ? tab : 0);
                    }
                });
            } else {
                List<FavoriteStore> favorites = StoreManager.getInstance().getFavorites();
                binding.storeLayout.selectTab(favorites != null && favorites.size() > 0 ? tab : 0);
            }
        } else {
            binding.storeLayout.selectTab(tab);
        }
    }

    /**
     * Returns the layout's selected index; callers treat a value below 0 as meaning no tab is
     * selected yet.
     */
    protected int getCurrentTab() {
        return binding.storeLayout.getSelectedTab();
    }

    @Override
    protected void inflate(ViewGroup container) {
        // Sets binding, which every other method relies on. The last argument, true, attaches the
        // layout to the container at once.
        binding = BindingInflater.inflate(getLayoutInflater(), R.layout.map_activity_layout, container, true);
    }

    /**
     * Only ends any loading indicator. No retry and no tab selection happen here, so the screen
     * keeps whatever tab it already had.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // error callback for google api
        hideLoading();
    }

    /**
     * Runs once the Google API client connects. Without either location permission it asks for
     * them with code 8193; on that result, location updates start if the permission was granted,
     * and searchNearMe runs either way. With permission, it subscribes to updates, posts the last
     * known fix on the bus and searches.
     */
    @Override
    public void onConnected(Bundle bundle) {
        int locationCheck = PermissionHelper.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int coarseCheck = PermissionHelper.checkPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (locationCheck != PackageManager.PERMISSION_GRANTED && coarseCheck != PackageManager.PERMISSION_GRANTED) {
            if ((PermissionHelper.shouldShowRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION) ||
                    PermissionHelper.shouldShowRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) && !DunkinApplication.getInstance().shouldRequestLocation()) {
                // The dialog and direct-request rule is the same as in loadIntentExtras, but with
                // request code 8193.
                PermissionDialog dialog = PermissionDialog.create(isOrder ? 1 : 2, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DunkinApplication.getInstance().setLocationPromptShown(true);
                        switch (which) {
                            case 0:
                                PermissionHelper.requestPermissions(MapActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 8193);
                                break;
                        }
                    }
                });
                dialog.show(getFragmentManager(), "LOC_TAG");
            } else {
                PermissionHelper.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 8193);
            }
        } else {
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient,
                    GoogleApiHelper.locationRequest(),
                    this);
            // After 20000 ms, updates are removed if lastLocation is still null. The line after
            // this assigns the cached fix to lastLocation, so a cached fix keeps updates running.
            // They are stopped only when there was no cached fix and no update has arrived in that
            // time.
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            if (lastLocation == null) {
                                LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, MapActivity.this);
                            }
                        }
                    },
                    20000);
            // The posted LocationEvent carries null when no fix is cached. Each later
            // onLocationChanged replaces lastLocation.
            lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
            bus.post(new LocationEvent(lastLocation));
            searchNearMe();
        }
    }

    /**
     * Works like searchNearbyStores, with differences. In ordering mode the search point is the
     * selected store offset by 0.0001 degrees. No progress dialog or loading flag is set, and no
     * StoresRetrievedEvent is posted. Each outcome ends by selecting mapTab instead of applying
     * the favorites rule.
     */
    private void searchNearMe() {
        if (isOrder && StoreManager.getInstance().getSelectedStore() != null) {
            searchLocation = new Location("");
            searchLocation.setLatitude(StoreManager.getInstance().getSelectedStore().getCoordinates().getLatitude() + .0001);
            searchLocation.setLongitude(StoreManager.getInstance().getSelectedStore().getCoordinates().getLongitude() + .0001);
            BaseFragment.baseLocation = searchLocation;
        } else {
            searchLocation = getLastKnownLocation(googleApiClient);
            BaseFragment.baseLocation = searchLocation;
        }
        // A refetch is needed when the nearby cache is null or empty, or when a search point
        // exists more than 5 distanceBetween units from the first cached store. A null point with
        // a non-empty cache means no fetch.
        boolean fetchLocation = StoreManager.getInstance().getNearbyStores() == null || StoreManager.getInstance().getNearbyStores().size() <= 0;
        if (!fetchLocation) {
            DunkinStore store = StoreManager.getInstance().getNearbyStores().get(0);
            fetchLocation = searchLocation != null && GoogleApiHelper.distanceBetween(searchLocation.getLatitude(), searchLocation.getLongitude(), store.getCoordinates().getLatitude(), store.getCoordinates().getLongitude()) > 5;
        }
        // A null search point fetches nothing even when the cache is empty; the else branch then
        // hides loading and selects mapTab.
        if (searchLocation != null && fetchLocation) {
            StoreManager.getInstance().fetchStores(searchLocation.getLatitude(), searchLocation.getLongitude(),
                    50, 10, 1, new ResultCallback() {
                        @Override
                        public void onSuccess(Object data) {
                            int totalPages = 1;
                            if (data != null) {
                                try {
                                    totalPages = ((JsonObject) data).getAsJsonObject("paging").get("totalPages").getAsInt();
                                } catch (UnsupportedOperationException | ClassCastException | NullPointerException ex) {
                                    ex.printStackTrace();
                                    totalPages = 1;
                                }
                            }
                            StoreListFragment.isLastPage = totalPages == 1;
                            hideLoading();
                            selectTab(mapTab);
                            DunkinSettingsManager.getInstance().setStoresLoaded(true);
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            hideLoading();
                            if (throwable instanceof NetworkException) {
                                bus.post(new AuthenticationRequiredEvent());
                            }
                            // The ApiException rule is the same as in searchNearbyStores (non-null
                            // message, code other than "404"). Unlike there, any other error
                            // always shows the timeout text, with no connectivity check.
                            if (throwable instanceof ApiException) {
                                ErrorResponse response = ((ApiException) throwable).getResponse();
                                if (response.getMessage() != null && (response.getCode() == null || !response.getCode().equals("404"))) {
                                    if (response.getMessage() != null && response.getMessage().length() > 0) {
                                        showErrorDialog(response.getMessage(), response.getTitle());
                                    } else {
                                        showError(getString(R.string.errorOrderTimeout));
                                    }
                                }
                            } else {
                                showError(getString(R.string.errorOrderTimeout));
                            }
                            selectTab(mapTab);
                        }
                    });
        } else {
            hideLoading();
            selectTab(mapTab);
        }
    }

    /**
     * Each result is routed by request code. 8193 (asked from onConnected) starts location updates
     * when the first entry is granted, then falls into 8194. 8194 (asked from onLocationChanged)
     * runs searchNearMe, and 8195 (asked from loadIntentExtras) runs searchNearbyStores. Unknown
     * codes do nothing. Permissions are requested fine first, so grantResults[0] is the
     * fine-location entry.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 8193: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Sets up the same 20000 ms removal timer and bus post as onConnected.
                    LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient,
                            GoogleApiHelper.locationRequest(),
                            this);
                    new android.os.Handler().postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    if (lastLocation == null) {
                                        LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, MapActivity.this);
                                    }
                                }
                            },
                            20000);
                    lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
                    bus.post(new LocationEvent(lastLocation));
                }
                // falls through to the nearby search
            }
            case 8194: {
                searchNearMe();
                break;
            }
            case 8195: {
                searchNearbyStores();
                break;
            }
        }
    }

    /**
     * Only hides loading; the client is not reconnected here.
     */
    @Override
    public void onConnectionSuspended(int i) {
        // callback when google api is suspended
        hideLoading();
    }

    /**
     * Every fix is kept in lastLocation, but a search starts only while searchLocation is null.
     * Once a search point exists, later fixes do not trigger searches. Missing permission is asked
     * for with code 8194, and that result runs searchNearMe.
     */
    @Override
    public void onLocationChanged(Location location) {
        // Get the current user location after obtaining a fresh GPS location
        lastLocation = location;
        if (searchLocation == null) {
            int locationCheck = PermissionHelper.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
            int coarseCheck = PermissionHelper.checkPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
            if (locationCheck != PackageManager.PERMISSION_GRANTED && coarseCheck != PackageManager.PERMISSION_GRANTED) {
                // Same rationale rule as in loadIntentExtras and onConnected, with request code
                // 8194.
                if ((PermissionHelper.shouldShowRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION) ||
                        PermissionHelper.shouldShowRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) && !DunkinApplication.getInstance().shouldRequestLocation()) {
                    PermissionDialog dialog = PermissionDialog.create(isOrder ? 1 : 2, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            DunkinApplication.getInstance().setLocationPromptShown(true);
                            switch (which) {
                                case 0:
                                    PermissionHelper.requestPermissions(MapActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 8194);
                                    break;
                            }
                        }
                    });
                    dialog.show(getFragmentManager(), "LOC_TAG");
                } else {
                    PermissionHelper.requestPermissions(MapActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 8194);
                }
            } else {
                searchNearMe();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with bus.register in onCreate so that a destroyed screen stops receiving events.
        bus.unregister(this);
    }

    /**
     * Passes grouped store data to the fragment in the container if it is a BaseFragment. With any
     * other fragment, or an empty container, the data is dropped.
     */
    public void updateStores(HashMap<String, StoreGroup> groupData) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).updateStores(groupData);
        }
    }

    /**
     * The keyboard is hidden only if a view has focus, because the window token comes from that
     * view. A non-empty, all-digit query is treated as a ZIP code and anything else as an address.
     * For example, "2134" goes to searchByZip, while "Main St" or "" goes to searchByAddress.
     * Every path through those two methods ends with hideLoading.
     */
    @Override
    public void onSearchEntered(final String query) {
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        showProgressDialog(getString(R.string.findingStoresNearYou));
        if (query.length() > 0 && TextUtils.isDigitsOnly(query)) {
            searchByZip(query);
        } else {
            searchByAddress(query);
        }
    }

    /**
     * Geocodes the query with ", USA" appended, narrows the results and lists them in the layout.
     * It then moves the search point to the first remaining result and fetches stores there. No
     * result shows the fragment's empty state, and a Geocoder IOException only hides loading.
     */
    private void searchByAddress(final String query) {
        Geocoder geoLocator = new Geocoder(this);
        List<Address> addresses = null;
        try {
            // Asks for at most 20 matches, and repeats the same request once when the first call
            // returns null or an empty list.
            addresses = geoLocator.getFromLocationName(appendCountry(query), 20);
            if (addresses == null || addresses.size() <= 0) {
                addresses = geoLocator.getFromLocationName(appendCountry(query), 20);
            }
            if (addresses != null) {
                // Removals stop as soon as one result is left, so the filter never empties a
                // non-empty list and the last survivor may be non-US. For example, [Canadian, US
                // without locality, complete US] keeps only the complete US result. [French,
                // German] drops the French result and keeps the German one.
                Iterator<Address> iter = addresses.iterator();
                Set<String> filteredSet = new HashSet<>();
                // keep only US results with a locality and an admin area while more than one result remains
                while(iter.hasNext() && addresses.size() > 1) {
                    Address address = iter.next();
                    if (address.getCountryCode() != null && address.getCountryCode().equals("US")) {
                        if (address.getLocality() == null || address.getLocality().length() <= 0) {
                            iter.remove();
                        } else {
                            if (address.getAdminArea() == null || address.getAdminArea().length() <= 0)
                                iter.remove();
                        }
                    } else {
                        iter.remove();
                    }
                }
            }
            if (addresses != null && addresses.size() > 0) {
                // The layout lists every remaining address, while the search uses only the first.
                binding.storeLayout.showAddressResults(addresses);
                // An existing searchLocation is changed in place rather than replaced. It may be
                // the same object already stored in BaseFragment.baseLocation, so anything holding
                // that object sees the new coordinates.
                if (searchLocation == null)
                    searchLocation = new Location("");
                searchLocation.setLatitude(addresses.get(0).getLatitude());
                searchLocation.setLongitude(addresses.get(0).getLongitude());
                BaseFragment.baseLocation = searchLocation;
                StoreManager.getInstance().fetchStores(searchLocation.getLatitude(), searchLocation.getLongitude(),
                        50, 10, 1, new ResultCallback() {
                            @Override
                            public void onSuccess(Object data) {
                                int totalPages = 1;
                                if (data != null) {
                                    try {
                                        totalPages = ((JsonObject) data).getAsJsonObject("paging").get("totalPages").getAsInt();
                                    } catch (UnsupportedOperationException | ClassCastException | NullPointerException ex) {
                                        ex.printStackTrace();
                                        totalPages = 1;
                                    }
                                }
                                StoreListFragment.isLastPage = totalPages == 1;
                                // Uses currentFragment, the last fragment committed by
                                // showFragment, rather than a fragment-manager lookup. If that
                                // fragment is the recent tab, the screen switches to the map tab
                                // (index 0).
                                Fragment fragment = currentFragment;
                                if (fragment instanceof BaseFragment) {
                                    ((BaseFragment) fragment).setLocation(searchLocation);
                                }
                                if (fragment instanceof StoreFavoritesFragment) {
                                    selectTab(0);
                                }
                                DunkinSettingsManager.getInstance().setStoresLoaded(true);
                                hideLoading();
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                hideLoading();
                                if (throwable instanceof NetworkException) {
                                    bus.post(new AuthenticationRequiredEvent());
                                }
                                // Follows the same rule as the other fetches (non-null message,
                                // code other than "404"), but the fallback here is the generic
                                // error text. Any error that is not an ApiException also shows it.
                                if (throwable instanceof ApiException) {
                                    ErrorResponse response = ((ApiException) throwable).getResponse();
                                    if (response.getMessage() != null && (response.getCode() == null || !response.getCode().equals("404"))) {
                                        if (response.getMessage() != null && response.getMessage().length() > 0) {
                                            showErrorDialog(response.getMessage(), response.getTitle());
                                        } else {
                                            showError(getString(R.string.errorGeneric));
                                        }
                                    }
                                } else {
                                    showError(getString(R.string.errorGeneric));
                                }
                            }
                        });
            } else {
                hideLoading();
                showEmptyState();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            hideLoading();
        }
    }

    /**
     * Pads short ZIPs with leading zeros to five digits, so "123" becomes "00000123".substring(3),
     * which is "00123". Inputs of five or more digits pass unchanged. The chosen city and state
     * entry is then built into an address for searchByAddress. For example, "Springfield, MA
     * 01101" becomes "Springfield, MA 01101, USA" in appendCountry.
     */
    private void searchByZip(String query) {
        if (query.length() < 5) {
            query = ("00000" + query).substring(query.length());
        }
        final String zip = query;
        // The service is looked up by name and cast. On success the result is read back from the
        // service's own data, not from the callback argument.
        LocationService locationService = (LocationService) ServiceManager.getInstance().getService("LocationService");
        locationService.requestLocation(query, new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                List<LocationServiceData.CityStateData> cities = ((LocationService) ServiceManager.getInstance().getService("LocationService")).getData().getCityStates();
                // The default entry (isDefault()) is used. If none is the default, the first entry
                // is used. An empty list just ends loading.
                if (cities.size() > 0) {
                    // first valid entry, or the first entry if none is valid
                    LocationServiceData.CityStateData selectedData = cities.get(0);
                    for (LocationServiceData.CityStateData cityStateData : cities) {
                        if (cityStateData.isDefault()) {
                            selectedData = cityStateData;
                            break;
                        }
                    }
                    String place = selectedData.getCity() + ", " + selectedData.getState() + " " + zip;
                    searchByAddress(place);
                } else {
                    hideLoading();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                hideLoading();
                if (t instanceof NetworkException) {
                    bus.post(new AuthenticationRequiredEvent());
                }
            }
        });
    }

    /**
     * The ending check ignores case, so "boston, usa" stays as it is and "Boston" becomes "Boston,
     * USA". "Boston USA" has no comma and becomes "Boston USA, USA".
     */
    public String appendCountry(String query) {
        String appended = query;
        if (!query.toUpperCase().endsWith(", USA")) {
            appended = appended + ", USA";
        }
        return appended;
    }

    /**
     * Handles four request codes. Codes 0 and 2 react to result codes 257 and 258; code 1 reacts
     * to RESULT_OK and RESULT_CANCELED; code 3 is the location-change modal started by startOrder.
     * Other request codes and unmatched result codes do nothing beyond the superclass call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            if (resultCode == 257) {
                hideProgressDialog();
            } else if (resultCode == 258) {
                // A favorite order is re-added through AddRecentOrdersTask, and its outcome
                // arrives in onRecentOrdersAdded. With no favorite order and no requested item or
                // category, the menu opens for a result (code 61443). Otherwise the order flow
                // starts at the selected store, with the category taking precedence over the item.
                if (favoriteOrder != null) {
                    List<MenuItem> menuItems = favoriteOrder.getItems();
                    new AddRecentOrdersTask(this, menuItems).execute();
                } else if (menuItem == null && menuCategory == null) {
                    hideProgressDialog();
                    Intent menuIntent = new Intent(this, MenuActivity.class);
                    menuIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivityForResult(menuIntent, 61443);
                } else {
                    hideProgressDialog();
                    if (menuCategory != null) {
                        getOrderFlow().startWithStore(StoreManager.getInstance().getSelectedStore(), null, menuCategory, o.Analytics.Key.SELECT_LOCATION.value, true);
                    } else {
                        getOrderFlow().startWithStore(StoreManager.getInstance().getSelectedStore(), menuItem, null, o.Analytics.Key.SELECT_LOCATION.value, true);
                    }
                }
            }
        } else if (requestCode == 1) {
            // RESULT_OK re-adds the favorite order or opens the menu, here not for a result.
            // RESULT_CANCELED only hides the dialog.
            if (resultCode == Activity.RESULT_OK) {
                if (favoriteOrder != null) {
                    List<MenuItem> menuItems = favoriteOrder.getItems();
                    new AddRecentOrdersTask(this, menuItems).execute();
                } else {
                    hideProgressDialog();
                    Intent menuIntent = new Intent(this, MenuActivity.class);
                    menuIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(menuIntent);
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                hideProgressDialog();
            }
        } else if (requestCode == 2) {
            // Result 257 opens the menu and 258 the checkout. Both reuse an existing screen
            // through SINGLE_TOP and REORDER_TO_FRONT.
            if (resultCode == 257) {
                Intent menuIntent = new Intent(this, MenuActivity.class);
                menuIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(menuIntent);
            } else if (resultCode == 258) {
                Intent checkoutIntent = new Intent(this, CheckoutActivity.class);
                checkoutIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(checkoutIntent);
            }
        } else if (requestCode == 3) {
            // The active order is read before the result code is checked. The order present when
            // the modal returns decides between the move path and the launch-only path below.
            DunkinOrder currOrder = OrderManager.getInstance().getActiveOrder();
            if (resultCode == Activity.RESULT_OK) {
                // Confirmation first tracks a purchase. With an active order, the order is
                // refreshed and moved to the newly selected store, then the menu is launched and
                // the order is submitted. A successful submit posts OrderPlacedEvent, returns
                // RESULT_OK and closes this screen.
                AnalyticsTracker.getInstance(this).trackPurchase();
                if (currOrder != null) {
                    refreshOrder();
                    OrderManager.getInstance().moveOrderToNewStore(StoreManager.getInstance().getSelectedStore(), currOrder, null, new ResultCallback() {
                        @Override
                        public void onSuccess(Object data) {
                            MenuLauncher launcher = new MenuLauncher(MapActivity.this, 32777, 1, 0, bus);
                            launcher.launch(StoreManager.getInstance().getSelectedStore(), MenuLauncher.Destination.NONE, false, new CompletionCallback() {
                                @Override
                                public void onComplete() {
                                    OrderSubmitter.getInstance().submit(StoreManager.getInstance().getSelectedStore(), new ResultCallback() {
                                        @Override
                                        public void onSuccess(Object data) {
                                            bus.post(new OrderPlacedEvent());
                                            setResult(Activity.RESULT_OK);
                                            finish();
                                        }

                                        @Override
                                        public void onFailure(Throwable throwable) {
                                            if (throwable instanceof NetworkException) {
                                                bus.post(new AuthenticationRequiredEvent());
                                            }
                                            hideProgressDialog();
                                            showError(getString(R.string.errorGeneric));
                                        }
                                    });
                                }
                            });
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            hideProgressDialog();
                            // A failed move puts the saved store back as the selection. Unlike the
                            // store fetches, there is no "404" filter here, so a non-empty
                            // ApiException message is always shown.
                            StoreManager.getInstance().setSelectedStore(StoreManager.getInstance().getSavedStore());
                            if (throwable instanceof NetworkException) {
                                bus.post(new AuthenticationRequiredEvent());
                            }
                            if (throwable instanceof ApiException) {
                                ErrorResponse response = ((ApiException) throwable).getResponse();
                                if (response.getMessage() != null && response.getMessage().length() > 0) {
                                    showErrorDialog(response.getMessage(), response.getTitle());
                                } else {
                                    showError(getString(R.string.errorGeneric));
                                }
                            } else {
                                showError(getString(R.string.errorGeneric));
                            }
                        }
                    });
                } else {
                    // With no active order, the menu is launched with the requested item and
                    // category, and the order is submitted when the launch completes.
                    MenuLauncher launcher = new MenuLauncher(this, 32777, 1, 0, bus);
                    launcher
                            .withItem(menuItem)
                            .withCategory(menuCategory)
                            .launch(StoreManager.getInstance().getSelectedStore(), MenuLauncher.Destination.NONE, false, new CompletionCallback() {
                                @Override
                                public void onComplete() {
                                    OrderSubmitter.getInstance().submit(StoreManager.getInstance().getSelectedStore(), new ResultCallback() {
                                        @Override
                                        public void onSuccess(Object data) {
                                            bus.post(new OrderPlacedEvent());
                                            setResult(Activity.RESULT_OK);
                                            finish();
                                        }

                                        @Override
                                        public void onFailure(Throwable throwable) {
                                            if (throwable instanceof NetworkException) {
                                                bus.post(new AuthenticationRequiredEvent());
                                            }
                                            hideProgressDialog();
                                            showError(getString(R.string.errorGeneric));
                                        }
                                    });
                                }
                            });
                }
            } else {
                // Any result other than OK restores the saved store, so cancelling the modal keeps
                // the earlier location.
                StoreManager.getInstance().setSelectedStore(StoreManager.getInstance().getSavedStore());
            }
        }
    }

    @Override
    @EventHandler
    public void onDataLoadInitializedEvent(DataLoadInitializedEvent event) {
        // Shows the data loading dialog, which onDataLoadFinishedEvent hides again.
        showDataLoadingDialog();
    }

    @Override
    @EventHandler
    public void onDataLoadFinishedEvent(DataLoadFinishedEvent event) {
        // The loading dialog goes before recreate, so the rebuilt activity starts without it.
        hideDataLoadingDialog();
        recreate();
    }

    @Override
    @EventHandler
    public void onActiveOrderRetrievedEvent(ActiveOrderRetrievedEvent event) {
        // Each retrieved active order redraws the order banner.
        showOrderBanner();
    }

    // The store layout draws this screen's own header, tabs and bottom button, so the shared top
    // and bottom bars stay hidden and take their texts from the same hooks.
    @Override
    protected boolean isTopBarVisible() {
        return false;
    }

    @Override
    protected boolean isBotBarVisible() {
        return false;
    }

    @Override
    protected String getTopBarText() {
        return getHeaderTitle();
    }

    @Override
    protected String getTopBarExpandedText() {
        return getSubtitle();
    }

    @Override
    protected List<TopBarTab> getTopBarTabs() {
        return null;
    }

    @Override
    protected int getTopBarBackground() {
        return getHeaderBackgroundRes();
    }

    @Override
    protected int getTopBarExpandedBackground() {
        return getExpandedHeaderBackgroundRes();
    }

    @Override
    protected String getBottomBarLeftText() {
        return null;
    }

    @Override
    protected String getBottomBarRightText() {
        return getRightButtonText();
    }

    @Override
    protected int getBottomBarLeftImage() {
        return 0;
    }

    @Override
    protected int getBottomBarRightImage() {
        return getRightButtonRes();
    }

    @Override
    protected void onBottomBarLeftClicked() {
    }

    /**
     * The bottom bar's right button starts the same order path that onStoreSelected takes.
     */
    @Override
    protected void onBottomBarRightClicked() {
        startOrder();
    }

    /**
     * Follows shouldShowCart, which returns true in this class.
     */
    @Override
    protected boolean canShowBottomCheckout() {
        return shouldShowCart();
    }

    protected boolean isMenuVisible() {
        return false;
    }

    protected boolean isBackVisible() {
        return false;
    }

    /**
     * Read both for the layout header in ordering mode and for getTopBarText.
     */
    protected String getHeaderTitle() {
        return getResources().getString(R.string.pickupLocation);
    }

    /**
     * In ordering mode this null is passed to the layout's expanded text; getTopBarExpandedText
     * returns it too.
     */
    protected String getSubtitle() {
        return null;
    }

    /**
     * The tab order fixes the indexes used everywhere else: 0 is the map, 1 the nearby list and 2
     * the recent tab. The recent tab exists only when favorites are enabled and the screen is in
     * ordering mode, so isOrder must be set before this is called.
     */
    protected List<TabItem> createTabs() {
        List<TabItem> items = new ArrayList<>();
        TabItem map = new TabItem(getResources().getString(R.string.mapCaps), this);
        TabItem near = new TabItem(getResources().getString(R.string.nearMeCaps), this);
        TabItem recent = new TabItem(getResources().getString(R.string.recentCaps), this);
        items.add(map);
        items.add(near);
        if (DunkinApplication.getInstance().isFavoritesEnabled() && isOrder) {
            items.add(recent);
        }
        return items;
    }

    protected int getHeaderBackgroundRes() {
        return R.drawable.header_background;
    }

    protected int getExpandedHeaderBackgroundRes() {
        return R.drawable.header_background_expanded;
    }

    protected Drawable getBackIcon() {
        return getResources().getDrawable(R.drawable.delete_brown, null);
    }

    /**
     * Logs the location-selection close with a flag that says whether a user is logged in, then
     * finishes without setting a result.
     */
    protected void onCloseClicked() {
        if (SessionManager.getInstance().isLoggedIn()) {
            AnalyticsTracker.getInstance(this).trackAction(AnalyticsTracker.Screen.SELECT_LOCATION, true);
        } else {
            AnalyticsTracker.getInstance(this).trackAction(AnalyticsTracker.Screen.SELECT_LOCATION, false);
        }
        finish();
    }

    protected String getSecondaryTitle() {
        return null;
    }

    protected int getMenuIconRes() {
        return R.drawable.dd_menu;
    }

    protected String getRightButtonText() {
        return null;
    }

    protected int getRightButtonRes() {
        return 0;
    }

    /**
     * Flips the stored state and pushes it to the layout. headerExpanded should change only
     * through setHeaderExpanded so that it stays in step with the layout.
     */
    protected void onHeaderToggle() {
        boolean expand = !isHeaderExpanded();
        setHeaderExpanded(expand);
    }

    /**
     * Starts false, matching the collapsed header set in loadIntentExtras.
     */
    private boolean headerExpanded;

    private boolean isHeaderExpanded() {
        return headerExpanded;
    }

    /** Opens or closes the store header (search and filters), animating it to the new state. */
    private void setHeaderExpanded(boolean expanded) {
        headerExpanded = expanded;
        binding.storeLayout.setIsExpanded(expanded);
        binding.storeLayout.animateTo(expanded);
    }

    /**
     * Decides how to continue after a store is chosen. Server settings can first block ordering
     * with a message. After that, a favorite order is replayed, or a location change with an open
     * order asks for confirmation, or a store that allows mobile ordering opens its menu. If none
     * applies, nothing happens.
     */
    protected void startOrder() {
        boolean onTheGoEnabled = false;
        if (StoreManager.getInstance().getSelectedStore() != null) {
            // Mobile ordering counts as on only when the selected store has a "MobileOrdering"
            // attribute whose value is "true" in any letter case. The first attribute with that
            // name decides. A missing attribute, or no selected store, leaves it off.
            for (StoreAttributes attributes : StoreManager.getInstance().getSelectedStore().getAttributes()) {
                if (attributes.getName().equals("MobileOrdering")) {
                    onTheGoEnabled = attributes.getValue().equalsIgnoreCase("true");
                    break;
                }
            }
        }
        // The settings messages are checked only when app settings exist. The on-the-go message
        // takes precedence and the menu message is the fallback. Any non-null message stops the
        // method with a dialog, before even the favorite-order path.
        AppSettings appSettings = DunkinSettingsManager.getInstance().getAppSettings();
        if (appSettings != null) {
            String message = DunkinSettingsManager.getInstance().getDisabledOnTheGoOrderingTileError();
            if (message == null) {
                message = DunkinSettingsManager.getInstance().getDisabledMenuTileError();
            }
            if (message != null) {
                showErrorDialog(message);
                return;
            }
        }
        DunkinOrder currentOrder = OrderManager.getInstance().getActiveOrder();
        // A favorite order launches the menu with no destination and, once the launch completes,
        // re-adds the order's items. The outcome reaches onRecentOrdersAdded. This path takes
        // precedence over the location-change check.
        if (favoriteOrder != null) {
            MenuLauncher launcher = new MenuLauncher(this, 32777, 1, 0, bus);
            launcher.launch(StoreManager.getInstance().getSelectedStore(), MenuLauncher.Destination.NONE, false, new CompletionCallback() {
                @Override
                public void onComplete() {
                    List<MenuItem> menuItems = favoriteOrder.getItems();
                    new AddRecentOrdersTask(MapActivity.this, menuItems).execute();
                }
            });
        } else if (isChanging && currentOrder != null && currentOrder.getStatus().equalsIgnoreCase("Created")) {
            // Confirmation is needed only when changing location with an active order in "Created"
            // status (any letter case). The modal's answer returns to onActivityResult as request
            // code 3.
            Intent modalIntent = new Intent(this, ModalActivity.class);
            Bundle args = new Bundle();
            args.putInt("type", 1);
            args.putString("title", getString(R.string.selectedNewOrderLocation));
            args.putString("message", getString(R.string.pricesMayVary));
            args.putString("topButtonText", getString(R.string.cancelCaps));
            args.putString("bottomButtonText", getString(R.string.continueCaps));
            modalIntent.putExtra("type", 17);
            modalIntent.putExtra("args", args);
            startActivityForResult(modalIntent, 3);
        } else {
            // Without a selected store, or with mobile ordering off, this branch does nothing and
            // shows no message.
            if (StoreManager.getInstance().getSelectedStore() != null && onTheGoEnabled) {
                DunkinStore store = StoreManager.getInstance().getSelectedStore();
                MenuLauncher launcher = new MenuLauncher(this, 32777, 32775, 0, bus);
                launcher.withItem(menuItem)
                        .withCategory(menuCategory)
                        .launch(store, MenuLauncher.Destination.MENU, true, null);
            }
        }
    }

    /**
     * Saves the current ordering-enabled flag so that onSettingsError and a failed
     * onRecentOrdersAdded can restore it. With no active order, ordering is enabled unless a
     * favorite order with its own store is present. For example, a favorite order whose getStore()
     * is non-null sets the flag to false.
     */
    public void onSettingsLoaded() {
        savedOnTheGo = DunkinSettingsManager.getInstance().isOrderingEnabled();
        itemsAvailable = true;
        if (OrderManager.getInstance().getActiveOrder() == null) {
            DunkinSettingsManager.getInstance().setOrderingEnabled(favoriteOrder == null || favoriteOrder.getStore() == null);
        }
        refreshOrder();
    }

    /**
     * Restores the flag saved by onSettingsLoaded. Only a NetworkException hides the progress
     * dialog here; other errors leave it showing.
     */
    public void onSettingsError(Throwable throwable) {
        DunkinSettingsManager.getInstance().setOrderingEnabled(savedOnTheGo);
        if (throwable instanceof NetworkException) {
            hideProgressDialog();
            bus.post(new AuthenticationRequiredEvent());
        }
        if (throwable instanceof ApiException) {
            ErrorResponse response = ((ApiException) throwable).getResponse();
            // Only the two items-unavailable codes with a non-empty message clear itemsAvailable.
            // onRecentOrdersAdded reads the flag for errorStatus 1.
            if (response.getCode() != null) {
                if (response.getCode().equals(getString(R.string.errorItemsNotAvailableCode)) ||
                        response.getCode().equals(getString(R.string.errorOrderItemUnavailable))) {
                    if (response.getMessage() != null && response.getMessage().length() > 0) {
                        itemsAvailable = false;
                    }
                }
            }
        }
    }

    /**
     * Requires favoriteOrder to be non-null, because its store is read on success. On success the
     * checkout opens, with any partial-add message passed as itemAddedError. On failure the saved
     * ordering flag is restored and errorStatus chooses the response. Status 0 reports that no
     * store is selected. Statuses 1 and 2 open the menu when a "Created" order exists and
     * otherwise show the given message. Other values only hide the dialog.
     */
    @Override
    public void onRecentOrdersAdded(boolean success, int errorStatus, String errorMessage, List<MenuItem> failedItems) {
        if (success) {
            bus.post(new ActiveOrderRetrievedEvent());
            DunkinStore store = o.StoreUtils.toSelectedStore(favoriteOrder.getStore());
            Intent checkoutIntent = new Intent(this, CheckoutActivity.class);
            checkoutIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            checkoutIntent.putExtra("itemAddedError", errorMessage);
            startActivityForResult(checkoutIntent, 32777);
        } else {
            hideProgressDialog();
            DunkinSettingsManager.getInstance().setOrderingEnabled(savedOnTheGo);
            switch (errorStatus) {
                case 0:
                    showError(getString(R.string.errorOrderWithNoStoreSelected));
                    break;
                // While itemsAvailable is still true, meaning onSettingsError saw no
                // items-unavailable code, only the generic error is shown. Otherwise this case
                // behaves like case 2.
                case 1:
                    if (!itemsAvailable) {
                        DunkinOrder currentOrder = OrderManager.getInstance().getActiveOrder();
                        if (currentOrder != null &&
                                currentOrder.getStatus().equalsIgnoreCase("Created")) {
                            bus.post(new ActiveOrderRetrievedEvent());
                            Intent menuIntent = new Intent(this, MenuActivity.class);
                            menuIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            menuIntent.putExtra("itemAddedError", errorMessage);
                            startActivity(menuIntent);
                        } else {
                            showError(errorMessage);
                        }
                    } else {
                        showError(getString(R.string.errorGeneric));
                    }
                    break;
                case 2:
                    DunkinOrder currentOrder = OrderManager.getInstance().getActiveOrder();
                    if (currentOrder != null && currentOrder.getStatus().equalsIgnoreCase("Created")) {
                        bus.post(new ActiveOrderRetrievedEvent());
                        Intent menuIntent = new Intent(this, MenuActivity.class);
                        menuIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        menuIntent.putExtra("itemAddedError", errorMessage);
                        startActivity(menuIntent);
                    } else {
                        showError(errorMessage);
                    }
                    break;
            }
        }
    }

    /**
     * Trigger empty state for the current fragment shown on screen
     */
    private void showEmptyState() {
        // Only a fragment that implements SearchResultListener is notified; it receives both the
        // invalid-location call and the location-error call.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (fragment instanceof common.SearchResultListener) {
            ((common.SearchResultListener) fragment).onInvalidLocation();
            ((common.SearchResultListener) fragment).showLocationError();
        }
    }

    /** Brings the active order up to date with the server (totals, taxes and offers). */
    private void refreshOrder() {
        OrderManager.getInstance().refreshOrder(new ResultCallback() {
        });
    }

    /**
     * Reports the flag that searchNearbyStores sets while its store fetch runs; searchNearMe and
     * searchByAddress leave it unchanged.
     */
    public synchronized boolean isStoreLoading() {
        return loading;
    }

    protected boolean shouldShowCart() {
        return true;
    }

    protected boolean isSearchVisible() {
        return true;
    }

    protected boolean isFilterEnabled() {
        return false;
    }


    @Override
    public void onTabClicked(int index) {
        // Each click builds a fresh fragment, even for the tab that is already shown.
        showFragment(index);
    }

    /** The store screens read the picked filters from BaseFragment.filterItems; the list is shown again. */
    @Override
    public void onFiltersChanged(HashMap<String, o.StoreFilter> filters) {
        // Clearing first means a filter missing from the new map is removed rather than kept from
        // before. Only a ListListener fragment is told to redraw.
        BaseFragment.filterItems.clear();
        BaseFragment.filterItems.putAll(filters);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (fragment instanceof common.ListListener) {
            ((common.ListListener) fragment).updateList();
        }
    }

    /**
     * The fragment's pager is hidden while the header is expanded and shown again when it
     * collapses.
     */
    @Override
    public void onExpandedChanged(boolean expanded) {
        setFilterExpanded(expanded);
    }

    /**
     * Indexes match createTabs. Any other index leaves the current fragment and isMapMode
     * unchanged. Nothing is committed once the activity is destroyed, and currentFragment changes
     * only when a transaction is committed. The fragment's screen name is used as its tag.
     */
    public void showFragment(int tab) {
        BaseFragment fragment = null;
        switch (tab) {
            case 0: {
                isMapMode = true;
                fragment = StoreMapFragment.newInstance(isOrder, isLocationQuery, this);
                break;
            }
            case 1: {
                isMapMode = false;
                fragment = StoreListFragment.newInstance(isOrder, isLocationQuery, this);
                break;
            }
            case 2: {
                isMapMode = false;
                fragment = StoreFavoritesFragment.newInstance(isOrder, this);
                break;
            }
        }
        if (fragment != null && !fragment.isAdded() && !isDestroyed()) {
            fragment.setStoreActionListener(this);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragmentContainer, fragment, fragment.getScreenName());
            transaction.commit();
            currentFragment = fragment;
        }
    }

    public void setFilterExpanded(boolean expanded) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).setPagerHidden(expanded);
        }
    }

    @Override
    public void onStoreInfoClicked(DunkinStore store) {

    }

    @Override
    @EventHandler
    public void onOnTheGoEnabledEvent(OnTheGoEnabledEvent event) {
        handleOnTheGoEnabled();
    }

    public void onStoreDirections(DunkinStore store) {

    }

    /**
     * Click handler for the layout's search control, passed on to the store layout.
     */
    public void onSearchBtnClick(View v) {
        binding.storeLayout.onSearchBtnClick(v);
    }

    /** A search sent from a store fragment runs like one typed in the header. */
    @Override
    public void onSearchBtnClick(String query) {
        // A null query is ignored.
        if (query != null) {
            onSearchEntered(query);
        }
    }

    /**
     * Shows the view in a drop-down overlay; closing it (cancel or back) reaches the listener's
     * onClose, the dismissal its onDismiss.
     */
    private void showOverlay(Bundle args, View view, final OverlayListener listener, boolean autoHide) {
        // listener.onOpen is called right after showDropDownMessage returns, not from a view
        // callback.
        showDropDownMessage(args, view, new common.ModalButtonListener() {
            @Override
            public void onModalButtonClick() {
                listener.onDismiss();
            }

            @Override
            public void onCancel() {
                listener.onClose();
            }

            @Override
            public void onBack() {
                listener.onClose();
            }
        }, autoHide);
        listener.onOpen();
    }

    /**
     * The maintenance-mode, forced-upgrade, new-version and clear-popups events are each handed to
     * the base screen's own handler.
     */
    @Override
    @EventHandler
    public void onMaintenanceModeEvent(MaintenanceModeEvent event) {
        handleMaintenanceMode();
    }

    @Override
    @EventHandler
    public void onForcedUpgradeEvent(ForcedUpgradeEvent event) {
        showForcedUpgradeDialog();
    }

    @Override
    @EventHandler
    public void onNewVersionAvailableEvent(NewVersionAvailableEvent event) {
        showNewVersionAvailableDialog();
    }

    @EventHandler
    @Override
    public void onClearStatusPopupsEvent(ClearStatusPopupsEvent event) {
        clearStatusPopups();
    }

    /**
     * The store argument is not read. startOrder works from StoreManager's selected store, so that
     * selection must be set before this is called.
     */
    @Override
    public void onStoreSelected(DunkinStore store) {
        startOrder();
    }

    @EventHandler
    public void onUserDataRetrievedEvent(UserDataRetrievedEvent event) {
        // The side menu shows the user's name and cards.
        updateHamburgerMenu();
    }
}
