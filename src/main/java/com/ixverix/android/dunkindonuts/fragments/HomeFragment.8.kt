package com.ixverix.android.dunkindonuts.fragments

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.activities.InfoActivity
import com.ixverix.android.dunkindonuts.hpp.activities.HppCheckoutActivity
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.dunkindonuts.newloyalty.programdetails.view.RewardProgressFragment
import com.dunkinbrands.otgo.R
import common.LoggedOutEvent
import common.HeaderManager
import common.PageManager
import common.MenuManager
import common.LoyaltyManager
import common.OrderFlowHelper
import common.DateTimeHelper
import common.SessionManager
import common.OnLoadingListener
import common.IErrorDialogFragment
import common.IModePickedCallback
import common.ISuggestedOfferRemoveListener
import common.ICloseListener
import common.HomeRefreshEvent
import common.ShareActionHelper
import common.OrderManager
import common.ApiClientProvider
import common.ErrorEvent
import common.PlaceOrderCallback
import common.OffersManager
import common.FavoriteOrdersRetrievedEvent
import common.DeepLink
import common.PaymentCallback
import common.RefreshableLayout
import common.FirstJoinAnimationEvent
import common.InAppMessageCloseEvent
import common.BackgroundUpdatedEvent
import common.HppCallback
import common.OrderHistoryRetrievedEvent
import common.OffersRefreshEvent
import common.FragmentHomeBinding
import common.AnalyticsTracker
import common.CartOrder
import common.ItemCustomization
import common.NavigateToCheckoutEvent
import common.InAppMessageNavigationEvent
import common.LoyaltyRetrievedFailedEvent
import common.LoyaltyRetrievedEvent
import common.OffersRetrievedEvent
import common.OrderHistoryRefreshEvent
import common.WelcomeScreenDismissEvent
import java.util.ArrayList
import o.forEachFromSmallest

/**
 * Home screen fragment.
 */
