/*
 * Shows the menu in one of two modes. It is a plain menu when ordering is off or the
 * "nonOrderMenu" extra is set, and otherwise an ordering screen with a store header and three
 * tabs: menu, favorites and recent. onCreate and onNewIntent read the launch extras and may
 * forward at once to a category or item screen. They then either put a MenuFragment in the
 * container, or build the store header and select a tab, which swaps fragments through
 * selectMenuTab. Bus events, activity results and the add-to-order callback keep the cart bar, the
 * header's store and the recent list in step with the active order. The currentTab field, written
 * only by selectMenuTab, decides whether the cart bar shows, and the bus is registered in onCreate
 * and unregistered in onDestroy.
 */
package com.ixverix.android.dunkindonuts.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.data.DunkinOrder;
import com.ixverix.android.dunkindonuts.data.DunkinStore;
import com.ixverix.android.dunkindonuts.fragments.FavoriteOrdersFragment;
import com.ixverix.android.dunkindonuts.fragments.MenuFragment;
import com.ixverix.android.dunkindonuts.fragments.RecentOrdersFragment;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.menu.MenuManager;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.dunkinbrands.otgo.R;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import common.ActiveOrderRetrievedEvent;
import core.AddRecentOrdersTask;
import common.AddToOrderListener;
import o.AnalyticsEvents;
import common.AnalyticsTracker;
import common.ApiClient;
import common.ApiException;
import common.AuthenticationRequiredEvent;
import common.ItemSelectionListener;
import common.CheckoutListener;
import common.ClearStatusPopupsEvent;
import common.DataLoadFinishedEvent;
import common.DataLoadInitializedEvent;
import common.DunkinOrderManager;
import com.ixverix.android.dunkindonuts.fragments.DropDownMessageFragment;
import app.ErrorResponse;
import common.ForcedUpgradeEvent;
import common.GoogleApiHelper;
import common.MaintenanceModeEvent;
import common.MenuLayoutBinding;
import common.MessageBus;
import app.NetworkException;
import common.NewVersionAvailableEvent;
import common.OnTheGoEnabledEvent;
import o.OrderManager;
import common.PermissionUtils;
import o.SessionManager;
import common.StoreActionListener;
import o.StoreManager;
import common.Subscriber;
import common.TopBarListener;
import common.TopBarTab;
import app.StoreChangeListener;
import o.Store;
import o.StoreUtils;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import common.UserDataRetrievedEvent;

import org.json.JSONObject;

@Instrumented
public class MenuActivity extends DunkinActivity implements StoreActionListener, View.OnClickListener, CheckoutListener, ItemSelectionListener, StoreChangeListener, AddToOrderListener {

    /**
     * Filled by the component's inject call in onCreate, so it is null until then; every post and
     * the register and unregister calls rely on that order.
     */
    @Inject
    public MessageBus bus;
    /**
     * Set in inflate from the menu_layout layout. onCreate reads its store header right after
     * super.onCreate, so the layout must be inflated by then.
     */
    private MenuLayoutBinding binding;
    /**
     * True only until tab 0 is first selected. Later MenuFragment instances are created without
     * the list animation.
     */
    private boolean menuFragmentShown = true;
    /**
     * Tab index, with 0 for menu, 1 for favorites and 2 for recent. It starts at 0, and
     * isCartEnabled hides the cart only while it is 2.
     */
    private int currentTab;
    /**
     * While true, a cancelled result for request 3 leaves this screen open instead of finishing
     * it.
     */
    private boolean keepOpenOnCancel = true;
    /**
     * Taken from the launch intent and again from each new intent. Every mode check (title, tabs,
     * cart, top bar) combines it with the app-wide ordering flag.
     */
    private boolean nonOrderMenu;
    /**
     * An id passed by the caller; onCreate looks it up in the menu and opens that item's screen on
     * top of this one.
     */
    private String menuItemId;
    /**
     * A category passed by the caller; when set it takes precedence over the item id and opens the
     * secondary menu.
     */
    private String menuCategory;

    /**
     * Written by handleError for two item-availability error codes, and read when an add fails
     * with code 1 to choose between the server message and a generic error.
     */
    private boolean itemUnavailable;

    protected boolean isBackEnabled() {
        return true;
    }

