/*
 * Shows the receipt for a past order that arrives as a JSON string in the "order" intent extra.
 * The order is parsed, and the screen is filled with the store address, a short order number, the
 * date, the card used and the pickup method, plus an embedded read-only review fragment and a map
 * centred on the store. When the order carries no store object, the store is fetched by id and the
 * same fields and the map are filled in the callback. The reorder handler either starts a new
 * order flow from this order or, when an active order already exists, adds this order's items to
 * it. The add task's outcome comes back through onOrderError and onAddToOrderResult, which share
 * the itemsAvailable flag. The bus is registered in onCreate and unregistered in onDestroy.
 */
package com.ixverix.android.dunkindonuts.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.data.DunkinOrder;
import com.ixverix.android.dunkindonuts.data.DunkinStore;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.dunkindonuts.fragments.OrderReviewFragment;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.store.StoreAddress;
import com.dunkinbrands.otgo.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import common.ActiveOrderRetrievedEvent;
import common.DataLoadFinishedEvent;
import common.ClearStatusPopupsEvent;
import common.DataLoadInitializedEvent;
import common.ReceiptLayoutBinding;
import common.ForcedUpgradeEvent;
import common.OnTheGoEnabledEvent;
import common.MaintenanceModeEvent;
import common.NewVersionAvailableEvent;
import common.UserDataRetrievedEvent;
import common.AuthenticationRequiredEvent;
import common.AddToOrderListener;
import common.GoogleApiHelper;
import common.ResultCallback;
import o.OrderManager;
import o.StoreManager;
import o.StoreUtils;
import core.AddRecentOrdersTask;
import common.ApiException;
import app.NetworkException;
import app.ErrorResponse;
import common.EventBus;
import com.squareup.otto.Subscribe;
import common.PermissionChecker;
import common.TopBarTab;
import androidx.fragment.app.FragmentTransaction;
import androidx.databinding.DataBindingUtil;

/**
 * The Google API connection callbacks below have empty bodies, so nothing reacts when the client
 * connects. The device location is read only when moveMapToStore finds the client already
 * connected.
 */
@Instrumented
public class ReceiptActivity extends DunkinActivity implements AddToOrderListener, GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks {

    /**
     * Null until the component injects this activity in onCreate, so the injection has to come
     * before any register or post.
     */
    @Inject
    public EventBus bus;

    private ReceiptLayoutBinding binding;
    private DunkinOrder order;
    private Store store;

    /**
     * Reset to true before each add-to-order task. onOrderError sets it to false when the server
     * reports unavailable items, and onAddToOrderResult reads it for failure code 1.
     */
    private boolean itemsAvailable = true;

    /**
     * Stays null until Glide delivers the pin bitmap. Until then moveMapToStore places no marker
     * but can still move the camera.
     */
    private MarkerOptions markerOptions;
    private GoogleMap map;

    /**
     * Static, so a location read by any instance stays available to later ones. zoomForStore falls
     * back to this remembered value when the client is not connected.
     */
    private static Location lastLocation;
    private GoogleApiClient apiClient;