class HomeFragment : DunkinFragment(), HppCallback, PlaceOrderCallback, IModePickedCallback, PaymentCallback,
    IErrorDialogFragment, ICloseListener, ISuggestedOfferRemoveListener, OnLoadingListener {



    private var binding: FragmentHomeBinding? = null

    private var loyaltyErrorPending: Boolean = false
    private var context: Context? = null

    private var showFirstJoinAnimation: Boolean = false

    private var pendingDeepLinkNavigation = false

    private lateinit var dunkinActivity: DunkinActivity

    private var deepLink: DeepLink? = null

    private var rewardProgressFragment: RewardProgressFragment? = null

    private var orderFlowHelper: OrderFlowHelper? = null
    private var orderAgainItems: MutableList<CartOrder> = ArrayList()
    private val infoActivityLauncher: ActivityResultLauncher<Intent>

    /**
     * Only acts when the fragment is attached and dunkinActivity is set. Otherwise it just hides
     * the progress dialog so the spinner is not left running.
     */
    override fun onPostExecute(isSuccess: Boolean, errorType: Int, errorMessage: String?, hppUrl: String?, updatedCustomizations: List<ItemCustomization>, throwable: Throwable?) {
        if (this.isAdded && this::dunkinActivity.isInitialized) {
            // On success the progress dialog stays up while checkout opens with request code 20.
            // errorMessage is still passed so checkout can show a partial add-item error.
            if (isSuccess) {
                bus.onTransact(NavigateToCheckoutEvent())
                val it = Intent(context, HppCheckoutActivity::class.java)
                it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                it.putExtra("itemAddedError", errorMessage)
                startActivityForResult(it, 20)
            } else {
                hideProgressDialog()
                when (errorType) {
                    // For error types 2, 1 and 3, an active order whose status is "Created" (any
                    // case) still goes to checkout with the error message. The banner is then
                    // skipped.
                    2 -> {
                        val activeOrder = OrderManager.getInstance().activeOrder
                        if (activeOrder != null && activeOrder.status != null &&
                            activeOrder.status.equals("Created", ignoreCase = true)) {
                            navigateToCheckout(errorMessage)
                            return
                        }
                        dunkinActivity.showErrorBannerForGeneric(errorMessage, "TOO_MANY_ITEMS_ERROR",
                            PageManager.Page.HOME.pageName)
                    }
                    1 -> {
                        val activeOrderItem = OrderManager.getInstance().activeOrder
                        if (activeOrderItem != null && activeOrderItem.status != null &&
                            activeOrderItem.status.equals("Created", ignoreCase = true)) {
                            navigateToCheckout(errorMessage)
                            return
                        }
                        dunkinActivity.showErrorBannerForGeneric(errorMessage, "ADD_ITEM_FAILED_ERROR",
                            PageManager.Page.HOME.pageName)
                    }
                    // No store selected. No active-order check is made, so this case never reaches
                    // checkout.
                    0 -> {
                        dunkinActivity.showErrorBannerForGeneric(
                            context?.getString(R.string.errorOrderWithNoStoreSelected),
                            "NO_STORE_SELECTED_ERROR",
                            PageManager.Page.HOME.pageName
                        )
                    }
                    3 -> {
                        val activeOrder2 = OrderManager.getInstance().activeOrder
                        if (activeOrder2 != null && activeOrder2.status != null &&
                            activeOrder2.status.equals("Created", ignoreCase = true)) {
                            navigateToCheckout(errorMessage)
                            return
                        }
                        handleAndShowThrowableErrors(throwable, PageManager.Page.HOME.pageName)
                    }
                }
            }
        } else {
            hideProgressDialog()
        }
    }

    /**
     * Unlike the success path, this uses startActivity, so no result comes back under request code
     * 20.
     */
    private fun navigateToCheckout(errorMessage: String?) {
        bus.onTransact(NavigateToCheckoutEvent())
        val it = Intent(context, HppCheckoutActivity::class.java)
        it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        it.putExtra("itemAddedError", errorMessage)
        startActivity(it)
    }

    @forEachFromSmallest
    fun onFirstJoinAnimationEvent(event: FirstJoinAnimationEvent?) {
        // Clear the flag before rebuilding so the tile is built without the first-join animation.
        showFirstJoinAnimation = false
        initEarnedRewardTile()
    }

    @forEachFromSmallest
    fun onLoggedOutEvent(event: LoggedOutEvent) {
        refreshUI(true)
    }

    @forEachFromSmallest
    fun onOffersRetrievedEvent(event: OffersRetrievedEvent?) {
        // The tile is rebuilt only when the view model reports the offers need refreshing, and
        // they are marked seen first.
        if (viewModel.shouldRefreshOffers()) {
            viewModel.markOffersSeen()
            initEarnedRewardTile()
        }
    }

    @forEachFromSmallest
    fun onOffersRefreshEvent(event: OffersRefreshEvent?) {
        initEarnedReward()
    }

    @forEachFromSmallest
    fun onBackgroundUpdatedEvent(event: BackgroundUpdatedEvent?) {
        viewModel.markOffersSeen()
        initEarnedRewardTile()
    }

    @forEachFromSmallest
    fun onFavoriteOrdersRetrievedEvent(event: FavoriteOrdersRetrievedEvent?) {
        viewModel.markOffersSeen()
    }

    @forEachFromSmallest
    fun onWelcomeScreenDismissEvent(event: WelcomeScreenDismissEvent?) {
        if (rewardProgressFragment != null) {
            rewardProgressFragment!!.dismissWelcome()
        }
        showIATOrMoEngage()
    }

    @forEachFromSmallest
    fun onErrorEvent(event: ErrorEvent) {
        dunkinActivity.showErrorBannerForApiMessage(event.message, event.code, PageManager.Page.HOME.pageName)
    }

    @forEachFromSmallest
    fun onOrderHistoryRetrievedEvent(event: OrderHistoryRetrievedEvent?) {
        initOrderAgainTile()
    }

    @forEachFromSmallest
    fun onLoyaltyRetrievedFailedEvent(event: LoyaltyRetrievedFailedEvent?) {
        val app = LoyaltyManager.getInstance()
        // The retrieve time is recorded even on failure, so a failed attempt also counts as the
        // latest retrieval.
        app.setLastRetrieveTime(System.currentTimeMillis())
        if (binding != null) {
            binding!!.swipeRefreshLayout?.stopRefreshing()
        }
        // A banner appears only for a failure that follows a refresh armed by refreshHomeScreen,
        // and only while connected. The flag is cleared either way, so each refresh shows at most
        // one banner.
        if (loyaltyErrorPending) {
            if (app.isConnected) {
                showErrorBannerForGeneric(getString(R.string.loyalty_failed_error_message), "LOYALTY_ERROR",
                                          PageManager.Page.HOME.pageName)
            }
            loyaltyErrorPending = false
        }
    }

    @forEachFromSmallest
    fun onLoyaltyRetrievedEvent(event: LoyaltyRetrievedEvent?) {
        val app = LoyaltyManager.getInstance()
        app.setLastRetrieveTime(System.currentTimeMillis())
        if (binding != null) {
            binding!!.swipeRefreshLayout?.stopRefreshing()
        }

        // Clears the retrieving state that refreshLoyalty is expected to have set.
        app.setLoyaltyRetrieving(false)
    }

    @forEachFromSmallest
    fun orderHistoryRefreshEvent(event: OrderHistoryRefreshEvent?) {
        bus.onTransact(LoyaltyRetrievedEvent())
        refreshOrderAgainList()
    }

    @forEachFromSmallest
    fun onInAppMessageCloseEvent(event: InAppMessageCloseEvent?) {
        if (SessionManager.getInstance().isGuest) {
            // Guests only. The delay lets the in-app message finish closing before the animation
            // loads.
            getHandler().postDelayed({ loadHomeScreenLottieAnimation() }, 1000)
        }
    }

    @forEachFromSmallest
    fun onInAppMessageNavigationEvent(event: InAppMessageNavigationEvent?) {
        // When the share action helper is enabled, the loyalty welcome is turned off.
        if (ShareActionHelper.getInstance().isEnabled) {
            val instance = LoyaltyManager.getInstance()
            instance.setShowWelcome(false)
        }
    }

    private fun initPullToRefresh() {
        binding?.swipeRefreshLayout?.setOnRefreshListener(object : RefreshableLayout.RefreshListener {
            override fun onRefresh() {
                // If the interval has not passed, nothing reloads. The spinner is stopped after
                // 1500 ms, and binding is checked again inside the delayed block because the view
                // may be gone by then.
                if (isRefreshTimeElapsed()) {
                    refreshHomeScreen()
                } else {
                    if (binding?.swipeRefreshLayout != null) {
                        binding?.swipeRefreshLayout?.postDelayed({
                                                                     if (binding?.swipeRefreshLayout != null) {
                                                                         binding?.swipeRefreshLayout?.stopRefreshing()
                                                                     }
                                                                 }, 1500L)
                    }
                }
                // Set in both branches, including when no reload happens.
                PageManager.getInstance(context).setRefreshing(true)
            }
        })

        // The same time check decides whether the pull gesture may start a refresh at all.
        binding?.swipeRefreshLayout?.setRefreshCheckHandler(object : RefreshableLayout.RefreshCheckHandler {
            override fun canRefresh(): Boolean {
                return isRefreshTimeElapsed()
            }
        })

        binding?.swipeRefreshLayout?.isEnabled = true
    }

    private fun isRefreshTimeElapsed(): Boolean {
        val refreshTimeInterval: Long = DunkinSettingsManager.getInstance().pullToRefreshTimeInterval
        val instance = LoyaltyManager.getInstance()
        // The interval setting is in minutes, the elapsed check works in seconds.
        return instance.getLastRefreshTime() == null || DateTimeHelper.isElapsed(
            refreshTimeInterval * 60,
            instance.getLastRefreshTime()
        )
    }

    fun refreshHomeScreen() {
        // Force-refresh headers are set before the tiles, loyalty and order-again are reloaded
        // below, so those requests are made with them.
        ApiClientProvider.getInstance().headers = HeaderManager.getInstance().getForceRefreshHeader(true)

        val forceRefresh = true
        MenuManager.getInstance().setForceRefreshHeader(forceRefresh)
        OrderManager.getInstance().setForceRefreshHeader(forceRefresh)
        DunkinSettingsManager.getInstance().setForceRefreshHeader(forceRefresh)
        OffersManager.getInstance().setForceRefreshHeader(forceRefresh)

        initEarnedRewardTile()
        initMastHeadTile(true)
        bus.onTransact(HomeRefreshEvent())

        (dunkinActivity)?.refreshLoyalty(true)

        refreshOrderAgainList()

        // Arms the loyalty failure banner for the next LoyaltyRetrievedFailedEvent.
        loyaltyErrorPending = true
    }

    private fun refreshOrderAgainList() {
        // Shimmer is shown only over existing order-again tiles. An empty list refreshes without
        // it.
        if (orderAgainItems.isNotEmpty()) {
            showShimmerForOrderAgainHomeMenuTiles()
            viewModel.refreshOrderAgain()
        } else {
            viewModel.refreshOrderAgain()
        }
    }

    fun onNewIntent(intent: Intent?) {
        // setup() runs only while the activity is not destroyed, but the deep link is read and
        // handled in either case.
        if (isActivityNotDestroyed()) {
            setup()
        }
        val link = DunkinApplication.getInstance().deeplink
        deepLink = link
        handleDeepLinks(link)
        if (pendingDeepLinkNavigation) {
            // The screen view is tracked after 1000 ms, and only if the fragment is resumed by
            // then.
            context?.let { ctx ->
                getHandler().postDelayed({
                                             if (isResumed) {
                                                 AnalyticsTracker.trackScreenView(ctx, AnalyticsTracker.Screen.HOME.value)
                                             }
                                         }, 1000)
            }

            // After 1000 ms the share action gets first chance and the pending flag is cleared. If
            // nothing was shown, guests get the animation 1000 ms later.
            getHandler().postDelayed({
                                         val shareActionHelper: ShareActionHelper = ShareActionHelper.getInstance()
                                         val isShown: Boolean = shareActionHelper.showFor(dunkinActivity, ShareActionHelper.ScreenName.HOME.getLabel())
                                         pendingDeepLinkNavigation = false
                                         if (!isShown) {
                                             if (SessionManager.getInstance().isGuest) {
                                                 getHandler().postDelayed({ loadHomeScreenLottieAnimation() }, 1000)
                                             }
                                         }
                                     }, 1000)
        }
        // Signed-in users have the stored deep link reset to LINK_NONE after handling. Guests keep
        // theirs.
        if (!SessionManager.getInstance().isGuest) {
            DunkinApplication.getInstance().setDeepLink(DeepLink(DeepLink.LinkType.LINK_NONE))
        }
        showDropDownMessage(intent)
        // Users who have not accepted the terms are sent to InfoActivity with buttons shown. The
        // result comes back through infoActivityLauncher.
        if (SessionManager.getInstance().userData != null && !SessionManager.getInstance().userData.hasAcceptedTC) {
            val it = Intent(dunkinActivity, InfoActivity::class.java)
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            it.putExtra("showButtons", true)
            infoActivityLauncher.launch(it)
        }
        initLibrary()
        retrieveScheduleStatus()
    }

    private fun checkUserNavigateFromDeepLink() {
        // The three rewards link types defer to the delayed navigation in onNewIntent. Any other
        // type, or no deep link, shows the loyalty welcome onboarding instead. This method never
        // resets the flag to false.
        if (deepLink != null && deepLink!!.linkType == DeepLink.LinkType.LINK_CHOOSE_REWARDS) {
            pendingDeepLinkNavigation = true
        } else if (deepLink != null && deepLink!!.linkType == DeepLink.LinkType.LINK_VIEW_REWARDS) {
            pendingDeepLinkNavigation = true
        } else if (deepLink != null && deepLink!!.linkType == DeepLink.LinkType.LINK_PROGRAM_BENEFITS) {
            pendingDeepLinkNavigation = true
        } else {
            showLoyaltyWelcomeOnBoardingView(true)
        }
    }


}
