/*
 * Shows one menu item, parsed from JSON in the launching intent, under three tabs (details,
 * customize, nutrition) whose fragments are created once and then hidden or shown. The customize
 * fragment gets this activity as its listener; onModifiersChanged writes the chosen quantity and
 * modifiers into menuItem (and into editingItem when one exists) and recomputes the price shown on
 * the bottom button. The bottom button leads to onAddToOrderClicked, which either adds menuItem to
 * the active order or updates editingItem in it, then posts an order event on the bus and shows a
 * confirmation or finishes. Intent extras pick the mode: editing, donuts, adding an upsell, or a
 * non-order menu where the button is hidden.
 */
package com.ixverix.android.dunkindonuts.activities;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.menu.Modifier;
import com.ixverix.android.sdk.cart.menu.PriceOverride;
import com.ixverix.android.sdk.cart.menu.VolumePrices;
import com.dunkinbrands.otgo.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import core.ActivityContract;
import common.ActiveOrderRetrievedEvent;
import common.ApiException;
import o.AnalyticsEvents;
import common.AnalyticsTracker;
import com.ixverix.android.sdk.cart.order.AddItemData;
import common.PickupTypes;
import common.TopBarTab;
import o.AppUtils;
import common.AuthenticationRequiredEvent;
import common.ClearStatusPopupsEvent;
import common.DataLoadFinishedEvent;
import common.DataLoadInitializedEvent;
import o.DateUtils;
import common.DrawerItem;
import com.ixverix.android.dunkindonuts.fragments.DropDownMessageFragment;
import app.ErrorResponse;
import common.ForcedUpgradeEvent;
import androidx.fragment.app.FragmentTransaction;
import common.MaintenanceModeEvent;
import common.ImageUrl;
import o.MenuItemCustomizeFragment;
import o.MenuItemDetailsFragment;
import o.MenuItemLayoutBinding;
import o.MenuItemNutritionFragment;
import o.ModifierSelectionListener;
import app.NetworkException;
import common.NewVersionAvailableEvent;
import common.OnTheGoEnabledEvent;
import o.OrderManager;
import common.ResultCallback;
import o.SessionManager;
import common.UserDataRetrievedEvent;
import o.ShortNameEventBus;
import o.BusEventReceiver;
import androidx.databinding.DataBindingUtil;

public class MenuItemActivity extends DunkinActivity implements ActivityContract, ModifierSelectionListener {
    /**
     * Set only by inflate; the image callbacks in onCreate check it for null before touching the
     * header.
     */
    private MenuItemLayoutBinding binding;
    /**
     * The fragment now on screen; showTab hides it before showing the next one, so only one tab is
     * visible at a time.
     */
    private Fragment currentFragment;
    /**
     * Parsed from the "menuItem" extra; onModifiersChanged overwrites its quantity and modifiers,
     * and a quantity of 0 blocks adding in onAddToOrderClicked.
     */
    private MenuItem menuItem;
    /**
     * Not used by the activity itself; it is only copied into each tab fragment's arguments in
     * showTab.
     */
    private String ddMessage;
    /**
     * Parsed from the "itemToBeEdited" extra; while non-null, onAddToOrderClicked updates this
     * item in the order instead of adding menuItem.
     */
    private MenuItem editingItem;
    /**
     * Read from "isEditing" only when an item to edit was passed; it also relabels the button as
     * done and makes onStop finish the screen.
     */
    private boolean editing = false;
    /**
     * When set, a successful add or update finishes with RESULT_OK instead of showing the added
     * message, and onStop finishes the screen.
     */
    private boolean addingUpsell = false;
    /**
     * Read from "isDonuts" only with an item to edit; it sends the click through the update path
     * and shows an added message on success.
     */
    private boolean donuts = false;
    /**
     * Quantity of editingItem at launch, or 0 when there is none or it failed to parse; the added
     * messages subtract it from the current quantity, e.g. 10 now with 6 before reads as 4 added.
     */
    private int existingQuantity = 0;

    /**
     * From the "nonOrderMenu" extra; when true the add button is hidden and the action text and
     * icon are empty, even if ordering is enabled.
     */
    private boolean nonOrderMenu = false;

