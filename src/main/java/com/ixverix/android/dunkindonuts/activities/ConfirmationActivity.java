/*
 * Runs the pickup confirmation screen for the active order: it shows the order summary, the
 * store's address, phone and map, and lets the user choose a pickup method, start the pickup or
 * cancel the order. A pickup click is gated by a live store-status check through checkStoreStatus.
 * Curbside then goes through a check-in screen and calls the pickup API in finishCurbsidePickup
 * only after that screen returns. Other methods call the pickup API first and then open the done
 * screen through startPickupDoneRequest. The inner callbacks share the activity's store, giftCard,
 * pickupSelected and binding fields. Results of the screens this activity starts come back through
 * onActivityResult, keyed by request code.
 */
package com.ixverix.android.dunkindonuts.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.fragments.OrderReviewFragment;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.dunkindonuts.util.FontSpan;
import com.dunkinbrands.otgo.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import common.ActivityLayout;
import o.StoreUtils;
import com.ixverix.android.sdk.store.StoreAddress;
import common.AnalyticsTracker;
import common.ApiCallback;
import common.ApiException;
import common.ApiError;
import common.ClearStatusPopupsEvent;
import common.ConfirmationBinding;
import common.DataLoadFinishedEvent;
import common.DataLoadInitializedEvent;
import o.DateFormatter;
import common.DebugFlags;
import common.StoreFeature;
import common.ForcedUpgradeEvent;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import core.GiftCardBalanceEvent;
import common.GiftCardManager;
import common.LoyaltyLoadedEvent;
import common.LoyaltyRefreshEvent;
import common.LoyaltyManager;
import common.MaintenanceModeEvent;
import app.NetworkException;
import common.NetworkErrorEvent;
import common.NewVersionAvailableEvent;
import com.ixverix.android.dunkindonuts.data.DunkinOrder;
import common.ActiveOrderRetrievedEvent;
import o.OrderManager;
import common.OrderTracker;
import common.PickupOptions;
import common.RemoteConfig;
import common.ResultCallback;
import o.Store;
import common.StoreApi;
import o.StoreAvailableListener;
import common.StoreInfo;
import common.StoreStatusCallback;
import o.StoreManager;
import common.TextHelper;
import common.TopBarTab;
import common.UserDataRetrievedEvent;
import o.UserManager;

import o.ScreenEventBus;
import o.BusSubscribe;
import javax.inject.Inject;

import retrofit2.Call;

/**
 * Request codes passed to startActivityForResult here are 0 for the cancel prompt, 3 for the done
 * screen, 7 for curbside check-in and 32777 for the closing-soon notice. 8194 is the
 * call-permission request. onActivityResult also handles code 2.
 */
public class ConfirmationActivity extends DunkinActivity
{
    /**
     * Tag for the debug-only error lines logged by the network callbacks below.
     */
    private static final String m_classname = ConfirmationActivity.class.getSimpleName();
    /**
     * Holds the view click handlers; onCreate hands an instance to the binding, which is how taps
     * reach these methods.
     */
    public class ClickHandler
    {
        /** The screen these clicks act on, for the callbacks that a click starts. */
        final ConfirmationActivity owner = ConfirmationActivity.this;

