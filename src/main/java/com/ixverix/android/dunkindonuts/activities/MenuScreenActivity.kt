/*
 * Hosts the menu screen and hands most of the work to a MenuScreenFragment built from the launch
 * intent's extras. onCreate injects the event bus and registers on it, places the fragment, and
 * after one second shows the network state. It also listens for a fragment result that opens menu
 * search and, after one second, may show an unavailable-item banner. Bus events open or close
 * dialogs, show the order banner, and recreate the activity once a data load finishes. A new
 * intent goes to the existing fragment instead of building a new one, and back presses record
 * analytics before the saved cart is checked for expiry.
 */
package com.ixverix.android.dunkindonuts.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.fragments.DropDownMessageFragment
import com.ixverix.android.dunkindonuts.fragments.MenuScreenFragment
import com.dunkinbrands.otgo.R
import common.ActiveOrderRetrievedEvent
import common.AnalyticsTracker
import common.ClearStatusPopupsEvent
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.EventBus
import common.ForcedUpgradeEvent
import javax.inject.Inject
import common.MaintenanceModeEvent
import common.NewVersionAvailableEvent
import o.OrderManager as ShoppingCartManager
import com.squareup.otto.Subscribe
import common.UpdateHamburgerMenuItemEvent

class MenuScreenActivity : DunkinActivity() {
    @JvmField
    @Inject
    var bus: EventBus? = null
    /**
     * Set from the "menuItem" extra in getBundleFromIntentData (null when the extra is absent),
     * then passed on to the menu search intent.
     */
    private var menuItem: String? = ""
    /**
     * Bound to the main looper, so both one-second delayed posts run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    var isNonOrderMenu = true

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED; only RESULT_OK from search updates the banner and padding, and
     * any other result is ignored.
     */
    private val menuSearchLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                showOrderBanner()
                clearBottomCTAPadding()
            }
        }


    /**
     * Injection comes first so bus is non-null when registered; the fragment result listener is
     * tied to this activity's lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerBus()
        initContainer()
        initNetworkState()
        navigateToMenuSearch()
        showErrorMessage()
    }

    private fun registerBus() {
        DunkinApplication.getInstance().getDunkinInjector().inject(this)
        bus?.register(this)
    }

    private fun initNetworkState() {
        // The tag lookup happens a second later, after the asynchronous commit from initContainer
        // has had time to run; if the fragment is still missing, the screen name falls back to "".
        handler.postDelayed({ showNetworkState(null, getMenuScreenFragment()?.screenName ?: "") }, 1000)
    }


    override fun onDestroy() {
        super.onDestroy()
        bus?.unregister(this)
    }

    /**
     * Reuses the fragment already in the container and forwards the intent to it, rather than
     * replacing it as onCreate does.
     */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val menuScreenFragment = getMenuScreenFragment()
        menuScreenFragment?.onNewIntent(intent)
        val screenName: String? = if (menuScreenFragment != null) menuScreenFragment.screenName else ""
        showNetworkState(null, screenName)
        clearBottomCTAPadding()
        showErrorMessage()
    }

    /**
     * Returns null if no fragment has that tag yet or if the tagged fragment is some other type.
     */
    private fun getMenuScreenFragment(): MenuScreenFragment? {
        return supportFragmentManager
            .findFragmentByTag(MENU_SCREEN_FRAGMENT_TAG) as? MenuScreenFragment
    }

    /**
     * ADD_ITEMS is always tracked, and ITEM_ADDED is tracked as well when the drop-down message is
     * visible. With settings open, the press only closes them and the activity stays; otherwise it
     * finishes with RESULT_OK.
     */
    public override fun onBackPressed() {
        AnalyticsTracker.getInstance(applicationContext).track(AnalyticsTracker.CancelReason.ADD_ITEMS)
        val fragment = supportFragmentManager.findFragmentByTag(DROP_DOWN_MESSAGE_FRAGMENT_TAG) as? DropDownMessageFragment
        fragment?.let {
            if (it.isVisible) {
                AnalyticsTracker.getInstance(applicationContext).track(AnalyticsTracker.CancelReason.ITEM_ADDED)
            }
        }
        if (isSettingsOpen()) {
            showSettings(false)
        } else {
            BackNavigationState.setEnabled(false)
            setResult(Activity.RESULT_OK)
            super.onBackPressed()
        }
        // Runs in both branches, so an expired saved cart is deleted even when the press only
        // closed settings.
        ShoppingCartManager.getInstance().let {
            if (it.isShoppingCartRetentionTimeExpired(this@MenuScreenActivity)) {
                it.deleteSavedShoppingCart(this@MenuScreenActivity, bus)
            }
        }
    }

    @Subscribe
    override fun onActiveOrderRetrievedEvent(noticeEvent: ActiveOrderRetrievedEvent) {
        showOrderBanner()
    }

    override fun onBottomBarLeftClicked() {
        showSettings(!isSettingsOpen())
    }

    override fun onBottomBarRightClicked() {
        // Looks up by container id, not tag; the cast assumes the container holds a
        // MenuScreenFragment, and any other fragment type there would throw ClassCastException.
        val menuScreenFragment = supportFragmentManager
            .findFragmentById(R.id.menu_screen_activity_container)
        if (menuScreenFragment != null && menuScreenFragment.isAdded)
            (menuScreenFragment as MenuScreenFragment).onBottomBarRightClicked()
    }

    @Subscribe
    override fun onDataLoadInitializedEvent(noticeEvent: DataLoadInitializedEvent) {
        showDataLoadingDialog()
    }

    @Subscribe
    override fun onDataLoadFinishedEvent(noticeEvent: DataLoadFinishedEvent) {
        hideDataLoadingDialog()
        // recreate destroys this instance, so onDestroy unregisters from the bus, and the new
        // instance's onCreate registers again and rebuilds the fragment from the same intent.
        recreate()
    }

    @Subscribe
    override fun onMaintenanceModeEvent(noticeEvent: MaintenanceModeEvent) {
        showMaintenanceModeDialog(noticeEvent)
    }

    @Subscribe
    override fun onForcedUpgradeEvent(noticeEvent: ForcedUpgradeEvent) {
        showForcedUpgradeDialog()
    }

    @Subscribe
    override fun onNewVersionAvailableEvent(noticeEvent: NewVersionAvailableEvent) {
        showNewVersionAvailableDialog()
    }

    @Subscribe
    override fun onClearStatusPopupsEvent(clearStatusPopupsEvent: ClearStatusPopupsEvent) {
        clearStatusPopups()
    }

    @Subscribe
    fun onUpdateHamburgerMenuItemEvent(updateHamburgerMenuItemEvent: UpdateHamburgerMenuItemEvent?) {
        // The literal matches MENU_SCREEN_FRAGMENT_TAG, so this finds the fragment placed by
        // initContainer.
        val fragment = supportFragmentManager.findFragmentByTag("MenuScreenFragment") as? MenuScreenFragment
        fragment?.handleHamburgerOrderItem()
    }

    override fun onKeyboardClosed() {
        super.onKeyboardClosed()
        clearBottomCTAPadding()
    }

    /**
     * A Nothing? return type allows only null. Together with the zero resource ids below, this
     * gives the base class empty bar content, and both bars are reported as hidden.
     */
    override fun getTopBarTabs(): Nothing? {
        return null
    }

    override fun canShowBottomCheckout(): Boolean {
        return true
    }

    override fun getBottomBarLeftImage(): Int {
        return R.drawable.brown_lines
    }

    override fun getBottomBarLeftText(): Nothing? {
        return null
    }

    override fun getBottomBarRightImage(): Int {
        return 0
    }

    override fun getBottomBarRightText(): Nothing? {
        return null
    }

    override fun getTopBarBackground(): Int {
        return 0
    }

    override fun getTopBarExpandedBackground(): Int {
        return 0
    }

    override fun getTopBarExpandedText(): Nothing? {
        return null
    }

    override fun getTopBarText(): Nothing? {
        return null
    }

    override fun isBotBarVisible(): Boolean {
        return false
    }

    override fun isTopBarVisible(): Boolean {
        return false
    }

    /**
     * The layout is attached straight to parent and the returned binding is not kept.
     */
    override fun inflate(parent: ViewGroup) {
        DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            R.layout.menu_screen_activity, parent, true
        )
    }

    /**
     * commitAllowingStateLoss does not throw if state is already saved, but the transaction can
     * then be lost. On recreation this replaces any restored fragment with a fresh one.
     */
    private fun initContainer() {
        val menuScreenFragment = MenuScreenFragment()
        menuScreenFragment.arguments = getBundleFromIntentData(intent)
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(
            R.id.menu_screen_activity_container,
            menuScreenFragment,
            MENU_SCREEN_FRAGMENT_TAG
        ).commitAllowingStateLoss()
    }

    /**
     * Apart from building the bundle, this also stores menuItem. Missing string extras become null
     * and missing booleans become false.
     */
    private fun getBundleFromIntentData(intent: Intent): Bundle {
        menuItem = intent.getStringExtra("menuItem")
        val nonOrderMenu = getNonOrderMenuFromIntent(intent)
        val errorMessage = intent.getStringExtra("errorMessageKey")
        val errorID = intent.getStringExtra("errorIDKey")
        val isFromHomeScreen = intent.getBooleanExtra("isFromHomeScreen", false)
        val isFromHamburgerMenu = intent.getBooleanExtra("isFromHamburgerMenu", false)

        val b = bundleOf()
        b.putString("menuItem", menuItem)
        b.putBoolean("nonOrderMenu", nonOrderMenu)
        b.putString("errorMessageKey", errorMessage)
        b.putString("errorIDKey", errorID)
        b.putBoolean("isFromHomeScreen", isFromHomeScreen)
        b.putBoolean("isFromHamburgerMenu", isFromHamburgerMenu)
        return b
    }

    /**
     * Both branches default to false, so the result is the stored flag or false; for example,
     * extras without "nonOrderMenu" give false, and a null intent also gives false.
     */
    private fun getNonOrderMenuFromIntent(intent: Intent?): Boolean {
        val nonOrderMenuValue = if (intent?.extras != null)
            intent.extras?.getBoolean("nonOrderMenu") else
            intent?.getBooleanExtra("nonOrderMenu", false)
        return nonOrderMenuValue == true
    }

    private fun showErrorMessage() {
        val customizationSelection: String? = intent.getStringExtra("deeplinkVariable")
        // Any non-null deeplinkVariable, even an empty one, triggers the banner, as does
        // itemUnavailable being true; the banner itself is posted one second later.
        if (intent.getBooleanExtra("itemUnavailable", false) || customizationSelection != null) {
            handler.postDelayed({
                showErrorBannerForGeneric(
                    getString(R.string.unavailableItemForStore),
                    "ITEM_UNAVAILABLE_ERROR",
                    AnalyticsTracker.CancelReason.ADD_ITEMS.eventName
                )
            }, 1000)
        }
    }

    private fun navigateToMenuSearch() {
        // The fragment sends a result under "MenuSearchKey"; only a bundle whose "MenuSearch" is
        // true opens search, and false or a missing key does nothing.
        supportFragmentManager.setFragmentResultListener("MenuSearchKey",
            this
        ) { _: String?, bundle: Bundle ->
            val openMenuSearch = bundle.getBoolean("MenuSearch", false)
            if (openMenuSearch) {
                val menuSearchIntent =
                    Intent(applicationContext, MenuSearchActivity::class.java)
                // CLEAR_TOP together with SINGLE_TOP brings an existing MenuSearchActivity in the
                // task to the front instead of stacking a second one.
                menuSearchIntent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                val isNonOrderMenu = intent.getBooleanExtra("nonOrderMenu", false)
                menuSearchIntent.putExtra("nonOrderMenu", isNonOrderMenu)
                menuSearchIntent.putExtra("menuItem", menuItem)
                menuSearchIntent.putExtra(MENUTOSEARCH, "MAIN_MENU_TO_SEARCH")
                val animationOptions = ActivityOptionsCompat.makeCustomAnimation(
                    applicationContext,
                    R.anim.slide_in_right,
                    R.anim.nothing
                )
                // The result comes back through menuSearchLauncher, and the analytics event is
                // recorded whether or not the launch later returns OK.
                menuSearchLauncher.launch(menuSearchIntent, animationOptions)
                AnalyticsTracker.getInstance(applicationContext).trackEvent(
                    AnalyticsTracker.CancelReason.MENUSEARCH.eventName
                )
            }
        }
    }

    companion object {
        /**
         * Used by replace and findFragmentByTag, so both must use the same value.
         */
        private const val MENU_SCREEN_FRAGMENT_TAG = "MenuScreenFragment"
        private const val DROP_DOWN_MESSAGE_FRAGMENT_TAG = "DropDownMessageFragment"
        private const val MENUTOSEARCH = "menuToSearch"
    }
}
