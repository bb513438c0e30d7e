/*
 * Provides the shared shell for the app's screens. It inflates one layout that holds the header,
 * the side drawer, the bottom call-to-action, the checkout banner, a drop-down popup slot and the
 * spinners, then asks each subclass through abstract hooks what to show in them. Touch dispatch,
 * back presses and drawer clicks read shared flags (dropDownShown, dropDownAnimating,
 * settingsOpen, settingsAnimating), which the banner and drawer animations set and clear.
 * onActivityResult routes the results of pickup, menu, location and logout screens started under
 * this class's request codes. Guest checkout runs a submit, then cart-status polling with attempt
 * counts kept in CartManager's RetryOrder, then an order lookup.
 */
package com.ixverix.android.dunkindonuts.activities;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.BiometricManager;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.dialogs.AddItemToExistingOrderDialog;
import com.ixverix.android.dunkindonuts.dialogs.AppInfoDialog;
import com.ixverix.android.dunkindonuts.dialogs.ChangeScheduleOrderAlertDialog;
import com.ixverix.android.dunkindonuts.dialogs.ExistingScheduleOrderAlertDialog;
import com.ixverix.android.dunkindonuts.dialogs.FragmentLoaderDialog;
import com.ixverix.android.dunkindonuts.dialogs.GenericDialog;
import com.ixverix.android.dunkindonuts.dialogs.PickUpTypeCurbsideDialog;
import com.ixverix.android.dunkindonuts.dialogs.PickupOrderDialog;
import com.ixverix.android.dunkindonuts.dialogs.PriceChangeDialog;
import com.ixverix.android.dunkindonuts.fragments.CustomTipFragment;
import com.ixverix.android.dunkindonuts.fragments.DropDownMessageFragment;
import com.ixverix.android.dunkindonuts.fragments.DropDownModalFragment;
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment;
import com.ixverix.android.dunkindonuts.fragments.InAppUpdaterFragment;
import com.ixverix.android.dunkindonuts.fragments.MasterCardAnimation;
import com.ixverix.android.dunkindonuts.fragments.VisaCardAnimation;
import com.ixverix.android.dunkindonuts.fragments.offers.model.OffersResponse;
import com.ixverix.android.dunkindonuts.fragments.stores.LocationFragment;
import com.ixverix.android.dunkindonuts.hpp.activities.HppCheckoutActivity;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.dunkindonuts.newloyalty.onboarding.view.WelcomeOnBoardingActivity;
import com.ixverix.android.dunkindonuts.newloyalty.txnhistory.view.TxnHistoryActivity;
import com.ixverix.android.dunkindonuts.util.FontSpan;
import com.ixverix.android.dunkindonuts.views.ExpandableHeaderView;
import com.ixverix.android.dunkindonuts.views.FormFieldEditText;
import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;
import com.ixverix.android.dunkindonuts.views.SectionHeaderView;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.response.CartStatus;
import com.dunkinbrands.otgo.R;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import common.AccessibilityUtils;
import common.AccountManager;
import common.ActiveOrder;
import common.ActiveOrderRetrievedEvent;
import o.Analytics;
import common.ApiCallback;
import common.ApiError;
import common.ApiException;
import common.ApiResultCallback;
import common.AppLogger;
import common.AppSettingsIdlingResource;
import common.AppSettingsRetrievedEvent;
import core.AppUtils;
import common.BillingInfo;
import o.BiometricHelper;
import common.BiometricListener;
import common.CartInfo;
import common.CartManager;
import o.CheckoutViewModel;
import common.CommonUtils;
import common.ConsentClient;
import common.ConsentClientFactory;
import common.ConsentConfig;
import common.ConsentData;
import common.CrashReporter;
import o.DeviceInfo;
import common.DismissStatus;
import common.DrawerBinder;
import common.DropDownMessageListener;
import common.DropDownHiddenEvent;
import common.DropDownIdlingResource;
import app.ActivityDunkinBinding;
import common.ErrorBannerEvent;
import common.ErrorType;
import common.EventBus;
import o.FeatureFlags;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import common.GiftCardManager;
import common.Injected;
import common.LocationSelectedEvent;
import common.LoginStatusEvent;
import common.LoyaltyDataManager;
import common.LoyaltyFallbackEvent;
import common.LoyaltyRetrievedEvent;
import common.ModalButtonListener;
import common.NavigationTracker;
import common.NeedVariantIdEvent;
import common.NetworkUtil;
import common.NewOrderCallback;
import common.NewOrderTask;
import app.OffersManager;
import common.OffersRetrievedEvent;
import common.OnTheGoEnabledEvent;
import common.OffersApi;
import common.OrderEntryPoints;
import common.OrderFlow;
import common.OrderHistoryRetrievedEvent;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import common.OrderItems;
import common.OrderItemsCache;
import common.OrderReviewedEvent;
import common.OrderStatusTracker;
import common.PermissionManager;
import common.PickupOrderDialogListener;
import common.PreferencesHelper;
import o.Resource;
import o.RetryOrder;
import common.ServiceError;
import common.SessionCache;
import common.SessionExpiredEvent;
import common.SessionExpiredException;
import o.Store;
import common.StoreAttribute;
import o.StoreManager;
import common.StoreStatusCallback;
import common.Subscriber;
import common.SwipeGestureListener;
import common.TapIcClickEvent;
import common.ExpandableHeaderListener;
import common.TabItem;
import common.TopBarTab;
import common.UserCard;
import o.UserManager;
import o.UserPreferences;
import common.Utility;
import common.WalletRegistration;
import common.WillShowExperience;

import retrofit2.Call;

/**
 * The layout is built during this class's onCreate, so the abstract hooks (isTopBarVisible,
 * getTopBarText, canShowBottomCheckout and the rest) run while the subclass's own onCreate is
 * still inside its super call. They must not depend on fields the subclass assigns later in its
 * onCreate.
 */
public abstract class DunkinActivity extends BaseActivity implements common.CheckoutHost {
    private static final String TAG = "DunkinActivity";

    /**
     * Request codes for screens started from this class. onActivityResult matches on them in a
     * single if-chain, so each value must stay distinct. OrderFlow receives the select-location
     * code and both menu-type codes, and SHOW_EXISTING_ORDER_REQUEST_CODE is handed to it as its
     * dialog request code.
     */
    private static final int SET_PICKUP_TYPE_REQUEST_CODE = 32770;
    private static final int PICKUP_DONE_REQUEST = 32771;
    private static final int ENABLE_LOCATION_SETTINGS_REQUEST = 32772;
    private static final int PICKUP_CURBSIDE_REQUEST = 32774;
    private static final int MENU_TYPE_REQUEST_CODE = 32775;
    private static final int MENU_TYPE_NC_REQUEST_CODE = 32776;
    private static final int SELECT_LOCATION_REQUEST_CODE = 32777;
    private static final int MENU_SCREEN_REQUEST_CODE = 32784;
    private static final int SHOW_EXISTING_ORDER_REQUEST_CODE = 32785;
    private static final int LOG_OUT_CODE = 32787;
    private static final int LOG_OUT_DIRECT_CODE = 32788;
    private static final int AUTHORIZE_ORDER_REQUEST_CODE = 61443;

    /**
     * Result codes that the pickup and menu-type screens send back. getPickupType turns the first
     * three into a pickup type string. PICKUP_TYPE_VALUE_NON_CUSTOMIZABLE is checked as a result
     * in its own right in the curbside and menu-type branches.
     */
    private static final int PICKUP_TYPE_VALUE_CURBSIDE = 256;
    private static final int PICKUP_TYPE_VALUE_DRIVETHRU = 257;
    private static final int PICKUP_TYPE_VALUE_DINEIN = 258;
    private static final int PICKUP_TYPE_VALUE_NON_CUSTOMIZABLE = 259;

    /**
     * Pickup method strings sent to CartManager.pickupActiveOrder. startPickupDoneRequest switches
     * on the literal texts "drive-through" and "curbside", so those case labels must match these
     * values exactly.
     */
    private static final String PICKUPTYPE_CURBSIDE = "curbside";
    private static final String PICKUPTYPE_DINEIN = "dine-in";
    private static final String PICKUPTYPE_DRIVETHRU = "drive-through";
    private static final String PICKUPTYPE_WALKUP = "walk-up";

    /**
     * Values compared with ApiError.getErrorType. They decide how a failed email opt-in or guest
     * purchase is handled: remake the order, show the price-change popup, or fall back to
     * cart-status polling.
     */
    private static final String ERROR_CODE_FOR_ORDER_SUBMIT_FAILURE = "payment-capture-failure";
    private static final String ERROR_CODE_FOR_PRICE_CHANGE = "review-order-during-price-change";
    private static final String ERROR_CODE_FOR_TOO_MANY_REQUESTS = "too-many-requests";

    /**
     * Fragment manager tags. A lookup by tag tells whether the price-change popup or the pickup
     * dialog is already on screen.
     */
    private static final String PRICE_CHANGE_POPUP_TAG = "PRICE_CHANGE_POPUP";
    private static final String PICK_UP_ORDER_POPUP_TAG = "PICK_UP_ORDER_POPUP";

    /**
     * Filled by the injector call inside setContentViewBinding. It is null for any code that runs
     * earlier in that method.
     */
    @Injected
    public EventBus bus;

    /**
     * Deep-link value carried between screens. The menu-type branches of onActivityResult
     * overwrite it from the result extras, with null when no data comes back. It is then forwarded
     * to MenuScreenActivity or to the order flow.
     */
    private String deeplinkVariable;

    /**
     * Assigned in setContentViewBinding during onCreate. Many methods use it without a null check,
     * so they may only run after onCreate. The methods that do check for null can be called at any
     * point.
     */
    public ActivityDunkinBinding binding;
    /** The same binding under the name screens use, whose own {@code binding} field hides this one. */
    public ActivityDunkinBinding baseBinding;

    /**
     * Shared by all instances. onCreate adds one and lowers homeActive. onDestroy subtracts one
     * and raises homeActive only when the count reaches zero and the activity being destroyed is a
     * HomeActivity.
     */
    private static Integer activityCount = 0;
    private static Boolean homeActive = Boolean.FALSE;
    /**
     * Created in onCreate. The consent code reads and writes the consent-displayed flag through
     * it.
     */
    private PreferencesHelper prefs;
    /**
     * Consent client built by initKetch; it stays null until that method runs.
     */
    public ConsentClient ketch;

    public static Boolean getIsHomeActivity() {
        return DunkinActivity.homeActive;
    }

    /**
     * A null context gives false. Otherwise the result is true only when BiometricManager reports
     * BIOMETRIC_SUCCESS, so any other status, such as no hardware or nothing enrolled, counts as
     * unavailable.
     */
    public static boolean isBiometricAvailable(Context context) {
        if (context == null) {
            return false;
        }
        return BiometricManager.from(context).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
    }

