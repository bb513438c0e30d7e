/*
 * Shows stores as pins on a Google map, with a swipeable pager of store cards, and keeps the
 * selected pin, the current page and the camera in step. Locations come from the fused location
 * client and from saved search state, and stores come from StoreManager. showStores rebuilds every
 * marker and the pager from a store list when the map becomes ready, when stores arrive or when a
 * search moves. Pin taps and page swipes both end in selectMarker. Card buttons arrive through
 * onStoreAction and onStoreSelected and lead to directions, calls, login or starting an order.
 * Several flows leave through other screens and come back in onActivityResult or
 * onRequestPermissionsResult, keyed by request codes.
 */
package com.ixverix.android.dunkindonuts.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.activities.AddCardActivity;
import com.ixverix.android.dunkindonuts.activities.DunkinActivity;
import com.ixverix.android.dunkindonuts.activities.HomeActivity;
import com.ixverix.android.dunkindonuts.activities.LoginActivity;
import com.ixverix.android.dunkindonuts.activities.MapActivity;
import com.ixverix.android.dunkindonuts.activities.MenuActivity;
import com.ixverix.android.dunkindonuts.activities.ModalActivity;
import com.ixverix.android.dunkindonuts.activities.MyCardsActivity;
import com.ixverix.android.dunkindonuts.data.DunkinOrder;
import com.ixverix.android.dunkindonuts.data.DunkinStore;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.dunkindonuts.views.StoreInfoView;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.store.StoreAttributes;
import com.dunkinbrands.otgo.R;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import common.LogoutEvent;
import common.StoresRetrievedEvent;
import common.AuthenticationRequiredEvent;
import o.BaseFragment;
import common.SearchResultListener;
import o.SearchListener;
import common.GoogleApiHelper;
import common.AnalyticsTracker;
import core.MenuLauncher;
import common.ResultCallback;
import common.StoreListener;
import common.StoreActionListener;
import o.TouchListener;
import common.GiftCardManager;
import o.OrderManager;
import o.StoreManager;
import o.SessionManager;
import o.BiometricUtil;
import common.ApiException;
import app.NetworkException;
import app.ErrorResponse;
import common.ApiClient;
import o.ShortNameEventBus;
import o.BusEventReceiver;
import androidx.core.content.ContextCompat;
import o.StorePagerAdapter;
import androidx.databinding.DataBindingUtil;
import o.MapFragmentBinding;

/**
 * Acts as its own marker, page-change, store, location and store-action listener, so every
 * callback reads and writes the same fields below.
 */