    /**
     * Filled by the injection call in onCreate, so it is null until then and must not be used
     * earlier.
     */
    @Inject public ShortNameEventBus bus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so that any override the base setup calls, such as
        // getActionButtonText or getActionButtonIcon, already sees the intent's value rather than
        // false.
        nonOrderMenu = getIntent().getBooleanExtra("nonOrderMenu", false);
        super.onCreate(savedInstanceState);
        // Injection has to come before the bus call below, since bus is null until it is injected.
        DunkinApplication.getInstance().getComponent().inject(this);
        bus.ˏ(this);


        // Without the item JSON there is nothing to show, so the screen closes at once and skips
        // all setup below.
        String json = getIntent().getStringExtra("menuItem");
        if (json == null) {
            finish();
            return;
        }

        ddMessage = getIntent().getStringExtra("ddMessage");

        // A parse failure is only printed; menuItem stays null and the check below closes the
        // screen.
        try {
            menuItem = LoganSquare.parse(json, MenuItem.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (menuItem == null) {
            finish();
            return;
        }

        // The ® sign is removed from the item name for both the window title and the header text.
        setTitle(DateUtils.removeCharacter(menuItem.getName(), '®'));
        getHeader().setText(DateUtils.removeCharacter(menuItem.getName(), '®'));
        getHeader().setTextBackgroundColor(getResources().getColor(R.color.white));
        setTopBarTabs(getTopBarTabs());
        getHeader().setTabHighlightTextColor(getResources().getColor(R.color.white));
        getHeader().setTabUnhighlightTextColor(getResources().getColor(R.color.half_trans_white));

        // Builds the header image URL from the item's images with type "silo"; an empty or null
        // result skips loading and leaves the header background unchanged.
        String url = new ImageUrl.Builder(this).setImages(menuItem.getImages()).setType("silo").build();
        if (url != null && !url.isEmpty()) {
            // Loads the image as a bitmap sized 360 by 210 dp converted to pixels, with the header
            // background drawable as placeholder while it loads.
            Glide.with(this)
                    .asBitmap()
                    .load(url)
                    .apply(new RequestOptions().placeholder(R.drawable.menu_item_header_background))
                    .into(new SimpleTarget<Bitmap>(DateUtils.dpToPx(this, 360), DateUtils.dpToPx(this, 210)) {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            // The callback can arrive at any time after the request, so the header
                            // is only changed once inflate has set binding.
                            if (binding != null) {
                                getHeader().setBackground(new BitmapDrawable(getResources(), bitmap));
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable drawable) {
                            // On failure the header takes whatever drawable Glide passes here,
                            // under the same binding check.
                            if (binding != null) {
                                getHeader().setBackground(drawable);
                            }
                        }
                    });
        }

        // The json variable is reused; a second item given here means an existing order item is
        // being edited or replaced.
        json = getIntent().getStringExtra("itemToBeEdited");
        if (json != null) {
            editing = getIntent().getBooleanExtra("isEditing", false);
            donuts = getIntent().getBooleanExtra("isDonuts", false);
            // Done replaces the button text whenever an item to edit is passed, even if isEditing
            // is false.
            setBottomCTAText(getString(R.string.done));
            try {
                editingItem = LoganSquare.parse(json, MenuItem.class);
                // If parsing fails, editingItem stays null and existingQuantity stays 0, so the
                // screen behaves as a plain add.
                existingQuantity = editingItem.getQuantity();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Read regardless of the edit item; it changes what happens after a successful add and in
        // onStop.
        addingUpsell = getIntent().getBooleanExtra("isAddingUpsell", false);

        // Index 1 is the customize tab in the order buildTabs uses (details 0, customize 1,
        // nutrition 2).
        setTabSelection(1);
        // Three button states: editing shows done, ordering shows add to order, otherwise the
        // button is hidden; an item with quantity 0 dims the button to alpha 128.
        if (editing) {
            setPrimaryLabel(getString(R.string.done));
            if ((editingItem != null) && (editingItem.getQuantity() == 0))
                setButtonAlpha(128);
            else
                setButtonAlpha(255);
        } else if (DunkinApplication.getInstance().isOrderingEnabled() && !nonOrderMenu) {
            setPrimaryLabel(getString(com.dunkinbrands.otgo.R.string.add_to_order));

            // if no quantity, dim add
            if ((menuItem != null) && (menuItem.getQuantity() == 0))
                setButtonAlpha(128);
            else
                setButtonAlpha(255);

        } else {
            // Reached when ordering is disabled or this is a non-order menu, so no order action
            // can be started from the button.
            baseBinding.button.setVisibility(View.GONE);
        }
    }

    /**
     * A thin wrapper over the base selection call; onCreate uses it to open on the customize tab.
     */
    protected void setTabSelection(int position) {
        setTabSelected(position);
    }

    protected int getTabPosition() {
        return getSelectedTab();
    }

    @Override
    protected void inflate(ViewGroup container) {
        // Attaches the inflated layout to the container given by the base activity and keeps the
        // binding, which also unlocks the image callbacks.
        binding = (MenuItemLayoutBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.menu_item_layout, container, true);
    }

    @Override
    public void onBackPressed() {
        // The base back handling runs first; the message fragment is then looked up by its tag.
        super.onBackPressed();
        DropDownMessageFragment messageFragment = (DropDownMessageFragment) getSupportFragmentManager().findFragmentByTag("DropDownMessageFragment");
        // An ITEM_ADDED analytics event is sent only while the drop-down message is visible, with
        // true for a signed-in session and false otherwise.
        if (messageFragment != null && messageFragment.isVisible()) {
            if (SessionManager.getInstance().isSignedIn()) {
                AnalyticsTracker.getInstance(this).sendEvent(AnalyticsTracker.Attribute.ITEM_ADDED, true);
            }
            else {
                AnalyticsTracker.getInstance(this).sendEvent(AnalyticsTracker.Attribute.ITEM_ADDED, false);
            }
        }
        // The screen slides out to the right while the screen underneath does not animate.
        overridePendingTransition(R.anim.nothing, R.anim.slide_out_right);

    }

    @Override
    public void onStop() {
        super.onStop();
        // Edit and upsell screens do not survive going to the background; leaving them in any way
        // closes them.
        if (editing || addingUpsell)
            finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bus.ॱ(this);
    }

    @Override
    public void onModifiersChanged(int quantity, HashMap<String, List<Modifier>> modifiers) {
        // Starts from the item's base price and adds each modifier's price times its quantity,
        // counting a quantity of 0 or less as 1; e.g. base 2.00 plus a 0.50 modifier with quantity
        // 0 and a 0.25 modifier with quantity 2 gives 3.00 per item.
        double price = menuItem.getPrice();
        menuItem.setQuantity(quantity);

        // The flattened modifier list replaces the item's modifiers, so it always holds exactly
        // the current selection from every group.
        List<Modifier> newModifiersList = new ArrayList<>();
        for (List<Modifier> modifierList : modifiers.values()) {
            for (Modifier modifier : modifierList) {
                newModifiersList.add(modifier);
                int modifierQuantity = modifier.getQuantity();
                if (modifierQuantity <= 0)
                    modifierQuantity = 1;
                price += (modifier.getPrice() * modifierQuantity);
            }
        }
        menuItem.setModifiers(newModifiersList);

        // update the edited item version
        if (editingItem != null) {
            // The edited item gets the same quantity and list, because the update calls in
            // onAddToOrderClicked send editingItem, not menuItem.
            editingItem.setQuantity(quantity);
            editingItem.setModifiers(newModifiersList);
        }

        // The first override whose key ids are all among the selected modifier ids sets the label
        // to that override's price times the quantity, and skips both the summed modifier prices
        // and volume pricing.
        boolean priceOverrideMatch = false;
        if (menuItem.getPriceOverrides() != null && menuItem.getPriceOverrides().size() > 0) {
            for (PriceOverride priceOverride : menuItem.getPriceOverrides()) {
                Collection<List<Modifier>> selectedModifiersMap = modifiers.values();
                List<String> selectedModifierList = new ArrayList<>();
                for (List<Modifier> modifierList : selectedModifiersMap)
                    for (Modifier modifier : modifierList)
                        selectedModifierList.add(modifier.getModifierId());

                // determine if all priceOverride for the option are selected
                priceOverrideMatch = true;
                // A null or empty key has no ids to miss, so such an override always matches; e.g.
                // key [a, b] matches a selection of a, b and c but not a alone.
                for (String modifierId : priceOverride.getPriceOverrideKey() != null ? priceOverride.getPriceOverrideKey() : new ArrayList<String>()) {
                    if (!selectedModifierList.contains(modifierId)) {
                        priceOverrideMatch = false;
                        break;
                    }
                }

                if (priceOverrideMatch) {
                    if (editing)
                        setPrimaryLabel(String.format(getString(R.string.doneWithPrice), priceOverride.getPrice() * quantity));
                    else
                        setPrimaryLabel(String.format(getString(R.string.addItemWithPrice), priceOverride.getPrice() * quantity));
                    break;
                }
            }
        }

        // Without an override the default total is the per-item price times the quantity; volume
        // tiers can replace it.
        if (!priceOverrideMatch) {
            // if a volume price is defined for the quantity, use that, else, use single price
            double finalPrice = price * quantity;
            List<VolumePrices> volumePrices = menuItem.getVolumePrices();
            if (volumePrices != null) {
                boolean qtyMatch = false;
                double closestVolumePrice = -1;
                int closestQuantity = 0;
                // A tier whose min to max range holds the quantity sets the total to the tier
                // price as it stands; a tier lying wholly below the quantity is kept as a
                // fallback, and the last such tier in list order wins.
                for (VolumePrices volumePrice : volumePrices) {
                    if ((quantity >= volumePrice.getMin()) && (quantity <= volumePrice.getMax())) {
                        finalPrice = volumePrice.getPrice();
                        qtyMatch = true;
                    }
                    if ((quantity > volumePrice.getMin()) && (quantity > volumePrice.getMax())) {
                        closestVolumePrice = volumePrice.getPrice();
                        closestQuantity = volumePrice.getMax();
                    }
                }
                // Past every tier the fallback adds full-price items beyond that tier's max; e.g.
                // per-item 1.00, quantity 8 and tier 6 to 6 at 5.00 give 5.00 + 2 × 1.00 = 7.00,
                // while quantity 6 gives 5.00.
                if (!qtyMatch)
                    if (closestVolumePrice > 0) {
                        finalPrice = closestVolumePrice + ((quantity - closestQuantity) * price);
                    }
            }

            if (editing)
                setPrimaryLabel(String.format(getString(R.string.doneWithPrice), finalPrice));
            else
                setPrimaryLabel(String.format(getString(R.string.addItemWithPrice), finalPrice));
        }


        // The same rule as in onCreate: dim at quantity 0 while ordering is possible, otherwise
        // hide the button.
        if (DunkinApplication.getInstance().isOrderingEnabled() && !nonOrderMenu) {
            // if selected quantity == 0, dim the add to order button
            if (quantity == 0)
                setButtonAlpha(128);
            else
                setButtonAlpha(255);
        } else
        {
            baseBinding.button.setVisibility(View.GONE);
        }
    }

    /**
     * Fixed answers for the base activity's layout; the override block at the end maps its
     * questions onto these methods.
     */
    protected boolean isDrawerEnabled() {
        return true;
    }

    protected boolean isBottomBarVisible() {
        return false;
    }

    protected boolean isHeaderVisible() {
        return true;
    }

    protected String getSubtitle() {
        return "";
    }

    protected String getHeaderTitle() {
        return getString(R.string.addItems);
    }

    protected String getSecondaryTitle() {
        return null;
    }

    protected List<DrawerItem> getDrawerItems() {
        return null;
    }

    /**
     * The order of these three entries fixes the tab positions that showTab switches on.
     */
    protected List<DrawerItem> buildTabs() {
        List<DrawerItem> tabs = new ArrayList<>();
        DrawerItem details = new DrawerItem(getResources().getString(R.string.details), this);
        DrawerItem customize = new DrawerItem(getResources().getString(R.string.customize), this);
        DrawerItem nutrition = new DrawerItem(getResources().getString(R.string.nutritionCaps), this);
        tabs.add(details);
        tabs.add(customize);
        tabs.add(nutrition);
        return tabs;
    }

    protected int getHeaderBackgroundRes() {
        return R.drawable.menu_header_background;
    }

    /**
     * Loaded with a null theme, so the drawable's own colours are used.
     */
    protected Drawable getNavigationIcon() {
        return getResources().getDrawable(R.drawable.brown_arrow_left, null);
    }

    /**
     * Reached from the header's left image; the screen always closes with RESULT_OK.
     */
    protected void onNavigationClick() {
        setResult(RESULT_OK);
        finish();
    }

    protected boolean isBackEnabled() {
        return true;
    }

    protected int getMenuRes() {
        return 0;
    }

    protected String getTitleSuffix() {
        return null;
    }

    protected int getActionTextRes() {
        return 0;
    }

    /**
     * Text and icon exist only when ordering is enabled and this is not a non-order menu; null and
     * 0 mean none.
     */
    protected String getActionButtonText() {
        return DunkinApplication.getInstance().isOrderingEnabled() && !nonOrderMenu ? getString(com.dunkinbrands.otgo.R.string.add_to_order) : null;
    }

    protected int getActionButtonIcon() {
        return DunkinApplication.getInstance().isOrderingEnabled() && !nonOrderMenu ? com.dunkinbrands.otgo.R.drawable.pink_arrow_right : 0;
    }

    /**
     * Left empty; the left bottom action does nothing on this screen.
     */
    protected void onBottomBarClicked() {
    }

    /**
     * Nothing happens while ordering is disabled; a 0 quantity blocks a new add, and a 0 quantity
     * on the edited item blocks an edit.
     */
    protected void onAddToOrderClicked() {
        if (DunkinApplication.getInstance().isOrderingEnabled()) {
            // don't do anything for 0 quantity
            if ((menuItem.getQuantity() == 0) && !editing)
                return;
            if ((editing) && (editingItem.getQuantity() == 0))
                return;

            if (isOrderAllowed(false)) {
                // Editing and donut screens update the edited item in the active order; with no
                // active order the click does nothing.
                if (editing || donuts) {
                    if (OrderManager.getInstance().getActiveOrder() != null) {
                        showProgress();
                        OrderManager.getInstance().updateItemInOrder(editingItem, null, editingItem.getQuantity(), new ResultCallback() {
                            @Override
                            public void onSuccess(Object result) {
                                // Other screens learn of the changed order through this event,
                                // which also brings showOrderBanner here.
                                bus.ˊ(new ActiveOrderRetrievedEvent());
                                // A donut edit that kept or raised the quantity shows an added
                                // message; one that lowered it closes with RESULT_OK instead.
                                if (donuts && (menuItem.getQuantity() - existingQuantity) >= 0) {
                                    hideProgress();
                                    int totalAdded = menuItem.getQuantity() - existingQuantity;
                                    // The message counts only the items added since launch, e.g. 6
                                    // at launch and 10 now reads 4; the word after the name comes
                                    // from the total quantity, so any total but 1 takes the plural
                                    // word.
                                    String added = String.format(Locale.getDefault(),
                                            getString(com.dunkinbrands.otgo.R.string.hasBeenAdded), (totalAdded) +
                                                    " " + menuItem.getName() +
                                                    " " + (menuItem.getQuantity() != 1 ? getString(com.dunkinbrands.otgo.R.string.have) : getString(com.dunkinbrands.otgo.R.string.has))
                                    );
                                    showItemAddedDisplay(getString(R.string.itemAddedCaps), added);
                                    AnalyticsTracker.send("trackItemAdded", OrderManager.getInstance().getActiveOrder(), menuItem);
                                } else {
                                    setResult(RESULT_OK);
                                    finish();
                                }
                                AnalyticsEvents.getInstance().trackEvent(MenuItemActivity.this, AnalyticsEvents.EventType._order_add);
                            }

                            @Override
                            public void onError(Throwable error) {
                                hideProgress();
                                // A network error posts an authentication event and then also
                                // shows the generic error, since it is not an ApiException.
                                if (error instanceof NetworkException) {
                                    bus.ˊ(new AuthenticationRequiredEvent());
                                }

                                if (error instanceof ApiException) {
                                    ApiException apiException = (ApiException) error;
                                    ErrorResponse errorResponse = apiException.getErrorResponse();
                                    // The server's message and title are shown when the message is
                                    // non-empty; otherwise the generic error text is used.
                                    if ((errorResponse.getMessage() != null) && (errorResponse.getMessage().length() > 0)) {
                                        showErrorDialog(errorResponse.getMessage(), errorResponse.getTitle());
                                    } else {
                                        showError(getString(com.dunkinbrands.otgo.R.string.errorGeneric));
                                    }
                                } else {
                                    showError(getString(com.dunkinbrands.otgo.R.string.errorGeneric));
                                }
                            }
                        });
                    }
                } else if (editingItem == null) {
                    if (isOrderAllowed(false)) {
                        // check that quantity + total items from that type already in the order doesnt exceed totalAllowedPerOrder
                        int totalItems = 0;
                        if ((OrderManager.getInstance().getActiveOrder() != null) && (OrderManager.getInstance().getActiveOrder().getItems() != null)) {
                            for (MenuItem item : OrderManager.getInstance().getActiveOrder().getItems()) {
                                if (item.getId().equals(menuItem.getId())) {
                                    totalItems += item.getQuantity();
                                }
                            }
                        }
                        // Reaching the maximum exactly is allowed; e.g. 3 in the order plus 3 with
                        // a maximum of 6 passes, plus 4 fails.
                        if ((totalItems + menuItem.getQuantity()) > menuItem.getMaxQuantity()) {
                            // cant add that many
                            showError(getString(com.dunkinbrands.otgo.R.string.errorTooManyItems));
                        } else {
                            if (menuItem.getQuantity() > 0) {
                                showProgress();
                                // Sends the item with the current store id and the pickup type
                                // from settings; the item-added setting is stored only after
                                // success.
                                OrderManager.getInstance().addItemToActiveOrder(new AddItemData(menuItem, AppUtils.getCurrentStoreId(), PickupTypes.fromSetting(DunkinSettingsManager.getInstance().getPickupType())), null, false, new ResultCallback() {
                                    @Override
                                    public void onSuccess(Object result) {
                                        DunkinSettingsManager.getInstance().setItemAdded(true);
                                        bus.ˊ(new ActiveOrderRetrievedEvent());
                                        AnalyticsEvents.getInstance().trackEvent(MenuItemActivity.this, "order_add");
                                        AnalyticsTracker.getInstance(MenuItemActivity.this).trackCartAdd();

                                        // An upsell add records the menu item in analytics and
                                        // returns RESULT_OK at once, without the added message.
                                        if (addingUpsell) {
                                            AnalyticsTracker.getInstance(MenuItemActivity.this).trackMenuItem(menuItem);
                                            setResult(RESULT_OK);
                                            finish();
                                        } else {
                                            hideProgress();
                                            String added = String.format(Locale.getDefault(),
                                                    getString(com.dunkinbrands.otgo.R.string.hasBeenAdded), (menuItem.getQuantity() - existingQuantity) +
                                                            " " + menuItem.getName() +
                                                            " " + (menuItem.getQuantity() != 1 ? getString(com.dunkinbrands.otgo.R.string.have) : getString(com.dunkinbrands.otgo.R.string.has))
                                            );
                                            showItemAddedDisplay(getString(R.string.itemAddedCaps), added);
                                            AnalyticsTracker.send("trackItemAdded", OrderManager.getInstance().getActiveOrder(), menuItem);
                                        }

                                    }

                                    @Override
                                    public void onError(Throwable error) {
                                        hideProgress();
                                        if (error instanceof NetworkException) {
                                            bus.ˊ(new AuthenticationRequiredEvent());
                                        }
                                        if (error instanceof ApiException) {
                                            ApiException apiException = (ApiException) error;
                                            ErrorResponse errorResponse = apiException.getErrorResponse();
                                            if ((errorResponse.getMessage() != null) && (errorResponse.getMessage().length() > 0)) {
                                                showErrorDialog(errorResponse.getMessage(), errorResponse.getTitle());
                                            } else {
                                                showError(getString(com.dunkinbrands.otgo.R.string.errorGeneric));
                                            }
                                        } else {
                                            showError(getString(com.dunkinbrands.otgo.R.string.errorGeneric));
                                        }
                                    }
                                });
                            }
                        }
                    }
                } else {
                    if (OrderManager.getInstance().getActiveOrder() != null) {
                        showProgress();
                        OrderManager.getInstance().updateItemInOrder(editingItem, null, editingItem.getQuantity(), new ResultCallback() {
                            @Override
                            public void onSuccess(Object result) {
                                DunkinSettingsManager.getInstance().setItemAdded(true);
                                AnalyticsEvents.getInstance().trackEvent(MenuItemActivity.this, "order_add");
                                if (addingUpsell) {
                                    setResult(RESULT_OK);
                                    finish();
                                } else {
                                    hideProgress();
                                    String added = String.format(Locale.getDefault(),
                                            getString(com.dunkinbrands.otgo.R.string.hasBeenAdded), (menuItem.getQuantity() - existingQuantity) +
                                                    " " + menuItem.getName() +
                                                    " " + (menuItem.getQuantity() != 1 ? getString(com.dunkinbrands.otgo.R.string.have) : getString(com.dunkinbrands.otgo.R.string.has))
                                    );
                                    showItemAddedDisplay(getString(R.string.itemAddedCaps), added);
                                    AnalyticsTracker.send("trackItemAdded", OrderManager.getInstance().getActiveOrder(), menuItem);
                                }
                                // Posted after either outcome on success, so in the upsell case it
                                // follows finish.
                                bus.ˊ(new ActiveOrderRetrievedEvent());
                                AnalyticsTracker.getInstance(MenuItemActivity.this).trackCartAdd();
                            }

                            @Override
                            public void onError(Throwable error) {
                                // The same error handling as the other two calls in this method.
                                hideProgress();
                                if (error instanceof NetworkException) {
                                    bus.ˊ(new AuthenticationRequiredEvent());
                                }
                                if (error instanceof ApiException) {
                                    ApiException apiException = (ApiException) error;
                                    ErrorResponse errorResponse = apiException.getErrorResponse();
                                    if ((errorResponse.getMessage() != null) && (errorResponse.getMessage().length() > 0)) {
                                        showErrorDialog(errorResponse.getMessage(), errorResponse.getTitle());
                                    } else {
                                        showError(getString(com.dunkinbrands.otgo.R.string.errorGeneric));
                                    }
                                } else {
                                    showError(getString(com.dunkinbrands.otgo.R.string.errorGeneric));
                                }
                            }
                        });
                    }
                }
            }
        }
    }

    protected boolean isBackPressedEnabled() {
        return false;
    }

    protected boolean isToolbarVisible() {
        return true;
    }

    /**
     * Bus handlers that only forward each event to the matching base activity display call.
     */
    @Override
    @BusEventReceiver
    public void onDataLoadInitializedEvent(DataLoadInitializedEvent event) {
        showDataLoadingDialog();
    }

    @Override
    @BusEventReceiver
    public void onDataLoadFinishedEvent(DataLoadFinishedEvent event) {
        hideDataLoadingDialog();
    }

    @Override
    @BusEventReceiver
    public void onActiveOrderRetrievedEvent(ActiveOrderRetrievedEvent event) {
        // Each change to the active order, including those posted by this screen, refreshes the
        // order banner.
        showOrderBanner();
    }

    @Override
    public void showTab(int position) {
        // Each tab's fragment is looked up by its class name tag first, so a fragment that is
        // already added is reused rather than created again; any other position leaves the screen
        // as it is.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = getSupportFragmentManager().findFragmentByTag(MenuItemDetailsFragment.class.getName());
                if (fragment == null) {
                    fragment = MenuItemDetailsFragment.create();
                }
                break;
            case 1:
                fragment = getSupportFragmentManager().findFragmentByTag(MenuItemCustomizeFragment.class.getName());
                if (fragment == null)
                    fragment = MenuItemCustomizeFragment.create(this, nonOrderMenu);
                break;
            case 2:
                fragment = getSupportFragmentManager().findFragmentByTag(MenuItemNutritionFragment.class.getName());
                if (fragment == null)
                    fragment = MenuItemNutritionFragment.create();
                break;

        }

        if (fragment != null) {
            // Arguments are set only while a fragment has none, so a reused fragment keeps the
            // item JSON it was given first.
            if (fragment.getArguments() == null) {
                Bundle args = new Bundle();
                args.putString("menuItem", menuItem.toJson().toString());
                args.putString("ddMessage", ddMessage);
                if (editingItem != null)
                    args.putString("itemToBeEdited", editingItem.toJson().toString());
                fragment.setArguments(args);
            }

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (currentFragment != null)
                transaction.hide(currentFragment);
            // A fragment that is already added (and maybe hidden before) is shown again rather than
            // added again under the same tag.
            if (fragment.isAdded())
                transaction.show(fragment);
            else
                transaction.add(R.id.fragmentContainer, fragment, fragment.getClass().getName());
            transaction.commit();

            // Remembered so that the next showTab call hides this fragment.
            currentFragment = fragment;
        }
    }

    @Override
    @BusEventReceiver
    public void onOnTheGoEnabledEvent(OnTheGoEnabledEvent event) {
        handleOnTheGoEnabled();
    }

    @Override
    @BusEventReceiver
    public void onMaintenanceModeEvent(MaintenanceModeEvent event) {
        handleMaintenanceMode();
    }

    @Override
    @BusEventReceiver
    public void onForcedUpgradeEvent(ForcedUpgradeEvent event) {
        showForcedUpgradeDialog();
    }

    @Override
    @BusEventReceiver
    public void onNewVersionAvailableEvent(NewVersionAvailableEvent event) {
        showNewVersionAvailableDialog();
    }

    @BusEventReceiver
    @Override
    public void onClearStatusPopupsEvent(ClearStatusPopupsEvent event) {
        clearStatusPopups();
    }

    /**
     * Unlike the handlers above, this one does not override a base method; it only refreshes the
     * hamburger menu.
     */
    @BusEventReceiver
    public void onUserDataRetrievedEvent(UserDataRetrievedEvent event) {
        updateHamburgerMenu();
    }

    /** The label of the add (or done) button at the bottom. */
    private void setPrimaryLabel(String label) {
        setBottomCTAText(label);
    }

    /** Dims (alpha 128) or restores (255) the add button at the bottom. */
    private void setButtonAlpha(int alpha) {
        // Converts the 0 to 255 scale to a view alpha, so 128 gives about 0.5 and 255 gives 1.
        baseBinding.button.setAlpha(alpha / 255f);
    }

    // The bars of the screen, as DunkinActivity asks for them: the header and button above.

    @Override
    protected boolean isTopBarVisible() {
        // These overrides answer the base activity's bar questions with the methods above, so
        // behaviour can change in either place.
        return isHeaderVisible();
    }

    @Override
    protected boolean isBotBarVisible() {
        return isBottomBarVisible();
    }

    @Override
    protected String getTopBarText() {
        return getHeaderTitle();
    }

    @Override
    protected String getTopBarExpandedText() {
        return getSubtitle();
    }

    /** The tabs of buildTabs; a tap shows its tab. */
    @Override
    protected List<TopBarTab> getTopBarTabs() {
        // Built fresh on each call; each tab carries its title and a reference to showTab as its
        // action.
        List<TopBarTab> tabs = new ArrayList<>();
        for (DrawerItem item : buildTabs()) {
            tabs.add(new TopBarTab(item.getTitle(), this::showTab));
        }
        return tabs;
    }

    @Override
    protected int getTopBarBackground() {
        return getHeaderBackgroundRes();
    }

    /**
     * 0 here gives no resource for the expanded top bar background.
     */
    @Override
    protected int getTopBarExpandedBackground() {
        return 0;
    }

    @Override
    protected Drawable getTopBarLeftImage() {
        return getNavigationIcon();
    }

    @Override
    protected void onTopBarLeftClick() {
        onNavigationClick();
    }

    @Override
    protected String getBottomBarLeftText() {
        return getSecondaryTitle();
    }

    @Override
    protected String getBottomBarRightText() {
        return getActionButtonText();
    }

    /**
     * 0 here gives no image for the left side of the bottom bar.
     */
    @Override
    protected int getBottomBarLeftImage() {
        return 0;
    }

    @Override
    protected int getBottomBarRightImage() {
        return getActionButtonIcon();
    }

    @Override
    protected void onBottomBarLeftClicked() {
        onBottomBarClicked();
    }

    /**
     * The right bottom action is the add or done button, so a tap runs the whole add or update
     * flow.
     */
    @Override
    protected void onBottomBarRightClicked() {
        onAddToOrderClicked();
    }

    /**
     * This screen never offers the bottom checkout.
     */
    @Override
    protected boolean canShowBottomCheckout() {
        return false;
    }
}
