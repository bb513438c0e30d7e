/*
 * Shows the receipt screen after an order is placed. It takes the active order from OrderManager,
 * fetching it when none is cached, and embeds an OrderReviewFragment in receipt mode. It fills in
 * the store address, order number, date, payment card and pickup instructions, and draws the
 * selected store on a Google map zoomed by the user's distance. Cancel and favorite actions start
 * other screens, and their results come back through onActivityResult, which handles request codes
 * 0 to 3. The fields order, store and favoriteOrder are shared between the async callbacks and
 * those results, and favoriteFlowActive tells onStop whether to keep the active order.
 */
package com.ixverix.android.dunkindonuts.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.data.DunkinOrder;
import com.ixverix.android.dunkindonuts.data.DunkinStore;
import com.ixverix.android.dunkindonuts.fragments.OrderReviewFragment;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.store.StoreAddress;
import com.ixverix.android.sdk.store.StoreAttributes;
import com.ixverix.android.sdk.store.StoreCoordinates;
import com.dunkinbrands.otgo.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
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
import com.google.android.gms.tasks.OnSuccessListener;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import common.ActiveOrderRetrievedEvent;
import common.DataLoadFinishedEvent;
import common.ClearStatusPopupsEvent;
import common.DataLoadInitializedEvent;
import common.ForcedUpgradeEvent;
import common.OnTheGoEnabledEvent;
import common.OrderLoadedEvent;
import common.MaintenanceModeEvent;
import common.NewVersionAvailableEvent;
import common.UserDataRetrievedEvent;
import common.AuthenticationRequiredEvent;
import common.FavoriteImages;
import common.OrderTracker;
import common.GoogleApiHelper;
import common.AnalyticsTracker;
import common.TaskCallback;
import o.OrderManager;
import o.StoreManager;
import common.SessionState;
import common.ApiException;
import app.NetworkException;
import app.ErrorResponse;
import common.ApiClient;
import common.UserSessionManager;
import common.MessageBus;
import common.BusListener;
import core.PermissionHelper;
import o.AnalyticsEvents;
import common.TopBarTab;
import androidx.fragment.app.FragmentTransaction;
import common.OrderSyncManager;
import common.PostOrderBinding;
import common.BindingInflater;

/**
 * Acts as its own GoogleApiClient listener: onConnected runs centerMapOnStore again, while
 * suspension and connection failure are ignored.
 */
public class PostOrderActivity extends DunkinActivity implements GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks {
    /**
     * Assigned only in inflate; every view in this screen is reached through it.
     */
    private PostOrderBinding binding;

    @Inject
    public MessageBus bus;

    /**
     * Fused location client read by showDistanceTo for the distance label; created in onCreate.
     */
    private FusedLocationProviderClient locationClient;

    /**
     * Order being shown. It is set by onStart, loadActiveOrder and its retrieval callback, and
     * read by showOrder and by both favorite flows.
     */
    private DunkinOrder order;

    /**
     * Store of the shown order, taken either from StoreManager's selected store or from the first
     * store fetched by the order's store id.
     */
    private DunkinStore store;

    /**
     * Last fix delivered to showDistanceTo; set to null when the fused client returns none.
     */
    Location currentLocation;

    /**
     * Favorite copy of this order, found by matching order id in the refetched favorites list.
     * Request 1's result continues to customization only when it is set.
     */
    private DunkinOrder favoriteOrder;

    /**
     * Null until the map fragment's async callback delivers it; centerMapOnStore does nothing
     * while it is null.
     */
    private GoogleMap map;

    /**
     * Marker template built once the pin bitmap loads; its position and title are overwritten on
     * each centerMapOnStore call.
     */
    private MarkerOptions storeMarker;

    /**
     * Built in setUpMap and built again on each centerMapOnStore call that has location
     * permission.
     */
    private GoogleApiClient googleApiClient;

    /**
     * Static, so it is shared by every instance and outlives recreation of this activity;
     * zoomLevelFor falls back to zoom 15 while it is null.
     */
    private static Location lastKnownLocation;

    /**
     * Set to true when the favorites-limit modal opens, so that onStop keeps the active order. It
     * is set back to false once the favorites list has been refetched after a save, or when the
     * flow is left without saving.
     */
    private boolean favoriteFlowActive;