    /**
     * Shows the checkout bar only when the cart is enabled (any tab but recent) and the active
     * order's status is "Created". Otherwise it hides the bar and pins the bottom container to the
     * parent's bottom edge. The order banner is refreshed in every case.
     */
    protected void updateCartBar() {
        DunkinOrder order = OrderManager.getInstance().getActiveOrder();
        if (isCartEnabled()) {
            if (order != null && order.getStatus().equalsIgnoreCase("Created")) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) baseBinding.bottomContainer.getLayoutParams();
                // Moves the bottom container above the checkout container so the bar does not
                // cover it.
                params.addRule(RelativeLayout.ABOVE, R.id.checkoutContainer);
                baseBinding.bottomContainer.setLayoutParams(params);

                baseBinding.checkoutBar.setVisibility(View.VISIBLE);
                if (OrderManager.getInstance().getActiveOrder().getItems() != null) {
                    double total = OrderManager.getInstance().getActiveOrder().getTotal();
                    // Counts units, not lines: two items with quantities 2 and 3 show 5.
                    int count = 0;
                    for (MenuItem item : OrderManager.getInstance().getActiveOrder().getItems()) {
                        count = count + item.getQuantity();
                    }
                    baseBinding.cartCount.setText(String.valueOf(count));

                    // A zero total hides the price with INVISIBLE, so its space is kept, yet the
                    // formatted text is still set below.
                    if (total <= 0) {
                        baseBinding.cartPrice.setVisibility(View.INVISIBLE);
                    } else {
                        baseBinding.cartPrice.setVisibility(View.VISIBLE);
                    }
                    baseBinding.cartPrice.setText(String.format(Locale.getDefault(), getString(R.string.priceDisplay), total));
                }
            } else {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) baseBinding.bottomContainer.getLayoutParams();
                // Passing 0 as the anchor clears the ABOVE rule set in the other branch before the
                // container is pinned to the bottom.
                params.addRule(RelativeLayout.ABOVE,0);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                baseBinding.bottomContainer.setLayoutParams(params);

