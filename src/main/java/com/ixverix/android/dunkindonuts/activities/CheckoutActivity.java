package com.ixverix.android.dunkindonuts.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.data.DunkinOrder;
import com.ixverix.android.dunkindonuts.data.DunkinStore;
import com.ixverix.android.dunkindonuts.data.DunkinOffer;
import com.ixverix.android.dunkindonuts.fragments.AddCardFragment;
import com.ixverix.android.dunkindonuts.fragments.AddValueFragment;
import com.ixverix.android.dunkindonuts.fragments.OrderReviewFragment;
import com.ixverix.android.dunkindonuts.fragments.SelectPaymentCardFragment;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.dunkindonuts.util.FontSpan;
import com.ixverix.android.dunkindonuts.views.OfferInfoView;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.offer.Offer;
import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment;
import com.ixverix.android.sdk.payment.giftcard.CardDesignModel;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import com.ixverix.android.sdk.settings.objects.AvailableDesigns;
import com.ixverix.android.sdk.store.StoreAddress;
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
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import common.ActiveOrderRetrievedEvent;
import common.DataLoadFinishedEvent;
import common.ClearStatusPopupsEvent;
import common.DataLoadInitializedEvent;
import com.ixverix.android.dunkindonuts.fragments.DropDownModalFragment;
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment;
import common.DropDownMessageListener;
import common.ModalButtonListener;
import common.ForcedUpgradeEvent;
import common.CardsChangedEvent;
import common.OnTheGoEnabledEvent;
import common.MaintenanceModeEvent;
import common.NewVersionAvailableEvent;
import o.OrderQueryEvent;
import common.UserDataRetrievedEvent;
import common.AuthenticationRequiredEvent;
import com.ixverix.android.dunkindonuts.fragments.CardDesignSelectorFragment;
import app.CardDesign;
import o.ModalButtonCallback;
import common.CardMenuCallback;
import common.AddValueListener;
import common.AddValueCallback;
import common.OfferListener;
import common.OrderReviewListener;
import common.PickupOptions;
import common.AddCardListener;
import common.CheckoutListener;
import common.PaymentSelectionListener;
import o.Analytics;
import common.GoogleApiHelper;
import common.AnalyticsTracker;
import common.CheckoutAnalytics;
import core.AppUtils;
import common.RequestCallback;
import o.RecentOrdersListener;
import common.GiftCardManager;
import o.OrderManager;
import o.StoreManager;
import o.SessionManager;
import core.AddRecentOrdersTask;
import common.ApiErrorException;
import app.NetworkException;
import app.ErrorResponse;
import common.ApiClient;
import o.RegisterCardRequest;
import common.MessageBus;
import common.OnBusEvent;
import o.CheckoutLayoutBinding;
import core.PermissionHelper;
import o.AnalyticsEvents;
import com.ixverix.android.sdk.cart.order.PurchaseOrder;
import app.PaymentMethod;
import common.DrawerItem;
import common.TopBarTab;
import androidx.fragment.app.FragmentTransaction;
import core.LayoutBinder;

/**
 * Implements the callback interfaces of the payment, add-card, add-value, order-review and offer
 * fragments, and of the location client, so that each of those components reports back to this
 * activity rather than to its own listener object.
 */
@Instrumented
public class CheckoutActivity extends DunkinActivity implements OrderReviewListener, GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks, PaymentSelectionListener, common.PaymentCardListener, AddCardListener, RecentOrdersListener, AddValueListener, CheckoutListener, OfferListener {

    /**
     * Static, so it outlives this instance and is shared by all of them. moveMapToStore writes it
     * only when the location client is connected, and drawStoreRadius reads it. While it is null,
     * no radius circle is drawn and the map zooms to 15.
     */
    private static Location lastLocation;
    /**
     * Static snapshot of OrderManager's active order. It is refreshed on create, on a new intent,
     * after offer changes and after results with request codes 5 and 16, and it is what the
     * rebuilt OrderReviewFragment is given.
     */
    private static DunkinOrder currentOrder;
    /**
     * Stays null until Glide delivers the resized pin bitmap. moveMapToStore adds no marker while
     * it is null. The same options object is reused, and its position and title are reset on every
     * move.
     */
    private MarkerOptions markerOptions;
    /**
     * The marker currently on the map. It is removed before a new one is added, so moving to
     * another store leaves a single pin.
     */
    private Marker storeMarker;
    private CheckoutLayoutBinding binding;
    private DropDownModalFragment modalFragment;
    private GoogleMap map;
    private GoogleApiClient googleApiClient;
    private GiftCard selectedGiftCard;
    /**
     * Last known device location from the fused client. The success listener in
     * fetchDistanceToStore sets it asynchronously, or sets it to null when the client has no fix.
     */
    Location userLocation;
    private FusedLocationProviderClient locationClient;
    /**
     * Kept so that updateCheckoutLayout can detach the previous listener before attaching a new
     * one. Without this, each ActiveOrderRetrievedEvent would stack another global-layout listener
     * on the root view.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;

    @Inject
    public MessageBus bus;
    /**
     * Read once at the end of onCreate. When it is non-null, it is sent with the device IP address
     * as request headers on the purchase call.
     */
    private String sessionId;
    /**
     * Mirrors the latest OrderQueryEvent. While it is true, updatePlaceOrderButton always disables
     * the button and onBottomBarRightClicked ignores taps.
     */
    private boolean orderPending = false;

    /**
     * Created once by showOrder and reused while it is attached. Later calls only refresh its
     * selection, so the chosen payment survives order reloads.
     */
    private SelectPaymentCardFragment paymentCardFragment;
    private AddCardFragment addCardFragment;
    /**
     * Non-null once any add-value flow has been opened. onNewIntent and onActivityResult forward
     * to it from then on, even after its modal has closed.
     */
    private AddValueFragment addValueFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // binding is assigned only in inflate(). The lines below use it straight after
        // super.onCreate, so the layout must have been inflated by the time that call returns.
        super.onCreate(savedInstanceState);

        //Setup event handling.
        binding.setHandlers(new ClickHandlers());

        // Inject dependencies and register for event delivery
        DunkinApplication.getInstance().getAppComponent().inject(this);
        // bus is a field filled by inject(), so registering must come after the injection line.
        // Registering first would call register on null.
        bus.register(this);

        // PlaceOrderButton
        baseBinding.placeOrderButton.setText(R.string.submitOrder);
        // Clears any compound drawable so the button shows only the submit text. The price is made
        // visible here, and updateCheckoutLayout hides it again when the total is zero or less.
        baseBinding.placeOrderButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        baseBinding.priceText.setVisibility(View.VISIBLE);

        //Google Map
        MapsInitializer.initialize(getApplicationContext());
        // Two location APIs are used: the fused client gives the last location for the distance
        // text, and the GoogleApiClient drives the map camera through onConnected and
        // moveMapToStore.
        locationClient = LocationServices.getFusedLocationProviderClient(this);
        googleApiClient = GoogleApiHelper.buildClient(this, this, this);