    /**
     * Left edge, in pixels, at which wholeContainer is laid out while the drawer is open or
     * sliding. The drawer update listener writes it on every frame, and the layout-change listener
     * reapplies it. Because of this, a later layout pass does not snap the content back to 0 under
     * an open drawer.
     */
    private int settingsOffset = 0;
    /**
     * Becomes true only once an opening slide finishes or showSettingsNoAnim runs. It becomes
     * false when a closing slide ends or hideSettingsNoAnim runs. During a slide it still holds
     * the state from before the slide.
     */
    private boolean settingsOpen = false;
    /**
     * Created in onCreate before the layout is built. dispatchTouchEvent and the footer touch
     * listener feed it, so it can catch the swipes that close the banner or the drawer.
     */
    private GestureDetector gestureDetector;
    /**
     * Set only by the showDropDownMessage overload that takes a DunkinFragment. While a banner is
     * shown and this is true, a press outside the popup hides it. The other overloads leave
     * whatever value was last set.
     */
    private boolean dropDownTouchOutside = false;
    /**
     * True from the moment a banner fragment is committed until its hide animation ends. The
     * auto-hide timers, the swipe handler and the back press all check it before hiding.
     */
    private boolean dropDownShown = false;
    /**
     * Guards hideDropDownMessage against a second start while the fade-out runs. The show methods
     * cancel a running fade by clearing the footer animation and resetting this flag.
     */
    private boolean dropDownAnimating = false;
    /**
     * Read by DropDownListener after a button click: true fades the banner out, false removes it
     * at once. Only the four-argument DropDownMessageListener overload sets it.
     * onSecondaryButtonClick resets it to false.
     */
    private boolean hideOnAction = false;
    /**
     * Sent as the hideCancel extra to OrderConfirmationActivity. It is set when a curbside,
     * dine-in or drive-through choice is handled, and nothing in this class clears it.
     */
    private boolean orderHideCancel = false;
    private boolean settingsAnimating = false;
    /**
     * Last busy state read from the current store. It is kept and returned when no store is
     * selected.
     */
    private boolean storeBusy = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = new PreferencesHelper(getApplicationContext());
        // Paired with the decrement in onDestroy; see homeActive.
        activityCount++;
        DunkinActivity.homeActive = false;
        // A downward swipe closes a shown banner, and the gesture is consumed. A leftward swipe
        // closes an open drawer, but still returns the default handler's result.
        gestureDetector = new GestureDetector(this, new SwipeGestureListener() {
            @Override
            public boolean onSwipe(SwipeGestureListener.Direction direction) {
                if (direction == SwipeGestureListener.Direction.down && dropDownShown) {
                    hideDropDownMessage();
                    return true;
                }
                if (direction == SwipeGestureListener.Direction.left && settingsOpen) {
                    showSettings(false);
                }
                return super.onSwipe(direction);
            }
        });
        // Builds the shell layout and runs the subclass hooks. The view model is created
        // afterwards, so nothing called from the layout step can use viewModel.
        setContentViewBinding();
        initBaseViewModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        activityCount--;
        // homeActive is raised only when this was the last counted instance and it is a
        // HomeActivity. The onCreate of any later instance lowers it again.
        if ( activityCount == 0 && this instanceof HomeActivity )
            DunkinActivity.homeActive = true;
    }

    @Override
    public String getHeaderText() {
        // Returns the header's current text. It returns an empty string when there is no header or
        // when reading the text throws; the exception is only logged.
        try {
            ExpandableHeaderView header = getHeader();
            if ( header != null ) {
                return header.getTextView().getText().toString();
            }
        } catch (Exception e) {
            AppLogger.Companion.logError(TAG, "Error!! Unable to get header text");
        }
        return "";
    }

    private boolean checkCurrentStoreBusyFlag(){
        // With no current store, the previous value is returned unchanged (false before any store
        // was read).
        if(StoreManager.getInstance().getCurrentStore() != null)
            storeBusy = StoreManager.getInstance().getCurrentStore().isBusy();
        return storeBusy;
    }

    public void initInAppUpdaterFragment(){
        // commitAllowingStateLoss lets the replacement go through even after the state has been
        // saved. The change is then lost if the activity is recreated. The guards skip the
        // transaction once the activity is finishing or its fragment manager is destroyed.
        if (!isFinishing() && getSupportFragmentManager() != null && !getSupportFragmentManager().isDestroyed()) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.versionUpdateLayout, new InAppUpdaterFragment());
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Scoped to this activity through ViewModelProvider, so it outlives configuration changes.
     * Guest checkout status polling, the order lookup and the payment animation choice read it.
     */
    private CheckoutViewModel viewModel;
    private void initBaseViewModel() {
        viewModel = new ViewModelProvider(this).get(CheckoutViewModel.class);
    }

    @Override
    public void setContentViewBinding() {
        // Inflated without a parent; super.setContentViewBinding attaches the root further down.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dunkin_activity, null, false);
        baseBinding = binding;
        binding.setClickHandler(new ClickHandler());

        inflate(binding.container);

        // The drawer's entries call into Callbacks through data binding.
        binding.sideMenu.setCallbacks(new Callbacks());

        super.setContentViewBinding(binding.getRoot());

        // On screens that do not scroll, the content is lifted out of rootScroller and placed into
        // wholeContainer at the index swipeRefresh held, and swipeRefresh is removed. For example,
        // if swipeRefresh was child 2, the content becomes child 2 and keeps its place in the
        // drawing order.
        if ( !isScrollable() ) {

            int contentIndex = binding.wholeContainer.indexOfChild(binding.swipeRefresh);
            binding.rootScroller.removeView(binding.container);
            binding.wholeContainer.removeView(binding.swipeRefresh);
            binding.wholeContainer.addView(binding.container, contentIndex);

            // The moved content is pinned between the header and the bottom of the parent, so it
            // fills that space instead of scrolling.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)binding.container.getLayoutParams();
            layoutParams.addRule(RelativeLayout.BELOW, R.id.header);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            binding.container.setLayoutParams(layoutParams);
        }

        // Injection happens only here, after the layout exists; bus can be used from this point
        // on.
        DunkinApplication.getInstance().getDunkinInjector().inject(this);

        swipeBannerToDismiss();

        // The checkout banner and the bottom padding are set from the current active order before
        // the header and footer are configured.
        showOrderBanner();

        // All header content comes from the subclass hooks, and the header always starts
        // collapsed.
        if (isTopBarVisible()) {
            binding.header.setBackground(getTopBarBackground());
            binding.header.setExpandedBackground(getTopBarExpandedBackground());
            binding.header.setText(getTopBarText());
            binding.header.setExpandedText(getTopBarExpandedText());
            binding.header.setIsExpanded(false);
            binding.header.setTabs(asTabItems(getTopBarTabs()));
            binding.header.setLeftImage(getTopBarLeftImage());
            binding.header.setRightImage(getTopBarRightImage());

            if (isDividerSmall()) {
                binding.header.styleDivider();
            }

            // A click is passed on only when the subclass supplied an image for that side, so a
            // side without an image never triggers its handler.
            binding.header.setListener(new ExpandableHeaderListener() {

                @Override
                public void onLeftImageClick() {
                    if (getTopBarLeftImage() != null)
                        onTopBarLeftClick();
                }

                @Override
                public void onRightImageClick() {
                    if (getTopBarRightImage() != null)
                        onTopBarRightClick();
                }
            });
        } else {
            binding.header.setVisibility(View.GONE);
        }

        // Without a bottom bar, the footer drops its ABOVE anchor (a subject of 0 removes the
        // rule) and sits at the bottom of the parent.
        if (!isBotBarVisible()) {
            //Show the bottom cta now that the bottomBar isn't visible if it needs to be visible
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.footerBar.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ABOVE, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            binding.footerBar.setLayoutParams(layoutParams);

            if ( isBotCTAVisible() ) {

                // Bottom padding the height of the call-to-action keeps the last content row from
                // sitting under the button.
                binding.container.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.bottom_cta_height_with_padding));

                binding.bottomCtaText.setText(getBotCTAText());

                binding.topFrame.setVisibility(View.VISIBLE);
                binding.dunkinOpaque.setVisibility(View.VISIBLE);

            } else
                binding.topFrame.setVisibility(View.GONE);
        } else {
            binding.topFrame.setVisibility(View.GONE);
            binding.dunkinOpaque.setVisibility(View.GONE);
        }

        updateHamburgerMenu();
        updateHamburgerMenuContentDescription();
        setGiftCardsText();

        // Any layout pass would put wholeContainer back at its normal left edge. Reapplying
        // settingsOffset keeps the content beside an open or sliding drawer.
        binding.unscrollableScroll.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                if ( binding != null ) {
                    binding.wholeContainer.layout(settingsOffset, binding.wholeContainer.getTop(), binding.wholeContainer.getRight(), binding.wholeContainer.getBottom());
                }
            }
        });
        // Keyboard detection runs only on scrolling screens. The listener swaps itself for a
        // closing listener, which swaps back in turn.
        if ( isScrollable() )
            binding.rootScroller.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardOpenListener(binding));

        // The overlay covers the content while the drawer is open, and tapping it closes the
        // drawer.
        binding.containerOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ( settingsOpen )
                    showSettings(false);
            }
        });
    }

    /**
     * Gives each drawer entry a spoken role through AccessibilityUtils, which screen readers
     * announce with the entry.
     */
    private void updateHamburgerMenuContentDescription() {

        AccessibilityUtils.setRoleDescription(binding.sideMenu.perksMenu, getString(R.string.accessibilityRoleMenuOptionOffersAndRewards));
        AccessibilityUtils.setRoleDescription(binding.sideMenu.favorites, getString(R.string.accessibilityRoleMenuOptionFavorites));
        AccessibilityUtils.setRoleDescription(binding.sideMenu.ddCardText, getString(R.string.accessibilityRoleMenuOptionAddManageCards));
        AccessibilityUtils.setRoleDescription(binding.sideMenu.gifts, getString(R.string.accessibilityRoleMenuOptionSendGiftCards));
        AccessibilityUtils.setRoleDescription(binding.sideMenu.menu, getString(R.string.accessibilityRoleMenuOptionMenu));
        AccessibilityUtils.setRoleDescription(binding.sideMenu.delivery, getString(R.string.accessibilityRoleMenuOptionDelivery));
        AccessibilityUtils.setRoleDescription(binding.sideMenu.locations, getString(R.string.accessibilityRoleMenuOptionLocations));
        AccessibilityUtils.setRoleDescription(binding.sideMenu.perks, getString(R.string.accessibilityRoleMenuOptionOffers));
        AccessibilityUtils.setRoleDescription(binding.sideMenu.appSettings, getString(R.string.accessibilityRoleMenuOptionSettings));
        AccessibilityUtils.setRoleDescription(binding.sideMenu.addShopMerch, getString(R.string.accessibilityRoleMenuOptionShopMerch));
        AccessibilityUtils.setRoleDescription(binding.sideMenu.tourClub, getString(R.string.accessibilityRoleMenuOptionTourDunkinRewards));
        AccessibilityUtils.setRoleDescription(binding.sideMenu.getHelp, getString(R.string.accessibilityRoleMenuOptionGetHelp));
        AccessibilityUtils.setRoleDescription(binding.sideMenu.legal, getString(R.string.accessibilityRoleMenuOptionLegal));
        AccessibilityUtils.setRoleDescription(binding.sideMenu.menu, getString(R.string.accessibilityRoleMenuOptionMenu));
        AccessibilityUtils.setRoleDescription(binding.sideMenu.orderHistory, getString(R.string.accessibilityRoleMenuOptionTransactionHistory));
        AccessibilityUtils.setRoleDescription(binding.sideMenu.account, getString(R.string.accessibilityRoleMenuOptionMyAccount));

    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshed on every start, so login or setting changes made on other screens show up in
        // the drawer.
        updateHamburgerMenu();
        setGiftCardsText();
        LocationManager locManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;

        gps_enabled = locManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        network_enabled = locManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // With both the GPS and network providers off, the cached last location and the
        // nearby-store list are cleared, so nothing shown depends on an old position.
        if (!gps_enabled && !network_enabled) {
            DunkinApplication.getInstance().resetOldLoc();
            StoreManager.getInstance().setStoresNearLoc(new ArrayList<>());
        }

        // Settings are fetched only when terms no longer need showing, and only when none are
        // cached or the cached ones are stale.
        if (!DunkinSettingsManager.getInstance().getShowTerms() && (DunkinSettingsManager.getInstance().getAppSettings() == null || DunkinSettingsManager.getInstance().isAppSettingsStale())) {
            DunkinSettingsManager.getInstance().retrieveAppSettings(new ApiCallback() {
                @Override
                public void complete(int requestCode, Object object) {
                    // Both callbacks decrement the idling resource, so a test waiting on it is
                    // released whether the call succeeds or fails.
                    AppSettingsIdlingResource.INSTANCE.decrement();
                    bus.post(new AppSettingsRetrievedEvent());
                }

                @Override
                public void error(Throwable error) {
                    AppSettingsIdlingResource.INSTANCE.decrement();

                    // Only an expired session is acted on; other errors leave the current settings
                    // in place.
                    if (error instanceof SessionExpiredException) {
                        if (CommonUtils.isDebug())
                            LogInstrumentation.e(TAG, "====================retrieveAppSettings error===================");
                        bus.post(new SessionExpiredEvent());
                    }
                }
            });
        }
    }

    private void setGiftCardsText() {
        // Runs only for logged-in users. A null or "1" gifting setting shows the gifts entry, and
        // any other value hides it. When logged out, the entry keeps whatever visibility it had.
        if (AccountManager.getInstance().isLoggedIn()) {
            String giftingSettings = DunkinSettingsManager.getInstance().getEnableGifting();

            if (giftingSettings == null || giftingSettings.equals("1")) {
                findViewById(R.id.gifts).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.gifts).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Once this screen stops, the boosted tracker popup counts as already shown.
        setIsBoostedTrackerPopUpAlreadyShown();
        if (isSettingsOpen()) {
            // A zero duration makes the closing animation finish at once.
            showSettings(false, 0);//We are forcing the menu closed
        }
        // With the custom tip fragment on screen, the keyboard is left open.
        if (!isCustomTipFragment()) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null && getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Every requested permission is recorded as skipped; the grant results are not read.
        PermissionManager.getInstance().addSkippedPermissions(permissions);
    }

    public void showFragmentProgressDialog(String loadingTitle) {
        showFragmentProgressDialog(R.id.spinnerContainer, loadingTitle);
    }

    /**
     * Always returns null, even when the banner is shown; callers that need the fragment use the
     * four-argument overload. This path sets hideOnAction to false.
     */
    @Override
    public DropDownMessageFragment showDropDownMessage(Bundle dropDownMessageInfo, DropDownMessageListener onButtonClickListener, boolean autoHide) {
        showDropDownMessage(dropDownMessageInfo, onButtonClickListener, autoHide, false);
        return null;
    }

    public DropDownMessageFragment showDropDownMessage(Bundle dropDownMessageInfoBundle, DropDownMessageListener onButtonClickListener, boolean autoHide, boolean hideOnAction) {

        // Saved for DropDownListener, which decides after a button click whether to fade the
        // banner or remove it.
        this.hideOnAction = hideOnAction;
        // Each auto-hiding banner raises the idling resource. hideDropDownMessage lowers it when
        // its fade-out ends.
        if (autoHide)
            DropDownIdlingResource.INSTANCE.increment();
        // A fade-out still running for the previous banner is cut off, and listeners are told that
        // banner is hidden, before the new banner takes its place.
        if (dropDownAnimating) {
            binding.footerBar.clearAnimation();
            dropDownAnimating = false;
            bus.post(new DropDownHiddenEvent());
        }

        // Once the activity is finishing or its fragment manager is destroyed, nothing is shown
        // and null is returned.
        if (!isFinishing() && getSupportFragmentManager() != null && !getSupportFragmentManager().isDestroyed()) {
            final DropDownMessageFragment dropDownMessageFragment = DropDownMessageFragment.makeInstance(dropDownMessageInfoBundle, new DropDownListener(onButtonClickListener));

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // replace swaps out whatever is in popupContainer, so one banner or modal at most sits
            // in the popup slot.
            ft.replace(R.id.popupContainer, dropDownMessageFragment, "DropDownMessageFragment");
            ft.commitAllowingStateLoss();

            dropDownShown = true;
            // After 5000 ms the banner is hidden and the hidden event is posted, but only if a
            // banner is still marked as shown at that moment.
            if (autoHide) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> {
                    if (dropDownShown) {
                        hideDropDownMessage();
                        bus.post(new DropDownHiddenEvent());
                    }

                }, 5000l);
            }

            return dropDownMessageFragment;
        }

        return null;
    }

    /**
     * Same flow as the message overload, but for a modal built around a view. It posts no hidden
     * event and leaves hideOnAction at its last value.
     */
    public DropDownModalFragment showDropDownMessage(Bundle dropDownMessageInfoBundle, View layoutToInflate, ModalButtonListener onButtonClickListener, boolean autoHide) {

        if (autoHide)
            DropDownIdlingResource.INSTANCE.increment();
        if (dropDownAnimating) {
            binding.footerBar.clearAnimation();
            dropDownAnimating = false;
        }

        if (!isFinishing() && getSupportFragmentManager() != null && !getSupportFragmentManager().isDestroyed()) {
            final DropDownModalFragment dropDownMessageFragment = DropDownModalFragment.makeInstance(dropDownMessageInfoBundle, layoutToInflate, new DropDownListener(onButtonClickListener));

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.popupContainer, dropDownMessageFragment, "DropDownMessageFragment");
            ft.commitAllowingStateLoss();

            dropDownShown = true;
            if (autoHide) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> {
                    if (dropDownShown) {
                        hideDropDownMessage();
                    }

                }, 5000l);
            }

            return dropDownMessageFragment;
        }

        return null;
    }

    /**
     * Shows a modal wrapping a DunkinFragment. It never hides by itself and does not touch the
     * idling resource. With touchOutside true, a press outside the popup content closes it.
     */
    public DropDownModalFragment showDropDownMessage(Bundle dropDownMessageInfoBundle, DunkinFragment fragment, ModalButtonListener onButtonClickListener, boolean touchOutside) {

        if (dropDownAnimating) {
            binding.footerBar.clearAnimation();
            dropDownAnimating = false;
        }

        if (!isFinishing() && getSupportFragmentManager() != null && !getSupportFragmentManager().isDestroyed()) {
            final DropDownModalFragment dropDownMessageFragment = DropDownModalFragment.makeInstance(dropDownMessageInfoBundle, fragment, new DropDownListener(onButtonClickListener));

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.popupContainer, dropDownMessageFragment, "DropDownMessageFragment");
            ft.commitAllowingStateLoss();

            dropDownShown = true;
            dropDownTouchOutside = touchOutside;

            return dropDownMessageFragment;
        }

        return null;
    }

    public void showScheduleOrderStoreClosedDialog(int title, String openHour, int message, int button, GenericDialog.Companion.Listener listener) {
        // A message resource of 0 leaves the body text empty. openHour must not be null; it is
        // upper-cased with the default locale.
        String date = "";
        if (message != 0) {
            date = getString(message);
        }

        GenericDialog.Companion companion = GenericDialog.Companion;
        GenericDialog infoDialog = companion.newInstance(title, openHour.toUpperCase(), date, getString(button), "", false);
        infoDialog.setListener(listener);
        infoDialog.show(getSupportFragmentManager(), companion.getTag());
    }

    @Override
    public void hideDropDownMessage() {
        // A call made while the fade-out is running does nothing.
        if (dropDownAnimating) {
            return;
        }
        if (getSupportFragmentManager() != null) {
            final Animation dropDownMsgAnim = AnimationUtils.loadAnimation(this, R.anim.fade_out_bottom);
            // The listener drives the whole hide: the fragment is removed and the flags are
            // cleared only when the animation ends.
            dropDownMsgAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    dropDownAnimating = true;
                    Handler handler = new Handler(Looper.getMainLooper());
                    // Fallback reset after the animation's duration, so the flag clears even if
                    // onAnimationEnd has not run by then.
                    handler.postDelayed(() -> dropDownAnimating = false, dropDownMsgAnim.getDuration());
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    dropDownAnimating = false;
                    if (!isFinishing() && getSupportFragmentManager() != null && !getSupportFragmentManager().isDestroyed()) {

                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.popupContainer);
                        if (fragment != null) {
                            ft.remove(fragment);
                            ft.commitAllowingStateLoss();
                        }

                    }
                    // Cleared after the removal; the idling resource is then lowered for this
                    // hide.
                    dropDownShown = false;
                    DropDownIdlingResource.INSTANCE.decrement();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            // The animation starts only on a DropDownMessageFragment. If a modal sits in the popup
            // slot, nothing is animated, so nothing is removed here and dropDownShown keeps its
            // value.
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.popupContainer);
            if (fragment instanceof DropDownMessageFragment) {
                ((DropDownMessageFragment) fragment).startAnimation(dropDownMsgAnim);
            }


        }
    }

    public boolean isDropDownMessageFragmentVisible() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.popupContainer);
        // True only while the popup slot holds a DropDownMessageFragment and a banner is marked
        // shown; back presses rely on it.
        return fragment instanceof DropDownMessageFragment && dropDownShown;
    }

    @Override
    public void hideFragmentProgressDialog() {
        // Removes every FragmentLoaderDialog, subclasses included, each in its own transaction. It
        // does nothing once the activity is finishing or its fragment manager is destroyed.
        if (!isFinishing() && getSupportFragmentManager() != null && !getSupportFragmentManager().isDestroyed()) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (FragmentLoaderDialog.class.isAssignableFrom(fragment.getClass())) {
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    ft.remove(fragment);
                    ft.commitAllowingStateLoss();
                }
            }
        }
    }

    /**
     * Called while the layout is built in onCreate. The header hooks below are read only when this
     * returns true.
     */
    protected abstract boolean isTopBarVisible();

    /**
     * False frees the bottom bar's space and lets the call-to-action sit at the bottom of the
     * screen.
     */
    protected abstract boolean isBotBarVisible();

    @Override
    public OrderFlow getOrderFlow() {
        // Builds a new OrderFlow on each call, so settings made through its setters apply only to
        // that chain. It starts screens with this class's request codes, which bring results back
        // to onActivityResult, and it posts its events on the bus.
        return new OrderFlow(this, SELECT_LOCATION_REQUEST_CODE, MENU_TYPE_REQUEST_CODE, MENU_TYPE_NC_REQUEST_CODE, event -> bus.post(event));
    }

    protected boolean isDividerSmall() {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A banner that hides on outside presses gets the first claim: a press outside its content
        // hides it, and anything else is fed to the swipe detector. Otherwise, while the drawer is
        // open and not sliding, the detector watches for a leftward swipe.
        if (dropDownShown && !dropDownAnimating && dropDownTouchOutside) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN && !isWithinPopUpContent(ev))
                hideDropDownMessage();
            else
                gestureDetector.onTouchEvent(ev);
        } else if (settingsOpen && !settingsAnimating)
            gestureDetector.onTouchEvent(ev);
        // The event always goes on to normal dispatch, so views under the banner or drawer still
        // receive it.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returning false makes setContentViewBinding move the content out of the scroll view and skip
     * keyboard detection.
     */
    protected boolean isScrollable() {
        return true;
    }

    /**
     * A null image means the header shows none on that side and ignores clicks there.
     */
    protected Drawable getTopBarLeftImage() {
        return null;
    }

    protected Drawable getTopBarRightImage() {
        return null;
    }

    protected abstract String getTopBarText();

    protected abstract String getTopBarExpandedText();

    protected abstract List<TopBarTab> getTopBarTabs();

    protected abstract int getTopBarBackground();

    protected abstract int getTopBarExpandedBackground();

    protected boolean isBotCTAVisible() {
        // True when the subclass supplies text or when the button already holds text. binding must
        // exist.
        return getBotCTAText() != null || binding.bottomCtaText.getText().length() > 0;
    }

    protected String getBotCTAText() {
        // By default, the right-hand bottom bar text doubles as the call-to-action text.
        return getBottomBarRightText();
    }

    protected abstract String getBottomBarLeftText();

    protected abstract String getBottomBarRightText();

    protected abstract int getBottomBarLeftImage();

    protected abstract int getBottomBarRightImage();

    /**
     * Empty defaults. The header listener calls them only when the matching image exists.
     */
    protected void onTopBarLeftClick() {

    }

    protected void onTopBarRightClick() {

    }

    protected abstract void onBottomBarLeftClicked();

    protected abstract void onBottomBarRightClicked();

    /**
     * Called by the keyboard listeners each time the keyboard is detected opening or closing.
     * onHideKeyboardClicked follows a click on the hide-keyboard control.
     */
    protected void onKeyboardOpened() {
    }

    protected void onHideKeyboardClicked(View v) {
    }

    protected void onKeyboardClosed() {
    }

    /**
     * The bottom bar setters below do nothing here; subclasses that own a bottom bar override
     * them.
     */
    protected void setBottomBarLeftText(String text, int textColor) {

    }

    protected void setBottomBarLeftText(String text) {

    }

    protected void setBottomBarLeftTextColor(int textColor) {

    }

    protected void setBottomBarLeftImage(int imageResID) {

    }

    protected void setBottomBarLeftImageVisibility(int visibility) {

    }

    public void changeBottomBarRightOpacity(int opacity) {
        //Override if needed
    }

    protected void setBottomBarRightText(String text, int textColor) {

    }

    public void setBottomBarRightText(String text) {

    }

    public void setBottomBarRightTextColor(int textColor) {

    }

    public void setBottomBarRightImage(int imageResID) {
        //Override if needed
    }

    /**
     * Swiping down on the drop-down banner hides it. Banners that hide on an outside tap already
     * feed the swipe detector from dispatchTouchEvent, so only the others are fed here.
     */
    private void swipeBannerToDismiss() {
        binding.footerBar.setOnTouchListener((view, event) -> {
            // The listener acts only while a banner is shown and does not hide on outside presses.
            // Returning true takes the rest of the gesture, so the detector sees the whole swipe.
            if (!dropDownShown || dropDownTouchOutside)
                return false;
            gestureDetector.onTouchEvent(event);
            return true;
        });
    }

    /** Shows the error's message as a banner, or the generic text when it has none. */
    public void handleAndShowThrowableErrors(@Nullable Throwable error, String screenName) {
        // The error code is always GENERIC_ERROR, whatever the throwable.
        showErrorBannerForApiMessage(error != null ? error.getMessage() : null, "GENERIC_ERROR", screenName);
    }

    /**
     * A revoked or expired token ends the session, which shows the expired-session prompt; other
     * errors are only logged.
     */
    public void handleAndShowTokenError(@Nullable ApiError error) {
        // A null error is ignored.
        if (error == null)
            return;
        if (error.getType() == ErrorType.TOKEN_REVOKED || error.getType() == ErrorType.TOKEN_EXPIRED)
            bus.post(new SessionExpiredEvent());
        else
            AppLogger.Companion.logError(TAG, "Service error: " + error.getMessage());
    }

    private boolean isWithinPopUpContent(MotionEvent event) {
        Rect outRect = new Rect();

        //This is the id of the container for our dynamic pop-up
        View touchView = binding.footerBar.findViewById(R.id.dropDownContainer);
        // When no container is found, the press counts as outside, so the banner is hidden.
        if (touchView == null)
            return false;

        touchView.getHitRect(outRect);
        return outRect.contains((int) event.getX(), (int) event.getY());
    }

    public String getDeeplinkVariable() {
        return deeplinkVariable;
    }

    public void setDeeplinkVariable(String deeplinkVariable) {
        this.deeplinkVariable = deeplinkVariable;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the curbside, dine-in and drive-through codes are handled; any other result from
        // the pickup type screen is ignored.
        if (requestCode == SET_PICKUP_TYPE_REQUEST_CODE) {
            if (resultCode == PICKUP_TYPE_VALUE_DINEIN || resultCode == PICKUP_TYPE_VALUE_CURBSIDE || resultCode == PICKUP_TYPE_VALUE_DRIVETHRU ) {
                String pickupType = getPickupType(resultCode);
                boolean nextGenPos = false;
                boolean posTenderEnabled = false;
                // getCurrentStore must not be null. Keys and values are compared ignoring case.
                // Both NextGenPos and PosTenderDriveThrough must be "true" for the drive-through
                // message to ask the customer to pull up instead of stopping at the speaker.
                for (StoreAttribute attribute : StoreManager.getInstance().getCurrentStore().getAttributes()){
                    if (attribute.getKey().equalsIgnoreCase("NextGenPos"))
                    {
                        if (attribute.getValue().equalsIgnoreCase("true"))
                            nextGenPos = true;
                    }
                    else if (attribute.getKey().equalsIgnoreCase("PosTenderDriveThrough") && attribute.getValue().equalsIgnoreCase("true"))
                    {
                        posTenderEnabled = true;
                    }
                }
                // Curbside leaves early: the modal opens and the check-in flag is raised without
                // calling pickupActiveOrder. That call happens once the modal returns
                // PICKUP_TYPE_VALUE_NON_CUSTOMIZABLE under PICKUP_CURBSIDE_REQUEST.
                if (PICKUPTYPE_CURBSIDE.equals(pickupType)) {
                    Analytics.getAnalytics(getApplicationContext()).trackPickup(Analytics.PickupMethod.CURBSIDE, getHeaderText(), checkCurrentStoreBusyFlag());

                    startPickupDoneRequest(resultCode, false, getTopBarText());
                    DunkinSettingsManager.getInstance().setCurbsideCheckin(true);
                    orderHideCancel = true;
                    return;
                } else if (PICKUPTYPE_DINEIN.equals(pickupType)) {
                    Analytics.getAnalytics(getApplicationContext()).trackPickup(Analytics.PickupMethod.WALKIN, getHeaderText(), checkCurrentStoreBusyFlag());
                    DunkinSettingsManager.getInstance().setCurbsideCheckin(false);
                    orderHideCancel = true;
                } else if (PICKUPTYPE_DRIVETHRU.equals(pickupType)) {
                    Analytics.getAnalytics(getApplicationContext()).trackPickup(Analytics.PickupMethod.DRIVETHRU, getHeaderText(), checkCurrentStoreBusyFlag());
                    orderHideCancel = true;
                } else if (PICKUPTYPE_WALKUP.equals(pickupType)) {
                    // Nothing is tracked for walk-up pickup
                }

                boolean isRemoveManageDriveThrough = nextGenPos && posTenderEnabled;
                // The check-in flag is cleared for every type that reaches this point, whatever
                // the branch above set.
                DunkinSettingsManager.getInstance().setCurbsideCheckin(false);
                showProgressDialog(getTopBarText());

                CartManager.getInstance().pickupActiveOrder(pickupType, new ApiCallback() {
                    @Override
                    public void complete(int requestCode, Object object) {
                        hideProgressDialog();
                        // The branch follows the raw result code, not pickupType. A curbside code
                        // that getPickupType mapped to another type therefore still goes to
                        // handleCurbside, which is empty unless a subclass overrides it.
                        if (resultCode == PICKUP_TYPE_VALUE_CURBSIDE) {
                            handleCurbside(StoreManager.getInstance().getCurrentStore());
                        } else {
                            startPickupDoneRequest(resultCode, isRemoveManageDriveThrough, pickupHeaderText);
                        }
                    }

                    @Override
                    public void error(Throwable error) {
                        hideProgressDialog();
                        if (error instanceof SessionExpiredException) {
                            if (CommonUtils.isDebug())
                                LogInstrumentation.e(TAG, "====================pickupActiveOrder error===================");
                            bus.post(new SessionExpiredEvent());
                        } else if (error instanceof ApiException) {
                            // getFirstChannel may return null. In that case, or when the message
                            // is empty, the generic text is shown under PICKUP_ORDER_API_ERROR.
                            // The banners use pickupHeaderText, which is null until
                            // startPickupDoneRequest has run.
                            ApiError apiException = ((ApiException) error).getFirstChannel();
                            if (apiException != null && apiException.getErrorMessage() != null && !apiException.getErrorMessage().isEmpty()) {
                                showErrorBannerForApiMessage(apiException.getErrorMessage(), apiException.getErrorCode(), pickupHeaderText);
                            } else {
                                showErrorBannerForGeneric(getString(R.string.errorGeneric), "PICKUP_ORDER_API_ERROR", pickupHeaderText);
                            }
                        } else {
                            showErrorBannerForGeneric(getString(R.string.errorGeneric), "PICKUP_ORDER_API_ERROR", pickupHeaderText);
                        }
                    }
                });
            }
        } else if (requestCode == PICKUP_CURBSIDE_REQUEST) {
            if (resultCode == PICKUP_TYPE_VALUE_NON_CUSTOMIZABLE) {
                showProgressDialog(getTopBarText());
                // The pickup is registered as curbside here, after the customer confirmed in the
                // curbside modal.
                CartManager.getInstance().pickupActiveOrder(PICKUPTYPE_CURBSIDE, new ApiCallback() {
                    @Override
                    public void complete(int requestCode, Object object) {
                        // On success the order tracker, loyalty and offers are refreshed. The
                        // progress dialog stays up and is handled by the PICKUP_DONE_REQUEST
                        // branch.
                        OrderStatusTracker.getInstance().update(CartManager.getInstance().getActiveOrder());

                        // Loyalty is skipped when it is unavailable or no loyalty object exists. A
                        // failed refresh other than an expired session falls back to the cached
                        // loyalty data and posts the fallback event.
                        if (!AppUtils.isLoyaltyUnavailable()) {
                            if (UserManager.getInstance().getUserLoyalty() != null)
                                UserManager.getInstance().getUserLoyalty().retrieveLoyalty(new ApiCallback() {
                                    @Override
                                    public void complete(int requestCode, Object object) {
                                        bus.post(new LoyaltyRetrievedEvent());
                                    }

                                    @Override
                                    public void error(Throwable error) {
                                        if (error instanceof SessionExpiredException) {
                                            if (CommonUtils.isDebug())
                                                LogInstrumentation.e(TAG, "====================retrieveLoyalty error (PICKUP_CURBSIDE_REQUEST)===================");
                                            bus.post(new SessionExpiredEvent());
                                        } else {
                                            LoyaltyDataManager.getInstance().setLoyalty(DunkinSettingsManager.getInstance().getUserLoyaltyData());
                                            bus.post(new LoyaltyFallbackEvent());
                                        }
                                    }
                                });
                        }
                        retrieveOffers();
                        // Reuses the done branch directly, as if a PICKUP_DONE_REQUEST result had
                        // come back OK, to open the confirmation screen.
                        onActivityResult(PICKUP_DONE_REQUEST, RESULT_OK, null);
                    }

                    @Override
                    public void error(Throwable error) {
                        hideProgressDialog();

                        if (error instanceof SessionExpiredException) {
                            if (CommonUtils.isDebug())
                                LogInstrumentation.e(TAG, "====================pickupActiveOrder error (PICKUP_CURBSIDE_REQUEST)===================");
                            bus.post(new SessionExpiredEvent());
                        } else if (error instanceof ApiException) {
                            ApiError apiException = ((ApiException) error).getFirstChannel();
                            if (apiException.getErrorMessage() != null && !apiException.getErrorMessage().isEmpty())
                                showErrorBannerForApiMessage(apiException.getErrorMessage(), apiException.getErrorCode(), pickupHeaderText);
                            else
                                showErrorBannerForGeneric(getString(R.string.errorGeneric), "PICKUP_ORDER_API_ERROR", pickupHeaderText);
                        } else {
                            showErrorBannerForGeneric(getString(R.string.errorGeneric), "PICKUP_ORDER_API_ERROR", pickupHeaderText);
                        }
                    }
                });

            } else {
                // Any other result just closes the progress dialog.
                hideProgressDialog();
            }
        } else if (requestCode == PICKUP_DONE_REQUEST) {
            //Reset curbside flag
            DunkinSettingsManager.getInstance().setCurbsideCheckin(false);
            // Opens the confirmation screen. A screen other than HomeActivity then finishes;
            // HomeActivity stays and hides the progress dialog 3000 ms later.
            DunkinSettingsManager.getInstance().setShowOTGOHomePage(false);
            Intent confirmationIntent = new Intent(this, OrderConfirmationActivity.class);
            confirmationIntent.putExtra("hideCancel", orderHideCancel);
            startActivity(confirmationIntent);
            if (!(this instanceof HomeActivity))
                finish();
            else {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> hideProgressDialog(), 3000l);
            }
        } else if (requestCode == ENABLE_LOCATION_SETTINGS_REQUEST) {
            // RESULT_OK from the prompt opens the system location settings.
            if (resultCode == RESULT_OK) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        } else if (requestCode == MENU_TYPE_NC_REQUEST_CODE) {
            // deeplinkVariable is overwritten here, with null when no data came back.
            String menuItem = (data != null) ? data.getStringExtra("menuItem") : null;
            deeplinkVariable = (data != null) ? data.getStringExtra("deeplinkVariable") : null;
            // A cancelled menu-type choice leads to location selection. A logged-in user with no
            // active order goes to HomeActivity's location tab, with the screens above it cleared.
            // Otherwise LocationActivity is brought forward. menuItem travels along in both cases.
            if (resultCode == RESULT_CANCELED) {
                Intent i;
                if (AccountManager.getInstance().isLoggedIn() && CartManager.getInstance()
                        .getActiveOrder() == null) {
                    i = new Intent(getApplicationContext(), HomeActivity.class);
                    i.putExtra("LocationFragment", "locationTab");
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                } else {
                    i = new Intent(this, LocationActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                }
                i.putExtra("isOrder", true);
                i.putExtra("menuItem", menuItem);
                startActivityForResult(i, SELECT_LOCATION_REQUEST_CODE);

            } else if (resultCode == PICKUP_TYPE_VALUE_NON_CUSTOMIZABLE) {
                // The non-customizable result goes straight to ordering. With no item, the menu
                // screen opens; otherwise OrderFlow opens that item at the current store.
                if (menuItem == null) {
                    Intent i = new Intent(this, MenuScreenActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    if (!TextUtils.isEmpty(deeplinkVariable)) {
                        i.putExtra("deeplinkVariable", deeplinkVariable);
                    }
                    startActivityForResult(i, SELECT_LOCATION_REQUEST_CODE);
                } else {
                    getOrderFlow().setDeeplinkVariable(deeplinkVariable).openMenuItem(StoreManager.getInstance().getCurrentStore(), menuItem, null, Analytics.Key.SELECT_LOCATION.value, false);
                }
            }else {
                hideProgressDialog();
            }
        } else if (requestCode == MENU_TYPE_REQUEST_CODE) {
            String menuItem = (data != null) ? data.getStringExtra("menuItem") : null;
            String menuCategory = (data != null) ? data.getStringExtra("menuCategory") : null;
            deeplinkVariable = (data != null) ? data.getStringExtra("deeplinkVariable") : null;
            // Here RESULT_CANCELED goes to the menu or the item, and RESULT_OK goes to location
            // selection, which also receives menuCategory and the deep link when present.
            if (resultCode == RESULT_CANCELED) {
                if (menuItem == null) {
                    Intent i = new Intent(this, MenuScreenActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    if (!TextUtils.isEmpty(deeplinkVariable)) {
                        i.putExtra("deeplinkVariable", deeplinkVariable);
                    }
                    startActivityForResult(i, SELECT_LOCATION_REQUEST_CODE);
                } else {
                    getOrderFlow().setDeeplinkVariable(deeplinkVariable).openMenuItem(StoreManager.getInstance().getCurrentStore(), menuItem, menuCategory, Analytics.Key.SELECT_LOCATION.value, false);
                }
            } else if (resultCode == RESULT_OK) {
                Intent i;
                if (AccountManager.getInstance().isLoggedIn() && CartManager.getInstance()
                        .getActiveOrder() == null) {
                    i = new Intent(getApplicationContext(), HomeActivity.class);
                    i.putExtra("LocationFragment", "locationTab");
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                } else {
                    i = new Intent(this, LocationActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                }
                i.putExtra("isOrder", true);
                i.putExtra("menuItem", menuItem);
                if (null != menuCategory) {
                    i.putExtra("menuCategory", menuCategory);
                }
                if (!TextUtils.isEmpty(deeplinkVariable)) {
                    i.putExtra("deeplinkVariable", deeplinkVariable);
                }
                startActivityForResult(i, SELECT_LOCATION_REQUEST_CODE);

            } else{
                hideProgressDialog();
            }
        } else if (requestCode == SELECT_LOCATION_REQUEST_CODE) {
            // Any result, even a cancel, closes both spinners and tells listeners that a location
            // step finished.
            hideProgressDialog();
            hideFragmentProgressDialog();
            bus.post(new LocationSelectedEvent());
        } else if (requestCode == AUTHORIZE_ORDER_REQUEST_CODE) {
            // A returned itemAddedMsg is passed on to the menu screen and this screen finishes;
            // otherwise only the spinners close.
            if ((data != null) && (data.getStringExtra("itemAddedMsg") != null) ) {
                Intent i = new Intent(this, MenuScreenActivity.class);
                i.putExtra("itemAddedMsg", data.getStringExtra("itemAddedMsg"));
                i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivityForResult(i, SELECT_LOCATION_REQUEST_CODE);
                finish();
            } else {
                hideProgressDialog();
                hideFragmentProgressDialog();
            }
        } else if (requestCode == MENU_SCREEN_REQUEST_CODE) {
            // Same hand-off as the branch above, but this screen stays open; without a message
            // only the progress dialog closes.
            if ( (data != null) && (data.getStringExtra("itemAddedMsg") != null) ) {
                Intent i = new Intent(this, MenuScreenActivity.class);
                i.putExtra("itemAddedMsg", data.getStringExtra("itemAddedMsg"));
                i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivityForResult(i, SELECT_LOCATION_REQUEST_CODE);
            } else {
                hideProgressDialog();
            }
        } else if (requestCode == SHOW_EXISTING_ORDER_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {

                Intent i = new Intent(this, LocationActivity.class);
                i.putExtra("isOrder", true);
                // The extra named dataExtra becomes the menuItem for location selection.
                if (null != data && data.getStringExtra("dataExtra") != null){
                    i.putExtra("menuItem", data.getStringExtra("dataExtra"));
                }
                i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivityForResult(i, SELECT_LOCATION_REQUEST_CODE);

            }else{
                hideProgressDialog();
            }
        } else if (requestCode == LOG_OUT_CODE) {
            // Only RESULT_OK under LOG_OUT_CODE leads to logOut. onLogOutClick chooses between the
            // two logout codes.
            if (resultCode == RESULT_OK) {
                logOut();
            }
        }else if (requestCode == 3){
            handleSaveToWalletRequest(resultCode, data);
        }
    }

    public void logOut() {
        // Analytics and local preferences are cleared before the server call, so they are gone
        // even if the logout request fails.
        Analytics.getAnalytics(getApplicationContext()).refresh();

        UserPreferences.Companion.getInstance().clear(DunkinActivity.this, true);

        AccountManager.getInstance().logOut(new ApiCallback() {
            @Override
            public void complete(int requestCode, Object object) {
                if (CommonUtils.isDebug())
                    LogInstrumentation.e(TAG, "====================normal logOut===================");
                // On success, listeners hear of the logout, the saved location search and the
                // session cache are cleared, and HomeActivity starts in a fresh task with every
                // other screen removed.
                bus.post(new LoginStatusEvent(false));
                LocationFragment.Companion locationCompanion = LocationFragment.Companion;
                if ( !TextUtils.isEmpty( locationCompanion.getAlreadySearchText()) )
                    locationCompanion.setAlreadySearchText( "" );
                SessionCache.getInstance().clear();

                Intent loginIntent = new Intent(DunkinActivity.this, HomeActivity.class);
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(loginIntent);
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.nothing);
            }

            @Override
            public void error(Throwable error) {
                hideProgressDialog();
                // Only an expired session is acted on; other failures just close the progress
                // dialog.
                if (error instanceof SessionExpiredException) {
                    if (CommonUtils.isDebug())
                        LogInstrumentation.e(TAG, "====================logout error===================");
                    bus.post(new SessionExpiredEvent());
                }
            }
        });
    }

    /**
     * Header text for the pickup error banners; package-private, and set by
     * startPickupDoneRequest.
     */
    String pickupHeaderText;

    protected void startPickupDoneRequest(int resultCode, boolean isManageDriveThrough, String headerText) {
        pickupHeaderText = headerText;

        Intent intent;

        // Curbside opens ModalActivity, whose result comes back under PICKUP_CURBSIDE_REQUEST.
        // Every other type goes straight to the confirmation screen under PICKUP_DONE_REQUEST,
        // with the check-in and home-page flags reset.
        if (getPickupType(resultCode).equals(PICKUPTYPE_CURBSIDE)) {
            intent = new Intent(this, ModalActivity.class);
        } else {
            DunkinSettingsManager.getInstance().setCurbsideCheckin(false); //Reset curbside flag
            DunkinSettingsManager.getInstance().setShowOTGOHomePage(false);
            intent = new Intent(this, OrderConfirmationActivity.class);
            intent.putExtra("hideCancel", orderHideCancel);
        }

        intent.putExtra("type", 8);
        Bundle args = new Bundle();
        String pickupType = getPickupType(resultCode);
        int icon;
        // getPickupType always returns drive-through, curbside or dine-in, so the default case
        // serves dine-in. The literal case labels must match PICKUPTYPE_DRIVETHRU and
        // PICKUPTYPE_CURBSIDE.
        switch (pickupType) {
           case "drive-through":
                if(isManageDriveThrough) {
                    args.putString("message", getString(R.string.pleasePullUp));
                    icon = R.drawable.next_gen_drivethru;
                } else {
                    args.putString("message", getString(R.string.stopAtTheSpeaker));
                    icon = R.drawable.img_drivethru_speaker;
                }
                args.putString("title", getString(R.string.pickupDetailsCaps));
                args.putString("cta", getString(R.string.okSoundsGood));
                break;
            case "curbside":
                // Needs a non-null active order.
                CartManager.getInstance().getActiveOrder().setPickupMethod("curbside");
                args.putString("title", getString(R.string.pickupDetailsCaps));
                args.putString("message", getString(R.string.whenYouArriveCurbSide));
                args.putString("cta", getString(R.string.imHere));
                icon = R.drawable.curbside_pickup_only;
                break;
            default:
                args.putString("title", getString(R.string.pickupDetailsCaps));
                args.putString("message", getString(R.string.whenYouArrive));
                args.putString("cta", getString(R.string.okSoundsGood));
                icon = R.drawable.img_pickup_sign;
                break;
        }
        args.putBoolean("isRightFinish", true);
        args.putInt("backgroundkey", R.drawable.woodgrain);
        args.putInt("icon", icon);
        // The whole screen description (title, message, button text, icon and background) travels
        // in one bundle under "args".
        intent.putExtra("args", args);

        int activityRequestCode;
        if (getPickupType(resultCode).equals(PICKUPTYPE_CURBSIDE))
            activityRequestCode = PICKUP_CURBSIDE_REQUEST;
        else
            activityRequestCode = PICKUP_DONE_REQUEST;

        startActivityForResult(intent, activityRequestCode);
        // An activity that finishes here will not receive the result. Only a HomeActivity
        // therefore reaches the PICKUP_CURBSIDE_REQUEST and PICKUP_DONE_REQUEST branches from this
        // call.
        if (!(this instanceof HomeActivity))
            finish();
    }

    protected String getPickupType(int resultCode) {
        // Maps a pickup result code to a type using the current store's WalkIn, DriveIn and
        // CurbSide attributes. The result is never null and never walk-up. For example, take
        // WalkIn true, DriveIn false, CurbSide true and the drive-through code. Curbside and
        // drive-in are not both on, so the type is curbside, because drive-in is off.
        String pickupType = null;
        boolean isDriveInEnable = false;
        boolean isNextGenCurbsideEnabled = false;
        boolean isWalkInEnable = false;
        int i=0;
        // The loop stops once four of the known keys have been seen, counting repeats of the same
        // key.
        for (StoreAttribute attribute : StoreManager.getInstance().getCurrentStore().getAttributes()){
            if (attribute.getKey().equalsIgnoreCase("WalkIn")) {
                if (attribute.getValue().equalsIgnoreCase("true"))
                    isWalkInEnable = true;
                i++;
            } else if (attribute.getKey().equalsIgnoreCase("DriveIn")){
                if (attribute.getValue().equalsIgnoreCase("true"))
                    isDriveInEnable = true;
                i++;
            } else if (attribute.getKey().equalsIgnoreCase("CurbSide")){
                if (attribute.getValue().equalsIgnoreCase("true"))
                    isNextGenCurbsideEnabled = true;
                i++;
            } else if (attribute.getKey().equalsIgnoreCase("WalkUp")) {
                boolean isWalkUp = attribute.getValue().equalsIgnoreCase("true") ? true : false;
                i++;
            }
            if (i >= 4)
                break;
        }
        // The CurbSide attribute counts only if StoreManager's next-gen curbside switch is also
        // on.
        if (isNextGenCurbsideEnabled && StoreManager.getInstance().isNextGenCurbsideEnabled())
            isNextGenCurbsideEnabled = true;
        else
            isNextGenCurbsideEnabled = false;
        // With walk-in on and not both curbside and drive-in, the drive-through code gives
        // drive-through when drive-in is on and curbside otherwise, and any other code gives
        // dine-in. With both on, the curbside and drive-through codes map to themselves and any
        // other code gives dine-in.
        if (isWalkInEnable) {
            if(!isNextGenCurbsideEnabled || !isDriveInEnable){
                if (resultCode == PICKUP_TYPE_VALUE_DRIVETHRU) {
                    pickupType = isDriveInEnable ? PICKUPTYPE_DRIVETHRU : PICKUPTYPE_CURBSIDE;
                } else {
                    pickupType = PICKUPTYPE_DINEIN;
                }
            }else {
                if (resultCode == PICKUP_TYPE_VALUE_CURBSIDE) {
                    pickupType = PICKUPTYPE_CURBSIDE;
                } else if (resultCode == PICKUP_TYPE_VALUE_DRIVETHRU) {
                    pickupType = PICKUPTYPE_DRIVETHRU;
                } else {
                    pickupType = PICKUPTYPE_DINEIN;
                }
            }
        }else {
            // Without walk-in, when curbside and drive-in are not both on, drive-in on gives
            // drive-through and drive-in off gives curbside, whatever the code.
            if(!isNextGenCurbsideEnabled || !isDriveInEnable) {
                pickupType = isDriveInEnable ? PICKUPTYPE_DRIVETHRU : PICKUPTYPE_CURBSIDE;
            }else {
                pickupType = (resultCode == PICKUP_TYPE_VALUE_DRIVETHRU) ? PICKUPTYPE_CURBSIDE : PICKUPTYPE_DRIVETHRU;
            }
        }

        return pickupType;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that reviewOrder and later reads of getIntent see the new extras.
        setIntent(intent);

        if (isSettingsOpen()) {
            // An open drawer is closed at once, and again after the next global layout. The
            // listener removes itself first, so it runs only once.
            hideSettingsNoAnim();

            binding.wholeContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    binding.wholeContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    hideSettingsNoAnim();
                }
            });
        }

        showOrderBanner();
        // After the banner is refreshed, the order is reviewed if the new intent asks for it.
        reviewOrder();
    }

    private void reviewOrder() {
        if (getIntent().getBooleanExtra("review_order", false)) {
            // The extra is removed before the call, so the same intent does not start a second
            // review.
            getIntent().removeExtra("review_order");
            showProgressDialog(getTopBarText());
            CartManager.getInstance().reviewOrder(new ApiCallback() {
                @Override
                public void complete(int requestCode, Object object) {
                    hideProgressDialog();
                    showOrderBanner();
                    bus.post(new OrderReviewedEvent());
                }

                @Override
                public void error(Throwable error) {
                    // An error only closes the progress dialog; the banner keeps its earlier
                    // state.
                    hideProgressDialog();
                }
            });
        }
    }

    public void updateHamburgerMenu() {
        // Logged-in state here means UserManager holds user data. The perks entry is hidden in
        // both states, and the shop entry follows its feature flag.
        if (UserManager.getInstance().getUserData() != null) {

            binding.sideMenu.loggedInMenu.setVisibility(View.VISIBLE);
            binding.sideMenu.layoutAlreadyHaveAccountSideMenu.setVisibility(View.GONE);
            binding.sideMenu.appSettings.setVisibility(View.GONE);
            binding.sideMenu.perks.setVisibility(View.GONE);
            // The loyalty id is formatted by Utility and placed into the club loyalty text.
            Object[] templateParams = {Utility.formatLoyaltyId(AppUtils.getLoyaltyId())};
            binding.sideMenu.loyaltyId.setText(String.format(getString(R.string.club_loyaltyId), templateParams));
            new DrawerBinder().bindLoggedIn(this, binding.sideMenu);
        } else {
            binding.sideMenu.loggedInMenu.setVisibility(View.GONE);
            binding.sideMenu.layoutAlreadyHaveAccountSideMenu.setVisibility(View.VISIBLE);
            binding.sideMenu.appSettings.setVisibility(View.VISIBLE);
            binding.sideMenu.perks.setVisibility(View.GONE);
            new DrawerBinder().bindLoggedOut(this, binding.sideMenu);
        }

        if (FeatureFlags.isShopMerchEnabled()) {
            binding.sideMenu.addShopMerch.setVisibility(View.VISIBLE);
        } else {
            binding.sideMenu.addShopMerch.setVisibility(View.GONE);
        }

    }

    // Clears the stored CVV of the given card
    public void invalidateCvv(UserCard userCard) {
        // A null card is ignored.
        if (userCard != null) {
            userCard.setCvv("");
        }
    }

    /** Clears the CVV typed for the given saved payment card. */
    public void invalidateCvv(com.ixverix.android.sdk.payment.creditcard.CreditCardPayment card) {
        if (card != null) {
            card.setCvv("");
        }
    }

    public void navigateToTourClubDunkin() {
        startActivity(new Intent(DunkinActivity.this, WelcomeOnBoardingActivity.class));
        // Slides the onboarding screen in from the right while this screen stays still.
        overridePendingTransition(R.anim.slide_in_right, R.anim.nothing);
    }

    /**
     * Called by showItemAddedDisplay after the banner is shown. The hidden hook is never called in
     * this class.
     */
    protected void itemAddedDisplayShown() {

    }

    protected void itemAddedDisplayHidden() {

    }

    public static boolean canOrder() {
        Order activeOrder = CartManager.getInstance().getActiveOrder();
        // An active order with a null status blocks ordering. For example, status "Created" allows
        // it, while "submitted" in any letter case blocks it.
        return activeOrder == null || (activeOrder.getStatus() != null && !activeOrder.getStatus().equalsIgnoreCase("Submitted"));
    }

    public SectionHeaderView getSectionHeader() {
        return binding.sectionHeader;
    }

    public ActivityDunkinBinding getDunkinActivityBinding() {
        return binding;
    }

    public ActivityDunkinBinding getDefaultBinding() {
        return binding;
    }

    /**
     * Bus handler; the pop-up it shows is closed by ClickHandler.onPopUpCloseClick.
     */
    @Subscriber
    public void onOnTapIcClickEvent(TapIcClickEvent onTTPEvent) {
        onTapICClick();
    }

    public void onTapICClick() {
       binding.popUpContainer.setVisibility(View.VISIBLE);
    }

    public class KeyboardOpenListener implements ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * The same object as the activity's binding, passed in, so code below may use either name.
         */
        private final ActivityDunkinBinding binding;

        private KeyboardOpenListener(ActivityDunkinBinding binding) {
            this.binding = binding;
        }

        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();

            binding.wholeContainer.getWindowVisibleDisplayFrame(r);
            // The height missing from the visible frame is compared with dpToPx of 100. For
            // example, a 2000 px root with a 1200 px visible frame is missing 800 px, and the
            // keyboard counts as open when that exceeds the converted threshold.
            int heightDiff = binding.wholeContainer.getRootView().getHeight() - (r.bottom - r.top);
            if (heightDiff > Utility.dpToPx(DunkinActivity.this, 100)) {
                //Keyboard is open
                binding.headerTitle.setVisibility(View.VISIBLE);

                // The opaque backdrop and the call-to-action padding are dropped while the
                // keyboard is up.
                binding.dunkinOpaque.setVisibility(View.GONE);
                DunkinActivity.this.binding.container.setPadding(0, 0, 0, 0);

                // Swaps itself for the close listener, so each listener reacts once per opening or
                // closing.
                binding.rootScroller.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardCloseListener(binding));
                binding.rootScroller.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                onKeyboardOpened();
            }

        }
    }

    public class KeyboardCloseListener implements ViewTreeObserver.OnGlobalLayoutListener {

        private final ActivityDunkinBinding binding;

        private KeyboardCloseListener(ActivityDunkinBinding binding) {
            this.binding = binding;
        }

        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();

            binding.wholeContainer.getWindowVisibleDisplayFrame(r);
            int heightDiff = binding.wholeContainer.getRootView().getHeight() - (r.bottom - r.top);
            // At or under the threshold, the keyboard counts as closed.
            if (heightDiff <= Utility.dpToPx(DunkinActivity.this, 100)) {
                //Keyboard is closed
                if (binding.headerTitle.getVisibility() == View.VISIBLE) {
                    binding.headerTitle.setVisibility(View.GONE);

                    if (isBotCTAVisible() || DunkinActivity.this.binding.checkoutLayout.getVisibility() == View.VISIBLE) {
                        Handler handler = new Handler(Looper.getMainLooper());
                        // The backdrop is shown on the next main-loop turn, after the current
                        // layout pass.
                        handler.post(() -> binding.dunkinOpaque.setVisibility(View.VISIBLE));
                        DunkinActivity.this.binding.container.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.bottom_cta_height_with_padding));
                    }
                }

                binding.rootScroller.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardOpenListener(binding));
                binding.rootScroller.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                onKeyboardClosed();
            }

        }
    }

    public void setBottomCTAEnabled(boolean enabled) {
        // Enables or disables the call-to-action and the checkout banner together; it does nothing
        // before the layout exists.
        if (binding != null) {
            binding.topFrame.setEnabled(enabled);
            binding.checkoutLayout.setEnabled(enabled);
            binding.checkoutQuantity.setEnabled(enabled);
        }
    }

    public void setBottomCTAEnabledWithBackground(boolean enabled) {
        if (binding != null) {
            binding.topFrame.setEnabled(enabled);
            binding.checkoutLayout.setEnabled(enabled);
            binding.checkoutQuantity.setEnabled(enabled);
            // The rounded background is applied whether the controls are being enabled or
            // disabled.
            binding.topFrame.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_bottom_cta));
        }
    }

    protected void updateOrderAgain(String headerText) {
        if (AccountManager.getInstance().isLoggedIn()) {
            if (CartManager.getInstance()
                    .isOrderAgainStale()) {
                DunkinSettingsManager dunkinSettingsManager = DunkinSettingsManager.getInstance();
                // Fetches the larger of the tip-toast count and one more than the history count.
                // For example, a history count of 3 with a tip count of 5 fetches 5; 5 and 5 fetch
                // 6.
                int numOfOrdersToRetrieve = dunkinSettingsManager.getOrderHistoryCount() < dunkinSettingsManager
                        .getTipToastMsgOccurrence() ? dunkinSettingsManager.getTipToastMsgOccurrence() : dunkinSettingsManager.getOrderHistoryCount() + 1;

                CartManager.getInstance().retrieveOrderHistory(numOfOrdersToRetrieve, new ApiCallback() {
                    @Override
                    public void complete(int requestCode, Object object) {
                        // The reload flag is lowered only on success, so a failed call leaves it
                        // set.
                        CartManager.getInstance().setReloadOTGOrders(false);
                        bus.post(new OrderHistoryRetrievedEvent());
                    }

                    @Override
                    public void error(Throwable error) {
                        if (error instanceof SessionExpiredException) {
                            if (CommonUtils.isDebug())
                                LogInstrumentation.e(TAG, "====================retrieveOrderHistory error(updateOrderAgain)===================");
                            bus.post(new SessionExpiredEvent());
                        } else if (error instanceof ApiException) {
                            ApiError apiException = ((ApiException) error).getFirstChannel();
                            // An empty or missing message falls back to the generic text under
                            // ORDERS_API_ERROR.
                            if (apiException.getErrorMessage() != null && !apiException.getErrorMessage().isEmpty()) {
                                showErrorBannerForApiMessage(apiException.getErrorMessage(), apiException.getErrorCode(), headerText);
                            } else
                                showErrorBannerForGeneric(getString(R.string.errorGeneric), "ORDERS_API_ERROR", headerText);
                        } else {
                            showErrorBannerForGeneric(getString(R.string.errorGeneric), "ORDERS_API_ERROR", headerText);
                        }
                    }
                });
            }
        }
    }

    protected void setTabSelected(int position) {
        // The setters with a null check can run before the layout exists.
        // setTopBarTextLeftDrawable, setTopBarExpandedText, setTopBarTabs and the unchecked
        // background setters need it.
        if ( binding != null ) {
            binding.header.selectTab(position);
        }
    }

    protected void setTopBarTextContentDescription() {
        if ( binding != null ) {
            binding.header.setTextContentDescription();
        }
    }

    public void disableLeftImageContentDescription() {
        if ( binding != null ) {
            binding.header.getLeftButton().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
    }

    public void disableRightImageContentDescription() {
        if ( binding != null ) {
            binding.header.getRightButton().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
    }

    protected void setTopBarTextLeftDrawable( int resourceID ) {
        binding.header.setTextLeftDrawable( resourceID );
    }

    public void setTopBarText(CharSequence text) {
        if ( binding != null ) {
            binding.header.setText(text);
        }
    }

    protected void setTopBarExpandedText(CharSequence text) {
        binding.header.setExpandedText(text);
    }

    protected void setTopBarTabs(List<TopBarTab> tabs) {
        binding.header.setTabs(asTabItems(tabs));
    }

    /** The header takes tabs as TabItems; a null list stays null. */
    private static List<TabItem> asTabItems(List<? extends TabItem> tabs) {
        return tabs == null ? null : new ArrayList<>(tabs);
    }

    protected void setTopBarBackground(int resourceId) {
        if ( binding != null )
            binding.header.setBackground(resourceId);
    }

    protected void setTopBarBackground(Drawable drawable) {
        binding.header.setBackground(drawable);
    }

    protected void setTopBarExpandedBackground(int resourceId) {
        binding.header.setExpandedBackground(resourceId);
    }

    protected void setTopBarExpandedBackground(Drawable drawable) {
        binding.header.setExpandedBackground(drawable);
    }

    protected void setBottomCTATalkBack(String text) {
        // Sets the spoken text only when TalkBack is on.
        if ( Utility.isTalkBackEnabled(this) && binding != null ) {
            binding.bottomCtaText.setContentDescription(text);
        }
    }

    public void setBottomCTAText(String buttonText) {

        if ( binding != null ) {
            binding.bottomCtaText.setText(buttonText);

            // For texts with a price, the part before the add-to-order or done label is bolded
            // through Utility.applySpanToText. For example, if the label starts at index 6,
            // characters 0 to 5 become bold. With neither label present, the prefix is empty.
            if ( buttonText != null && buttonText.contains( "$" ) ) {
                int buttonLen = 0;
                //If this is a menu item text for 'Add to Order'
                if ( buttonText.contains( getString( R.string.add_to_order ) )) {
                    buttonLen = buttonText.indexOf( getString( R.string.add_to_order ));
                }else if ( buttonText.contains( getString( R.string.done ) ) ) {
                    buttonLen = buttonText.indexOf( getString( R.string.done ));
                }

                Spannable spannable = Spannable.Factory.getInstance().newSpannable(buttonText);
                Spannable boldSpannable = Spannable.Factory.getInstance().newSpannable( buttonText.substring( 0, buttonLen ) );
                Utility.applySpanToText(binding.bottomCtaText, spannable, new FontSpan(getApplicationContext(), "ProximaNovaBold.otf"), boldSpannable.toString() );
            }
        }
    }

    public void showBottomCTA( String buttonText ) {
        // A null text only removes the bottom padding and leaves the button's visibility
        // unchanged.
        if ( buttonText != null ) {
            binding.bottomCtaText.setText( buttonText );
            binding.topFrame.setVisibility(View.VISIBLE);
            binding.topFrame.setContentDescription(buttonText + " " +getString(R.string.button));

            binding.dunkinOpaque.setVisibility(View.VISIBLE);
            binding.container.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.bottom_cta_height_with_padding));
        } else {
            binding.container.setPadding(0, 0, 0, 0);
        }
    }

    public void hideBottomCTA() {
        // Padding is left as it is; clearBottomCTAPadding removes it separately.
        binding.topFrame.setVisibility(View.GONE);
        binding.dunkinOpaque.setVisibility(View.GONE);
    }

    public void showSettings(boolean open, long duration) {
        // A call made during a running slide is dropped, so a tap in mid-animation does nothing.
        if (settingsAnimating)
            return;
        // The container learns the new state at once, while settingsOpen changes only when the
        // animation ends.
        binding.container.setSettingsOpen(open);
        if (open) {
            if (!AccountManager.getInstance().isLoggedIn()) {
                Analytics.getAnalytics(getApplicationContext())
                        .setTitle(getString(R.string.mParticle_main_menu));
            }
            // Opening the drawer first hides the keyboard.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromInputMethod(binding.container.getWindowToken(), 0);
        }
        // Opening runs the drawer's x offset from minus its width to 0, and closing runs the
        // reverse. Before layout the width is 0, so every frame is 0.
        final ValueAnimator animator = open ? ValueAnimator.ofFloat(-binding.sideMenu.getRoot().getWidth(), 0) :
                ValueAnimator.ofFloat(0, -binding.sideMenu.getRoot().getWidth());
        // Closing makes the overlay INVISIBLE, where hideSettingsNoAnim makes it GONE.
        if (open)
            binding.containerOverlay.setVisibility(View.VISIBLE);
        else
            binding.containerOverlay.setVisibility(View.INVISIBLE);
        // 300 ms through showSettings(boolean); onStop passes 0.
        animator.setDuration(duration);
        animator.addUpdateListener(new DrawerAnimationListener(open));
        animator.addListener(new DrawerAnimatorListener(open));
        animator.start();

    }

    /**
     * Keeps settingsAnimating and settingsOpen in step with the drawer animation.
     */
    public class DrawerAnimatorListener implements Animator.AnimatorListener {

        private final boolean open;

        public DrawerAnimatorListener(boolean open) {
            this.open = open;
        }

        @Override
        public void onAnimationStart(@NonNull Animator animator) {
            settingsAnimating = true;

            if (open) {
                binding.sideMenu.getRoot().setVisibility(View.VISIBLE);

                // Move accessibility focus into the drawer shortly after the animation starts
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    binding.sideMenu.getRoot().requestFocus();
                    binding.sideMenu.getRoot().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    binding.sideMenu.getRoot().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    binding.sideMenu.getRoot().setContentDescription(getString(R.string.menu_opened));
                }, 500);
            }
        }

        @Override
        public void onAnimationEnd(@NonNull Animator animator) {
            settingsAnimating = false;

            // A closed drawer is made invisible only after it has slid away.
            if (!open)
                binding.sideMenu.getRoot().setVisibility(View.INVISIBLE);
            settingsOpen = open;
        }

        /**
         * Empty. ValueAnimator calls onAnimationEnd after a cancel as well, so the flags are still
         * reset.
         */
        @Override
        public void onAnimationCancel(@NonNull Animator animator) {

        }

        @Override
        public void onAnimationRepeat(@NonNull Animator animator) {

        }
    }

    class DrawerAnimationListener implements ValueAnimator.AnimatorUpdateListener {

        private final boolean open;

        public DrawerAnimationListener(boolean open) {
            this.open = open;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            float offset = (float) valueAnimator.getAnimatedValue();
            binding.sideMenu.getRoot().setTranslationX(offset);

            // The content's left edge follows the drawer's right edge. For example, an 800 px
            // drawer opening at fraction 0.25 has the value -600, and the content starts at 200.
            int offsetWidth = open ? (int) (valueAnimator.getAnimatedFraction() * binding.sideMenu.getRoot()
                    .getWidth()) : (int) ((1 - valueAnimator.getAnimatedFraction()) * binding.sideMenu.getRoot()
                    .getWidth());

            settingsOffset = offsetWidth;

            // Layout is set directly rather than through layout params. The layout-change listener
            // reapplies settingsOffset on later passes.
            binding.wholeContainer.layout(offsetWidth, binding.wholeContainer.getTop(), binding.wholeContainer.getRight(), binding.wholeContainer.getBottom());
        }
    }

    public void hideSettingsNoAnim() {
        // Resets settingsOffset to 0 first, so later layout passes keep the content at its normal
        // edge.
        settingsOffset = 0;
        binding.container.setSettingsOpen(false);
        binding.wholeContainer.layout(settingsOffset, binding.wholeContainer.getTop(), binding.wholeContainer.getRight(), binding.wholeContainer.getBottom());
        binding.sideMenu.getRoot().setVisibility(View.INVISIBLE);
        settingsOpen = false;
        binding.containerOverlay.setVisibility(View.GONE);
    }

    public void showSettingsNoAnim() {
        binding.container.setSettingsOpen(true);
        // Uses the drawer's current width as the content's left edge, so the drawer must already
        // be laid out.
        binding.wholeContainer.layout(binding.sideMenu.getRoot().getWidth(), binding.wholeContainer.getTop(), binding.wholeContainer.getRight(), binding.wholeContainer.getBottom());
        binding.sideMenu.getRoot().setVisibility(View.VISIBLE);
        settingsOpen = true;
    }

    public void showSettings(boolean open) {
        // Animated close or open over 300 ms.
        showSettings(open, 300);
    }

    public boolean isSettingsOpen() {
        return settingsOpen;
    }

    /**
     * Bound to the drawer layout through setCallbacks; each method handles one drawer entry.
     */
    public class Callbacks {
        public void onCloseClick() {
            showSettings(false);

            Context context = DunkinActivity.this;
            // Screen readers hear that the menu closed.
            AccessibilityUtils.announce(context, context.getString(R.string.menu_closed));
            Analytics.getAnalytics(getApplicationContext()).trackEvent(Analytics.Key.MAIN_MENU);
        }

        public void onAddShopMerchClick() {
            String shopMerchLink = DunkinSettingsManager.getInstance().getShopMerchLink();
            // Without a configured link the tap does nothing. Otherwise the link opens in whatever
            // app handles ACTION_VIEW.
            if (!TextUtils.isEmpty(shopMerchLink)) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(shopMerchLink)));
            }
        }

        public void onFavoritesClick() {

            // The entry point is stored before navigating, so an order started from there is
            // recorded as coming from the favorites section.
            CartManager.getInstance()
                    .setOrderEntryPoint(OrderEntryPoints.EntryPoint.HamburgerMenuFavoritesSection.getValue());
            Analytics.getAnalytics(getApplicationContext()).trackNavigation(true);
            Analytics.getAnalytics(getApplicationContext())
                    .setScreenName(getString(R.string.favorite_title));
            onMenuNavigate(ManageFavoritesActivity.class);
        }


        public void onAppSettingsClick() {
            Analytics.getAnalytics(getApplicationContext())
                    .setScreenName(getString(R.string.mParticle_settings));
            Intent settingsIntent = new Intent(DunkinActivity.this, SettingsActivity.class);
            startActivity(settingsIntent);
        }

        public void onLogOutClick() {

            Analytics.getAnalytics(getApplicationContext())
                    .trackLogout(getString(R.string.mParticle_main_menu));

            boolean isLogoutDirect = false;

            Intent i = new Intent(DunkinActivity.this, ModalActivity.class);
            Bundle args = new Bundle();
            args.putInt("type", 1);
            args.putString("title", getString(R.string.logoutCamel));
            // The message depends on the active order: Submitted gets the not-checked-in text, any
            // other status gets the items-still-in-cart text, and no order gets the plain
            // confirmation.
            if (CartManager.getInstance().getActiveOrder() != null) {
                if (CartManager.getInstance().getActiveOrder().getStatus().equalsIgnoreCase("Submitted")) {
                    args.putString("message", getString(R.string.youHaveNotCheckedIn));
                } else {
                    args.putString("message", getString(R.string.looksLikeYouStillHaveItems));
                    isLogoutDirect = true;
                }
            } else {
                args.putString("message", getString(R.string.areYouSureYouWantToLogOut));
                isLogoutDirect = true;
            }
            args.putString("topButtonText", getString(R.string.cancelCaps));
            args.putString("bottomButtonText", getString(R.string.log_out));
            i.putExtra("type", 17);
            i.putExtra("args", args);
            // onActivityResult logs out only for RESULT_OK under LOG_OUT_CODE, which is the code
            // used when isLogoutDirect is true.
            startActivityForResult(i, isLogoutDirect ? LOG_OUT_CODE : LOG_OUT_DIRECT_CODE);
        }

        public void onCreateAccountClick() {
            Intent i = new Intent(DunkinActivity.this, FragmentDisplayActivity.class);
            i.putExtra("type", 6);
            startActivity(i);
            Analytics.getAnalytics(getApplicationContext()).trackAction(4101);
        }

        public String ddCardText() {
            return getString(R.string.ddCardManagePayments);
        }

        public void onDDCardClick() {
            Analytics.getAnalytics(getApplicationContext()).trackNavigation(true);
            Analytics.getAnalytics(getApplicationContext()).setScreenName((getString(R.string.manage_payments_header)));
            String disabledDescription = DunkinSettingsManager.getInstance().getDisabledGiftCardTileError();
            // A configured disabled-tile message is shown instead of navigating.
            if (!TextUtils.isEmpty(disabledDescription)) {
                showPopupMessage(disabledDescription);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("savePaymentMandatory", true);
            onMenuNavigate(ManagePaymentsActivity.class, bundle, true);
        }

        public boolean onAppVersionLongClick() {
            // The long click is consumed, and the app info dialog opens, only in debug, staging or
            // off-flag builds.
            if (Utility.isDebugBuild() || Utility.isStagingBuild()
                    || Utility.isOffFlag()) {
                showAppInfoDialog();
                return true;
            }
            return false;
        }

        public void onGetHelpClick() {
            Analytics.getAnalytics(getApplicationContext()).trackNavigation(true);
            Analytics.getAnalytics(getApplicationContext())
                    .setScreenName(getString(R.string.mParticle_getHelp));
            Intent getHelpIntent = new Intent(DunkinActivity.this, GetHelpActivity.class);
            getHelpIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(getHelpIntent);
        }

        public boolean onGetHelpLongClick() {
            return false;
        }

        public void onPerksClick() {
            Analytics.getAnalytics(getApplicationContext()).setScreenName((getString(R.string.offers_title)));
            CartManager.getInstance()
                    .setOrderEntryPoint(OrderEntryPoints.EntryPoint.HamburgerOffersAndRewards.getValue());
            String disabledDescription = DunkinSettingsManager.getInstance().getDisabledLoyaltyTileError();
            if (!TextUtils.isEmpty(disabledDescription)) {
                showPopupMessage(disabledDescription);
                return;
            }
            Bundle args = new Bundle();
            args.putBoolean("IS_OFFER_FROM_HAMBURGER", true);
            onMenuNavigate(PerksActivity.class, args, true);
        }

        public void onGiftsClick() {
            Analytics.getAnalytics(getApplicationContext()).trackNavigation(true);
            Analytics.getAnalytics(getApplicationContext())
                    .setScreenName(getString(R.string.sendGiftCards_title));
            // The checks run in order: disabled-tile message, then network, then login and the
            // gifting setting. The gift screen opens only when all of them pass.
            String disabledDescription = DunkinSettingsManager.getInstance().getDisabledGifitingTileError();
            if (!TextUtils.isEmpty(disabledDescription)) {
                showPopupMessage(disabledDescription);
                return;
            }

            if (!NetworkUtil.INSTANCE.isConnected(getApplicationContext())) {
                showErrorBannerForGeneric(getString(R.string.errorUnableToConnect), "NETWORK_UNAVAILABLE_ERROR", getString(R.string.mParticle_main_menu));
                return;
            }

            String giftingSettings = DunkinSettingsManager.getInstance().getEnableGifting();

            if (AccountManager.getInstance().isLoggedIn() && (giftingSettings == null || giftingSettings.equals("1"))) {
                onMenuNavigate(EGiftCardActivity.class);
            }
        }

        public void onDeliveryClick() {
            Analytics.getAnalytics(getApplicationContext()).trackNavigation(true);
            Analytics.getAnalytics(getApplicationContext())
                    .setScreenName(getString(R.string.mParticle_delivery));
            onMenuNavigate(DeliveryActivity.class);
        }

        public void onMenuClick() {
            Analytics.getAnalytics(getApplicationContext()).setScreenName((getString(R.string.menu)));
            CartManager.getInstance()
                    .setOrderEntryPoint(OrderEntryPoints.EntryPoint.HamburgerMenuMenu.getValue());
            String disabledDescription = DunkinSettingsManager.getInstance().getDisabledMenuTileError();
            if (!TextUtils.isEmpty(disabledDescription)) {
                showPopupMessage(disabledDescription);
                return;
            }
            // The store selection is cleared and the same-class check skipped, so the menu always
            // starts with the nonOrderMenu and isFromHamburgerMenu extras, even from
            // MenuScreenActivity.
            StoreManager.getInstance().clearSelection();
            Bundle bundle = new Bundle();
            bundle.putBoolean("nonOrderMenu", true);
            bundle.putBoolean("isFromHamburgerMenu", true);
            onMenuNavigate(MenuScreenActivity.class, bundle, false);
        }

        public void onLegalClick() {
            Analytics.getAnalytics(getApplicationContext()).trackNavigation(true);
            Analytics.getAnalytics(getApplicationContext())
                    .setScreenName(getString(R.string.mParticle_legal));
            onMenuNavigate(DunkinLegalActivity.class);
        }

        public void onOrderHistoryClick() {
            Analytics.getAnalytics(getApplicationContext()).setScreenName((getString(R.string.transactionHistory)));
            // Without a network connection, an error banner is shown and nothing opens.
            if (!NetworkUtil.INSTANCE.isConnected(getApplicationContext())) {
                showErrorBannerForGeneric(getString(R.string.errorUnableToConnect), "NETWORK_UNAVAILABLE_ERROR", getString(R.string.mParticle_main_menu));
                return;
            }
            onMenuNavigate(TxnHistoryActivity.class);
        }

        public void onLocationsClick(View v) {
            // A null view marks a call from the home screen's location icon rather than the
            // drawer, which changes the recorded entry point.
            if (v == null) {
                CartManager.getInstance()
                        .setOrderEntryPoint(OrderEntryPoints.EntryPoint.HomeScreenLocationIcon.getValue());
            } else {
                CartManager.getInstance()
                        .setOrderEntryPoint(OrderEntryPoints.EntryPoint.HamburgerMenuLocations.getValue());
            }
            Analytics.getAnalytics(getApplicationContext())
                    .trackLocations();
            Analytics.getAnalytics(getApplicationContext())
                    .trackNavigation(true);
            Analytics.getAnalytics(getApplicationContext())
                    .setScreenName((getString(R.string.mParticle_locations)));
            String disabledDescription = DunkinSettingsManager.getInstance().getDisabledLocationTileError();
            if (!TextUtils.isEmpty(disabledDescription)) {
                showPopupMessage(disabledDescription);
                return;
            }
            // The drawer stays open when either locations feature flag is on; otherwise it closes
            // without animation before ordering starts.
            if (FeatureFlags.isHomeLocationsEnabled() || FeatureFlags.isMapLocationsEnabled()) {
                //Do not close Menu
            } else {
                hideSettingsNoAnim();
            }
            // headToOTGO proceeds only when canOrder allows it; otherwise it closes the drawer
            // after a delay.
            headToOTGO(getString(R.string.mParticle_main_menu), null, false);
        }

        public void onTourClubDunkinClick() {
            Analytics.getAnalytics(getApplicationContext())
                    .setScreenName((getString(R.string.loyalty_club_dunkin_tour)));

            navigateToTourClubDunkin();
        }

        public void onAccountClick() {
            Analytics.getAnalytics(getApplicationContext()).trackNavigation(true);
            Analytics.getAnalytics(getApplicationContext())
                    .setScreenName(getString(R.string.mParticle_legal));
            // The second setScreenName call overrides the first.
            Analytics.getAnalytics(getApplicationContext())
                    .setScreenName(getString(R.string.mParticle_main_menu));
            Bundle bundle = new Bundle();
            bundle.putBoolean("savePaymentMandatory", true);
            onMenuNavigate(MyAccountActivity.class, bundle, true);
        }

        public void showAppInfoDialog() {
            // The tag check keeps repeated long clicks from opening a second copy.
            if (getSupportFragmentManager().findFragmentByTag(AppInfoDialog.Companion.getTag()) == null) {
                DialogFragment fragment = AppInfoDialog.Companion.newInstance(getApplicationContext());
                fragment.show(getSupportFragmentManager(), AppInfoDialog.Companion.getTag());
            }
        }
    }

    /**
     * Data binding handlers for the shell's buttons.
     */
    public class ClickHandler {
        public void onCheckoutClick(View view) {
            onCTAClick();
        }

        public void onBottomCTAClick(View view) {
            onBottomBarRightClicked();
        }

        public void onHideKeyboardClick(View view) {
            View currentFocus = getCurrentFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (currentFocus != null) {
                if (imm != null) {
                    imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // After 50 ms, the form view around the focused field is found by walking up its
                // parents until one of the right type turns up or the chain ends, and it is told
                // the keyboard is hidden. The tag on the focused view decides which of the two
                // form types is sought.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (currentFocus.getTag() != null && currentFocus.getTag().equals("formFieldEditText")) {
                        ViewParent parent = currentFocus.getParent();
                        while (!(parent instanceof FormFieldEditText)) {
                            parent = parent.getParent();
                            if (parent == null) {
                                break;
                            }
                        }
                        if (parent != null) {
                            ((FormFieldEditText) parent).onKeyboardHidden();
                        }
                    }
                    if (currentFocus.getTag() != null && currentFocus.getTag().equals("FormFieldRectangleEditText")) {
                        ViewParent parent = currentFocus.getParent();
                        while (!(parent instanceof FormFieldRectangleEditText)) {
                            parent = parent.getParent();
                            if (parent == null) {
                                break;
                            }
                        }
                        if (parent != null) {
                            ((FormFieldRectangleEditText) parent).onKeyboardHidden();
                        }
                    }
                }, 50L);
            }
            // Restores the call-to-action backdrop and padding as the close listener would. Hiding
            // headerTitle stops that listener from doing it again.
            if (binding.headerTitle.getVisibility() == View.VISIBLE) {
                binding.headerTitle.setVisibility(View.GONE);
                if (isBotCTAVisible() || binding.checkoutLayout.getVisibility() == View.VISIBLE) {
                    new Handler(Looper.getMainLooper()).post(() -> binding.dunkinOpaque.setVisibility(View.VISIBLE));
                    binding.container.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.bottom_cta_height_with_padding));
                }
            }
            onHideKeyboardClicked(view);
        }

        public void onPopUpCloseClick(View view) {
            binding.popUpContainer.setVisibility(View.GONE);
        }

        public void doNothingClick(View view) {
        }
    }

    public <T> void onMenuNavigate(Class<T> clazz) {
        // Same-class check on, with single-top and reorder-to-front flags.
        onMenuNavigate(clazz, new Bundle(), true);
    }

    public <T> void onMenuNavigate(Class<T> clazz, Bundle extras, boolean isSameClassCheckNeeded) {
        int flags = Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT;
        onMenuNavigate(clazz, extras, isSameClassCheckNeeded, flags);
    }

    protected <T> void onMenuNavigate(Class<T> clazz, Bundle extras, boolean isSameClassCheckNeeded, int flag) {
        // When the check is on and this screen is already of the target class, the drawer just
        // closes instead of opening a second copy. Otherwise the target starts with the extras and
        // flags and slides in from the right.
        if (isSameClassCheckNeeded && clazz.isInstance(this)) {
            showSettings(false);
        } else {
            Intent intent = new Intent(this, clazz);
            intent.putExtras(extras);
            intent.addFlags(flag);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.nothing);
        }
    }

    protected int getSelectedTab() {
        return binding.header.getSelectedTab();
    }

    public void sendEmailOptFlagAndGuestOrder(BillingInfo billingInfo, CartInfo cartInfo) {

        // The session id and device IP go into the cart headers before the opt-in call;
        // onSuccessPurchaseGuestOrder clears them.
        String sessionId = DunkinApplication.getInstance().getSessionId();
        HashMap<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("sessionId", sessionId);

        String ipAddress = Utility.getIpAddress();
        headerMap.put("userIp", ipAddress);
        CartManager.getInstance().setHeaders(headerMap);

        CartManager.getInstance().sendEmailOptFlag(billingInfo, new ApiCallback() {
            @Override
            public void complete(int requestCode, Object object) {
                Store currentStore = StoreManager.getInstance().getCurrentStore();

                // A curbside pickup goes to handleCurbside here; other types go on to purchase the
                // order.
                if (Utility.toPickupType(DunkinSettingsManager.getInstance().getPickupType()).equals(PICKUPTYPE_CURBSIDE)) {
                    handleCurbside(currentStore);
                } else {
                    purchaseGuestOrder(cartInfo, billingInfo);
                }
            }

            @Override
            public void error(Throwable error) {
                if (error instanceof SessionExpiredException) {
                    if (CommonUtils.isDebug())
                        LogInstrumentation.e(TAG, "====================sendEmailOptFlag error===================");
                    bus.post(new SessionExpiredEvent());
                } else if (error instanceof ApiException) {
                    ApiError apiException = ((ApiException) error).getFirstChannel();
                    if (apiException.getErrorMessage() != null && !apiException.getErrorMessage().isEmpty()) {
                        // A payment capture failure remakes the order and leaves the progress
                        // dialog to that path. Other messages show a banner under the guest or
                        // member checkout header.
                        if(apiException.getErrorType() != null && apiException.getErrorType().equals(ERROR_CODE_FOR_ORDER_SUBMIT_FAILURE))
                            remakeOrder();
                        else {
                            showErrorBannerForApiMessage(apiException.getErrorMessage(), apiException.getErrorCode(), UserManager.getInstance().isGuest() ? getString(R.string.guestCheckout) : getString(R.string.checkoutCaps));
                            hideProgressDialog();
                        }
                    } else {
                        showErrorBannerForGeneric(getString(R.string.errorGeneric), "EMAIL_OPT_IN_API_ERROR", UserManager.getInstance().isGuest() ? getString(R.string.guestCheckout) : getString(R.string.checkoutCaps));
                        hideProgressDialog();
                    }
                } else {
                    showErrorBannerForGeneric(getString(R.string.errorGeneric), "EMAIL_OPT_IN_API_ERROR", UserManager.getInstance().isGuest() ? getString(R.string.guestCheckout) : getString(R.string.checkoutCaps));
                    hideProgressDialog();
                }
            }
        });
    }

    public void showPriceChangePopup() {
        // The tag lookup keeps a second popup from stacking on one already shown.
        if (getSupportFragmentManager().findFragmentByTag(PRICE_CHANGE_POPUP_TAG) == null) {
            DialogFragment priceChangeDialog = PriceChangeDialog.newInstance(CartManager.getInstance().getActiveOrder());
            priceChangeDialog.show(getSupportFragmentManager(), PRICE_CHANGE_POPUP_TAG);
        }
    }

    public Fragment isPickupOrderDialogExisting() {
        return getSupportFragmentManager().findFragmentByTag(PICK_UP_ORDER_POPUP_TAG);
    }

    public void showPickupOrderDialog(int resultCode, PickupOrderDialogListener dismissListener) {
        // No tag check is made; callers that need a single dialog check
        // isPickupOrderDialogExisting first.
        PickupOrderDialog dialog = PickupOrderDialog.newInstance();
        dialog.setResultCode(resultCode);
        dialog.setDismissListener(dismissListener);
        dialog.show(getSupportFragmentManager(), PICK_UP_ORDER_POPUP_TAG);
    }

    public void showPickupOrderDialog(int resultCode) {
        PickupOrderDialog dialog = PickupOrderDialog.newInstance();
        dialog.setResultCode(resultCode);
        dialog.show(getSupportFragmentManager(), PICK_UP_ORDER_POPUP_TAG);
    }

    protected void onGuestOrderSubmittedSuccessfully(String cardBrand, String cardNumber) {
        // processPayment runs first, so the card-type and eligibility checks reflect this card. A
        // matching card with its feature flag on shows the animation, which opens the receipt when
        // done; otherwise the receipt opens at once. The progress dialog closes 50 ms later.
        viewModel.processPayment(this, cardBrand, cardNumber);
        if (viewModel.isMasterCard() && viewModel.isAnimationEligible()
                && FeatureFlags.isMasterCardAnimationEnabled()) {
            masterCardAnimation();
        } else if (viewModel.isVisa() && viewModel.isAnimationEligible() && FeatureFlags.isVisaAnimationEnabled()) {
            visaCardAnimation();
        } else {
            navigateToGuestReceipt();
        }
        new Handler(Looper.getMainLooper()).postDelayed(this::hideProgressDialog, 50L);
    }

    private void masterCardAnimation() {
        // The container is made visible before the animation fragment is added to it. The
        // fragment's finish callback opens the receipt.
        binding.cardContainer.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.card_container, MasterCardAnimation.makeInstance(false, finished -> navigateToGuestReceipt()))
                .commitAllowingStateLoss();
    }

    private void visaCardAnimation() {
        binding.cardContainer.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.card_container, VisaCardAnimation.makeInstance(false, finished -> navigateToGuestReceipt()))
                .commitAllowingStateLoss();
    }

    private void navigateToGuestReceipt() {
        // The receipt hides its cancel option, and this screen finishes after starting it.
        Intent intent = new Intent(this, OrderConfirmationActivity.class);
        intent.putExtra("hideCancel", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    }

    public FrameLayout getPopupAboveCTA() {
        return binding.popupAboveCta;
    }

    public ExpandableHeaderView getHeader() {
        return binding.header;
    }

    public void handleSaveToWalletRequest(int resultCode, Intent data) {
        // RESULT_OK registers the primary gift card, if there is one, with the wallet. A cancel
        // does nothing. Any other result shows the status code read from the intent, when a status
        // is present.
        if (resultCode == RESULT_OK) {
            GiftCard primaryGiftCard = GiftCardManager.getInstance().getPrimaryGiftCard();
            if (primaryGiftCard != null) {
                GiftCardManager.getInstance().registerGiftCardWithWallet(new WalletRegistration(primaryGiftCard.getCardNumber(), "GoogleAndroidPay", true), null);
            }
        } else if (resultCode != RESULT_CANCELED) {
            Status status = AutoResolveHelper.getStatusFromIntent(data);
            if (status != null) {
                Toast.makeText(this, "Failed with Error: " + status.getStatusCode(), Toast.LENGTH_LONG).show();
            }
        }
    }

    public void onOffersClick(int tab) {
        Analytics.getAnalytics(getApplicationContext()).setScreenName(getString(R.string.offers_title));
        // A configured disabled-tile message stops here. Otherwise HomeActivity is brought forward
        // with the perks tab index, clearing the screens above it, and this screen finishes.
        String disabledDescription = DunkinSettingsManager.getInstance().getDisabledLoyaltyTileError();
        if (!TextUtils.isEmpty(disabledDescription)) {
            showPopupMessage(disabledDescription);
            return;
        }
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("PerksFragment", "tab");
        intent.putExtra("TabKey", tab);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    }

    public void purchaseGuestOrder(CartInfo cartInfo, BillingInfo billingInfo) {
        // The purchase runs only if checkStoreStatus calls back. The default body here ignores the
        // callback, so a subclass must override it for the order to be sent.
        checkStoreStatus(StoreManager.getInstance().getCurrentStore(), () -> autoRetryPurchaseGuestOrder(cartInfo, billingInfo));

    }

    private void onSuccessPurchaseGuestOrder(CartInfo cartInfo, BillingInfo billingInfo){
        // Steps in order: unlock submission and clear the headers, cache the ordered items, run
        // the success screens, then store the guest store and clear the cart timer and the stored
        // active order.
        CartManager.getInstance().setSubmitApiCalled(false);
        CartManager.getInstance().setHeaders(null);

        OrderItems items = cartInfo.getItems();
        if (items != null) {
            OrderItemsCache.getInstance().save(getApplicationContext(), items);
        }

        onGuestOrderSubmittedSuccessfully(billingInfo.getCardBrand(), billingInfo.getCardNumber());

        DunkinSettingsManager.getInstance().putGuestStoreToCache();
        CartManager.getInstance().setTimeForShoppingCart(0L, getApplicationContext());
        CartManager.getInstance().setActiveOrderJson(DunkinActivity.this, "");
    }

    public void autoRetryPurchaseGuestOrder(CartInfo cartInfo, BillingInfo billingInfo) {
        // A submit already in flight blocks a second one. The flag is lowered on success and on
        // any error.
        if(CartManager.getInstance().isSubmitApiCalled())
            return;

        CartManager.getInstance().setSubmitApiCalled(true);

        analyticsRetryCounter();
        CartManager.getInstance().purchaseGuestOrder(cartInfo.getPurchaseOrder(), new ApiCallback() {
            @Override
            public void complete(int requestCode, Object object) {
                onSuccessPurchaseGuestOrder(cartInfo, billingInfo);
            }

            @Override
            public void error(Throwable error) {
                CartManager.getInstance().setSubmitApiCalled(false);
                if (error instanceof SessionExpiredException) {
                    if (CommonUtils.isDebug())
                        LogInstrumentation.e(TAG, "====================purchaseGuestOrder error===================");
                    bus.post(new SessionExpiredEvent());
                } else if (error instanceof ApiException) {
                    ApiError apiException = ((ApiException) error).getFirstChannel();
                    // A failure without a type or message is resolved by polling the cart status
                    // rather than being shown as an error.
                    if (apiException == null || apiException.getErrorType() == null || apiException.getErrorMessage() == null || apiException.getErrorMessage().isEmpty()) {
                        callStatusApiAfterInitialDelay(cartInfo, billingInfo);
                    } else {
                        // Payment capture failure and price change reset the retry order, with a
                        // new cart id, before their follow-up. Too-many-requests goes to polling,
                        // and any other typed error shows its message.
                        if (ERROR_CODE_FOR_ORDER_SUBMIT_FAILURE.equals(apiException.getErrorType())){
                            hideProgressDialog();
                            resetRetryOrder(cartInfo, billingInfo, false);
                            remakeOrder();
                        } else if (ERROR_CODE_FOR_PRICE_CHANGE.equals(apiException.getErrorType())) {
                            hideProgressDialog();
                            resetRetryOrder(cartInfo, billingInfo, false);
                            showPriceChangePopup();
                        } else if (ERROR_CODE_FOR_TOO_MANY_REQUESTS.equals(apiException.getErrorType())) {
                            callStatusApiAfterInitialDelay(cartInfo, billingInfo);
                        } else {
                            hideProgressDialog();
                            resetRetryOrder(cartInfo, billingInfo, false);
                            showErrorBannerForApiMessage(apiException.getErrorMessage(), apiException.getErrorCode(), UserManager.getInstance().isGuest() ? getString(R.string.guestCheckout) : getString(R.string.checkoutCaps));
                        }
                    }
                } else {
                    // Errors that are not API errors also go to polling.
                    callStatusApiAfterInitialDelay(cartInfo, billingInfo);
                }
            }
        });
    }

    private void analyticsRetryCounter() {
        // Reports the retry with the cart id (empty when there is none) and the current attempt
        // count; a RetryOrder must exist.
        Analytics.getAnalytics(getApplicationContext()).trackRetry("Guest Checkout",
                ((CartManager.getInstance().getOrderDataStore() != null) && (CartManager.getInstance().getOrderDataStore().getOrder() != null)
                        && !TextUtils.isEmpty(CartManager.getInstance().getOrderDataStore().getOrder().getCartId())) ? CartManager.getInstance().getOrderDataStore().getOrder().getCartId() : "",
                CartManager.getInstance().getRetryOrder().getAttempts());
    }

    private void callStatusApiAfterInitialDelay(CartInfo cartInfo, BillingInfo billingInfo) {
        // Ensures a RetryOrder exists, with its count at 0, before polling starts.
        if (CartManager.getInstance().getRetryOrder() == null)
            CartManager.getInstance().setRetryOrder(new RetryOrder());
        else {
            CartManager.getInstance().getRetryOrder().setAttempts(0);
        }

        Handler handler = new Handler(Looper.getMainLooper());
        // The first poll waits the configured initial delay; for example, 3 seconds becomes 3000
        // ms.
        handler.postDelayed(() -> callStatusApi(cartInfo, billingInfo), DunkinSettingsManager.getInstance().getCartStatusInitialDelayInSeconds() * 1000L);
    }

    private void callStatusApi(CartInfo cartInfo, BillingInfo billingInfo) {
        RetryOrder retryOrder = CartManager.getInstance().getRetryOrder();
        // The attempt is counted before the request, so the first poll is attempt 1.
        retryOrder.setAttempts(retryOrder.getAttempts() + 1);

        LiveData<Resource<Object>> statusData = viewModel.getCartStatus();
        // A fresh LiveData is observed for each poll. The observer removes itself on every outcome
        // except LOADING.
        statusData.observe(this, new Observer<Resource<Object>>() {
            @Override
            public void onChanged(@Nullable Resource<Object> object) {
                switch (object.status) {
                    case SUCCESS:
                        statusData.removeObserver(this);
                        // HTTP 204 means there is no status to read. Polling stops, the cart id is
                        // regenerated and the checkout error banner shows.
                        if (((Resource.Success<?>) object).code == HttpURLConnection.HTTP_NO_CONTENT) {
                            hideProgressDialog();
                            resetRetryOrder(cartInfo, billingInfo, false);
                            showErrorBannerForGeneric(getString(R.string.unable_to_checkout), "CART_STATUS_FAILED_ERROR", UserManager.getInstance().isGuest() ? getString(R.string.guestCheckout) : getString(R.string.checkoutCaps));
                        }else if (object.data instanceof CartStatus) {
                            CartStatus status = (CartStatus) object.data;
                            CartManager.getInstance().setRetryOrder(retryOrder);
                            // A success status regenerates the cart id and loads the placed order
                            // by its id.
                            if (AppUtils.CartStatusType.SUCCESS.getLabel().equalsIgnoreCase(status.getStatus())) {
                                resetRetryOrder(cartInfo, billingInfo, false);

                                retrieveOrderByOrderId(status.getOrderId(), cartInfo, billingInfo);
                            } else if (AppUtils.CartStatusType.FAILED.getLabel().equalsIgnoreCase(status.getStatus())) {
                                hideProgressDialog();
                                resetRetryOrder(cartInfo, billingInfo, false);
                                showErrorBannerForGeneric(getString(R.string.unable_to_checkout), "CART_STATUS_FAILED_ERROR", UserManager.getInstance().isGuest() ? getString(R.string.guestCheckout) : getString(R.string.checkoutCaps));
                            } else {
                                // A status that is neither success nor failed is retried after the
                                // configured delay until the attempt limit. For example, with a
                                // limit of 5, the fifth pending answer gives up, keeps the cart id
                                // (isFailed true) and shows the error.
                                if (retryOrder.getAttempts() >= DunkinSettingsManager.getInstance().getCartStatusMaxAttempt()) {
                                    hideProgressDialog();
                                    resetRetryOrder(cartInfo, billingInfo, true);

                                    showErrorBannerForGeneric(getString(R.string.unable_to_checkout), "CART_STATUS_FAILED_ERROR", UserManager.getInstance().isGuest() ? getString(R.string.guestCheckout) : getString(R.string.checkoutCaps));
                                } else {
                                    Handler handler = new Handler(Looper.getMainLooper());
                                    handler.postDelayed(() -> callStatusApi(cartInfo, billingInfo), DunkinSettingsManager.getInstance().getCartStatusDelayInSeconds() * 1000L);
                                }
                            }
                        } else {
                            // A successful response without a CartStatus body is polled again
                            // after the regular delay.
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(() -> callStatusApi(cartInfo, billingInfo), DunkinSettingsManager.getInstance().getCartStatusDelayInSeconds() * 1000L);
                        }
                        break;
                    case LOADING:
                        // Each LOADING shows the spinner and reports the retry to analytics.
                        showProgressDialog(getTopBarText());
                        analyticsRetryCounter();
                        break;
                    default:
                        // Errors also count toward the attempt limit. An expired session ends the
                        // session instead of retrying.
                        statusData.removeObserver(this);
                        retryOrder.setAttempts(retryOrder.getAttempts() + 1);
                        CartManager.getInstance().setRetryOrder(retryOrder);
                        if (object.data instanceof SessionExpiredException) {
                            bus.post(new SessionExpiredEvent());
                        } else {
                            if (retryOrder.getAttempts() >= DunkinSettingsManager.getInstance().getCartStatusMaxAttempt()) {
                                hideProgressDialog();
                                resetRetryOrder(cartInfo, billingInfo, true);
                                showErrorBannerForGeneric(getString(R.string.unable_to_checkout),"CART_STATUS_FAILED_ERROR", UserManager.getInstance().isGuest() ? getString(R.string.guestCheckout) : getString(R.string.checkoutCaps));
                            } else {
                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.postDelayed(() -> callStatusApi(cartInfo, billingInfo), DunkinSettingsManager.getInstance().getCartStatusDelayInSeconds() * 1000L);
                            }
                        }
                        break;
                }


            }
        });
    }

    private void retrieveOrderByOrderId(String orderId, CartInfo cartInfo, BillingInfo billingInfo) {
        // A found order finishes the purchase as a success. A failed lookup or a missing id resets
        // the order and goes home with an error.
        if( orderId != null) {
            LiveData<Resource<Object>> statusData = viewModel.getOrderById(orderId, true);
            statusData.observe(this, new Observer<Resource<Object>>() {
                @Override
                public void onChanged(@Nullable Resource<Object> object) {
                    switch (object.status) {
                        case SUCCESS:
                            statusData.removeObserver(this);
                            onSuccessPurchaseGuestOrder(cartInfo, billingInfo);
                            break;
                        case LOADING:
                            break;
                        default:
                            statusData.removeObserver(this);
                            viewModel.resetOrder(getApplicationContext());
                            moveHomeScreen();
                            break;

                    }
                }
            });
        }else {
            viewModel.resetOrder(getApplicationContext());
            moveHomeScreen();
        }
    }

    private void moveHomeScreen() {
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        // HomeActivity is brought to the top with everything above it cleared. The error banner
        // event is posted 300 ms after this screen finishes.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
        new Handler(Looper.getMainLooper()).postDelayed( () ->
                bus.post(new ErrorBannerEvent(getString(R.string.unable_to_checkout), null)),300);
    }

    private void resetRetryOrder(CartInfo cartInfo, BillingInfo billingInfo, boolean isFailed) {
        RetryOrder retryOrder = CartManager.getInstance().getRetryOrder();
        if(retryOrder == null)
            retryOrder = new RetryOrder();
        // isFailed false gets a new cart id, so the next attempt uses a new cart; true keeps the
        // current id. Cart and billing info are saved for a later retry in both cases.
        if(!isFailed)
            CartManager.getInstance().regenerateCartId();
        retryOrder.setCartInfo(cartInfo);
        retryOrder.setBillingInfo(billingInfo);
        CartManager.getInstance().setRetryOrder(retryOrder);
    }

    public void clearBottomCTAPadding() {
        if (binding != null) {
            binding.container.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Empty hooks for subclasses. checkStoreStatus must call the callback for purchaseGuestOrder
     * to submit, handleCurbside runs for curbside pickups, and remakeOrder runs after a payment
     * capture failure.
     */
    protected void checkStoreStatus(Store currentStore, StoreStatusCallback runnable) {

    }

    protected void handleCurbside(Store currentStore) {
    }

    protected void remakeOrder() {
    }

    public void refreshLoyalty(boolean refreshedOffers) {
        // Skipped entirely, offers included, when loyalty is unavailable. The force-refresh header
        // is turned off whatever the outcome. A failure other than an expired session falls back
        // to cached loyalty data.
        if ( !AppUtils.isLoyaltyUnavailable() ) {
            UserManager.getInstance().getUserLoyalty().retrieveLoyalty(new ApiCallback() {
                @Override
                public void complete(int requestCode, Object object) {
                    LoyaltyDataManager.getInstance().setForceRefreshHeader(Boolean.FALSE);
                    bus.post(new LoyaltyRetrievedEvent());
                }

                @Override
                public void error(Throwable error) {
                    LoyaltyDataManager.getInstance().setForceRefreshHeader(Boolean.FALSE);
                    if (error instanceof SessionExpiredException) {
                        if (CommonUtils.isDebug())
                            LogInstrumentation.e(TAG, "====================retrieveLoyalty error (refreshLoyalty)===================");
                        bus.post(new SessionExpiredEvent());
                    } else {
                        LoyaltyDataManager.getInstance().setLoyalty(DunkinSettingsManager.getInstance().getUserLoyaltyData());
                        bus.post(new LoyaltyFallbackEvent());
                    }
                }
            });

            if (refreshedOffers)
                retrieveOffers();
        }
    }

    public void retrieveOffers() {
        if ( !AppUtils.isLoyaltyUnavailable() ) {

            // The store id is fetched first, and the offers request runs in its callback. Success
            // resets the offers headers to non-forced, caches the offers and records the store id
            // they belong to. An error resets the headers and hands the error to
            // handleAndShowTokenError.
            AppUtils.fetchStoreId(DunkinActivity.this, storeId ->
                    OffersManager.getInstance().apiGetRetrieveOffers(true, storeId, AppUtils.getOffersSource(), new ApiCallback<OffersResponse>() {
                        @Override
                        public void complete(int requestCode, @Nullable OffersResponse object) {
                            OffersApi.Companion.getInstance().setHeaders( OffersManager.getInstance().getForceRefreshHeader( Boolean.FALSE ) );
                            DunkinSettingsManager.getInstance().setUserOffers( OffersManager.getInstance().getOffers() );
                            DunkinApplication.getInstance().setOfferLocation(storeId);
                            bus.post(new OffersRetrievedEvent());
                        }
                        @Override
                        public void error(@Nullable ApiError error, @Nullable Call<OffersResponse> call) {
                            OffersApi.Companion.getInstance().setHeaders( OffersManager.getInstance().getForceRefreshHeader( Boolean.FALSE ) );
                            if (CommonUtils.isDebug())
                                LogInstrumentation.e(TAG, "====================apiGetRetrieveOffers error1===================");
                            handleAndShowTokenError(error);
                        }
                    }));

        }
    }

    public boolean canOrderItem() {
        return DunkinActivity.canOrder();
    }

    /**
     * Whether a new order may start (see canOrder). When it may not and closeDrawer is set, the
     * open drawer closes, as in headToOTGO.
     */
    public boolean isOrderAllowed(boolean closeDrawer) {
        boolean allowed = canOrder();
        // The drawer is closed through hideDrawer, which waits 200 ms.
        if (!allowed && closeDrawer && settingsOpen)
            hideDrawer();
        return allowed;
    }

    /** The same as isOrderAllowed. */
    public boolean verifyAccess(boolean closeDrawer) {
        return isOrderAllowed(closeDrawer);
    }

    /** The same as isOrderAllowed. */
    public boolean confirmNavigation(boolean closeDrawer) {
        return isOrderAllowed(closeDrawer);
    }

    /** Receives clicks on the menu and on-the-go ordering tiles. */
    public abstract static class TileListener implements common.MenuTileListener {
        public abstract void onMenuTileClicked(View v);

        public abstract void onOnTheGoTileClicked(View v);
    }

    public boolean checkPlayServices() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(getApplicationContext());
        // Any result other than success (0) returns false. A user-resolvable one also shows Play
        // services' error dialog when one is available.
        if (resultCode != 0) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                Dialog errorDialog = apiAvailability.getErrorDialog(this, resultCode, 36864);
                if (errorDialog != null) {
                    errorDialog.show();
                }
            }
            return false;
        }
        return true;
    }

    public DialogFragment showAddItemToExistingOrderDialog(AddItemToExistingOrderDialog.Companion.Listener listener) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        AddItemToExistingOrderDialog.Companion companion = AddItemToExistingOrderDialog.Companion;
        DialogFragment fragment;
        // Returns null when a dialog with this tag is already shown; otherwise it returns the new
        // dialog.
        if (fragmentManager.findFragmentByTag(companion.getTag()) == null) {
            fragment = companion.newInstance(listener);
            fragment.show(getSupportFragmentManager(), companion.getTag());
        } else {
            fragment = null;
        }
        return fragment;
    }

    public void showStoreClosedDialog(GenericDialog.Companion.Listener listener) {
        GenericDialog.Companion companion = GenericDialog.Companion;
        GenericDialog dialog = companion.newInstance(R.drawable.ic_warning_small_yellow,
                getString(R.string.locationTempClosedCamps),
                getString(R.string.select_different_location_to_place),
                getString(R.string.continueCaps), "", false);
        dialog.setListener(listener);
        dialog.show(getSupportFragmentManager(), companion.getTag());
    }

    public void showPickupTypeClosedDialog(ActiveOrder order, GenericDialog.Companion.Listener listener) {
        // The pickup method is formatted into the title, which is then upper-cased.
        Object[] templateParams = {CommonUtils.formatPickupMethod(order.getPickupMethod())};
        GenericDialog.Companion companion = GenericDialog.Companion;
        GenericDialog dialog = companion.newInstance(R.drawable.ic_warning_small_yellow,
                String.format(getString(R.string.pickup_type_temp_closed), templateParams).toUpperCase(),
                getString(R.string.selectDifferentPickupMethod),
                getString(R.string.continueCaps), "", false);
        dialog.setListener(listener);
        dialog.show(getSupportFragmentManager(), companion.getTag());
    }

    public void showExistingScheduleOrderAlertDialog(Analytics.Key screen, ExistingScheduleOrderAlertDialog.Companion.Listener listener) {
        ExistingScheduleOrderAlertDialog.Companion companion = ExistingScheduleOrderAlertDialog.Companion;
        ExistingScheduleOrderAlertDialog dialog = companion.newInstance(R.drawable.ic_system_bag_warning,
                getString(R.string.existing_order_dialog_header),
                getString(R.string.existing_schedule_order_alert_message),
                getString(R.string.view_receipt),
                getString(R.string.startNewOrder).toUpperCase());
        dialog.setListener(listener);
        dialog.show(getSupportFragmentManager(), companion.getTag());
        // Also reports the screen with the existing-scheduled key and the last screen from
        // NavigationTracker.
        Analytics.getAnalytics(getApplicationContext())
                .trackScreen(screen.toString(), (List) null, (String) null,
                        Analytics.Key.EXISTING_SCHEDULED.toString(), NavigationTracker.getLastScreen(), (String) null);
    }

    public void showScheduleOrderAlertDialog(Analytics.Key screen, ExistingScheduleOrderAlertDialog.Companion.Listener listener) {
        ExistingScheduleOrderAlertDialog.Companion companion = ExistingScheduleOrderAlertDialog.Companion;
        // The same dialog as above, with the review texts, tracked the same way.
        ExistingScheduleOrderAlertDialog dialog = companion.newInstance(R.drawable.ic_system_bag_warning,
                getString(R.string.existing_order_dialog_header),
                getString(R.string.existing_order_dialog_review_message_content),
                getString(R.string.review_order_caps),
                getString(R.string.no_thanks));
        dialog.setListener(listener);
        dialog.show(getSupportFragmentManager(), companion.getTag());
        Analytics.getAnalytics(getApplicationContext())
                .trackScreen(screen.toString(), (List) null, (String) null,
                        Analytics.Key.EXISTING_SCHEDULED.toString(), NavigationTracker.getLastScreen(), (String) null);
    }

    public void showScheduleCurbsideAlertDialog(Analytics.Key screen, PickUpTypeCurbsideDialog.Companion.Listener listener) {
        PickUpTypeCurbsideDialog.Companion companion = PickUpTypeCurbsideDialog.Companion;
        companion.newInstance(listener, screen).show(getSupportFragmentManager(), companion.getTag());
    }

    public void showScheduledOrderASAPPickupChangeConformationAlertDialog(Analytics.Key screen, GenericDialog.Companion.Listener listener) {
        GenericDialog.Companion companion = GenericDialog.Companion;
        GenericDialog dialog = companion.newInstance(R.drawable.ic_rewards_smaller,
                getString(R.string.scheduled_order_pickup_conformation_dialog_header),
                getString(R.string.scheduled_order_pickup_conformation_dialog_alert_message),
                getString(R.string.continue_with_asap),
                getString(R.string.change_pickup_time), false);
        dialog.setListener(listener);
        dialog.show(getSupportFragmentManager(), companion.getTag());
    }

    public void showChangeScheduleOrderAlertDialog(ChangeScheduleOrderAlertDialog.Companion.Listener listener) {
        ChangeScheduleOrderAlertDialog dialog = ChangeScheduleOrderAlertDialog.Companion.newInstance(R.drawable.ic_system_bag_warning,
                getString(R.string.make_change_order_caps_text),
                getString(R.string.make_change_order_description_text),
                getString(R.string.change_order_text),
                getString(R.string.cancel));
        dialog.setListener(listener);
        // Shown under GenericDialog's tag, so a lookup by that tag finds this dialog too.
        dialog.show(getSupportFragmentManager(), GenericDialog.Companion.getTag());
    }

    /**
     * Each subclass declares its own handler for the active order event.
     */
    @Subscriber
    public abstract void onActiveOrderRetrievedEvent(ActiveOrderRetrievedEvent activeCartEvent);

    public void showOrderBanner( ) {
        ActiveOrder order = CartManager.getInstance().getActiveOrder();
        // The banner shows only for an order that is Created or Cancelled, and only on screens
        // whose canShowBottomCheckout allows it.
        if ( order != null && canShowBottomCheckout() && order.getStatus() != null && ( order.getStatus().equalsIgnoreCase( "Created" ) || order.getStatus().equalsIgnoreCase( "Cancelled" ) ) ) {
            binding.dunkinOpaque.setVisibility(View.VISIBLE);
            binding.checkoutLayout.setVisibility(View.VISIBLE);
            binding.container.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.bottom_cta_height_with_padding));

            if ( CartManager.getInstance().getActiveOrder().getItems() != null ) {
                double orderTotal = CartManager.getInstance().getActiveOrder().getTotal();
                // Excluded items do not count; for example, quantities 2 and 1 plus an excluded 3
                // show 3. With no item list, the banner keeps its earlier count and price.
                int itemCount = 0;
                for ( MenuItem order_item : CartManager.getInstance().getActiveOrder().getItems() ) {
                    if ( !order_item.isExcluded() ) {
                        itemCount += order_item.getQuantity();
                    }
                }
                binding.checkoutQuantity.setText(String.valueOf(itemCount));
                binding.checkoutPrice.setVisibility(View.VISIBLE);

                // The total is formatted with the device's default locale through the priceDisplay
                // string.
                String orderTotalStr = String.format( Locale.getDefault(), getString(R.string.priceDisplay), orderTotal );
                binding.checkoutPrice.setText(orderTotalStr);
            }
        } else {
            // Without the banner, padding follows the call-to-action, and the backdrop is hidden
            // only if the call-to-action frame is not showing.
            if ( isBotCTAVisible() )
                binding.container.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.bottom_cta_height_with_padding));
            else
                binding.container.setPadding(0, 0, 0, 0);
            binding.checkoutLayout.setVisibility(View.GONE);
            if(binding.topFrame.getVisibility() != View.VISIBLE)
                binding.dunkinOpaque.setVisibility(View.GONE);
        }
    }

    public void showItemAddedDisplay(String title, String message) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        // In checkout, the checkout button is left out, so only the add-more button shows.
        if (!isInCheckout()) {
            args.putString("button1", getString(R.string.checkoutCaps));
        }
        args.putString("button2", getString(R.string.addMoretemsCaps));

        DropDownMessageListener buttonListener = new DropDownMessageListener() {
            @Override
            public void onPrimaryButtonClick(@NonNull Bundle bundle) {
                Intent intent = new Intent(getApplicationContext(), HppCheckoutActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("isAsap", false);
                intent.putExtra("isScheduledTime", CartManager.getInstance().getScheduledTime());
                intent.putExtra("isScheduledDay", CartManager.getInstance().getScheduledDay());
                startActivity(intent);
            }

            @Override
            public void onSecondaryButtonClick() {
                Intent i = new Intent(DunkinActivity.this, MenuScreenActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(i);
            }

            @Override
            public void onCancel() {

            }
        };

        vibrateDevice();
        // Not auto-hidden. Because hideOnAction is false on this path, a button click removes the
        // banner at once.
        showDropDownMessage(args, buttonListener, false);

        itemAddedDisplayShown();
    }

    @Override
    public boolean isInCheckout() {
        // Only HppCheckoutActivity counts as checkout.
        return (this instanceof HppCheckoutActivity);
    }

    /**
     * On-the-go ordering became enabled. Screens that show ordering entries override this with
     * their own bus annotation (the bus reads the handlers each screen declares).
     */
    @Subscriber
    public void onOnTheGoEnabledEvent(OnTheGoEnabledEvent event) {
        handleOnTheGoEnabled();
    }

    /** Ordering is open again: the drawer entries and the order banner are brought up to date. */
    protected void handleOnTheGoEnabled() {
        updateHamburgerMenu();
        showOrderBanner();
    }

    /** The server is offline for maintenance: the blocking maintenance dialog is shown. */
    protected void handleMaintenanceMode() {
        showMaintenanceDialog();
    }

    /** Cached data is being reloaded: the data loading dialog is shown. */
    protected void handleDataLoadInitialized() {
        showDataLoadingDialog();
    }

    /** The reload finished: the data loading dialog is hidden. */
    protected void handleDataLoadFinished() {
        hideDataLoadingDialog();
    }

    /** The active order was retrieved: the order banner is brought up to date. */
    protected void handleActiveOrderRetrieved() {
        showOrderBanner();
    }

    protected void handleForcedUpgrade() {
        showForcedUpgradeDialog();
    }

    protected void handleNewVersionAvailable() {
        showNewVersionAvailableDialog();
    }

    protected void handleClearStatusPopups() {
        clearStatusPopups();
    }

    public void vibrateDevice() {
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 50 ms only when the device has a vibrator and the ringer is in normal or
        // vibrate mode.
        if (v != null && v.hasVibrator() && checkAudioProfile())
            v.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
    }

    private boolean checkAudioProfile() {
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (am != null && (am.getRingerMode() == AudioManager.RINGER_MODE_NORMAL ||
                am.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE)) {
            return true;
        } else {
            return false;
        }
    }

    public void addOrderToActiveOrder(ActiveOrder order, String favName, boolean shouldGoToHPP) {
        // Defaults to no ASAP flag, empty schedule strings and not a change to an existing order.
        addOrderToActiveOrder(order, favName, false, "", "", false, shouldGoToHPP);
    }

    public void addOrderToActiveOrder(ActiveOrder order, final String favName, final boolean isAsap, final String isScheduledTime, final String isScheduledDay, boolean isMakeChanges, final boolean shouldGoToHPP) {
        showProgressDialog(getTopBarText());
        // The order is converted to a bulk order before it is added, and the spinner covers the
        // call.
        CartManager.getInstance().createBulkOrder(CommonUtils.toBulkOrder(order), false, new ApiCallback() {

            @Override
            public void complete(int requestCode, Object object) {
                hideProgressDialog();
                bus.post(new ActiveOrderRetrievedEvent());

                // When shouldGoToHPP is false, the checkout screen opens with the schedule extras.
                // When it is true, the item-added banner shows instead, naming the favorite.
                if (!shouldGoToHPP) {
                    Intent intent = new Intent(getApplicationContext(), HppCheckoutActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.putExtra("isAsap", isAsap);
                    intent.putExtra("isScheduledTime", isScheduledTime);
                    intent.putExtra("isScheduledDay", isScheduledDay);
                    intent.putExtra("isMakeChanges", isMakeChanges);
                    startActivity(intent);
                } else {
                    showItemAddedDisplay(getString(R.string.itemAddedCaps), String.format(Locale.getDefault(), getString(R.string.favoriteAddedToCart), order.getFavName()));
                }
            }

            @Override
            public void error(Throwable error) {
                hideProgressDialog();

                if (error instanceof SessionExpiredException) {
                    if (CommonUtils.isDebug())
                        LogInstrumentation.e(TAG, "====================createBulkOrder error===================");
                    bus.post(new SessionExpiredEvent());
                } else if (error instanceof ApiException) {
                    ApiError apiException = ((ApiException) error).getFirstChannel();
                    if (apiException.getErrorMessage() != null && !apiException.getErrorMessage().isEmpty()) {
                        showErrorBannerForApiMessage(apiException.getErrorMessage(), apiException.getErrorCode(), favName);
                    } else {
                        // An empty message shows the generic text but keeps the API's error code.
                        showErrorBannerForGeneric(getString(R.string.errorGeneric), apiException.getErrorCode(), favName);
                    }
                } else {
                    showErrorBannerForGeneric(getString(R.string.errorGeneric), "CART_API_ERROR", favName);
                }
            }
        });
    }

    public void createNewOrder(ActiveOrder order, final NewOrderCallback callback) {
        // Runs a NewOrderTask with the order and the checkout flag; its outcome reaches the
        // callback.
        new NewOrderTask(callback, order, isInCheckout()).execute();
    }

    public void proceedToStoreSelectionWithOrder(ActiveOrder isScheduledTimeOrOrder, String isAsapOrTime)
    {
        // The existing-order request code is set, so its dialog result comes back to the
        // SHOW_EXISTING_ORDER_REQUEST_CODE branch.
        getOrderFlow().setDialogRequestCode(SHOW_EXISTING_ORDER_REQUEST_CODE).startWithOrder(true, null, null, isScheduledTimeOrOrder, isAsapOrTime, null);
    }

    /** A DropDownListener around a modal's button listener (the name the payment screens use). */
    public class ModalListenerWrapper extends DropDownListener {
        public ModalListenerWrapper(ModalButtonListener listener) {
            super(listener);
        }
    }

    /**
     * Wraps either a message listener or a modal listener, depending on the constructor used. The
     * other one stays null, and every forward checks for that.
     */
    public class DropDownListener implements DropDownMessageListener, ModalButtonListener {

        private DropDownMessageListener absoluteListener;
        private ModalButtonListener logoListener;

        public DropDownListener(DropDownMessageListener absoluteListener) {
            this.absoluteListener = absoluteListener;
        }

        public DropDownListener(ModalButtonListener logoListener) {
            this.logoListener = logoListener;
        }

        @Override
        public void onPrimaryButtonClick(@NonNull Bundle bundle) {
            if (absoluteListener != null)
                absoluteListener.onPrimaryButtonClick(bundle);
            // hideOnAction true fades the banner out; false removes the popup fragment at once,
            // without animation.
            if (hideOnAction)
                hideDropDownMessage();
            else {
                if (!isFinishing() && getSupportFragmentManager() != null && !getSupportFragmentManager().isDestroyed()) {

                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.popupContainer);
                    if (fragment != null) {
                        ft.remove(fragment);
                        ft.commitAllowingStateLoss();
                    }
                }
            }
            // Cleared here as well, so a following hide is not blocked.
            dropDownAnimating = false;
        }

        @Override
        public void onSecondaryButtonClick() {
            if (absoluteListener != null)
                absoluteListener.onSecondaryButtonClick();
            if (hideOnAction)
                hideDropDownMessage();
            else {
                if (!isFinishing() && getSupportFragmentManager() != null && !getSupportFragmentManager().isDestroyed()) {

                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.popupContainer);
                    if (fragment != null) {
                        ft.remove(fragment);
                        ft.commitAllowingStateLoss();
                    }
                }
            }
            dropDownAnimating = false;
            // Unlike the primary click, this resets hideOnAction for the next banner.
            hideOnAction = false;
        }

        @Override
        public void onModalButtonClick() {
            if (logoListener != null)
                logoListener.onModalButtonClick();
        }

        @Override
        public void onCancel() {
            // Hides first, then tells whichever listener is set.
            hideDropDownMessage();
            if (absoluteListener != null)
                absoluteListener.onCancel();
            if (logoListener != null)
                logoListener.onCancel();
        }

        @Override
        public void onBack() {
            if (logoListener != null)
                logoListener.onBack();
        }
    }

    private void setIsBoostedTrackerPopUpAlreadyShown() {
        UserPreferences.Companion.getInstance().setBoostedTrackerPopUpShown(true);
    }

    @Override
    public void onBackPressed() {
        // While the custom tip fragment is showing, back does nothing. Otherwise the first match
        // is handled: open drawer, biometric prompt, visible banner, and only then the normal back
        // action.
        if (!isCustomTipFragment()) {
            if (isSettingsOpen())
                showSettings(false);
            else if (BiometricHelper.getInstance().isBiometricFragmentAdded(getSupportFragmentManager()))
                BiometricHelper.getInstance().removeBiometricFragment(getSupportFragmentManager(), binding.biometricContainer);
            else if(isDropDownMessageFragmentVisible())
                hideDropDownMessage();
            else
                super.onBackPressed();
        }
    }

    public boolean isCustomTipFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.popupContainer);
        if (fragment instanceof DropDownModalFragment) {
            // True only when the popup slot holds a modal whose inner fragment is a
            // CustomTipFragment.
            return ((DropDownModalFragment) fragment).getDunkinFragment() instanceof CustomTipFragment;
        }
        return false;
    }

    public void hideKeyBoard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = getCurrentFocus();
            // With no focused view, a new unattached View is used, whose window token is null. Any
            // exception is passed to the crash reporter.
            if (view == null) {
                view = new View(this);
            }
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            CrashReporter.logException(e);
        }
    }

    public void initKetch(boolean showConsent) {
        // When the form is to be shown, the spinner covers the wait. onShow or onError hides it
        // sooner, and it is hidden after 7000 ms at the latest. The displayed flag is saved up
        // front.
        if (showConsent) {
            showFragmentProgressDialog("");
            new Handler(Looper.getMainLooper()).postDelayed(this::hideFragmentProgressDialog, 7000L);
            prefs.putBoolean("is_ketch_consent_displayed", true);
        }
        ketch = ConsentClientFactory.INSTANCE.create(this, getSupportFragmentManager(), "YOUR_KETCH_ORG_CODE",
                "YOUR_KETCH_PROPERTY", "production", getKetchListener(showConsent), null,
                ConsentClient.LogLevel.DEBUG);
        ketch.setLanguage("en");
        ketch.setRegion("US");
        String advertisingId = DeviceInfo.getInstance().getAdvertisingId();
        // The client loads only when an advertising id exists; without one it is built and
        // configured but never loaded.
        if (advertisingId != null && !advertisingId.isEmpty()) {
            Map<String, String> identities = new HashMap<>();
            identities.put("aaid", advertisingId);
            ketch.setIdentities(identities);
            ketch.load(true, true, 0, 0);
        }
    }

    private ConsentClient.Listener getKetchListener(boolean showConsent) {
        return new ConsentClient.Listener() {
            @Override
            public void onError(@Nullable String message) {
                hideFragmentProgressDialog();
                // A message equal to the literal text "${event.message}" is not shown.
                if (message != null && !message.equalsIgnoreCase("${event.message}")) {
                    showErrorBannerForGeneric(getString(R.string.errorGeneric) + " - " + message,
                            "SHOW_CONSENT_KETCH_ERROR", getString(R.string.show_ketch_consent));
                }
            }

            @Override
            public void onConsentUpdated(@NonNull ConsentData consent) {
                // Tracked only when the form was asked for, and a purpose missing from the map
                // counts as not granted. All four granted is tracked as accept-all, and only
                // essential services granted is tracked as reject-non-essential. Any other mix is
                // not tracked.
                if (showConsent && consent.getIdentities() != null && consent.getPurposes() != null) {
                    Map<String, Boolean> purposes = consent.getPurposes();
                    Boolean granted = Boolean.TRUE;
                    Boolean notGranted = Boolean.FALSE;
                    boolean analytics = granted.equals(purposes.getOrDefault("analytics", notGranted));
                    boolean personalization = granted.equals(purposes.getOrDefault("personalization", notGranted));
                    boolean essentialServices = granted.equals(purposes.getOrDefault("essential_services", notGranted));
                    boolean behavioralAdvertising = granted.equals(purposes.getOrDefault("behavioral_advertising", notGranted));
                    if (analytics && personalization && essentialServices && behavioralAdvertising) {
                        Analytics.getAnalytics(getApplicationContext())
                                .trackInteraction(Analytics.Key.HOME.value,
                                        Analytics.Key.KETCH_CONSENT_FORM.value,
                                        Analytics.Key.KETCH_CONSENT_ACTION_TYPE_ACCEPT_ALL.value,
                                        null, null, null, null);
                    } else if (!analytics && !personalization && essentialServices && !behavioralAdvertising) {
                        Analytics.getAnalytics(getApplicationContext())
                                .trackInteraction(Analytics.Key.HOME.value,
                                        Analytics.Key.KETCH_CONSENT_FORM.value,
                                        Analytics.Key.KETCH_CONSENT_ACTION_TYPE_REJECT_NON_ESSENTIAL.value,
                                        null, null, null, null);
                    }
                }
            }

            @Override
            public void onShow() {
                if (showConsent) {
                    Analytics.getAnalytics(getApplicationContext())
                            .trackScreen(Analytics.Key.HOME.value, (List) null, (String) null,
                                    Analytics.Key.KETCH_CONSENT_FORM.value, (String) null, (String) null);
                }
                // Showing the form ends the spinner and saves the displayed flag if it was not set
                // yet.
                hideFragmentProgressDialog();
                if (!prefs.getBoolean("is_ketch_consent_displayed", false)) {
                    prefs.putBoolean("is_ketch_consent_displayed", true);
                }
            }

            @Override
            public void onConfigUpdated(@Nullable ConsentConfig config) {
            }

            @Override
            public void onDismiss(@NonNull DismissStatus status) {
            }

            @Override
            public void onEnvironmentUpdated(@Nullable String environment) {
            }

            @Override
            public void onGPPUpdated(@NonNull Map<String, ?> values) {
            }

            @Override
            public void onHasShownExperience() {
            }

            @Override
            public void onIdentitiesUpdated(@Nullable String identities) {
            }

            @Override
            public void onJurisdictionUpdated(@Nullable String jurisdiction) {
            }

            @Override
            public void onRegionInfoUpdated(@Nullable String region) {
            }

            @Override
            public void onTCFUpdated(@NonNull Map<String, ?> values) {
            }

            @Override
            public void onUSPrivacyUpdated(@NonNull Map<String, ?> values) {
            }

            @Override
            public void onWillShowExperience(@NonNull WillShowExperience experience) {
            }
        };
    }

    public void hideBiometricPrompt() {
        BiometricHelper.getInstance().removeBiometricFragment(getSupportFragmentManager(), binding.biometricContainer);
    }

    public void showBiometricPrompt(Bundle loginData, BiometricListener listener) {
        // Adds the biometric fragment to its container with the login data; a back press or
        // hideBiometricPrompt removes it.
        BiometricHelper.getInstance().addBiometricFragment(getSupportFragmentManager(), binding.biometricContainer, loginData, listener);
    }

    public void onCTAClick() {
        // Handles a tap on the checkout banner. A Created or Cancelled order goes to checkout and
        // a Submitted one to the confirmation screen. Any other case, including screens without
        // the banner or already in checkout, falls through to the bottom bar's right action.
        if (canShowBottomCheckout() && !isInCheckout()) {
            ActiveOrder order = CartManager.getInstance().getActiveOrder();
            if (order != null) {
                if (order.getStatus().equalsIgnoreCase("Created") || order.getStatus().equalsIgnoreCase("Cancelled")) {
                    Intent hppCheckoutIntent = new Intent(getApplicationContext(), HppCheckoutActivity.class);
                    hppCheckoutIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    hppCheckoutIntent.putExtra("isAsap", false);
                    hppCheckoutIntent.putExtra("isScheduledTime", CartManager.getInstance().getScheduledTime());
                    hppCheckoutIntent.putExtra("isScheduledDay", CartManager.getInstance().getScheduledDay());
                    startActivity(hppCheckoutIntent);
                    return;
                } else if (order.getStatus().equalsIgnoreCase("Submitted")) {
                    Intent confirmIntent = new Intent(DunkinActivity.this, ConfirmationActivity.class);
                    confirmIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(confirmIntent);
                    return;
                }
            }
        }
        onBottomBarRightClicked();
    }

    public void onOrderClick(String menuType) {
        onOrderClick(null, null, null, menuType, false);
    }

    public void onOrderClick(String menuType, String favitemName, String favcatName) {
        onOrderClick(null, null, null, menuType, false, favitemName, favcatName);
    }

    public void onOrderClick(String menuItem, String menuName, String menuCategory, String menuType, boolean needVariantId) {
        onOrderClick(menuItem, menuName, menuCategory, menuType, needVariantId, null, null);
    }

    public void onOrderClick(String menuItem, String menuName, String menuCategory, String menuType, boolean needVariantId, String favitemName, String favcatName) {
        String disabledDescription = DunkinSettingsManager.getInstance().getDisabledOnTheGoOrderingTileError();
        // A configured disabled-tile message stops ordering before any navigation.
        if (!TextUtils.isEmpty(disabledDescription)) {
            showPopupMessage(disabledDescription);
            return;
        }

        headToOTGO(menuItem, menuName, menuCategory, menuType, null, needVariantId, favitemName, favcatName);
    }

    public void headToOTGO(String deepLinkItemName, String deepLinkTypeName, boolean needVariantId) {
        // Deep-link only; the menu fields are null.
        headToOTGO(null, null, null, deepLinkItemName, deepLinkTypeName, needVariantId);
    }

    public void headToOTGO(String menuItem, String menuName, String menuCategory, String deepLinkItemName, String deepLinkTypeName, boolean needVariantId) {
        headToOTGO(menuItem, menuName, menuCategory, deepLinkItemName, deepLinkTypeName, needVariantId, null, null);
    }

    public void headToOTGO(String menuItem, String menuName, String menuCategory, String deepLinkItemName, String deepLinkTypeName, boolean needVariantId, String favitemName, String favcatName) {
        if (canOrder()) {

            // Without a variant id, the order flow starts with the existing-order request code and
            // menuCategory as its deep link value. With one, a NeedVariantIdEvent is posted for
            // its subscribers instead.
            if (!needVariantId) {
                getOrderFlow().setDialogRequestCode(SHOW_EXISTING_ORDER_REQUEST_CODE).setDeeplinkVariable(menuCategory).start(true, menuItem, menuName, null, deepLinkItemName, deepLinkTypeName, favitemName, favcatName);
            } else if (needVariantId) {
                bus.post(new NeedVariantIdEvent());
            } else {
                StoreManager.getInstance().clearSelection();
                onMenuNavigate(MenuScreenActivity.class, new Bundle(), false);
            }
        } else if (settingsOpen)
            hideDrawer();
    }

    protected void hideDrawer() {
        Handler handler = new Handler(Looper.getMainLooper());
        // Closes the drawer with its normal animation after 200 ms.
        handler.postDelayed(() -> showSettings(false), 200);
    }

    /**
     * Decides whether this screen shows the checkout banner in showOrderBanner, and whether
     * onCTAClick routes banner taps to checkout.
     */
    protected abstract boolean canShowBottomCheckout();
}