                baseBinding.checkoutBar.setVisibility(View.GONE);
            }
        }
        showOrderBanner();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so overrides that test nonOrderMenu answer
        // for the launch mode during the base setup.
        nonOrderMenu = getIntent().getBooleanExtra("nonOrderMenu", false);
        menuItemId = getIntent().getStringExtra("menuItem");
        menuCategory = getIntent().getStringExtra("menuCategory");
        super.onCreate(savedInstanceState);
        // The base screen no longer holds a tile list (the home screen's tiles have their own
        // listener), so MenuTileListener is not registered here.
        // Injection has to come before bus.register, because bus is the injected field.
        DunkinApplication.getInstance().getAppComponent().inject(this);
        bus.register(this);
        baseBinding.swipeRefresh.setEnabled(true);
        // The spinner is stopped at once. The refresh goes to whichever fragment now fills the
        // container, and any other fragment type ignores the gesture.
        baseBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                baseBinding.swipeRefresh.setRefreshing(false);
                Fragment current = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
                if (current instanceof MenuFragment) {
                    ((MenuFragment) current).refreshStore(DunkinOrderManager.getInstance().getOrderType());
                } else if (current instanceof RecentOrdersFragment) {
                    ((RecentOrdersFragment) current).refreshList();
                } else if (current instanceof FavoriteOrdersFragment) {
                    ((FavoriteOrdersFragment) current).refreshList();
                }
            }
        });

        // The forwarded screen is started while this one is still being built underneath, so going
        // back from it lands on this menu.
        if (menuCategory != null) {
            Intent intent = new Intent(this, SecondaryMenuActivity.class);
            intent.putExtra("menuCategory", menuCategory);
            intent.putExtra("nonOrderMenu", nonOrderMenu);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.nothing);
        } else if (menuItemId != null) {
            // If the id is not in the menu, nothing is started and only this screen shows.
            MenuItem mi = MenuManager.getInstance().findMenuItem(menuItemId);
            Intent intent = new Intent(this, MenuItemActivity.class);
            intent.putExtra("nonOrderMenu", nonOrderMenu);
            if (mi != null) {
                JSONObject json = mi.toJsonObject();
                intent.putExtra("menuItem",
                                json instanceof JSONObject ? JSONObjectInstrumentation.toString((JSONObject) json) : json.toString());
                // For this one item id, the first order line with the same id is also passed, as
                // the item to edit, along with an isDonuts flag. Without a match, a fresh item
                // screen opens.
                if (mi.getId().equalsIgnoreCase("1001201")){
                    DunkinOrder order = OrderManager.getInstance().getActiveOrder();
                    if (order != null && order.getItems() != null){
                        for (MenuItem item: order.getItems()){
                            if (item.getId().equalsIgnoreCase("1001201")){
                                json = item.toJsonObject();
                                intent.putExtra("itemToBeEdited",
                                                   json instanceof JSONObject ? JSONObjectInstrumentation.toString((JSONObject) json) : json.toString());
                                intent.putExtra("isDonuts", true);
                                break;
                            }
                        }
                    }
                }
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.nothing);
            }
        }

        // Plain mode: a single MenuFragment with no tabs, no action button and a hidden store
        // header.
        if (!DunkinApplication.getInstance().isOrderingEnabled() || nonOrderMenu) {
            MenuFragment fragment = MenuFragment.makeInstance(null);
            fragment.setIsNonOrderMenu(nonOrderMenu);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                    .beginTransaction();
            fragmentTransaction.replace(R.id.fragmentContainer, fragment);
            fragmentTransaction.commit();
            setActionIcon(0);
            setActionText(null);
            binding.storeHeader.setVisibility(View.GONE);
        } else {
            setupStoreHeader();
            // The "menuTab" extra picks the starting tab and defaults to the menu tab.
            selectTab(getIntent().getIntExtra("menuTab", 0));
        }

        // Shows any "itemAddedMsg" the launch intent carries.
        handleIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Only the mode flag is re-read here; the item and category extras are handled only in
        // onCreate, so a new intent never forwards to another screen.
        nonOrderMenu = intent.getBooleanExtra("nonOrderMenu", false);
        super.onNewIntent(intent);
        baseBinding.swipeRefresh.setEnabled(true);
        // Replaces the listener set in onCreate. A pull now rebuilds the current tab's fragment
        // through selectMenuTab instead of asking the fragment to refresh itself.
        baseBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                selectMenuTab(currentTab);
                baseBinding.swipeRefresh.setRefreshing(false);
            }
        });
        if (!DunkinApplication.getInstance().isOrderingEnabled() || nonOrderMenu) {
            MenuFragment fragment = MenuFragment.makeInstance(null);
            fragment.setIsNonOrderMenu(nonOrderMenu);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fragmentContainer, fragment);
            fragmentTransaction.commit();
            setActionIcon(0);
            setActionText(null);
            binding.storeHeader.setVisibility(View.GONE);
        } else {
            setupStoreHeader();
            selectTab(intent.getIntExtra("menuTab", 0));
        }

        handleIntent(intent);
    }

    /**
     * Does nothing without a selected store, so the header then keeps its layout defaults.
     */
    private void setupStoreHeader() {
        if (StoreManager.getInstance().getSelectedStore() != null) {
            binding.storeHeader.setBackground(getHeaderBackground());
            binding.storeHeader.setExpandedBackground(getHeaderImageId());
            binding.storeHeader.setText(getTitleText());
            binding.storeHeader.setExpandedText(getHeaderTitle());
            binding.storeHeader.setIsExpanded(false);
            // The tab list is copied, and null in plain mode gives a header with no tabs.
            binding.storeHeader.setTabs(createTabs() != null ? new ArrayList<>(createTabs()) : null);
            binding.storeHeader.setStoreChangeListener(this);
            binding.storeHeader.setListener(new TopBarListener() {
                @Override
                public void onLeftImageClick() {

                }

                @Override
                public void onRightImageClick() {
                    // The same action is tracked with a flag for whether the user is signed in.
                    if (SessionManager.getInstance().isLoggedIn()) {
                        AnalyticsTracker.getInstance(MenuActivity.this).track(AnalyticsTracker.Action.ADD_ITEMS, true);
                    } else {
                        AnalyticsTracker.getInstance(MenuActivity.this).track(AnalyticsTracker.Action.ADD_ITEMS, false);
                    }
                    // CLEAR_TOP with SINGLE_TOP returns to a running home screen and closes the
                    // screens above it, this one included.
                    Intent intent = new Intent(MenuActivity.this, HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            });

            binding.storeHeader.setRightImage(getResources().getDrawable(R.drawable.delete_brown, null));
            // If the client is not yet connected, getCurrentLocation returns null and the header
            // gets the store without a location.
            GoogleApiClient mGoogleApiClient = GoogleApiHelper.getClient(this, null, null);
            binding.storeHeader.setStoreInfo(selectedStoreInfo(), getCurrentLocation(mGoogleApiClient));
        }
    }

    /**
     * Either location permission is enough. The result is the fused provider's last known fix,
     * which may itself be null, and null also comes back without permission or a connected client.
     */
    private Location getCurrentLocation(GoogleApiClient mGoogleApiClient) {
        if (PermissionUtils.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ||
                    PermissionUtils.checkPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                return LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            }
        }
        return null;
    }

    /**
     * Selection goes through the header, which calls the chosen tab's listener, selectMenuTab.
     */
    protected void selectTab(int position) {
        binding.storeHeader.selectTab(position);
    }

    @Override
    protected int getSelectedTab(){
        return binding.storeHeader.getSelectedTab();
    }

    @Override
    protected void inflate(ViewGroup parent) {
        // The true flag attaches the inflated menu layout straight to the parent the base class
        // passes in.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.menu_layout, parent, true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pull-to-refresh is re-enabled only in ordering mode; onPause, onStop and onDestroy
        // switch it off.
        if (DunkinApplication.getInstance().isOrderingEnabled() && !nonOrderMenu) {
            baseBinding.swipeRefresh.setEnabled(true);
        }
        AnalyticsTracker.getInstance(this).startSession();
        AnalyticsTracker.getInstance(this).setScreen(AnalyticsTracker.Screen.MAIN_MENU);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (baseBinding.swipeRefresh.isEnabled()) {
            baseBinding.swipeRefresh.setEnabled(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (DunkinApplication.getInstance().isOrderingEnabled() && !nonOrderMenu) {
            baseBinding.swipeRefresh.setEnabled(true);
        }
        DunkinStore store = StoreManager.getInstance().getSelectedStore();
        // The header is refreshed only when the selected store's id differs from the one it shows,
        // for example after the store was changed on another screen.
        if (store != null && !store.getStoreId().equals(binding.storeHeader.getStoreId())) {
            GoogleApiClient mGoogleApiClient = GoogleApiHelper.getClient(this, null, null);
            binding.storeHeader.setStoreInfo(selectedStoreInfo(), getCurrentLocation(mGoogleApiClient));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (baseBinding.swipeRefresh.isEnabled()) {
            baseBinding.swipeRefresh.setEnabled(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (baseBinding.swipeRefresh.isEnabled()) {
            baseBinding.swipeRefresh.setEnabled(false);
        }
        // Matches the register in onCreate, so no more events reach this destroyed instance.
        bus.unregister(this);
    }

    @Override
    public void onBackPressed() {
        // Back is always tracked for the add-items action. If the add-to-order drop-down is
        // visible, it is tracked again for the item-added action.
        if (SessionManager.getInstance().isLoggedIn()) {
            AnalyticsTracker.getInstance(this).trackBack(AnalyticsTracker.Action.ADD_ITEMS, true);
        } else {
            AnalyticsTracker.getInstance(this).trackBack(AnalyticsTracker.Action.ADD_ITEMS, false);
        }
        DropDownMessageFragment addToOrderDropdown = (DropDownMessageFragment) getSupportFragmentManager().findFragmentByTag("DropDownMessageFragment");
        if (addToOrderDropdown != null && addToOrderDropdown.isVisible()) {
            if (SessionManager.getInstance().isLoggedIn()) {
                AnalyticsTracker.getInstance(this).trackBack(AnalyticsTracker.Action.ITEM_ADDED, true);
            } else {
                AnalyticsTracker.getInstance(this).trackBack(AnalyticsTracker.Action.ITEM_ADDED, false);
            }
        }
        // An open settings panel is closed by back instead of leaving the screen.
        if (isSettingsOpen()) {
            showSettings(false);
        } else {
            baseBinding.swipeRefresh.setEnabled(false);
            if (nonOrderMenu){
                trackEvent(AnalyticsEvents.Back._menu_back);
            } else {
                trackEvent(AnalyticsEvents.Back._order_back);
            }
            super.onBackPressed();
        }
    }

    /*
     * events
     */

    @Override
    @Subscriber
    public void onDataLoadInitializedEvent(DataLoadInitializedEvent event) {
        showDataLoadingDialog();
    }

    @Override
    @Subscriber
    public void onDataLoadFinishedEvent(DataLoadFinishedEvent event) {
        hideDataLoadingDialog();
        // The activity is rebuilt so its header, tabs and fragments are made again from the
        // freshly loaded data.
        recreate();
    }

    @Override
    @Subscriber
    public void onActiveOrderRetrievedEvent(ActiveOrderRetrievedEvent event) {
        // Every refresh of the active order redraws the cart bar.
        updateCartBar();
    }

    protected boolean isCartHidden() {
        // True in plain mode, whether from the app-wide ordering flag or this screen's extra.
        return !DunkinApplication.getInstance().isOrderingEnabled() || nonOrderMenu;
    }

    protected boolean isNonOrderMenu() {
        return nonOrderMenu;
    }

    /**
     * Also sets the window title as a side effect, so each call updates it to match the mode.
     */
    protected String getTitleText() {
        if (!DunkinApplication.getInstance().isOrderingEnabled() || nonOrderMenu) {
            this.setTitle(R.string.menuAndNutrition);
            return getString(R.string.menuAndNutrition);
        } else {
            this.setTitle(R.string.addItems);
            return getString(R.string.addItems);
        }
    }

    protected String getHeaderTitle() {
        return !DunkinApplication.getInstance().isOrderingEnabled() || nonOrderMenu ? getString(R.string.menuAndNutrition) : getString(R.string.addItems);
    }

    /**
     * The list order fixes the indices: menu is 0, favorites 1 and recent 2, matching the cases in
     * selectMenuTab.
     */
    protected List<TopBarTab> createTabs() {
        // A tap on a tab (or selectTab) selects it through selectMenuTab with its index.
        List<TopBarTab> tabs = new ArrayList<>();
        TopBarTab itemCat = new TopBarTab(getResources().getString(R.string.menuCaps), this::selectMenuTab);
        TopBarTab itemFav = new TopBarTab(getResources().getString(R.string.favorites_uppercase), this::selectMenuTab);
        TopBarTab itemRecent = new TopBarTab(getResources().getString(R.string.recent), this::selectMenuTab);

        tabs.add(itemCat);
        tabs.add(itemFav);
        tabs.add(itemRecent);

        // In plain mode the tabs are built and then dropped, and null tells the header to show
        // none.
        return !DunkinApplication.getInstance().isOrderingEnabled() || nonOrderMenu ? null : tabs;
    }

    protected int getHeaderBackground() {
        return R.drawable.menu_header_background;
    }

    protected int getHeaderImageId() {
        return 0;
    }

    protected String getSubtitle() {
        return null;
    }

    protected int getDropdownIcon() {
        return R.drawable.dd_menu;
    }

    protected String getSecondarySubtitle() {
        return null;
    }

    protected int getSecondaryIconId() {
        return 0;
    }

    protected void onDropdownToggled(){
        showSettings(!isSettingsOpen());
    }

    protected boolean isCartEnabled(){
        // Hidden only on the recent tab (index 2), where the bottom button adds the selected items
        // instead.
        return currentTab != 2;
    }

    protected boolean hasDropdown(){
        return true;
    }

    protected boolean isSecondaryHeader() {
        return false;
    }

    /**
     * currentTab is stored before the switch so that updateCartBar and isCartEnabled see the new
     * tab. Indices outside 0–2 change only currentTab.
     */
    public void selectMenuTab(int index) {
        currentTab = index;
        switch (index) {
            case 0:
                MenuFragment fragment = MenuFragment.makeInstance(null);
                // menuFragmentShown is true only the first time, so only the first menu fragment
                // animates its list.
                fragment.setAnimate(menuFragmentShown);
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fragmentContainer, fragment);
                fragmentTransaction.commit();
                setActionIcon(0);
                setActionText(null);
                menuFragmentShown = false;
                // The cart bar is redrawn on the menu and favorites tabs but not on the recent
                // tab, where the bottom container is moved above the bottom button instead.
                updateCartBar();
                baseBinding.checkoutButton.setVisibility(View.GONE);
                break;
            case 1:
                FavoriteOrdersFragment ordersFragment = FavoriteOrdersFragment.makeInstance(this, 0);
                FragmentTransaction favoritesFragmentTransaction = getSupportFragmentManager().beginTransaction();
                favoritesFragmentTransaction.replace(R.id.fragmentContainer, ordersFragment);
                favoritesFragmentTransaction.commit();
                setActionIcon(0);
                setActionText(null);
                updateCartBar();
                baseBinding.checkoutButton.setVisibility(View.GONE);
                break;
            case 2:
                // This activity is passed twice to the factory, as it implements several of the
                // listener roles the fragment reports to.
                RecentOrdersFragment recentOrdersFragment = RecentOrdersFragment.Companion.makeInstance(this, null, this);
                FragmentTransaction recentOrdersFragmentTransaction = getSupportFragmentManager().beginTransaction();
                recentOrdersFragmentTransaction.replace(R.id.fragmentContainer, recentOrdersFragment);
                recentOrdersFragmentTransaction.commit();
                setActionIcon(0);
                setActionText(null);
                // Keeps the list above the bottom button, which the recent tab uses for adding the
                // selected items to the order.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) baseBinding.bottomContainer.getLayoutParams();
                params.addRule(RelativeLayout.ABOVE, R.id.bottomCTA);
                baseBinding.bottomContainer.setLayoutParams(params);
                baseBinding.checkoutButton.setVisibility(View.GONE);
                baseBinding.bottomButton.setText(R.string.addItems);
                break;
        }
    }

    /**
     * Acts only while the recent list fills the container and a store is selected, and only if
     * isOrderAllowed(false) passes. With no items selected, it shows a modal asking for at least
     * one instead of starting the task.
     */
    protected void addRecentOrdersToCart(){
        Fragment recentOrders = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (recentOrders instanceof RecentOrdersFragment && StoreManager.getInstance().getSelectedStore() != null) {
            if (isOrderAllowed(false)) {
                List<MenuItem> items = ((RecentOrdersFragment) recentOrders).getSelectedItems();
                if (items.size() > 0) {
                    AnalyticsEvents.getInstance().track(this, "order_add");
                    // The task gets this activity, which implements AddToOrderListener.
                    AddRecentOrdersTask task = new AddRecentOrdersTask(this, items);
                    task.execute();
                } else {
                    Intent intent = new Intent(this, ModalActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putString("title", getString(R.string.addToOrder));
                    bundle.putString("message", getString(R.string.pleaseSelectAtLeastOne));
                    bundle.putString("bottomButtonText", getString(R.string.ok));
                    // The modal's type and the arguments bundle are read by ModalActivity, whose
                    // code is not shown here.
                    intent.putExtra("type", 17);
                    intent.putExtra("args", bundle);
                    startActivity(intent);
                }
            }
        }
    }

    public void onOrderRetry() {
        // A retry adds the selected recent items again.
        addRecentOrdersToCart();
    }

    /*
     * listeners
     */

    public void handleError(Throwable throwable) {
        // A network failure hides the loading view and asks for sign-in through the bus. The
        // method does not return there, so the ApiException check below still runs.
        if (throwable instanceof NetworkException) {
            hideLoading();
            bus.post(new AuthenticationRequiredEvent());
        }
        if (throwable instanceof ApiException) {
            ApiException ex = (ApiException) throwable;
            ErrorResponse errorResponse = ex.getErrorResponse();
            // Only the two item-availability codes touch the flag: an empty or missing message
            // sets it true and a message sets it false. Other codes leave its last value.
            if (errorResponse.getCode() != null &&
                        (errorResponse.getCode().equals(getString(R.string.errorItemsNotAvailableCode)) ||
                        errorResponse.getCode().equals(getString(R.string.errorOrderItemUnavailable)))) {
                if (!(errorResponse.getMessage() == null || errorResponse.getMessage().length() <= 0)) {
                    itemUnavailable = false;
                } else {
                    itemUnavailable = true;
                }
            }
        }
    }

    public void onStoreChangeRequested() {
        openMap();
    }

    @Override
    public void onAddToOrderResult(boolean success, int code, String message, List<MenuItem> itemsAdded) {
        hideLoading();
        selectTab(0);
        if (success) {
            // Marks the cart dirty and posts the order-refresh event, so every subscriber,
            // including this screen's cart bar, redraws.
            DunkinSettingsManager.getInstance().setCartDirty(true);
            bus.post(new ActiveOrderRetrievedEvent());
            if (itemsAdded != null && itemsAdded.size() > 0) {
                StringBuilder added = new StringBuilder();
                // For one item, the "has"/"have" verb follows its quantity; a quantity of 1 gives
                // "has" and a quantity of 2 gives "have".
                if (itemsAdded.size() == 1) {
                    MenuItem item = itemsAdded.get(0);
                    added.append(String.format(Locale.getDefault(), getString(R.string.itemAdded), item.getQuantity() + " " + item.getName() + " "));
                    added.append(String.format(Locale.getDefault(), getString(R.string.hasBeenAdded), item.getQuantity() != 1 ? getString(R.string.have) : getString(R.string.has)));
                } else if (itemsAdded.size() <= 2) {
                    for (MenuItem item : itemsAdded) {
                        added.append(String.format(Locale.getDefault(), getString(R.string.itemAdded), item.getQuantity() + " " + item.getName()));
                        added.append("\n");
                    }
                    added.append(String.format(Locale.getDefault(), getString(R.string.hasBeenAdded), getString(R.string.have)));
                } else {
                    // Three or more items show the first one and a count of the rest; four items
                    // give "andMore" with 3.
                    MenuItem item = itemsAdded.get(0);
                    added.append(item.getQuantity() + " " + item.getName());
                    added.append("\n");
                    added.append(String.format(Locale.getDefault(), getString(R.string.andMore), itemsAdded.size() - 1));
                }
                showErrorDialog(added.toString(), getString(R.string.itemAddedCaps));
            }
            // A server message is shown as well, even when the items were added.
            if (message != null) {
                showError(message);
            }
            Fragment recentOrders = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            if (recentOrders instanceof RecentOrdersFragment) {
                ((RecentOrdersFragment) recentOrders).refreshList();
            }
            AnalyticsTracker.getInstance(this).
                    trackOrderAdded();
        } else {
            switch (code) {
                case 0:
                    showError(getString(R.string.errorOrderWithNoStoreSelected));
                    break;
                case 1:
                    // With the flag false, the cart is refreshed if the order is still "Created",
                    // the recent list is reloaded and the server message is shown. With the flag
                    // true, only a generic error shows.
                    if (!itemUnavailable) {
                        DunkinOrder order = OrderManager.getInstance().getActiveOrder();
                        if (order != null && order.getStatus().equalsIgnoreCase("Created")) {
                            bus.post(new ActiveOrderRetrievedEvent());
                        }
                        Fragment recentOrders = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
                        ((RecentOrdersFragment) recentOrders).refreshList();
                        showError(message);
                    } else {
                        showError(getString(R.string.errorGeneric));
                    }
                    break;
                case 2:
                    // Without a "Created" active order only the message shows; otherwise the cart
                    // and the recent list are refreshed first.
                    if (OrderManager.getInstance().getActiveOrder() == null ||
                                !OrderManager.getInstance().getActiveOrder().getStatus().equalsIgnoreCase("Created")) {
                        showError(message);
                    } else {
                        DunkinOrder order = OrderManager.getInstance().getActiveOrder();
                        if (order != null && order.getStatus().equalsIgnoreCase("Created")) {
                            bus.post(new ActiveOrderRetrievedEvent());
                        }
                        Fragment recentOrders = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
                        ((RecentOrdersFragment) recentOrders).refreshList();
                        showError(message);
                    }
                    return;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Any click this activity handles as a listener brings back the menu tab.
        selectTab(0);
    }

    public void setAddToOrderMode(boolean on) {
        // On: the action button shows an arrow and the add-to-order label. Off: both are cleared,
        // which hides the bottom button.
        if (on) {
            setActionIcon(R.drawable.pink_arrow_right);
            setActionText(getString(R.string.add_to_order));
        } else {
            setActionIcon(0);
            setActionText(null);
        }
    }

    /*
     * events
     */

    @Override
    @Subscriber
    public void onOnTheGoEnabledEvent(OnTheGoEnabledEvent event) {
        // The status events below only pass on to the base screen's shared handlers.
        handleOnTheGoEnabled();
    }

    @Override
    @Subscriber
    public void onMaintenanceModeEvent(MaintenanceModeEvent event) {
        handleMaintenanceMode();
    }

    @Override
    @Subscriber
    public void onForcedUpgradeEvent(ForcedUpgradeEvent event) {
        showForcedUpgradeDialog();
    }

    @Override
    @Subscriber
    public void onNewVersionAvailableEvent(NewVersionAvailableEvent event) {
        showNewVersionAvailableDialog();
    }

    @Subscriber
    @Override
    public void onClearStatusPopupsEvent(ClearStatusPopupsEvent event) {
        clearStatusPopups();
    }

    @Subscriber
    public void onUserDataRetrievedEvent(UserDataRetrievedEvent event) {
        // Redraws the side menu with the user data just loaded.
        updateHamburgerMenu();
    }

    public void setCheckoutVisible(List<MenuItem> items) {
        // Shows the checkout button only for a non-empty list; null and empty both hide it.
        if (items != null && items.size() > 0) {
            baseBinding.checkoutButton.setVisibility(View.VISIBLE);
        } else {
            baseBinding.checkoutButton.setVisibility(View.GONE);
        }
    }

    public void hideCheckout() {
        baseBinding.checkoutButton.setVisibility(View.GONE);
    }

    // intents and activity results

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 0 with result 257 refreshes the cart and returns to the menu tab, while result
        // 258 opens checkout, bringing a running one to the front.
        if (requestCode == 0) {
            if (resultCode == 257) {
                bus.post(new ActiveOrderRetrievedEvent());
                selectTab(0);
            } else if (resultCode == 258) {
                Intent intent = new Intent(this, CheckoutActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }
        } else if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                openMap();
            } else {
                if (!keepOpenOnCancel) {
                    finish();
                }
            }
        } else if (requestCode == 4) {
            hideLoading();
            if (resultCode == RESULT_OK) {
                GoogleApiClient mGoogleApiClient = GoogleApiHelper.getClient(this, null, null);
                binding.storeHeader.setStoreInfo(selectedStoreInfo(), getCurrentLocation(mGoogleApiClient));
                DunkinOrder order = OrderManager.getInstance().getActiveOrder();
                if (order != null) {
                    if (OrderManager.getInstance().getActiveOrder().getTotal() <= 0) {
                        baseBinding.cartPrice.setVisibility(View.INVISIBLE);
                    } else {
                        baseBinding.cartPrice.setVisibility(View.VISIBLE);
                    }
                    baseBinding.cartPrice.setText(String.format(Locale.getDefault(), getString(R.string.priceDisplay), order.getTotal()));
                }
            }
        } else if (requestCode == 5 &&
                           data != null) {
            handleIntent(data);
        } else if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                onActivityResult(3, RESULT_OK, null);
            } else {
                finish();
            }
        }
    }

    private void openMap() {
        // The extras ask the map to change the store for ordering on its first tab, and request
        // code 4 sends the result to the matching branch of onActivityResult.
        Intent mapIntent = new Intent(this, MapActivity.class);
        mapIntent.putExtra("isChanging", true);
        mapIntent.putExtra("isOrder", true);
        mapIntent.putExtra("mapTab", 0);
        startActivityForResult(mapIntent, 4);
        overridePendingTransition(R.anim.slide_in_right, R.anim.nothing);
    }

    /** The selected store as the store header shows it (the cached store of the same id). */
    private Store selectedStoreInfo() {
        DunkinStore store = StoreManager.getInstance().getSelectedStore();
        // Null when no store is selected; the returned store comes from the cache by id and can
        // differ from the manager's object.
        return store != null ? StoreUtils.findCachedStore(store.getStoreId()) : null;
    }

    /** The store header's store line was tapped. */
    @Override
    public void onStoreChange() {
        onStoreChangeRequested();
    }

    /**
     * The selection of the recent items changed: the add-to-order button shows while any item is
     * selected.
     */
    @Override
    public void setChildClickable(boolean clickable) {
        Fragment recentOrders = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (recentOrders instanceof RecentOrdersFragment) {
            // An empty selection turns add-to-order mode off, which hides the bottom button.
            setAddToOrderMode(!((RecentOrdersFragment) recentOrders).getSelectedItems().isEmpty());
        }
    }

    /** The action button's icon (0 for none). */
    private void setActionIcon(int icon) {
        setBottomBarRightImage(icon);
    }

    /** The action button is the bottom CTA: a text shows it with that label, null hides it. */
    private void setActionText(String text) {
        if (text != null) {
            showBottomCTA(text);
        } else {
            hideBottomCTA();
        }
    }

    /**
     * An "itemAddedMsg" extra (sent back by the item screens) is shown once as the item-added
     * message.
     */
    private void handleIntent(Intent intent) {
        String message = intent != null ? intent.getStringExtra("itemAddedMsg") : null;
        if (message != null) {
            // The extra is removed once shown, so a later handleIntent on the same Intent object
            // shows nothing.
            intent.removeExtra("itemAddedMsg");
            showItemAddedDisplay(getString(R.string.itemAddedCaps), message);
        }
    }

    private void trackEvent(Object event) {
        // Both kinds of event go to the same analytics singleton.
        AnalyticsEvents.getInstance().track(this, event);
    }

    private void showAlert(String message) {
        showErrorDialog(message);
    }

    /** Opens sign-in, reusing a running sign-in screen. */
    private void startLogin() {
        Intent loginIntent = new Intent(this, LoginActivity.class);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(loginIntent);
    }

    // The bars of the screen, as DunkinActivity asks for them. In ordering mode the store header
    // of the layout is the top bar, so the base one shows only in the plain menu.

    @Override
    protected boolean isTopBarVisible() {
        // True only in plain mode, the same test isCartHidden makes.
        return isCartHidden();
    }

    @Override
    protected boolean isBotBarVisible() {
        return false;
    }

    @Override
    protected String getTopBarText() {
        return getTitleText();
    }

    @Override
    protected String getTopBarExpandedText() {
        return getHeaderTitle();
    }

    @Override
    protected List<TopBarTab> getTopBarTabs() {
        return createTabs();
    }

    @Override
    protected int getTopBarBackground() {
        return getHeaderBackground();
    }

    @Override
    protected int getTopBarExpandedBackground() {
        return getHeaderImageId();
    }

    @Override
    protected Drawable getTopBarLeftImage() {
        // hasDropdown is always true here, so the left image is always the drop-down icon.
        return hasDropdown() ? ContextCompat.getDrawable(this, getDropdownIcon()) : null;
    }

    @Override
    protected void onTopBarLeftClick() {
        // The left button toggles the settings panel.
        onDropdownToggled();
    }

    @Override
    protected String getBottomBarLeftText() {
        return getSecondarySubtitle();
    }

    @Override
    protected String getBottomBarRightText() {
        // The right side gets its label and icon from setActionText and setActionIcon instead of
        // these getters.
        return null;
    }

    @Override
    protected int getBottomBarLeftImage() {
        return getSecondaryIconId();
    }

    @Override
    protected int getBottomBarRightImage() {
        return 0;
    }

    @Override
    protected void onBottomBarLeftClicked() {
    }

    /** The bottom button adds the selected recent items to the order (on the recent tab). */
    @Override
    protected void onBottomBarRightClicked() {
        addRecentOrdersToCart();
    }

    @Override
    protected boolean canShowBottomCheckout() {
        // Offered only on the menu and favorites tabs, and never in plain mode.
        return isCartEnabled() && !isCartHidden();
    }

    /**
     * Both tile handlers check first for a disabled-tile message from the settings manager, only
     * once app settings are loaded. If a message exists, it is shown as an alert and navigation
     * stops.
     */
    public class MenuTileListener extends DunkinActivity.TileListener {
        @Override
        public void onMenuTileClicked(View v) {
            AppSettings settings = DunkinSettingsManager.getInstance().getAppSettings();
            String message;
            if (settings != null) {
                message = DunkinSettingsManager.getInstance().getDisabledMenuTileError();
                if (message != null) {
                    showAlert(message);
                    return;
                }
            }

            Bundle args = new Bundle();
            // The new screen is asked to open as the plain menu and nutrition view.
            args.putBoolean("nonOrderMenu", true);
            onMenuNavigate(MenuActivity.class, args, nonOrderMenu);
        }

        @Override
        public void onOnTheGoTileClicked(View v) {
            AppSettings settings = DunkinSettingsManager.getInstance().getAppSettings();
            String message;
            if (settings != null) {
                message = DunkinSettingsManager.getInstance().getDisabledOnTheGoOrderingTileError();
                if (message != null) {
                    showAlert(message);
                    return;
                }
            }
            // If ordering is allowed and enabled, the order flow starts on tab 1 when online and
            // sign-in opens when offline. If ordering is turned off app-wide, the plain menu
            // opens.
            if (isOrderAllowed(false)) {
                if (DunkinApplication.getInstance().isOrderingEnabled()) {
                    if (ApiClient.getInstance().isOnline()) {
                        getOrderFlow().selectTab(1).start( true, null, null, null, null);
                    } else {
                        startLogin();
                    }
                } else {
                    onMenuNavigate(MenuActivity.class, new Bundle(), false);
                }
            } else {
                // When ordering is not allowed, closing the settings panel is posted to the
                // current thread's queue, so it runs after this click has finished being handled.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        showSettings(false);
                    }
                });
            }
        }
    }

}