    /**
     * Passed to the layout binding in onCreate. The layout calls startOnTheGoOrder when the user
     * taps to order again.
     */
    public class OnTheGoClickHandler {
        public void startOnTheGoOrder(View view) {
            // The disabled-ordering message is checked only once app settings have loaded. If
            // settings are null, the check is skipped and ordering goes ahead.
            AppSettings appSettings = DunkinSettingsManager.getInstance().getAppSettings();
            if(appSettings != null){
                String onTheGoDisableMessage = DunkinSettingsManager.getInstance().getDisabledOnTheGoOrderingTileError();
                if(onTheGoDisableMessage != null){
                    showPopupMessage(onTheGoDisableMessage);
                    return;
                }
            }
            // Without a parsed order there is nothing to reorder, so the tap does nothing.
            if(ReceiptActivity.this.order != null){
                if(verifyAccess(false)){
                    // With no active order, a new order flow starts under request code 32785 and
                    // is seeded with this receipt's order.
                    if(OrderManager.getInstance().getActiveOrder() == null){
                        getOrderFlow().withRequestCode(32785).start(true, null, null, order, null);
                    } else {
                        List<MenuItem> menuItems = order.getItems();
                        // Clears any false value left by an earlier failed attempt, so only this
                        // task's errors can turn the flag off.
                        itemsAvailable = true;
                        AddRecentOrdersTask addTask = new AddRecentOrdersTask(ReceiptActivity.this, menuItems);
                        addTask.execute();
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is assigned only in inflate, so it must already be set when this line runs.
        binding.setHandler(new OnTheGoClickHandler());

        // Injection has to come before register, because bus is null until the component fills it.
        DunkinApplication.getInstance().getComponent().inject(this);
        bus.register(this);

        // When the extra is missing, nothing below runs. The screen keeps its layout defaults and
        // the map is never set up.
        String dunkinOrderString = getIntent().getStringExtra("order");

        try {
            if(dunkinOrderString != null){
                // Malformed JSON makes LoganSquare throw IOException. The catch at the end of the
                // method then skips all remaining setup.
                order = LoganSquare.parse(dunkinOrderString, DunkinOrder.class);
                store = order.getStore();

                if(store != null){
                    // Stored as the selected store because moveMapToStore reads the store from
                    // StoreManager, not from the store field.
                    StoreManager.getInstance().setSelectedStore(StoreUtils.toSelectedStore(store));

                    StoreAddress storeAddress = store.getAddress();
                    final StringBuilder address1 = new StringBuilder(storeAddress.getLine1());
                    if (storeAddress.getLine2() != null && storeAddress.getLine2().length() > 0) {
                        address1.append(", ");
                        address1.append(storeAddress.getLine2());
                    }

                    binding.storeAddress.setText(address1.toString());

                    String cityStateZip = String.format(getString(R.string.cityStatePlaceholder), storeAddress.getCity(), storeAddress.getState(), storeAddress.getZip());
                    binding.storeCityState.setText(cityStateZip);

                    // A null, empty or "0" check number hides the order number row.
                    if(order != null && order.getPosCheckNo() != null && !TextUtils.isEmpty(order.getPosCheckNo())
                            && !order.getPosCheckNo().equals("0")) {
                        // Prefixing "000" and then dropping as many leading characters as the
                        // check number has always leaves its last three characters, zero-padded.
                        // For example "7" gives "0007" then "007", "42" gives "00042" then "042",
                        // and "1234" gives "0001234" then "234".
                        String modifiedOrderId = "000" + order.getPosCheckNo();
                        modifiedOrderId = modifiedOrderId.substring(order.getPosCheckNo().length());
                        binding.orderNumber.setText(String.format(getString(R.string.orderNumCap), modifiedOrderId));
                    } else {
                        binding.orderNumber.setVisibility(View.GONE);
                    }

                    Date orderExecuteDate = order.getOrderDate();
                    // Month/day/two-digit year, a dash, then 12-hour time with the AM/PM marker
                    // directly after the minutes. The marker text follows the device locale.
                    DateFormat dateFormat = new SimpleDateFormat("MM/dd/yy - h:mmaa", Locale.getDefault());
                    binding.orderDate.setText(dateFormat.format(orderExecuteDate));

                    showOrderType();
                } else if(order != null){
                    showProgress();
                    StoreManager.getInstance().fetchStores(Arrays.asList(order.getStoreId()), new ResultCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            hideProgress();
                            // Only the first store in StoreManager's list is used, and nothing is
                            // shown if that list is null or empty.
                            if(StoreManager.getInstance().getStores() != null && StoreManager.getInstance().getStores().size() > 0){
                                store = (DunkinStore) StoreManager.getInstance().getStores().get(0);
                                if(store != null){
                                    StoreManager.getInstance().setSelectedStore((DunkinStore) store);
                                    StoreAddress storeAddress = store.getAddress();
                                    String cityStateZip = String.format(getString(R.string.cityStatePlaceholder), storeAddress.getCity(), storeAddress.getState(), storeAddress.getZip());

                                    final StringBuilder address1 = new StringBuilder(storeAddress.getLine1());
                                    if (storeAddress.getLine2() != null && storeAddress.getLine2().length() > 0) {
                                        address1.append(", ");
                                        address1.append(storeAddress.getLine2());
                                    }

                                    binding.storeAddress.setText(address1.toString());
                                    binding.storeCityState.setText(cityStateZip);
                                    showOrderType();
                                    // Needed because the map may already be ready by the time the
                                    // fetch returns. If it is not ready, this call does nothing
                                    // and the Glide callback moves the map later.
                                    moveMapToStore();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            hideProgress();
                            // Only a NetworkException asks for re-authentication. Any other
                            // failure just hides the progress indicator, leaving the address
                            // fields empty.
                            if(throwable instanceof NetworkException){
                                bus.post(new AuthenticationRequiredEvent());
                            }
                        }
                    });
                }

                // The fragment is built in read-only receipt mode, with prices and edit controls
                // hidden. It replaces whatever occupies orderReviewContainer.
                OrderReviewFragment orderReviewFragment = OrderReviewFragment.newInstance(this.order, null);
                orderReviewFragment.setHidePrices();
                orderReviewFragment.hideEdits();

                orderReviewFragment.setReceiptView(true);

                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.orderReviewContainer, orderReviewFragment);
                ft.commit();

                // A null card ending hides the paid-with row instead of showing an empty
                // placeholder.
                if (order != null && order.getCardNoEnding() != null) {
                    binding.paidWith.setText(String.format(Locale.getDefault(), getString(R.string.paidWithCard), order.getCardNoEnding()));
                } else {
                    binding.paidWith.setVisibility(View.GONE);
                }

                // Runs for both store paths, so the map can be ready before or after the store
                // fetch completes.
                initMap();
            }
        } catch (final IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up map support, builds a Google API client with this activity as both listeners, and
     * fetches the map asynchronously. requireNonNull throws if the layout has no fragment with id
     * map.
     */
    public void initMap(){
        MapsInitializer.initialize(getApplicationContext());

        apiClient = GoogleApiHelper.buildClient(this, this, this);
        SupportMapFragment mapFragment = (SupportMapFragment) Objects.requireNonNull(getSupportFragmentManager().findFragmentById(R.id.map));

        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                map = googleMap;
                if (map != null) {
                    Drawable pin = getResources().getDrawable(R.drawable.selected_pin);
                    // The pin is scaled to half its intrinsic size, for example 80x120 becomes
                    // 40x60.
                    int pinWidth = pin.getIntrinsicWidth()/2;
                    int pinHeight = pin.getIntrinsicHeight()/2;

                    Glide.with(ReceiptActivity.this)
                            .asBitmap()
                            .load(R.drawable.selected_pin)
                            .apply(new RequestOptions().override(pinWidth, pinHeight))
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    // An anchor of (0,1) puts the bitmap's bottom-left corner on
                                    // the store coordinate.
                                    markerOptions = new MarkerOptions().anchor(0f,1f).icon(BitmapDescriptorFactory.fromBitmap(resource));
                                    map.setBuildingsEnabled(false);
                                    map.getUiSettings().setMapToolbarEnabled(false);
                                    map.getUiSettings().setMyLocationButtonEnabled(false);

                                    // Runs only after the icon is ready, so the marker and the
                                    // camera move happen together.
                                    moveMapToStore();
                                }
                            });
                }
            }
        });

    }

    /**
     * Places the marker and moves the camera to the selected store, but only when the map, the
     * store and its coordinates all exist. If neither fine nor coarse location is granted, both
     * are requested under code 8194 and the camera is not moved on this call.
     */
    private void moveMapToStore() {
        if(map != null){
            DunkinStore currentStore = StoreManager.getInstance().getSelectedStore();
            if(currentStore != null && currentStore.getCoordinates() != null){
                if(markerOptions != null){
                    markerOptions.position(new LatLng(currentStore.getCoordinates().getLatitude(), currentStore.getCoordinates().getLongitude())).title(currentStore.getName());
                    map.addMarker(markerOptions);
                }

                if (PermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        PermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    PermissionChecker.requestPermissions(this,
                            new String[]{ Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION},
                            8194);

                } else {
                    // A new client is built on every call. When it is not yet connected, the
                    // camera still centres on the store, and zoomForStore uses whatever
                    // lastLocation already holds, possibly nothing.
                    apiClient = GoogleApiHelper.buildClient(this, this, this);
                    if(apiClient != null  && apiClient.isConnected()){
                        lastLocation = LocationServices.FusedLocationApi.getLastLocation(apiClient);

                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(currentStore.getCoordinates().getLatitude(), currentStore.getCoordinates().getLongitude()), zoomForStore(currentStore)));
                    } else {
                        LatLng newLatLng = new LatLng(currentStore.getCoordinates().getLatitude(), currentStore.getCoordinates().getLongitude());
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(newLatLng, zoomForStore(currentStore)));
                    }
                }
            }
        }
    }

    /**
     * Connection failures are ignored, so the map simply keeps the zoom it gets with no location.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Turns the distance between the last known location and the store into a zoom level. Up to 10
     * miles is converted to meters, under 25 miles is fixed at 40233, and anything else at 80467.
     * The result is scaled by 5.7 into the radius of a transparent-stroke circle added to the map,
     * which means every call adds another circle. For example, 2 miles gives 3218.68 m, then a
     * radius of 18346.5 m, then a zoom of 16 - log2(36.69), about 10.8. With no location there is
     * no circle and the zoom is 15.
     */
    private float zoomForStore(DunkinStore store) {
        Circle userLocationCircle = null;
        if(lastLocation != null && store != null && store.getCoordinates() != null){
            float userRegisteredRange = GoogleApiHelper.distanceInMiles(lastLocation.getLatitude(),  lastLocation.getLongitude(),
                    store.getCoordinates().getLatitude(), store.getCoordinates().getLongitude());

            // Miles to meters, capped at fixed radii for larger distances
            if(userRegisteredRange <= 10){
                userRegisteredRange = (float) (userRegisteredRange * 1609.34);
            } else if(userRegisteredRange < 25){
                userRegisteredRange = 40233;
            } else {
                userRegisteredRange = 80467;
            }

            final float zoomLevel = (float) (userRegisteredRange * 5.7);

            userLocationCircle = map.addCircle(new CircleOptions()
                    .center(new LatLng(store.getCoordinates().getLatitude(), store.getCoordinates().getLongitude()))
                    .radius(zoomLevel)
                    .strokeColor(Color.TRANSPARENT));
        }

        return zoomForCircle(userLocationCircle);
    }

    // Zoom level at which the circle's radius fits the map; 15 when there is no circle
    public float zoomForCircle(Circle circle) {
        // Each doubling of the radius lowers the zoom by one: 500 m gives 16, 1000 m gives 15 and
        // 250 m gives 17.
        return circle != null
                ? (float)(16 - Math.log(circle.getRadius() / 500.0) / Math.log(2))
                : 15f;
    }

    /**
     * Matches the pickup method case-insensitively against three known values and sets the icon
     * and label to match. A null or unknown method leaves the view as the layout defines it.
     */
    private void showOrderType() {
        String orderType = order.getPickupMethod();
        if(orderType != null){
            if(orderType.equalsIgnoreCase("dine-in")){
                binding.orderType.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.walk_in_gray, 0, 0);
                binding.orderType.setText(R.string.walkInCaps);
            } else if(orderType.equalsIgnoreCase("drive-through")) {
                binding.orderType.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.drive_thru_gray, 0, 0);
                binding.orderType.setText(R.string.driveThruCaps);
            } else if(orderType.equalsIgnoreCase("curbside")) {
                binding.orderType.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.curbside_gray, 0, 0);
                binding.orderType.setText(R.string.curbSideCaps);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 with RESULT_OK opens the map screen carrying this order's JSON as
        // "favoriteOrder". The flags bring an existing instance to the front instead of stacking a
        // new one.
        if (requestCode == 1 && RESULT_OK == resultCode) {
            Intent intent = new Intent(this, MapActivity.class);
            intent.putExtra("isOrder", true);
            intent.putExtra("favoriteOrder", order.toJSON().toString());
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, 32777);
        }
    }

    public void onLoadCancelled() {
        hideProgress();
    }

    /**
     * A NetworkException hides progress and requests re-authentication. An ApiException whose code
     * matches either unavailable-item string and which has a non-empty description clears
     * itemsAvailable. The flag only affects the result when this runs before onAddToOrderResult
     * for the same attempt.
     */
    public void onOrderError(Throwable error) {
        if(error instanceof NetworkException){
            hideProgress();
            bus.post(new AuthenticationRequiredEvent());
        }
        if(error instanceof ApiException){
            ErrorResponse errorResponse = ((ApiException)error).getErrorResponse();
            if((errorResponse.getCode() != null && errorResponse.getCode().equals(getString(R.string.errorItemsNotAvailableCode))
                    || errorResponse.getCode() != null && errorResponse.getCode().equals(getString(R.string.errorOrderItemUnavailable)))
                && errorResponse.getDescription() != null && errorResponse.getDescription().length() > 0){

                if(errorResponse.getDescription() != null && errorResponse.getDescription().length() > 0){
                    itemsAvailable = false;
                }
            }
        }
    }

    /**
     * Success moves to checkout with the message as "itemAddedError" and closes the receipt. On
     * failure, code 0 means no store, and code 1 shows a generic error unless items were reported
     * unavailable. Codes 1 (when items are unavailable) and 2 still go to checkout if the active
     * order has status "Created", and otherwise show the message. Any other code only hides the
     * progress indicator.
     */
    @Override
    public void onAddToOrderResult(boolean success, int code, String message, List<MenuItem> unavailable) {
        if(success){
            Intent intent = new Intent(this, CheckoutActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("itemAddedError", message);
            startActivity(intent);
            finish();
        } else {
            hideProgress();
            switch (code){
                case 0:
                    showError(getString(R.string.errorOrderWithNoStoreSelected));
                    break;
                case 1:
                    if(itemsAvailable) {
                        showError(getString(R.string.errorGeneric));
                    } else {
                        if(OrderManager.getInstance().getActiveOrder() != null && OrderManager.getInstance().getActiveOrder().getStatus().equalsIgnoreCase("Created")){
                            Intent intent = new Intent(this, CheckoutActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                                    | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            intent.putExtra("itemAddedError", message);
                            startActivity(intent);
                            finish();
                        } else {
                            showError(message);
                        }
                    }
                    break;
                case 2:
                    if(OrderManager.getInstance().getActiveOrder() != null && OrderManager.getInstance().getActiveOrder().getStatus().equalsIgnoreCase("Created")){
                        Intent intent = new Intent(this, CheckoutActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                                | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.putExtra("itemAddedError", message);
                        startActivity(intent);
                        finish();
                    } else {
                        showError(message);
                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register in onCreate, so a destroyed activity stops receiving bus events.
        super.onDestroy();

        // Disconnect from the event bus
        bus.unregister(this);
    }

    //region EventListeners
    @Subscribe
    @Override
    public void onDataLoadInitializedEvent(final DataLoadInitializedEvent event) {
        // Each bus handler in this region delegates to the matching handler inherited from the
        // base activity.
        handleDataLoadInitialized();
    }

    @Subscribe
    @Override
    public void onDataLoadFinishedEvent(final DataLoadFinishedEvent event) {
        handleDataLoadFinished();
    }

    @Subscribe
    @Override
    public void onActiveOrderRetrievedEvent(final ActiveOrderRetrievedEvent event) {
        handleActiveOrderRetrieved();
    }
    //endregion

    @Override
    protected boolean isTopBarVisible() {
        return true;
    }

    @Override
    protected boolean isBotBarVisible() {
        return true;
    }

    @Override
    protected String getTopBarText() {
        return getString(R.string.receipt);
    }

    @Override
    protected String getTopBarExpandedText() {
        return null;
    }

    @Override
    protected List<TopBarTab> getTopBarTabs() {
        return null;
    }

    @Override
    protected int getTopBarBackground() {
        return R.drawable.header_background;
    }

    @Override
    protected int getTopBarExpandedBackground() {
        return 0;
    }

    @Override
    protected String getBottomBarLeftText() {
        return null;
    }

    @Override
    protected int getBottomBarLeftImage() {
        return R.drawable.dd_menu;
    }

    @Override
    protected String getBottomBarRightText() {
        return null;
    }

    @Override
    protected int getBottomBarRightImage() {
        return 0;
    }

    @Override
    protected void onBottomBarLeftClicked() {
        // The left bottom-bar button toggles the settings panel between open and closed.
        showSettings(!isSettingsOpen());
    }

    @Override
    protected void onBottomBarRightClicked() {

    }

    @Override
    protected boolean canShowBottomCheckout() {
        return false;
    }

    protected boolean hasDrawer() {
        return true;
    }

    @Override
    protected void inflate(ViewGroup contentFrame) {
        // Inflates the receipt layout into the content frame, attaching it, and keeps the binding
        // that onCreate and the map code rely on.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.receipt_layout, contentFrame, true);
    }

    @Subscribe
    @Override
    public void onOnTheGoEnabledEvent(OnTheGoEnabledEvent event) {
        handleOnTheGoEnabled();
    }

    @Subscribe
    @Override
    public void onMaintenanceModeEvent(MaintenanceModeEvent event) {
        handleMaintenanceMode();
    }

    @Subscribe
    @Override
    public void onForcedUpgradeEvent(ForcedUpgradeEvent event) {
        handleForcedUpgrade();
    }

    @Subscribe
    @Override
    public void onNewVersionAvailableEvent(NewVersionAvailableEvent event) {
        handleNewVersionAvailable();
    }

    @Subscribe
    @Override
    public void onClearStatusPopupsEvent(ClearStatusPopupsEvent event) {
        handleClearStatusPopups();
    }

    @Subscribe
    public void onUserDataRetrievedEvent(UserDataRetrievedEvent event){
        // Rebuilds the side menu once user data arrives, because it may depend on the signed-in
        // user.
        updateHamburgerMenu();
    }
}