        /**
         * Toggles between the expanded pickup options and the one-line summary. Collapsing is
         * always allowed, but expanding happens only when the store offers more than one pickup
         * method, so a single-method store never shows the chooser.
         */
        public void onStoreInfoClick(View v)
        {
            if (binding.pickupOptionsView.getVisibility() == View.VISIBLE) {
                binding.pickupOptionsView.setVisibility(View.GONE);
                binding.pickupSummaryView.setVisibility(View.VISIBLE);
                binding.pickupLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.black_arrow_up, 0);
            } else if (hasMultiplePickups) {
                // The down arrow marks the expanded state and the up arrow marks the collapsed
                // one, matching the arrow that onCreate sets.
                binding.pickupOptionsView.setVisibility(View.VISIBLE);
                binding.pickupLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.black_arrow_down, 0);
                binding.pickupSummaryView.setVisibility(View.GONE);
            }
        }

        /**
         * Highlights the tapped method, resets the other three icons to their plain look, stores
         * the choice and logs it. Each case must reset all four icons, or a previous highlight
         * would stay visible next to the new one.
         */
        public void onPickupMethodClick(View v) {
            switch (v.getId()) {
                case R.id.curbsideContainer:
                    binding.pickupIcon.setImageResource(R.drawable.curbside_pink_circle);
                    binding.pickupLabel.setText(R.string.curbSideCaps);

                    binding.walkInIcon.setImageResource(R.drawable.ic_walk_in);
                    binding.driveThruIcon.setImageResource(R.drawable.ic_drive_thru);
                    binding.curbsideIcon.setImageResource(R.drawable.curbside_pink_white_filled_circle);
                    binding.walkUpIcon.setImageResource(R.drawable.ic_walk_up);

                    // Saving the type here is what onPickupClick reads later, so the choice
                    // survives into the pickup request.
                    DunkinSettingsManager.getInstance().setPickupType(PickupOptions.PickupType.CURBSIDE);
                    // checkCurrentStoreBusyFlag also refreshes the cached storeBusy field before
                    // it is reported.
                    AnalyticsTracker.getInstance(getApplicationContext()).trackPickup(AnalyticsTracker.PickupType.CURBSIDE, AnalyticsTracker.Screen.ALMOST_DONE.eventName, checkCurrentStoreBusyFlag());
                    break;
                case R.id.driveThruContainer:
                    binding.pickupIcon.setImageResource(R.drawable.drive_thru_pink_circle);
                    binding.pickupLabel.setText(R.string.driveThruCaps);

                    binding.walkInIcon.setImageResource(R.drawable.ic_walk_in);
                    binding.driveThruIcon.setImageResource(R.drawable.drive_thru_pink_white_filled_circle);
                    binding.curbsideIcon.setImageResource(R.drawable.ic_curbside);
                    binding.walkUpIcon.setImageResource(R.drawable.ic_walk_up);

                    DunkinSettingsManager.getInstance().setPickupType(PickupOptions.PickupType.DRIVETHRU);
                    AnalyticsTracker.getInstance(getApplicationContext()).trackPickup(AnalyticsTracker.PickupType.DRIVETHRU, AnalyticsTracker.Screen.ALMOST_DONE.eventName, checkCurrentStoreBusyFlag());
                    break;
                case R.id.walkInContainer:
                    binding.pickupIcon.setImageResource(R.drawable.walk_in_pink_circle);
                    binding.pickupLabel.setText(R.string.walkInCaps);

                    binding.walkInIcon.setImageResource(R.drawable.walk_in_pink_white_filled_circle);
                    binding.driveThruIcon.setImageResource(R.drawable.ic_drive_thru);
                    binding.curbsideIcon.setImageResource(R.drawable.ic_curbside);
                    binding.walkUpIcon.setImageResource(R.drawable.ic_walk_up);

                    DunkinSettingsManager.getInstance().setPickupType(PickupOptions.PickupType.WALKIN);
                    AnalyticsTracker.getInstance(getApplicationContext()).trackPickup(AnalyticsTracker.PickupType.WALKIN, AnalyticsTracker.Screen.ALMOST_DONE.eventName, checkCurrentStoreBusyFlag());
                    break;
                case R.id.walkUpContainer:
                    binding.pickupIcon.setImageResource(R.drawable.walk_up_pink_circle);
                    binding.pickupLabel.setText(R.string.walkUpCaps);

                    binding.walkInIcon.setImageResource(R.drawable.ic_walk_in);
                    binding.driveThruIcon.setImageResource(R.drawable.ic_drive_thru);
                    binding.curbsideIcon.setImageResource(R.drawable.ic_curbside);
                    binding.walkUpIcon.setImageResource(R.drawable.walk_up_pink_white_filled_circle);

                    DunkinSettingsManager.getInstance().setPickupType(PickupOptions.PickupType.WALKUP);
                    AnalyticsTracker.getInstance(getApplicationContext()).trackPickup(AnalyticsTracker.PickupType.WALKUP, AnalyticsTracker.Screen.ALMOST_DONE.eventName, checkCurrentStoreBusyFlag());
                    break;
            }

            // Runs for any click, including an id that matches no case: the icons stay as they
            // were but the chooser still collapses.
            binding.pickupOptionsView.setVisibility(View.GONE);
            binding.pickupSummaryView.setVisibility(View.VISIBLE);
            binding.pickupLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.black_arrow_up, 0);
        }

        /**
         * Starts the pickup using the saved pickup type. store is non-null here because onCreate
         * finishes the activity when there is no current store.
         */
        public void onPickupClick(View v) {
            PickupOptions.PickupType pickupType = DunkinSettingsManager.getInstance().getPickupType();
            final String PICKUP_TYPE = getPickupType(pickupType);
            boolean nextGenBypassEnabled = false;
            boolean pickupMethodTenderEnabled = false;

            // Both feature flags must be "true" (compared without case) for the next-gen
            // drive-through message. A flag that is missing counts as false.
            for (StoreFeature feature : store.getFeatures()) {
                if (feature.getName().equalsIgnoreCase("MobileByPassLane")) {
                    if (feature.getValue().equalsIgnoreCase("true")) {
                        nextGenBypassEnabled = true;
                    }
                } else if (feature.getName().equalsIgnoreCase("PosTenderDriveThrough")) {
                    if (feature.getValue().equalsIgnoreCase("true")) {
                        pickupMethodTenderEnabled = true;
                    }
                }
            }
            // Curbside skips the pickup API call at this point. startPickupDoneRequest routes it
            // through the store check and the check-in screen (request 7), and the pickup is sent
            // later by finishCurbsidePickup.
            if ("curbside".equals(PICKUP_TYPE)) {
                AnalyticsTracker.getInstance(getApplicationContext()).trackPickup(AnalyticsTracker.PickupType.CURBSIDE, AnalyticsTracker.Screen.ALMOST_DONE.eventName, checkCurrentStoreBusyFlag());
                startPickupDoneRequest(PICKUP_TYPE, false);
                DunkinSettingsManager.getInstance().setCurbsideCheckin(true);
                pickupSelected = true;
                return;
            } else if ("dine-in".equals(PICKUP_TYPE)) {
                AnalyticsTracker.getInstance(getApplicationContext()).trackPickup(AnalyticsTracker.PickupType.WALKIN, AnalyticsTracker.Screen.ALMOST_DONE.eventName, checkCurrentStoreBusyFlag());
                DunkinSettingsManager.getInstance().setCurbsideCheckin(false);
                pickupSelected = true;
            }else if ("drive-through".equals(PICKUP_TYPE)){
                AnalyticsTracker.getInstance(getApplicationContext()).trackPickup(AnalyticsTracker.PickupType.DRIVETHRU, AnalyticsTracker.Screen.ALMOST_DONE.eventName, checkCurrentStoreBusyFlag());
                pickupSelected = true;

            }else if ("walk-up".equals(PICKUP_TYPE)) {
                AnalyticsTracker.getInstance(getApplicationContext()).trackPickup(AnalyticsTracker.PickupType.WALKUP, AnalyticsTracker.Screen.ALMOST_DONE.eventName, checkCurrentStoreBusyFlag());
                DunkinSettingsManager.getInstance().setCurbsideCheckin(false);
                pickupSelected = true;
            }

            // Passed on to the done screen, where it only changes the drive-through message and
            // image.
            final boolean nextGen = nextGenBypassEnabled && pickupMethodTenderEnabled;
            // Non-curbside paths always clear the curbside check-in flag before the store check,
            // including the branches above that already cleared it.
            DunkinSettingsManager.getInstance().setCurbsideCheckin(false);
            // The store must report as open before the pickup is sent; ClickPickupCallback then
            // refreshes the gift card balance and opens the done screen.
            checkStoreStatus(store, (StoreAvailableListener) () -> OrderManager.getInstance().pickupActiveOrder(PICKUP_TYPE, new ClickPickupCallback(PICKUP_TYPE, nextGen)));
        }

        /**
         * Opens a confirm prompt. Its result comes back as request 0, where RESULT_OK cancels the
         * active order.
         */
        public void onCancelClick(View v) {
            Intent modalIntent = new Intent(ConfirmationActivity.this, ModalActivity.class);
            Bundle args = new Bundle();
            args.putInt("type", 1);
            args.putString("title", getString(R.string.cancelThisOrder));
            args.putString("message", getString(R.string.areYouSureYouWantToCancel));
            args.putString("topButtonText", getString(R.string.noDontCancel));
            args.putString("bottomButtonText", getString(R.string.yesCancel));
            modalIntent.putExtra("type", 17);
            modalIntent.putExtra("args", args);
            startActivityForResult(modalIntent, 0);
        }

        /**
         * Toggles the details pane over the map. The label names the view a second tap will bring
         * back, so it reads "map" while the details are shown.
         */
        public void onOrderDetailsClick(View v) {
            if (binding.detailsView.getVisibility() == View.VISIBLE) {
                binding.detailsView.setVisibility(View.GONE);
                binding.detailsToggleText.setText(R.string.orderDetailsCaps);
            } else {
                binding.detailsView.setVisibility(View.VISIBLE);
                binding.detailsToggleText.setText(R.string.mapCaps);
                // Resets the scroll so reopened details always start at the top.
                binding.detailsView.scrollTo(0, 0);
            }
        }
    }

    /**
     * Result handler for the non-curbside pickup call. It refreshes the gift card balance when
     * there is a card and the method is not drive-through, and in every success path it opens the
     * done screen.
     */
    public class ClickPickupCallback implements ResultCallback
    {
        private final String mPickupType;
        private final boolean mNextGen;
        /**
         * Time the pickup was requested; it is saved as the primary refresh time once the balance
         * arrives.
         */
        private Date mNow;

        public ClickPickupCallback(final String pickupType, final boolean nextGen) {
            mPickupType = pickupType;
            mNextGen = nextGen;
            // Captured when the callback is built, which is before the pickup request completes,
            // so the stored refresh time reflects the request and not the response.
            mNow = Calendar.getInstance().getTime();
        }

        @Override
        public void complete(int status, Object data) {
            if (giftCard != null) {
                // Drive-through goes straight to the done screen without a balance refresh.
                if (!mPickupType.equals("drive-through")) {
                    GiftCardManager.getInstance().retrieveGiftCardBalance(giftCard, new ResultCallback() {
                        @Override
                        public void complete(int status, Object data) {
                            DunkinSettingsManager.getInstance().setPrimaryRefreshTime(mNow.getTime());
                            bus.onTransact(new GiftCardBalanceEvent(giftCard));
                            startPickupDoneRequest(mPickupType, mNextGen);
                        }

                        @Override
                        public void error(Throwable t) {
                            // Only network failures raise the error event; other failures are
                            // dropped silently here.
                            if (t instanceof NetworkException) {
                                if (DebugFlags.isEnabled()) {
                                    LogInstrumentation.e(m_classname, "====================retrieveGiftCardBalance error (CLICK_PICKUP_REQUEST)===================");
                                }
                                bus.onTransact(new NetworkErrorEvent());
                            }
                            // A failed balance refresh still continues to the done screen, so the
                            // pickup flow never stalls on the gift card.
                            startPickupDoneRequest(mPickupType, mNextGen);
                        }
                    });
                } else {
                    startPickupDoneRequest(mPickupType, mNextGen);
                }
            } else {
                startPickupDoneRequest(mPickupType, mNextGen);
            }
        }

        @Override
        public void error(Throwable t) {
            // A failed pickup call ends the flow on this screen with a generic banner; no done
            // screen is opened.
            hideProgressDialog();
            showErrorBannerForGeneric(getString(R.string.errorGeneric), "PICKUP_ORDER_API_ERROR", getTopBarText());
        }
    }

    /**
     * Result handler for the pickup call made after a request-2 result. Success only records order
     * completion, because the done screen is opened separately by the caller.
     */
    public class PickupCallback implements ResultCallback
    {
        @Override
        public void complete(int status, Object data) {
            // Tracks whatever active order the manager holds at completion time.
            OrderTracker.getInstance().trackOrderComplete(OrderManager.getInstance().getActiveOrder());
        }

        @Override
        public void error(Throwable t) {
            hideProgressDialog();
            if (t instanceof NetworkException) {
                if (DebugFlags.isEnabled()) {
                    LogInstrumentation.e(m_classname, "====================pickupActiveOrder error (PICKUP_TYPE_REQUEST)===================");
                }
                bus.onTransact(new NetworkErrorEvent());
            }
        }
    }

    /**
     * Runs once the store reports as open and opens the curbside check-in screen, but only if the
     * store manager allows check-in.
     */
    class CheckInCallback implements StoreAvailableListener
    {
        private final Intent intent;

        public CheckInCallback(final Intent intent) {
            this.intent = intent;
        }

        @Override
        public void onStoreAvailable() {
            if (StoreManager.getInstance().canCheckIn()) {
                // The check-in result returns as request 7, where result 259 completes the
                // curbside pickup.
                startActivityForResult(intent, 7);
                // The progress dialog is shown again after the screen starts, so it is visible
                // when the user returns to this activity.
                showProgressDialog(getTopBarText());
            } else {
                hideProgressDialog();
                showErrorBannerForGeneric(getString(R.string.errorCheckinFailure), "CHECK_IN_ERROR", getTopBarText());
            }
        }
    }

    /**
     * Filled in by the injector call in onCreate; it is null before that call.
     */
    @Inject
    public ScreenEventBus bus;

    /**
     * Assigned only in inflate; every view access in this class depends on that having run first.
     */
    private ConfirmationBinding binding;
    private GoogleMap googleMap;
    private MarkerOptions markerOptions;
    /**
     * Starts true but is always overwritten in onCreate from the store's enabled pickup features.
     */
    private boolean hasMultiplePickups = true;
    /**
     * Current store captured in onCreate; the click handlers, map code and status-failure handler
     * read it.
     */
    private Store store;
    /**
     * Last known busy flag, reported with each pickup analytics event; it keeps its previous value
     * when there is no current store.
     */
    private boolean storeBusy = false; //default store to non busy
    /**
     * Set once a pickup method has been committed, and passed to the order confirmation screen as
     * "hideCancel".
     */
    private boolean pickupSelected = false;

    /**
     * Card parsed from the "giftCard" JSON extra. It stays null when the extra is absent, and it
     * keeps its old value when parsing fails. When it is non-null, a balance refresh runs after
     * pickup.
     */
    GiftCard giftCard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the bus is used on the next lines.
        DunkinApplication.getInstance().getDunkinInjector().inject(this);

        // Requires binding to be set already by inflate, otherwise this dereference throws.
        binding.setClickHandler(new ClickHandler());

        bus.asInterface(this);

        showNetworkState(null, getTopBarText());

        String giftCardStr = getIntent().getStringExtra("giftCard");
        if (giftCardStr != null) {
            try {
                giftCard = GsonInstrumentation.fromJson(new Gson(), giftCardStr, GiftCard.class);
            } catch (Exception e) {
                // A bad JSON string is only logged; the screen continues without a gift card.
                TextHelper.logError(e);
            }
        }

        ActivityLayout.setMode(ActivityLayout.Mode.PICKUP);
        setTabSelected(0);

        DunkinOrder order = OrderManager.getInstance().getActiveOrder();
        // The review fragment is built for the active order with editing hidden, so the summary
        // here is read-only. The order may be null at this point.
        OrderReviewFragment orderReviewFragment = OrderReviewFragment.makeInstance(order, true, getTopBarText());
        orderReviewFragment.hideEdits();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.confirmationFragmentContainer, orderReviewFragment);
        // commitAllowingStateLoss avoids an exception if state was already saved, at the cost of
        // the replacement being lost if the activity is then restored.
        fragmentTransaction.commitAllowingStateLoss();

        if (order != null) {
            // An order number shows only when it is non-null, non-empty and not "0"; otherwise the
            // label is hidden.
            if (order.getPosCheckNo() != null && !TextUtils.isEmpty(order.getPosCheckNo()) && !order.getPosCheckNo().equals("0")) {
                if (RemoteConfig.getInstance().shouldPadOrderNumber()) {
                    // The padded form always keeps the last three characters: "7" becomes "0007"
                    // from index 1, giving "007", and "1234" becomes "0001234" from index 4,
                    // giving "234".
                    binding.orderNumberText.setText(String.format(getString(R.string.orderNumCap), ("000" + order.getPosCheckNo()).substring(order.getPosCheckNo().length())));
                } else {
                    binding.orderNumberText.setText(String.format(getString(R.string.orderNumCap), order.getPosCheckNo()));
                }
            } else {
                binding.orderNumberText.setVisibility(View.GONE);
            }
            Date date = order.getOrderDate();
            if (date != null) {
                binding.orderDateText.setText(DateFormatter.formatIsoDate(date));
            } else {
                binding.orderDateText.setVisibility(View.GONE);
            }
            if (order.getCardNoEnding() != null) {
                binding.paymentText.setText(String.format(Locale.getDefault(), getString(R.string.paidWithCard), order.getCardNoEnding()));
                binding.paymentText.setVisibility(View.VISIBLE);
            } else {
                binding.paymentText.setVisibility(View.GONE);
            }

            // The header and message are joined into one spannable, and the custom font span is
            // applied only to the header part.
            final Spannable spannable = Spannable.Factory.getInstance().newSpannable(getString(R.string.noteAboutYourTotalHeader2) + getString(R.string.noteAboutYourTotalMsg4));
            TextHelper.applySpanToText(binding.noteText, spannable, new FontSpan(getApplicationContext(), "DunkinSansDisplay.ttf"), getString(R.string.noteAboutYourTotalHeader2));
        }

        // With no current store the activity closes. The review fragment and order text above are
        // already set at this point, but map setup and pickup setup are skipped.
        store = StoreManager.getInstance().getCurrentStore();
        if (store == null) {
            finish();
            return;
        }

        initStore(store);

        // Shows the saved pickup method as selected. A null type leaves the icons and label as the
        // layout defines them.
        PickupOptions.PickupType pickupType = DunkinSettingsManager.getInstance().getPickupType();
        if (pickupType != null) {
            switch (pickupType) {
                case WALKIN:
                    binding.pickupIcon.setImageResource(R.drawable.walk_in_pink_circle);
                    binding.pickupLabel.setText(R.string.walkInCaps);

                    binding.walkInIcon.setImageResource(R.drawable.walk_in_pink_white_filled_circle);
                    binding.driveThruIcon.setImageResource(R.drawable.ic_drive_thru);
                    binding.curbsideIcon.setImageResource(R.drawable.ic_curbside);
                    binding.walkUpIcon.setImageResource(R.drawable.ic_walk_up);
                    break;
                case DRIVETHRU:
                    binding.pickupIcon.setImageResource(R.drawable.drive_thru_pink_circle);
                    binding.pickupLabel.setText(R.string.driveThruCaps);

                    binding.walkInIcon.setImageResource(R.drawable.ic_walk_in);
                    binding.driveThruIcon.setImageResource(R.drawable.drive_thru_pink_white_filled_circle);
                    binding.curbsideIcon.setImageResource(R.drawable.ic_curbside);
                    binding.walkUpIcon.setImageResource(R.drawable.ic_walk_up);
                    break;
                case CURBSIDE:
                    binding.pickupIcon.setImageResource(R.drawable.curbside_pink_circle);
                    binding.pickupLabel.setText(R.string.curbSideCaps);

                    binding.walkInIcon.setImageResource(R.drawable.ic_walk_in);
                    binding.driveThruIcon.setImageResource(R.drawable.ic_drive_thru);
                    binding.curbsideIcon.setImageResource(R.drawable.curbside_pink_white_filled_circle);
                    binding.walkUpIcon.setImageResource(R.drawable.ic_walk_up);
                    break;
                case WALKUP:
                    binding.pickupIcon.setImageResource(R.drawable.walk_up_pink_circle);
                    binding.pickupLabel.setText(R.string.walkUpCaps);

                    binding.walkInIcon.setImageResource(R.drawable.ic_walk_in);
                    binding.driveThruIcon.setImageResource(R.drawable.ic_drive_thru);
                    binding.curbsideIcon.setImageResource(R.drawable.ic_curbside);
                    binding.walkUpIcon.setImageResource(R.drawable.walk_up_pink_white_filled_circle);
                    break;
            }
        }

        boolean hasWalkIn = false;
        boolean hasDriveIn = false;
        boolean hasCurbSide = false;
        boolean hasWalkUp = false;
        // Counts enabled pickup features, one per matching entry, so a duplicated enabled entry
        // counts twice. For example WalkIn=true, DriveIn=false and CurbSide=true give 2, which
        // turns on the chooser arrow and multiple-pickup mode.
        int pickupMethodsCount = 0;

        for (StoreFeature feature : store.getFeatures()) {
            if (feature.getName().equalsIgnoreCase("WalkIn")) {
                if (feature.getValue().equalsIgnoreCase("true")) {
                    pickupMethodsCount++;
                    hasWalkIn = true;
                }
            } else if (feature.getName().equalsIgnoreCase("DriveIn")) {
                if (feature.getValue().equalsIgnoreCase("true")) {
                    pickupMethodsCount++;
                    hasDriveIn = true;
                }
            } else if (feature.getName().equalsIgnoreCase("CurbSide")) {
                if (feature.getValue().equalsIgnoreCase("true")) {
                    pickupMethodsCount++;
                    hasCurbSide = true;
                }
            } else if (feature.getName().equalsIgnoreCase("WalkUp")) {
                if (feature.getValue().equalsIgnoreCase("true")) {
                    pickupMethodsCount++;
                    hasWalkUp = true;
                }
            }
            // Stops scanning once four enabled methods are counted, since no further match can
            // change the result.
            if (pickupMethodsCount >= 4) {
                break;
            }
        }

        // With one or zero methods the arrow is removed, and onStoreInfoClick will then refuse to
        // expand the chooser.
        if (pickupMethodsCount > 1) {
            binding.pickupLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.black_arrow_up, 0);
            hasMultiplePickups = true;
        } else {
            binding.pickupLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            hasMultiplePickups = false;
        }

        if (hasWalkIn) {
            binding.walkInBadge.setVisibility(View.VISIBLE);
        } else {
            binding.walkInBadge.setVisibility(View.GONE);
        }


        if (hasDriveIn) {
            binding.driveThruBadge.setVisibility(View.VISIBLE);
        } else {
            binding.driveThruBadge.setVisibility(View.GONE);
        }


        if (hasCurbSide) {
            binding.curbsideBadge.setVisibility(View.VISIBLE);
        } else {
            binding.curbsideBadge.setVisibility(View.GONE);
        }


        if (hasWalkUp) {
            binding.walkUpBadge.setVisibility(View.VISIBLE);
        } else {
            binding.walkUpBadge.setVisibility(View.GONE);
        }

        SupportMapFragment mapFrag = ((SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map));
        // Throws NullPointerException if the layout has no map fragment with this id.
        Objects.requireNonNull(mapFrag)
                .getMapAsync(map -> {
                    googleMap = map;
                    if (googleMap != null) {
                        final BitmapDescriptor pinIcon = StoreUtils.getBitmapDescriptor(R.drawable.ic_locations_map_pin_primary_active, ConfirmationActivity.this);
                        // Anchor (0, 1) puts the bottom-left corner of the pin image on the store
                        // position.
                        markerOptions = new MarkerOptions().anchor(0.0f, 1.0f).icon(pinIcon);
                        googleMap.setBuildingsEnabled(false);
                        googleMap.getUiSettings().setMapToolbarEnabled(false);
                        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
                        // Scrolling is disabled so the map stays centred on the store.
                        googleMap.getUiSettings().setScrollGesturesEnabled(false);
                        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style));
                        // Runs inside the async map callback because the marker and camera need
                        // the map instance.
                        resetCamPos();
                    }
                });
        // Records the confirm-pickup view even when the order is null.
        OrderTracker.getInstance().trackConfirmPickup(order);
    }

    /**
     * Fills the address, city/state/zip and tappable phone views from the store.
     */
    private void initStore(final Store store) {
        StoreAddress address = store.getAddress();

        // Addresses
        StringBuilder addressLine = new StringBuilder();
        // buildTitle's returned builder replaces the local one, and buildAddressLine then appends
        // to that returned builder.
        addressLine = StoreUtils.buildTitle(address, addressLine, false);
        StoreUtils.buildAddressLine(address, addressLine);
        binding.addressText.setText(addressLine.toString());
        String addressZip = address.getPostalCode();
        // Short postal codes are left-padded to five digits: "2134" becomes "000002134" from index
        // 4, giving "02134". Codes of five or more characters are left as they are.
        if (addressZip.length() < 5) {
            addressZip = ("00000" + address.getPostalCode()).substring(address.getPostalCode().length());
        }
        final String cityState = String.format(getString(R.string.cityStatePlaceholder), address.getCity(), address.getState(), addressZip);
        binding.cityStateText.setText(cityState);

        // Phone
        final String phone = store.getPhoneNumber();
        // A null phone hides the view; otherwise the whole number becomes a clickable span that
        // dials it.
        if (phone != null) {
            binding.phoneText.setVisibility(View.VISIBLE);
            Spannable spannable = Spannable.Factory.getInstance().newSpannable(phone);
            TextHelper.applySpanToText(binding.phoneText, spannable, new ClickableSpan()
            {
                @Override
                public void onClick(@NonNull View v) {
                    callStore(phone);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                    // Drawn in the highlight colour without underline so the link matches the app
                    // styling.
                    ds.setColor(ContextCompat.getColor(getApplicationContext(), R.color.highlight));
                }
            }, phone);
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            binding.phoneText.setMovementMethod(new LinkMovementMethod());
        } else {
            binding.phoneText.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the busy flag from the live current store each time. If there is none, the last cached
     * value is returned, which starts as false.
     */
    private boolean checkCurrentStoreBusyFlag() {
        if (StoreManager.getInstance().getCurrentStore() != null) {
            storeBusy = StoreManager.getInstance().getCurrentStore().isBusy();
        }
        return this.storeBusy;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the layout mode on each resume, since another screen may have changed it.
        ActivityLayout.setMode(ActivityLayout.Mode.PICKUP);
    }

    /**
     * Dials the store directly if CALL_PHONE is already granted; otherwise it asks for the
     * permission, and onRequestPermissionsResult retries the call once permission is granted.
     */
    private void callStore(final String phone) {
        if (phone == null) {
            return;
        }

        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            // Hyphens are removed before building the tel: URI, so "123-4567" dials "1234567".
            intent.setData(Uri.parse("tel:" + phone.replaceAll("-", "")));
            startActivity(intent);
        } else {
            // 8194 must match the case in onRequestPermissionsResult for the retry to happen.
            ActivityCompat.requestPermissions(this, new String[] { android.Manifest.permission.CALL_PHONE }, 8194);
        }
    }

    /**
     * Needs the map, the store and its location. Each call adds another marker, so repeated calls
     * stack markers on the map.
     */
    private void resetCamPos() {
        if (googleMap != null && store != null && store.getLocation() != null) {
            if (markerOptions != null) {
                markerOptions
                        .position(new LatLng(store.getLocation().getLatitude(), store.getLocation().getLongitude()))
                        .title(store.getName());
                googleMap.addMarker(markerOptions);
            }
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(store.getLocation().getLatitude(), store.getLocation().getLongitude()), calculateZoomLevel(store)));
        }
    }

    /**
     * Adds an invisible 240 m circle (transparent stroke) at the store, measured in metres as the
     * Maps API defines circle radius, and derives the zoom from it. The circle stays on the map
     * after the call.
     */
    private float calculateZoomLevel(final Store store) {
        Circle circle = googleMap.addCircle(new CircleOptions()
                .center(new LatLng(store.getLocation().getLatitude(), store.getLocation().getLongitude()))
                .radius(240.0)
                .strokeColor(Color.TRANSPARENT));
        return getZoomLevel(circle);
    }

    /**
     * Zoom is 16 minus log2(radius / 500). For 240 m, 240/500 = 0.48 and log2 0.48 ≈ -1.06, so the
     * zoom is about 17.06. A null circle gives 15.
     */
    public float getZoomLevel(Circle circle) {
        float zoomLevel = 15;
        if (circle != null) {
            double radius = circle.getRadius();
            double scale = radius / 500;
            zoomLevel = (float) (16 - Math.log(scale)/Math.log(2));
        }
        return zoomLevel;
    }

    /**
     * Maps the enum to the API string: CURBSIDE gives "curbside", DRIVETHRU gives "drive-through",
     * and every other value, null included, falls through to "dine-in".
     */
    protected String getPickupType(PickupOptions.PickupType pickupType) {
        String PICKUP_TYPE = "dine-in";
        if (pickupType == PickupOptions.PickupType.CURBSIDE) {
            PICKUP_TYPE = "curbside";
        }
        else if (pickupType == PickupOptions.PickupType.DRIVETHRU) {
            PICKUP_TYPE = "drive-through";
        }
        return (PICKUP_TYPE);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ActivityLayout.setMode(ActivityLayout.Mode.PICKUP);
        setTabSelected(0);

        showNetworkState(null, getTopBarText());

        String giftCardStr = intent.getStringExtra("giftCard");
        if (giftCardStr != null) {
            try {
                giftCard = GsonInstrumentation.fromJson(new Gson(), giftCardStr, GiftCard.class);
            } catch (Exception e) {
                TextHelper.logError(e);
            }
        }

        DunkinOrder order = OrderManager.getInstance().getActiveOrder();
        OrderReviewFragment orderReviewFragment = OrderReviewFragment.makeInstance(order, true, getTopBarText());
        orderReviewFragment.hideEdits();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.confirmationFragmentContainer, orderReviewFragment);
        fragmentTransaction.commitAllowingStateLoss();

        if (order == null || order.getPosCheckNo() == null || TextUtils.isEmpty(order.getPosCheckNo()) || order.getPosCheckNo().equals("0")) {
            binding.orderNumberText.setVisibility(View.GONE);
        } else {
            // Always uses the three-character padded form described in onCreate.
            binding.orderNumberText.setText(String.format(getString(R.string.orderNumCap), ("000" + order.getPosCheckNo()).substring(order.getPosCheckNo().length())));
        }
        if (order != null) {
            if (order.getOrderDate() != null) {
                Date date = order.getOrderDate();
                binding.orderDateText.setText(DateFormatter.formatIsoDate(date));
            }
        } else {
            // A missing order blanks the date. An order with no date leaves the previous text in
            // place.
            binding.orderDateText.setText("");
        }
        OrderTracker.getInstance().trackConfirmPickup(order);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 0) {
            // -1 is RESULT_OK, meaning the user confirmed the cancel in the prompt.
            if (resultCode == -1) {
                showProgressDialog(getTopBarText());
                DunkinSettingsManager.getInstance().setCurbsideCheckin(false);
                OrderManager.getInstance().cancelActiveOrder(new ResultCallback()
                {
                    @Override
                    public void complete(int status, Object data) {
                        OrderManager.getInstance().clearLastKnownOrderId();
                        bus.onTransact(new ActiveOrderRetrievedEvent());
                        Intent intent = new Intent(ConfirmationActivity.this, HomeActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void error(Throwable t) {
                        hideProgressDialog();
                        if (t instanceof NetworkException) {
                            if (DebugFlags.isEnabled()) {
                                LogInstrumentation.e(m_classname, "====================cancelActiveOrder error (CANCEL_ORDER_REQUEST)===================");
                            }
                            bus.onTransact(new NetworkErrorEvent());
                        }
                        // On failure the active order is also cleared locally, so both outcomes
                        // leave no active order id and return to home.
                        OrderManager.getInstance().setActiveOrder(null);
                        OrderManager.getInstance().clearLastKnownOrderId();
                        bus.onTransact(new ActiveOrderRetrievedEvent());
                        Intent intent = new Intent(ConfirmationActivity.this, HomeActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        finish();
                    }
                });

            }
        } else if (requestCode == 2) {
            // Only these three result codes start a pickup; any other request-2 result is ignored.
            if (resultCode == 256 || resultCode == 257 || resultCode == 258) {
                final String PICKUP_TYPE = getPickupType(resultCode);
                boolean nextGenBypassEnabled = false;
                boolean pickupMethodTenderEnabled = false;

                for (StoreFeature feature : store.getFeatures()) {
                    if (feature.getName().equalsIgnoreCase("NextGenPos")) {
                        if (feature.getValue().equalsIgnoreCase("true")) {
                            nextGenBypassEnabled = true;
                        }
                    } else if (feature.getName().equalsIgnoreCase("PosTenderDriveThrough")) {
                        if (feature.getValue().equalsIgnoreCase("true")) {
                            pickupMethodTenderEnabled = true;
                        }
                    }
                }
                if ("curbside".equals(PICKUP_TYPE)) {
                    AnalyticsTracker.getInstance(getApplicationContext()).trackPickup(AnalyticsTracker.PickupType.CURBSIDE, AnalyticsTracker.Screen.ALMOST_DONE.eventName, checkCurrentStoreBusyFlag());
                    startPickupDoneRequest(resultCode, false, getTopBarText());
                    DunkinSettingsManager.getInstance().setCurbsideCheckin(true);
                    pickupSelected = true;
                    return;
                } else if ("dine-in".equals(PICKUP_TYPE)) {
                    AnalyticsTracker.getInstance(getApplicationContext()).trackPickup(AnalyticsTracker.PickupType.WALKIN, AnalyticsTracker.Screen.ALMOST_DONE.eventName, checkCurrentStoreBusyFlag());
                    DunkinSettingsManager.getInstance().setCurbsideCheckin(false);
                    pickupSelected = true;
                }else if ("drive-through".equals(PICKUP_TYPE)){
                    AnalyticsTracker.getInstance(getApplicationContext()).trackPickup(AnalyticsTracker.PickupType.DRIVETHRU, AnalyticsTracker.Screen.ALMOST_DONE.eventName, checkCurrentStoreBusyFlag());
                    pickupSelected = true;

                }else if ("walk-up".equals(PICKUP_TYPE)){
                    AnalyticsTracker.getInstance(getApplicationContext()).trackPickup(AnalyticsTracker.PickupType.WALKUP, AnalyticsTracker.Screen.ALMOST_DONE.eventName, checkCurrentStoreBusyFlag());
                    DunkinSettingsManager.getInstance().setCurbsideCheckin(false);
                    pickupSelected = true;
                }

                final boolean nextGen = nextGenBypassEnabled && pickupMethodTenderEnabled;
                DunkinSettingsManager.getInstance().setCurbsideCheckin(false);
                checkStoreStatus(store, new StoreAvailableListener()
                {
                    @Override
                    public void onStoreAvailable() {

                        // The pickup call and the done-screen request start one after the other;
                        // the done screen does not wait for PickupCallback.
                        OrderManager.getInstance().pickupActiveOrder(PICKUP_TYPE,  new PickupCallback());
                        if (giftCard != null) {
                            if (!PICKUP_TYPE.equals("drive-through")) {
                                Date now = Calendar.getInstance().getTime();
                                GiftCardManager.getInstance().retrieveGiftCardBalance(giftCard, new ResultCallback() {
                                    @Override
                                    public void complete(int status, Object data) {
                                        DunkinSettingsManager.getInstance().setPrimaryRefreshTime(now.getTime());
                                        bus.onTransact(new GiftCardBalanceEvent(giftCard));
                                        startPickupDoneRequest(resultCode, nextGen, getTopBarText());
                                    }

                                    @Override
                                    public void error(Throwable t) {
                                        if (t instanceof NetworkException) {
                                            if (DebugFlags.isEnabled()) {
                                                LogInstrumentation.e(m_classname, "====================retrieveGiftCardBalance error (PICKUP_TYPE_REQUEST)===================");
                                            }
                                            bus.onTransact(new NetworkErrorEvent());
                                        }
                                        startPickupDoneRequest(resultCode, nextGen, getTopBarText());
                                    }
                                });
                            } else {
                                startPickupDoneRequest(resultCode, nextGen, getTopBarText());
                            }
                        } else {
                            startPickupDoneRequest(resultCode, nextGen, getTopBarText());
                        }
                    }
                });
            }
        }
        else if (requestCode == 7)
        {
            // Result 259 completes the curbside pickup. Any other result, including back or
            // cancel, returns to home.
            if (resultCode == 259)
                finishCurbsidePickup();
            else {
                Intent intent = new Intent(this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }
        } else if (requestCode == 3) {
            // Runs for any result code. finishCurbsidePickup also calls this branch directly with
            // -1 and null data to show the confirmation.
            DunkinSettingsManager.getInstance().setCurbsideCheckin(false);
            DunkinSettingsManager.getInstance().setShowOTGOHomePage(false);
            Intent intent = new Intent(this, OrderConfirmationActivity.class);
            // Tells the confirmation screen whether a pickup was committed, under the "hideCancel"
            // key.
            intent.putExtra("hideCancel", pickupSelected);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Builds the done or check-in screen for the pickup type. Curbside goes to ModalActivity
     * behind a store check and check-in gate; every other type opens the order confirmation screen
     * at once and closes this one.
     */
    protected void startPickupDoneRequest(final String PICKUP_TYPE, boolean nextGen) {
        Intent intent;
        if (PICKUP_TYPE.equals("curbside")) {
            intent = new Intent(ConfirmationActivity.this, ModalActivity.class);
        } else {
            DunkinSettingsManager.getInstance().setCurbsideCheckin(false);
            DunkinSettingsManager.getInstance().setShowOTGOHomePage(false);

            intent = new Intent(this, OrderConfirmationActivity.class);
            intent.putExtra("hideCancel", pickupSelected);

        }
        // Both screens receive type 8 and the same "args" bundle layout: title, message, cta, icon
        // and background.
        intent.putExtra("type", 8);
        Bundle args = new Bundle();

        int image;
        if (PICKUP_TYPE.equals("drive-through")) {
            // nextGen picks the alternate drive-through message and image; it has no effect on the
            // other types.
            if (nextGen) {
                args.putString("message", getString(R.string.pleasePullUp));
                image = R.drawable.next_gen_drivethru;
            } else {
                args.putString("message", getString(R.string.stopAtTheSpeaker));
                image = R.drawable.img_drivethru_speaker;
            }
            args.putString("title", getString(R.string.pickupDetailsCaps));
            args.putString("cta", getString(R.string.okSoundsGood));
        } else if (PICKUP_TYPE.equals("curbside")) {
            // Requires an active order; with none, this line throws before the check-in screen
            // opens.
            OrderManager.getInstance().getActiveOrder().setPickupMethod("curbside");
            image = R.drawable.curbside_pickup_only;
            args.putString("title", getString(R.string.pickupDetailsCaps));
            args.putString("message", getString(R.string.whenYouArriveCurbSide));
            args.putString("cta", getString(R.string.imHere));
        } else {
            image = R.drawable.img_pickup_sign;
            args.putString("title", getString(R.string.pickupDetailsCaps));
            args.putString("message", getString(R.string.whenYouArrive));
            args.putString("cta", getString(R.string.okSoundsGood));
        }
        args.putBoolean("isRightFinish", true);
        args.putInt("backgroundkey", R.drawable.woodgrain);
        args.putInt("icon", image);
        intent.putExtra("args", args);
        // Curbside waits for an open store and canCheckIn through CheckInCallback, which starts
        // request 7.
        if (PICKUP_TYPE.equals("curbside")) {
            checkStoreStatus(store, new CheckInCallback(intent));
        } else {
            // The activity finishes right after starting the done screen, so the user cannot
            // return here from it.
            startActivityForResult(intent, 3);
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 8194: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (store != null) {
                        callStore(store.getPhoneNumber());
                    }
                }
                break;
            }
        }
    }

    /**
     * Sends the curbside pickup after check-in. On success it refreshes loyalty, offers and the
     * gift card balance without waiting for them, then shows the confirmation through the
     * request-3 branch.
     */
    private void finishCurbsidePickup()
    {
        OrderManager.getInstance().pickupActiveOrder("curbside", new ResultCallback()
        {
            @Override
            public void complete(int status, Object data)
            {
                // Track order confirmation
                OrderTracker.getInstance().trackOrderComplete(OrderManager.getInstance().getActiveOrder());

                // Update loyalty
                if (UserManager.getInstance().getUserData() != null &&
                        UserManager.getInstance().getUserData().getIsEnrolledInLoyalty() &&
                        UserManager.getInstance().getUserLoyalty() != null)
                {
                    // Refreshes loyalty only for a user who is enrolled and has a loyalty object.
                    UserManager.getInstance().getUserLoyalty().retrieveLoyalty(new ResultCallback()
                    {
                        @Override
                        public void complete(int status, Object data) {
                            bus.onTransact(new LoyaltyRefreshEvent());
                        }

                        @Override
                        public void error(Throwable t) {
                            if (t instanceof NetworkException) {
                                if (DebugFlags.isEnabled()) {
                                    LogInstrumentation.e(m_classname, "====================retrieveLoyalty error (finishCurbsidePickup)===================");
                                }
                                bus.onTransact(new NetworkErrorEvent());
                            } else {
                                // A non-network loyalty failure falls back to the locally stored
                                // loyalty data and still announces that loyalty was loaded.
                                LoyaltyManager.getInstance().setLoyalty(DunkinSettingsManager.getInstance().getUserLoyaltyData());
                                bus.onTransact(new LoyaltyLoadedEvent());
                            }
                        }
                    });
                }

                // Update offers
                retrieveOffers();

                if (giftCard != null) {
                    Date now = Calendar.getInstance().getTime();
                    // The balance refresh runs in the background; the confirmation below opens
                    // whether or not it has finished.
                    GiftCardManager.getInstance().retrieveGiftCardBalance(giftCard, new ResultCallback() {
                        @Override
                        public void complete(int status, Object data) {
                            DunkinSettingsManager.getInstance().setPrimaryRefreshTime(now.getTime());
                            bus.onTransact(new GiftCardBalanceEvent(giftCard));
                        }

                        @Override
                        public void error(Throwable t) {
                            if (t instanceof NetworkException) {
                                if (DebugFlags.isEnabled()) {
                                    LogInstrumentation.e(m_classname, "====================retrieveGiftCardBalance error (finishCurbsidePickup)===================");
                                }
                                bus.onTransact(new NetworkErrorEvent());
                            }
                        }
                    });
                }

                // Show checked-in confirmation
                onActivityResult(3, -1, null);
            }

            @Override
            public void error(Throwable t)
            {
                // Failures stay on this screen: network errors raise the network event, and other
                // errors show a banner.
                hideProgressDialog();
                if (t instanceof NetworkException) {
                    if (DebugFlags.isEnabled()) {
                        LogInstrumentation.e(m_classname, "====================pickupActiveOrder error (finishCurbsidePickup)===================");
                    }
                    bus.onTransact(new NetworkErrorEvent());
                } else if (t instanceof ApiException) {
                    // Shows the API's own message when it has one, otherwise the generic pickup
                    // error.
                    ApiError apiError = ((ApiException)t).getApiError();
                    if (apiError.getMessage() != null && !apiError.getMessage().isEmpty()) {
                        showErrorBannerForApiMessage(apiError.getMessage(), apiError.getCode(), getTopBarText());
                    } else {
                        showErrorBannerForGeneric(getString(R.string.errorGeneric), "PICKUP_ORDER_API_ERROR", getTopBarText());
                    }
                } else {
                    showErrorBannerForGeneric(getString(R.string.errorGeneric), "PICKUP_ORDER_API_ERROR", getTopBarText());
                }
            }
        });
    }

    @Override
    protected void checkStoreStatus(Store store, StoreStatusCallback callback) {
        checkStoreStatus(store, (StoreAvailableListener) callback::run);
    }

    /**
     * Shows progress, asks the API whether the store is online, and routes the answer to the
     * success or failure handler. The listener runs only when the store is open.
     */
    protected void checkStoreStatus(final Store store, final StoreAvailableListener listener) {
        // The dialog stays up into the listener; each handler that ends the flow hides it.
        showProgressDialog(getTopBarText());

        StoreApi.Client.getInstance().apiGetStoreOnlineStatus(store, new ApiCallback<Store>()
        {
            @Override
            public void complete(int statusCode, @Nullable Store store) {
                onSuccessGetStoreOnlineStatus(store, listener);
            }

            @Override
            public void error(@Nullable ApiError apiFailure, @Nullable Call<Store> errorCall) {
                if (DebugFlags.isEnabled()) {
                    LogInstrumentation.e(m_classname, "====================apiGetStoreOnlineStatus error===================");
                }
                // After the token error is handled, the failure path decides using the cached
                // store instead of a fresh status.
                handleAndShowTokenError(apiFailure);
                onFailureGetStoreOnlineStatus(listener);
            }
        });
    }

    /**
     * Decides from the freshly returned store. A null store or any status other than 1 or 4 shows
     * the check-in failure banner.
     */
    private void onSuccessGetStoreOnlineStatus(Store store, final StoreAvailableListener listener)
    {
        // Status 4: store is closing soon; status 1: store is open
        if (store != null && store.getOnline() == 4)
        {
            StoreAddress address = store.getAddress();
            Intent storeClosingSoonIntent = new Intent(ConfirmationActivity.this, ModalActivity.class);
            Bundle storeLocatorStoreClosingSoon = new Bundle();
            storeLocatorStoreClosingSoon.putInt("type", 1);
            String title = getString(R.string.storeClosingSoonTitle);
            storeLocatorStoreClosingSoon.putString("title", String.format(title, address.getLine1(), address.getCity(), address.getState(), address.getPostalCode()));
            storeLocatorStoreClosingSoon.putString("message", getString(R.string.storeClosingSoonMessage));
            storeLocatorStoreClosingSoon.putString("bottomButtonText", getString(R.string.okGotit));
            storeClosingSoonIntent.putExtra("type", 17);
            storeClosingSoonIntent.putExtra("args", storeLocatorStoreClosingSoon);
            // On this path the listener is not invoked, so the pickup does not proceed from here.
            startActivityForResult(storeClosingSoonIntent, 32777);
        }
        else if (store != null && store.getOnline() == 1)
            listener.onStoreAvailable();
        else
        {
            // Ends the flow: the progress dialog is hidden and a check-in failure banner is shown.
            hideProgressDialog();
            showErrorBannerForGeneric(getString(R.string.errorCheckinFailure), "CHECK_IN_ERROR", getTopBarText());
        }
    }

    /**
     * Mirrors the success handler but reads the activity's store field, whose status may be stale
     * because no response arrived.
     */
    private void onFailureGetStoreOnlineStatus(final StoreAvailableListener listener)
    {
        if (store != null && store.getOnline() == 4)
        {
            StoreAddress address = store.getAddress();
            Intent storeClosingSoonIntent = new Intent(ConfirmationActivity.this, ModalActivity.class);
            Bundle storeLocatorStoreClosingSoon = new Bundle();
            storeLocatorStoreClosingSoon.putInt("type", 1);
            String title = getString(R.string.storeClosingSoonTitle);
            storeLocatorStoreClosingSoon.putString("title", String.format(title, address.getLine1(), address.getCity(), address.getState(), address.getPostalCode()));
            storeLocatorStoreClosingSoon.putString("message", getString(R.string.storeClosingSoonMessage));
            storeLocatorStoreClosingSoon.putString("bottomButtonText", getString(R.string.okGotit));
            storeClosingSoonIntent.putExtra("type", 17);
            storeClosingSoonIntent.putExtra("args", storeLocatorStoreClosingSoon);
            startActivityForResult(storeClosingSoonIntent, 32777);
        }
        else if (store != null && store.getOnline() == 1)
        {
            // Unlike the success handler, this one tolerates a null listener.
            if (listener != null)
                listener.onStoreAvailable();
        }
        else
        {
            hideProgressDialog();
            showErrorBannerForGeneric(getString(R.string.errorCheckinFailure), "CHECK_IN_ERROR", getTopBarText());
        }
    }

    @Override
    public void onBackPressed() {
        if (isSettingsOpen()) {
            showSettings(false);
        } else if (OrderManager.getInstance().getActiveOrder() != null && OrderManager.getInstance().getActiveOrder().getStatus().equalsIgnoreCase("Submitted")) {
            Intent intent = new Intent(ConfirmationActivity.this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void inflate(ViewGroup viewGroup) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.confirmation_layout, viewGroup, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with bus.asInterface in onCreate for this activity.
        bus.asBinder(this);
    }
    @Override
    @BusSubscribe
    public void onActiveOrderRetrievedEvent(ActiveOrderRetrievedEvent event) {
        showOrderBanner();
    }

    @Override
    protected String getTopBarText() {
        return getString(R.string.almostDone);
    }

    @Override
    protected Drawable getTopBarRightImage() {
        return ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_close_large_gray);
    }

    @Override
    protected void onTopBarRightClick() {
        AnalyticsTracker.getInstance(getApplicationContext()).trackScreenClose(AnalyticsTracker.Screen.ALMOST_DONE);
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected boolean isTopBarVisible() {
        // The top bar is shown with the close icon and background below; it has no tabs or
        // expanded state.
        return true;
    }

    @Override
    protected boolean isDividerSmall() {
        return true;
    }

    @Override
    protected int getTopBarBackground() {
        return R.drawable.header_background;
    }

    @Override
    protected List<TopBarTab> getTopBarTabs() {
        return null;
    }

    @Override
    protected String getTopBarExpandedText() {
        return null;
    }

    @Override
    protected int getTopBarExpandedBackground() {
        return 0;
    }

    @Override
    protected int getBottomBarLeftImage() {
        return R.drawable.brown_lines;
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
    protected String getBottomBarRightText() {
        return null;
    }

    @Override
    protected boolean isBotBarVisible() {
        // The bottom bar is hidden and checkout is disabled, so the bottom-bar click handlers
        // below only matter if a base class still calls them.
        return false;
    }

    @Override
    protected boolean canShowBottomCheckout() {
        return false;
    }

    @Override
    protected void onBottomBarRightClicked() { /* not needed */ }

    @Override
    protected void onBottomBarLeftClicked() {
        // Toggles the settings panel that onBackPressed closes first.
        showSettings(!isSettingsOpen());
    }

    @Override
    @BusSubscribe
    public void onDataLoadInitializedEvent(DataLoadInitializedEvent event) {
        // Bus subscribers from here on forward app-wide status events to the base class's shared
        // dialogs and menu.
        showDataLoadingDialog();
    }

    @Override
    @BusSubscribe
    public void onDataLoadFinishedEvent(DataLoadFinishedEvent event) {
        hideDataLoadingDialog();
    }

    @Override
    @BusSubscribe
    public void onMaintenanceModeEvent(MaintenanceModeEvent event) {
        showMaintenanceModeDialog(event);
    }

    @Override
    @BusSubscribe
    public void onForcedUpgradeEvent(ForcedUpgradeEvent event) {
        showForcedUpgradeDialog();
    }

    @Override
    @BusSubscribe
    public void onNewVersionAvailableEvent(NewVersionAvailableEvent event) {
        showNewVersionAvailableDialog();
    }

    @BusSubscribe
    @Override
    public void onClearStatusPopupsEvent(ClearStatusPopupsEvent event) {
        clearStatusPopups();
    }

    @BusSubscribe
    public void onUserDataRetrievedEvent(UserDataRetrievedEvent event) {
        // Refreshes the menu when new user data is posted on the bus.
        updateHamburgerMenu();
    }
}
