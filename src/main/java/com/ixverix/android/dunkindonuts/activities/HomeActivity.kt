/*
 * Hosts the signed-in home screen: a Navigation component graph in nav_host shows the home,
 * scan-and-pay, offers and order tabs, and a bottom navigation bar drives it, while the menu tab
 * opens separate activities. On a fresh login, onCreate first runs the HomeViewModel data load and
 * rebuilds the view only when every request has finished; otherwise the view is built at once.
 * Intent extras choose the first tab, a deep menu screen or an error popup, and clear() wipes them
 * once the user picks a tab so they are not replayed. Bus events from elsewhere trigger tile
 * refreshes, dialogs, the order banner and a return to home. Badges and overlays are added to the
 * bottom bar views at setup and are re-evaluated in updateTiles on each resume and settings
 * refresh.
 */
package com.ixverix.android.dunkindonuts.activities

import shared.HomeNavigator
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import apptentive.com.android.feedback.Apptentive
import apptentive.com.android.feedback.ApptentiveActivityInfo
import com.apptimize.qaconsole.QAConsole
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.dialogs.FragmentLoaderDialog
import com.ixverix.android.dunkindonuts.fragments.HomeFragment
import com.ixverix.android.dunkindonuts.fragments.OffersAchievementFragment
import com.ixverix.android.dunkindonuts.fragments.ScanPayFragment
import com.ixverix.android.dunkindonuts.fragments.stores.LocationFragment
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.dunkindonuts.newloyalty.network.model.NavigateToHomeFragmentEvent
import com.quadadex.sdk.reorderWidget.utils.DunkinWidgetUtils
import com.dunkinbrands.otgo.R
import com.google.android.material.navigation.NavigationBarView
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import common.OrderEntryPoints
import com.google.android.material.bottomnavigation.BottomNavigationItemView as AnimatedContentTransitionScopeImplslideOutOfContainer1
import com.google.android.material.bottomnavigation.BottomNavigationMenuView as AnimatedContentTransitionScopeImplslideOutOfContainer4
import o.HomeActivityBinding
import common.ActiveOrderRetrievedEvent as AppCompatEditTextInspectionCompanion
import common.ClearStatusPopupsEvent as AppCompatEmojiEditTextHelper
import common.UpdateHamburgerMenuItemEvent as AppCompatEmojiTextHelper
import common.LoyaltyRetrievedFailedEvent as AppCompatImageViewInspectionCompanion
import common.LoyaltyRetrievedEvent as AppCompatMultiAutoCompleteTextView
import common.MaintenanceModeEvent as AppCompatMultiAutoCompleteTextViewInspectionCompanion
import common.MenuRetrievedEvent as AppCompatPopupWindow
import common.OffersRetrievedEvent as AppCompatProgressBarHelper
import app.OffersManager as ArchTaskExecutorExternalSyntheticLambda1
import common.AnalyticsTracker
import o.LoyaltyPointsManager
import app.NotificationUtil
import common.OrderFlowParams
import o.PermanentPreferences
import common.ApiCallback as CustomTabsIntentCloseButtonPosition
import o.NetworkChecks
import common.OrderNavigator
import o.UserManager as SafeIterableMapSupportRemove
import common.ApiException as TrustedWebActivityServiceConnection
import common.AppSettingsRetrievedEvent
import core.AppUtils
import shared.BottomNavConfig
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.DebugFlags
import common.DeepLink
import common.DunkinOrderManager
import common.EventSubscriber
import common.ExceptionLogger
import core.FavoritesRetrievedEvent
import common.ForcedUpgradeEvent
import common.GiftCardManager
import shared.HamburgerIconClickEvent
import shared.HomeNavigationEvent
import shared.HomeViewModel
import shared.IatStatusManager
import com.ixverix.android.sdk.cart.menu.MenuCategory
import com.ixverix.android.sdk.cart.menu.MenuItem as MenuItemModel
import com.ixverix.android.sdk.cart.menu.MenuManager
import shared.NetworkChangeReceiver
import shared.NetworkUpdateListener
import common.NewVersionAvailableEvent
import shared.OrderBannerCallback
import o.PushRegistrationManager
import shared.QaConsoleHelper
import shared.ResumeTracker
import o.SessionManager
import app.SessionTracker
import shared.StartOrderEvent
import o.StoreManager
import shared.TilesUpdatedEvent
import core.TokenErrorEvent
import common.UnauthorizedException as TokenException
import common.TopBarTab
import common.UserDataRetrievedEvent
import common.UserSessionHelper
import common.AppBus

/**
 * Registers itself as the bottom bar's item listener in setUpNavigation, and
 * getApptentiveActivityInfo hands back this instance while it sits between onResume and onPause.
 */
