/*
 * Runs the menu search screen, which hosts the search fragment and opens a customize overlay for a
 * chosen product. The overlay reports order changes, and every add or update path ends in
 * showOrderBanner. That method tells the search fragment about the change, draws the base banner
 * and pads the bottom bar. Bus events drive the loading, maintenance, upgrade and active order
 * reactions, and the subscription lasts from init until onDestroy. On close or back, the
 * "menuToSearch" extra picks which menu screen is brought forward before this one finishes.
 */
package com.ixverix.android.dunkindonuts.activities

import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.fragments.MenuCustomizeFragment
import com.ixverix.android.dunkindonuts.fragments.MenuSearchFragment
import com.dunkinbrands.otgo.R
import common.ActiveOrderRetrievedEvent
import common.ClearStatusPopupsEvent
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.ForcedUpgradeEvent
import common.MaintenanceModeEvent
import app.MenuLookup
import core.MenuItemUtils
import com.ixverix.android.sdk.cart.menu.MenuItem as MenuProduct
import common.MenuSearchActivityBinding
import common.NewVersionAvailableEvent
import o.OrderManager
import common.OrderUpdateFromMenuSearchListener
import app.ItemChangeListener as OrderUpdateListener
import common.OnOrderUpdateListener
import com.ixverix.android.dunkindonuts.data.DunkinOrder
import app.MParticleManager
import com.squareup.otto.Subscribe
import common.TopBarTab
import java.util.Locale

/**
 * Both listener interfaces end in showOrderBanner, so the banner refresh goes through one path.
 */
