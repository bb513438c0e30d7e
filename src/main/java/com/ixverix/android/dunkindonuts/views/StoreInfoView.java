/*
 * Shows one store as a card: address, distance, hours for today or a picked day with an opening or
 * closing countdown, amenities, pickup options, ordering buttons or an add-card alert, and a small
 * map with a pin. A caller creates the view, which inflates the data-bound layout at once, sets
 * the store, location and flags, then calls bindStore to fill the layout from the store's
 * features, pickup statuses and schedules. initMap later attaches the map asynchronously, and
 * release takes it down again. Clicks reach the listener fields through StoreInfoViewHandler and
 * the private click methods, and most user actions also send an analytics event with the day,
 * countdown state and pickup types. The day picker calls back onDaySelected, which reruns the
 * hours logic for the picked day.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.fragments.stores.StoreListFragment;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.user.User;
import com.dunkinbrands.otgo.R;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import common.AccessibilityUtils;
import o.AddDDCardListener;
import common.AddressFormatter;
import common.AnalyticsTracker;
import app.ConfigProvider;
import o.StoreManager;
import app.Coordinates;
import com.ixverix.android.sdk.store.StoreDailySchedule;
import o.DaySelectionListener;
import util.LocationUtils;
import common.ErrorLogger;
import o.FavoriteToggleListener;
import common.FormatUtils;
import common.GiftCardManager;
import common.PermissionUtils;
import o.Store;
import com.ixverix.android.sdk.store.StoreAddress;
import common.StoreFeature;
import o.StoreUtils;
import o.StoreInfoClickListener;
import o.StorePickupListener;
import common.StoreViewScrolledBinding;
import o.DateUtils;
import o.DateFormatter;
import common.UserSessionManager;
import o.DayPickerAdapter;
import com.ixverix.android.sdk.store.WeeklyOperatingSchedule;

/**
 * Also serves as the day picker's DaySelectionListener and as a CustomLifeCycle whose release
 * gives back the map fragment. Most listener fields below are read only when their click arrives,
 * so their setters may run before or after bindStore.
 */
public class StoreInfoView extends FrameLayout implements DaySelectionListener, CustomLifeCycle {

    /**
     * Used for strings, colors and inflation, and cast to FragmentActivity in initMap and release,
     * so those two methods need an activity context.
     */
    protected final Context context;
    protected View.OnClickListener arrowClickListener;
    protected View.OnClickListener clickListener;
    protected StoreInfoClickListener callClickListener;
    protected StoreInfoClickListener directionsClickListener;
    protected StoreInfoClickListener orderFromClickListener;
    /**
     * Zero-based index of the day last picked in the day picker, as passed to onDaySelected. It
     * stays 0 until a pick and is what the call and directions clicks report to analytics.
     */
    protected int dayIndex;
    protected StorePickupListener orderClickListener;
    /**
     * Must be set before bindStore, which returns without doing anything while it is null. The map
     * callback and analytics read it without a null check.
     */
    protected Store store;
    private StoreViewScrolledBinding binding;
    protected Location location;
    /**
     * When true and the store's MobileOrdering feature is off, bindStore hides both ordering
     * containers. bindStore itself forces it to false for a logged-out user when guest checkout is
     * available.
     */
    protected boolean isOrder = false;
    /**
     * Recomputed on every bindStore call: true unless the feature list holds MobileOrdering with a
     * value other than true. onMapReady reads it to choose the pin, so the pin reflects the last
     * bind.
     */
    protected boolean mobileOrderingEnabled = false;
    private GoogleMap googleMap;
    private SupportMapFragment mapFragment;
    protected boolean isLocationQuery = false;
    protected StoreListFragment.ListType storeListType;
    protected boolean isAvailable = true;
    protected boolean orderAgainPickupNotAvailable = false;
    /**
     * Code of the single pickup type that bindStore picks when exactly one is offered: 1 walk-in,
     * 2 drive-thru, 3 curbside, 4 walk-up. The handler's solo button reads it, and at -1 that
     * click matches no case and does nothing.
     */
    protected int selectedPickupType = -1;
    protected FavoriteToggleListener favoriteToggleListener;
    protected AddDDCardListener addDdCardListener;
    /**
     * Label of the last countdown shown, sent with every analytics event. It is "NONE" until
     * showIndicator records one of the two labels below.
     */
    protected String indicatorState = "NONE";
    /**
     * These two labels are the values indicatorState takes when an opening countdown or a closing
     * countdown is shown.
     */
    protected String openingIndicator = "Opening-Indicator";
    protected String closingIndicator = "Closing-Indicator";
    /**
     * Cached loyalty flag. It keeps its last value whenever the loyalty config is absent.
     */
    private boolean loyaltyEnabled = false;

    public StoreInfoView(Context context) {
        super(context);
        this.context = context;
        inflateLayout();
    }