        // Only runs with a store selected; otherwise the allergies text keeps whatever the layout
        // defines. The same block is rebuilt after a store change (request code 5).
        if (StoreManager.getInstance().getSelectedStore() != null) {
            final String phone = StoreManager.getInstance().getSelectedStore().getPhoneNumber();
            // Make the store phone number a clickable link.
            binding.allergiesText.setText(String.format(getString(R.string.before), phone));
            // A Spannable is built from the same formatted string so that spans can be applied by
            // searching for substrings. Both the phone number and the allergies word are set in
            // the bold font, and then the phone number alone gets the click span. For example, if
            // the text contains "555-0100", only that run is bold and tappable, and a tap calls
            // callStore.
            Spannable mSpannable = Spannable.Factory.getInstance().newSpannable(String.format(getString(R.string.before), phone));
            AppUtils.applySpanToText(binding.allergiesText, mSpannable, new FontSpan(getApplicationContext(), "GothamBold.ttf"), phone);
            AppUtils.applySpanToText(binding.allergiesText, mSpannable, new FontSpan(getApplicationContext(), "GothamBold.ttf"), getString(R.string.allergies));
            AppUtils.applySpanToText(binding.allergiesText, mSpannable, new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    callStore(phone);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);// set to false to remove underline
                }
            }, phone);
            // A ClickableSpan receives taps only when the TextView has a LinkMovementMethod.
            // Without this line the phone number would render but would not dial.
            binding.allergiesText.setMovementMethod(new LinkMovementMethod());
        }


        //Add payment text header in bold
        StringBuilder noteBuilder = new StringBuilder(getString(R.string.noteAboutYourTotalHeader))
                .append(getString(R.string.noteAboutYourTotalMsg1))
                .append(getString(R.string.noteAboutYourTotalMsg2));

        // Only the header substring is set in bold. This default text uses the Msg1 variant until
        // showTotalNote rebuilds the note for the selected payment.
        Spannable mSpannable = Spannable.Factory.getInstance().newSpannable(noteBuilder.toString());
        AppUtils.applySpanToText(binding.totalNote, mSpannable, new FontSpan(getApplicationContext(), "GothamBold.ttf"), getString(R.string.noteAboutYourTotalHeader));

        // The map fragment must be declared in the checkout layout under R.id.map, because the
        // cast result is used without a null check. The map arrives asynchronously, so all map
        // setup waits for onMapReady.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                map = googleMap;
                if (map != null) {
                    // The pin is loaded at half of its intrinsic size through Glide's override.
                    // For example, a 80×120 drawable becomes a 40×60 bitmap.
                    Drawable selectedPin = getResources().getDrawable(R.drawable.selected_pin);
                    int pinWidth = selectedPin.getIntrinsicWidth();
                    int pinHeight = selectedPin.getIntrinsicHeight();
                    int resizeWidth = pinWidth / 2;
                    int resizeHeight = pinHeight / 2;

                    Glide.with(CheckoutActivity.this)
                            .asBitmap()
                            .load(R.drawable.selected_pin)
                            .apply(new RequestOptions().override(resizeWidth, resizeHeight))
                            .into(new SimpleTarget<Bitmap>() {

                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    // anchor(0, 1) pins the bottom-left corner of the icon to the
                                    // store coordinate. Scrolling, the toolbar and the my-location
                                    // button are turned off so the map stays a static view centred
                                    // on the store. moveMapToStore is called here because any
                                    // earlier call ran without markerOptions and placed no pin.
                                    markerOptions = new MarkerOptions().anchor(0, 1).icon(BitmapDescriptorFactory.fromBitmap(resource));
                                    map.setBuildingsEnabled(false);
                                    map.getUiSettings().setMapToolbarEnabled(false);
                                    map.getUiSettings().setMyLocationButtonEnabled(false);
                                    map.getUiSettings().setScrollGesturesEnabled(false);
                                    moveMapToStore();
                                }
                            });
                }
            }
        });

        // Uses the order already cached in OrderManager when there is one. Otherwise it shows the
        // loading indicator and fetches the order; with no order after the fetch, the screen
        // finishes because there is nothing to check out. The event is posted on every successful
        // fetch, including the finishing case.
        currentOrder = OrderManager.getInstance().getActiveOrder();
        if (currentOrder != null) {
            showOrder(currentOrder);
        } else {
            showLoading();
            OrderManager.getInstance().retrieveActiveOrder(true, new RequestCallback() {
                @Override
                public void onSuccess(Object o) {
                    currentOrder = OrderManager.getInstance().getActiveOrder();
                    if (currentOrder == null) {
                        finish();
                    } else {
                        showOrder(currentOrder);
                        hideLoading();
                    }
                    bus.post(new ActiveOrderRetrievedEvent());
                }

                @Override
                public void onFailure(Throwable error) {
                    // A NetworkException additionally asks for re-authentication, and every
                    // failure closes the screen.
                    if (error instanceof NetworkException) {
                        bus.post(new AuthenticationRequiredEvent());
                    }
                    finish();
                }
            });
        }

        // add the scroll changed listener to determine whether we show or hide the paymentSummary view
        baseBinding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Runs on every scroll change so that the floating payment summary appears exactly
                // while the payment card is scrolled out of view.
                toggleFloatingButton();
            }
        });

        // setup the paymentSummary to initial state
        binding.paymentSummary.setPayment(null, 0);
        binding.paymentSummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // scroll up to show the full payment view when floating payment selected
                baseBinding.scrollView.smoothScrollTo((int) binding.pinView.getX(), (int) binding.pinView.getY());
            }
        });

        sessionId = DunkinApplication.getInstance().getSessionId();
    }

    /**
     * Called on every ActiveOrderRetrievedEvent. It anchors the scrolling content above the
     * checkout container, shows the bottom bar, writes the item count and price, and installs the
     * keyboard watcher. With no baseBinding, nothing happens.
     */
    protected void updateCheckoutLayout() {
        if (baseBinding != null) {
            // Add the rule to make the content stop above the checkout view.
            RelativeLayout.LayoutParams contentLayoutParams = (RelativeLayout.LayoutParams)baseBinding.wholeContainer.getLayoutParams();
            contentLayoutParams.addRule(RelativeLayout.ABOVE, R.id.checkoutContainer);
            baseBinding.wholeContainer.setLayoutParams(contentLayoutParams);

            baseBinding.bottomBar.setVisibility(View.VISIBLE);

            if (OrderManager.getInstance().getActiveOrder() != null && OrderManager.getInstance().getActiveOrder().getItems() != null) {
                double total = OrderManager.getInstance().getActiveOrder().getTotal();

                // The count is the sum of quantities, not the number of lines. For example, two
                // coffees plus one donut gives "3".
                int itemCount = 0;
                for (MenuItem item : OrderManager.getInstance().getActiveOrder().getItems()) {
                    itemCount += item.getQuantity();
                }

                baseBinding.itemCountText.setText(String.valueOf(itemCount));

                // A total of zero or less hides the price but still writes it, so a later positive
                // total only needs the visibility switch.
                if (total <= 0) {
                    baseBinding.priceText.setVisibility(View.INVISIBLE);
                }else {
                    baseBinding.priceText.setVisibility(View.VISIBLE);
                }
                baseBinding.priceText.setText(String.format(Locale.getDefault(), getString(R.string.priceDisplay), total));
            }

            // Detaches the listener added by the previous call before creating a new one, so
            // repeated events keep only one listener.
            if (keyboardLayoutListener != null) {
                baseBinding.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
            }
            keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Rect r = new Rect();
                    baseBinding.rootView.getWindowVisibleDisplayFrame(r);
                    int rootHeight = baseBinding.rootView.getRootView().getHeight();
                    // A keyboard is assumed when the hidden part below the visible frame exceeds
                    // 15% of the root height. For example, root 2000 px with a visible bottom of
                    // 1400 px leaves 600 px hidden, which is above 300, so the bottom bar is
                    // hidden.
                    if (rootHeight - r.bottom > rootHeight * 0.15) { // if more than 15% of the screen, its probably a keyboard...
                        baseBinding.bottomBar.setVisibility(View.GONE);
                    } else {
                        baseBinding.bottomBar.setVisibility(View.VISIBLE);
                    }
                }
            };
            baseBinding.rootView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
        }
    }

    /**
     * Needs either the fine or the coarse location permission; without one, nothing is requested
     * and the distance text keeps its old value. The distance arrives asynchronously in the
     * listener, and the callers in this class ignore the returned value.
     */
    private Location fetchDistanceToStore(final StoreCoordinates storeCoords) {

        if ((PermissionHelper.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                || (PermissionHelper.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            locationClient.getLastLocation()
                    .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            // Got last known location. In some rare situations this can be null.
                            if (location != null) {
                                userLocation = location;
                                // The straight-line distance between the store and the user is
                                // formatted through R.string.mi in the default locale.
                                float distance = GoogleApiHelper.distanceInMiles(storeCoords.getLatitude(), storeCoords.getLongitude(), userLocation.getLatitude(), userLocation.getLongitude());
                                binding.distanceText.setText(String.format(Locale.getDefault(),
                                        getString(R.string.mi), distance));
                            } else {
                                userLocation = null;
                            }
                        }
                    });
        }
        return userLocation;
    }

    @Override
    public void onNewIntent(Intent intent) {
        // getIntent() is not replaced here (setIntent is not called), so the order-loading steps
        // mirror onCreate, and the new intent is passed to handleIntent directly below.
        super.onNewIntent(intent);

        currentOrder = OrderManager.getInstance().getActiveOrder();
        if (currentOrder != null) {
            showOrder(currentOrder);
        } else {
            showLoading();
            OrderManager.getInstance().retrieveActiveOrder(true, new RequestCallback() {
                @Override
                public void onSuccess(Object o) {
                    currentOrder = OrderManager.getInstance().getActiveOrder();
                    if (currentOrder == null) {
                        finish();
                    } else {
                        showOrder(currentOrder);
                        hideLoading();
                    }
                    bus.post(new ActiveOrderRetrievedEvent());
                }

                @Override
                public void onFailure(Throwable error) {
                    if (error instanceof NetworkException) {
                        bus.post(new AuthenticationRequiredEvent());
                    }
                    finish();
                }
            });
        }

        // Only forwards the intent once an add-value flow exists, since handleIntent's only action
        // resumes that flow.
        if (addValueFragment != null) {
            handleIntent(intent);
        }
    }


    @OnBusEvent
    public void onOrderQueryEvent(OrderQueryEvent event) {
        // A pending query only records the flag. The button refresh happens when the query is no
        // longer pending; until then updatePlaceOrderButton already treats a pending order as not
        // submittable.
        orderPending = event.isPending();

        if (!orderPending) {
            updatePlaceOrderButton();
        }
    }

    /**
     * Fills the store section, installs the payment and review fragments, and refreshes the
     * button. The store section is filled only when the selected store has an id. If that id
     * equals the order's store id, the local store is used; otherwise the order's store is fetched
     * and becomes the selected store.
     */
    private void showOrder(DunkinOrder order) {

        // get that store!
        String storeId = order.getStoreId();
        DunkinStore store = StoreManager.getInstance().getSelectedStore();
        //store and order store id isn't matching get correct store from server
        if (store != null && store.getStoreId() != null) {
            if (store.getStoreId().equals(storeId)) {
                StoreAddress storeAddress = store.getAddress();
                StringBuilder storeAddr = new StringBuilder(storeAddress.getLine1());
                if (storeAddress.getLine2() != null && storeAddress.getLine2().length() > 0) {
                    storeAddr.append(", ").append(storeAddress.getLine2());
                }

                binding.addressText.setText(storeAddr.toString());
                binding.cityStateText.setText(String.format(getString(R.string.cityStatePlaceholder),
                        storeAddress.getCity(), storeAddress.getState(), storeAddress.getZip()));

                fetchDistanceToStore(store.getCoordinates());
                // The icon and label come from the saved pickup type, not from the store. A type
                // other than the three handled cases leaves the layout defaults.
                PickupOptions.PickupType storeType = DunkinSettingsManager.getInstance().getPickupType();

                switch (storeType) {
                    case WALKIN:
                        binding.orderTypeIcon.setImageResource(R.drawable.walk_in_gray);
                        binding.orderTypeLabel.setText(R.string.walkInCaps);
                        break;
                    case DRIVETHRU:
                        binding.orderTypeIcon.setImageResource(R.drawable.drive_thru_gray);
                        binding.orderTypeLabel.setText(R.string.driveThruCaps);
                        break;
                    case CURBSIDE:
                        binding.orderTypeIcon.setImageResource(R.drawable.curbside_gray);
                        binding.orderTypeLabel.setText(R.string.curbSideCaps);
                        break;
                }
            } else {
                // Fetches just the order's store. The first entry of StoreManager's store list is
                // taken as that store and made the selected store, so later screens and the map
                // use it. An empty list leaves the section unchanged, and a failure shows the
                // generic error.
                List<String> orderStoreIdList = new ArrayList<>();
                orderStoreIdList.add(storeId);
                StoreManager.getInstance().fetchStores(orderStoreIdList, new RequestCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        List<DunkinStore> storeList = StoreManager.getInstance().getStores();
                        if (storeList != null && storeList.size() > 0) {
                            DunkinStore store = storeList.get(0);     // retrieving single store
                            StoreManager.getInstance().setSelectedStore(store);
                            if (store != null) {
                                StoreAddress storeAddress = store.getAddress();
                                binding.addressText.setText(storeAddress.getLine1());
                                binding.cityStateText.setText(String.format(getString(R.string.cityStatePlaceholder),
                                        storeAddress.getCity(), storeAddress.getState(), storeAddress.getZip()));
                                StoreCoordinates coordinates = store.getCoordinates();
                                fetchDistanceToStore(coordinates);
                            }
                            PickupOptions.PickupType storeType = DunkinSettingsManager.getInstance().getPickupType();

                            switch (storeType) {
                                case WALKIN:
                                    binding.orderTypeIcon.setImageResource(R.drawable.walk_in_gray);
                                    binding.orderTypeLabel.setText(R.string.walkInCaps);
                                    break;
                                case DRIVETHRU:
                                    binding.orderTypeIcon.setImageResource(R.drawable.drive_thru_gray);
                                    binding.orderTypeLabel.setText(R.string.driveThruCaps);
                                    break;
                                case CURBSIDE:
                                    binding.orderTypeIcon.setImageResource(R.drawable.curbside_gray);
                                    binding.orderTypeLabel.setText(R.string.curbSideCaps);
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        showError(getString(R.string.errorGeneric));
                    }
                });
            }
        }

        // An attached payment fragment is kept and only refreshed, so the user's choice is not
        // lost. A new one is created with the order total on the first call or after it has been
        // detached.
        if (paymentCardFragment != null && paymentCardFragment.isAdded()) {
            paymentCardFragment.refreshSelection();
        } else {
            paymentCardFragment = SelectPaymentCardFragment.newInstance(this, order.getTotal());

            FragmentTransaction paymentTransaction = getSupportFragmentManager().beginTransaction();
            paymentTransaction.replace(R.id.paymentContainer, paymentCardFragment);
            paymentTransaction.commit();
        }

        // order review
        OrderReviewFragment orderFragment = OrderReviewFragment.newInstance(order, this);
        orderFragment.setOfferListener(this);
        orderFragment.enableOffers();
        FragmentTransaction orderTransaction = getSupportFragmentManager().beginTransaction();
        orderTransaction.replace(R.id.reviewOrderFragmentContainer, orderFragment);
        orderTransaction.commit();

        // commit() is asynchronous, so findFragmentById would still return the old fragment at
        // this point. Posting to the main looper runs loadOffers after the transaction has
        // executed, and the instanceof check covers a failed or replaced commit.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                Fragment newFragment = getSupportFragmentManager().findFragmentById(R.id.reviewOrderFragmentContainer);
                if (newFragment instanceof OrderReviewFragment) {
                    ((OrderReviewFragment) newFragment).loadOffers();
                }
            }
        });

        // Resumes a pending add-value flow carried by the launch intent and then recomputes the
        // button for the new order and payment.
        handleIntent(getIntent());
        updatePlaceOrderButton();
    }

    /**
     * Does nothing without an active order. On success the review fragment is rebuilt from the
     * refreshed active order so the applied or removed offer shows. An API error with a message
     * shows that message with its code; any other failure shows the generic error.
     */
    private void applyOffer(final Offer offer) {
        if (OrderManager.getInstance().getActiveOrder() != null) {
            showLoading();
            updateOffer(offer, new RequestCallback() {
                @Override
                public void onSuccess(Object result) {
                    hideLoading();
                    currentOrder = OrderManager.getInstance().getActiveOrder();
                    OrderReviewFragment orderFragment = OrderReviewFragment.newInstance(currentOrder, CheckoutActivity.this);
                    orderFragment.setOfferListener(CheckoutActivity.this);
                    orderFragment.enableOffers();
                    FragmentTransaction orderTransaction = getSupportFragmentManager().beginTransaction();
                    orderTransaction.replace(R.id.reviewOrderFragmentContainer, orderFragment);
                    orderTransaction.commit();
                }

                @Override
                public void onFailure(Throwable error) {
                    hideLoading();
                    if (error instanceof NetworkException) {
                        bus.post(new AuthenticationRequiredEvent());
                    }
                    if (error instanceof ApiErrorException) {
                        ErrorResponse errorResponse = ((ApiErrorException) error).getErrorResponse();
                        if (errorResponse.getMessage() != null && errorResponse.getMessage().length() > 0) {
                            showErrorDialog(errorResponse.getMessage(), errorResponse.getCode());
                        } else {
                            showError(getString(R.string.errorGeneric));
                        }
                    } else {
                        showError(getString(R.string.errorGeneric));
                    }
                }
            });
        }
    }

    /**
     * The button can be used only when a payment is selected and no order query is pending. For a
     * gift card, the active order must also exist and its total must not exceed the card balance.
     * For example, a total of 12.50 against a balance of 10.00 disables the button, while a credit
     * card enables it whatever the total.
     */
    public void updatePlaceOrderButton() {
        boolean canProceed = true;
        if (paymentCardFragment != null && paymentCardFragment.getSelectedPayment() != null && !orderPending) {
            DunkinOrder order = OrderManager.getInstance().getActiveOrder();
            if (paymentCardFragment.getSelectedPayment().getType() == PaymentMethod.Type.GiftCard) {
                if (!(order != null && order.getTotal() <= paymentCardFragment.getSelectedPayment().getGiftCard().getBalance())) {
                    canProceed = false;
                }
            }
        }else {
            canProceed = false;
        }

        if (canProceed) {
            setCheckoutButtonColor(R.color.dark_pink);
            setCheckoutButtonAlpha(255);
            setCheckoutButtonEnabled(true);
        } else {
            setCheckoutButtonColor(R.color.half_trans_dark_pink);
            setCheckoutButtonAlpha(128);
            setCheckoutButtonEnabled(false);
        }
    }

    /** Colours the place-order button (a colour resource). */
    private void setCheckoutButtonColor(int colorRes) {
        if (baseBinding != null) {
            baseBinding.checkoutLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, colorRes));
        }
    }

    /** Sets the place-order button's opacity, 0 (clear) to 255 (opaque). */
    private void setCheckoutButtonAlpha(int alpha) {
        if (baseBinding != null) {
            // Maps the 0–255 value onto the view alpha. For example, 128 gives about 0.502 and 255
            // gives 1.0.
            baseBinding.checkoutLayout.setAlpha(alpha / 255f);
        }
    }

    private void setCheckoutButtonEnabled(boolean enabled) {
        // Enabling and disabling is left to the base class's bottom call-to-action; only colour
        // and alpha are handled in this class.
        setBottomCTAEnabled(enabled);
    }

    public void toggleFloatingButton() {
        // The floating summary is shown exactly while the payment card is out of view, so the two
        // never appear together.
        if (isPaymentCardVisible()) {
            binding.paymentSummary.setVisibility(View.GONE);
        } else {
            binding.paymentSummary.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Compares the scroll view's hit rectangle with the payment fragment's area. It returns false
     * when the layout is missing or the container holds another fragment type, which leaves the
     * floating summary visible.
     */
    public boolean isPaymentCardVisible() {
        if (baseBinding != null) {
            Rect scrollBounds = new Rect();
            baseBinding.scrollView.getHitRect(scrollBounds);
            final Fragment selectPaymentFragment = getSupportFragmentManager().findFragmentById(R.id.paymentContainer);
            if (selectPaymentFragment instanceof SelectPaymentCardFragment) {
                return ((SelectPaymentCardFragment)selectPaymentFragment).isRectVisible(scrollBounds);
            }
        }
        return false;
    }

    public float zoomForCircle(Circle circle) {
        if (circle != null) {
            // Derives the zoom from the radius in metres, one zoom level per doubling over 500 m.
            // A 500 m circle gives 16, 1000 m gives 15 and 4000 m gives 13; without a circle the
            // zoom is 15.
            return (float) (16 - Math.log(circle.getRadius() / 500) / Math.log(2));
        } else {
            return 15.0F;
        }
    }

    /**
     * Draws a transparent-stroked circle around the store, sized from the user's distance, and
     * returns the zoom that fits it. It needs lastLocation and store coordinates; otherwise no
     * circle is added and the zoom is 15.
     */
    private float drawStoreRadius(DunkinStore store) {
        Circle circle = null;
        if (lastLocation != null && store != null && store.getCoordinates() != null) {
            float distanceInM = GoogleApiHelper.distanceInMiles(lastLocation.getLatitude(), lastLocation.getLongitude(),
                    store.getCoordinates().getLatitude(), store.getCoordinates().getLongitude());
            double fiveStarRadius;

            // The value from distanceInMiles is multiplied by 1609.34 (metres per mile) up to 10,
            // and fixed values are used beyond that. For example, 2 gives 3218.68 m, times 5.7
            // gives about 18346 m, and zoomForCircle then returns about 16 − log2(36.7) ≈ 10.8.
            // From 10 up to 25 the result is 40233 × 5.7 ≈ 229328 m (zoom about 7.2), and 25 or
            // more gives 80467 × 5.7 ≈ 458662 m (zoom about 6.2).
            if (distanceInM <= 10) {
                fiveStarRadius = (float) (distanceInM * 1609.34);
            } else if (distanceInM < 25) {
                fiveStarRadius = 40233;
            } else {
                fiveStarRadius = 80467;
            }

            float radius = (float) (fiveStarRadius * 5.7);
            circle = map.addCircle(new CircleOptions()
                    .center(new LatLng(store.getCoordinates().getLatitude(), store.getCoordinates().getLongitude()))
                    .radius(radius)
                    .strokeColor(Color.TRANSPARENT));
        }
        return zoomForCircle(circle);
    }

    /**
     * Places the pin and moves the camera to the selected store. It is entered from the Glide
     * callback, from onConnected, after a location permission grant, and after a store change.
     * Without a map or store coordinates it does nothing. Without any location permission it only
     * asks for one, and the camera stays where it is.
     */
    private void moveMapToStore() {
        if (map != null) {
            DunkinStore store = StoreManager.getInstance().getSelectedStore();
            if (store != null && store.getCoordinates() != null) {
                // map stuff
                if (markerOptions != null) {

                    // The old pin is removed first, so re-entering this method never leaves two
                    // pins.
                    if (storeMarker != null) {
                        storeMarker.remove();
                    }
                    markerOptions.position(new LatLng(store.getCoordinates().getLatitude(), store.getCoordinates().getLongitude()))
                            .title(store.getName());
                    storeMarker = map.addMarker(markerOptions);
                }

                if (PermissionHelper.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && PermissionHelper.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                    // Request code 8193 is matched in onRequestPermissionsResult, which calls this
                    // method again when the first result is a grant.
                    PermissionHelper.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 8193);
                }else {
                    // The client is built once and connected here, and the last location is read
                    // only if it is already connected. Otherwise the camera moves using whatever
                    // lastLocation already held. onConnected calls back into this method.
                    if (googleApiClient == null) {
                        googleApiClient = GoogleApiHelper.buildClient(this, this, this);
                    }
                    if (googleApiClient != null && !googleApiClient.isConnected()) {
                        googleApiClient.connect();
                    }
                    if (googleApiClient != null && googleApiClient.isConnected() && store != null) {

                        // Only here is lastLocation refreshed, and only while connected, so
                        // drawStoreRadius can size the circle from the device position. When not
                        // connected, the else branch zooms with whatever lastLocation already
                        // held.
                        lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
                        LatLng latLng = new LatLng(store.getCoordinates().getLatitude(), store.getCoordinates().getLongitude());
                        if (latLng != null) {
                            map.moveCamera(CameraUpdateFactory
                                    .newLatLngZoom(new LatLng(store.getCoordinates().getLatitude(), store.getCoordinates().getLongitude()), drawStoreRadius(store)));
                        }
                    } else {
                        LatLng latLng = new LatLng(store.getCoordinates().getLatitude(), store.getCoordinates().getLongitude());
                        if (latLng != null) {
                            map.moveCamera(CameraUpdateFactory
                                    .newLatLngZoom(latLng, drawStoreRadius(store)));
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs after a successful purchase. It logs the order to the analytics helpers, marks the
     * active order "Submitted" before posting the event so listeners see the new status, and opens
     * the confirmation screen. finish() only schedules teardown, so the settings and tracking
     * calls after it still run.
     */
    private void completeOrder(PaymentMethod payment) {
        Analytics.getInstance(this).logPurchase(OrderManager.getInstance().getActiveOrder());
        Analytics.getInstance(this).logOrder(OrderManager.getInstance().getActiveOrder());
        AnalyticsTracker.getInstance(this).trackPurchase(OrderManager.getInstance().getActiveOrder());
        AnalyticsTracker.getInstance(this).trackOrderSubmitted(OrderManager.getInstance().getActiveOrder());

        OrderManager.getInstance().getActiveOrder().setStatus("Submitted");
        bus.post(new ActiveOrderRetrievedEvent());
        Intent confirmIntent = new Intent(this, ConfirmationActivity.class);
        // For a gift-card payment the card goes to the confirmation screen as JSON under
        // "giftCard".
        if (payment.getType() == PaymentMethod.Type.GiftCard) {
            confirmIntent.putExtra("giftCard", payment.getGiftCard().toJson().toString());
        }
        confirmIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        confirmIntent.putExtra("apptentiveSubmitOrderEvent", true);
        startActivity(confirmIntent);
        finish();

        DunkinSettingsManager.getInstance().setOrderPlaced(true);

        // update the default credit card
        if (payment.getType() == PaymentMethod.Type.CreditCard && payment.getCreditCard().getId() != null) {
            DunkinSettingsManager.getInstance().setDefaultCreditCard(payment.getCreditCard());
        }

        CheckoutAnalytics.getInstance(this).trackOrderPlaced(OrderManager.getInstance().getActiveOrder());
    }

    @Override
    public void onDestroy() {
        // Unregistering stops bus events from reaching this destroyed activity and its views. The
        // map location client is disconnected because this class connected it.
        super.onDestroy();
        // remove the event listeners
        bus.unregister(this);
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
    }

    @Override
    public void onOrderUpdated(DunkinOrder order) {
        if (paymentCardFragment != null) {
            paymentCardFragment.setPaymentAmount(order.getTotal());
            binding.paymentSummary.setPayment(paymentCardFragment.getSelectedPayment(), order.getTotal());
        }
    }

    @Override
    protected boolean canShowBottomCheckout() {
        return true;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // The add-value fragment gets every result first, whatever the request code, once an
        // add-value flow has been opened.
        super.onActivityResult(requestCode, resultCode, data);
        if (addValueFragment != null){
            addValueFragment.onActivityResult(requestCode, resultCode, data);
        }
        // Code 0 is the cancel prompt opened by ClickHandlers.onCancelClick. RESULT_OK means the
        // cancel was confirmed; RESULT_CANCELED only records that it was declined.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                // track this if it occurs
                trackEvent(AnalyticsEvents.Event._order_cancel);
                AnalyticsTracker.getInstance(this).trackOrderCancelled(true);

                // The order is cancelled on the server before the active order is dropped.
                // ActiveOrderRetrievedEvent then tells listeners there is no order.
                OrderManager.getInstance().cancelActiveOrder(null);
                OrderManager.getInstance().setActiveOrder((DunkinOrder) null);
                bus.post(new ActiveOrderRetrievedEvent());

                // CLEAR_TOP with SINGLE_TOP returns to an existing HomeActivity and removes the
                // screens above it, including this one.
                Intent newIntent = new Intent(this, HomeActivity.class);
                newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(newIntent);
                finish();
            } else if (resultCode == RESULT_CANCELED) {
                AnalyticsTracker.getInstance(this).trackOrderCancelled(false);
            }
        } else if (requestCode == 1) {
            // Code 1 opens the confirmation screen whatever the result code, attaching the gift
            // card last stored in selectedGiftCard when there is one.
            Intent confirmIntent = new Intent(this, ConfirmationActivity.class);
            if (selectedGiftCard != null) {
                confirmIntent.putExtra("giftCard", selectedGiftCard.toJson().toString());
            }
            confirmIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            confirmIntent.putExtra("apptentiveSubmitOrderEvent", true);
            startActivity(confirmIntent);
            finish();
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                // After code 2 succeeds, the add-value screen opens for selectedGiftCard as an
                // existing card (type 1) in checkout mode; its result returns as code 3.
                Intent autoAddValueIntent = new Intent(this, AddValueActivity.class);
                autoAddValueIntent.putExtra("card", selectedGiftCard.toJson().toString());
                autoAddValueIntent.putExtra("type", 1);
                autoAddValueIntent.putExtra("isCheckoutAdd", true);
                startActivityForResult(autoAddValueIntent, 3);
            }
        } else if (requestCode == 3) {
            // A completed add-value is followed by reloading the gift cards into the picker so the
            // new balance is shown.
            if (resultCode == RESULT_OK) {
                paymentCardFragment.updateGiftCards(GiftCardManager.getInstance().getGiftCards());
            }
        } else if (requestCode == 5) {
            // Code 5 is the store change from onChangeStoreClick. The store section, the allergies
            // link (in dark pink), the map, the order review, the payment amount and the selection
            // are all redrawn for the newly selected store. Without a selected store, nothing
            // changes.
            if (resultCode == Activity.RESULT_OK) {
                currentOrder = OrderManager.getInstance().getActiveOrder();
                DunkinStore store = StoreManager.getInstance().getSelectedStore();

                if (store != null) {
                    StoreAddress storeAddress = store.getAddress();
                    binding.addressText.setText(storeAddress.getLine1());
                    binding.cityStateText.setText(String.format(getString(R.string.cityStatePlaceholder),
                            storeAddress.getCity(), storeAddress.getState(), storeAddress.getZip()));
                    fetchDistanceToStore(store.getCoordinates());
                    PickupOptions.PickupType storeType = DunkinSettingsManager.getInstance().getPickupType();

                    switch (storeType) {
                        case WALKIN:
                            binding.orderTypeIcon.setImageResource(R.drawable.walk_in_gray);
                            binding.orderTypeLabel.setText(R.string.walkInCaps);
                            break;
                        case DRIVETHRU:
                            binding.orderTypeIcon.setImageResource(R.drawable.drive_thru_gray);
                            binding.orderTypeLabel.setText(R.string.driveThruCaps);
                            break;
                        case CURBSIDE:
                            binding.orderTypeIcon.setImageResource(R.drawable.curbside_gray);
                            binding.orderTypeLabel.setText(R.string.curbSideCaps);
                            break;
                    }

                    final String phone = StoreManager.getInstance().getSelectedStore().getPhoneNumber();
                    // Make the store phone number a clickable link.
                    binding.allergiesText.setText(String.format(getString(R.string.before), phone));
                    Spannable mSpannable = Spannable.Factory.getInstance().newSpannable(String.format(getString(R.string.before), phone));
                    AppUtils.applySpanToText(binding.allergiesText, mSpannable, new FontSpan(getApplicationContext(), "GothamBold.ttf"), phone);
                    AppUtils.applySpanToText(binding.allergiesText, mSpannable, new ClickableSpan() {
                        @Override
                        public void onClick(View textView) {
                            callStore(phone);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setUnderlineText(false);// set to false to remove underline
                            ds.setColor(getResources().getColor(R.color.dark_pink));
                        }
                    }, phone);

                    moveMapToStore();
                    DunkinOrder currentOrder = OrderManager.getInstance().getActiveOrder();

                    // An attached review fragment gets the new order and reloads its offers in
                    // place. Otherwise a fresh one is committed.
                    Fragment newFragment = getSupportFragmentManager().findFragmentById(R.id.reviewOrderFragmentContainer);
                    if (newFragment != null && newFragment.isAdded() && newFragment instanceof OrderReviewFragment) {
                        OrderReviewFragment fragment = (OrderReviewFragment) newFragment;
                        fragment.setOrder(currentOrder);
                        fragment.loadOffers();
                    } else {
                        OrderReviewFragment fragment = OrderReviewFragment.newInstance(currentOrder, this);
                        fragment.setOfferListener(this);
                        fragment.enableOffers();
                        FragmentTransaction orderTransaction = getSupportFragmentManager().beginTransaction();
                        orderTransaction.replace(R.id.reviewOrderFragmentContainer, fragment);
                        orderTransaction.commit();
                    }

                    // Pushes the new order total into the payment fragment and the summary before
                    // the selection is refreshed.
                    onOrderUpdated(currentOrder);
                    if (paymentCardFragment != null) {
                        paymentCardFragment.refreshSelection();
                    }
                }
            }
        } else if (requestCode == 6) {
            // Now add the payment method
            if (resultCode == RESULT_OK) {
                // After code 6 succeeds, the add-card screen opens in checkout mode; its result
                // returns as code 7.
                Intent newPaymentIntent = new Intent(this, AddCardActivity.class);
                newPaymentIntent.putExtra("isCheckoutAdd", true);
                startActivityForResult(newPaymentIntent, 7);
            }
        } else if (requestCode == 7) {
            // Redraw the list if we added a card.
            if (resultCode == RESULT_OK) {
                // The card list is reloaded first. When the result carries a "ddCard" JSON extra,
                // that card is parsed and selected; a parse failure only prints the stack trace
                // and keeps the current selection.
                paymentCardFragment.updateGiftCards(GiftCardManager.getInstance().getGiftCards());
                if (data != null && data.getStringExtra("ddCard") != null) {
                    //Select the DD Card added
                    try {
                        GiftCard selectedCard = LoganSquare.parse(data.getStringExtra("ddCard"), GiftCard.class);
                        paymentCardFragment.setSelectedPayment(new PaymentMethod(selectedCard));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (requestCode == 8) {
            // Code 8 comes from onAddCreditCard. Result code 66 carries an "id" and a "cvv" for a
            // card already on file: the list is reloaded and the first card whose id matches is
            // selected with that CVV. No match leaves the selection unchanged, and a null list
            // skips everything.
            if (resultCode == 66) {
                List<CreditCardPayment> cards = GiftCardManager.getInstance().getCreditCards();
                if (cards != null) {

                    paymentCardFragment.updateCreditCards(cards, false);
                    String cardId = data.getStringExtra("id");

                    for (CreditCardPayment card : cards) {
                        if (cardId.equals(card.getId())) {
                            // find the card in the list.
                            // set the paymentFragment to the payment card passed in
                            paymentCardFragment.setSelectedPayment(new PaymentMethod(card));
                            paymentCardFragment.setCvv(data.getStringExtra("cvv"));
                            break;
                        }
                    }
                }
            } else if (resultCode == RESULT_OK) {
                // get the created card and populate the view.
                String value = data.getStringExtra("newCardData");
                // rename "isDefault" to "isUsersDefaultCard"
                value = value.replace("isDefault", "isUsersDefaultCard");

                try {
                    CreditCardPayment newCard = LoganSquare.parse(value, CreditCardPayment.class);

                    // The parsed card is added to the list, selected and given the CVV. A parse
                    // error only prints the stack trace and leaves the list unchanged.
                    paymentCardFragment.addCreditCard(newCard);
                    paymentCardFragment.setSelectedPayment(new PaymentMethod(newCard));
                    paymentCardFragment.setCvv(data.getStringExtra("cvv"));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 9) {
            // Code 9 only refreshes the selection, and only when a payment fragment exists.
            if (resultCode == RESULT_OK && paymentCardFragment != null) {
                paymentCardFragment.refreshSelection();
            }
        } else if (requestCode == 16) {
            // Code 16 rebuilds the review fragment from the refreshed active order.
            if (resultCode == RESULT_OK) {
                currentOrder = OrderManager.getInstance().getActiveOrder();
                OrderReviewFragment orderFragment = OrderReviewFragment.newInstance(currentOrder, this);
                orderFragment.setOfferListener(this);
                orderFragment.enableOffers();
                FragmentTransaction orderTransaction = getSupportFragmentManager().beginTransaction();
                orderTransaction.replace(R.id.reviewOrderFragmentContainer, orderFragment);
                orderTransaction.commit();
            }
        } else if (requestCode == 8195) {
            // Codes 8195 and 8196 come from the success dialog's auto-reload and add-value
            // buttons. The returned bundle is shown as a card menu with no callback, so its
            // buttons only close it.
            if (resultCode == RESULT_OK) {
                if (data != null && data.getBundleExtra("autoReloadArgs") != null) {
                    Bundle autoReloadBundle = data.getBundleExtra("autoReloadArgs");
                    showCardMenu(autoReloadBundle, null, true);
                }
            }
        } else if (requestCode == 8196) {
            if (resultCode == RESULT_OK) {
                if (data != null && data.getBundleExtra("addValueResultArgs") != null) {
                    Bundle addValueResultBundle = data.getBundleExtra("addValueResultArgs");
                    showCardMenu(addValueResultBundle, null, true);
                }
            }
        }
    }

    @Override
    @OnBusEvent
    public void onActiveOrderRetrievedEvent(ActiveOrderRetrievedEvent event) {
        // Each time the active order is reported, the layout, item count and price are redrawn and
        // the payment fragment gets the current total.
        updateCheckoutLayout();
        if (paymentCardFragment != null && OrderManager.getInstance().getActiveOrder() != null) {
            paymentCardFragment.setPaymentAmount(OrderManager.getInstance().getActiveOrder().getTotal());
        }
    }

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
        return getString(R.string.checkout);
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
        return R.drawable.menu_header_background;
    }

    @Override
    protected int getTopBarExpandedBackground() {
        return R.drawable.menu_header_background;
    }

    @Override
    protected Drawable getTopBarRightImage() {
        // The top bar's right image is a delete icon; tapping it is handled by onTopBarRightClick
        // below.
        return getResources().getDrawable(R.drawable.delete_brown, null);
    }

    @Override
    protected void onTopBarRightClick() {
        // Track authentication status on back pressed
        if (SessionManager.getInstance().isLoggedIn()) {
            AnalyticsTracker.getInstance(this)
                    .trackBackPressed(AnalyticsTracker.Screen.CHECKOUT, true);
        } else {
            AnalyticsTracker.getInstance(this)
                    .trackBackPressed(AnalyticsTracker.Screen.CHECKOUT, false);
        }
        finish();
    }

    @Override
    protected void inflate(ViewGroup parent) {
        // The only assignment of binding; every binding access in this class relies on this having
        // run.
        binding = (CheckoutLayoutBinding) LayoutBinder.inflate(getLayoutInflater(), R.layout.checkout_layout, parent, true);
    }

    @Override
    protected int getBottomBarLeftImage() {
        return 0;
    }

    @Override
    protected String getBottomBarLeftText() {
        return null;
    }

    @Override
    protected String getBottomBarRightText() {
        return getString(R.string.submit);
    }

    @Override
    protected int getBottomBarRightImage() {
        return R.drawable.pink_arrow_right;
    }

    @Override
    protected void onBottomBarLeftClicked() {

    }

    @Override
    protected void onBottomBarRightClicked() {
        // Taps are ignored while an order query is pending. With no payment selected, the page
        // scrolls to the payment area instead of submitting.
        if (!orderPending) {
            PaymentMethod payment = paymentCardFragment.getSelectedPayment();
            if (payment != null) {
                submitPayment(payment);
            }else if (baseBinding != null) {
                baseBinding.scrollView.smoothScrollTo((int) binding.pinView.getX(), (int) binding.pinView.getY());
            }
        }
    }

    /**
     * Builds the PurchaseOrder from the selected payment and submits the active order. A gift card
     * whose balance is below the total is rejected before any request; for example, a total of
     * 8.75 against a balance of 5.00 shows the low-balance warning. A gift card is sent by card
     * number and a credit card by id, and names are null when there is no user.
     */
    private void submitPayment(final PaymentMethod payment) {
        PurchaseOrder orderPayment;
        com.ixverix.android.sdk.user.User user = o.UserManager.getInstance().getUser();
        if (payment.getType() == PaymentMethod.Type.GiftCard) {
            double orderTotal = OrderManager.getInstance().getActiveOrder().getTotal();
            if (orderTotal > payment.getGiftCard().getBalance()) {
                showError(getString(R.string.lowBalanceWarning));
                return; // don't submit order if gift card has low balance.
            }

            // The gift card is remembered so that results with request codes 1 and 2 can pass it
            // on.
            selectedGiftCard = payment.getGiftCard();
            orderPayment = new PurchaseOrder(payment.getGiftCard().getCardNumber(), user != null ? user.getFirstName() : null,
                    user != null ? user.getLastName() : null, false);
        } else {
            orderPayment = new PurchaseOrder(payment.getCreditCard().getId(), user != null ? user.getFirstName() : null,
                    user != null ? user.getLastName() : null, false);
        }


        showLoading();

        // The headers are set on the shared OrderManager just for this call. Both callbacks reset
        // them to an empty map so that later requests do not carry them.
        HashMap<String, String> headerValues = new HashMap<>();

        if (sessionId != null) {
            headerValues.put("sessionId", sessionId);
            headerValues.put("userIp", AppUtils.getIpAddress());
        }

        OrderManager.getInstance().setHeaders(headerValues);

        OrderManager.getInstance().purchaseActiveOrder(orderPayment, new RequestCallback() {
            @Override
            public void onSuccess(Object response) {
                OrderManager.getInstance().setHeaders(new HashMap<String, String>());
                completeOrder(payment);
            }

            @Override
            public void onFailure(Throwable error) {
                OrderManager.getInstance().setHeaders(new HashMap<String, String>());

                if (error instanceof NetworkException) {
                    bus.post(new AuthenticationRequiredEvent());
                }

                // On an API error, the selected gift card's balance is fetched again so the picker
                // matches the server. The message and code then decide the reaction: CVV errors
                // clear the entered CVV, and "payment-capture-failure" saves the items as a recent
                // order. Any other error with a message shows a dialog with the message and
                // description.
                if (error instanceof ApiErrorException) {
                    // refresh the selected gift card
                    if (paymentCardFragment != null) {
                        GiftCard card = null;
                        if (paymentCardFragment.getSelectedPayment() != null) {
                            card = paymentCardFragment.getSelectedPayment().getGiftCard();
                        }
                        if (card != null) {
                            // The refreshed list is pushed into the payment fragment so the shown
                            // balance matches the server. Refresh failures are ignored.
                            GiftCardManager.getInstance().retrieveGiftCardBalance(card, new RequestCallback() {
                                @Override
                                public void onSuccess(Object response) {
                                    paymentCardFragment.updateGiftCards(GiftCardManager.getInstance().getGiftCards());
                                }

                                @Override
                                public void onFailure(Throwable error) {
                                    // do nothing
                                }
                            });
                        }
                    }

                    ErrorResponse errorResponse = ((ApiErrorException) error).getErrorResponse();
                    if (errorResponse.getMessage() != null && errorResponse.getMessage().length() > 0) {
                        if (errorResponse.getCode() != null && (errorResponse.getCode().equals("invalid-cvv")
                                || errorResponse.getCode().equals("invalid-cvv-length")
                                    // Check if the new API result is in the CVV code format
                                    || errorResponse.getCode().equalsIgnoreCase("APP4202"))
                                && paymentCardFragment != null) {
                            paymentCardFragment.clearCvv();
                        }
                        if (errorResponse.getCode() != null && errorResponse.getCode().equals("payment-capture-failure")) {
                            DunkinOrder order = OrderManager.getInstance().getActiveOrder();
                            if (order != null) {
                                List<MenuItem> items = order.getItems();
                                if (items != null) {

                                    AddRecentOrdersTask addRecentOrdersTask = new AddRecentOrdersTask(CheckoutActivity.this, items);
                                    AsyncTaskInstrumentation.execute(addRecentOrdersTask);
                                }
                            }
                        } else {
                            showErrorDialog(errorResponse.getMessage(), errorResponse.getDescription());
                            hideLoading();
                        }
                    } else {
                        // An API error without a message and any non-API error both end with the
                        // generic error, and the loading indicator is hidden.
                        showError(getString(R.string.errorGeneric));
                        hideLoading();
                    }
                } else {
                    showError(getString(R.string.errorGeneric));
                    hideLoading();
                }
            }
        });
    }

    @Override
    public void onOrderReviewLoaded() {

    }

    @Override
    public void onOrderError(Throwable error) {
        // A network error hides the loading indicator and asks for re-authentication.
        if (error instanceof NetworkException) {
            hideLoading();
            bus.post(new AuthenticationRequiredEvent());
        }

        if (error instanceof ApiErrorException) {
            ErrorResponse errorResponse = ((ApiErrorException) error).getErrorResponse();
            if (errorResponse.getCode() != null && errorResponse.getCode().equals(getString(R.string.errorItemsNotAvailableCode))) {
                if (errorResponse.getMessage() != null && errorResponse.getMessage().length() > 0) {
                }
            }
        }
    }

    @Override
    public void onRecentOrdersAdded(boolean success, int errorCode, String message, List<MenuItem> items) {
        // The recent-orders task started after a capture failure is the only place this class
        // starts it. Its completion hides the loading indicator left up by submitPayment and shows
        // the message only on failure.
        hideLoading();
        if (!success) {
            showError(message);
        }
    }

    /**
     * Dials directly when CALL_PHONE is granted, with dashes stripped; for example, "555-0100"
     * becomes "tel:5550100". Otherwise it asks for the permission under code 8194, and a grant
     * retries with the selected store's number.
     */
    private void callStore(final String phoneNumber) {
        if (PermissionHelper.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Intent dial = new Intent(Intent.ACTION_CALL);
            dial.setData(Uri.parse("tel:" + phoneNumber.replaceAll("-", "")));
            startActivity(dial);
            AnalyticsTracker.getInstance(this).trackStoreContact(AnalyticsTracker.ContactMethod.PHONENUMBER);
        } else {
            PermissionHelper.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 8194);
        }
    }

    /**
     * Chooses the note under the total from the payment type. A gift card that cannot cover the
     * total gets Msg1, a gift card that covers it gets Msg0, and a credit card gets Msg3. The note
     * is hidden with no payment or no active order. For example, a total of 6.00 with a 10.00
     * balance gives the Msg0 text, always with the header in bold.
     */
    private void showTotalNote(PaymentMethod payment) {
        if (OrderManager.getInstance().getActiveOrder() != null && payment != null) {
            binding.totalNote.setVisibility(View.VISIBLE);
            if (payment.getType() == PaymentMethod.Type.GiftCard) {
                double orderTotal = OrderManager.getInstance().getActiveOrder().getTotal();
                if (orderTotal > payment.getGiftCard().getBalance()) {
                    //Add payment text header in bold
                    StringBuilder noteBuilder = new StringBuilder(getString(R.string.noteAboutYourTotalHeader))
                            .append(getString(R.string.noteAboutYourTotalMsg1))
                            .append(getString(R.string.noteAboutYourTotalMsg2));

                    Spannable mSpannable = Spannable.Factory.getInstance().newSpannable(noteBuilder.toString());
                    AppUtils.applySpanToText(binding.totalNote, mSpannable, new FontSpan(getApplicationContext(), "GothamBold.ttf"), getString(R.string.noteAboutYourTotalHeader));
                } else {
                    //Add payment text header in bold
                    StringBuilder noteBuilder = new StringBuilder(getString(R.string.noteAboutYourTotalHeader))
                            .append(getString(R.string.noteAboutYourTotalMsg0))
                            .append(getString(R.string.noteAboutYourTotalMsg2));

                    Spannable mSpannable = Spannable.Factory.getInstance().newSpannable(noteBuilder.toString());
                    AppUtils.applySpanToText(binding.totalNote, mSpannable, new FontSpan(getApplicationContext(), "GothamBold.ttf"), getString(R.string.noteAboutYourTotalHeader));
                }
            } else {
                //Add payment text header in bold
                StringBuilder noteBuilder = new StringBuilder(getString(R.string.noteAboutYourTotalHeader))
                        .append(getString(R.string.noteAboutYourTotalMsg3));

                Spannable mSpannable = Spannable.Factory.getInstance().newSpannable(noteBuilder.toString());
                AppUtils.applySpanToText(binding.totalNote, mSpannable, new FontSpan(getApplicationContext(), "GothamBold.ttf"), getString(R.string.noteAboutYourTotalHeader));
            }
        } else if (payment == null) {
            binding.totalNote.setVisibility(View.GONE);
        } else {
            binding.totalNote.setVisibility(View.GONE);
        }
    }

    /**
     * Registers a gift card from the number and PIN, using design id 0 when no design was picked.
     * A guest registration is flagged as a first card. On success the default cards are cleared
     * and the stored cards are refreshed: guests save the guest list, and signed-in users fetch
     * the server list and broadcast CardsChangedEvent.
     */
    private void addGiftCard(final CardDesign selectedDesign, final String cardNum, final String pin) {
        final boolean isFirstCard = !SessionManager.getInstance().isLoggedIn();
        CardDesignModel card = new CardDesignModel(selectedDesign != null ? selectedDesign.getDesignId() : 0, false, null);
        RegisterCardRequest request = new RegisterCardRequest(false, cardNum, pin, card);
        showLoading();
        GiftCardManager.getInstance().registerGiftCard(isFirstCard, request, new RequestCallback() {
            @Override
            public void onSuccess(Object response) {
                trackEvent(AnalyticsEvents.Event._ddcard_register);

                DunkinSettingsManager.getInstance().setDefaultCards((List<GiftCard>) null);

                if (!SessionManager.getInstance().isLoggedIn()) {
                    DunkinSettingsManager.getInstance().setGuestCards(GiftCardManager.getInstance().getGuestCards());
                } else {
                    GiftCardManager.getInstance().fetchGiftCards(new RequestCallback() {
                        @Override
                        public void onSuccess(Object response) {
                            hideLoading();

                            List<GiftCard> cards = GiftCardManager.getInstance().getGiftCards();
                            DunkinSettingsManager.getInstance().setCachedCards(cards);
                            bus.post(new CardsChangedEvent());
                        }

                        @Override
                        public void onFailure(Throwable error) {
                            hideLoading();
                            if (error instanceof NetworkException) {
                                // Auth failure.
                                bus.post(new AuthenticationRequiredEvent());
                            } else {
                                // other error.
                                GiftCardManager.getInstance().setGiftCards(DunkinSettingsManager.getInstance().getCachedCards());
                            }
                        }
                    });
                }

                GiftCard newGiftCard = null;
                try {
                    // The registration response is parsed as the new card. When parsing succeeds,
                    // it is added and selected as a balance update, so no success dialog appears;
                    // when it fails, nothing is selected.
                    newGiftCard = LoganSquare.parse(response.toString(), GiftCard.class);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (newGiftCard != null) {
                    onGiftCardAdded(newGiftCard, true);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                hideLoading();
                if (error instanceof NetworkException) {
                    bus.post(new AuthenticationRequiredEvent());
                }
                // Errors go through onError, which closes the drop-down modal first. An API
                // message is shown with its description, and everything else gets the generic
                // text.
                if (error instanceof ApiErrorException) {
                    ErrorResponse errorResponse = ((ApiErrorException) error).getErrorResponse();
                    if (errorResponse.getMessage() != null && errorResponse.getMessage().length() > 0) {
                        CheckoutActivity.this.onError(errorResponse.getMessage(), errorResponse.getDescription());
                    } else {
                        CheckoutActivity.this.onError(getString(R.string.errorGeneric), null);
                    }
                } else {
                    CheckoutActivity.this.onError(getString(R.string.errorGeneric), null);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first grant result is checked. For 8193 that is the fine-location entry of the
        // two requested, so granting only coarse location does not retry the map move.
        switch (requestCode) {
            case 8193:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    moveMapToStore();
                }
                break;
            case 8194:
                // only retry the call once the permission was granted
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callStore(StoreManager.getInstance().getSelectedStore().getPhoneNumber());
                }
                break;
        }
    }

    @Override
    @OnBusEvent
    public void onDataLoadInitializedEvent(DataLoadInitializedEvent event) {
        // These bus handlers forward to the base class's shared handling of loading, maintenance,
        // upgrade, new-version and status-popup events.
        showDataLoadingDialog();
    }

    @Override
    @OnBusEvent
    public void onDataLoadFinishedEvent(DataLoadFinishedEvent event) {
        hideDataLoadingDialog();
    }

    @Override
    @OnBusEvent
    public void onOnTheGoEnabledEvent(OnTheGoEnabledEvent event) {
        handleOnTheGoEnabled();
    }

    protected boolean showsCart() {
        return true;
    }

    protected boolean showsSearch() {
        return false;
    }

    @Override
    @OnBusEvent
    public void onMaintenanceModeEvent(MaintenanceModeEvent event) {
        handleMaintenanceMode();
    }

    @Override
    @OnBusEvent
    public void onForcedUpgradeEvent(ForcedUpgradeEvent event) {
        showForcedUpgradeDialog();
    }

    @Override
    @OnBusEvent
    public void onNewVersionAvailableEvent(NewVersionAvailableEvent event) {
        showNewVersionAvailableDialog();
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Called once the client connected in moveMapToStore is ready. Re-entering moveMapToStore
        // now takes the connected branch, reads lastLocation and draws the radius circle.
        moveMapToStore();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @OnBusEvent
    @Override
    public void onClearStatusPopupsEvent(ClearStatusPopupsEvent event) {
        clearStatusPopups();
    }

    @OnBusEvent
    public void onUserDataRetrievedEvent(UserDataRetrievedEvent event) {
        handleUserDataRetrieved();
    }

    @Override
    public void onPaymentLoaded(PaymentMethod payment) {
        DunkinOrder order = OrderManager.getInstance().getActiveOrder();
        binding.paymentSummary.setPayment(payment, order != null ? order.getTotal() : 0);

        updatePlaceOrderButton();
        // show or hide the totalNote textView
        showTotalNote(payment);
    }

    /**
     * A user change of payment. After the same summary, button and note updates as
     * onPaymentLoaded, it tracks the change, recording NONE when no payment or type is present.
     */
    @Override
    public void onPaymentSelected(PaymentMethod payment) {
        DunkinOrder order = OrderManager.getInstance().getActiveOrder();
        binding.paymentSummary.setPayment(payment, order != null ? order.getTotal() : 0);

        updatePlaceOrderButton();
        // show or hide the totalNote textView
        showTotalNote(payment);

        AnalyticsTracker.send("trackPaymentChanged", order, payment);

        boolean isAuth = SessionManager.getInstance().isLoggedIn();
        if (payment != null && payment.getType() != null) {
            AnalyticsTracker.getInstance(this).trackPaymentSelected(isAuth, payment.getType());
        } else {
            AnalyticsTracker.getInstance(this).trackPaymentSelected(isAuth, PaymentMethod.Type.NONE);
        }
    }

    @Override
    public boolean isCheckout() {
        return true;
    }

    @Override
    public boolean canAddPayment() {
        // Payment can only be added by a signed-in user whose selected store has the on-the-go
        // feature enabled.
        return SessionManager.getInstance().isLoggedIn() && StoreManager.getInstance().isOnTheGoEnabled(StoreManager.getInstance().getSelectedStore());
    }

    @Override
    public void onAddCreditCard() {
        // Opens the card details screen in checkout mode with the save option shown. Its result
        // returns as code 8 in onActivityResult.
        Intent newCardIntent = new Intent(this, PaymentCardDetailsActivity.class);
        newCardIntent.putExtra("type", 1);
        newCardIntent.putExtra("showSavePayment", true);
        newCardIntent.putExtra("isCheckout", true);
        startActivityForResult(newCardIntent, 8);
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.nothing);
    }

    @Override
    public void onAddGiftCard() {
        addCardFragment = AddCardFragment.newInstance(this);
        addCardFragment.showTitle = false;
        addCardFragment.showSubmitButton = false;
        addCardFragment.showCancelButton = false;
        addCardFragment.isModal = true;

        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.addCard));
        bundle.putString("modalButton", getString(R.string.next));

        modalFragment = showModal(bundle, addCardFragment, new AddCardModalListener(), false);
    }

    @Override
    public void onAddValue(GiftCard giftCard, int backgroundResource, double amount) {
        // Remembered so that results with request code 2 can open the add-value screen for the
        // same card.
        selectedGiftCard = giftCard;
        addValueFragment = AddValueFragment.makeInstance(new AddValueFlow());
        // Type 1 is used for an existing card; onDesignSelected uses type 0 with a design.
        addValueFragment.setType(1);
        addValueFragment.setCheckout(true);
        addValueFragment.setCard(giftCard);

        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.addValueCaps));
        bundle.putString("modalButton", getString(R.string.addValueCaps));

        modalFragment = showModal(bundle, addValueFragment, new AddValueModalListener(), false);
    }

    @Override
    public void setModalLoading(boolean isLoading) {
        // The modal's ready flag is the inverse of loading, so its button is held while a request
        // runs.
        if (modalFragment != null) {
            modalFragment.setIsReady(!isLoading);
        }
    }

    @Override
    public void onAmountChanged(double amount) {

    }

    @Override
    public void onTrackEvent(AnalyticsEvents.Event event) {
        trackEvent(event);
    }

    @Override
    public void onError(String errorTitle, String errorMessage) {
        // Closes any open drop-down modal before showing the error dialog, so the dialog is not
        // shown over it.
        hideDropDownMessage();
        showErrorDialog(errorTitle, errorMessage);
    }

    /**
     * Only acts while the modal is showing. It swaps in a type-0 add-value fragment that buys a
     * new card in the chosen design, retitles the modal, and lets Back return to the add-card step
     * through AddValueModalListener.
     */
    public void onDesignSelected(AvailableDesigns design) {
        if (modalFragment != null && modalFragment.isAdded()) {
            addValueFragment = AddValueFragment.makeInstance(new AddValueFlow());
            addValueFragment.setType(0);
            addValueFragment.setCheckout(true);
            addValueFragment.setCardDesign(design);

            modalFragment.setTitle(getString(R.string.addValueCaps));
            modalFragment.setModalButtonText(getString(R.string.addValueCaps));
            modalFragment.replaceFragment(addValueFragment);
            modalFragment.setDropDownModalListener(new ModalListener(new AddValueModalListener()));
            modalFragment.showBackButton();

            AnalyticsTracker.getInstance(this).trackAddCardStep();
        }
    }

    @Override
    public void onCardEntered(final String cardNum, final String pin) {
        // Called with the entered number and PIN while the modal is showing. The modal switches to
        // the design selector, Done registers the card with the chosen design, and Back restores
        // the add-card step. A null number or PIN makes Done do nothing.
        if (modalFragment != null && modalFragment.isAdded()) {
            final CardDesignSelectorFragment selectDesignModalFragment = CardDesignSelectorFragment.makeInstance(getString(R.string.selectDesignCaps));
            // In the modal the modal's own title replaces the fragment's section header.
            selectDesignModalFragment.hideSectionHeader();

            modalFragment.setTitle(getString(R.string.selectDesignCaps));
            modalFragment.setModalButtonText(getString(R.string.done));
            modalFragment.replaceFragment(selectDesignModalFragment);
            modalFragment.showBackButton();
            modalFragment.setDropDownModalListener(new ModalListener(new ModalButtonCallback() {
                @Override
                public void onButtonClick() {
                    if (cardNum != null && pin != null) {
                        addGiftCard(selectDesignModalFragment.getSelectedDesign(), cardNum, pin);
                    }
                }

                @Override
                public void onDismiss() {

                }

                @Override
                public void onBack() {
                    if (addCardFragment != null) {
                        modalFragment.setTitle(getString(R.string.addCard));
                        modalFragment.setModalButtonText(getString(R.string.addCard));
                        modalFragment.replaceFragment(addCardFragment);
                        modalFragment.setDropDownModalListener(new ModalListener(new AddCardModalListener()));
                        modalFragment.hideBackButton();
                    }
                }
            }));
            AnalyticsTracker.getInstance(this).trackAddCardStep();
            Analytics.getInstance(this).logCardRegistration(true);
        }
    }

    @Override
    public void onGiftCardAdded(GiftCard giftCard, boolean isBalance) {
        hideLoading();
        hideDropDownMessage();
        if (paymentCardFragment != null) {
            paymentCardFragment.addGiftCard(giftCard);
            paymentCardFragment.setSelectedPayment(new PaymentMethod(giftCard));
            showTotalNote(new PaymentMethod(giftCard));

            if (!isBalance) {
                showCardSuccessDialog(giftCard);
            }
        }
    }

    /**
     * Offers auto reload or add value for the new card. The balance is formatted as US currency;
     * for example, 25.0 becomes "$25.00", and a null card shows "$0.00". The two buttons start
     * AutoReloadActivity (8195) and AddValueActivity (8196), and both do nothing for a null card.
     */
    private void showCardSuccessDialog(final GiftCard giftCard) {
        Bundle args = new Bundle();
        args.putInt("tab", 0);
        args.putString("cardId", giftCard != null ? giftCard.getId() : null);

        Bundle bundle = new Bundle();

        NumberFormat nf = NumberFormat.getCurrencyInstance(Locale.US);
        String msgFormat = String.format(this.getString(R.string.yourNewCard), nf.format(giftCard != null ? giftCard.getBalance() : 0d));

        bundle.putString("title", getString(R.string.success));
        bundle.putString("message", msgFormat);
        bundle.putString("button1", getString(R.string.autoReloadCaps));
        bundle.putString("button2", getString(R.string.addValue));

        showCardMenu(bundle, new CardMenuCallback() {
            @Override
            public void onFirstButtonClick() {
                if (giftCard != null) {
                    Intent autoReloadIntent = new Intent(CheckoutActivity.this, AutoReloadActivity.class);
                    autoReloadIntent.putExtra("card", giftCard.toJson().toString());
                    startActivityForResult(autoReloadIntent, 8195);
                }
            }

            @Override
            public void onSecondButtonClick() {
                if (giftCard != null) {
                    Intent addValueIntent = new Intent(CheckoutActivity.this, AddValueActivity.class);
                    addValueIntent.putExtra("card", giftCard.toJson().toString());
                    addValueIntent.putExtra("type", 1);
                    startActivityForResult(addValueIntent, 8196);
                }
            }

            @Override
            public void onDismiss() {

            }
        }, false);

        Analytics.getInstance(this).logAddValue(giftCard != null ? giftCard.getBalance() : 0.0D, "New Card", "addvalue");
        AnalyticsTracker.getInstance(this).trackNewCard(AnalyticsTracker.CardAction.CONFIRM, giftCard != null ? giftCard.getBalance() : 0.0D);
    }

    @Override
    public void onValueAdded(final double amount) {
        hideDropDownMessage();
        final PaymentMethod payment = paymentCardFragment.getSelectedPayment();

        if (payment != null) {
            showLoading();
            GiftCardManager.getInstance().retrieveGiftCardBalance(
                    GiftCardManager.getInstance().getGiftCard(payment.getCardId()), new RequestCallback() {
                @Override
                public void onSuccess(Object response) {
                    hideLoading();

                    if (paymentCardFragment != null) {
                        GiftCard selectedCard = (GiftCard) GiftCardManager.getInstance().getGiftCard(payment.getCardId());
                        paymentCardFragment.updateGiftCards(GiftCardManager.getInstance().getGiftCards());
                        paymentCardFragment.setSelectedPayment(new PaymentMethod(selectedCard));
                        showTotalNote(new PaymentMethod(selectedCard));
                    }
                }

                @Override
                public void onFailure(Throwable error) {
                    hideLoading();

                    if (error instanceof NetworkException) {
                        bus.post(new AuthenticationRequiredEvent());
                    }
                    if (error instanceof ApiErrorException) {
                        ErrorResponse errorResponse = ((ApiErrorException) error).getErrorResponse();
                        if (errorResponse.getMessage() != null && errorResponse.getMessage().length() > 0) {
                            showErrorDialog(errorResponse.getMessage(), errorResponse.getDescription());
                        } else {
                            showError(getString(R.string.errorGeneric));
                        }
                    } else {
                        showError(getString(R.string.errorGeneric));
                    }
                }
            });
        } else {
            hideLoading();
        }
    }

    @Override
    public void onAddValueClosed() {

    }

    @Override
    public void onOfferRedeemed(final Offer offer) {
        showLoading();
        redeemOffer(offer, new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                hideLoading();
                currentOrder = OrderManager.getInstance().getActiveOrder();
                OrderReviewFragment orderFragment = OrderReviewFragment.newInstance(currentOrder, CheckoutActivity.this);
                orderFragment.setOfferListener(CheckoutActivity.this);
                orderFragment.enableOffers();
                FragmentTransaction orderTransaction = getSupportFragmentManager().beginTransaction();
                orderTransaction.replace(R.id.reviewOrderFragmentContainer, orderFragment);
                orderTransaction.commit();
            }

            @Override
            public void onFailure(Throwable error) {
                hideLoading();
                if (error instanceof NetworkException) {
                    bus.post(new AuthenticationRequiredEvent());
                }
                if (error instanceof ApiErrorException) {
                    ErrorResponse errorResponse = ((ApiErrorException) error).getErrorResponse();
                    if (errorResponse.getMessage() != null && errorResponse.getMessage().length() > 0) {
                        showErrorDialog(errorResponse.getMessage(), errorResponse.getCode());
                    } else {
                        showError(getString(R.string.errorGeneric));
                    }
                } else {
                    showError(getString(R.string.errorGeneric));
                }
            }
        });
    }

    @Override
    public void onOfferToggled(Offer perk) {
        applyOffer(perk);
    }

    @Override
    public void onOfferInfoClicked(Offer perk) {
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.ddPerks));

        // No callback is passed, so showViewModal attaches no button listener and the info view
        // only informs.
        showViewModal(bundle, new OfferInfoView(CheckoutActivity.this, perk), null, false);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // Loading reported by the order review holds the modal button like any other modal
        // loading.
        setModalLoading(isLoading);
    }

    /** Switches the offer on the active order: an applied offer is taken off, any other is added. */
    private void updateOffer(Offer offer, RequestCallback callback) {
        DunkinOffer dunkinOffer = asDunkinOffer(offer);
        if (offer.isApplied()) {
            OrderManager.getInstance().removeOfferFromActiveOrder(java.util.Collections.singletonList(dunkinOffer),
                    OrderManager.getInstance().getScheduledTime(), callback);
        } else {
            OrderManager.getInstance().addOfferToActiveOrder(dunkinOffer, OrderManager.getInstance().getScheduledTime(), callback, false);
        }
    }

    /** Puts the redeemed offer on the active order. */
    private void redeemOffer(Offer offer, RequestCallback callback) {
        OrderManager.getInstance().addOfferToActiveOrder(asDunkinOffer(offer), OrderManager.getInstance().getScheduledTime(), callback, false);
    }

    /** The offer as the order API takes it (the same fields). */
    private static DunkinOffer asDunkinOffer(Offer offer) {
        // An offer that is already a DunkinOffer is returned as the same instance. Any other offer
        // is copied through a Gson round trip, which keeps the fields whose JSON names DunkinOffer
        // also has and drops the rest.
        if (offer instanceof DunkinOffer) {
            return (DunkinOffer) offer;
        }
        com.google.gson.Gson gson = new com.google.gson.Gson();
        return gson.fromJson(gson.toJson(offer), DunkinOffer.class);
    }

    /**
     * A return from the Masterpass wallet (the "masterpassData" extra) resumes the open add-value
     * flow with the payment just chosen; the extra is used once.
     */
    private void handleIntent(Intent intent) {
        if (intent != null && intent.hasExtra("masterpassData")) {
            // The extra is removed before acting, so the later handleIntent(getIntent()) call in
            // showOrder does not resume the flow a second time.
            intent.removeExtra("masterpassData");
            if (addValueFragment != null && addValueFragment.isAdded()) {
                addValueFragment.onAddValueClick();
            }
        }
    }

    /** Fresh user data can change the saved payments: the payment list and button are redrawn. */
    private void handleUserDataRetrieved() {
        // Only an attached payment fragment is refreshed, but the button is recomputed either way.
        if (paymentCardFragment != null && paymentCardFragment.isAdded()) {
            paymentCardFragment.refreshSelection();
        }
        updatePlaceOrderButton();
    }

    /** Sends the analytics event of the checkout. */
    private void trackEvent(AnalyticsEvents.Event event) {
        AnalyticsEvents.getInstance().track(this, event);
    }

    /** Shows the fragment in a drop-down modal whose buttons go to the callback. */
    private DropDownModalFragment showModal(Bundle bundle, DunkinFragment fragment, ModalButtonCallback callback, boolean touchOutside) {
        // The callback is wrapped in a ModalListener, so it must be non-null; the view variant
        // below is the one that accepts null.
        return showDropDownMessage(bundle, fragment, new ModalListener(callback), touchOutside);
    }

    /** Shows the view in a drop-down modal; a null callback leaves its buttons without action. */
    private DropDownModalFragment showViewModal(Bundle bundle, View view, ModalButtonCallback callback, boolean autoHide) {
        return showDropDownMessage(bundle, view, callback != null ? new ModalListener(callback) : null, autoHide);
    }

    /**
     * A drop-down message with the bundle's title, message and two buttons ("button1",
     * "button2"); the buttons and closing go to the card menu callback when there is one.
     */
    private void showCardMenu(Bundle bundle, final CardMenuCallback callback, boolean autoHide) {
        // A null callback is allowed: each button and the cancel action are then no-ops.
        showDropDownMessage(bundle, new DropDownMessageListener() {
            @Override
            public void onPrimaryButtonClick(Bundle data) {
                if (callback != null) {
                    callback.onFirstButtonClick();
                }
            }

            @Override
            public void onSecondaryButtonClick() {
                if (callback != null) {
                    callback.onSecondButtonClick();
                }
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onDismiss();
                }
            }
        }, autoHide);
    }

    /** Hands the add-value fragment's results on to this checkout. */
    private class AddValueFlow implements AddValueCallback {

        @Override
        public void showError(String message, String id) {
            // Errors from the add-value fragment are shown under the generic title with the
            // fragment's message as the body; the id is not used.
            CheckoutActivity.this.onError(getString(R.string.errorGeneric), message);
        }

        @Override
        public void setIsReady(boolean ready) {
            if (modalFragment != null) {
                modalFragment.setIsReady(ready);
            }
        }

        @Override
        public void onAmountChanged(GiftCard card, double amount) {
            CheckoutActivity.this.onAmountChanged(amount);
        }

        @Override
        public void finishedPurchaseCard(GiftCard card, boolean isCheckoutAdd) {
            // A purchased card is reported with isBalance false, so onGiftCardAdded shows the
            // success dialog for it.
            onGiftCardAdded(card, false);
        }

        @Override
        public void finishedRegisterWithCard() {
            hideDropDownMessage();
        }

        @Override
        public void onValueAdded(double amount) {
            // Passes through to the activity, which re-reads the selected card's balance.
            CheckoutActivity.this.onValueAdded(amount);
        }
    }

    /** Hands the buttons of a drop-down modal on to a ModalButtonCallback. */
    private static class ModalListener implements ModalButtonListener {
        /**
         * Every button call is forwarded without a null check, so a ModalListener needs a non-null
         * callback.
         */
        private final ModalButtonCallback callback;

        ModalListener(ModalButtonCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onModalButtonClick() {
            callback.onButtonClick();
        }

        @Override
        public void onCancel() {
            callback.onDismiss();
        }

        @Override
        public void onBack() {
            callback.onBack();
        }
    }

    /**
     * Bound to the layout in onCreate through binding.setHandlers; each method takes the clicked
     * View as layout click handlers do.
     */
    public class ClickHandlers {
        public void onCancelClick(View view) {
            // show cancel modal
            Intent ft = new Intent(CheckoutActivity.this, ModalActivity.class);
            Bundle args = new Bundle();
            args.putInt("type", 1);

            args.putString("title", getString(R.string.cancelThisOrder));
            args.putString("message", getString(R.string.areYouSureYouWantToCancel));
            args.putString("topButtonText", getString(R.string.noDontCancel));
            args.putString("bottomButtonText", getString(R.string.yesCancel));

            ft.putExtra("type", 17);
            ft.putExtra("args",args);
            ((DunkinActivity) CheckoutActivity.this)
                    .startActivityForResult(ft, 0);
            AnalyticsTracker.getInstance(CheckoutActivity.this).trackCancelOrderPrompt();
        }

        public void onChangeStoreClick(View view) {

            // Opens the store map in change mode for an order at checkout. The result comes back
            // under request code 5, where the store section is redrawn.
            Intent changeStoreIntent = new Intent(CheckoutActivity.this, MapActivity.class);
            changeStoreIntent.putExtra("isChanging", true);
            changeStoreIntent.putExtra("isOrder", true);
            changeStoreIntent.putExtra("isCheckout", true);
            CheckoutActivity.this.startActivityForResult(changeStoreIntent, 5);
            CheckoutActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.nothing);
        }
    }

    /**
     * Buttons of the add-card step: the modal button submits the fragment, and dismiss and back do
     * nothing because this is the first step.
     */
    class AddCardModalListener implements ModalButtonCallback {

        private AddCardModalListener() {
        }

        @Override
        public void onButtonClick() {
            if (addCardFragment != null) {
                addCardFragment.submit();
            }
        }

        @Override
        public void onDismiss() {
        }

        @Override
        public void onBack() {
        }
    }

    /**
     * Buttons of the add-value step: the modal button triggers the fragment's add-value action.
     * Back returns to the add-card step, but only when an add-card fragment exists.
     */
    class AddValueModalListener implements ModalButtonCallback {

        private AddValueModalListener() {
        }

        @Override
        public void onButtonClick() {
            if (addValueFragment != null) {
                addValueFragment.onAddValueClick();
            }
        }

        @Override
        public void onDismiss() {

        }

        @Override
        public void onBack() {
            if (addCardFragment != null) {
                modalFragment.setTitle(getString(R.string.addCard));
                modalFragment.setModalButtonText(getString(R.string.addCard));
                modalFragment.replaceFragment(addCardFragment);
                modalFragment.setDropDownModalListener(new ModalListener(new AddCardModalListener()));
                modalFragment.hideBackButton();
            }
        }
    }
}