public class StoreMapFragment extends BaseFragment implements GoogleMap.OnMarkerClickListener, ViewPager.OnPageChangeListener, StoreListener, LocationListener,
        StoreActionListener, SearchResultListener {

    /**
     * Null until the async onMapReady callback in initMap runs; moveCameraTo and onPageSelected
     * check it before drawing, while computeZoom relies on its callers having done so.
     */
    private GoogleMap googleMap;
    /**
     * Pin currently drawn with the selected icon; selectMarker resets its icon before highlighting
     * another, and showStores clears it whenever it rebuilds the markers.
     */
    private Marker selectedMarker;
    private GoogleApiClient googleApiClient;
    /**
     * Shared template created in onMapReady; showStores mutates its icon, position and title for
     * each store before addMarker, so while it is null no pins are placed at all.
     */
    private MarkerOptions markerOptions;
    private MapFragmentBinding binding;
    private StoreInfoView storeInfoView;
    /**
     * Read from the arguments in onCreateView; when true, stores without a true MobileOrdering
     * attribute get the inactive pin, and ordering-enabled stores are chosen first for selection.
     */
    private boolean isOrder = false;
    private boolean isLocationQuery = false;
    /**
     * Starts true so the touch overlay works before onStart; updateNetworkState and onStart
     * overwrite it from the connectivity service.
     */
    private boolean isConnected = true;
    private SearchListener searchListener;
    /**
     * Rebuilt by showStores in the same order as the store list it drew, so an index lines up with
     * a pager position as long as every store received a marker.
     */
    private ArrayList<Marker> markers = new ArrayList<>();
    /**
     * Created by the first showStores that has stores and reused afterwards through setStores, so
     * it keeps its user location across refreshes.
     */
    private StorePagerAdapter pagerAdapter = null;
    /**
     * Receives onStoreSelected only after this fragment has passed its login and navigation
     * checks; set through newInstance and may be null.
     */
    private StoreActionListener storeActionListener;
    /**
     * Set by onStoresRetrievedEvent; together with mapReady it decides whether a non-refresh
     * showStores call may proceed, and either flag alone is enough.
     */
    private boolean storesRetrieved = false;
    private boolean mapReady = false;
    /**
     * Number saved when dialPhone has to ask for CALL_PHONE, dialled if the request is then
     * granted.
     */
    private String pendingPhone;

    @Inject
    public ShortNameEventBus bus;

    /**
     * Puts the two mode flags in the arguments bundle so onCreateView can read them back; the
     * listener is kept only in a field and is not part of the bundle.
     */
    public static StoreMapFragment newInstance(boolean isOrder, boolean isLocationQuery, StoreActionListener storeActionListener) {
        StoreMapFragment fragment = new StoreMapFragment();
        Bundle args = new Bundle();
        args.putBoolean("isOrder", isOrder);
        args.putBoolean("isLocationQuery", isLocationQuery);
        fragment.setArguments(args);
        fragment.setStoreActionListener(storeActionListener);
        return fragment;
    }

    /**
     * Passed to the binding in onCreateView; each method takes the clicked View, the shape
     * data-binding click handlers use.
     */
    public class ClickHandler {

        /**
         * Opens the system location settings screen; nothing here re-checks on return, but onStart
         * runs the provider checks again when the fragment becomes visible.
         */
        public void openLocationSettings(View view) {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent);
        }

        /**
         * Checks run in order: no network shows the network error, no known fix shows the
         * cannot-find-location panel, and only with both does it centre on the user and search
         * there.
         */
        public void onLocateClick(View view) {
            if (!isConnected) {
                showNetworkError(updateNetworkState());
            } else if (userLocation == null) {
                showLocationUnavailable();
            } else {
                // The camera moves first because loadStores takes its search point from the camera
                // target once the map exists.
                moveCameraTo(userLocation);
                searchLocation = userLocation;
                searchingNearUser = true;
                loadStores();
            }
        }

        /**
         * Leaves near-user mode and searches again around wherever the camera now points.
         */
        public void onLocateDismiss(View view) {
            searchingNearUser = false;
            loadStores();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before anything else, because every UI helper below writes to its
        // views.
        binding = MapFragmentBinding.inflate(inflater, container, false);
        binding.setHandler(new ClickHandler());

        // Injection fills bus here, so it has to come before the bus call on the next line and
        // before any error path that uses bus.
        DunkinApplication.getInstance().getComponent().inject(this);
        bus.ˏ(this);

        // The host activity must implement SearchListener or this cast throws;
        // showLocationServicesOff and onStoresChanged call it later.
        searchListener = (SearchListener) getActivity();
        isOrder = getArguments().getBoolean("isOrder", false);
        isLocationQuery = getArguments().getBoolean("isLocationQuery", false);

        // Order mode and browse mode differ here only in header text; the later differences come
        // from isOrder checks.
        if (isOrder) {
            binding.header.title.setText(getString(R.string.americaRunsOnDunkin));
        } else {
            binding.header.title.setText(getString(R.string.watchaDunkin));
        }

        // Any touch on the map area brings up the touch overlay while online; loadStores hides it
        // again when a search starts.
        binding.touchLayout.setOnTouchedListener(new TouchListener() {
            @Override
            public void onTouched(boolean overTouch) {
                if (isConnected) {
                    binding.touchOverlay.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.storePager.addOnPageChangeListener(this);

        // Initialises the Maps library before initMap uses the map fragment.
        MapsInitializer.initialize(DunkinApplication.getInstance());

        // Without either location permission no client is created and no location is read, so
        // userLocation and searchLocation keep their values and the map still loads.
        if (getActivity() != null && (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {

            googleApiClient = GoogleApiHelper.create(getActivity(), this, this);
            // In order mode with stores already cached and no search point yet, the search starts
            // at the first store that supports mobile ordering, or at index 0 if none does, rather
            // than at the user.
            if (isOrder && StoreManager.getInstance().getStores() != null && StoreManager.getInstance().getStores().size() > 0 && searchLocation == null) {
                searchLocation = new Location("");
                List<DunkinStore> stores = getStores();
                DunkinStore store = stores.get(findMobileOrderingIndex(stores));
                searchLocation.setLatitude(store.getCoordinates().getLatitude());
                searchLocation.setLongitude(store.getCoordinates().getLongitude());
            } else if (searchLocation == null && googleApiClient != null && googleApiClient.isConnected()) {
                searchLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
            }

            // userLocation is filled here only with a connected client; otherwise onConnected and
            // onLocationChanged supply it.
            if (googleApiClient != null && googleApiClient.isConnected()) {
                userLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
            }
        }

        // Passing false means an empty store list shown from this first map load does not raise
        // the no-stores-nearby error.
        initMap(false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        boolean locationServicesEnabled;
        LocationManager lm = (LocationManager)getActivity().getSystemService(Context.LOCATION_SERVICE);
        // Location services count as on when either the GPS or the network provider is enabled.
        locationServicesEnabled =  lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // Also refreshes isConnected as a side effect; the next line recomputes the same value
        // from the returned info, which is null when no network is active.
        NetworkInfo networkInfo = updateNetworkState();
        isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();

        // When ordering is disabled or the map host is still loading stores, only a status panel
        // is chosen, most urgent first: services off, then no fix, then offline with the list and
        // an error. Otherwise the cached stores are drawn.
        if (!DunkinSettingsManager.getInstance().isOrderingEnabled() || (getActivity() instanceof MapActivity && ((MapActivity) getActivity()).isStoreLoading())) {
            if (!locationServicesEnabled) {
                showLocationServicesOff();
            } else if (userLocation == null) {
                showLocationUnavailable();
            } else if (!isConnected) {
                showStoreList();
                showNetworkError(networkInfo);
            }
        } else {
            onRefreshRequested();
        }

        // The tracker needs getActivity, hence the isAdded guard; order mode logs a screen view
        // and browse mode an alternate view.
        if (isAdded()) {
            if (isOrder) {
                AnalyticsTracker.getTracker(getActivity()).trackScreen(AnalyticsTracker.AnalyticsScreen.MAP);
            } else {
                AnalyticsTracker.getTracker(getActivity()).trackAlternate(AnalyticsTracker.AnalyticsScreen.MAP);
            }
        }
    }

    /**
     * Searches around the map's centre, or around the user when the map is not ready, and redraws
     * through onRefreshRequested once the fetch succeeds.
     */
    private void loadStores() {
        if (!isConnected) {
            showNetworkError(updateNetworkState());
        } else {
            // With no map and no fix there is nothing to centre on, so the panel is shown and no
            // fetch is made.
            if (googleMap == null) {
                if (userLocation == null) {
                    showLocationUnavailable();
                    return;
                } else {
                    // googleMap stays null until the async callback runs, so the next step usually
                    // falls back to userLocation.
                    initMap(false);
                }
            }

            // Example: a camera target of 40.0, -75.0 becomes both the new searchLocation and the
            // centre passed to fetchStores.
            LatLng target = googleMap != null ? googleMap.getCameraPosition().target
                    : new LatLng(userLocation.getLatitude(), userLocation.getLongitude());

            searchLocation = new Location("");
            searchLocation.setLatitude(target.latitude);
            searchLocation.setLongitude(target.longitude);

            // The overlay is hidden and the spinner shown for as long as the fetch runs.
            binding.touchOverlay.setVisibility(View.GONE);
            binding.progress.setVisibility(View.VISIBLE);
            setLoadingText(getString(R.string.findingStoresNearYou));
            // On success the callback redraws through onRefreshRequested and getStores and does
            // not read obj.
            StoreManager.getInstance().fetchStores(target.latitude, target.longitude,
                    50, 10, 1, new ResultCallback() {
                        @Override
                        public void onSuccess(Object obj) {
                            hideLoading();
                            // The overlay is shown while onRefreshRequested draws and hidden right
                            // after, and the stores-fetched flag is set only after a successful
                            // fetch.
                            binding.touchOverlay.setVisibility(View.VISIBLE);
                            binding.progress.setVisibility(View.GONE);
                            onRefreshRequested();
                            binding.touchOverlay.setVisibility(View.GONE);
                            DunkinSettingsManager.getInstance().setStoresFetched(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            hideLoading();
                            binding.touchOverlay.setVisibility(View.VISIBLE);
                            binding.progress.setVisibility(View.GONE);
                            // A NetworkException creates an AuthenticationRequiredEvent for bus
                            // before the message below is chosen.
                            if (e instanceof NetworkException) {
                                bus.ˊ(new AuthenticationRequiredEvent());
                            }
                            // Messages need getString and the error handler, so they are skipped
                            // once the fragment is detached.
                            if (isAdded()) {
                                // The server's message and action are shown when the message is
                                // non-empty, a null or empty message gives the generic warning,
                                // and errors other than ApiException show the connectivity
                                // message.
                                if (e instanceof ApiException) {
                                    ErrorResponse r = ((ApiException) e).getErrorResponse();
                                    if (r.getMessage() != null) {
                                        if (r.getMessage() != null && r.getMessage().length() > 0) {
                                            getErrorHandler().showError(r.getMessage(), r.getAction());
                                        } else {
                                            getErrorHandler().showWarning(getString(R.string.errorGeneric));
                                        }
                                    } else {
                                        getErrorHandler().showWarning(getString(R.string.errorGeneric));
                                    }
                                } else {
                                    showNetworkError(updateNetworkState());
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Each store is judged by its first MobileOrdering attribute only, and a store without one is
     * passed over. Example in order mode: values "false", "TRUE", "true" give 1, since the
     * comparison ignores case. Outside order mode, or when no store qualifies, the result is 0, so
     * callers index with it only when the list is non-empty.
     */
    private int findMobileOrderingIndex(List<DunkinStore> stores) {
        int i = 0;
        if (isOrder) {
            for (i = 0; i < stores.size(); i++) {
                for (StoreAttributes att : stores.get(i).getAttributes()) {
                    if (att.getName().equals("MobileOrdering")) {
                        if (att.getValue().equalsIgnoreCase("true")) {
                            return i;
                        } else {
                            break;
                        }
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Refreshes isConnected, which showNetworkError reads, so it must run before that call; the
     * returned info is null when no network is active.
     */
    private NetworkInfo updateNetworkState() {
        ConnectivityManager manager = (ConnectivityManager) getErrorHandler()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        isConnected = manager.getActiveNetworkInfo() != null
                && manager.getActiveNetworkInfo().isConnectedOrConnecting();
        return manager.getActiveNetworkInfo();
    }

    /**
     * Chooses among three messages: offline, connected but on a poor link still being verified,
     * and a generic warning otherwise. The first test reads isConnected rather than networkInfo.
     */
    private void showNetworkError(NetworkInfo networkInfo) {
        if (isAdded()) {
            if (!isConnected) {
                getErrorHandler().showError(getString(R.string.havingIssuesFillingOrder), binding.rootView);
            } else if (networkInfo.getDetailedState() == NetworkInfo.DetailedState.VERIFYING_POOR_LINK) {
                getErrorHandler().showError(getString(R.string.havingTroubleFillingOrder), binding.rootView);
            } else {
                getErrorHandler().showWarning(getString(R.string.errorGeneric));
            }
        }
    }

    /**
     * Asks for the map only while googleMap is null. moveCamera is passed on to showStores, where
     * it only decides whether an empty list reports the no-stores-nearby error.
     */
    private void initMap(final boolean moveCamera) {
        if (googleMap == null) {
            SupportMapFragment fragment = (SupportMapFragment) getChildFragmentManager()
                    .findFragmentById(R.id.map);
            fragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap map) {
                    // mapReady is set first so the showStores call at the end of this callback
                    // passes its readiness guard.
                    mapReady = true;
                    googleMap = map;
                    if (googleMap != null) {
                        // The template starts with the deselected pin and anchor (0, 1), so the
                        // lower-left corner of each pin image sits on the store's coordinates.
                        markerOptions = new MarkerOptions().anchor(0, 1).icon(
                                BitmapDescriptorFactory.fromResource(R.drawable.deselected_pin));
                        googleMap.setBuildingsEnabled(false);
                        // With a location permission the my-location layer follows
                        // BiometricUtil.isEnabled(), otherwise it is off; the built-in locate
                        // button is always disabled, and ClickHandler.onLocateClick recentres
                        // instead.
                        if ((isAdded() && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                                || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            googleMap.setMyLocationEnabled(BiometricUtil.isEnabled());
                        } else {
                            googleMap.setMyLocationEnabled(false);
                        }
                        googleMap.setOnMarkerClickListener(StoreMapFragment.this);
                        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
                        // A previously selected store wins over the search point for the first
                        // camera position.
                        moveCameraTo(selectedLocation != null ? selectedLocation : searchLocation);
                        showStores(getStores(), false, moveCamera);
                    }
                }
            });
        }

        if (getActivity() != null) {
            LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            boolean locationEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                    lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (locationEnabled) {
            }
        }
    }

    /**
     * A 500 m radius gives zoom 16, and each doubling of the radius lowers it by one, truncated
     * toward zero. Example: 16093 m gives scale 32.19 and log2 about 5.01, so 16 − 5.01 = 10.99
     * and the result is 10. A null circle gives 15.
     */
    public int getZoomForCircle(Circle circle) {
        if (circle != null) {
            double radiusM = circle.getRadius();
            double scale = radiusM / 500;
            return (int) (16 - Math.log(scale) / Math.log(2));
        }
        return 15;
    }

    /**
     * Requires a non-empty list and a ready map. It measures from searchLocation to the first
     * store and to the fifth store, or to the last one when there are fewer than five.
     */
    private int computeZoom(List<DunkinStore> stores) {
        int zoom;
        Circle circle = null;
        int radius = 0;
        float storeWi = 10f;
        if (searchLocation == null) {
            zoom = 15;
        } else {
            float closeStore = GoogleApiHelper.distance(searchLocation.getLatitude(), searchLocation.getLongitude(),
                    stores.get(0).getCoordinates().getLatitude(), stores.get(0).getCoordinates().getLongitude());
            if (stores.size() >= 5) {
                storeWi = GoogleApiHelper.distance(searchLocation.getLatitude(), searchLocation.getLongitude(),
                        stores.get(4).getCoordinates().getLatitude(), stores.get(4).getCoordinates().getLongitude());
            } else {
                storeWi = GoogleApiHelper.distance(searchLocation.getLatitude(), searchLocation.getLongitude(),
                        stores.get(stores.size() - 1).getCoordinates().getLatitude(),
                        stores.get(stores.size() - 1).getCoordinates().getLongitude());
            }

            // Distances are in the units GoogleApiHelper.distance returns. When the fifth store is
            // farther than 10, a fixed radius is picked by the first store's distance: under 10,
            // under 25, or beyond. Otherwise that distance times 1609.34 is used, with zero or
            // less treated as 1. Example: a fifth store 2 away gives 3218 m, scale 6.44, log2
            // about 2.69, zoom 13.
            if (storeWi > 10) {
                if (closeStore < 10) {
                    radius = 16093;
                } else if (closeStore < 25) {
                    radius = 40233;
                } else {
                    radius = 80467;
                }
            } else {
                // use the distance to the fifth (or last) store
                radius = (int) ((storeWi <= 0 ? 1 : storeWi) * 1609.34);
            }

            circle = null;
            if (searchLocation != null) {
                // Each call adds a transparent circle to the map, used only to read its radius
                // back in getZoomForCircle.
                circle = googleMap.addCircle(new CircleOptions()
                        .center(new LatLng(searchLocation.getLatitude(), searchLocation.getLongitude()))
                        .radius(radius)
                        .strokeColor(Color.TRANSPARENT));
            }
            zoom = getZoomForCircle(circle);
        }
        return zoom;
    }

    /**
     * Null map or null location is ignored, which lets callers pass searchLocation before it is
     * known.
     */
    private void moveCameraTo(Location location) {
        if (googleMap == null || location == null) {
            return;
        }
        // StoreManager.getStores must not return null here, because size() is called on it
        // directly; an empty list gives zoom 15.
        List<DunkinStore> stores = StoreManager.getInstance().getStores();
        int zoom = stores.size() > 0 ? computeZoom(stores) : 15;
        CameraUpdate cu = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(
                location.getLatitude(), location.getLongitude()),
                zoom, 0, 0));
        googleMap.moveCamera(cu);
    }

    /**
     * isRefresh lets onStoresChanged and onSearchLocationChanged redraw before the map or the
     * store event has arrived; without a map the pins are skipped because markerOptions is null,
     * but the pager and panels still update.
     */
    private void showStores(List<DunkinStore> stores, boolean isRefresh, boolean moveCamera) {
        // Returns while detached, since getActivity feeds the location manager and the pager
        // adapter.
        if (getActivity() == null || !isRefresh && !mapReady && !storesRetrieved) {
            return;
        }

        boolean locationServicesEnabled;
        LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        locationServicesEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // With an empty list and location on, no fix shows the location panel. With a fix the list
        // panel shows, plus an error when offline or on a poor link; the no-stores-nearby message
        // appears only when moveCamera is true.
        if (stores.size() <= 0 && locationServicesEnabled) {
            if (userLocation == null) {
                showLocationUnavailable();

            } else {
                showStoreList();

                NetworkInfo activeNetworkInfo = ((ConnectivityManager) getErrorHandler().getSystemService(Context.CONNECTIVITY_SERVICE))
                        .getActiveNetworkInfo();
                boolean connected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();


                if (isAdded()) {
                    if (!connected) {
                        getErrorHandler().showError(getString(R.string.havingIssuesFillingOrder));
                    } else if (activeNetworkInfo.getDetailedState() == NetworkInfo.DetailedState.VERIFYING_POOR_LINK) {
                        getErrorHandler().showError(getString(R.string.havingTroubleFillingOrder));
                    } else if (moveCamera) {
                        getErrorHandler().showError(getString(R.string.sorryNoStoresWithin50Miles), binding.rootView);
                    }
                }
            }
        } else if (stores.size() > 0) {
            binding.messageText.setVisibility(View.GONE);
            binding.header.getRoot().setVisibility(View.GONE);
            binding.actionButton.setVisibility(View.GONE);
            binding.locationPrompt.setVisibility(View.GONE);
            binding.storeList.setVisibility(View.VISIBLE);
        } else if (!locationServicesEnabled && !isRefresh) {
            showLocationServicesOff();
        }
        // All old pins are removed first so repeated refreshes do not stack markers.
        for (Marker m : markers) {
            m.remove();
        }
        markers.clear();
        selectedMarker = null;

        // The store to select is the first ordering-enabled one in order mode, otherwise the first
        // store.
        int i = findMobileOrderingIndex(stores);
        String id = "";
        if (stores.size() > 0) {
            id = stores.get(i).getStoreId();

            binding.storePager.setVisibility(View.VISIBLE);
            // The adapter is built once with this fragment passed three times as callback; later
            // calls only swap its stores.
            if (binding.storePager.getAdapter() == null) {
                pagerAdapter = new StorePagerAdapter(getActivity(), stores, userLocation, isOrder, isLocationQuery, this, this, this);
                binding.storePager.setAdapter(pagerAdapter);
            } else {
                pagerAdapter = (StorePagerAdapter) binding.storePager.getAdapter();
                pagerAdapter.setStores(stores);
            }
            // false jumps without animation; the loop below sets the same page again once it
            // reaches that store.
            binding.storePager.setCurrentItem(i, false);

        } else {
            binding.storePager.setVisibility(View.GONE);
        }

        // The icon is set on the shared template before addMarker, because each marker takes the
        // template's values at that moment. The choice is selected for the chosen store, inactive
        // for order-mode stores whose MobileOrdering is not true, and deselected otherwise.
        int storeSelection = -1;
        for (i = 0; i < stores.size(); i++) {
            DunkinStore store = stores.get(i);
            boolean open = true;
            if (isOrder) {
                for (StoreAttributes att : store.getAttributes()) {
                    if (att.getName().equals("MobileOrdering")) {
                        open = att.getValue().equalsIgnoreCase("true");
                        break;
                    }
                }
            }
            boolean select = false;
            // Matching is by store ID, so with duplicate IDs every match gets the selected pin and
            // moves the camera, and selectedMarker ends up as the last one.
            if (store.getStoreId().equals(id)) {
                if (markerOptions != null) {
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.selected_pin));
                }
                // selectedLocation drives the camera now, and the first camera position if the map
                // only becomes ready later.
                selectedLocation = new Location("");
                selectedLocation.setLatitude(store.getCoordinates().getLatitude());
                selectedLocation.setLongitude(store.getCoordinates().getLongitude());
                moveCameraTo(selectedLocation);
                select = true;
                storeSelection = i;

                if (pagerAdapter != null) {
                    pagerAdapter.setSelected(i);
                    if (binding.storePager != null) {
                        binding.storePager.setCurrentItem(i);
                    }
                }
            } else if (!open) {
                if (markerOptions != null) {
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.inactive_pin));
                }
            } else {
                if (markerOptions != null) {
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.deselected_pin));
                }
            }
            // Pins are placed only once the map is ready. The title holds the store name, which
            // selectMarker, onMarkerClick and onPageSelected use to match pins to stores, so
            // stores sharing a name resolve to the first match.
            if (markerOptions != null) {
                markerOptions.position(new LatLng(store.getCoordinates().getLatitude(),
                                store.getCoordinates().getLongitude()))
                        .title(store.getName());
                Marker marker = googleMap.addMarker(markerOptions);
                markers.add(marker);
                if (select) {
                    selectedMarker = marker;
                }
            }
        }

        if (storeSelection < 0 && stores.size() > 0 && markers.size() == stores.size()) {
            if (isOrder) {
                for (i = 0; i < stores.size(); i++) {
                    DunkinStore store = stores.get(i);
                    for (StoreAttributes att : store.getAttributes()) {
                        if (att.getName().equals("MobileOrdering") && att.getValue().equalsIgnoreCase("true")
                                && markers.size() <= i + 1) {
                            selectedLocation = new Location("");
                            selectedLocation.setLatitude(store.getCoordinates().getLatitude());
                            selectedLocation.setLongitude(store.getCoordinates().getLongitude());
                            moveCameraTo(selectedLocation);
                            selectMarker(markers.get(i), true);
                            return;
                        }
                    }
                }
                DunkinStore store = stores.get(0);
                selectedLocation = new Location("");
                selectedLocation.setLatitude(store.getCoordinates().getLatitude());
                selectedLocation.setLongitude(store.getCoordinates().getLongitude());
                moveCameraTo(selectedLocation);
                selectMarker(markers.get(0), true);
            } else {
                DunkinStore store = stores.get(0);
                selectedLocation = new Location("");
                selectedLocation.setLatitude(store.getCoordinates().getLatitude());
                selectedLocation.setLongitude(store.getCoordinates().getLongitude());
                moveCameraTo(selectedLocation);
                selectMarker(markers.get(0), true);
            }
        }
    }

    /**
     * Restores the previous pin to deselected, or to inactive in order mode when its store's
     * MobileOrdering is not true. It then highlights the new pin and can scroll the pager to its
     * store. Stores come from pagerAdapter, so showStores must have created it first.
     */
    private void selectMarker(Marker marker, boolean scroll) {
        List<DunkinStore> stores = pagerAdapter.getStores();
        boolean open = true;

        if (selectedMarker != null) {
            for (DunkinStore store : stores) {
                if (store.getName().equals(selectedMarker.getTitle())) {
                    if (isOrder) {
                        for (StoreAttributes att : store.getAttributes()) {
                            if (att.getName().equals("MobileOrdering")) {
                                open = att.getValue().equalsIgnoreCase("true");
                                break;
                            }
                        }
                    }
                    break;
                }
            }
            // An invisible previous pin keeps the selected icon.
            if (selectedMarker.isVisible()) {
                if (open) {
                    selectedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.deselected_pin));
                    marker.setAnchor(0, 1);
                } else {
                    selectedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.inactive_pin));
                    marker.setAnchor(0, 1);
                }
            }
        }

        // Finds the page for this pin by name; a pin with no matching store leaves the pager where
        // it is but is still highlighted.
        for (int i = 0; i < stores.size(); i++) {
            DunkinStore store = stores.get(i);
            if (store.getName().equals(marker.getTitle())) {
                open = true;
                for (StoreAttributes att : store.getAttributes()) {
                    if (att.getName().equals("MobileOrdering")) {
                        open = att.getValue().equalsIgnoreCase("true");
                        break;
                    }
                }

                // scroll is false when called from onPageSelected, so a page change never starts
                // another one. Example of the step-away: with 3 pages and page 2 current, the
                // pager goes to 1 and then back to 2; with a single page both calls target 0.
                if (scroll) {
                    // step away first so selecting the same page again still takes effect
                    if (binding.storePager.getCurrentItem() == i) {
                        int newIndex = i;
                        if (i < binding.storePager.getAdapter().getCount() - 1) {
                            newIndex = i + 1;
                        } else if (i > 0) {
                            newIndex = i - 1;
                        }
                        binding.storePager.setCurrentItem(newIndex);
                    }
                    binding.storePager.setCurrentItem(i);
                }

                break;
            }
        }

        // The anchor is set again so the new icon sits the same way as the template's pins.
        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.selected_pin));
        marker.setAnchor(0, 1);
        selectedMarker = marker;
    }

    /**
     * Panel for a missing location fix: message and action button on; pager, list and location
     * prompt off.
     */
    private void showLocationUnavailable() {
        binding.messageText.setVisibility(View.VISIBLE);
        binding.storePager.setVisibility(View.GONE);
        binding.header.getRoot().setVisibility(View.VISIBLE);
        binding.actionButton.setVisibility(View.VISIBLE);
        binding.locationPrompt.setVisibility(View.GONE);
        binding.messageText.setText(R.string.cantFindLocation);
        binding.storeList.setVisibility(View.GONE);
    }

    /**
     * Besides switching panels, it notifies the host's search listener with a null view and logs
     * the event while attached.
     */
    private void showLocationServicesOff() {
        binding.locationPrompt.setVisibility(View.VISIBLE);
        binding.locationButton.setVisibility(View.VISIBLE);
        binding.messageTitleText.setText(R.string.pleaseTurnOnLocationServices);
        binding.header.getRoot().setVisibility(View.VISIBLE);
        binding.messageText.setVisibility(View.GONE);
        binding.storePager.setVisibility(View.GONE);
        binding.actionButton.setVisibility(View.GONE);
        binding.storeList.setVisibility(View.GONE);

        searchListener.onSearchBtnClick(null);
        if (this.isAdded()) {
            AnalyticsTracker.getTracker(getActivity()).trackLocationServicesOff();
        }
    }


    /**
     * Header and pager visibility are left as they are.
     */
    private void showStoreList() {
        binding.storeList.setVisibility(View.VISIBLE);
        binding.messageText.setVisibility(View.GONE);
        binding.actionButton.setVisibility(View.GONE);
        binding.locationPrompt.setVisibility(View.GONE);
    }

    /**
     * Draws the cached stores without the refresh bypass, so nothing happens until the map is
     * ready or stores have been retrieved.
     */
    @Override
    public void onRefreshRequested() {
        showStores(getStores(), false, true);
    }

    /**
     * With location off and no stores, it shows a retry panel and notifies the search listener;
     * otherwise it leaves near-user mode and redraws with the refresh bypass.
     */
    @Override
    public void onStoresChanged() {
        moveCameraTo(searchLocation);
        boolean locationEnabled;
        LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        locationEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!locationEnabled && (StoreManager.getInstance().getStores() == null || StoreManager.getInstance().getStores().size() <= 0)) {
            binding.locationButton.setVisibility(View.GONE);
            binding.messageTitleText.setText(R.string.noResultsAndNoLocationServices);
            binding.messageTitleText.setVisibility(View.VISIBLE);
            binding.retryButton.setVisibility(View.VISIBLE);
            binding.header.getRoot().setVisibility(View.VISIBLE);
            binding.storePager.setVisibility(View.GONE);
            binding.messageText.setVisibility(View.GONE);
            binding.actionButton.setVisibility(View.GONE);
            binding.storeList.setVisibility(View.GONE);

            searchListener.onSearchBtnClick(null);
        } else {
            searchingNearUser = false;
            showStores(getStores(), true, true);
        }
    }

    @Override
    public void setPagerHidden(boolean hidden) {
        if (hidden) {
            binding.storePager.setVisibility(View.GONE);
        } else {
            binding.storePager.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs when the location client connects. It takes the last fix for the user, subscribes to
     * updates that onLocationChanged later removes, and picks the search point.
     */
    @Override
    public void onConnected(Bundle arg0) {
        if (getActivity() != null && (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {

            userLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);

            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient,
                    GoogleApiHelper.createLocationRequest(), this);

            // Unlike onCreateView, this uses the first cached store rather than the first
            // ordering-enabled one, and also makes it the selected location.
            if (isOrder && StoreManager.getInstance().getStores() != null && StoreManager.getInstance().getStores().size() > 0) {
                searchLocation = new Location("");
                DunkinStore store = getStores().get(0);
                searchLocation.setLatitude(store.getCoordinates().getLatitude());
                searchLocation.setLongitude(store.getCoordinates().getLongitude());
                selectedLocation = searchLocation;
            } else {
                // getLastLocation can return null, and then the map is not requested here.
                searchLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
            }

            if (searchLocation != null) {
                initMap(true);
            }
        }
    }

    /**
     * Hands the fix to the adapter and recentres the search: on the selected store in order mode,
     * otherwise on the fix. initMap only requests a map while none exists, so once the map is
     * ready later fixes do not move the camera.
     */
    @Override
    public void onLocationChanged(Location location) {
        userLocation = location;

        if (pagerAdapter != null) {
            pagerAdapter.setUserLocation(userLocation);
        }

        if (location != null) {
            if (isOrder && StoreManager.getInstance().getSelectedStore() != null) {
                searchLocation = new Location("");
                searchLocation.setLatitude(StoreManager.getInstance().getSelectedStore().getCoordinates().getLatitude());
                searchLocation.setLongitude(StoreManager.getInstance().getSelectedStore().getCoordinates().getLongitude());
                selectedLocation = searchLocation;
            } else {
                searchLocation = location;
            }
            initMap(true);
        }
        // Updates stop once a search point and a fix both exist, which makes this a one-shot
        // location request.
        if (searchLocation != null && userLocation != null && googleApiClient != null && googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
        }
    }

    /**
     * Returning true consumes the click, so the map skips its default marker behaviour of centring
     * and opening the info window. Pins whose title matches no store are ignored.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        for (DunkinStore store : StoreManager.getInstance().getStores()) {
            if (store.getName().equals(marker.getTitle())) {
                selectMarker(marker, true);
                break;
            }
        }
        return true;
    }

    @Override
    public void onInvalidLocation() {
        getErrorHandler().showError(getString(R.string.errorEnterValidLocation), binding.rootView);
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    /**
     * Fires for swipes and for the setCurrentItem calls in showStores and selectMarker. It centres
     * the camera on the page's store, zoomed for StoreManager's list or at 14 when that list is
     * empty, and highlights the pin without scrolling back.
     */
    @Override
    public void onPageSelected(int position) {
        StorePagerAdapter adapter = (StorePagerAdapter) binding.storePager.getAdapter();
        DunkinStore store = adapter.<DunkinStore>getStores().get(position);
        int zoom;
        int markerIndex = -1;
        if (store == null) {
            return;
        }
        if (googleMap != null) {
            List<DunkinStore> stores = StoreManager.getInstance().getStores();
            zoom = stores.size() > 0 ? computeZoom(stores) : 14;
            CameraUpdate cu = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(
                    store.getCoordinates().getLatitude(), store.getCoordinates().getLongitude()),
                    zoom, 0, 0));
            googleMap.moveCamera(cu);
        }

        for (int i = 0; i < markers.size(); i++) {
            Marker marker = markers.get(i);
            if (marker.getTitle().equals(store.getName())) {
                markerIndex = i;
                break;
            }
        }

        if (markerIndex >= 0) {
            selectMarker(markers.get(markerIndex), false);
        }

        if (binding.storePager != null) {
            adapter.setSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    /**
     * Places the call straight away only when CALL_PHONE is granted; otherwise it saves the number
     * and asks for the permission, and onRequestPermissionsResult calls back here.
     */
    private void dialPhone(String phone) {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:" + phone));
            startActivity(callIntent);

            if (!isOrder) {
                AnalyticsTracker.getTracker(getActivity()).trackEvent(AnalyticsTracker.EventLabel.PHONENUMBER,
                        AnalyticsTracker.AnalyticsScreen.MAP);
            } else {
                AnalyticsTracker.getTracker(getActivity()).trackOrderEvent(AnalyticsTracker.EventLabel.PHONENUMBER,
                        AnalyticsTracker.AnalyticsScreen.MAP);
            }
        } else {
            pendingPhone = phone;
            // The request code must match the case in onRequestPermissionsResult.
            requestPermissions(new String[] { Manifest.permission.CALL_PHONE }, 16385);
        }
    }

    /**
     * Only the first result is read because a single permission was requested; a denial dials
     * nothing and leaves pendingPhone set.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 16385: {
                // After a grant the number is the one that was passed to dialPhone.
                if (grantResults.length > 0  && grantResults[0] == PackageManager.PERMISSION_GRANTED ) {
                    dialPhone(pendingPhone);
                }
            }
        }
    }

    /**
     * action picks the card button: 0 directions, 1 phone, 2 start an order; other values do
     * nothing. The userLocation parameter hides the field of the same name.
     */
    @Override
    public void onStoreAction(int action, DunkinStore store, Location userLocation) {
        switch (action) {
            case 0:
                openDirections(store);
                if (!isOrder) {
                    AnalyticsTracker.getTracker(getActivity()).trackEvent(AnalyticsTracker.EventLabel.DIRECTIONS, AnalyticsTracker.AnalyticsScreen.MAP);
                } else {
                    AnalyticsTracker.getTracker(getActivity()).trackOrderEvent(AnalyticsTracker.EventLabel.DIRECTIONS, AnalyticsTracker.AnalyticsScreen.MAP);
                }
                break;
            case 1:
                dialPhone(store.getPhoneNumber());
                break;
            case 2:
                // When app settings are loaded, a configured DisabledOnTheGoOrderingTileError text
                // is shown in place of starting an order.
                AppSettings settings = DunkinSettingsManager.getInstance().getAppSettings();
                if (settings != null) {
                    String minMessage = DunkinSettingsManager.getInstance().getResourceValue("DisabledOnTheGoOrderingTileError");
                    if (minMessage != null) {
                        getErrorHandler().showInfo(minMessage);
                        return;
                    }
                }

                DunkinOrder currentOrder = OrderManager.getInstance().getActiveOrder();
                // An order still in "Created" status, compared ignoring case, at a different store
                // needs confirmation first. The modal receives the serialized store, and its
                // result returns under request code 2 to onActivityResult.
                if (currentOrder != null && currentOrder.getStatus().equalsIgnoreCase("Created") && !currentOrder.getStoreId().equals(store.getStoreId())) {
                    Intent intent = new Intent(getActivity(), ModalActivity.class);

                    Bundle args = new Bundle();
                    args.putInt("type", 1);
                    args.putString("title", getString(R.string.selectedNewOrderLocation));
                    args.putString("message", getString(R.string.pricesMayVary));
                    args.putString("topButtonText", getString(R.string.cancelCaps));
                    args.putString("bottomButtonText", getString(R.string.continueCaps));

                    try {
                        // If serialization fails, the modal still opens, but without dataExtra.
                        args.putString("dataExtra", LoganSquare.serialize(store));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    intent.putExtra("type", 17);
                    intent.putExtra("args", args);
                    startActivityForResult(intent, 2);
                    AnalyticsTracker.getTracker(getActivity()).trackModal();
                } else {
                    startOrder(store);
                }
                break;

        }
    }

    /**
     * Checks the same disabled-ordering text, then DisabledMenuTileError; the first one found is
     * shown and the menu is not opened.
     */
    private void startOrder(DunkinStore store) {
        AppSettings settings = DunkinSettingsManager.getInstance().getAppSettings();
        if (settings != null) {
            String minMessage = DunkinSettingsManager.getInstance().getResourceValue("DisabledOnTheGoOrderingTileError");
            if (minMessage == null) {
                minMessage = DunkinSettingsManager.getInstance().getResourceValue("DisabledMenuTileError");
            }
            if (minMessage != null) {

                if (getErrorHandler() != null) {
                    getErrorHandler().showInfo(minMessage);
                }
                return;
            }
        }

        boolean allowMenu = true;
        // A host of the app's base activity type can veto leaving through
        // confirmNavigation(false); other hosts always allow it.
        if (getActivity() instanceof DunkinActivity) {
            allowMenu = ((DunkinActivity) getActivity()).confirmNavigation(false);
        }

        if (allowMenu) {
            // The store is selected before the menu launcher runs, and bus is handed to the
            // launcher.
            selectStore(store, true);

            MenuLauncher launcher = new MenuLauncher(getActivity(), 3, 1, 0, bus);
            launcher.launch(store, MenuLauncher.MenuSource.MENU, true, null);
        }
    }

    /** A place search moved the search: the camera goes there and the fetched stores are shown. */
    @Override
    protected void onSearchLocationChanged() {
        // binding is null before onCreateView, and both steps below depend on it.
        if (binding == null) {
            return;
        }
        moveCameraTo(searchLocation);
        showStores(getStores(), true, true);
    }

    /**
     * newInstance calls this before the fragment is attached.
     */
    @Override
    public void setStoreActionListener(StoreActionListener listener) {
        storeActionListener = listener;
    }

    /**
     * Three outcomes. Not logged in goes to login and closes the host. Gift cards on file, or
     * signed in with the store available, selects the store and forwards it to
     * storeActionListener. Anything else opens the home screen with the overlay extras and closes
     * the host.
     */
    @Override
    public void onStoreSelected(DunkinStore store) {
        if (getActivity() != null) {
            if (!ApiClient.getInstance().isLoggedIn()) {
                final Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                getActivity().finish();
            } else if ((GiftCardManager.getInstance().getCards() != null && GiftCardManager.getInstance().getCards().size() > 0) ||
                    (SessionManager.getInstance().isSignedIn() && StoreManager.getInstance().isAvailable(store))
                    ) {
                boolean allowMenu = true;
                if (getActivity() instanceof DunkinActivity) {
                    allowMenu = ((DunkinActivity) getActivity()).confirmNavigation(false);
                }

                if (allowMenu) {
                    selectStore(store, true);
                    if (storeActionListener != null) {
                        storeActionListener.onStoreSelected(store);
                    }
                }
            } else {
                final Intent fintent = new Intent(getActivity(), HomeActivity.class);
                fintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                fintent.putExtra("showOverLay", true);
                fintent.putExtra("fromRegistration", false);
                startActivity(fintent);
                getActivity().finish();
            }
        }
    }

    /**
     * storeInfoView is kept so the card view can be rebound when AddCardActivity returns under
     * request code 8196.
     */
    @Override
    public void onAddCardRequested(StoreInfoView infoView) {
        Intent intent = new Intent(getActivity(), AddCardActivity.class);
        intent.putExtra("isMap", true);
        startActivityForResult(intent, 8196);
        storeInfoView = infoView;
    }

    /**
     * Request codes: 0 and 1 reopen the menu on specific results, 2 completes the store-change
     * confirmation, 8196 follows a card being added, and 3 only hides progress.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 0) {
            hideProgress();

            if (resultCode != 257 && resultCode == 258) {
                Intent resultIntent = new Intent(getActivity(), MenuActivity.class);
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(resultIntent);
            }
        } else if (requestCode == 1) {
            hideProgress();

            // A cancelled result brings the menu screen back to the front.
            if (resultCode == Activity.RESULT_CANCELED) {
                Intent resultIntent = new Intent(getActivity(), MenuActivity.class);
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(resultIntent);
            }

        } else if (requestCode == 2) {
            // The store comes back as JSON in dataExtra; the active order is moved to it, and only
            // after that succeeds does startOrder run. A parse failure is printed and nothing else
            // happens.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String dataString = data.getStringExtra("dataExtra");
                    if (dataString != null) {
                        try {
                            final DunkinStore store = LoganSquare.parse(dataString, DunkinStore.class);
                            if (store != null) {
                                showProgress();
                                OrderManager.getInstance().moveOrderToNewStore(store, OrderManager.getInstance().getActiveOrder(), null, new ResultCallback() {
                                    @Override
                                    public void onSuccess(Object obj) {
                                        hideProgress();
                                        startOrder(store);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        hideProgress();
                                        if (isAdded()) {
                                            // Same choices as in loadStores, except that errors
                                            // other than ApiException give the generic warning.
                                            if (e instanceof NetworkException) {
                                                bus.ˊ(new AuthenticationRequiredEvent());
                                            }
                                            if (e instanceof ApiException) {
                                                ErrorResponse r = ((ApiException) e).getErrorResponse();
                                                if (r.getMessage() != null && r.getMessage().length() > 0) {
                                                    getErrorHandler().showError(r.getMessage(), r.getAction());
                                                } else {
                                                    getErrorHandler().showWarning(getString(R.string.errorGeneric));
                                                }
                                            } else {
                                                getErrorHandler().showWarning(getString(R.string.errorGeneric));
                                            }
                                        }
                                    }
                                });
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else if (requestCode == 8196) {
            if (resultCode == Activity.RESULT_OK) {
                if (storeInfoView != null) {
                    storeInfoView.bindStore();
                }

                Intent intent = new Intent(getActivity(), MyCardsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                // data must be non-null on RESULT_OK, since its extras are copied into the
                // MyCardsActivity intent.
                intent.putExtras(data);
                startActivity(intent);
            }
        } else if (requestCode == 3) {
            hideProgress();
        }
    }

    @Override
    public String getScreenName() {
        return "StoreMap";
    }

    /**
     * Clears both locations so the next session does not reuse the previous search point or
     * selection.
     */
    @Override
    @BusEventReceiver
    public void onLoggedOutEvent(LogoutEvent event) {
        searchLocation = null;
        selectedLocation = null;
    }

    /**
     * storesRetrieved lets the following redraw pass the guard in showStores even before the map
     * is ready, in which case only the pager and panels update.
     */
    @BusEventReceiver
    public void onStoresRetrievedEvent(StoresRetrievedEvent event) {
        storesRetrieved = true;
        onRefreshRequested();
    }
}