    public StoreInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateLayout();
    }

    /**
     * The location is stored before the layout is inflated so bindStore can compute the distance.
     * isLocationQuery decides whether the add-card alert may appear.
     */
    public StoreInfoView(Context context, boolean isLocationQuery, @Nullable Location location) {
        super(context);
        this.isLocationQuery = isLocationQuery;
        this.context = context;
        setLocation(location);
        inflateLayout();
    }

    /**
     * Every constructor ends here, so the binding exists before any setter touches it. The binding
     * gets a StoreInfoViewHandler, whose methods serve as the layout's click targets.
     */
    protected void inflateLayout() {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.store_view_scrolled,
                this, true);
        StoreInfoViewHandler handler = new StoreInfoViewHandler();
        binding.setHandler(handler);
        // The user is read before injection, and a null user counts as not enrolled.
        User user = UserSessionManager.getInstance().getUserData_2();
        DunkinApplication.getInstance().getDunkinInjector().inject(this);

        // The order container starts hidden for a missing or non-enrolled user. bindStore may
        // still show it again, because its own visibility rules overwrite this one.
        if (user == null || !user.getIsEnrolledInLoyalty()) {
            binding.storeViewOrderContainer.setVisibility(GONE);
        }
    }

    /**
     * Reads the flag fresh on each pickup selection, so analytics gets the current config. With no
     * config it returns the cached value, which is false if no config was ever read.
     */
    private boolean checkLoyaltyEnabled() {
        if (ConfigProvider.getInstance().getLoyaltyConfig() != null) {
            loyaltyEnabled = ConfigProvider.getInstance().getLoyaltyConfig().isLoyaltyEnabled();
        }

        return loyaltyEnabled;
    }

    public void setIsOrder(boolean isOrder) {
        this.isOrder = isOrder;
    }

    public void setIsLocationQuery(boolean isLocationQuery) {
        this.isLocationQuery = isLocationQuery;
    }

    public void setStoreListType(StoreListFragment.ListType storeListType) {
        this.storeListType = storeListType;
    }

    public void setStore(Store store) {
        this.store = store;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * Unlike the other listener setters, this writes straight to the info row view. It therefore
     * needs the binding and must not be called after release.
     */
    public void setRowClickListener(View.OnClickListener listener) {
        binding.storeViewInfo.setOnClickListener(listener);
    }

    public void setOnOrderClickListener(StorePickupListener orderClickListener) {
        this.orderClickListener = orderClickListener;
    }

    public void setOnArrowClickListener(View.OnClickListener arrowClickListener) {
        this.arrowClickListener = arrowClickListener;
    }

    public void setOnDirectionsClickListener(StoreInfoClickListener listener) {
        this.directionsClickListener = listener;
    }

    public void setOnCallClickListener(StoreInfoClickListener listener) {
        this.callClickListener = listener;
    }

    public void setOnOrderFromClickListener(StoreInfoClickListener listener) {
        this.orderFromClickListener = listener;
    }

    public void setOnAddDDCardClickListener(AddDDCardListener addDdCardListener) {
        this.addDdCardListener = addDdCardListener;
    }

    public void setOnFavoriteToggleListener(FavoriteToggleListener listener) {
        this.favoriteToggleListener = listener;
    }

    /**
     * When true, bindStore shows the order container at the very end, overriding the closed,
     * disabled and alert cases above it.
     */
    public void setOrderAgainPickupNotAvailable(boolean orderAgainPickupNotAvailable) {
        this.orderAgainPickupNotAvailable = orderAgainPickupNotAvailable;
    }

    public void setAvailable(boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    /**
     * Builds the whole card in one pass. Pickup statuses and features decide which pickup rows,
     * labels and buttons show; then come amenities, the day picker, distance, hours and countdown,
     * the phone row, the ordering containers, the address lines and accessibility. It reads
     * isOrder, isLocationQuery, location and orderAgainPickupNotAvailable, so set those first.
     * Each call re-derives mobileOrderingEnabled and selectedPickupType.
     */
    public void bindStore() {
        if (store == null) {
            return;
        }

        // The closed label is only ever made visible here; bindStore never hides it.
        boolean isClosed = StoreUtils.isStoreClosed(store);
        if (isClosed) {
            binding.storeViewOperationalStatusText.setVisibility(VISIBLE);
        }

        boolean isWalkInOpen, isWalkUpOpen, isCurbsideOpen, isDriveThruOpen;
        List<StoreFeature> infoList = store.getFeatures();

        // Default before the feature loop: ordering counts as on unless a MobileOrdering feature
        // says otherwise.
        mobileOrderingEnabled = true;

        // A pickup type counts as open when the store has no pickup status at all, or when its
        // status for that type is exactly "Online". Any other text, including a difference in
        // case, marks it closed.
        if (store.getPickupStatus() != null && !store.getPickupStatus().getWalkInStatus().equals("Online")) {
            isWalkInOpen = false;
        } else {
            isWalkInOpen = true;
        }
        if (store.getPickupStatus() != null && !store.getPickupStatus().getWalkUpStatus().equals("Online")) {
            isWalkUpOpen = false;
        } else {
            isWalkUpOpen = true;
        }
        if (store.getPickupStatus() != null && !store.getPickupStatus().getCurbsideStatus().equals("Online")) {
            isCurbsideOpen = false;
        } else {
            isCurbsideOpen = true;
        }
        if (store.getPickupStatus() != null && !store.getPickupStatus().getDriveThruStatus().equals("Online")) {
            isDriveThruOpen = false;
        } else {
            isDriveThruOpen = true;
        }

        // Collects the amenity names, each followed by the dot separator. The text is trimmed and
        // shown after the loop.
        StringBuilder builder = new StringBuilder();

        // An empty label means the store does not offer that pickup type, and the visibility
        // checks below rely on that.
        String walkInPickup = "";
        String walkUpPickup = "";
        String driveThruPickup = "";
        String curbsidePickup = "";

        if (infoList != null) {
            for (StoreFeature item : infoList) {
                // The feature's value decides ordering, so with several MobileOrdering entries the
                // last one wins.
                if (item.getName().equals("MobileOrdering")) {
                    mobileOrderingEnabled = item.getValue().equalsIgnoreCase("true");
                }

                // A feature counts only when its value is "true", in any case. The four pickup
                // names fill their labels, and any other true feature is listed only if it is
                // marked as an amenity. Example: WalkIn=true, DriveIn=false and a true amenity
                // give a walk-in label and one amenity name.
                if (item.getValue().equalsIgnoreCase("True")) {
                    switch (item.getName()) {
                        case "WalkIn":
                            walkInPickup = context.getString(R.string.walk_in);
                            break;

                        case "WalkUp":
                            walkUpPickup = context.getString(R.string.walk_up);
                            break;

                        case "DriveIn":
                            driveThruPickup = context.getString(R.string.drive_thru);
                            break;

                        case "CurbSide":
                            curbsidePickup = context.getString(R.string.curb_side);
                            break;

                        default:
                            if (item.isAmenity()) {
                                builder.append(item.getDisplayName());
                                builder.append(context.getString(R.string.dot));
                            }
                            break;
                    }
                }
            }
        }

        // A logged-out user with guest checkout available is treated as not ordering, so the
        // disabled-ordering branch below does not apply to them.
        if (!UserSessionManager.getInstance().isLoggedIn()) {
            if (DunkinSettingsManager.getInstance().isGuestCheckoutAvailable()) {
                isOrder = false;
            }
        }

        // Counts the offered pickup types; exactly one switches the card to the single-type button
        // below.
        int visibleViewsCount = 0;

        if (walkInPickup.isEmpty()) {
            binding.linearLayout1.setVisibility(GONE);
        } else {
            binding.linearLayout1.setVisibility(VISIBLE);
            visibleViewsCount++;
        }

        if (driveThruPickup.isEmpty()) {
            binding.linearLayout2.setVisibility(GONE);
        } else {
            binding.linearLayout2.setVisibility(VISIBLE);
            visibleViewsCount++;
        }

        if (curbsidePickup.isEmpty()) {
            binding.storeViewPickUp.setVisibility(GONE);
        } else {
            binding.storeViewPickUp.setVisibility(VISIBLE);
            visibleViewsCount++;
        }

        if (walkUpPickup.isEmpty()) {
            binding.linearLayout4.setVisibility(GONE);
        } else {
            binding.linearLayout4.setVisibility(VISIBLE);
            visibleViewsCount++;
        }

        // A pickup type that is offered but not Online stays visible at half opacity with a closed
        // label instead of being hidden.
        if (binding.linearLayout1.getVisibility() == VISIBLE) {
            if (isWalkInOpen) {
                binding.linearLayout1.setAlpha(1.0f);
                binding.storeViewWalkInText.setText(R.string.walk_in);
            } else {
                binding.linearLayout1.setAlpha(0.5f);
                binding.storeViewWalkInText.setText(R.string.walkinPickupClosedCaps);
            }
        }

        if (binding.linearLayout4.getVisibility() == VISIBLE) {
            if (isWalkUpOpen) {
                binding.linearLayout4.setAlpha(1.0f);
                binding.storeViewWalkUpText.setText(R.string.walk_up);
            } else {
                binding.linearLayout4.setAlpha(0.5f);
                binding.storeViewWalkUpText.setText(R.string.walkupPickupClosedCaps);
            }
        }

        if (binding.storeViewPickUp.getVisibility() == VISIBLE) {
            if (isCurbsideOpen) {
                binding.storeViewPickUp.setAlpha(1.0f);
                binding.storeViewCurbsideText.setText(R.string.curb_side);
            } else {
                binding.storeViewPickUp.setAlpha(0.5f);
                binding.storeViewCurbsideText.setText(R.string.curbsidePickupClosedCaps);
            }
        }

        if (binding.linearLayout2.getVisibility() == VISIBLE) {
            if (isDriveThruOpen) {
                binding.linearLayout2.setAlpha(1.0f);
                binding.storeViewDriveThruText.setText(R.string.drive_thru);
            } else {
                binding.linearLayout2.setAlpha(0.5f);
                binding.storeViewDriveThruText.setText(R.string.driveThruClosedCaps);
            }
        }

        // With one offered type, the single button takes that type's icon and text and records its
        // code in selectedPickupType. The checks run walk-in, drive-thru, curbside, walk-up,
        // matching codes 1 to 4. With zero or two or more types, the multi-type container shows
        // instead and selectedPickupType keeps its previous value.
        if (visibleViewsCount == 1) {
            binding.storeViewSoloPickUpTypeContainer.setVisibility(VISIBLE);
            binding.storeViewPickUpTypeContainer.setVisibility(GONE);

            if (!walkInPickup.isEmpty()) {
                selectedPickupType = 1;
                binding.storeViewSoloPickUpTypeImage.setImageResource(R.drawable.ic_walk_in);
                if (isWalkInOpen) {
                    binding.storeViewSoloPickUpTypeButton.setAlpha(1.0f);
                    binding.storeViewSoloPickUpTypeText.setText(String.format(Locale.getDefault(), context.getString(R.string.pickupTypeOnly),
                            context.getString(R.string.walk_in)));
                } else {
                    binding.storeViewSoloPickUpTypeButton.setAlpha(0.5f);
                    binding.storeViewSoloPickUpTypeText.setText(context.getString(R.string.walkinPickupClosedCaps));
                }
            } else if (!driveThruPickup.isEmpty()) {
                selectedPickupType = 2;
                binding.storeViewSoloPickUpTypeImage.setImageResource(R.drawable.ic_drive_thru);
                if (isDriveThruOpen) {
                    binding.storeViewSoloPickUpTypeButton.setAlpha(1.0f);
                    binding.storeViewSoloPickUpTypeText.setText(String.format(Locale.getDefault(), context.getString(R.string.pickupTypeOnly),
                            context.getString(R.string.drive_thru)));
                } else {
                    binding.storeViewSoloPickUpTypeButton.setAlpha(0.5f);
                    binding.storeViewSoloPickUpTypeText.setText(context.getString(R.string.driveThruClosedCaps));
                }
            } else if (!curbsidePickup.isEmpty()) {
                selectedPickupType = 3;
                binding.storeViewSoloPickUpTypeImage.setImageResource(R.drawable.ic_curbside);
                if (isCurbsideOpen) {
                    binding.storeViewSoloPickUpTypeButton.setAlpha(1.0f);
                    binding.storeViewSoloPickUpTypeText.setText(String.format(Locale.getDefault(), context.getString(R.string.pickupTypeOnly),
                            context.getString(R.string.curb_side)));
                } else {
                    binding.storeViewSoloPickUpTypeButton.setAlpha(0.5f);
                    binding.storeViewSoloPickUpTypeText.setText(context.getString(R.string.curbsidePickupClosedCaps));
                }
            } else if (!walkUpPickup.isEmpty()) {
                selectedPickupType = 4;
                binding.storeViewSoloPickUpTypeImage.setImageResource(R.drawable.ic_walk_up);
                if (isWalkUpOpen) {
                    binding.storeViewSoloPickUpTypeButton.setAlpha(1.0f);
                    binding.storeViewSoloPickUpTypeText.setText(String.format(Locale.getDefault(), context.getString(R.string.pickupTypeOnly),
                            context.getString(R.string.walk_up)));
                } else {
                    binding.storeViewSoloPickUpTypeButton.setAlpha(0.5f);
                    binding.storeViewSoloPickUpTypeText.setText(context.getString(R.string.walkupPickupClosedCaps));
                }
            }

        } else {
            binding.storeViewPickUpTypeContainer.setVisibility(VISIBLE);
            binding.storeViewSoloPickUpTypeContainer.setVisibility(GONE);
        }

        // Copied after the branch so the button's description matches its current label, or the
        // label it last had when the solo container is hidden.
        binding.storeViewSoloPickUpTypeButton.setContentDescription(binding.storeViewSoloPickUpTypeText.getText());

        // Joins the offered labels in the fixed order walk-in, drive-thru, curbside, walk-up, with
        // a dot only between items. For example, walk-in and curbside alone give the walk-in
        // label, a dot and the curbside label, with no leading or trailing dot.
        StringBuilder dropdownPickupTextToShow = new StringBuilder();

        if (!TextUtils.isEmpty(walkInPickup)) {
            dropdownPickupTextToShow.append(walkInPickup);
            if (!TextUtils.isEmpty(driveThruPickup)
                    || !TextUtils.isEmpty(curbsidePickup)
                    || !TextUtils.isEmpty(walkUpPickup)) {
                dropdownPickupTextToShow.append(context.getString(R.string.dot));
            }
        }

        if (!TextUtils.isEmpty(driveThruPickup)) {
            dropdownPickupTextToShow.append(driveThruPickup);
            if (!TextUtils.isEmpty(curbsidePickup) || !TextUtils.isEmpty(walkUpPickup)) {
                dropdownPickupTextToShow.append(context.getString(R.string.dot));
            }
        }

        if (!TextUtils.isEmpty(curbsidePickup)) {
            dropdownPickupTextToShow.append(curbsidePickup);
            if (!TextUtils.isEmpty(walkUpPickup)) {
                dropdownPickupTextToShow.append(context.getString(R.string.dot));
            }
        }

        if (!TextUtils.isEmpty(walkUpPickup)) {
            dropdownPickupTextToShow.append(walkUpPickup);
        }

        // With no pickup type offered, the options line is hidden, and it is never made visible
        // again here.
        if (!dropdownPickupTextToShow.toString().isEmpty()) {
            binding.storeViewOptions.setText(dropdownPickupTextToShow.toString());
        } else {
            binding.storeViewOptions.setVisibility(GONE);
        }

        // Drop the trailing separator
        if (!builder.toString().isEmpty()) {
            builder.replace(builder.length() - 3, builder.length(), "");
        }
        String tempText = builder.toString();
        // The trimmed amenity list goes through FormatUtils.superscriptSymbol with the ® character
        // and becomes the additional info text. An empty list gives empty text.
        CharSequence spanned = FormatUtils.superscriptSymbol(tempText, '\u00ae');
        binding.storeViewAdditionalInfoText.setText(spanned);

        // A fresh horizontal adapter is built on each bind. It gets this view as its
        // DaySelectionListener, so picks come back through onDaySelected.
        LinearLayoutManager manager = new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false);
        binding.storeViewDayPicker.setLayoutManager(manager);
        DayPickerAdapter adapter = new DayPickerAdapter(context, this, manager);
        binding.storeViewDayPicker.setAdapter(adapter);

        if (binding != null) {
            binding.storeViewSubInfo.setVisibility(VISIBLE);
        }

        Coordinates result;
        // The distance needs both a known location and location permission. Otherwise the distance
        // text is INVISIBLE, which keeps its space in the layout instead of collapsing like GONE.
        if (location != null && PermissionUtils.hasLocationPermission()) {
            result = store.getCoordinates();
            if (binding != null) {
                binding.storeViewDistance.setText(String.format(context.getString(R.string.mi),
                        LocationUtils.distanceInMiles(location.getLatitude(), location.getLongitude(),
                                result.getLatitude(), result.getLongitude())));
                binding.storeViewDistance.setVisibility(VISIBLE);
            }
        } else {
            if (binding != null) {
                binding.storeViewDistance.setVisibility(INVISIBLE);
            }
        }

        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7, the form updateDayHours expects, while
        // sendStoreInfo indexes the weekDays array from 0, hence the minus one. On a Tuesday,
        // updateDayHours gets 3 and analytics gets position 2. The hours run first so the event
        // carries the countdown state just set.
        updateDayHours(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
        sendStoreInfo(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1,
                AnalyticsTracker.StoreInfoAction.STORE_INFO);

        // The call and directions buttons go through the private handlers, so each click also
        // sends analytics.
        binding.btnCall.setOnClickListener(this::onCallClick);
        binding.btnDirections.setOnClickListener(this::onDirectionsClick);
        // Runs before the accessibility setup below, which reads btnCall's text, so the call row's
        // description is the phone number set here.
        setAddressRow(store.getPhoneNumber(), binding.storeViewCall);

        // Four outcomes follow. In an ordering view with mobile ordering off, both containers are
        // hidden. For a closed store, both are hidden. For an open store with ordering on, the
        // add-card alert shows when this is not a location query, the user is logged in, has no
        // gift cards, and is either not MT-enabled or at a store that is not allowed; otherwise
        // the order container shows. For an open store with ordering off, both are hidden. In
        // every case the address text is grey for closed stores and title-colored otherwise.
        if (isOrder && !mobileOrderingEnabled) {
            binding.storeViewOrderContainer.setVisibility(GONE);
            binding.storeViewAlertContainer.setVisibility(GONE);
            if (isClosed) {
                int color = ContextCompat.getColor(context, R.color.disabled_gray);
                binding.storeViewTitle.setTextColor(color);
                binding.storeViewAdlAddInfo.setTextColor(color);
                binding.storeCityStatePostalCode.setTextColor(color);
            } else {
                int color = ContextCompat.getColor(context, R.color.text_color_title);
                binding.storeViewTitle.setTextColor(color);
                binding.storeViewAdlAddInfo.setTextColor(color);
                binding.storeCityStatePostalCode.setTextColor(color);
            }
        } else {
            if (isClosed) {
                int color = ContextCompat.getColor(context, R.color.disabled_gray);
                binding.storeViewTitle.setTextColor(color);
                binding.storeViewAdlAddInfo.setTextColor(color);
                binding.storeCityStatePostalCode.setTextColor(color);
                binding.storeViewAlertContainer.setVisibility(GONE);
                binding.storeViewOrderContainer.setVisibility(GONE);
            } else {
                if (mobileOrderingEnabled) {
                    if (!this.isLocationQuery && UserSessionManager.getInstance().isLoggedIn() && CollectionUtils.isEmpty(GiftCardManager.getInstance().getGiftCards()) &&
                            (!UserSessionManager.getInstance().isUserMTEnabled() ||
                                    !StoreManager.getInstance().isStoreAllowed(store))) {
                        binding.storeViewAlertContainer.setVisibility(VISIBLE);
                        binding.storeViewOrderContainer.setVisibility(GONE);
                    } else {
                        binding.storeViewOrderContainer.setVisibility(VISIBLE);
                        binding.storeViewAlertContainer.setVisibility(GONE);
                    }
                } else {
                    binding.storeViewOrderContainer.setVisibility(GONE);
                    binding.storeViewAlertContainer.setVisibility(GONE);
                }
                int color = ContextCompat.getColor(context, R.color.text_color_title);
                binding.storeViewTitle.setTextColor(color);
                binding.storeViewAdlAddInfo.setTextColor(color);
                binding.storeCityStatePostalCode.setTextColor(color);

                // The alert button's listener is attached only for an open store, and
                // addDdCardListener is read at click time.
                binding.storeViewAlertButton.setOnClickListener(this::onAddDdCardClick);
            }
        }

        if (orderAgainPickupNotAvailable) {
            binding.storeViewOrderContainer.setVisibility(VISIBLE);
        }

        // Address lines: the street goes on the title, the secondary line is hidden when empty,
        // and then city, state and ZIP go through the cityStatePlaceholder format.
        StoreAddress address = store.getAddress();
        String addressItem1 = AddressFormatter.appendStreetAddress(address, new StringBuilder(), false).toString();
        binding.storeViewTitle.setText(addressItem1);
        // Adds 6 dp of extra line spacing, converted to pixels for this screen, and keeps a
        // multiplier of 1.
        binding.storeViewTitle.setLineSpacing(FormatUtils.dpToPx(context,
                6), 1);

        String addressItem2 = AddressFormatter.buildSecondaryAddress(address, new StringBuilder());
        if (!TextUtils.isEmpty(addressItem2)) {
            binding.storeViewAdlAddInfo.setVisibility(VISIBLE);
            binding.storeViewAdlAddInfo.setText(addressItem2);
        } else {
            binding.storeViewAdlAddInfo.setVisibility(GONE);
        }

        String addressItem3 = String.format(context.getString(
                R.string.cityStatePlaceholder), address.getCity(),
                address.getState(), address.getZipCode());
        binding.storeCityStatePostalCode.setText(addressItem3);
        binding.storeViewDistance.setPadding(0, FormatUtils.dpToPx(context,
                6), 0, 0);

        // Both rows are announced as buttons. The call row uses the phone number set by
        // setAddressRow, and the directions row uses a fixed description.
        AccessibilityUtils wrap = AccessibilityUtils.INSTANCE;
        wrap.setAccessibility(binding.storeViewDirections, "button", null, context.getString(R.string.directionsContentDescription));
        wrap.setAccessibility(binding.storeViewCall, "button", null, binding.btnCall.getText().toString());

        // The text pieces inside the card are made non-focusable, so focus navigation does not
        // stop on each of them.
        binding.storeViewOperationalStatusText.setFocusable(false);
        binding.storeViewTitle.setFocusable(false);
        binding.storeViewAdlAddInfo.setFocusable(false);
        binding.storeCityStatePostalCode.setFocusable(false);
        binding.storeViewDistance.setFocusable(false);
        binding.storeViewTimeIndication.setFocusable(false);
        binding.storeViewOptions.setFocusable(false);
        binding.storeViewAdlAddInfo.setFocusable(false);
        binding.storeViewAdditionalInfoText.setFocusable(false);
        binding.storeCityStatePostalCode.setFocusable(false);
        binding.storeViewStoreHoursTime.setFocusable(false);
        binding.storeViewWalkInPickUp.setFocusable(false);
        binding.storeViewWalkInPickUpHours.setFocusable(false);
        binding.storeViewDriveThruPickUp.setFocusable(false);
        binding.storeViewDriveThruPickUpHours.setFocusable(false);
        binding.storeViewCurbsidePickUp.setFocusable(false);
        binding.storeViewCurbsidePickUpHours.setFocusable(false);
        binding.storeViewWalkUpPickUp.setFocusable(false);
        binding.storeViewWalkUpPickUpHours.setFocusable(false);
        binding.storeViewStoreHoursText.setFocusable(false);

        binding.storeViewWalkInText.setFocusable(false);
        binding.storeViewDriveThruText.setFocusable(false);
        binding.storeViewCurbsideText.setFocusable(false);
        binding.storeViewWalkUpText.setFocusable(false);
        binding.storeViewSoloPickUpTypeText.setFocusable(false);

        binding.storeViewAlertTitle.setFocusable(false);
        binding.storeViewAlertMessage.setFocusable(false);
    }

    /**
     * Sends action code 1 with the store and location to the listener. Analytics fires only when a
     * listener is set, and it uses the last picked dayIndex, which is 0 before any pick.
     */
    private void onCallClick(View view) {
        if (callClickListener != null) {
            callClickListener.onStoreInfoButtonClick(1, store, location);
            sendStoreInfo(dayIndex,
                    AnalyticsTracker.StoreInfoAction.STORE_INFO_PHONE);
        }
    }

    /**
     * Works like the call click, but with action code 0 and the directions event.
     */
    private void onDirectionsClick(View view) {
        if (directionsClickListener != null) {
            directionsClickListener.onStoreInfoButtonClick(0, store, location);
            sendStoreInfo(dayIndex, AnalyticsTracker.StoreInfoAction.STORE_INFO_DIRECTIONS);
        }
    }

    /**
     * Passes this view itself, so the listener can act on the card that was tapped.
     */
    private void onAddDdCardClick(View view) {
        if (addDdCardListener != null) {
            addDdCardListener.addDDCard(this);
        }
    }


    /**
     * Takes a Calendar-style day, 1 for Sunday to 7. Fills the hours line from the store's weekly
     * schedule for that day, shows the countdown only when that day is today, and then shows or
     * hides each pickup row with its own hours. A null weekly schedule leaves the hours line as it
     * was.
     */
    private void updateDayHours(int dayIndex) {
        WeeklyOperatingSchedule result = store.getHours();
        if (result != null) {
            StoreDailySchedule day = result.getScheduleForDay(dayIndex);
            // A missing day, or a missing open or close time, reads as closed today, and so does a
            // time that DateUtils cannot parse.
            if (day != null && day.getOpenTime() != null && day.getCloseTime() != null) {
                Date open = DateUtils.parseTime(day.getOpenTime());
                Date close = DateUtils.parseTime(day.getCloseTime());
                if (open != null && close != null) {
                    // Only the hour and minute are copied onto today's date; seconds and
                    // milliseconds stay as in the current time.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.HOUR_OF_DAY, open.getHours());
                    calendar.set(Calendar.MINUTE, open.getMinutes());
                    open = calendar.getTime();
                    // Seconds until opening on today's date; the value is negative once the
                    // opening time has passed.
                    int time = (int) (calendar.getTimeInMillis() - System.currentTimeMillis()) / 1000;

                    Calendar c = Calendar.getInstance();
                    c.set(Calendar.HOUR_OF_DAY, close.getHours());
                    c.set(Calendar.MINUTE, close.getMinutes());
                    close = c.getTime();
                    // Closing time past midnight belongs to the next day
                    if (!open.before(close)) {
                        c.add(Calendar.DAY_OF_MONTH, 1);
                        close = c.getTime();
                    }
                    // Seconds until closing, measured after the next-day shift. Example: with open
                    // 22:00 and close 02:00, at 23:30 the close moves to 02:00 tomorrow, about
                    // 9000 seconds away.
                    int closeTime = (int) (c.getTimeInMillis() - System.currentTimeMillis()) / 1000;
                    // Before opening, the countdown is to opening; between opening and closing, it
                    // is to closing. After closing, or on any day other than today, the indicator
                    // is left as it was.
                    if (time >= 0 && dayIndex == Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
                        showTimeIndicator(calendar, true, false);
                    } else if (closeTime >= 0 && dayIndex == Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
                        showTimeIndicator(c, false, true);
                    }
                    String text = String.format(context.getString(
                            R.string.openToClose), DateFormatter.formatTime(open),
                            DateFormatter.formatTime(close));
                    if (binding != null) {
                        binding.storeViewStoreHoursTime.setText(text);
                    }
                } else {
                    if (binding != null) {
                        binding.storeViewStoreHoursTime.setText(context.getString(R.string.closedToday));
                    }
                }
            } else {
                if (binding != null) {
                    binding.storeViewStoreHoursTime.setText(context.getString(R.string.closedToday));
                }
            }
        }

        // Each feature entry resets its own pickup row: hidden first, then shown with hours only
        // when the value is true. Rows for pickup types absent from a non-empty list are left
        // untouched, and an empty or null list hides all four.
        if (binding != null) {
            if (store != null) {
                List<StoreFeature> infoList = store.getFeatures();
                if (!CollectionUtils.isEmpty(infoList)) {
                    for (StoreFeature data : infoList) {
                        if (data != null) {
                            switch (data.getName()) {
                                case "WalkIn":
                                    binding.storeViewWalkIn.setVisibility(GONE);
                                    if (data.getValue().equalsIgnoreCase("True")) {
                                        binding.storeViewWalkIn.setVisibility(VISIBLE);
                                        bindHours(dayIndex, store.getWalkInHours(), binding.storeViewWalkInPickUpHours);
                                    }
                                    break;

                                case "WalkUp":
                                    binding.storeViewWalkUp.setVisibility(GONE);
                                    if (data.getValue().equalsIgnoreCase("True")) {
                                        binding.storeViewWalkUp.setVisibility(VISIBLE);
                                        bindHours(dayIndex, store.getWalkUpHours(), binding.storeViewWalkUpPickUpHours);
                                    }
                                    break;

                                case "DriveIn":
                                    binding.storeViewDriveThru.setVisibility(GONE);
                                    if (data.getValue().equalsIgnoreCase("True")) {
                                        binding.storeViewDriveThru.setVisibility(VISIBLE);
                                        bindHours(dayIndex, result, binding.storeViewDriveThruPickUpHours);
                                    }
                                    break;

                                case "CurbSide":
                                    binding.storeViewCurbside.setVisibility(GONE);
                                    if (data.getValue().equalsIgnoreCase("True")) {
                                        binding.storeViewCurbside.setVisibility(VISIBLE);
                                        bindHours(dayIndex, store.getCurbsideHours(), binding.storeViewCurbsidePickUpHours);
                                    }
                                    break;
                            }
                        }
                    }
                } else {
                    binding.storeViewDriveThru.setVisibility(GONE);
                    binding.storeViewCurbside.setVisibility(GONE);
                    binding.storeViewWalkIn.setVisibility(GONE);
                    binding.storeViewWalkUp.setVisibility(GONE);
                }
            }
        }
    }

    /**
     * Does nothing when the schedule is missing, so the row keeps its old hours text. A null day
     * from the schedule shows closed through setHoursText.
     */
    private void bindHours(int dayIndex, @Nullable WeeklyOperatingSchedule result, TextView title) {
        if (result != null) {
            StoreDailySchedule day = result.getScheduleForDay(dayIndex);
            if (binding != null) {
                setHoursText(title, day);
            }
        }
    }

    /**
     * Writes the closed text for a null day or missing times, while a time that fails to parse
     * leaves the old text. Any exception is logged and not rethrown, so one bad schedule does not
     * stop the bind.
     */
    private void setHoursText(TextView view, @Nullable StoreDailySchedule day) {
        try {
            if (day == null || day.getOpenTime() == null || day.getCloseTime() == null) {
                view.setText(context.getString(R.string.closed));
                return;
            }

            Date open = DateUtils.parseTime(day.getOpenTime());
            Date close = DateUtils.parseTime(day.getCloseTime());
            if (open != null && close != null) {
                String text = String.format(context.getString(R.string.openToClose),
                        DateFormatter.formatTime(open),
                        DateFormatter.formatTime(close));
                view.setText(text);
            }

        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    /**
     * Picks the countdown wording from the seconds left. Exactly 7200 uses the hours text, exactly
     * 3600 the single-hour text, under 3600 minutes only, under 7200 hours and minutes, and
     * anything else hides the indicator. The order matters, since 3600 must be matched before the
     * under-7200 test. Example: 5400 seconds gives 90 minutes, shown as 1 hour and 30 minutes.
     */
    private void showTimeIndicator(Calendar calendar, boolean opening, boolean closing) {
        Calendar now = Calendar.getInstance();
        // Seconds left, then split into total minutes, whole hours, and the minutes left over
        // within the hour.
        int timeLeft = (int) (calendar.getTimeInMillis() - now.getTimeInMillis()) / 1000;
        int timeLeftInMinutes = timeLeft / 60;
        int timeLeftInHours = timeLeftInMinutes / 60;
        timeLeftInMinutes = timeLeftInMinutes % 60;

        String text = null;
        if (timeLeft == 7200 && binding != null) {
            if (opening) {
                text = String.format(context.getString(R.string.opensInHrs), timeLeftInHours);
                showIndicator(binding.storeViewTimeIndication, openingIndicator, text,
                        ContextCompat.getColor(context, R.color.header_black));
            } else if (closing) {
                text = String.format(context.getString(R.string.closesInHrs), timeLeftInHours);
                showIndicator(binding.storeViewTimeIndication, closingIndicator, text,
                        ContextCompat.getColor(context, R.color.warning_red));
            }
        } else if (timeLeft == 3600 && binding != null) {
            if (opening) {
                text = String.format(context.getString(R.string.opensInHr), timeLeftInHours);
                showIndicator(binding.storeViewTimeIndication, openingIndicator, text,
                        ContextCompat.getColor(context, R.color.header_black));
            } else if (closing) {
                text = String.format(context.getString(R.string.closesInHr), timeLeftInHours);
                showIndicator(binding.storeViewTimeIndication, closingIndicator, text,
                        ContextCompat.getColor(context, R.color.warning_red));
            }
        } else if (timeLeft < 3600 && binding != null) {
            // A count that has just reached or passed zero also lands here, giving a minute value
            // of 0 or below.
            if (opening) {
                text = String.format(context.getString(R.string.opensInMins), timeLeftInMinutes);
                showIndicator(binding.storeViewTimeIndication, openingIndicator, text,
                        ContextCompat.getColor(context, R.color.header_black));
            } else if (closing) {
                text = String.format(context.getString(R.string.closesInMins), timeLeftInMinutes);
                showIndicator(binding.storeViewTimeIndication, closingIndicator, text,
                        ContextCompat.getColor(context, R.color.warning_red));
            }
        } else if (timeLeft < 7200 && binding != null) {
            if (opening) {
                text = String.format(context.getString(R.string.opensInHrsMins), timeLeftInHours, timeLeftInMinutes);
                showIndicator(binding.storeViewTimeIndication, openingIndicator, text,
                        ContextCompat.getColor(context, R.color.header_black));
            } else if (closing) {
                text = String.format(context.getString(R.string.closesInHrsMins), timeLeftInHours, timeLeftInMinutes);
                showIndicator(binding.storeViewTimeIndication, closingIndicator, text,
                        ContextCompat.getColor(context, R.color.warning_red));
            }
        } else {
            // Two hours or more away, no countdown is shown.
            if (binding != null) {
                binding.storeViewTimeIndication.setVisibility(GONE);
            }
        }
    }

    /**
     * Shows the countdown text in the given color and records the state label that later analytics
     * events carry. The label stays until the next call, even if the indicator is hidden in
     * between.
     */
    private void showIndicator(TextView view, String indicatorState, String text, int color) {
        this.indicatorState = indicatorState;
        view.setVisibility(VISIBLE);
        view.setText(text);
        view.setTextColor(color);
    }

    /**
     * Needs the binding, so it must not be called after release.
     */
    public void setSwipeEnabled(boolean enabled) {
        binding.storeViewSwipeLayout.setSwipeEnabled(enabled);
    }

    /**
     * bindStore passes the store's phone number here. The row shows only for a non-empty number
     * that FormatUtils accepts, and that number also becomes the call button's text. Any other
     * value leaves the row INVISIBLE, keeping its space.
     */
    public void setAddressRow(String address, LinearLayout row) {

        if (!TextUtils.isEmpty(address) && FormatUtils.isValidPhoneNumber(address)) {
            row.setVisibility(VISIBLE);
            binding.btnCall.setText(address);
        } else {
            row.setVisibility(INVISIBLE);
        }
    }

    /**
     * Does nothing after release. An existing map fragment in the container is reused; otherwise a
     * new one is committed, allowing state loss so the commit does not throw after the activity
     * has saved its state. The map arrives later in onMapReady.
     */
    public void initMap() {
        if (binding != null) {
            MapsInitializer.initialize(context);
            FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
            mapFragment = (SupportMapFragment) fragmentManager.findFragmentById(R.id.store_view_info_map_container);
            if (mapFragment == null) {
                mapFragment = SupportMapFragment.newInstance();
                fragmentManager.beginTransaction().replace(R.id.store_view_info_map_container, mapFragment).commitAllowingStateLoss();
            }
            mapFragment.getMapAsync(this::onMapReady);
        }
    }

    /**
     * The map may arrive before or after bindStore. The pin is active only if the store is open
     * and mobile ordering is on at that moment. Glide loads the pin as a bitmap, and the marker is
     * placed only when it is ready; Glide.with(this) ties the load to the fragment or activity
     * holding this view.
     */
    private void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        Glide.with(this).asBitmap()
                .load(!StoreUtils.isStoreClosed(store) && mobileOrderingEnabled ?
                        R.drawable.ic_location_active : R.drawable.deselected_inactive_pin)
                .into(new CustomTarget() {
                    @Override
                    public void onResourceReady(@NonNull Object resource, Transition transition) {
                        // The raw CustomTarget hands over an Object, but asBitmap makes the
                        // resource a Bitmap, so the cast holds.
                        placeMarker((Bitmap) resource, transition);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    // Skips everything if release cleared the map before the bitmap arrived. The
                    // toolbar, my-location button and scrolling are turned off, so the map only
                    // shows the pin.
                    public void placeMarker(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                        if (StoreInfoView.this.googleMap != null) {
                            // Anchor (0, 1) puts the bitmap's bottom-left corner on the store's
                            // position.
                            MarkerOptions options = new MarkerOptions().anchor(0, 1).icon(BitmapDescriptorFactory.fromBitmap(resource));
                            StoreInfoView.this.googleMap.setBuildingsEnabled(false);
                            StoreInfoView.this.googleMap.getUiSettings().setMapToolbarEnabled(false);
                            StoreInfoView.this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
                            StoreInfoView.this.googleMap.getUiSettings().setScrollGesturesEnabled(false);
                            options.position(new LatLng(store.getCoordinates().getLatitude(), store.getCoordinates().getLongitude()))
                                    .title(store.getName());
                            StoreInfoView.this.googleMap.addMarker(options);
                            // The camera centers at zoom 15 on a point 0.0005 degrees north and
                            // east of the store. A store at 40.0000, -75.0000 gives a center of
                            // 40.0005, -74.9995.
                            StoreInfoView.this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(store.getCoordinates().getLatitude()
                                    + 0.0005, store.getCoordinates().getLongitude() + 0.0005), 15));
                            // With accessibility on, the map's view is adjusted and laid out
                            // again.
                            if (AccessibilityUtils.INSTANCE.isAccessibilityEnabled(context)
                                    && mapFragment != null && mapFragment.getView() != null) {
                                AccessibilityUtils.INSTANCE.adjustMapForAccessibility(mapFragment.getView());
                                mapFragment.getView().requestLayout();
                            }
                        }
                    }
                });
    }

    /**
     * Removes the map fragment and completes the removal at once, clears the map, then drops the
     * binding. Any failure, such as a context that is not an activity, is logged, and the binding
     * is still dropped. Afterwards, setRowClickListener, setSwipeEnabled and bindStore must not be
     * called.
     */
    @Override
    public void release() {
        try {
            FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
            SupportMapFragment fragment = (SupportMapFragment) fragmentManager.findFragmentById(R.id.store_view_info_map_container);
            if (fragment != null) {
                fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                // Running the pending transactions makes the removal happen now rather than later,
                // so a following initMap finds no old fragment.
                fragmentManager.executePendingTransactions();
            }
            if (googleMap != null) {
                googleMap.clear();
                googleMap = null;
            }
            if (mapFragment != null) {
                mapFragment = null;
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }

        if (binding != null) {
            binding = null;
        }
    }

    /**
     * Receives the picker's zero-based index. It keeps the index for later analytics, shifts it by
     * one into Calendar form for updateDayHours, and sends it unchanged to analytics. Index 0
     * reports the first weekDays entry and loads Calendar day 1, Sunday.
     */
    @Override
    public void onDaySelected(int dayIndex) {
        this.dayIndex = dayIndex;
        updateDayHours(dayIndex + 1);
        sendStoreInfo(dayIndex,
                AnalyticsTracker.StoreInfoAction.STORE_INFO_DAY);
    }

    /**
     * Returns the display names of the pickup types whose feature value is true, in feature-list
     * order. The list is empty for a null store or a null feature list.
     */
    private List<String> collectPickupTypes(@Nullable Store store) {
        List<String> pickupTypes = new ArrayList<>();
        if (store != null) {

            List<StoreFeature> infoList = store.getFeatures();
            if (infoList != null) {
                for (StoreFeature data : infoList) {
                    if (data.getValue().equalsIgnoreCase("True")) {
                        switch (data.getName()) {
                            case "WalkIn":
                                pickupTypes.add(StorePickupListener.PickupType.WALKIN.getDisplayName());
                                break;
                            case "WalkUp":
                                pickupTypes.add(StorePickupListener.PickupType.WALKUP.getDisplayName());
                                break;
                            case "DriveIn":
                                pickupTypes.add(StorePickupListener.PickupType.DRIVETHRU.getDisplayName());
                                break;
                            case "CurbSide":
                                pickupTypes.add(StorePickupListener.PickupType.CURBSIDE.getDisplayName());
                                break;
                        }
                    }
                }
            }
        }
        return pickupTypes;
    }

    /**
     * position indexes the weekDays resource array from 0, so it must be below that array's
     * length, and store must be set. The event carries the store id, that day's name, the current
     * indicatorState and the pickup types joined with commas, so two types give "A,B".
     */
    private void sendStoreInfo(int position, AnalyticsTracker.StoreInfoAction actionType) {
        String[] daysOfWeek = context.getResources().getStringArray(R.array.weekDays);
        AnalyticsTracker.send(actionType.eventName, store.getStoreId(), daysOfWeek[position], indicatorState,
                TextUtils.join(",", collectPickupTypes(store)));
    }


    /**
     * An inner class, so it reads the outer view's listeners and selectedPickupType directly.
     */
    public class StoreInfoViewHandler {
        /**
         * Ignored entirely while no order listener is set. Each choice stores the pickup type in
         * DunkinSettingsManager, tells the listener, and then logs the selection with the current
         * loyalty flag. The simple_ and store_view_ ids of the same type behave alike.
         */
        public void onPickupTypeClick(View view) {
            if (orderClickListener != null) {
                switch (view.getId()) {
                    case R.id.simple_store_view_walk_in_container:
                    case R.id.store_view_walk_in_container:
                        DunkinSettingsManager.getInstance().setPickupType(StorePickupListener.PickupType.WALKIN);
                        orderClickListener.onStorePickupClick(StorePickupListener.PickupType.WALKIN);
                        AnalyticsTracker.getInstance(context)
                                .trackPickupTypeSelected(
                                        AnalyticsTracker.PickupType.WALKIN,
                                        AnalyticsTracker.Screen.SELECT_LOCATION.screenName,
                                        checkLoyaltyEnabled()
                                );
                        break;

                    case R.id.simple_store_view_walk_up_container:
                    case R.id.store_view_walk_up_container:
                        DunkinSettingsManager.getInstance()
                                .setPickupType(StorePickupListener.PickupType.WALKUP);
                        orderClickListener.onStorePickupClick(StorePickupListener.PickupType.WALKUP);
                        AnalyticsTracker.getInstance(context)
                                .trackPickupTypeSelected(
                                        AnalyticsTracker.PickupType.WALKUP,
                                        AnalyticsTracker.Screen.SELECT_LOCATION.screenName,
                                        checkLoyaltyEnabled()
                                );
                        break;

                    case R.id.simple_store_view_drive_thru_container:
                    case R.id.store_view_drive_thru_container:
                        DunkinSettingsManager.getInstance()
                                .setPickupType(StorePickupListener.PickupType.DRIVETHRU);
                        orderClickListener.onStorePickupClick(StorePickupListener.PickupType.DRIVETHRU);
                        AnalyticsTracker.getInstance(context)
                                .trackPickupTypeSelected(
                                        AnalyticsTracker.PickupType.DRIVETHRU,
                                        AnalyticsTracker.Screen.SELECT_LOCATION.screenName,
                                        checkLoyaltyEnabled()
                                );
                        break;

                    case R.id.simple_store_view_curbside_container:
                    case R.id.store_view_curbside_container:
                        DunkinSettingsManager.getInstance()
                                .setPickupType(StorePickupListener.PickupType.CURBSIDE);
                        orderClickListener.onStorePickupClick(StorePickupListener.PickupType.CURBSIDE);
                        AnalyticsTracker.getInstance(context)
                                .trackPickupTypeSelected(
                                        AnalyticsTracker.PickupType.CURBSIDE,
                                        AnalyticsTracker.Screen.SELECT_LOCATION.screenName,
                                        checkLoyaltyEnabled()
                                );
                        break;

                    case R.id.simple_store_view_solo_pick_up_type_select:
                    case R.id.store_view_solo_pick_up_type_select:
                        // Maps the code stored by bindStore back to its pickup type: 1 walk-in, 2
                        // drive-thru, 3 curbside, 4 walk-up.
                        switch (selectedPickupType) {
                            case 1:
                                DunkinSettingsManager.getInstance()
                                        .setPickupType(StorePickupListener.PickupType.WALKIN);
                                orderClickListener.onStorePickupClick(StorePickupListener.PickupType.WALKIN);
                                AnalyticsTracker.getInstance(context)
                                        .trackPickupTypeSelected(
                                                AnalyticsTracker.PickupType.WALKIN,
                                                AnalyticsTracker.Screen.SELECT_LOCATION.screenName,
                                                checkLoyaltyEnabled()
                                        );
                                break;

                            case 2:
                                DunkinSettingsManager.getInstance()
                                        .setPickupType(StorePickupListener.PickupType.DRIVETHRU);
                                orderClickListener.onStorePickupClick(StorePickupListener.PickupType.DRIVETHRU);
                                AnalyticsTracker.getInstance(context)
                                        .trackPickupTypeSelected(
                                                AnalyticsTracker.PickupType.DRIVETHRU,
                                                AnalyticsTracker.Screen.SELECT_LOCATION.screenName,
                                                checkLoyaltyEnabled()
                                        );
                                break;

                            case 3:
                                DunkinSettingsManager.getInstance()
                                        .setPickupType(StorePickupListener.PickupType.CURBSIDE);
                                orderClickListener.onStorePickupClick(StorePickupListener.PickupType.CURBSIDE);
                                AnalyticsTracker.getInstance(context)
                                        .trackPickupTypeSelected(
                                                AnalyticsTracker.PickupType.CURBSIDE,
                                                AnalyticsTracker.Screen.SELECT_LOCATION.screenName,
                                                checkLoyaltyEnabled()
                                        );
                                break;

                            case 4:
                                DunkinSettingsManager.getInstance()
                                        .setPickupType(StorePickupListener.PickupType.WALKUP);
                                orderClickListener.onStorePickupClick(StorePickupListener.PickupType.WALKUP);
                                AnalyticsTracker.getInstance(context)
                                        .trackPickupTypeSelected(
                                                AnalyticsTracker.PickupType.WALKUP,
                                                AnalyticsTracker.Screen.SELECT_LOCATION.screenName,
                                                checkLoyaltyEnabled()
                                        );
                                break;
                        }
                        break;

                    // Any other view id, including those reaching here through onViewClicked's
                    // fallback, is ignored.
                    default:
                        break;
                }
            }
        }

        /**
         * The one listener the store_view binding gives its directions button, options line and
         * pickup rows: directions go to the directions listener, the options line to the click
         * listener, the rest pick a pickup type.
         */
        public void onViewClicked(View view) {
            if (view.getId() == R.id.store_view_directions) {
                onDirectionsClick(view);
            } else if (view.getId() == R.id.store_view_options) {
                onStoreClick(view);
            } else {
                onPickupTypeClick(view);
            }
        }

        /**
         * Forwards the tap on the options line to clickListener, and does nothing while it is
         * null.
         */
        public void onStoreClick(View view) {
            if (clickListener != null) {
                clickListener.onClick(view);
            }
        }
    }
}