class MenuSearchActivity : DunkinActivity(),
    OrderUpdateListener,
    OrderUpdateFromMenuSearchListener {

    /**
     * Set to true only when showOrderBanner finds the search fragment; nothing in this class
     * resets it.
     */
    var isItemAddedOnOrder = false
    /**
     * Written by both *FromMenuSearch callbacks just before the banner refreshes.
     */
    var mIsRecommendedItemAdded: Boolean = false
    var mItemId = ""
    /**
     * Stays empty unless the launch intent carries a "menuItem" extra.
     */
    var menuItem = ""

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // init runs first so the bus subscription exists before the fragment is attached and
        // before any event can arrive.
        init()
        this.initContainer()
        super.showNetworkState(null, getTopBarText())
    }

    private fun init() {
        DunkinApplication.instance.dunkinInjector
            .inject(this)
        bus.register(this)

        if (intent.hasExtra("menuItem")) {
            // Concatenating with "" makes the field a non-null String even though getStringExtra
            // returns a nullable value.
            menuItem = "" + intent.getStringExtra("menuItem")
        }
    }

    private fun initContainer() {
        val fragment = MenuSearchFragment()
        // The fragment gets the launch extras unchanged, such as nonOrderMenu and menuItem.
        fragment.arguments = intent.extras
        val menuSearchSupportFragmentManager = supportFragmentManager
        val fragmentTransaction = menuSearchSupportFragmentManager.beginTransaction()

        // The code uses replace, not add, so when onNewIntent runs this again it swaps in a fresh
        // fragment instead of stacking a second one. The tag is what showOrderBanner looks up.
        fragmentTransaction.replace(
            R.id.menu_screen_activity_container,
            fragment,
            "MenuSearchFragment"
        )
        // Allowing state loss lets the commit go through even after the state has been saved, for
        // example on onNewIntent while stopped. The cost is that the change may be lost if the
        // state is restored.
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun inflate(parent: android.view.ViewGroup?) {
        // attachToParent is true, so the layout goes straight into the parent and the binding is
        // not kept.
        MenuSearchActivityBinding.inflate(
            layoutInflater,
            parent,
            true
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with bus.register in init; without it the bus would keep delivering events to a
        // destroyed activity.
        bus.unregister(this)
    }

    override fun onNewIntent(intent: android.content.Intent) {
        super.onNewIntent(intent)
        // Rebuilds the search fragment and closes any open customize overlay so the new search
        // starts clean.
        initContainer()
        dismissOverLayScreenIfExists()
        super.showNetworkState(null, getTopBarText())
    }

    @Subscribe
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent?) {
        showDataLoadingDialog()
    }

    @Subscribe
    override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent?) {
        hideDataLoadingDialog()
        // recreate rebuilds the activity against the newly loaded data. The bus is unregistered in
        // onDestroy and registered again in the new onCreate.
        recreate()
    }

    override fun onUpdateItem() {
        showOrderBanner()
    }


    override fun onAddItem() {
        showOrderBanner()
    }

    /**
     * The fragment is notified first, then the base banner is drawn, and the bottom padding is
     * recalculated last to match the current order state.
     */
    override fun showOrderBanner() {
        // The customize overlay has its own tag, so the search fragment is found while it shows.
        val menuSearchFragment = supportFragmentManager.findFragmentByTag("MenuSearchFragment")
        if (menuSearchFragment != null && menuSearchFragment is MenuSearchFragment) {
            isItemAddedOnOrder = true
            menuSearchFragment.onNewItemMenuAddedToOrder()
        }
        super.showOrderBanner()
        setPadding()
    }

    fun onUpdateItemFromMenuSearch(itemId: String, isRecommendedItem: Boolean) {
        mItemId = itemId
        mIsRecommendedItemAdded = isRecommendedItem
        // Matches onAddItemFromMenuSearch but is not an override, so only direct callers reach it.
        showOrderBanner()
    }

    override fun onAddItemFromMenuSearch(itemId: String, isRecommendedItem: Boolean) {
        mItemId = itemId
        mIsRecommendedItemAdded = isRecommendedItem
        showOrderBanner()
    }

    /**
     * With an active order, the bottom padding equals the bottom_cta_height_with_padding dimension
     * in pixels. With no active order it is 0.
     */
    private fun setPadding() {

        // Leave room for the checkout bar while an order is active
        dunkinActivityBinding?.bottomBar?.setPadding(
            0,
            0,
            0,
            if (OrderManager.getInstance().activeOrder != null)
                resources.getDimensionPixelSize(R.dimen.bottom_cta_height_with_padding) else 0
        )

    }

    /**
     * Shows nothing when the product id has no catalog entry. Recommended items open as a new item
     * built from a copy of the catalog entry, and other items open for editing with the product's
     * own JSON.
     */
    fun showProductOverlay(
        product: MenuProduct,
        callback: OrderUpdateListener,
        orderUpdateFromMenuSearchListener: OrderUpdateFromMenuSearchListener,
        isRecommendedItem: Boolean,
        searchText: String
    ) {
        // This local shadows the menuItem field and holds the catalog entry, not the launch extra.
        val menuItem = MenuLookup.findMenuItem(product.id)

        if (menuItem != null) {
            val overlayIntent = Intent()
            overlayIntent.putExtra("nonOrderMenu", intent.getBooleanExtra("nonOrderMenu", false))
            overlayIntent.putExtra("isEditing", !isRecommendedItem)
            if (isRecommendedItem) {
                // The item is copied so that setting the quantity does not change the shared
                // catalog entry.
                val copiedItem = menuItem.copy()
                copiedItem.setQuantity(product.quantity)
                val selectionsListBeforeUpdate = copiedItem.defaultModifiers
                val selectionsListAfterUpdate = copiedItem.modifiers
                // Checks whether the copy's current modifiers still match its defaults, which
                // means the recommended item is unmodified.
                if (MenuItemUtils.isSameItem(
                        selectionsListBeforeUpdate,
                        selectionsListAfterUpdate
                    )
                ) {
                    // An unmodified item with no active order goes in as itemToBeEdited with
                    // quantity 0. When an order exists, MenuItemUtils.putEditItemExtras fills the
                    // extras instead.
                    if (OrderManager.getInstance().activeOrder == null) {
                        copiedItem.setQuantity(0)
                        overlayIntent.putExtra(
                            "itemToBeEdited",
                            copiedItem.toJson().toString()
                        )
                    } else {
                        MenuItemUtils.putEditItemExtras(overlayIntent, copiedItem)
                    }
                } else {
                    // A modified recommendation keeps the product's quantity and is passed whole
                    // as itemToBeEdited.
                    copiedItem.setQuantity(product.quantity)
                    overlayIntent.putExtra(
                        "itemToBeEdited",
                        copiedItem.toJson().toString()
                    )
                }
                overlayIntent.putExtra(
                    "menuItem",
                    copiedItem.toJson().toString()
                )
                // In this branch ddMessage carries the copy's quantity, while the other branch
                // puts the MenuLookup.getDdMessage value there.
                overlayIntent.putExtra("ddMessage", copiedItem.quantity)
            } else {
                overlayIntent.putExtra(
                    "menuItem",
                    menuItem.toJson().toString()
                )
                overlayIntent.putExtra(
                    "ddMessage",
                    MenuLookup.getDdMessage(product.id)
                )
                // menuItem is the catalog definition and itemToBeEdited is the product as passed
                // in, selections included.
                overlayIntent.putExtra(
                    "itemToBeEdited",
                    product.toJson().toString()
                )

            }

            overlayIntent.putExtra("isRecommendationOverlay", isRecommendedItem)
            overlayIntent.putExtra("isSearchOverlay", true)
            overlayIntent.putExtra("searchText", searchText)
            val settingsFragment = MenuCustomizeFragment()
            // The fragment reads its inputs from this Intent instead of from arguments, so
            // fetchIntentData must run before show.
            settingsFragment.fetchIntentData(overlayIntent)
            settingsFragment.setOrderUpdateListener(object : OnOrderUpdateListener {
                override fun onOrderUpdated(order: DunkinOrder?) {
                    // Recommended items are reported as adds and all others as updates.
                    if (isRecommendedItem) callback.onAddItem() else callback.onUpdateItem()
                }
            })
            settingsFragment.orderUpdateFromMenuSearchListener = orderUpdateFromMenuSearchListener
            // This tag is the one dismissOverLayScreenIfExists searches for.
            settingsFragment.show(supportFragmentManager, "MenuCustomizeFragment")
        }
    }

    private fun dismissOverLayScreenIfExists() {
        val menuCustomizeFragment = supportFragmentManager.findFragmentByTag("MenuCustomizeFragment")
        if (menuCustomizeFragment != null && menuCustomizeFragment is MenuCustomizeFragment) {
            menuCustomizeFragment.dismiss()
        }
    }

    @Subscribe
    override fun onMaintenanceModeEvent(event: MaintenanceModeEvent?) {
        showMaintenanceModeDialog(event)
    }

    @Subscribe
    override fun onForcedUpgradeEvent(event: ForcedUpgradeEvent?) {
        showForcedUpgradeDialog()
    }

    @Subscribe
    override fun onNewVersionAvailableEvent(event: NewVersionAvailableEvent?) {
        showNewVersionAvailableDialog()
    }

    @Subscribe
    override fun onClearStatusPopupsEvent(event: ClearStatusPopupsEvent?) {
        clearStatusPopups()
    }

    @Subscribe
    override fun onActiveOrderRetrievedEvent(event: ActiveOrderRetrievedEvent?) {
        // A newly retrieved active order changes both the banner and the bottom padding, so both
        // are refreshed.
        this.showOrderBanner()
    }

    override fun getTopBarText(): String =
        getString(R.string.search_menu).uppercase(Locale.ROOT)

    override fun getTopBarRightImage(): Drawable? = ContextCompat.getDrawable(
            this,
            R.drawable.ic_close_large_gray
        )

    override fun isTopBarVisible(): Boolean = true
    override fun getTopBarExpandedText(): String? = null
    override fun getTopBarExpandedBackground(): Int = 0
    override fun getTopBarTabs(): List<TopBarTab>? = null
    override fun getTopBarBackground(): Int = R.drawable.header_background

    override fun isScrollable(): Boolean = false
    override fun getBottomBarLeftImage(): Int = R.drawable.brown_lines
    override fun getBottomBarRightImage(): Int = R.drawable.pink_arrow_right
    override fun getBottomBarLeftText(): String? = null
    override fun getBottomBarRightText(): String? = null
    override fun isBotBarVisible(): Boolean = false
    /**
     * Checkout can still show even though isBotBarVisible is false.
     */
    override fun canShowBottomCheckout(): Boolean = true

    override fun onTopBarRightClick() {
        // On close: log the close, reopen the source menu, set the result, then finish.
        MParticleManager.getInstance(this).logClose(MParticleManager.Screen.MENUSEARCH)
        navigateToPreviousPage()
        setResult(RESULT_OK)
        finish()
    }

    override fun onBottomBarLeftClicked() {
        showSettings(!isSettingsOpen)
    }

    override fun onBottomBarRightClicked() {
        // no-op
    }

    override fun onBackPressed() {
        // The back path matches the close button, except that it logs nothing and finishes through
        // super.onBackPressed.
        navigateToPreviousPage()
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    private fun navigateToPreviousPage() {
        // Only the two known "menuToSearch" values start a screen. Any other value, or none, just
        // lets this activity finish.
        if (intent.getStringExtra("menuToSearch")
            == "MAIN_MENU_TO_SEARCH"
        ) {
            val intent = Intent(
                applicationContext,
                MenuScreenActivity::class.java
            )
            // Together, SINGLE_TOP and REORDER_TO_FRONT bring an existing menu instance forward
            // instead of stacking a new one.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP
                        or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            )
            intent.putExtra("nonOrderMenu", getIntent().getBooleanExtra("nonOrderMenu", false))
            startActivity(intent)
        } else if (getIntent().getStringExtra("menuToSearch")
            == "SECONDARY_MENU_TO_SEARCH"
        ) {
            val intent = Intent(
                applicationContext,
                SecondaryMenuActivity::class.java
            )
            intent.addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP
                        or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            )
            intent.putExtra("nonOrderMenu", getIntent().getBooleanExtra("nonOrderMenu", false))
            // The category extras are passed back so the secondary menu can show the same category
            // it had open before the search.
            intent.putExtra("menuItem", (getIntent().getStringExtra("menuItem")))
            intent.putExtra(
                "menuCategory",
                (getIntent().getStringExtra("menuCategory"))
            )
            intent.putExtra(
                "menuCategoryDisplayName",
                (getIntent().getStringExtra("menuCategoryDisplayName"))
            )
            intent.putExtra("rewardName", (getIntent().getStringExtra("rewardName")))
            intent.putExtra("categoryCode", (getIntent().getStringExtra("categoryCode")))
            startActivity(intent)
        }
    }

}
