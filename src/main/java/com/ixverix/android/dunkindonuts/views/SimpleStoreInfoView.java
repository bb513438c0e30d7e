/*
 * Renders one store row in a store list and keeps its look in step with the store's data.
 * bindStore reads the store's attributes and pickup-type statuses, chooses which pickup buttons,
 * status text, distance, favourite and ordering panels to show, and then builds an accessibility
 * description from whatever ended up visible. setAvailability is the central switch that sets the
 * status row, on-tap icon and busy banner for each AvailabilityState; updateButtonVisibility and
 * updateBusierVisibility feed into it. Callers set selected, storeListMode, hideFavorite and
 * hideAddCard through setters before bindStore, which reads them. Clicks leave through listeners
 * held by the parent class, reached from the inner handler that the layout calls.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.fragments.stores.StoreListFragment;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.user.User;
import com.dunkinbrands.otgo.R;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.List;
import java.util.Locale;

import o.ScreenEventBus;
import o.DistanceCalculator;
import o.FeatureFlags;
import common.GiftCardManager;
import util.LocationUtils;
import common.ErrorLogger;
import common.ResultCallback;
import com.ixverix.android.sdk.store.StoreAddress;
import common.StoreAttribute;
import common.StoreChangedEvent;
import app.Coordinates;
import o.StoreManager;
import app.MParticleManager;
import o.StoreUtils;
import o.StoreViewSimpleBinding;
import common.UserSession;
import common.AccessibilityUtils;
import javax.inject.Inject;

/**
 * Fields used here but not declared here (store, location, context, mobileOrderingEnabled,
 * selectedPickupType and the listeners) are inherited through StoreInfoView, and bindStore writes
 * some of them as well as reading them.
 */
public class SimpleStoreInfoView extends StoreInfoView {
    /**
     * The generated binding from inflateLayout; the handler and the Views wrapper are both built
     * from this one inflated layout.
     */
    private StoreViewSimpleBinding viewBinding;
    /** The layout's views under the names this view uses. */
    private Views binding;
    /**
     * Filled by the injector call in inflateLayout; onBusierClick posts to it, so that call must
     * have run before any busy-banner click.
     */
    @Inject
    ScreenEventBus bus;
    /**
     * Set through setSelectedStore and read during bindStore; only a selected row can show the
     * order, coming-soon or availability panels.
     */
    protected boolean selected = false;
    /**
     * Only NEARBY changes behaviour: it lets bindStore show a distance from the store manager's
     * last known location.
     */
    private StoreListFragment.Mode storeListMode;
    /**
     * When true, bindStore hides the favourite icon after setAvailability has set it, so this wins
     * over the open-today rule.
     */
    private boolean hideFavorite = false;
    /**
     * When true, updateButtonVisibility never chooses the bonus-points prompt and shows the
     * loyalty button in its place.
     */
    private boolean hideAddCard = false;
    /**
     * Starts true and is only ever set to false, in bindStore; no code in this class sets it back,
     * so later binds of the same view keep false.
     */
    private boolean guestCheckoutAvailable = true;


    public SimpleStoreInfoView(Context context) {
        super(context);
    }

    public SimpleStoreInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Inflates store_view_simple attached to this view, gives the layout its click handler, wraps
     * the views, runs injection, and hides the loyalty button for a missing or non-enrolled user;
     * updateButtonVisibility can show it again later.
     */
    @Override
    protected void inflateLayout() {
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.store_view_simple, this, true);
        viewBinding.setHandler(new SimpleStoreInfoViewHandler());
        binding = new Views(viewBinding);

        // Fills the @Inject fields of this view, which puts bus in place.
        DunkinApplication.getInstance().getDunkinInjector().asInterface(this);