    /**
     * Review fragment most recently placed in the confirmation container by showOrder.
     */
    OrderReviewFragment reviewFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // binding is assigned only in inflate, so inflate must have run by the time super.onCreate
        // returns, because the next lines already use binding.
        super.onCreate(savedInstanceState);
        this.baseBinding.setClickHandler(new ReviewButtonListener());
        this.binding.setHandler(new OrderActionListener());
        // Injection has to come before register, because bus is an injected field and stays null
        // until then.
        DunkinApplication.getInstance().getComponent().inject(this);
        this.bus.register(this);
        // The hideCancel extra hides the cancel button; onNewIntent applies the same check to a
        // new intent.
        if (getIntent().getBooleanExtra("hideCancel", false)) {
            this.binding.cancelButton.setVisibility(8);
        }
        this.binding.header.title.setText(getString(R.string.coffeeOClock));
        setUpMap();
        // locationClient must exist before loadActiveOrder, because showOrder reaches
        // showDistanceTo, which reads it.
        this.locationClient = LocationServices.getFusedLocationProviderClient(this);
        loadActiveOrder();
    }

    @Override
    protected void inflate(ViewGroup viewGroup) {
        // Inflates the receipt layout and attaches it to the container handed in by the base
        // class.
        this.binding = (PostOrderBinding) BindingInflater.inflate(getLayoutInflater(), R.layout.post_order_layout, viewGroup, true);
    }

    @Override
    protected boolean isTopBarVisible() {
        return true;
    }

    public void setUpMap() {
        // Maps is initialized before any use of BitmapDescriptorFactory, which the marker icon
        // needs later.
        MapsInitializer.initialize(getApplicationContext());
        // This activity is passed as both connection listeners, so a successful connection reaches
        // onConnected and centers the map.
        this.googleApiClient = GoogleApiHelper.buildClient(this, this, this);
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                PostOrderActivity.this.map = googleMap;
                if (PostOrderActivity.this.map != null) {
                    Drawable drawable = PostOrderActivity.this.getResources().getDrawable(R.drawable.selected_pin);
                    // The pin is requested at half its intrinsic size; for a 96 by 128 pixel
                    // drawable, Glide is asked for 48 by 64.
                    final int intrinsicWidth = drawable.getIntrinsicWidth() / 2;
                    final int intrinsicHeight = drawable.getIntrinsicHeight() / 2;
                    Glide.with(PostOrderActivity.this).asBitmap().load(Integer.valueOf(R.drawable.selected_pin)).apply(new RequestOptions().override(intrinsicWidth, intrinsicHeight)).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            // Anchor (0, 1) puts the icon's bottom-left corner on the store's
                            // coordinate.
                            PostOrderActivity.this.storeMarker = new MarkerOptions().anchor(0.0f, 1.0f).icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                            PostOrderActivity.this.map.setBuildingsEnabled(false);
                            PostOrderActivity.this.map.getUiSettings().setMapToolbarEnabled(false);
                            PostOrderActivity.this.map.getUiSettings().setMyLocationButtonEnabled(false);
                            // Centering waits for the bitmap so the marker can be placed. Earlier
                            // centerMapOnStore calls from onConnected still move the camera but
                            // add no marker, because storeMarker is null then.
                            PostOrderActivity.this.centerMapOnStore();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getBooleanExtra("hideCancel", false)) {
            this.binding.cancelButton.setVisibility(8);
        }
        // setIntent makes later getIntent calls see the new extras; reloading then swaps in a
        // fresh review fragment.
        setIntent(intent);
        loadActiveOrder();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reads the cached active order without fetching. After onStop has cleared it this returns
        // null, and the order shown before stays in this.order.
        DunkinOrder activeOrder = OrderManager.getInstance().getActiveOrder();
        if (activeOrder != null) {
            this.order = activeOrder;
            String label = this.order.getPickupMethod();
            // A null pickup method is tracked as an empty label.
            String formattedLabel = label != null ? label : "";
            AnalyticsTracker.from(this).trackReceipt(formattedLabel);
        }
    }

    /**
     * Shows or hides the favorite button according to settings, then uses the cached active order
     * or asks the server for it. It leaves for HomeActivity only when the server has none either;
     * otherwise showOrder renders the result.
     */
    private void loadActiveOrder() {
        if (DunkinSettingsManager.getInstance().isFavoritePromptEnabled()) {
            this.binding.favoriteButton.setVisibility(0);
        } else {
            this.binding.favoriteButton.setVisibility(8);
        }
        this.order = OrderManager.getInstance().getActiveOrder();
        if (this.order == null) {
            OrderManager.getInstance().retrieveActiveOrder(false, new TaskCallback() {
                @Override
                public void onSuccess(Object obj) {
                    PostOrderActivity.this.order = OrderManager.getInstance().getActiveOrder();
                    // Posted before the branch, so this activity's own onActiveOrderRetrievedEvent
                    // and other listeners refresh whether or not an order came back.
                    PostOrderActivity.this.bus.post(new ActiveOrderRetrievedEvent());
                    if (PostOrderActivity.this.order == null) {
                        Intent intent = new Intent(PostOrderActivity.this, HomeActivity.class);
                        // With no order to show, HomeActivity is started with the flags shown and
                        // this screen is finished.
                        intent.addFlags(268468224);
                        PostOrderActivity.this.startActivity(intent);
                        PostOrderActivity.this.finish();
                    } else {
                        PostOrderActivity.this.showOrder();
                    }
                }

                @Override
                public void onError(Throwable th) {
                    PostOrderActivity.this.hideProgress();
                    // A NetworkException is posted as an authentication failure; the error message
                    // below is still shown.
                    if (th instanceof NetworkException) {
                        PostOrderActivity.this.bus.post(new AuthenticationRequiredEvent());
                    }
                    if (th instanceof ApiException) {
                        ErrorResponse errorResponse = ((ApiException) th).getErrorResponse();
                        // A null or empty title gives the generic error; otherwise a dialog shows
                        // the response's detail and title.
                        if (errorResponse.getTitle() == null || errorResponse.getTitle().length() <= 0) {
                            PostOrderActivity.this.showError(PostOrderActivity.this.getString(R.string.errorGeneric));
                        } else {
                            PostOrderActivity.this.showErrorDialog(errorResponse.getDetail(), errorResponse.getTitle());
                        }
                    } else {
                        PostOrderActivity.this.showError(PostOrderActivity.this.getString(R.string.errorGeneric));
                    }
                    // showOrder still runs; with a null order it renders nothing.
                    PostOrderActivity.this.showOrder();
                }
            });
            return;
        }
        showOrder();
    }

    private void showPickupInstructions(DunkinStore dunkinStore) {
        boolean hasBypassLane = hasMobileBypassLane(dunkinStore);
        // The instructions follow the pickup type stored in settings, not the order's own pickup
        // method. Drive-thru text also depends on the bypass-lane attribute, and any other type
        // leaves the views unchanged.
        switch (DunkinSettingsManager.getInstance().getPickupType()) {
            case WALKIN:
                this.binding.pickupTypeText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.walk_in_gray, 0, 0);
                this.binding.pickupTypeText.setText(R.string.walkInCaps);
                this.binding.pickupInstructionsText.setText(getString(R.string.order_confirmation_walk_in));
                return;
            case DRIVETHRU:
                this.binding.pickupTypeText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.drive_thru_gray, 0, 0);
                this.binding.pickupTypeText.setText(R.string.driveThruCaps);
                if (hasBypassLane) {
                    this.binding.pickupInstructionsText.setText(getString(R.string.order_confirmation_drive_thru_next_gen));
                    return;
                } else {
                    this.binding.pickupInstructionsText.setText(getString(R.string.order_confirmation_drive_thru_traditional));
                    return;
                }
            case CURBSIDE:
                this.binding.pickupTypeText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.curbside_gray, 0, 0);
                this.binding.pickupTypeText.setText(R.string.curbSideCaps);
                this.binding.pickupInstructionsText.setText(getString(R.string.order_confirmation_curb_side));
                return;
            default:
                return;
        }
    }

    /**
     * Renders the receipt for this.order and does nothing when it is null; store details come from
     * the selected store or from an async fetch.
     */
    private void showOrder() {
        if (this.order != null) {
            // A new fragment is built on each call and put in with replace, so repeated calls from
            // onNewIntent leave one fragment in the container.
            this.reviewFragment = OrderReviewFragment.newInstance(this.order, null);
            this.reviewFragment.hideEdits();
            this.reviewFragment.setHidePrices();
            this.reviewFragment.setReceiptView(true);
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            beginTransaction.replace(R.id.confirmationFragmentContainer, this.reviewFragment);
            beginTransaction.commit();
            // Without a card ending the payment line is hidden; otherwise the ending fills the
            // paidWithCard format in the default locale.
            if (this.order == null || this.order.getCardNoEnding() == null) {
                this.binding.paymentText.setVisibility(8);
            } else {
                this.binding.paymentText.setText(String.format(Locale.getDefault(), getString(R.string.paidWithCard), new Object[]{this.order.getCardNoEnding()}));
            }
            this.store = StoreManager.getInstance().getSelectedStore();
            // The call button and curbside prompt appear only when the pickup method is exactly
            // "curbside" (case-sensitive) and a store is known.
            if (!(this.order.getPickupMethod() == null || !this.order.getPickupMethod().equals("curbside") || this.store == null)) {
                this.binding.callStoreButton.setVisibility(0);
                this.binding.callStoreButton.setText(this.store.getPhoneNumber());
                this.binding.callStoreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The store is read at click time, so the number dialed is whatever the
                        // field holds then.
                        PostOrderActivity.this.callStore(PostOrderActivity.this.store.getPhoneNumber());
                    }
                });
                this.binding.curbsidePromptText.setText(getString(R.string.speedUpYourNextDunkinRun));
            }
            if (this.store != null) {
                StoreAddress address = this.store.getAddress();
                StringBuilder builder = new StringBuilder(address.getLine1());
                if (address.getLine2() != null && address.getLine2().length() > 0) {
                    builder.append(", ");
                    builder.append(address.getLine2());
                }
                this.binding.storeAddressText.setText(builder.toString());
                this.binding.mapStoreAddressText.setText(builder.toString());
                // City, state and zip fill the cityStatePlaceholder format; the same text goes to
                // the card and to the map overlay.
                String cityState = String.format(getString(R.string.cityStatePlaceholder), new Object[]{address.getCity(), address.getState(), address.getZip()});
                this.binding.storeCityText.setText(cityState);
                this.binding.mapStoreCityText.setText(cityState);
                // The order number is hidden when the POS check number is null, empty or "0".
                if (this.order == null || this.order.getPosCheckNo() == null || TextUtils.isEmpty(this.order.getPosCheckNo()) || this.order.getPosCheckNo().equals("0")) {
                    this.binding.orderNumberText.setVisibility(8);
                } else {
                    // Prefixing "000" and cutting at the original length always leaves the last
                    // three characters: "7" gives "0007".substring(1) = "007", "42" gives "042",
                    // and "12345" gives "345".
                    this.binding.orderNumberText.setText(String.format(getString(R.string.orderNumCap), new Object[]{("000" + this.order.getPosCheckNo()).substring(this.order.getPosCheckNo().length())}));
                }
                Date orderDate = this.order.getOrderDate();
                // Formatted in the default locale as month/day/year, then 12-hour time with the
                // am/pm marker.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy - h:mmaa", Locale.getDefault());
                this.binding.orderDateText.setText(simpleDateFormat.format(orderDate));
                // Distance and instructions are filled last, after the text fields, since the
                // distance arrives asynchronously.
                updateStoreDistance();
                showPickupInstructions(this.store);
            } else if (!(this.order == null)) {
                showProgress();
                StoreManager.getInstance().fetchStores(Arrays.asList(new String[]{this.order.getStoreId()}), new TaskCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        PostOrderActivity.this.hideProgress();
                        // Only the first fetched store is used. It becomes the selected store, so
                        // centerMapOnStore and the call-permission retry find it later.
                        if (StoreManager.getInstance().getStores() != null && StoreManager.getInstance().getStores().size() > 0) {
                            PostOrderActivity.this.store = (DunkinStore) StoreManager.getInstance().getStores().get(0);
                            if (PostOrderActivity.this.store != null) {
                                StoreManager.getInstance().setSelectedStore(PostOrderActivity.this.store);
                                StoreAddress address = PostOrderActivity.this.store.getAddress();
                                StringBuilder builder = new StringBuilder(address.getLine1());
                                if (address.getLine2() != null && address.getLine2().length() > 0) {
                                    builder.append(", ");
                                    builder.append(address.getLine2());
                                }
                                PostOrderActivity.this.binding.storeAddressText.setText(builder.toString());
                                PostOrderActivity.this.binding.mapStoreAddressText.setText(builder.toString());
                                String cityState = String.format(PostOrderActivity.this.getString(R.string.cityStatePlaceholder), new Object[]{address.getCity(), address.getState(), address.getZip()});
                                PostOrderActivity.this.binding.storeCityText.setText(cityState);
                                PostOrderActivity.this.binding.mapStoreCityText.setText(cityState);
                                PostOrderActivity.this.updateStoreDistance();
                                PostOrderActivity.this.showPickupInstructions(PostOrderActivity.this.store);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable th) {
                        // A failed fetch hides progress and leaves the store fields blank; a
                        // NetworkException is also posted as an authentication failure.
                        PostOrderActivity.this.hideProgress();
                        if (th instanceof NetworkException) {
                            PostOrderActivity.this.bus.post(new AuthenticationRequiredEvent());
                        }
                    }
                });
            }
            // Tracking runs for each non-null order, before any store fetch has finished.
            OrderTracker.getInstance().track(this.order);
        }
    }

    /**
     * Handles results of the screens this activity starts. Request 0 is the cancel confirmation, 1
     * the FragmentDisplayActivity opened after a favorite is saved, 2 the favorites-limit modal,
     * and 3 ReplaceFavoriteActivity.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 0) {
            // -1 is RESULT_OK: the user confirmed the cancellation.
            if (i2 == -1) {
                showProgress();
                trackEvent(AnalyticsEvents.Event._order_cancel);
                AnalyticsTracker.from(this).trackOrderCancelled(true);
                // The order is dropped from sync before the server cancel, using the active order
                // as it stands at this moment.
                OrderSyncManager.getInstance().setCurrentOrder(null);
                OrderSyncManager.getInstance().removeOrder(OrderManager.getInstance().getActiveOrder(), null);
                // Success and failure both clear the cart, post ActiveOrderRetrievedEvent, start
                // HomeActivity with the flags shown and finish; only the failure path also clears
                // the active order here.
                OrderManager.getInstance().cancelActiveOrder(new TaskCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        OrderManager.getInstance().clearCart();
                        PostOrderActivity.this.bus.post(new ActiveOrderRetrievedEvent());
                        Intent intent = new Intent(PostOrderActivity.this, HomeActivity.class);
                        intent.addFlags(603979776);
                        PostOrderActivity.this.startActivity(intent);
                        PostOrderActivity.this.finish();
                    }

                    @Override
                    public void onError(Throwable th) {
                        if (th instanceof NetworkException) {
                            PostOrderActivity.this.bus.post(new AuthenticationRequiredEvent());
                        }
                        OrderManager.getInstance().setActiveOrder(null);
                        OrderManager.getInstance().clearCart();
                        PostOrderActivity.this.bus.post(new ActiveOrderRetrievedEvent());
                        Intent intent = new Intent(PostOrderActivity.this, HomeActivity.class);
                        intent.addFlags(603979776);
                        PostOrderActivity.this.startActivity(intent);
                        PostOrderActivity.this.finish();
                    }
                });
            } else if (i2 == 0) {
                // RESULT_CANCELED means the user kept the order, tracked as not cancelled.
                AnalyticsTracker.from(this).trackOrderCancelled(false);
            }
        } else if (i == 1) {
            // Result 257 moves on to FavoriteOrderCustomizationActivity only when the saved
            // favorite was found; any other result hides the progress left showing while the
            // favorite was saved.
            if (i2 != 257 || this.favoriteOrder == null) {
                hideProgress();
            } else {
                Intent intent2 = new Intent(this, FavoriteOrderCustomizationActivity.class);
                intent2.putExtra("favoriteOrder", this.favoriteOrder.getOrderId());
                startActivityForResult(intent2, 32777);
            }
        } else if (i == 2) {
            // Result 258 from the limit modal opens the replace screen as request 3; any other
            // result ends the favorite flow, so a later onStop clears the order again.
            if (i2 == 258) {
                startActivityForResult(new Intent(this, ReplaceFavoriteActivity.class), 3);
            } else {
                this.favoriteFlowActive = false;
            }
        } else if (i == 3 && i2 != -1) {
            this.favoriteFlowActive = false;
        } else if (i == 3 && i2 == -1) {
            // Name of the replaced favorite, used in the success message below.
            final String stringExtra = intent.getStringExtra("oldOrderName");
            // The save is posted 100 ms later on a Handler for the current thread. The
            // hideProgress call below runs first, and the delayed task shows progress again
            // itself.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    PostOrderActivity.this.showProgress();
                    // Repeats the add-and-refetch steps of onFavoriteClick, but ends with the
                    // replacement success modal instead of the naming screen.
                    OrderManager.getInstance().addFavoriteOrder(PostOrderActivity.this.order, new TaskCallback() {
                        @Override
                        public void onSuccess(Object obj) {
                            if (OrderManager.getInstance().getActiveOrder() != null) {
                                OrderManager.getInstance().setActiveOrder(null);
                                OrderManager.getInstance().clearCart();
                                PostOrderActivity.this.bus.post(new ActiveOrderRetrievedEvent());
                            }
                            PostOrderActivity.this.trackEvent(AnalyticsEvents.Event._favorite_created);
                            // After a successful save, the favorite prompt is turned off in
                            // settings and the button is hidden for the rest of this screen.
                            DunkinSettingsManager.getInstance().setFavoritePromptEnabled(false);
                            PostOrderActivity.this.binding.favoriteButton.setVisibility(8);
                            OrderManager.getInstance().retrieveFavoriteOrders(new TaskCallback() {
                                @Override
                                public void onSuccess(Object obj) {
                                    List<DunkinOrder> favorites = OrderManager.getInstance().getFavoriteOrders();
                                    // The refetched list is stored in settings and passed to
                                    // analytics before the search for this order.
                                    DunkinSettingsManager.getInstance().setFavoriteOrders(favorites);
                                    AnalyticsEvents.getInstance().setFavorites(OrderManager.getInstance().getFavoriteOrders());
                                    if (favorites == null || favorites.size() <= 0) {
                                        PostOrderActivity.this.hideProgress();
                                    } else {
                                        // Keeps the first favorite whose order id equals the shown
                                        // order's id. favoriteOrder is not reset before the
                                        // search, so with no match it keeps any earlier value.
                                        for (DunkinOrder dunkinOrder : favorites) {
                                            if (dunkinOrder.getOrderId().equals(PostOrderActivity.this.order.getOrderId())) {
                                                PostOrderActivity.this.favoriteOrder = dunkinOrder;
                                                break;
                                            }
                                        }
                                        if (PostOrderActivity.this.favoriteOrder != null) {
                                            Intent intent = new Intent(PostOrderActivity.this, ModalActivity.class);
                                            intent.putExtra("type", 4);
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("icon", R.drawable.favorite_replaced);
                                            bundle.putString("title", PostOrderActivity.this.getString(R.string.success));
                                            // Fills yourAHasBeenReplacedByB with the old name from
                                            // the result extra and the new favorite's name.
                                            bundle.putString("message", String.format(PostOrderActivity.this.getString(R.string.yourAHasBeenReplacedByB), new Object[]{stringExtra, PostOrderActivity.this.favoriteOrder.getFavName()}));
                                            bundle.putString("button2", PostOrderActivity.this.getString(R.string.done));
                                            intent.putExtra("args", bundle);
                                            PostOrderActivity.this.startActivityForResult(intent, 32777);
                                            AnalyticsTracker.from(PostOrderActivity.this).trackFavoriteReplaced();
                                        } else {
                                            PostOrderActivity.this.hideProgress();
                                        }
                                    }
                                    // Cleared after a successful refetch and in the refetch's
                                    // onError; the addFavoriteOrder onError path below leaves the
                                    // flag as it was.
                                    PostOrderActivity.this.favoriteFlowActive = false;
                                }

                                @Override
                                public void onError(Throwable th) {
                                    PostOrderActivity.this.hideProgress();
                                    if (th instanceof NetworkException) {
                                        PostOrderActivity.this.bus.post(new AuthenticationRequiredEvent());
                                    }
                                    PostOrderActivity.this.favoriteFlowActive = false;
                                }
                            });
                        }

                        @Override
                        public void onError(Throwable th) {
                            PostOrderActivity.this.hideProgress();
                            if (th instanceof NetworkException) {
                                PostOrderActivity.this.bus.post(new AuthenticationRequiredEvent());
                            }
                            // Same error rule as in loadActiveOrder: a titled ApiException gets a
                            // dialog with its detail and title, and anything else gets the generic
                            // error.
                            if (th instanceof ApiException) {
                                ErrorResponse errorResponse = ((ApiException) th).getErrorResponse();
                                if (errorResponse.getTitle() == null || errorResponse.getTitle().length() <= 0) {
                                    PostOrderActivity.this.showError(PostOrderActivity.this.getString(R.string.errorGeneric));
                                } else {
                                    PostOrderActivity.this.showErrorDialog(errorResponse.getDetail(), errorResponse.getTitle());
                                }
                            } else {
                                PostOrderActivity.this.showError(PostOrderActivity.this.getString(R.string.errorGeneric));
                            }
                        }
                    });
                }
            }, 100);
            hideProgress();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 8193: phone call permission, 8194: location permission
        switch (requestCode) {
            case 8193:
                // Only the first grant result is checked, and 0 is
                // PackageManager.PERMISSION_GRANTED. The retried call uses the selected store's
                // number.
                if (grantResults.length > 0 && grantResults[0] == 0) {
                    callStore(StoreManager.getInstance().getSelectedStore().getPhoneNumber());
                }
                break;
            case 8194:
                if (grantResults.length > 0 && grantResults[0] == 0) {
                    // The request lists fine location first, so the fine-location answer alone
                    // decides whether the map is centered.
                    centerMapOnStore();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns the fused last location only when fine or coarse location is granted and the given
     * client is non-null and connected; otherwise it returns null.
     */
    private Location lastLocationFrom(GoogleApiClient client) {
        if ((PermissionHelper.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0 || PermissionHelper.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0) && client != null && client.isConnected()) {
            return LocationServices.FusedLocationApi.getLastLocation(client);
        }
        return null;
    }

    private void callStore(String phoneNumber) {
        // With CALL_PHONE granted, ACTION_CALL places the call directly. Otherwise permission is
        // requested with code 8193, and onRequestPermissionsResult retries the call once it is
        // granted.
        if (PermissionHelper.checkSelfPermission(this, "android.permission.CALL_PHONE") == 0) {
            Intent intent = new Intent("android.intent.action.CALL");
            intent.setData(Uri.parse("tel:" + phoneNumber));
            startActivity(intent);
            return;
        }
        PermissionHelper.requestPermissions(this, new String[]{"android.permission.CALL_PHONE"}, 8193);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Skipped while a favorite flow is active, so the order survives the trip through the
        // limit and replace screens.
        if (!this.favoriteFlowActive) {
            // The location sync is chained after the user fetch. A null location is still sent,
            // and the location is saved on the application only after the sync succeeds.
            UserSessionManager.getInstance().fetchUser(new TaskCallback() {
                @Override
                public void onSuccess(Object obj) {
                    PostOrderActivity.this.bus.post(new OrderLoadedEvent());
                    // A separate client with no callbacks is built here only to read the last
                    // location.
                    GoogleApiClient client = GoogleApiHelper.buildClient(PostOrderActivity.this, null, null);
                    final Location location = PostOrderActivity.this.lastLocationFrom(client);
                    OrderSyncManager.getInstance().syncLocation(location, ApiClient.getInstance().getUserId(), new TaskCallback() {
                        @Override
                        public void onSuccess(Object obj) {
                            DunkinApplication.getInstance().setLastLocation(location);
                        }

                        @Override
                        public void onError(Throwable th) {
                            if (th instanceof NetworkException) {
                                PostOrderActivity.this.bus.post(new AuthenticationRequiredEvent());
                            }
                        }
                    });
                }

                @Override
                public void onError(Throwable th) {
                    if (th instanceof NetworkException) {
                        PostOrderActivity.this.bus.post(new AuthenticationRequiredEvent());
                    }
                }
            });
            // The active order and cart are cleared on stop, so when this screen returns onStart
            // finds no active order and keeps the order it already holds.
            if (OrderManager.getInstance().getActiveOrder() != null) {
                OrderManager.getInstance().setActiveOrder(null);
                OrderManager.getInstance().clearCart();
                this.bus.post(new ActiveOrderRetrievedEvent());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate.
        this.bus.unregister(this);
    }

    protected int getMenuResId() {
        return 0;
    }

    @Override
    public void onBackPressed() {
        // Unlike onStop, this clears the active order even during a favorite flow, then starts
        // HomeActivity with the flags shown and finishes.
        if (OrderManager.getInstance().getActiveOrder() != null) {
            OrderManager.getInstance().setActiveOrder(null);
            OrderManager.getInstance().clearCart();
            this.bus.post(new ActiveOrderRetrievedEvent());
        }
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(268468224);
        startActivity(intent);
        finish();
    }

    /**
     * Each bus listener below forwards its event to the base-class handler with the matching name.
     */
    @Override
    @BusListener
    public void onActiveOrderRetrievedEvent(ActiveOrderRetrievedEvent activeOrderRetrievedEvent) {
        handleActiveOrderRetrieved();
    }

    @Override
    protected String getTopBarText() {
        return getString(R.string.receiptCaps);
    }

    @Override
    protected String getTopBarExpandedText() {
        return null;
    }

    @Override
    protected String getBottomBarRightText() {
        return null;
    }

    @Override
    protected List<TopBarTab> getTopBarTabs() {
        return null;
    }

    @Override
    protected String getBottomBarLeftText() {
        return null;
    }

    @Override
    protected int getBottomBarRightImage() {
        return 0;
    }

    @Override
    protected int getTopBarBackground() {
        return R.drawable.header_background;
    }

    @Override
    protected int getBottomBarLeftImage() {
        return R.drawable.brown_lines;
    }

    @Override
    protected boolean isBotBarVisible() {
        return false;
    }

    protected boolean hasRightAction() {
        return true;
    }

    @Override
    protected boolean canShowBottomCheckout() {
        return false;
    }

    protected boolean isTabsEnabled() {
        return false;
    }

    @Override
    protected Drawable getTopBarRightImage() {
        // Loaded with a null theme as the close icon for the top bar's right action.
        return getResources().getDrawable(R.drawable.delete_brown, null);
    }

    @Override
    protected void onTopBarRightClick() {
        // The close is tracked with whether the session is active, then HomeActivity is started
        // with the flags shown.
        if (SessionState.getInstance().isActive()) {
            AnalyticsTracker.from(this).trackClose(AnalyticsTracker.Screen.RECEIPT, true);
        } else {
            AnalyticsTracker.from(this).trackClose(AnalyticsTracker.Screen.RECEIPT, false);
        }
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(603979776);
        startActivity(intent);
    }

    @Override
    protected int getTopBarExpandedBackground() {
        return 0;
    }

    @Override
    protected void onBottomBarLeftClicked() {
    }

    @Override
    protected void onBottomBarRightClicked() {
    }

    protected void onRefresh() {
    }

    /** Sends the analytics event of the receipt. */
    private void trackEvent(AnalyticsEvents.Event event) {
        AnalyticsEvents.getInstance().track(this, event);
    }

    @Override
    @BusListener
    public void onDataLoadInitializedEvent(DataLoadInitializedEvent dataLoadInitializedEvent) {
        handleDataLoadInitialized();
    }

    @Override
    @BusListener
    public void onDataLoadFinishedEvent(DataLoadFinishedEvent dataLoadFinishedEvent) {
        handleDataLoadFinished();
    }

    @Override
    @BusListener
    public void onOnTheGoEnabledEvent(OnTheGoEnabledEvent onTheGoEnabledEvent) {
        handleOnTheGoEnabled();
    }

    @Override
    @BusListener
    public void onMaintenanceModeEvent(MaintenanceModeEvent maintenanceModeEvent) {
        handleMaintenanceMode();
    }

    @Override
    @BusListener
    public void onForcedUpgradeEvent(ForcedUpgradeEvent forcedUpgradeEvent) {
        handleForcedUpgrade();
    }

    @Override
    @BusListener
    public void onNewVersionAvailableEvent(NewVersionAvailableEvent newVersionAvailableEvent) {
        handleNewVersionAvailable();
    }

    @Override
    @BusListener
    public void onClearStatusPopupsEvent(ClearStatusPopupsEvent clearStatusPopupsEvent) {
        clearStatusPopups();
    }

    @BusListener
    public void onUserDataRetrievedEvent(UserDataRetrievedEvent userDataRetrievedEvent) {
        // A user-data refresh only rebuilds the hamburger menu.
        updateHamburgerMenu();
    }

    public void updateStoreDistance() {
        // Without a store there is no distance to show, and the label keeps its previous text.
        if (this.store != null) {
            showDistanceTo(this.store.getCoordinates());
        }
    }

    private void showDistanceTo(final StoreCoordinates storeCoordinates) {
        // Without fine or coarse permission the distance text is left as it is; unlike
        // centerMapOnStore, no permission request is made here.
        if (PermissionHelper.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0 || PermissionHelper.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            // The listener is tied to this activity, so the Tasks API drops it once the activity
            // stops.
            this.locationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    if (location != null) {
                        PostOrderActivity.this.currentLocation = location;
                        // Distance in miles from GoogleApiHelper fills the mi format string in the
                        // default locale.
                        float distance = GoogleApiHelper.distanceInMiles(storeCoordinates.getLatitude(), storeCoordinates.getLongitude(), PostOrderActivity.this.currentLocation.getLatitude(), PostOrderActivity.this.currentLocation.getLongitude());
                        PostOrderActivity.this.binding.distanceText.setText(String.format(Locale.getDefault(), PostOrderActivity.this.getString(R.string.mi), new Object[]{Float.valueOf(distance)}));
                        return;
                    }
                    // A null fix clears currentLocation and leaves the distance text unchanged.
                    PostOrderActivity.this.currentLocation = null;
                }
            });
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        centerMapOnStore();
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    /**
     * Places the pin and moves the camera to the selected store. This needs the map, a selected
     * store with coordinates, and location permission. Without permission it requests it with code
     * 8194, and a grant calls this method again. The marker is added only after the pin bitmap has
     * loaded.
     */
    private void centerMapOnStore() {
        if (this.map != null) {
            DunkinStore store = StoreManager.getInstance().getSelectedStore();
            if (store != null && store.getCoordinates() != null) {
                if (!(this.storeMarker == null || store == null)) {
                    this.storeMarker.position(new LatLng(store.getCoordinates().getLatitude(), store.getCoordinates().getLongitude())).title(store.getName());
                    this.map.addMarker(this.storeMarker);
                }
                if (PermissionHelper.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0 || PermissionHelper.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                    // The client is rebuilt on each call. Only when it is already connected is
                    // lastKnownLocation refreshed before the zoom is worked out.
                    this.googleApiClient = GoogleApiHelper.buildClient(this, this, this);
                    if (this.googleApiClient != null && this.googleApiClient.isConnected() && store != null) {
                        lastKnownLocation = LocationServices.FusedLocationApi.getLastLocation(this.googleApiClient);
                        LatLng latLng = new LatLng(store.getCoordinates().getLatitude(), store.getCoordinates().getLongitude());
                        if (latLng != null) {
                            this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(store.getCoordinates().getLatitude(), store.getCoordinates().getLongitude()), zoomLevelFor(store)));
                            return;
                        }
                        return;
                    } else if (new LatLng(store.getCoordinates().getLatitude(), store.getCoordinates().getLongitude()) != null) {
                        this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(store.getCoordinates().getLatitude(), store.getCoordinates().getLongitude()), zoomLevelFor(store)));
                        return;
                    } else {
                        return;
                    }
                }
                // Fine and coarse are requested together; code 8194 routes the answer back to
                // centerMapOnStore.
                PermissionHelper.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 8194);
            }
        }
    }

    /**
     * Turns the distance from lastKnownLocation to the store into a zoom level by adding a circle
     * centered on the store and sizing the zoom to it. Within 10 miles the radius is the distance
     * in meters. Example: 2 miles gives 3218.68 m, times 5.7 is about 18347 m, and zoomForCircle
     * returns about 10.8.
     */
    private float zoomLevelFor(DunkinStore dunkinStore) {
        Circle circle = null;
        if (!(lastKnownLocation == null || dunkinStore == null || dunkinStore.getCoordinates() == null)) {
            float radius;
            float distance = GoogleApiHelper.distanceInMiles(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude(), dunkinStore.getCoordinates().getLatitude(), dunkinStore.getCoordinates().getLongitude());
            // Miles to meters, capped at about 25 and 50 miles for far-away stores
            if (((double) distance) <= 10.0d) {
                radius = (float) (((double) distance) * 1609.34d);
            } else if (((double) distance) < 25.0d) {
                radius = 40233.0f;
            } else {
                radius = 80467.0f;
            }
            // Scaling by 5.7 widens the view beyond the bare distance. Between 10 and 25 miles,
            // 40233 × 5.7 ≈ 229328 m gives zoom ≈ 7.2; from 25 miles on, 80467 × 5.7 ≈ 458662 m
            // gives zoom ≈ 6.2.
            radius = (float) (((double) radius) * 5.7d);
            // The circle is added to the map as a side effect, with stroke color 0, and only its
            // radius feeds the zoom.
            circle = this.map.addCircle(new CircleOptions().center(new LatLng(dunkinStore.getCoordinates().getLatitude(), dunkinStore.getCoordinates().getLongitude())).radius((double) radius).strokeColor(0));
        }
        return zoomForCircle(circle);
    }

    public float zoomForCircle(Circle circle) {
        if (circle != null) {
            // A 500 m radius maps to zoom 16, and each doubling of the radius lowers it by one:
            // 1000 m gives 15 and 4000 m gives 13. A null circle gives 15.
            return (float) (16.0d - (Math.log(circle.getRadius() / 500.0d) / Math.log(2.0d)));
        }
        return 15.0f;
    }

    /**
     * Returns true when any attribute is named MobileByPassLane with value true, both compared
     * ignoring case; once found, later attributes cannot reset it. A null store gives false.
     */
    public boolean hasMobileBypassLane(DunkinStore dunkinStore) {
        boolean z = false;
        if (dunkinStore == null) {
            return false;
        }
        for (StoreAttributes storeAttributes : dunkinStore.getAttributes()) {
            boolean z2;
            if (storeAttributes.getName().equalsIgnoreCase("MobileByPassLane") && storeAttributes.getValue().equalsIgnoreCase("true")) {
                z2 = true;
            } else {
                z2 = z;
            }
            z = z2;
        }
        return z;
    }

    /**
     * Click handlers bound to the receipt layout through binding.setHandler in onCreate.
     */
    public class OrderActionListener {
        public void onCancelClick(View view) {
            // Starts the confirmation modal with request code 0; the user's choice is handled in
            // onActivityResult.
            Intent intent = new Intent(PostOrderActivity.this, ModalActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putString("title", PostOrderActivity.this.getString(R.string.cancelThisOrder));
            bundle.putString("message", PostOrderActivity.this.getString(R.string.areYouSureYouWantToCancel));
            bundle.putString("topButtonText", PostOrderActivity.this.getString(R.string.noDontCancel));
            bundle.putString("bottomButtonText", PostOrderActivity.this.getString(R.string.yesCancel));
            intent.putExtra("type", 17);
            intent.putExtra("args", bundle);
            PostOrderActivity.this.startActivityForResult(intent, 0);
        }

        public void onFavoriteClick(View view) {
            List<DunkinOrder> favorites = OrderManager.getInstance().getFavoriteOrders();
            // With fewer than 10 favorites, or no loaded list, the order is saved at once;
            // otherwise the limit modal opens.
            if (favorites == null || favorites.size() < 10) {
                PostOrderActivity.this.showProgress();
                OrderManager.getInstance().addFavoriteOrder(PostOrderActivity.this.order, new TaskCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        // On a successful save, the active order and cart are cleared at once,
                        // while this.order stays for the favorite lookup below.
                        if (OrderManager.getInstance().getActiveOrder() != null) {
                            OrderManager.getInstance().setActiveOrder(null);
                            OrderManager.getInstance().clearCart();
                            PostOrderActivity.this.bus.post(new ActiveOrderRetrievedEvent());
                        }
                        PostOrderActivity.this.trackEvent(AnalyticsEvents.Event._favorite_created);
                        DunkinSettingsManager.getInstance().setFavoritePromptEnabled(false);
                        PostOrderActivity.this.binding.favoriteButton.setVisibility(8);
                        OrderManager.getInstance().retrieveFavoriteOrders(new TaskCallback() {
                            @Override
                            public void onSuccess(Object obj) {
                                List<DunkinOrder> favorites = OrderManager.getInstance().getFavoriteOrders();
                                DunkinSettingsManager.getInstance().setFavoriteOrders(favorites);
                                AnalyticsEvents.getInstance().setFavorites(OrderManager.getInstance().getFavoriteOrders());
                                if (favorites == null || favorites.size() <= 0) {
                                    PostOrderActivity.this.hideProgress();
                                    return;
                                }
                                // Matches by order id as in the replace flow; favoriteOrder is not
                                // reset before this search either.
                                for (DunkinOrder dunkinOrder : favorites) {
                                    if (dunkinOrder.getOrderId().equals(PostOrderActivity.this.order.getOrderId())) {
                                        PostOrderActivity.this.favoriteOrder = dunkinOrder;
                                        break;
                                    }
                                }
                                if (PostOrderActivity.this.favoriteOrder != null) {
                                    // Opens FragmentDisplayActivity as request 1 with the
                                    // favorite's image, background key and id; progress stays
                                    // visible until that result arrives.
                                    Intent intent = new Intent(PostOrderActivity.this, FragmentDisplayActivity.class);
                                    intent.putExtra("type", 3);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("title", PostOrderActivity.this.getString(R.string.nameYourFavoriteCaps));
                                    bundle.putInt("imagePlaceholder", R.drawable.fav_tile_white_11);
                                    bundle.putString("image", FavoriteImages.getImageUrl(PostOrderActivity.this, PostOrderActivity.this.favoriteOrder));
                                    bundle.putString("backgroundUrlKey", FavoriteImages.getBackgroundUrlKey(PostOrderActivity.this, PostOrderActivity.this.favoriteOrder));
                                    bundle.putString("favoriteOrder", PostOrderActivity.this.favoriteOrder.getOrderId());
                                    intent.putExtra("args", bundle);
                                    PostOrderActivity.this.startActivityForResult(intent, 1);
                                    return;
                                }
                                PostOrderActivity.this.hideProgress();
                            }

                            @Override
                            public void onError(Throwable th) {
                                PostOrderActivity.this.hideProgress();
                                if (th instanceof NetworkException) {
                                    PostOrderActivity.this.bus.post(new AuthenticationRequiredEvent());
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable th) {
                        PostOrderActivity.this.hideProgress();
                        if (th instanceof NetworkException) {
                            PostOrderActivity.this.bus.post(new AuthenticationRequiredEvent());
                        }
                        if (th instanceof ApiException) {
                            ErrorResponse errorResponse = ((ApiException) th).getErrorResponse();
                            if (errorResponse.getTitle() == null || errorResponse.getTitle().length() <= 0) {
                                PostOrderActivity.this.showError(PostOrderActivity.this.getString(R.string.errorGeneric));
                            } else {
                                PostOrderActivity.this.showErrorDialog(errorResponse.getDetail(), errorResponse.getTitle());
                            }
                        } else {
                            PostOrderActivity.this.showError(PostOrderActivity.this.getString(R.string.errorGeneric));
                        }
                    }
                });
                return;
            }
            // At the limit, a modal with cancel and continue buttons opens with request code 2.
            Intent intent = new Intent(PostOrderActivity.this, ModalActivity.class);
            intent.putExtra("type", 4);
            Bundle bundle = new Bundle();
            bundle.putInt("icon", R.drawable.limit_favorites);
            bundle.putString("title", PostOrderActivity.this.getString(R.string.uhOh));
            bundle.putString("message", PostOrderActivity.this.getString(R.string.youCanOnlySave));
            bundle.putString("button1", PostOrderActivity.this.getString(R.string.cancelCaps));
            bundle.putBoolean("colorConfig2", true);
            bundle.putString("button2", PostOrderActivity.this.getString(R.string.okContinue));
            intent.putExtra("args", bundle);
            PostOrderActivity.this.startActivityForResult(intent, 2);
            // Set after the modal starts but before this activity stops behind it, so onStop keeps
            // the active order.
            PostOrderActivity.this.favoriteFlowActive = true;
            AnalyticsTracker.from(PostOrderActivity.this).trackFavoriteLimit();
        }
    }

    // Clears the active order before any navigation action leaves this screen
    public class ReviewButtonListener extends DunkinActivity.ClickHandler {
        /**
         * Each handler only sets the active order to null; the cart is left as it is and no event
         * is posted.
         */
        public void onPayClick(View view) {
            OrderManager.getInstance().setActiveOrder(null);
        }

        public void onEditClick(View view) {
            OrderManager.getInstance().setActiveOrder(null);
        }

        public void onDeleteClick(View view) {
            OrderManager.getInstance().setActiveOrder(null);
        }

        public void onShareClick(View view) {
            OrderManager.getInstance().setActiveOrder(null);
        }

        public void onReorderClick(View view) {
            OrderManager.getInstance().setActiveOrder(null);
        }

        public void onCallClick(View view) {
            OrderManager.getInstance().setActiveOrder(null);
        }

        public void onDirectionsClick(View view) {
            OrderManager.getInstance().setActiveOrder(null);
        }

        public void onDetailsClick(View view) {
            OrderManager.getInstance().setActiveOrder(null);
        }

        public void onRemoveClick(View view) {
            OrderManager.getInstance().setActiveOrder(null);
        }

        public void onSaveClick(View view) {
            OrderManager.getInstance().setActiveOrder(null);
        }

        public void onSkipClick(View view) {
            OrderManager.getInstance().setActiveOrder(null);
        }

        public void onRateClick(View view) {
            OrderManager.getInstance().setActiveOrder(null);
        }

        public void onInfoClick(View view) {
            OrderManager.getInstance().setActiveOrder(null);
        }

        public void onHelpClick(View view) {
            OrderManager.getInstance().setActiveOrder(null);
        }

        public void onCloseClick(View view) {
            OrderManager.getInstance().setActiveOrder(null);
        }
    }
}