class HomeActivity : DunkinActivity(), OrderBannerCallback, NavigationBarView.OnItemSelectedListener, ApptentiveActivityInfo, HomeNavigator {
    /**
     * Taken from the "fromLogin" extra in onCreate; when true, the view is built only after the
     * view model's data load, and the progress dialog is dismissed with a delay in initView.
     */
    private var fromLogin = false
    /**
     * A new receiver is made on every onResume and passed to unregisterReceiver in onPause, so at
     * most one is registered while the activity is in the foreground.
     */
    private var networkReceiver: NetworkChangeReceiver? = null
    /**
     * Built in onCreate; onNavigationItemSelected builds a fresh OrderFlowParams only if this is
     * still null.
     */
    private var orderNavigator: OrderFlowParams? = null
    private var binding: HomeActivityBinding? = null
    /**
     * Main-looper handler for the delayed steps: the back-stack pop after the menu tab, goToOffer
     * and hiding the "connected" banner.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val viewModel: HomeViewModel by viewModels()
    /**
     * Resolved on first use, so the order manager singleton is not touched until a banner, order
     * or back-stack check needs it.
     */
    private val dunkinOrderManager by lazy { DunkinOrderManager.getInstance() }
    /**
     * Started instead of startActivity when the main menu is opened with animation; when the user
     * comes back, home is shown again.
     */
    private val mainMenuLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Selecting the menu tab pops every destination off the stack, so on return there may
            // be no entry left and the graph must be set again before navigating.
            if (findNavController(R.id.nav_host).currentBackStackEntry == null) {
                setUpNavigation()
            }
            navigateToHome(shouldAnimate = true)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The consent screen is started with initKetch(true) only while the stored
        // "is_ketch_consent_displayed" flag is false.
        if (!PermanentPreferences(applicationContext).getBoolean("is_ketch_consent_displayed", false)) {
            initKetch(true)
        }
        DunkinApplication.getInstance().dunkinInjector.inject(this)
        // Paired with bus?.asBinder(this) in onDestroy; the @EventSubscriber methods below are
        // reached through the bus.
        bus?.asInterface(this)
        binding?.childBinding?.setHandler(ViewHandler())
        orderNavigator = OrderFlowParams(this, null, bus as? AppBus)
        fromLogin = intent.getBooleanExtra("fromLogin", false)
        // Login path: show progress and start the data load; initView runs later from
        // onDataRetrievalsComplete. Any other launch builds the view straight away.
        if (fromLogin) {
            DunkinApplication.getInstance().setTippingToastMessageNewSession(true)
            showDefaultProgress()
            initViewModel()
        } else {
            initView()
        }
        initObserver()
        showErrorPopup()
        // The QA console and the connected-account id are set up only when logging is enabled and
        // the user is not a guest; only the first connected account is used.
        if (AppUtils.isLoggingEnabled()) {
            QAConsole(this)
            if (!SafeIterableMapSupportRemove.getInstance().isGuest()) {
                SafeIterableMapSupportRemove.getInstance().userData?.connectedAccounts?.accounts()?.firstOrNull()?.let { account ->
                    QaConsoleHelper.setConnectedAccountUserId(account.connectedAccountUserId)
                }
            }
        }
    }

    /**
     * Inflates home_activity into the parent given by the base activity and keeps the binding that
     * every later view lookup here goes through.
     */
    override fun inflate(parent: ViewGroup) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.home_activity, parent, true)
    }

    private fun initViewModel() {
        // Each status pushed by the view model is turned into the matching bus event, so
        // subscribers update as each request lands rather than at the end.
        viewModel.retrievalStatus().observe(this) {
            when (it) {
                HomeViewModel.RetrievalStatus.RETRIEVE_APPSETTINGS_SUCCESS -> bus?.onTransact(AppSettingsRetrievedEvent())
                HomeViewModel.RetrievalStatus.RETRIEVE_USERDATA_SUCCESS -> {
                    SafeIterableMapSupportRemove.getInstance().userData?.let { userData ->
                        bus?.onTransact(UserDataRetrievedEvent(userData))
                    }
                }
                HomeViewModel.RetrievalStatus.RETRIEVE_LOYALTY_SUCCESS -> bus?.onTransact(AppCompatMultiAutoCompleteTextView())
                HomeViewModel.RetrievalStatus.RETRIEVE_FAVORITE_SUCCESS -> bus?.onTransact(FavoritesRetrievedEvent())
                HomeViewModel.RetrievalStatus.GET_OFFER_SUCCESS -> bus?.onTransact(AppCompatProgressBarHelper())
                else -> {}
            }
            // Runs after every status, but acts only once no request is pending. A token error as
            // the last status stops setup; any other last status builds the view.
            if (viewModel.pendingRequestCount() == 0) {
                when (viewModel.lastStatus()) {
                    HomeViewModel.RetrievalStatus.TOKEN_ERROR -> {
                        viewModel.handleTokenError()
                        bus?.onTransact(TokenErrorEvent())
                        // Leaves only this observer call, so initView is skipped and the screen
                        // stays under the progress dialog while the token error is handled.
                        return@observe
                    }
                    else -> onDataRetrievalsComplete()
                }
            }
        }
        // Starts the requests whose results drive the observer above; it must come after observe
        // so no status is missed.
        viewModel.retrieveData(applicationContext, HomeViewModel.Source.HOME.sourceName())
    }

    private fun initObserver() {
        // A null value counts as false; after the badge is refreshed, the offers manager resets
        // its new-offer id data.
        viewModel.newOffersAvailable().observe(this, Observer {
            if (it != null && it) {
                offerNotificationVisibility()
                ArchTaskExecutorExternalSyntheticLambda1.getInstance().resetNewOfferIdsLiveData()
            }
        })
    }

    /**
     * Order matters: initView sets up the navigation and badge views that updateTiles changes, and
     * retrieveMenuIntent may then open a menu screen on top.
     */
    private fun onDataRetrievalsComplete() {
        initView()
        updateTiles()
        retrieveMenuIntent()
    }

    private fun setIATStatus() {
        // Re-applies the current IAT status so the UI matches what IatStatusManager already holds.
        IatStatusManager.getInstance().applyStatus(IatStatusManager.getInstance().currentStatus())
    }

    private fun initView() {
        setIATStatus()
        // Guests get no bottom navigation menu, fonts or badges; updateTiles also returns early
        // for them, so the badge fields stay null.
        if (!SafeIterableMapSupportRemove.getInstance().isGuest()) {
            setBottomNavigationViewVisibility()
            setBottomNavigationFont(this@HomeActivity.getString(R.string.homeCaps))
            setBottomNavigationBadge()
        }
        setUpNavigation()
        // Picks the first tab from the intent extras, falling back to home.
        navigationToTab()
        // The "OrderAgainKey" extra asks for the order-again flow, tagged with the HOME screen
        // name.
        if (intent.getBooleanExtra("OrderAgainKey", false)) {
            updateOrderAgain(AnalyticsTracker.CancelAction.HOME.screenName)
        }
        // A pending reorder-widget refresh is done only for a logged-in session and the flag is
        // then cleared so it runs once.
        if (SessionManager.getInstance().isLoggedIn() && SessionManager.getInstance().isWidgetRefreshPending()) {
            DunkinWidgetUtils.updateReorderWidget(applicationContext)
            SessionManager.getInstance().clearWidgetRefreshPending()
        }
        // When "memberExclusive" is set, retrieveMenuIntent takes over the progress dialog and
        // hides it itself, so it is not dismissed here.
        if (fromLogin && intent?.getBooleanExtra("memberExclusive", false) == false) {
            hideProgressDialogWithDelay()
        }
        // Coming from registration resets the FJA alert count and forces home even if home is
        // already the current destination.
        if(intent.getBooleanExtra("fromRegistration",false)){
            DunkinSettingsManager.getInstance().setFJAAlertCount(0)
            DunkinApplication.getInstance().setTippingToastMessageNewSession(true)
            navigateToHome(shouldAnimate = true, isForced = true)
        }
    }

    private fun retrieveMenuIntent() {
        // Deep link into the menu: the category, item id and flags come from the extras, and
        // navigateToMenu picks the deepest screen that can be resolved.
        if (intent?.getBooleanExtra("memberExclusive", false) == true) {
            val categoryNumber = intent?.getStringExtra("categoryNumber")
            val menuId = intent?.getStringExtra("menuId")
            val nonOrderMenu = intent?.getBooleanExtra("nonOrderMenu", false)
            val isSearchOverlay = intent?.getBooleanExtra("isSearchOverlay", false)
            showDefaultProgress()
            // The menu is fetched for the selected store only when no categories are cached; in
            // both branches a MenuRetrieved event is posted before navigating.
            if (MenuManager.getInstance().completeCategories.isNullOrEmpty()) {
                MenuManager.getInstance().retrieveMenuByStoreId(
                    StoreManager.getInstance().selectedStoreId(),
                    object : CustomTabsIntentCloseButtonPosition<Any?> {
                        // On success the cache is filled, so navigateToMenu can resolve the
                        // category and item from the extras.
                        override fun complete(ctx: Int, value: Any?) {
                            bus?.onTransact(AppCompatPopupWindow())
                            navigateToMenu(categoryNumber, menuId, nonOrderMenu, isSearchOverlay)
                        }

                        // On failure the progress dialog is closed and displayError picks a banner
                        // from the exception type; no navigation happens.
                        override fun error(ex: Throwable?) {
                            hideProgressDialog()
                            displayError(ex)
                        }
                    }
                )
            } else {
                bus?.onTransact(AppCompatPopupWindow())
                navigateToMenu(categoryNumber, menuId, nonOrderMenu, isSearchOverlay)
            }
        }
    }

    private fun navigateToMenu(categoryNumber: String?, menuId: String?, nonOrderMenu: Boolean?, isSearchOverlay: Boolean?) {
        // Runs on the main thread inside the lifecycle scope, so the views are touched from the
        // main thread even when the menu callback was not, and the work is dropped once the
        // activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            hideProgressDialog()
            val category = MenuManager.getInstance().findCategory(categoryNumber)
            val menuItem = category?.menuItems?.firstOrNull { it.menuItemId == menuId }
            when {
                category == null -> navigateToMainMenuScreen()
                menuItem == null -> navigateToSecondaryMenuScreen(nonOrderMenu, category)
                isSearchOverlay == true -> navigateTonMenuSearchScreen(nonOrderMenu, menuItem, category)
                else -> navigateToMenuPDPScreen(nonOrderMenu, null, menuItem)
            }
        }
    }

    internal fun navigateToMenuPDPScreen(nonOrderMenu: Boolean?, ddMessage: String?, payload: MenuItemModel?) {
        val intent = Intent(applicationContext, MenuCustomizeActivity::class.java)
        // SINGLE_TOP with REORDER_TO_FRONT brings an existing detail activity forward instead of
        // stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putExtra("menuItem", Gson().toJson(payload))
        intent.putExtra("ddMessage", ddMessage)
        // Comparing with Boolean.TRUE turns the nullable flag into a plain boolean, so null is
        // sent as false.
        intent.putExtra("nonOrderMenu", nonOrderMenu == java.lang.Boolean.TRUE)
        startActivity(intent)
    }

    internal fun navigateTonMenuSearchScreen(nonOrderMenu: Boolean?, payload: MenuItemModel?, menuCategory: MenuCategory?) {
        val intent = Intent(applicationContext, MenuSearchActivity::class.java)
        // CLEAR_TOP removes any activities above an existing search screen; the item is passed by
        // name and the search is flagged as member exclusive.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("nonOrderMenu", nonOrderMenu)
        intent.putExtra("menuItem", payload?.itemName)
        intent.putExtra("memberExclusive", true)
        intent.putExtra("menuCategoryDisplayName", menuCategory?.displayName)
        intent.putExtra("menuToSearch", "MAIN_MENU_TO_SEARCH")
        startActivity(intent)
    }

    internal fun navigateToSecondaryMenuScreen(nonOrderMenu: Boolean? , menuCategory: MenuCategory) {
        val intent = Intent(applicationContext, SecondaryMenuActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // Only the category id and display name are sent; the receiving screen looks the category
        // up itself.
        intent.putExtra("menuCategory", menuCategory.categoryId)
        intent.putExtra("nonOrderMenu", nonOrderMenu == java.lang.Boolean.TRUE)
        intent.putExtra("menuCategoryDisplayName", menuCategory.displayName)
        startActivity(intent)
    }

    internal fun navigateToMainMenuScreen(shouldAnimate: Boolean = false) {
        val intent = Intent(applicationContext, MenuScreenActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putExtra("nonOrderMenu", true)
        // The animated path goes through mainMenuLauncher so that returning from the menu restores
        // home.
        if (shouldAnimate) mainMenuLauncher.launch(intent)
        else startActivity(intent)
    }

    internal fun hideProgressDialogWithDelay() {
        // Posts the dismissal 500 ms later on the main looper, using a new handler instead of the
        // shared field.
        Handler(Looper.getMainLooper()).postDelayed( { hideProgressDialog() }, 500)
    }

    override fun onStart() {
        // The scan alert is considered only when home is the current destination; this runs before
        // super.onStart.
        if (getCurrentDestination() == R.id.navigation_home) {
            showScanAlert()
        }

        // Push registration is re-checked on every start, so a change in the system notification
        // setting is picked up each time the app comes forward.
        registerDevice()
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
        // The callback registered in onResume is removed here, so it is held only while the
        // activity is in the foreground.
        Apptentive.unregisterApptentiveActivityInfoCallback()
        unregisterReceiver(networkReceiver)
    }

    override fun onResume() {
        super.onResume()
        Apptentive.registerApptentiveActivityInfoCallback(this)
        // The receiver registered here calls updateNetworkBanner on connectivity changes; onPause
        // unregisters it.
        registerNetworkReceiver()
        updateTiles()
        binding?.run {
            // The bar's visibility is re-read on each resume since the guest state can change
            // while the activity is paused.
            bottomNavigationBinding.root.visibility = if (SafeIterableMapSupportRemove.getInstance().isGuest()) View.GONE else View.VISIBLE
            // Keeps the linear layout drawn above its siblings.
            linearLayout.bringToFront()
        }
        ResumeTracker.onActivityResumed(this)
        SessionTracker.onForeground()
        AnalyticsTracker.send("logHomeAppLaunch")
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Copies the incoming configuration and pins fontScale to 1.0, so the system font-size
        // setting does not scale text in this activity.
        val configuration = Configuration(newBase.resources.configuration)
        configuration.fontScale = 1.0f
        applyOverrideConfiguration(configuration)
    }

    private fun registerNetworkReceiver() {
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)

        // The listener uses the application context, so the banner colours and strings resolve
        // without holding the receiver's context.
        networkReceiver = NetworkChangeReceiver(object : NetworkUpdateListener {
            override fun onNetworkUpdated() {
                updateNetworkBanner(applicationContext)
            }
        })
        registerReceiver(networkReceiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Status popups are cleared and the bus link from onCreate is undone before the failed
        // scheduled-order id is handled in preferences.
        clearStatusPopups()
        bus?.asBinder(this)
        dunkinOrderManager.failedScheduleOrderIdInPreference()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Off the home tab, and with no drop-down message showing, Back returns to home instead of
        // leaving the activity.
        if (isNotHomeFragment() && !isDropDownMessageFragmentVisible() ) {
            // The cached "national_menu_order_item" menu is dropped only when the order tab is
            // current.
            if (!isFragmentNotPresent(R.id.navigation_order)) {
                MenuManager.getInstance().removeFromCache("national_menu_order_item")
            }
            if (findNavController(R.id.nav_host).currentBackStackEntry == null) {
                setUpNavigation()
            }
            navigateToHome(shouldAnimate = true)
        } else {
            // When leaving, any pending deep link is reset to LINK_NONE so it is not acted on
            // again, and the flag is set after the default Back handling.
            DunkinApplication.getInstance().deepLink = DeepLink(DeepLink.LinkType.LINK_NONE)
            super.onBackPressed()
            DunkinApplication.getInstance().setBackBtnClickedFromHomeScreen(true)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Extras from the launching intent, any loader dialog and the scan alert are cleared first
        // so a tab change never replays an old deep link.
        clear()
        MenuManager.getInstance().removeFromCache("national_menu_order_item")
        when (item.itemId) {
            R.id.navigation_home -> {
                item.isChecked = true
                // Each tab navigates only if it is not already the current destination, and
                // returns true so the bar marks it selected; reselecting a current tab falls
                // through to false.
                if (isFragmentNotPresent(R.id.navigation_home)) {
                    getAppSettingsStatus()
                    navigateToHome(shouldAnimate = true)
                    return true
                }
            }
            R.id.navigation_scan_pay -> {
                item.isChecked = true
                if (isFragmentNotPresent(R.id.navigation_scan_pay)) {
                    getAppSettingsStatus()
                    onClickScanPay(shouldAnimate = true)
                    return true
                }
            }
            R.id.navigation_menu -> {
                item.isChecked = true
                navigateToMainMenuScreen(true)
                setBottomNavigationFont(getString(R.string.menu))
                // The main menu is a separate activity; 500 ms later every nav destination is
                // popped, one by one until popBackStack returns false, leaving the graph empty
                // until it is set up again.
                handler.postDelayed({
                    // Pop every destination off the back stack
                    while (findNavController(R.id.nav_host).popBackStack()) {}
                }, 500)
                // False keeps the bar's selection where it was, since the menu tab does not show a
                // fragment here.
                return false
            }
            R.id.navigation_offers -> {
                item.isChecked = true
                if (isFragmentNotPresent(R.id.navigation_offers)) {
                    getAppSettingsStatus()
                    onClickOffers(shouldAnimate = true)
                    return true
                }
            }
            R.id.navigation_order -> {
                if (isFragmentNotPresent(R.id.navigation_order)) {
                    getAppSettingsStatus()
                    // A one-element array is handed to the listener so it can write back whether
                    // the cart may open; it is read as soon as showOrderFlow returns, so only a
                    // write made during that call changes the result.
                    val canNavigateToCart = booleanArrayOf(false)
                    OrderNavigator.showOrderFlow(AnalyticsTracker.CancelAction.HOME, this@HomeActivity, orderNavigator ?: OrderFlowParams(this@HomeActivity, null, bus as? AppBus),
                        HomeActivityAlertListener(canNavigateToCart, this@HomeActivity, item))
                    return canNavigateToCart[0]
                }
            }
        }
        // Reached for reselected tabs and unknown ids.
        return false
    }

    internal fun getReturnValue(menuItem: MenuItem): Boolean {
        // With an active order the order flow still opens but false is returned so the tab is not
        // marked; without one the item is checked and true is returned.
        return if (dunkinOrderManager.getActiveOrder() != null) {
            onClickOrder()
            false
        } else {
            menuItem.isChecked = true
            onClickOrder()
            true
        }
    }

    private fun clear() {
        clearIntent()
        clearDialog()
        clearPopup()
    }

    private fun clearIntent() {
        // Replacing the intent with an empty one means later reads of "memberExclusive", tab names
        // or error extras find nothing.
        intent = Intent()
    }

    private fun clearDialog() {
        // Stops at the first FragmentLoaderDialog found and hides it once, however many are
        // attached.
        for (fragment in supportFragmentManager.fragments) {
            if (FragmentLoaderDialog::class.java.isAssignableFrom(fragment.javaClass)) {
                hideFragmentProgressDialog()
                break
            }
        }
    }

    private fun clearPopup() {
        // Hides the scan alert layout, the same view showScanAlert shows.
        binding?.childBinding?.root?.visibility = View.GONE
    }

    override fun <T> onMenuNavigate(activity: Class<T>) {
        // Perks requests, including subclasses, are redirected to the offers tab with the settings
        // panel closed without animation; every other class uses the base behaviour.
        if (PerksActivity::class.java.isAssignableFrom(activity)) {
            hideSettingsNoAnim()
            onClickOffers(shouldAnimate = true)
        } else {
            super.onMenuNavigate(activity)
        }
    }

    //region Bottom Navigation Badge
    private var scanPayBadge: TextView? = null
    private var offerBadge: TextView? = null
    private var orderOverlay: View? = null
    /**
     * Runs once per initView for non-guests: a badge view is inflated into the scan-pay and offers
     * items, and an overlay into the order item, and the TextViews are kept for updateTiles.
     */
    private fun setBottomNavigationBadge() {
        val menuView: AnimatedContentTransitionScopeImplslideOutOfContainer4 = (binding?.bottomNavigationBinding?.navigationView)?.getChildAt(0) as AnimatedContentTransitionScopeImplslideOutOfContainer4
        // Set scan and pay badge
        var itemView: View? = menuView.findViewById(R.id.navigation_scan_pay)
        // The badge is added only when the item is found and is of that view type; otherwise the
        // field stays null and updates are skipped.
        if (itemView is AnimatedContentTransitionScopeImplslideOutOfContainer1) {
            val badge= LayoutInflater.from(this).inflate(R.layout.notification_badge, menuView, false)
            itemView.addView(badge)
            scanPayBadge = badge.findViewById<TextView>(R.id.notify_badge)
            scanPayBadge?.text = getString(R.string.low_caps)
            scanPayBadge?.contentDescription = getString(R.string.low_balance_content_description)
        }
        //Set offer Badge
        itemView = menuView.findViewById(R.id.navigation_offers)
        if (itemView is AnimatedContentTransitionScopeImplslideOutOfContainer1) {
            val badge = LayoutInflater.from(this).inflate(R.layout.notification_badge, menuView, false)
            itemView.addView(badge)
            offerBadge = badge.findViewById<TextView>(R.id.notify_badge)
            offerBadge?.text = getString(R.string.newCaps)
            offerBadge?.contentDescription = getString(R.string.new_offer_description)
        }
        // Set order overlay
        val orderMenuItem: AnimatedContentTransitionScopeImplslideOutOfContainer1?
        itemView = menuView.findViewById(R.id.navigation_order)
        // When no order item exists in the inflated menu, the overlay goes on the menu item
        // instead.
        orderMenuItem = if (itemView is AnimatedContentTransitionScopeImplslideOutOfContainer1) {
            itemView
        } else {
            menuView.findViewById<View>(R.id.navigation_menu) as? AnimatedContentTransitionScopeImplslideOutOfContainer1
        }
        if (orderMenuItem != null) {
            val badge = LayoutInflater.from(this).inflate(R.layout.notification_overlay, menuView, false)
            orderMenuItem.addView(badge)
            orderOverlay = badge.findViewById(R.id.order_overlay)
            // Returning true consumes long clicks on that item, so they do nothing.
            orderMenuItem.setOnLongClickListener { true }
        }
    }

    private fun onCustomDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        DunkinApplication.getInstance().setCustomDate(calendar)
    }

    /**
     * Walks the view tree recursively: only tab labels matching one of the five tab strings get a
     * font, bold for the label equal to font and regular for the rest; image views get 8 px
     * vertical padding. Example: font "MENU" makes the label reading MENU bold.
     */
    private fun setBottomNavigationFont(context: Context, view: View?, font: String) {
        try {
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    setBottomNavigationFont(context, view.getChildAt(i), font)
                }
            } else if (view is TextView){
                if (view.text == getText(R.string.homeCaps) ||
                    view.text == getText(R.string.home_pay_title) ||
                    view.text == getText(R.string.home_offers) ||
                    view.text == getText(R.string.home_order_title) ||
                    view.text == getText(R.string.menu)
                ) {
                    if (font == view.text) {
                        view.typeface = Typeface.createFromAsset(context.assets, "fonts/ProximaNovaBold.otf")
                    } else {
                        view.typeface = Typeface.createFromAsset(context.assets, "fonts/ProximaNovaRegular.otf")
                    }
                }
            } else if (view is ImageView){
                view.setPadding(0,8,0,8)
            }
        } catch (e: Exception) {
            // Any failure in the walk, such as a missing font asset, is logged and the remaining
            // labels are left as they are.
            ExceptionLogger.logException(e)
        }
    }
    //endregion

    //region Navigation
    private fun setUpNavigation() {
        (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController.setGraph(R.navigation.nav_graph)
        // The graph is set again first, so this can also rebuild navigation after the menu tab has
        // emptied the back stack.
        val navController = findNavController(R.id.nav_host)
        // setupWithNavController installs its own listener, so this activity is set as the item
        // listener after it to take over tab selection.
        binding?.bottomNavigationBinding?.navigationView?.let { bottomNavigation ->
            NavigationUI.setupWithNavController(bottomNavigation, navController)
            bottomNavigation.setOnItemSelectedListener(this@HomeActivity)
        }
    }

    /**
     * Extras decide the first tab: "ScanPayFragment" wins over "PerksFragment", which wins over
     * "LocationFragment"; with none of them home is shown without animation.
     */
    private fun navigationToTab() {
        clearPopup()
        val payTitle = intent.getStringExtra("ScanPayFragment")
        val offerTitle = intent.getStringExtra("PerksFragment")
        val orderTitle = intent.getStringExtra("LocationFragment")

        when {
            payTitle != null -> {
                getAppSettingsStatus()
                // "tab0" opens scan-pay with the card type and id from the extras (type defaults
                // to 0); "tab1" opens it with the default card or loyalty id; any other value does
                // nothing.
                when (payTitle) {
                    "tab0" -> {
                        val bundle = bundleOf()
                        bundle.putInt("type", intent.getIntExtra("type", 0))
                        bundle.putString("giftCardIdKey", intent.getStringExtra("giftCardIdKey"))
                        navigateToScanPay(bundle,false)
                    }
                    "tab1" -> {
                        launchScanPay(false)
                    }
                }
            }

            // Offers open only for the exact value "tab", receiving the whole extras bundle.
            offerTitle != null && offerTitle == "tab" -> {
                getAppSettingsStatus()
                onClickOffers(intent.extras, false)
            }

            // Only "locationTab" opens the order tab, animated, with the extras bundle.
            orderTitle != null && orderTitle == "locationTab" -> {
                getAppSettingsStatus()
                navigateToOrder(intent.extras, true)
            }

            else -> navigateToHome(shouldAnimate = false)
        }
    }

    /**
     * Called before a tab is shown: stale app settings are fetched again, and their arrival posts
     * AppSettingsRetrievedEvent, which refreshes the tiles and the maintenance and upgrade checks.
     */
    private fun getAppSettingsStatus() {
        val settings = DunkinSettingsManager.getInstance()
        // The fetch is skipped while settings exist and are not stale; a failure is only logged
        // and no event is posted.
        if (settings.appSettings == null || settings.isAppSettingsStale) {
            settings.retrieveAppSettings(object : CustomTabsIntentCloseButtonPosition<Any?> {
                override fun complete(ctx: Int, value: Any?) {
                    bus?.onTransact(AppSettingsRetrievedEvent())
                }

                override fun error(ex: Throwable?) {
                    ExceptionLogger.logException(ex)
                }
            })
        }
    }

    private fun getCurrentDestination() : Int {
        // Returns 0 when the graph has no current destination.
        return findNavController(R.id.nav_host).currentDestination?.id ?: 0
    }
    private fun isFragmentNotPresent(id: Int): Boolean {
        try {
            // With no current destination every id counts as not present, so callers will
            // navigate.
            findNavController(R.id.nav_host).currentDestination?.let { destination ->
                return id != destination.id
            }
            return true
        } catch (e: Exception) {
            // If the nav controller lookup throws, the activity restarts itself as a fresh task
            // and reports the destination as present, so callers skip their navigation.
            ExceptionLogger.logException(e)
            val intent = Intent(applicationContext, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            return false
        }
    }

    private fun clearNewIconFromOffer() {
        // New-offer ids are cleared only while leaving the offers tab, so the badge's data resets
        // once the user has seen it.
        findNavController(R.id.nav_host).currentDestination?.let { destination ->
            if (destination.id == R.id.navigation_offers) {
                ArchTaskExecutorExternalSyntheticLambda1.getInstance().clearNewOfferIds()
            }
        }
    }

    private fun setBottomNavigationFont(value: CharSequence) {
        // Starts the recursive font walk from the bottom navigation view; a null binding passes
        // null and nothing changes.
        val menuView = binding?.bottomNavigationBinding?.navigationView
        setBottomNavigationFont(this, menuView, value.toString())
    }
    //endregion

    //region onClick
    private fun onClickOrder() {
        // A non-empty "ordering disabled" message from settings blocks ordering and is shown
        // instead.
        val message = DunkinSettingsManager.getInstance().disabledOnTheGoOrderingTileError
        if (!message.isNullOrEmpty()) {
            showPopupMessage(message)
        } else {
            // An expired saved cart is deleted before the order entry point is set and the order
            // flow opens.
            if (dunkinOrderManager.isShoppingCartRetentionTimeExpired(applicationContext)) {
                dunkinOrderManager.deleteSavedShoppingCart(applicationContext, bus)
            }
            dunkinOrderManager.setOrderEntryPoint(OrderEntryPoints.EntryPoint.OrderButton.getValue())
            AnalyticsTracker.send("logNavigationOrder")
            onOrderClick(AnalyticsTracker.CancelAction.HOME.screenName)
        }
    }

    /**
     * Waits 300 ms before showing offers without animation.
     */
    fun goToOffer(data: Bundle? = null) {
        handler.postDelayed({navigateToOffers(data, false)}, 300)
    }

    private fun onClickOffers(data: Bundle? = null, shouldAnimate: Boolean) {
        // When loyalty is disabled the message is shown and, if the user is on another tab, they
        // are sent home.
        val message = DunkinSettingsManager.getInstance().disabledLoyaltyTileError
        if (!message.isNullOrEmpty()) {
            showPopupMessage(message)
            if (isNotHomeFragment()) {
                navigateToHome(shouldAnimate, false)
            }
        } else {
            AnalyticsTracker.send("logNavigationOffers")
            navigateToOffers(data, shouldAnimate)
        }
    }

    private fun onClickScanPay(shouldAnimate: Boolean) {
        AnalyticsTracker.send("logNavigationPay")

        // Logged-in users with a default gift card or a loyalty id go straight to scan-pay;
        // everyone else gets the disabled-cards message or the manage-payments screen.
        if (SessionManager.getInstance().isLoggedIn() && launchScanPay(shouldAnimate)) {
            return
        }
        val message = DunkinSettingsManager.getInstance().disabledGiftCardTileError
        if (!message.isNullOrEmpty()) {
            showPopupMessage(message)
            if (isNotHomeFragment()) {
                navigateToHome(shouldAnimate, false)
            }
        } else {
            // Opens payment management sliding in from the right, reusing an existing instance if
            // there is one.
            val intent = Intent(applicationContext, ManagePaymentsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.nothing)
        }
    }

    private fun launchScanPay(shouldAnimate: Boolean): Boolean {
        // Type 0 carries the default or first gift card id; type 1 means the loyalty card alone.
        // Returns false when neither exists, so the caller falls back.
        val defaultGiftCard = GiftCardManager.getInstance().defaultOrFirstGiftCard
        val loyaltyCardNumber = SafeIterableMapSupportRemove.getInstance().loyaltyId
        return when {
            defaultGiftCard != null -> {
                val bundle = bundleOf()
                bundle.putInt("type", 0)
                bundle.putString("giftCardIdKey", defaultGiftCard.cardId())
                navigateToScanPay(bundle, shouldAnimate)
                true
            }
            loyaltyCardNumber != null -> {
                val bundle = bundleOf()
                bundle.putInt("type", 1)
                navigateToScanPay(bundle, shouldAnimate)
                true
            }
            else -> false
        }
    }
    //endregion

    //region BottomNavigationView
    private fun navigateToHome(shouldAnimate: Boolean, isForced: Boolean = false) {
        // Unless forced, nothing happens when home is already current; isForced lets registration
        // re-show home.
        if (!isForced && !isFragmentNotPresent(R.id.navigation_home)) {
            return
        }
        clearNewIconFromOffer()
        setBottomNavigationFont(getText(R.string.homeCaps))
        AnalyticsTracker.send("logNavigationHome")
        // Navigating pops any earlier home entry through getNavOptions, so home is never stacked
        // twice.
        val options = getNavOptions(R.id.navigation_home, shouldAnimate)
        findNavController(R.id.nav_host).navigate(R.id.navigation_home, null, options)
    }

    private fun navigateToScanPay(data: Bundle?, shouldAnimate: Boolean) {
        // Each tab navigator does nothing when its tab is already current, apart from the order
        // tab below.
        if (isFragmentNotPresent(R.id.navigation_scan_pay)) {
            clearNewIconFromOffer()
            setBottomNavigationFont(getText(R.string.home_pay_title))
            val options = getNavOptions(R.id.navigation_scan_pay, shouldAnimate)
            findNavController(R.id.nav_host).navigate(R.id.navigation_scan_pay, data, options)
        }
    }

    private fun navigateToOffers(data: Bundle? = null, shouldAnimate: Boolean) {
        if (isFragmentNotPresent(R.id.navigation_offers)) {
            setBottomNavigationFont(getText(R.string.home_offers))
            val options = getNavOptions(R.id.navigation_offers, shouldAnimate)
            findNavController(R.id.nav_host).navigate(R.id.navigation_offers, data, options)
        }
    }

    private fun navigateToOrder(data: Bundle?, shouldAnimate: Boolean) {
        if (isFragmentNotPresent(R.id.navigation_order)) {
            clearNewIconFromOffer()
            setBottomNavigationFont(getText(R.string.home_order_title))
            val options = getNavOptions(R.id.navigation_order, shouldAnimate)
            findNavController(R.id.nav_host).navigate(R.id.navigation_order, data, options)
        } else {
            // With the order tab already current, the new extras are passed to the visible
            // LocationFragment instead of navigating.
            getLocationVisibleFragment()?.updateRewardCatalogValues(data)
        }
    }

    private fun getLocationVisibleFragment(): LocationFragment? {
        // Returns null when the nav host's primary fragment is not a LocationFragment.
        val navFragment = supportFragmentManager.primaryNavigationFragment as NavHostFragment?
        return navFragment?.childFragmentManager?.primaryNavigationFragment as? LocationFragment
    }

    private fun getNavOptions(id: Int, shouldAnimate: Boolean): NavOptions {
        // popUpTo the same id with inclusive true removes an existing entry for that tab and
        // everything above it before the new one is added, and single-top stops duplicates.
        // Animation only sets the slide-in and no-op pairs.
        val builder =  NavOptions.Builder().setPopUpTo(id, true).setLaunchSingleTop(true)
        if (shouldAnimate) {
            builder.setEnterAnim(R.anim.slide_in_right)
                .setExitAnim(R.anim.nothing)
                .setPopEnterAnim(R.anim.nothing)
                .setPopExitAnim(R.anim.slide_in_right)
        }
        return builder.build()
    }

    private fun isNotHomeFragment(): Boolean {
        return isFragmentNotPresent(R.id.navigation_home)
    }
    //endregion

    //region Scan alert
    private fun showScanAlert() {
        // Coming back from another HomeActivity does not change the alert state.
        val previousActivity = DunkinApplication.getInstance().previousActivity
        if (previousActivity is HomeActivity) {
            return
        }
        if (SessionManager.getInstance().isLoggedIn()) {
            val giftCards = GiftCardManager.getInstance().giftCards
            // The alert is for logged-in users with no gift cards; in every other case it is
            // hidden.
            if (!(giftCards != null && giftCards.isNotEmpty())) {
                val settings = DunkinSettingsManager.getInstance()
                val scanAlertCount = settings.showScanAlertCount
                // Shown while the stored count is under 4 and incremented each time, so it appears
                // at most four times. Example: count 3 shows it and stores 4; the next start hides
                // it.
                if (scanAlertCount < 4) {
                    if (BottomNavConfig.isMenuTabSecond()) {
                        val params = binding?.childBinding?.root?.layoutParams as RelativeLayout.LayoutParams
                        // Shift the alert when the menu tab takes the second slot
                        params.marginStart = AppUtils.dpToPx(this,120)
                        binding?.childBinding?.root?.layoutParams = params
                    }
                    binding?.childBinding?.root?.visibility = View.VISIBLE
                    // The count is stored before returning, so the alert is counted as soon as it
                    // is shown.
                    settings.showScanAlertCount = scanAlertCount + 1
                    return
                }
            }
        }
        binding?.childBinding?.root?.visibility = View.GONE
    }

    inner class ViewHandler {
        fun onCloseClick(view: View) {
            binding?.childBinding?.root?.visibility = View.GONE
            // Closing sets the count to 5, above the limit of 4, so the alert is not shown again.
            DunkinSettingsManager.getInstance().showScanAlertCount = 5
        }
    }

    /** Taps on an image overlay (OverlayView): a tap closes the overlay it was made in. */
    inner class OverlayHandler {
        fun onCloseClick(view: View) {
            var overlay: View? = view
            // Climbs the parent chain from the tapped view to the nearest OverlayView and hides
            // it; if none is found, the tapped view itself is hidden.
            while (overlay != null && overlay !is com.ixverix.android.dunkindonuts.views.OverlayView) overlay = overlay.parent as? View
            (overlay ?: view).visibility = View.GONE
        }
    }
    //endregion

    //region BottomOrderBar
    override fun onScroller() {
        // Scrolls the base layout's root scroller back to the top left.
        dunkinActivityBinding?.rootScroller?.scrollTo(0,0)
    }

    override fun onCheckoutTextUpdate() {
       dunkinActivityBinding?.checkoutText?.setText(R.string.viewOrder)
    }

    override fun showOrderBanner() {
        // When making changes, a non-empty scheduled time saved in preferences is restored on the
        // order manager before the banners update.
        with(dunkinOrderManager) {
            if (isMakeChanges()) {
                getScheduledTimeFromPrefs(applicationContext)?.apply {
                    if (isNotEmpty()) {
                        setScheduledTime(getScheduledTimeFromPrefs(applicationContext))
                    }
                }
            }
        }
        showBottomOrderBanner()
        showHomeBottomViewOrder()
    }

    private fun showBottomOrderBanner() {
        // Hides the checkout layout and its dim layer if the checkout is showing, leaving the home
        // fragment's own banner to show the active order.
        with(dunkinActivityBinding!!) {
            if (checkoutLayout.visibility == View.VISIBLE) {
                checkoutLayout.visibility = View.GONE
                dunkinOpaque.visibility = View.GONE
            }
        }
    }

    // Show the active order banner on the home fragment
    private fun showHomeBottomViewOrder() {
        // The nav host's child fragments are scanned, and only attached HomeFragment instances are
        // told to show the banner.
        val currentFragment = supportFragmentManager.primaryNavigationFragment
        currentFragment?.childFragmentManager?.fragments?.forEach { fragment ->
            if (fragment.isAdded && fragment is HomeFragment) {
                fragment.showActiveOrderBanner()
            }
        }
    }
    //endregion

    //region Observer
    @EventSubscriber
    fun onAppSettingsRetrievedEvent(@Suppress("UNUSED_PARAMETER")event: AppSettingsRetrievedEvent) {
        // A settings refresh re-evaluates the overlays and badges, then lets subscribers know the
        // tiles changed.
        updateTiles()
        bus?.onTransact(TilesUpdatedEvent())
    }

    @EventSubscriber
    fun onNavigateToHomeFragmentEvent(@Suppress("UNUSED_PARAMETER")navigateToHomeFragmentEvent : NavigateToHomeFragmentEvent) {
        // Rebuilds the graph if the back stack was emptied before going home.
        if (findNavController(R.id.nav_host).currentBackStackEntry == null) {
            setUpNavigation()
        }
        navigateToHome(shouldAnimate = true)
    }

    @EventSubscriber
    override fun onActiveOrderRetrievedEvent(@Suppress("UNUSED_PARAMETER")event: AppCompatEditTextInspectionCompanion) {
        showOrderBanner()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later intent reads, in showErrorPopup and navigationToTab, see the new
        // extras rather than the launch ones.
        setIntent(intent)
        showErrorPopup()
        if (findNavController(R.id.nav_host).currentBackStackEntry == null) {
            setUpNavigation()
        }
        navigationToTab()
        // The new intent is forwarded to home, scan-pay and offers fragments that are attached; a
        // LocationFragment gets nothing.
        val currentFragment = supportFragmentManager.primaryNavigationFragment
        currentFragment?.childFragmentManager?.fragments?.forEach { fragment ->
            if (fragment.isAdded) {
                when (fragment) {
                    is HomeFragment -> fragment.onNewIntent(intent)
                    is ScanPayFragment -> fragment.onNewIntent(intent)
                    is OffersAchievementFragment -> fragment.onNewIntent(intent)
                    is LocationFragment -> {}
                }
            }
        }
    }

    @EventSubscriber
    override fun onClearStatusPopupsEvent(@Suppress("UNUSED_PARAMETER")clearStatusPopupsEvent : AppCompatEmojiEditTextHelper) {
        clearStatusPopups()
    }

    override fun onDataLoadFinishedEvent(@Suppress("UNUSED_PARAMETER")event: DataLoadFinishedEvent) {
        hideDataLoadingDialog()
    }

    override fun onDataLoadInitializedEvent(@Suppress("UNUSED_PARAMETER")event: DataLoadInitializedEvent) {
        showDataLoadingDialog()
    }

    override fun onBottomBarLeftClicked() {
        showSettings(!isSettingsOpen)
    }

    /**
     * If found maintenance mode true
     * it will show maintenance mode pop up.
     */
    @EventSubscriber
    override fun onMaintenanceModeEvent(event : AppCompatMultiAutoCompleteTextViewInspectionCompanion) {
        showMaintenanceModeDialog(event)
    }

    @EventSubscriber
    override fun onForcedUpgradeEvent(@Suppress("UNUSED_PARAMETER") event : ForcedUpgradeEvent) {
        showForcedUpgradeDialog()
    }

    @EventSubscriber
    override fun onNewVersionAvailableEvent(@Suppress("UNUSED_PARAMETER") event: NewVersionAvailableEvent) {
        showNewVersionAvailableDialog()
    }

    @EventSubscriber
    fun onLoyaltyRetrievedFailedEvent(@Suppress("UNUSED_PARAMETER")event: AppCompatImageViewInspectionCompanion) {
        // After a failed loyalty fetch, logged-in users are switched to cached loyalty data.
        if ( SessionManager.getInstance().isLoggedIn()) {
            LoyaltyPointsManager.getInstance().setUseCachedData(true)
        }
    }

    @EventSubscriber
    fun onStartOrderEvent(@Suppress("UNUSED_PARAMETER")event: StartOrderEvent) {
        onOrderClick(AnalyticsTracker.CancelAction.HOME.screenName)
    }

    @EventSubscriber
    fun onHamburgerIconClickEvent(@Suppress("UNUSED_PARAMETER")event: HamburgerIconClickEvent) {
        showSettings(!isSettingsOpen)
        // Toggles the settings panel and then asks subscribers to update the hamburger menu.
        bus?.onTransact(AppCompatEmojiTextHelper())
    }

    @EventSubscriber
    fun onUserDataRetrievedEvent(@Suppress("UNUSED_PARAMETER")event : UserDataRetrievedEvent) {
        updateHamburgerMenu()
    }

    @EventSubscriber
    fun onHomeNavigationEvent(@Suppress("UNUSED_PARAMETER")event: HomeNavigationEvent) {
        // Home is shown for this event only when the user is logged in and has an active order.
        if (SessionManager.getInstance().isLoggedIn() && dunkinOrderManager.getActiveOrder()!=null) {
            if (findNavController(R.id.nav_host).currentBackStackEntry == null) {
                setUpNavigation()
            }
            navigateToHome(shouldAnimate = true)
        }
    }

    private fun updateNetworkBanner(context: Context) {
        val isSecureDevices = AppUtils.isSecureDevice()
        // No banner view means nothing to update.
        val view = binding?.textView ?: return
        // Offline shows a gray "no internet" banner and logs it.
        if (!NetworkChecks.INotificationSideChannel(context)) {
            AnalyticsTracker.send("logOfflineModeBanner")
            view.setBackgroundColor(context.getColor(R.color.gray70))
            view.text = context.getString(R.string.no_internet_msg)
            view.visibility  = View.VISIBLE
        } else if (NetworkChecks.INotificationSideChannel(context) && !isSecureDevices && view.visibility == View.VISIBLE){
            view.setBackgroundColor(context.getColor(R.color.network_banner_green))
            view.text = context.getString(R.string.networkConnected)
            view.visibility = View.VISIBLE
            val orderAgainItems = dunkinOrderManager.getOrderAgain()
            // When there are order-again items but no stores cached by id, the order-again tile is
            // rebuilt.
            if (!orderAgainItems.isNullOrEmpty()) {
                val storesById = StoreManager.getInstance().getStoresById()
                if (storesById.isNullOrEmpty()) {
                    refreshOrderAgainTile()
                }
            }
            // The banner hides one second later on the shared handler.
            handler.postDelayed({
                view.visibility  = View.GONE
            }, 1000)
        }
    }

    private fun refreshOrderAgainTile() {
        val currentFragment = supportFragmentManager.primaryNavigationFragment
        currentFragment?.childFragmentManager?.fragments?.forEach { fragment ->
            if (fragment.isAdded && fragment is HomeFragment) {
                fragment.initOrderAgainTile()
            }
        }
    }
    //endregion

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are handed on to every attached child of the nav host, since the fragments' own
        // requests land in this activity.
        val currentFragment = supportFragmentManager.primaryNavigationFragment
        currentFragment?.childFragmentManager?.fragments?.forEach { fragment ->
            if (fragment.isAdded) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val currentFragment = supportFragmentManager.primaryNavigationFragment
        currentFragment?.childFragmentManager?.fragments?.forEach { fragment ->
            if (fragment.isAdded) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    fun bottomBarView(): View? {
        // Guests get null, matching onResume, which hides the bar for them.
        return if (!SafeIterableMapSupportRemove.getInstance().isGuest()) binding?.bottomNavigationBinding?.root else null
    }

    override fun getTopBarTabs(): List<TopBarTab>? = null

    override fun isScrollable(): Boolean {
      return false
    }

    override fun isTopBarVisible(): Boolean {
        return false
    }
    override fun getTopBarText(): String? = null
    override fun getTopBarExpandedBackground(): Int = 0

    override fun getTopBarBackground(): Int = 0

    override fun getTopBarExpandedText(): String? = null

    override fun isBotBarVisible(): Boolean = false

    override fun getBottomBarLeftText(): String? = null

    override fun getBottomBarLeftImage(): Int =  R.drawable.brown_lines

    public override fun canShowBottomCheckout(): Boolean {
       return true
    }

    override fun onBottomBarRightClicked() {

    }

    override fun getBottomBarRightText(): String? = null

    override fun getBottomBarRightImage(): Int = 0

    override fun getApptentiveActivityInfo(): HomeActivity {
        return this
    }

    private fun registerDevice() {
        // Registration runs only when Play services checks pass and the user is not a guest.
        if (checkPlayServices()) {
            if (!SafeIterableMapSupportRemove.getInstance().isGuest()) {
                val areNotificationsEnabled = NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()
                // Opt-out is the inverse of the system notification setting. Example:
                // notifications turned off gives isOptOut true.
                val isOptOut = !areNotificationsEnabled
                // An unregistered device is registered with the opt-out state; a registered one is
                // updated only when the stored opt-out differs from the current one.
                if (!PushRegistrationManager.getInstance().isDeviceRegistered()) {
                    // Register out user first.
                    NotificationUtil.setPushEnabled(isOptOut, null)
                } else if (PushRegistrationManager.getInstance().isOptOutDone() != isOptOut) {
                    // Opt in/out user against previous details.
                    NotificationUtil.setOptIn(isOptOut, null)
                }

                // The MoEngage and SFMC helpers are started only while notifications are allowed.
                if (areNotificationsEnabled) {
                    NotificationUtil.initMoEngage(applicationContext)
                    NotificationUtil.initSfmc(applicationContext)
                }
            }
        }
    }

    private fun showErrorPopup() {
        // The "showErrorPopup" extra, if non-empty, is shown as a popup; it is read again after
        // each new intent.
        val message = intent?.getStringExtra("showErrorPopup")
        if (!message.isNullOrEmpty()) {
            showPopupMessage(message)
        }
    }

    private fun displayError(ex: Throwable?) {
        // Null ex gives false, so the generic error banner is shown instead of an API banner.
        val isErrorShown = ex?.run {
            return@run when (this)  {
                is TokenException -> {
                    if (DebugFlags.isLoggingEnabled()) {
                        LogInstrumentation.e("HomeActivity", "====================displayError===================")
                    }
                    // Counts as handled only when the event could be posted
                    bus?.onTransact(TokenErrorEvent()) != null
                }
                is TrustedWebActivityServiceConnection -> {
                    // The API message and code are used when present; an empty message falls back
                    // to the generic error with code MENU_API_ERROR.
                    val apiError = e1()
                    if (!apiError?.message().isNullOrEmpty()) {
                        showErrorBannerForApiMessage(apiError?.message(), apiError?.errorCode(), topBarText)
                    } else {
                        showErrorBannerForApiMessage(getString(R.string.errorGeneric), "MENU_API_ERROR", topBarText)
                    }
                    true
                }
                else -> {
                    showErrorBannerForApiMessage(getString(R.string.errorGeneric), "MENU_API_ERROR", topBarText)
                    true
                }
            }
        } ?: false
        // Reached only when no branch above reported the error as shown.
        if (!isErrorShown) {
            showErrorBannerForGeneric(getString(R.string.errorGeneric), "MENU_API_ERROR", topBarText)
        }

    }
    fun showOrderFABUponCompletingScheduleOrder(){
        // Tells the current HomeFragment, when it is the nav host's primary fragment, to show its
        // floating order button after a scheduled order completes.
        val navFragment = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val currentFragment = navFragment.childFragmentManager.primaryNavigationFragment
        if (currentFragment is HomeFragment){
            currentFragment.checkToShowHideFloatingButton(true)
        }
    }

    //region updateTiles
    private fun updateTiles() {
        // Guests have no badges or overlays, so there is nothing to update.
        if (SafeIterableMapSupportRemove.getInstance().isGuest()) {
            return
        }
        val settings = DunkinSettingsManager.getInstance()
        val orderDisabledMessage = settings.disabledOnTheGoOrderingTileError
        val menuDisabledMessage = settings.disabledMenuTileError

        orderOverlay?.run {
            // Visible when ordering is disabled and the menu tab is neither second nor last, or
            // when the menu is disabled and the menu tab is second or last. Example: menu tab
            // second with only the order message set leaves it hidden.
            visibility = if (
                (!orderDisabledMessage.isNullOrEmpty() && !BottomNavConfig.isMenuTabSecond() && !BottomNavConfig.isMenuTabLast())
                || (!menuDisabledMessage.isNullOrEmpty() && (BottomNavConfig.isMenuTabSecond() || BottomNavConfig.isMenuTabLast()))
            ) View.VISIBLE else View.GONE

            // The click handler re-checks the same two cases and shows the matching message; in
            // any other case a tap does nothing.
            setOnClickListener {
                when {
                    (!orderDisabledMessage.isNullOrEmpty() && !BottomNavConfig.isMenuTabSecond() && !BottomNavConfig.isMenuTabLast()) -> showPopupMessage(orderDisabledMessage)
                    (!menuDisabledMessage.isNullOrEmpty() && (BottomNavConfig.isMenuTabSecond() || BottomNavConfig.isMenuTabLast())) -> showPopupMessage(
                        menuDisabledMessage
                    )
                    else -> {}
                }
            }
        }

        scanPayNotificationVisibility()
        offerNotificationVisibility()
    }

    private fun offerNotificationVisibility() {
       offerBadge?.run {
            // Visible only with a non-empty new-offer id list and the badge enabled. Null ids make
            // the inner check null, and null != false is true, so the badge hides; an empty list
            // hides it the same way.
            visibility = if (!(ArchTaskExecutorExternalSyntheticLambda1.getInstance().newOfferIds?.isNullOrEmpty() != false) && BottomNavConfig.isNewOfferBadgeEnabled()) {
                View.VISIBLE
            } else{
                View.GONE
            }
        }
    }

    private fun scanPayNotificationVisibility() {
        if (viewModel.hasGiftCards()) {
            // The "low" badge shows when the low-balance threshold is strictly above the gift card
            // balance. Example: threshold 10 and balance 5 shows it; a balance of exactly 10 hides
            // it.
            if (DunkinSettingsManager.getInstance().ddCardLowBalanceAmount > viewModel.giftCardBalance()) {
                scanPayBadge?.visibility = View.VISIBLE
            } else {
                scanPayBadge?.visibility =View.GONE
            }
        } else {
            scanPayBadge?.visibility =View.GONE
        }
    }

    private fun setBottomNavigationViewVisibility() {
        val v = binding?.bottomNavigationBinding?.navigationView
        v?.run {
            // The menu is cleared before inflating so items are never added twice; which of the
            // three layouts is used follows the menu tab's position.
            menu.clear()
            when {
                BottomNavConfig.isMenuTabSecond() -> inflateMenu(R.menu.bottom_navigation_menu_second)
                BottomNavConfig.isMenuTabLast() -> inflateMenu(R.menu.bottom_navigation_menu_end)
                else -> inflateMenu(R.menu.bottom_navigation_order)
            }
        }
    }
    //endregion

    companion object
}