        User user = UserSession.getInstance().getUserData();
        // No user data counts the same as a user not enrolled in loyalty.
        if (user == null || !user.getIsEnrolledInLoyalty()) {
            binding.loyaltyButton.setVisibility(GONE);
        }
    }

    /**
     * Does nothing without a store. Otherwise it runs in phases that depend on each other: read
     * attributes, lay out the pickup buttons, set the distance, pick an availability state, then
     * build the description from visibilities set earlier. Moving the description before the state
     * logic would read stale visibilities.
     */
    @Override
    public void bindStore() {
        if (store == null) {
            return;
        }
        // Reset to true on every bind; only a MobileOrdering attribute can turn it off, so a store
        // without that attribute counts as taking mobile orders.
        mobileOrderingEnabled = true;

        // Each pickup label holds its localized text when the matching attribute is "True" and
        // stays empty otherwise; later code decides which pickup buttons exist from whether the
        // label is empty.
        String pickupTypeText = "";
        String walkin = "";
        String driveThru = "";
        String curbSide = "";
        String walkUp = "";

        List<StoreAttribute> attributes = store.getAttributes();
        // With no pickup-types object, every type counts as open; otherwise a type is open only
        // when its status equals "Online" exactly, case included.
        boolean isWalkInOpen = store.getPickupTypes() == null || store.getPickupTypes().getWalkIn().equals("Online");
        boolean isCurbSideOpen = store.getPickupTypes() == null || store.getPickupTypes().getCurbside().equals("Online");
        boolean isWalkUpOpen = store.getPickupTypes() == null || store.getPickupTypes().getWalkUp().equals("Online");
        boolean isDriveThruOpen = store.getPickupTypes() == null || store.getPickupTypes().getDriveThru().equals("Online");

        if (attributes != null) {
            for (StoreAttribute attribute : attributes) {
                // The value is compared without case, and any value other than "true" turns mobile
                // ordering off; if the key appears twice, the last one wins.
                if (attribute.getKey().equals("MobileOrdering")) {
                    mobileOrderingEnabled = attribute.getValue().equalsIgnoreCase("true");
                }
                // The value check ignores case but the switch keys are case-sensitive; "DriveIn"
                // maps to the drive-thru label, and other keys fall through with no change.
                if (attribute.getValue().equalsIgnoreCase("True")) {
                    switch (attribute.getKey()) {
                        case "WalkIn":
                            walkin = getContext().getString(R.string.walkIns);
                            break;
                        case "DriveIn":
                            driveThru = getContext().getString(R.string.driveThru);
                            break;
                        case "CurbSide":
                            curbSide = getContext().getString(R.string.curbSide);
                            break;
                        case "WalkUp":
                            walkUp = getContext().getString(R.string.walkUp);
                            break;
                    }
                }

                // The key match here ignores case. If no NextGenPos attribute is present, the
                // on-tap icon keeps whatever visibility it already had.
                if (attribute.getKey().equalsIgnoreCase("NextGenPos")) {
                    if (attribute.getValue().equalsIgnoreCase("True")) {
                        binding.onTapIcon.setVisibility(View.VISIBLE);
                    } else {
                        binding.onTapIcon.setVisibility((View.GONE));
                    }
                }
            }
        }

        if (!FeatureFlags.getInstance().isGuestCheckoutEnabled() && DunkinSettingsManager.getInstance().isGuestCheckoutAvailable()) {
            guestCheckoutAvailable = false;
        }

        // Counts the offered pickup types, 0 to 4, so the layout can choose between the solo row
        // and the button row.
        int storeOptions = 0;

        if (walkin.isEmpty()) {
            binding.walkInButton.setVisibility(GONE);
        } else {
            binding.walkInButton.setVisibility(VISIBLE);
            storeOptions++;
        }
        if (driveThru.isEmpty()) {
            binding.driveThruButton.setVisibility(GONE);
        } else {
            binding.driveThruButton.setVisibility(VISIBLE);
            storeOptions++;
        }

        if (curbSide.isEmpty()) {
            binding.curbsideButton.setVisibility(GONE);
        } else {
            binding.curbsideButton.setVisibility(VISIBLE);
            storeOptions++;
        }

        if (walkUp.isEmpty()) {
            binding.walkUpButton.setVisibility(GONE);
        } else {
            binding.walkUpButton.setVisibility(VISIBLE);
            storeOptions++;
        }

        // Exactly one offered type uses the solo row. For example, a store whose only true
        // attribute is WalkIn gives storeOptions 1, selectedPickupType 1 and the walk-in icon; the
        // row is at full opacity with the "only" text if walk-in is Online, or at half opacity
        // with the closed text if it is not.
        if (storeOptions == 1) {
            binding.pickupTypesLayout.setVisibility(VISIBLE);
            binding.closedLayout.setVisibility(GONE);

            // With storeOptions equal to 1 only one label is non-empty, so exactly one branch
            // runs; the codes 1 to 4 follow the order walk-in, drive-thru, curbside, walk-up.
            if (!walkin.isEmpty()) {
                selectedPickupType = 1;
                binding.pickupIcon.setImageResource(R.drawable.ic_walk_in);
                if (isWalkInOpen) {
                    binding.pickupRow.setAlpha(1.0f);
                    binding.pickupStatusText.setText(String.format(Locale.getDefault(), getContext().getString(R.string.pickupTypeOnly), getContext().getString(R.string.walk_in)));
                } else {
                    binding.pickupRow.setAlpha(0.5f);
                    binding.pickupStatusText.setText(getContext().getString(R.string.walkinPickupClosedCaps));
                }
            } else if (!driveThru.isEmpty()) {
                selectedPickupType = 2;
                binding.pickupIcon.setImageResource(R.drawable.ic_drive_thru);
                if (isDriveThruOpen) {
                    binding.pickupRow.setAlpha(1.0f);
                    binding.pickupStatusText.setText(String.format(Locale.getDefault(), getContext().getString(R.string.pickupTypeOnly), getContext().getString(R.string.drive_thru)));
                } else {
                    binding.pickupRow.setAlpha(0.5f);
                    binding.pickupStatusText.setText(getContext().getString(R.string.driveThruClosedCaps));
                }
            } else if (!curbSide.isEmpty()) {
                selectedPickupType = 3;
                binding.pickupIcon.setImageResource(R.drawable.ic_curbside);
                if (isCurbSideOpen) {
                    binding.pickupRow.setAlpha(1.0f);
                    binding.pickupStatusText.setText(String.format(Locale.getDefault(), getContext().getString(R.string.pickupTypeOnly), getContext().getString(R.string.curb_side)));
                } else {
                    binding.pickupRow.setAlpha(0.5f);
                    binding.pickupStatusText.setText(getContext().getString(R.string.curbsidePickupClosedCaps));
                }
            } else if (!walkUp.isEmpty()) {
                selectedPickupType = 4;
                binding.pickupIcon.setImageResource(R.drawable.ic_walk_up);
                if (isWalkUpOpen) {
                    binding.pickupRow.setAlpha(1.0f);
                    binding.pickupStatusText.setText(String.format(Locale.getDefault(), getContext().getString(R.string.pickupTypeOnly), getContext().getString(R.string.walk_up)));
                } else {
                    binding.pickupRow.setAlpha(0.5f);
                    binding.pickupStatusText.setText(getContext().getString(R.string.walkupPickupClosedCaps));
                }
            }
        } else {
            // Zero offered types, or two or more, use the container of separate pickup buttons and
            // hide the solo row.
            binding.closedLayout.setVisibility(VISIBLE);
            binding.pickupTypesLayout.setVisibility(GONE);
        }

        String orText = "";

        if (!TextUtils.isEmpty(walkin) && (!TextUtils.isEmpty(driveThru) || !TextUtils.isEmpty(curbSide) || !TextUtils.isEmpty(walkUp))) {
            orText = getContext().getString(R.string.dot);
        }

        if (!TextUtils.isEmpty(driveThru) && (!TextUtils.isEmpty(curbSide) || !TextUtils.isEmpty(walkUp))) {
            orText = getContext().getString(R.string.dot);
        }

        if (!TextUtils.isEmpty(curbSide) && !TextUtils.isEmpty(walkUp)) {
            orText = getContext().getString(R.string.dot);
        }

        if (!TextUtils.isEmpty(walkUp)) {
        }

        // With a device location and location services on, the text shows the straight-line miles
        // from the device to the store's coordinates, formatted with miles_away.
        if (location != null && LocationUtils.isLocationEnabled()) {
            Coordinates storeCoordinates = store.getCoordinates();
            if (binding != null) {
                binding.distanceText.setText(String.format(getContext().getString(R.string.miles_away), DistanceCalculator.distanceMiles(location.getLatitude(), location.getLongitude(), storeCoordinates.getLatitude(), storeCoordinates.getLongitude())));
                binding.distanceText.setVisibility(VISIBLE);
            }

            // A search result in NEARBY mode replaces the device-based text just set with the
            // distance from the store manager's last location; if that location is null, the
            // device-based text stays.
            if (StoreListFragment.currentFilter.isFromSearch()) {
                if (storeListMode != null && storeListMode.equals(StoreListFragment.Mode.NEARBY)) {
                    Location masterLocation = StoreManager.getInstance().getLastLocation();
                    if (masterLocation != null) {
                        binding.distanceText.setText(String.format(getContext().getString(R.string.search_location_away), DistanceCalculator.distanceMiles(masterLocation.getLatitude(), masterLocation.getLongitude(), storeCoordinates.getLatitude(), storeCoordinates.getLongitude())));
                        binding.distanceText.setVisibility(VISIBLE);
                    }
                }
            }
        } else if (binding != null) {
            // Without a usable device location, NEARBY mode still shows a distance from the last
            // location. Any exception is logged and the distance text is left as it was.
            if (storeListMode != null && storeListMode.equals(StoreListFragment.Mode.NEARBY)) {
                try {
                    Location masterLocation = StoreManager.getInstance().getLastLocation();
                    Coordinates storeCoordinates = store.getCoordinates();
                    if (masterLocation != null) {
                        binding.distanceText.setText(String.format(getContext().getString(R.string.search_location_away), DistanceCalculator.distanceMiles(masterLocation.getLatitude(), masterLocation.getLongitude(), storeCoordinates.getLatitude(), storeCoordinates.getLongitude())));
                        binding.distanceText.setVisibility(VISIBLE);
                    }
                } catch (Exception e) {
                    ErrorLogger.logException(e);
                }
            }
        }

        // Temporarily closed is checked first, then coming soon, then the normal path, so a store
        // that is both temp-closed and coming soon shows as temp-closed.
        boolean isDeadDeal = StoreUtils.isDeadDeal(store);
        // The constant goes first in the comparison, so a null operational status gives false and
        // not an exception.
        boolean isTempClosed = o.Store.STATUS_TEMP_CLOSED.equals(store.getOperationalStatus());
        boolean isComingSoon = store.isComingSoon();

        // If store is closed temporarily
        if (isTempClosed) {
            // Greys out the title and distance and hides every order panel before moving to
            // TEMP_CLOSED, so only the status row is left.
            int grayColor = ContextCompat.getColor(getContext(), R.color.disabled_gray);
            binding.titleText.setTextColor(grayColor);
            binding.distanceText.setTextColor(grayColor);

            binding.comingSoonLayout.setVisibility(GONE);
            binding.availabilityLayout.setVisibility(GONE);
            binding.bonusPointsLayout.setVisibility(GONE);
            binding.loyaltyButton.setVisibility(GONE);

            setAvailability(AvailabilityState.TEMP_CLOSED);
        } else if (isComingSoon) {
            int comingSoonGrayColor = ContextCompat.getColor(getContext(), R.color.light_gray_2);
            binding.titleText.setTextColor(comingSoonGrayColor);
            binding.distanceText.setTextColor(comingSoonGrayColor);

            // The availability panel appears only on the selected row; the other panels stay
            // hidden for a store that is not yet open.
            binding.availabilityLayout.setVisibility(selected ? VISIBLE : GONE);
            binding.comingSoonLayout.setVisibility(GONE);
            binding.bonusPointsLayout.setVisibility(GONE);
            binding.loyaltyButton.setVisibility(GONE);

            setAvailability(AvailabilityState.COMING_SOON);

        } else {
            // Guest checkout is available but the store does not take mobile orders
            if (guestCheckoutAvailable && !mobileOrderingEnabled) {
                binding.loyaltyButton.setVisibility(GONE);
                binding.bonusPointsLayout.setVisibility(GONE);
                binding.availabilityLayout.setVisibility(GONE);
                // The coming-soon container appears only when this row is selected.
                binding.comingSoonLayout.setVisibility(selected ? VISIBLE : GONE);

                setAvailability(AvailabilityState.UNAVAILABLE);

                // A dead-deal store keeps the disabled grey title even in this branch; the
                // distance always goes back to body colour, which undoes any grey left from an
                // earlier bind.
                binding.titleText.setTextColor(ContextCompat.getColor(getContext(), isDeadDeal ? R.color.disabled_gray : R.color.text_color_title));
                binding.distanceText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_body));

            } else {
                // isDeadDeal is passed as the show parameter, so a dead-deal store never gets the
                // order panels.
                updateButtonVisibility(isDeadDeal);

                // AVAILABLE needs both mobile ordering and a store that is not a dead deal; either
                // failing gives UNAVAILABLE.
                if (mobileOrderingEnabled && !isDeadDeal) {
                    setAvailability(AvailabilityState.AVAILABLE);
                } else {
                    setAvailability(AvailabilityState.UNAVAILABLE);
                }

                binding.titleText.setTextColor(ContextCompat.getColor(getContext(), isDeadDeal ? R.color.disabled_gray : R.color.text_color_title));
                binding.distanceText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_body));

                // The add-card button is only wired in this branch, so it has no listener from
                // this bind on the guest, no-mobile-ordering path.
                binding.addCardButton.setOnClickListener(this::onAddCardClick);
            }

            // Each visible pickup button is checked against its Online status. A closed type dims
            // the button to half opacity, swaps in the closed label, and changes availability:
            // UNAVAILABLE if the store is closed, otherwise PICKUP_TEMP_CLOSED when mobile
            // ordering is on. Each closed type calls setAvailability again, so the last call wins.
            if (binding.walkInButton.getVisibility() == VISIBLE) {
                if (!isWalkInOpen) {
                    binding.walkInButton.setAlpha(0.5f);
                    binding.walkInText.setText(R.string.walkinPickupClosedCaps);
                    if (StoreUtils.isClosed(store)) {
                        this.setAvailability(AvailabilityState.UNAVAILABLE);
                    } else {
                        this.setAvailability(mobileOrderingEnabled ? AvailabilityState.PICKUP_TEMP_CLOSED : AvailabilityState.UNAVAILABLE);
                    }
                } else {
                    binding.walkInButton.setAlpha(1.0f);
                    binding.walkInText.setText(R.string.walk_in);
                }
                // pickupTypeText collects the header and then the current label of each visible
                // button, one per line, open or closed wording included; it later feeds the
                // accessibility text of the loyalty button.
                pickupTypeText = context.getString(R.string.pickupChooserHeader) + "\n" + binding.walkInText.getText().toString();
            }

            if (binding.driveThruButton.getVisibility() == VISIBLE) {
                if (!isDriveThruOpen) {
                    binding.driveThruButton.setAlpha(0.5f);
                    binding.driveThruText.setText(R.string.driveThruClosedCaps);
                    if (StoreUtils.isClosed(store)) {
                        this.setAvailability(AvailabilityState.UNAVAILABLE);
                    } else {
                        this.setAvailability(mobileOrderingEnabled ? AvailabilityState.PICKUP_TEMP_CLOSED : AvailabilityState.UNAVAILABLE);
                    }
                } else {
                    binding.driveThruButton.setAlpha(1.0f);
                    binding.driveThruText.setText(R.string.drive_thru);
                }
                pickupTypeText = pickupTypeText + "\n" + binding.driveThruText.getText().toString();
            }

            if (binding.curbsideButton.getVisibility() == VISIBLE) {
                if (!isCurbSideOpen) {
                    binding.curbsideButton.setAlpha(0.5f);
                    binding.curbsideText.setText(R.string.curbsidePickupClosedCaps);
                    if (StoreUtils.isClosed(store)) {
                        this.setAvailability(AvailabilityState.UNAVAILABLE);
                    } else {
                        this.setAvailability(mobileOrderingEnabled ? AvailabilityState.PICKUP_TEMP_CLOSED : AvailabilityState.UNAVAILABLE);
                    }
                } else {
                    binding.curbsideButton.setAlpha(1.0f);
                    binding.curbsideText.setText(R.string.curb_side);
                }
                pickupTypeText = pickupTypeText + "\n" + binding.curbsideText.getText().toString();

            }

            if (binding.walkUpButton.getVisibility() == VISIBLE) {
                if (!isWalkUpOpen) {
                    binding.walkUpButton.setAlpha(0.5f);
                    binding.walkUpText.setText(R.string.walkupPickupClosedCaps);
                    if (StoreUtils.isClosed(store)) {
                        this.setAvailability(AvailabilityState.UNAVAILABLE);
                    } else {
                        this.setAvailability(mobileOrderingEnabled ? AvailabilityState.PICKUP_TEMP_CLOSED : AvailabilityState.UNAVAILABLE);
                    }
                } else {
                    binding.walkUpButton.setAlpha(1.0f);
                    binding.walkUpText.setText(R.string.walk_up);
                }
                pickupTypeText = pickupTypeText + "\n" + binding.walkUpText.getText().toString();
            }

            // This runs after the per-type pass. When all four types are open, it replaces the
            // state set above with one chosen only from mobileOrderingEnabled; isDeadDeal is not
            // checked here.
            if (isWalkInOpen && isCurbSideOpen && isWalkUpOpen && isDriveThruOpen) {
                setAvailability(mobileOrderingEnabled ? AvailabilityState.AVAILABLE : AvailabilityState.UNAVAILABLE);
            }
        }

        // The status row forwards clicks to the inherited clickListener through onCardClick.
        binding.statusRow.setOnClickListener(this::onCardClick);


        // Order of the spoken text: title, address line if any, city/state/zip, then distance,
        // busy message, status and pickup list, each only if its view is visible at this point.
        StringBuilder contentDescription = new StringBuilder();
        StoreAddress storeAddress = store.getAddress();
        // The same title builder output is used for the visible title and the description, so the
        // two stay the same.
        StringBuilder title = StoreUtils.buildTitle(storeAddress, new StringBuilder(), false);
        contentDescription.append(title);
        binding.titleText.setText(title.toString());

        String addressLine1 = StoreUtils.buildAddressLine(storeAddress, new StringBuilder());
        if (!TextUtils.isEmpty(addressLine1)) {
            binding.addressText.setVisibility(VISIBLE);
            binding.addressText.setText(addressLine1);
            contentDescription.append("\n");
            contentDescription.append(addressLine1);
        } else {
            binding.addressText.setVisibility(GONE);
        }

        // City, state and zip go into the cityStatePlaceholder format as they are; this line has
        // no check for empty parts.
        String cityStateText = String.format(context.getString(R.string.cityStatePlaceholder), storeAddress.getCity(), storeAddress.getState(), storeAddress.getZip());
        binding.cityStateText.setText(cityStateText);
        contentDescription.append("\n");
        contentDescription.append(cityStateText);

        if (binding.distanceText.getVisibility() == VISIBLE) {
            contentDescription.append("\n");
            contentDescription.append(binding.distanceText.getText().toString());
        }

        if (binding.busierLayout.getVisibility() == VISIBLE) {
            contentDescription.append("\n");
            contentDescription.append(context.getString(R.string.busier_than_usual));
        }

        if (binding.statusText.getVisibility() == VISIBLE) {
            contentDescription.append("\n");
            contentDescription.append(binding.statusText.getText());
        }

        // The pickup list is spoken only when the loyalty (order) button is visible.
        if (binding.loyaltyButton.getVisibility() == VISIBLE) {
            contentDescription.append("\n");
            contentDescription.append(pickupTypeText);
        }
        // The "store option" prefix goes in last at position 0, so it comes before the title; a
        // trailing line break closes the text.
        contentDescription.insert(0, context.getString(R.string.store_option) + "\n");
        contentDescription.append("\n");
        binding.containerView.setContentDescription(contentDescription.toString());
        binding.loyaltyButton.setContentDescription(pickupTypeText);

        binding.titleText.setLineSpacing(0,1.0f);
        binding.distanceText.setPadding(0,0,0,0);

        // This runs after setAvailability, so hiding here wins over the visibility set by
        // updateFavoriteVisibility.
        if (hideFavorite) {
            binding.favoriteIcon.setVisibility(GONE);
        } else {
            // A store becomes a favourite if its id is in the perks favourite list, or if the user
            // is a guest and the id is saved locally. This only ever sets true, so removing a
            // favourite depends on the store's own flag.
            if (StoreManager.getInstance().getPerksFavoriteIds().contains(store.getStoreId()) || (UserSession.getInstance().isGuest() && DunkinSettingsManager.getInstance().isFavoriteStoreSavedForGuest(store.getStoreId()))) {
                if (store != null) {
                    store.setFavorite(true);
                }
            }

            // Icon image and toggle state move together, so screen readers hear checked or
            // unchecked to match the drawn star.
            if (store != null && store.isFavorite()) {
                AccessibilityUtils.INSTANCE.setToggleState(binding.favoriteIcon, true, getResources().getString(R.string.storeFavouriteToggleCheckedContentDescription));
                binding.favoriteIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fav_selected));
            } else {
                AccessibilityUtils.INSTANCE.setToggleState(binding.favoriteIcon, false, getResources().getString(R.string.storeFavouriteToggleUnCheckedContentDescription));
                binding.favoriteIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fav_unselected));
            }
        }

        // The on-tap icon is described only when setAvailability left it enabled; a disabled icon
        // gets no new description.
        if(binding.onTapIcon.isEnabled()) {
            AccessibilityUtils.INSTANCE.setButtonContentDescription(binding.onTapIcon, "button", null, context.getString(R.string.on_tap_label));
        }
        // Each pickup button is described by its current label, which may be the closed wording,
        // and this happens even if the button is hidden.
        AccessibilityUtils.INSTANCE.setButtonContentDescription(binding.walkInButton, "button", null, binding.walkInText.getText().toString());
        AccessibilityUtils.INSTANCE.setButtonContentDescription(binding.driveThruButton, "button", null, binding.driveThruText.getText().toString());
        AccessibilityUtils.INSTANCE.setButtonContentDescription(binding.curbsideButton, "button", null, binding.curbsideText.getText().toString());
        AccessibilityUtils.INSTANCE.setButtonContentDescription(binding.walkUpButton, "button", null, binding.walkUpText.getText().toString());
        AccessibilityUtils.INSTANCE.setButtonContentDescription(binding.statusRow, "button", null, getContext().getString(R.string.showStoreInfo));
    }

    /**
     * Hands this view to the add-card listener; does nothing if no listener is set.
     */
    private void onAddCardClick(View view) {
        if (addDdCardListener != null) {
            addDdCardListener.addDDCard(this);
        }
    }

    /**
     * Passes the status-row click to the inherited clickListener; ignored when it is unset.
     */
    private void onCardClick(View view) {
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    /**
     * bindStore chooses TEMP_CLOSED from operational status and COMING_SOON from isComingSoon. It
     * chooses PICKUP_TEMP_CLOSED when an offered type is not Online, the store is not closed and
     * mobile ordering is on. Otherwise it chooses AVAILABLE or UNAVAILABLE. setAvailability maps
     * each state to a status row, on-tap icon and busy banner.
     */
    enum AvailabilityState {
        AVAILABLE,
        TEMP_CLOSED,
        UNAVAILABLE,
        PICKUP_TEMP_CLOSED,
        COMING_SOON
    }


    /**
     * Shows the busy banner only when asked, with a store that is orderable and not a dead deal.
     * Each time it is shown, it logs a busy-label analytics event for the select-location screen
     * and restarts the pulse, so every such bind logs again.
     */
    private void updateBusierVisibility(boolean show) {
        boolean isDeadDeal = StoreUtils.isDeadDeal(store);

        if (show && store != null && store.isOrderable() && !isDeadDeal) {
            binding.busierLayout.setVisibility(VISIBLE);
            MParticleManager.getInstance(context).logStoreBusyLabel(store, MParticleManager.Screen.SELECT_LOCATION.screenName);
            startBusierAnimation();
        } else {
            binding.busierLayout.setVisibility(GONE);
        }
    }

    /**
     * The parameter is the dead-deal flag: true hides the order panels. They appear only on a
     * selected row with mobile ordering on. The availability panel is hidden in both branches.
     */
    private void updateButtonVisibility(boolean show) {
        if (mobileOrderingEnabled && selected && !show) {
            // The bonus-points prompt replaces the loyalty button only when add-card is allowed,
            // the guest-checkout flag is on, there are no gift cards, and either the user is not
            // MT-enabled or the store is not allowed. For example, a selected orderable row with
            // no cards for a user who is not MT-enabled gets the prompt.
            if (!hideAddCard && FeatureFlags.getInstance().isGuestCheckoutEnabled() && CollectionUtils.isEmpty(GiftCardManager.getInstance().getGiftCards()) && (!UserSession.getInstance().isUserMTEnabled() || !StoreManager.getInstance().isStoreAllowed(store))) {
                binding.bonusPointsLayout.setVisibility(VISIBLE);
                binding.loyaltyButton.setVisibility(GONE);
            } else {
                binding.loyaltyButton.setVisibility(VISIBLE);
                binding.bonusPointsLayout.setVisibility(GONE);
            }

            binding.availabilityLayout.setVisibility(GONE);
            binding.comingSoonLayout.setVisibility(GONE);
        } else {
            binding.loyaltyButton.setVisibility(GONE);
            binding.bonusPointsLayout.setVisibility(GONE);

            binding.availabilityLayout.setVisibility(GONE);
            // Without order panels, a selected row still shows the coming-soon container.
            binding.comingSoonLayout.setVisibility(selected ? VISIBLE : GONE);
        }

    }


    /**
     * Every state first sets the favourite icon from open-today. The status text is made visible
     * at the end, except for AVAILABLE with no closed text and for COMING_SOON, which return early
     * and leave it hidden.
     */
    private void setAvailability(AvailabilityState availabilityState) {
        switch (availabilityState) {
            case AVAILABLE:
                updateFavoriteVisibility();

                binding.statusRow.setVisibility(VISIBLE);
                // A non-null text from getLocationClosedText is shown as a warning and disables
                // the on-tap icon and the busy banner; null goes to the open branch.
                String closedText = getLocationClosedText();
                if (closedText != null) {
                    binding.statusText.setText(closedText);
                    binding.statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_warning_small_yellow_filled_black_exclamatory, 0, 0, 0);
                    binding.statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_title));
                    binding.onTapIcon.setImageResource(R.drawable.ic_on_tap_unavailable);
                    binding.onTapIcon.setEnabled(false);
                    updateBusierVisibility(false);
                } else {
                    binding.onTapIcon.setImageResource(R.drawable.ic_on_tap_available);
                    binding.onTapIcon.setEnabled(true);
                    binding.onTapIcon.setClickable(true);
                    binding.statusText.setVisibility(GONE);
                    updateBusierVisibility(true);
                    // Returning here skips the final statement, so the status text stays hidden
                    // for a store that is open.
                    return;
                }

                break;
            case COMING_SOON:
                updateFavoriteVisibility();

                // A store that is not yet open loses the on-tap icon, status row and status text.
                binding.onTapIcon.setVisibility(GONE);

                binding.statusRow.setVisibility(GONE);
                binding.statusText.setVisibility(GONE);
                updateBusierVisibility(false);
                return;

            // The on-tap icon is not touched here, so it keeps what NextGenPos and earlier calls
            // set, and the busy banner can still show.
            case PICKUP_TEMP_CLOSED:
                updateFavoriteVisibility();

                binding.statusRow.setVisibility(VISIBLE);
                binding.statusText.setText(getResources().getString(R.string.pickUpTempClosed));
                binding.statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_warning_small_yellow_filled_black_exclamatory, 0, 0, 0);
                binding.statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_title));

                updateBusierVisibility(true);


                break;
            // The on-tap icon becomes disabled and not clickable, and the status text says the
            // location is temporarily closed.
            case TEMP_CLOSED:
                updateFavoriteVisibility();

                binding.statusRow.setVisibility(VISIBLE);
                binding.onTapIcon.setImageResource(R.drawable.ic_on_tap_unavailable);
                binding.onTapIcon.setClickable(false);
                binding.onTapIcon.setEnabled(false);


                binding.statusText.setText(R.string.locTempClosed);
                binding.statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_warning_small_yellow_filled_black_exclamatory, 0, 0, 0);
                binding.statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_title));

                updateBusierVisibility(false);

                break;
            case UNAVAILABLE:
            default:
                updateFavoriteVisibility();

                binding.statusRow.setVisibility(VISIBLE);

                // The store does not take mobile orders but its status is Open, NotYetOpen or
                // CustomerGeneratedNotYetOpen (case ignored): the on-tap icon stays usable and the
                // message says mobile ordering is unavailable.
                if (!mobileOrderingEnabled && store.getOperationalStatus() != null && ("Open".equalsIgnoreCase(store.getOperationalStatus()) || "NotYetOpen".equalsIgnoreCase(store.getOperationalStatus()) || "CustomerGeneratedNotYetOpen".equalsIgnoreCase(store.getOperationalStatus()))) {
                    binding.onTapIcon.setEnabled(true);
                    binding.onTapIcon.setClickable(true);
                    binding.onTapIcon.setImageResource(R.drawable.ic_on_tap_available);
                    binding.statusText.setText(R.string.noMobileOrder);
                } else {
                    // closedText is the local declared in the AVAILABLE case; the cases of a
                    // switch share one scope, so it is assigned here, not declared again.
                    closedText = getLocationClosedText();
                    if (closedText != null) {
                        binding.onTapIcon.setEnabled(false);
                        binding.onTapIcon.setImageResource(R.drawable.ic_on_tap_unavailable);
                        binding.statusText.setText(closedText);

                    } else {
                        binding.onTapIcon.setEnabled(true);
                        binding.onTapIcon.setClickable(true);
                        binding.onTapIcon.setImageResource(R.drawable.ic_on_tap_available);
                        binding.statusText.setText(R.string.noMobileOrder);
                    }
                }

                binding.statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_warning_small_yellow_filled_black_exclamatory, 0, 0, 0);
                binding.statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_title));

                updateBusierVisibility(false);

                break;
        }
        binding.statusText.setVisibility(VISIBLE);
    }

    /**
     * Hides the favourite icon for a store that is not open today; a null store leaves it visible.
     */
    private void updateFavoriteVisibility() {
        if (store != null && !store.isOpenToday()) {
            binding.favoriteIcon.setVisibility(GONE);
        } else {
            binding.favoriteIcon.setVisibility(VISIBLE);
        }
    }

    /**
     * Passes the generic closed text and the "closed on" template to StoreUtils.getOpenTimeText;
     * setAvailability treats a non-null result as closed.
     */
    private String getLocationClosedText() {
        return StoreUtils.getOpenTimeText(context, store, getResources().getString(R.string.locIsClosed), context.getString(R.string.locIsClosedOn));
    }

    /**
     * Takes effect at the next bindStore, which is where storeListMode is read.
     */
    public void setStoreListMode(StoreListFragment.Mode storeListMode) {
        this.storeListMode = storeListMode;
    }

    /**
     * Read at the end of bindStore, so it only takes effect on the next bind.
     */
    public void setHideFavorite(boolean hideFavorite) {
        this.hideFavorite = hideFavorite;
    }

    /**
     * Read by updateButtonVisibility during bindStore.
     */
    public void setHideAddCard(boolean hideAddCard) {
        this.hideAddCard = hideAddCard;
    }

    @Override
    public void setSwipeEnabled(boolean enabled) {
        // Forwards straight to the swipe layout wrapping the row.
        binding.swipeLayout.setSwipeEnabled(enabled);
    }

    @Override
    public void setRowClickListener(OnClickListener rowClickListener) {
        // Sets the click listener on the info row, which is separate from the status-row listener
        // that bindStore sets.
        binding.rowView.setOnClickListener(rowClickListener);
    }

    /**
     * Stored only; panels change on the next bindStore.
     */
    public void setSelectedStore(boolean selectedStore) {
        selected = selectedStore;
    }

    /**
     * Set on the binding in inflateLayout; the layout's click attributes call these methods, which
     * read the enclosing view's store, binding and listeners.
     */
    public class SimpleStoreInfoViewHandler extends StoreInfoViewHandler {
        /**
         * Optimistic toggle. The icon and toggle state flip at once and the icon is disabled to
         * block repeat taps. Then the guest or signed-in listener is called. Completion re-enables
         * the icon; an error re-enables it and restores the previous look. Nothing happens when no
         * listener is set, and store.isFavorite is not changed here.
         */
        public void onFavoriteClick(View view) {
            if (favoriteToggleListener != null) {
                if (store.isFavorite()) {
                    AccessibilityUtils.INSTANCE.setToggleState(binding.favoriteIcon, false, getResources().getString(R.string.storeFavouriteToggleUnCheckedContentDescription));
                    binding.favoriteIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fav_unselected));
                    binding.favoriteIcon.setEnabled(false);
                    if (UserSession.getInstance().isGuest()) {
                            favoriteToggleListener.onGuestFavouriteToggle(store, new ResultCallback() {
                                @Override
                                public void complete(int code, Object nil) {
                                    binding.favoriteIcon.setEnabled(true);
                                }

                                @Override
                                public void error(Throwable throwable) {
                                    binding.favoriteIcon.setEnabled(true);
                                    AccessibilityUtils.INSTANCE.setToggleState(binding.favoriteIcon, true, getResources().getString(R.string.storeFavouriteToggleCheckedContentDescription));
                                    binding.favoriteIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fav_selected));
                                }
                            });

                    } else {
                        favoriteToggleListener.onFavoriteToggle(store, new ResultCallback() {
                            @Override
                            public void complete(int code, Object nil) {
                                binding.favoriteIcon.setEnabled(true);

                            }

                            @Override
                            public void error(Throwable throwable) {
                                binding.favoriteIcon.setEnabled(true);
                                AccessibilityUtils.INSTANCE.setToggleState(binding.favoriteIcon, true, getResources().getString(R.string.storeFavouriteToggleCheckedContentDescription));
                                binding.favoriteIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fav_selected));
                            }
                        });
                    }
                } else {
                    AccessibilityUtils.INSTANCE.setToggleState(binding.favoriteIcon, true, getResources().getString(R.string.storeFavouriteToggleCheckedContentDescription));
                    binding.favoriteIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fav_selected));
                    binding.favoriteIcon.setEnabled(false);
                    if (UserSession.getInstance().isGuest()) {
                        favoriteToggleListener.onGuestFavouriteToggle(store, new ResultCallback() {
                            @Override
                            public void complete(int code, Object nil) {
                                binding.favoriteIcon.setEnabled(true);
                            }

                            @Override
                            public void error(Throwable throwable) {
                                binding.favoriteIcon.setEnabled(true);
                                AccessibilityUtils.INSTANCE.setToggleState(binding.favoriteIcon, false, getResources().getString(R.string.storeFavouriteToggleUnCheckedContentDescription));
                                binding.favoriteIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fav_unselected));
                            }
                        });
                    } else {
                        favoriteToggleListener.onFavoriteToggle(store, new ResultCallback() {
                            @Override
                            public void complete(int code, Object nil) {
                                binding.favoriteIcon.setEnabled(true);
                            }

                            @Override
                            public void error(Throwable throwable) {
                                binding.favoriteIcon.setEnabled(true);
                                AccessibilityUtils.INSTANCE.setToggleState(binding.favoriteIcon, false, getResources().getString(R.string.storeFavouriteToggleUnCheckedContentDescription));
                                binding.favoriteIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fav_unselected));
                            }
                        });
                    }
                }
            }
        }

        /** The favourite icon. */
        public void onPrimaryClick(View view) {
            onFavoriteClick(view);
        }

        /** The order-from button: told to the listener as button 2. */
        public void onSecondaryClick(View view) {
            if (orderFromClickListener != null) {
                orderFromClickListener.onStoreInfoButtonClick(2, store, location);
            }
        }

        /**
         * Passes the click to the inherited onPickupTypeClick.
         */
        public void onPickUpTypeClick(View view) {
            onPickupTypeClick(view);
        }

        public void onBusierClick(View v) {
            // Posts a new StoreChangedEvent on the injected bus.
            bus.onTransact(new StoreChangedEvent());
        }
    }

    /**
     * Loads a new pulsing animation on each call, which restarts any pulse already running on the
     * busy icon.
     */
    private void startBusierAnimation() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.pulsing_anim_busier);
        binding.busierIcon.startAnimation(animation);
    }

    /**
     * The views of store_view_simple under the names this class uses: the order container stands
     * for the loyalty (order) button, the alert container for the bonus-points prompt, the solo
     * pick-up row for a single pickup type and the pick-up type row for the other cases.
     */
    private static final class Views {
        final View addCardButton;
        final android.widget.TextView addressText;
        final View availabilityLayout;
        final View bonusPointsLayout;
        final View busierIcon;
        final View busierLayout;
        final android.widget.TextView cityStateText;
        final View closedLayout;
        final View comingSoonLayout;
        final View containerView;
        final View curbsideButton;
        final android.widget.TextView curbsideText;
        final android.widget.TextView distanceText;
        final View driveThruButton;
        final android.widget.TextView driveThruText;
        final android.widget.ImageView favoriteIcon;
        final View loyaltyButton;
        final android.widget.ImageView onTapIcon;
        final android.widget.ImageView pickupIcon;
        final View pickupRow;
        final android.widget.TextView pickupStatusText;
        final View pickupTypesLayout;
        final View rowView;
        final View statusRow;
        final android.widget.TextView statusText;
        final com.daimajia.swipe.SwipeLayout swipeLayout;
        final android.widget.TextView titleText;
        final View walkInButton;
        final android.widget.TextView walkInText;
        final View walkUpButton;
        final android.widget.TextView walkUpText;

        /**
         * Links each generated binding field to the name this class uses; the names follow how the
         * views are used here, not the layout ids.
         */
        Views(StoreViewSimpleBinding b) {
            addCardButton = b.simpleStoreViewAlertButton;
            addressText = b.storeViewAdlAddInfo;
            availabilityLayout = b.simpleStoreViewUnavailableStoreContainer;
            bonusPointsLayout = b.simpleStoreViewAlertContainer;
            busierIcon = b.simpleStoreViewPulseAnimation;
            busierLayout = b.simpleStoreViewStoreBusyMessageLayout;
            cityStateText = b.simpleStoreViewCityState;
            closedLayout = b.simpleStoreViewPickUpTypeContainer;
            comingSoonLayout = b.simpleStoreViewComingSoonContainer;
            containerView = b.storeViewContainer;
            curbsideButton = b.curbsideContainer;
            curbsideText = b.simpleStoreViewCurbsideText;
            distanceText = b.simpleStoreViewDistance;
            driveThruButton = b.driveThruContainer;
            driveThruText = b.simpleStoreViewDriveThruText;
            favoriteIcon = b.primaryActionImage;
            loyaltyButton = b.simpleStoreViewOrderContainer;
            onTapIcon = b.storeActionImage;
            pickupIcon = b.simpleStoreViewSoloPickUpTypeImage;
            pickupRow = b.simpleStoreViewSoloPickUpTypeLayout;
            pickupStatusText = b.simpleStoreViewSoloPickUpTypeText;
            pickupTypesLayout = b.simpleStoreViewSoloPickUpTypeContainer;
            rowView = b.simpleStoreViewInfo;
            statusRow = b.simpleStoreViewStoreStatus;
            statusText = b.simpleStoreViewStoreStatus;
            swipeLayout = b.simpleStoreViewSwipeLayout;
            titleText = b.simpleStoreViewTitle;
            walkInButton = b.walkInContainer;
            walkInText = b.simpleStoreViewWalkInText;
            walkUpButton = b.walkUpContainer;
            walkUpText = b.simpleStoreViewWalkUpText;
        }
    }
}
