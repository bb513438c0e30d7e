/*
 * Runs the app's home screen. It inflates a themed, data-bound layout and fills the recent-order
 * or menu tile, earned rewards, reward progress, masthead and guest header from an activity-scoped
 * view model. It also sends deep links, bus events and activity results on to other screens. The
 * lifecycle sets things up in order: onAttach stores the host in several context fields; onCreate
 * injects, registers on the bus and builds the presenter; onViewCreated attaches observers before
 * initLibrary starts the loads, then shows the active-order banner and checks scheduled orders.
 * The deepLink field, set in initView and onNewIntent, is shared by handleDeepLinks, the prompt
 * logic and the deep-link launcher, while reorderItems decides whether the shared tile shows
 * recent orders or the menu. The schedule drawer, floating buttons and bottom banner follow the
 * cart and schedule state held by OrderManager and ScheduleOrderManager.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.activities.HomeActivity
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.dunkindonuts.newloyalty.programdetails.view.RewardProgressFragment
import com.ixverix.android.sdk.cart.order.ScheduleOrderError
import com.dunkinbrands.otgo.R
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.util.ArrayList
import shared.ActiveOrderListener
import o.Analytics
import common.DebugConfig
import common.DeepLink
import shared.EarnedRewardListener
import shared.HomeFragmentBinding
import shared.HomeMenuListener
import shared.HomeNavigator
import shared.HomePresenter
import shared.HomeRefreshManager
import shared.HomeView
import shared.HomeViewModel
import common.LoyaltyManager
import common.MastHeadListener
import app.OrderAgainListener
import shared.OrderStatus
import common.PointsHistoryManager
import shared.RecentOrder
import common.ResultCallback
import shared.RewardTile
import common.RewardTileListener
import shared.ScheduleDrawer
import common.ScheduleOrderListener
import shared.ScheduleOrderManager
import o.ServiceErrorEvent
import o.ServiceException
import shared.TransactionHistoryManager
import o.UserManager
import android.Manifest
import android.content.pm.PackageManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixverix.android.dunkindonuts.activities.InfoActivity
import com.ixverix.android.dunkindonuts.activities.LoginActivity
import app.JoinOrGuestHandler
import com.ixverix.android.dunkindonuts.activities.ProfileActivity
import com.google.android.gms.location.LocationServices
import common.CheckoutTextListener
import common.DisplayUtils
import common.FloatingButtonRules
import common.HomeScreenListener
import o.InAppMessageManager
import common.LocationUpdateEvent
import common.LoyaltyConfig
import common.MenuEntry
import common.MenuItemClickListener
import common.MenuTileAdapter
import common.MenuTileListener
import app.OrderAgainAdapter
import common.OrderAgainTileListener
import common.RecentOrderClickListener
import common.RewardProgressListener
import common.RewardRedeemListener
import common.ScreenViewTracker
import common.TileTemplate
import android.location.LocationManager
import androidx.core.view.isVisible
import com.ixverix.android.dunkindonuts.activities.OfferAchievementDetailsActivity
import com.ixverix.android.dunkindonuts.newloyalty.rewardsdrawer.model.PointConversionModel
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import common.AnalyticsHelper
import com.ixverix.android.dunkindonuts.data.DunkinOrder
import common.ErrorLogger
import common.FloatingScrollHelper
import common.FloatingScrollHelperConfirmationState
import common.GuestHeaderHelper
import common.LinkBlockController
import common.LoyaltyFeatureConfig
import common.LoyaltyOffer
import common.LoyaltyRewardAdapter
import common.LoyaltyStatusManager
import common.OnboardingPreferences
import common.OrderEntryPoint
import common.RewardRedeemedEvent
import common.ScheduleOrderTracker
import common.ScheduleStatus
import common.ScreenTracker
import o.SessionManager
import o.OrderManager as ShoppingCartManager
import common.StoreLocationManager
import o.ToolbarExpandedActionViewMenuPresenter
import o.ToolbarExternalSyntheticLambda1
import o.ToolbarLayoutParams
import o.ToolbarSavedState
import o.ViewStubCompat
import o.getLogoDescription
import o.onRtlPropertiesChanged
import o.setTitleTextAppearance
import com.ixverix.android.dunkindonuts.activities.ConfirmationActivity
import com.ixverix.android.dunkindonuts.activities.EGiftCardActivity
import com.ixverix.android.dunkindonuts.activities.FaqActivity
import com.ixverix.android.dunkindonuts.activities.ManagePaymentsActivity
import com.ixverix.android.dunkindonuts.activities.MenuScreenActivity
import com.ixverix.android.dunkindonuts.activities.MyAccountActivity
import com.ixverix.android.dunkindonuts.activities.PerksActivity
import com.ixverix.android.dunkindonuts.activities.SecondaryMenuActivity
import com.ixverix.android.dunkindonuts.activities.SettingsActivity
import com.ixverix.android.dunkindonuts.newloyalty.txnhistory.view.TxnHistoryActivity
import o.AnalyticsConstants
import common.ApiCallback
import common.ApiException
import common.BadgingFeature
import common.BadgingState
import common.BasicStoreInfo
import common.CustomTabsHelper
import app.DebugLog
import common.HomeBannerListener
import common.HomeCardListener
import common.HomeChallengeListener
import common.HomeDialogListener
import common.HomeOfferListener
import common.HomeOrderListener
import common.HomeRewardListener
import common.HomeTileListener
import com.ixverix.android.sdk.cart.menu.MenuManager
import common.NavHostContext
import common.NoConnectivityEvent
import common.NoConnectivityException
import o.OrderManager
import common.SiteConfigManager
import common.StoreInfo
import android.location.Location
import com.ixverix.android.dunkindonuts.newloyalty.receipt.view.TransactionReceiptActivity
import com.ixverix.android.sdk.cart.order.Schedule
import common.AnalyticsManager
import core.HomeLocationListener
import core.HomeNavigationListener
import core.HomeReceiptListener
import core.HomeReorderListener
import core.HomeScheduleListener
import util.LocationUtils
import o.NetworkUtils
import app.OffersManager
import common.OnLocationListener
import common.LocationHelper
import common.LocationResultListener
import com.ixverix.android.sdk.cart.menu.MenuItem
import com.ixverix.android.sdk.cart.order.Order
import core.OrderActionHandler
import common.OrderUtils
import core.ScheduleErrorHandler
import java.io.IOException
import android.text.TextUtils
import com.ixverix.android.dunkindonuts.activities.AddCardActivity
import com.ixverix.android.dunkindonuts.hpp.activities.HppAddValueActivity
import com.ixverix.android.dunkindonuts.hpp.activities.HppCheckoutActivity
import com.ixverix.android.dunkindonuts.managers.ObjectMapper
import com.ixverix.android.dunkindonuts.newloyalty.programdetails.view.ProgramDetailsDialogFragment
import com.ixverix.android.dunkindonuts.newloyalty.rewardsdrawer.scenes.rewardsdrawer.view.RewardsDrawerDialogFragment
import com.quadadex.sdk.reorderWidget.managers.DunkinWidgetOrderManager
import shared.ActiveOrderParser
import common.CartManager
import shared.DropDownCancelledEvent
import common.DropDownMessageListener
import com.ixverix.android.sdk.payment.giftcard.GiftCard
import common.GiftCardManager
import shared.HomeOffersListener
import app.HomeState
import shared.HomeStoreListener
import shared.HomeTileClickListener
import shared.HomeTileController
import shared.HppIntentBuilder
import shared.LoyaltyConfiguration
import o.LoyaltyPointsManager
import shared.MenuCallback
import common.OrderConstants
import shared.ProgramDetailsPagerListener
import shared.ReorderAnalytics
import shared.RewardsDrawerDismissListener
import shared.RewardsDrawerListener
import o.StoreManager
import o.UserDataManager
import android.app.AlertDialog
import android.util.Log
import com.ixverix.android.dunkindonuts.activities.FragmentDisplayActivity
import com.ixverix.android.dunkindonuts.activities.LocationActivity
import com.ixverix.android.dunkindonuts.activities.RedeemOfferActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonParseException
import common.EntryPointMapper
import common.ErrorReporter
import common.ErrorTracker
import common.ActivityResultHost
import common.ErrorMessageListener
import common.LinkProvider
import common.LogoProvider
import app.NetworkException
import com.ixverix.android.sdk.cart.offer.Offer
import common.OfferErrorEvent
import common.OrderAgainUtils
import common.OrderFlow as OrderController
import common.OrderFlow
import common.OrderNowListener
import common.OrderSummary
import common.ProgressListener
import common.ResultHandlerHost
import common.ScreenSource.screens
import common.TitleProvider
import common.ToolbarHost
import common.LoggedOutEvent
import common.HeaderManager
import common.PageManager
import common.OrderFlowHelper
import common.DateTimeHelper
import common.OnLoadingListener
import common.IErrorDialogFragment
import common.IModePickedCallback
import common.ISuggestedOfferRemoveListener
import common.ICloseListener
import common.HomeRefreshEvent
import o.FeatureFlags
import common.ApiClientProvider
import common.ErrorEvent
import common.PlaceOrderCallback
import common.FavoriteOrdersRetrievedEvent
import common.PaymentCallback
import common.RefreshableLayout
import common.FirstJoinAnimationEvent
import common.InAppMessageClosedEvent
import common.BackgroundUpdatedEvent
import common.HppCallback
import common.OrderHistoryRetrievedEvent
import common.OffersRefreshEvent
import common.AnalyticsTracker
import com.ixverix.android.dunkindonuts.data.DunkinOrder as CartOrder
import common.ItemCustomization
import common.NavigateToCheckoutEvent
import common.InAppMessageNavigationEvent
import common.LoyaltyRetrievedFailedEvent
import common.LoyaltyRetrievedEvent
import common.OffersRetrievedEvent
import common.OrderHistoryRefreshEvent
import common.WelcomeScreenDismissEvent
import o.BusSubscribe
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.ixverix.android.dunkindonuts.activities.MenuCustomizeActivity
import com.ixverix.android.dunkindonuts.newloyalty.onboarding.view.WelcomeOnBoardingActivity
import common.BottomBannerHolder
import common.CartUtils
import common.CategoryAdapter
import common.CategorySelectionListener
import o.CrashLogger
import common.FeaturedItem
import common.LoyaltyFeature
import common.LoyaltyPreferences
import com.ixverix.android.sdk.cart.menu.MenuCategory
import common.OfferClickListener
import common.OrderBannerListener
import common.OrderEntryPoints
import common.ProductItem
import common.PromotionClickListener
import common.RecentOrderListener
import common.RewardsClickListener
import common.StoreNotifier
import app.StoreSelectionListener
import android.animation.Animator
import core.DisabledMenuItemsApiState
import core.HomeCallback
import core.HomeContract
import core.HomeController
import core.HomeDelegate
import core.HomeEvents
import core.HomeHandler
import core.HomeListener
import core.HomeObserver
import core.HomeScreen
import core.HomeViews
import o.OrderButtonListener
import core.OrderSources
import o.ServiceCallback
import core.ServiceMessage
import core.SessionFlags
import core.StoreMenu
import o.KotlinStrings
import java.util.Locale

/**
 * Home screen fragment.
 */
class HomeFragment : DunkinFragment(), HomeView,
    MastHeadListener, RewardTileListener,
    OrderAgainListener,
    HomeMenuListener,
    EarnedRewardListener,
    ScheduleOrderListener,
    ActiveOrderListener,
    HomeScreenListener, RewardProgressListener, RewardRedeemListener, MenuTileListener,
    OrderAgainTileListener, MenuItemClickListener, RecentOrderClickListener, setTitleTextAppearance,
    getLogoDescription, ToolbarLayoutParams, onRtlPropertiesChanged, ToolbarExternalSyntheticLambda1,
    ViewStubCompat, ToolbarExpandedActionViewMenuPresenter, ToolbarSavedState, HomeTileListener,
    HomeBannerListener, HomeOfferListener, HomeCardListener, HomeDialogListener,
    HomeRewardListener, HomeChallengeListener, HomeOrderListener, HomeNavigationListener,
    HomeLocationListener, HomeScheduleListener, HomeReceiptListener, HomeReorderListener,
    RewardsDrawerListener, RewardsDrawerDismissListener, ProgramDetailsPagerListener,
    HomeTileClickListener, HomeOffersListener, HomeStoreListener, TitleProvider,
    LogoProvider, ToolbarHost, ActivityResultHost, ProgressListener,
    ResultHandlerHost, OrderNowListener, ErrorMessageListener, HppCallback,
    PlaceOrderCallback, IModePickedCallback, PaymentCallback, IErrorDialogFragment,
    ICloseListener, ISuggestedOfferRemoveListener, OnLoadingListener, CategorySelectionListener,
    OfferClickListener, OrderBannerListener, StoreSelectionListener, RewardsClickListener,
    RecentOrderListener, PromotionClickListener, HomeScreen, HomeObserver,
    HomeListener, HomeCallback, HomeEvents, HomeHandler,
    HomeDelegate, HomeContract {
    // Holds the data-bound view from onCreateView onward. Every view update in this class goes
    // through null-checked calls on it, so a tile or banner update made before the view exists
    // does nothing instead of throwing.
    private var binding: HomeFragmentBinding? = null
    // Set in onAttach by casting the attached context, so attaching to a host that is not a
    // DunkinActivity throws ClassCastException. refreshUI and onPostExecute check isInitialized
    // before touching it.
    lateinit var dunkinActivity: DunkinActivity

    // Replaced by a new instance each time initMastHeadTile runs: first load, onNewIntent and
    // pull-to-refresh. publishReorderCluster forwards to whichever instance is current and does
    // nothing while it is null.
    private var mastHeadFragment: HomeMastHeadFragment? = null

    // The attached context kept from onAttach. Layout managers, adapters, the location permission
    // check, the cart JSON lookups and checkout intents read it.
    var hostContext: Context? = null
    // Cast from the context in onAttach, so the host must also implement HomeNavigator or
    // attaching fails.
    private var titleListener: HomeNavigator? = null
    private var actionBarDescription: ScheduleDrawer? = null
    private var decor: RecentOrder? = null
    private var rewardFragment: RewardProgressFragment? = null
    private var earnedTiles: RewardTile? = null
    private var deepLink: DeepLink? = null

    // Always true. populateMenu passes it to the menu carousel adapter's setAnimationEnabled.
    private val carouselFlag = true
    private var isScheduleDrawerShown = false
    private var isActiveOrderShown = false
    private var isDeepLinkHandled = false
    private var isMastHeadLoaded = false
    private var isMenuBound = false
    private var isRewardTileShown = false
    private var presenter: HomePresenter? = null

    private val orders = OrderStatus()

    // The recent orders the view model posted last; empty until the first emission. Whether it is
    // empty decides if the shared tile shows recent orders or the menu carousel, and whether the
    // one-time order-again popup can appear.
    private var reorderItems: List<RecentOrder> = ArrayList()

    // Scoped to the host activity. The same instance and its LiveData outlive this fragment's view
    // and are shared with any other fragment of that activity.
    private val viewModel : HomeViewModel by activityViewModels()

    // Created on first use and bound to the main looper, so the delayed screen-view,
    // in-app-message and animation steps all run on the UI thread.
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    // Restarts the home screen when the launched flow succeeds, closes the task when it is cancelled
    private val restartLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Finishing the task first and then starting HomeActivity from the same activity
                // context gives a fresh home screen after the launched flow reports success.
                activity?.let {
                    it.finishAndRemoveTask()
                    startActivity(Intent(it, HomeActivity::class.java))
                }
            } else if (result.resultCode == Activity.RESULT_CANCELED) {
                // Custom result codes, which are neither OK nor cancelled, leave the screen as it
                // is.
                activity?.finishAndRemoveTask()
            }
        }

    // Resumes the pending deep link once the launched flow succeeds
    private val deepLinkLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Replays routing with the deepLink field captured by initView or onNewIntent, not
                // with the application's current link. For users who are not guests, the
                // application link is then reset to LINK_NONE so it is not routed a second time.
                handleDeepLinks(deepLink)
                if (!UserManager.getInstance().isGuest()) {
                    DunkinApplication.getInstance()
                        .setDeepLink(DeepLink(DeepLink.LinkType.LINK_NONE))
                }
            } else {
                // Any result other than OK, cancellation included, finishes the host activity.
                activity?.finish()
            }
        }

    // Refreshes histories and shows the returned points after a successful points flow
    private val pointsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // Runs only when the launched flow returned data. The home refresh and the two
                // reload flags make both histories fetch again the next time they are shown.
                hostContext?.let {
                    HomeRefreshManager.refresh(it, true)
                }
                TransactionHistoryManager.getInstance().setReloadTransactionHistory(true)
                PointsHistoryManager.getInstance().setReloadPointsHistory(true)
                // A missing "Points" extra becomes an empty string, which is still passed to the
                // drop-down fragment shown on the child fragment manager.
                val points = result.data?.extras?.getString("Points") ?: ""
                DropDownReturnMyPointsFragment.newInstance(points)
                    .show(childFragmentManager, DropDownReturnMyPointsFragment.TAG)
            }
        }

    // Stores the host in every context and activity field this class reads. This must happen
    // before onCreate's init, which hands dunkinActivity to the presenter.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostContext = context
        titleListener = context as HomeNavigator
        dunkinActivity = context as DunkinActivity
        // The other holders of the host and its context read the same attached host.
        fragmentContext = context
        mainContext = context
        mContext = context
        appContext = context.applicationContext
        stubContext = context
        this.context = context
        homeActivity = dunkinActivity
        hostActivity = dunkinActivity
    }

    // init needs dunkinActivity, which onAttach has already set. Its bus registration lasts for
    // the fragment's whole life, until onDestroy.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    // Wrapping the inflater in a theme wrapper makes every view this fragment inflates use the
    // loyalty home loading style instead of the activity's theme.
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(
            ContextThemeWrapper(requireContext(), R.style.LoyaltyHomeScreenLoadingMaterialTheme)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false)
        // The inner click handler gives the layout's order banner and floating buttons direct
        // access to the fragment's navigation and popup methods.
        binding?.setClickHandler(OrderClickHandler())

        binding?.let {
            // The fragment itself, not viewLifecycleOwner, is the binding's lifecycle owner, so
            // LiveData expressions in the layout update while the fragment is started.
            it.setLifecycleOwner(this)
        }
        return binding?.root
    }

    // Order matters here. Observers are attached before initLibrary asks the view model to load,
    // so the first results reach them. initView sets deepLink before the schedule check below
    // reads it.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserve()
        initBottomView()

        initView()
        initLibrary()

        //show active order banner
        showActiveOrderBanner()
        //fetch schedule orders
        if(deepLink?.linkType!= DeepLink.LinkType.LINK_SCHEDULE_ORDER) {
            // A scheduled-order deep link skips this, because handleDeepLinks has already
            // requested schedule status through the drawer callback for that link. Every other
            // case, including a null deepLink, fetches the status here.
            retrieveScheduleStatus()
        }
    }

    // Loyalty members keep both bottom views INVISIBLE, so they still take up layout space;
    // everyone else gets GONE, which removes the space.
    private fun initBottomView() {
        binding?.run {
            if (LoyaltyManager.getInstance().isLoyaltyMember()) {
                bottomStart.visibility = View.INVISIBLE
                bottomEnd.visibility = View.INVISIBLE
            } else {
                bottomStart.visibility = View.GONE
                bottomEnd.visibility = View.GONE
            }
        }
    }

    // Injection runs before anything reads injected members. The bus registration here is undone
    // only in onDestroy, so bus events can arrive while the view is gone; their handlers reach
    // views through null-checked binding calls.
    private fun init() {
        DunkinApplication.getInstance().getDunkinInjector().inject(this)

        bus.register(this)
        presenter = HomePresenter(dunkinActivity, this, bus)
        activity?.let {
            if (it is HomeActivity) {
                // The screen name and the network-state view are set up only when the host is
                // HomeActivity.
                screenName = Analytics.Screen.HOME.screenName
                showNetworkState(it.bottomBarView())
            }
        }
    }

    // Every observer is tied to viewLifecycleOwner. They are removed when the view is destroyed
    // and added again when onViewCreated runs for a new view.
    private fun initObserve() {
        // Partial re-bing observers
        viewModel.shouldRebindEarnedTile.observe(viewLifecycleOwner, { shouldReBindEarnedTile ->
            if (shouldReBindEarnedTile) {

                // After the tile is rebuilt, the rebind request is reset through
                // HomeRefreshManager, so another true emission is needed for the next rebuild.
                initEarnedRewardTile()
                HomeRefreshManager.resetRewardRebind()
            }
        })
        // Each posted list of earned offers goes to showEarnedRewardTiles, which also hides the
        // shimmer that initEarnedReward started.
        viewModel.earnedTiles.observe(viewLifecycleOwner, { checkedTileList ->

            showEarnedRewardTiles(checkedTileList)

        })
        viewModel.reorderItems.observe(viewLifecycleOwner) {
            // The stored list is replaced before the tile is rebuilt, because
            // populateOrderAgainTiles and the popup read it through orderAgainItems.
            reorderItems = it

            // Re-bind Reorder Cluster
            bindOrderAgainTile()

            // The earned-rewards load restarts on every reorder emission. initEarnedRewardTile
            // skips it when the user is logged out or the fragment is paused.
            initEarnedRewardTile()

            //tile setup
            if (reorderItems.isEmpty()) {
                // With no recent orders, the shared tile falls back to the menu carousel and the
                // published reorder cluster is deleted. With orders, only the first one (index 0)
                // is handed to the masthead.
                viewModel.menu.observe(viewLifecycleOwner) {
                    bindMenu(it)
                }
                DunkinApplication.getInstance().deleteGoogleCubeReorderCluster()
            } else {
                publishReorderCluster(reorderItems[0])

            }
        }
        viewModel.error.observe(viewLifecycleOwner) {
            // Only a ServiceException becomes a ServiceErrorEvent on the bus; any other error the
            // view model posts is dropped here.
            if (it is ServiceException) {
                if (DebugConfig.isLoggingEnabled()) LogInstrumentation.e("HomeFragment", "====================viewModel.getError()===================")
                bus.post(ServiceErrorEvent())
            }
        }

        // Non-members observe the menu from the start. Members observe it only after a reorder
        // emission turns out empty.
        if (!LoyaltyManager.getInstance().isLoyaltyMember()) {
            viewModel.menu.observe(viewLifecycleOwner) {
                bindMenu(it)
            }
        }
    }

    // Called from onViewCreated and again from onNewIntent. Each call first forces the loyalty
    // experience setting on. It then sets up the guest header, starts the recent-order and
    // earned-reward loads, requests the home menu, and replaces the reward-progress and masthead
    // child fragments.
    private fun initLibrary() {
        if (!DunkinSettingsManager.getInstance().isLoyaltyExperienceEnabled()) {
            DunkinSettingsManager.getInstance().setLoyaltyExperienceEnabled(true)
        }
        initGuestHeader()

        initOrderAgainTile()

        initEarnedRewardTile()

        initHomeMenu()
        initRewardTile()
        initMastHeadTile()
    }

    // Receives the answer to schedule status requests; handleDeepLinks passes it as menuProvider.
    // complete ignores its payload and reads ScheduleOrderManager's current schedule. A
    // maintenance-window error code shows the collapsed drawer, any other error code goes to
    // navigateToScreenByErrorCode, and no error code (a null schedule included) rechecks cached
    // schedule data before showing or hiding the drawer.
    private val callback = object : ResultCallback<Any?> {
        override fun complete(code: Int, payload: Any?) {
            hideProgressDialog()
            val scheduleOrderResponse = ScheduleOrderManager.currentSchedule()
            if (scheduleOrderResponse?.errorCode != null) {
                if (scheduleOrderResponse.errorCode == ScheduleOrderError.MAINTENANCE_WINDOW.errorCode)
                    showScheduleCollapsedDrawerByDefault()
                else
                    navigateToScreenByErrorCode(
                        scheduleOrderResponse.orderId.toString(),
                        scheduleOrderResponse
                    )
            } else {
                retrieveOrderByOrderIdAndStoreId()
            }
        }

        // A failed request hides the progress dialog and lets showHideDrawer decide from whatever
        // schedule data ScheduleOrderManager already holds.
        override fun error(error: Throwable) {
            hideProgressDialog()
            showHideDrawer()
        }
    }
    // Set to true only when showIATOrMoEngage skips its prompts because the stored link's type is
    // not LINK_NONE.
    private var moEngageShown = false

    private var checkoutTextListener: CheckoutTextListener? = null
    // Created the first time recent orders are shown, then either updated in place or rebuilt by
    // populateOrderAgainTiles.
    private var orderAgainAdapter: OrderAgainAdapter? = null
    // The recent orders the order-again tile shows: the ones the view model posted last.
    private val orderAgainItems: List<RecentOrder> get() = reorderItems

    // The reward-progress child fragment built by initRewardTile. The welcome-dismiss event calls
    // dismissWelcome on it.
    private var rewardProgressFragment: RewardProgressFragment? = null

    // Declining the terms closes the home screen; accepting them leaves it as it is
    private val infoActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                activity?.finish()
            }
        }

    // Does nothing once the host activity is gone. Its steps run in order: profile completion,
    // logged-out notice, setup, deep-link routing, onboarding or prompts, clearing the stored
    // link, last location, intent message and terms screen. Several of these can start activities
    // in the same pass.
    private fun initView() {
        if (isActivityNotDestroyed()) {
            checkoutTextListener?.onCheckoutTextUpdate()

            // present profile screen if last name is missing
            UserManager.getInstance().userData?.let {
                if (it.lastName == null) {
                    // A null last name opens the profile screen with setLastName under request
                    // code 34. onActivityResult shows the returned drop-down message when that
                    // screen answers OK.
                    val intent = Intent(dunkinActivity, ProfileActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    intent.putExtra("setLastName", true)
                    startActivityForResult(intent, 34)
                }
            }

            // pop up logged out reason
            activity?.intent?.let { intent ->
                if (intent.getBooleanExtra("loggedOut", false)) {
                    // If both the session-expired and invalid-session flags are set, session
                    // expired wins inside showLoggedOutDialog.
                    showLoggedOutDialog(
                        activity?.intent?.getBooleanExtra("isSessionExpired", false) == true,
                        activity?.intent?.getBooleanExtra("isInvalidSession", false) == true
                    )
                }
            }

            // Tracking, scrolling, store-list and pull-to-refresh setup all happen before any deep
            // link is routed.
            setup()

            // handle deeplink
            val settingsManager = DunkinApplication.getSettingsManager()
            // The link is stored in deepLink before routing. The checks below, onViewCreated's
            // schedule check and the deep-link launcher then all read the same link.
            val currentDeepLink = settingsManager.deeplink
            deepLink = currentDeepLink
            handleDeepLinks(currentDeepLink)

            // With loyalty on and terms accepted, the three reward links mark navigation as
            // pending for onNewIntent, and other links go through the welcome onboarding.
            // Otherwise the prompts run directly, and showIATOrMoEngage itself skips them when any
            // link is stored.
            if (LoyaltyConfig.getInstance().isLoyaltyEnabled() && UserManager.getInstance().userData?.hasAcceptedTC == true) {
                checkUserNavigateFromDeepLink()
            } else {
                showIATOrMoEngage()
            }

            // For users who are not guests, the stored link is reset to LINK_NONE after routing so
            // it is not routed again; guests keep it.
            if (UserManager.getInstance().isGuest.not()) {
                DunkinApplication.getSettingsManager().setDeepLink(DeepLink(DeepLink.LinkType.LINK_NONE))
            }

            // Runs only when fine-location permission is already granted; no permission is
            // requested here. The fused provider's last known location is posted as a
            // LocationUpdateEvent with false. A null location, meaning none is cached, posts
            // nothing.
            hostContext?.let { ctx ->
                if (ContextCompat.checkSelfPermission(
                        ctx,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    LocationServices.getFusedLocationProviderClient(ctx).lastLocation
                        .addOnSuccessListener {
                            it?.let {
                                bus.post(LocationUpdateEvent(it, false))
                            }
                        }
                }
            }

            // check if a message was passed through the intent
            showDropDownMessage(activity?.intent)

            // ask the user to accept the terms and conditions
            if (UserManager.getInstance().userData?.hasAcceptedTC == false) {
                // Only an explicit false opens the terms screen; a null user or a null flag skips
                // it. infoActivityLauncher finishes the host unless the result is OK.
                val intent = Intent(dunkinActivity, InfoActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.putExtra("showButtons", true)
                infoActivityLauncher.launch(intent)
            }
        }
    }

    // Checks run in priority order. A non-empty on-the-go ordering error hides both buttons. Next,
    // the alternate button wins over the primary. If neither rule passes, both are hidden.
    // Example: no error message and showAlternateButton true gives alternate VISIBLE and primary
    // GONE, whatever showPrimaryButton would return.
    private fun showValidFloatingButton() {
        binding?.let { bind ->
            val onTheGoMessage = DunkinSettingsManager.getInstance().disabledOnTheGoOrderingTileError
            when {
                onTheGoMessage != null && onTheGoMessage.isNotEmpty() -> hideAllFloatingButton()
                FloatingButtonRules.showAlternateButton() -> {
                    bind.primaryFloatingButton.visibility = View.GONE
                    bind.alternateFloatingButton.visibility = View.VISIBLE
                }
                FloatingButtonRules.showPrimaryButton() -> {
                    bind.primaryFloatingButton.visibility = View.VISIBLE
                    bind.alternateFloatingButton.visibility = View.GONE
                }
                else -> {
                    hideAllFloatingButton()
                }
            }
        }
    }

    // Used whenever an active order, a running schedule or the schedule drawer must keep the order
    // buttons off screen.
    private fun hideAllFloatingButton() {
        binding?.apply {
            this.primaryFloatingButton.visibility = View.GONE
            this.alternateFloatingButton.visibility = View.GONE
        }
    }

    // Runs only when the stored link's type is LINK_NONE. A null deepLink gives a null type and
    // takes the else branch like any real link. Timing from the call: at 1000 ms the home screen
    // view is tracked if still resumed, and the home in-app modal is also offered. If no modal is
    // shown and the user is a guest, the animation loads at 2000 ms.
    private fun showIATOrMoEngage() {
        if (deepLink?.linkType() == DeepLink.LinkType.LINK_NONE) {
            hostContext?.let { ctx ->
                handler.postDelayed({
                    if (isResumed)
                        ScreenViewTracker.trackScreenView(ctx, ScreenViewTracker.Screen.HOME.screenName())
                }, 1000)
            }

            handler.postDelayed({
                if (!InAppMessageManager.getInstance().showModal(
                        dunkinActivity,
                        InAppMessageManager.ScreenName.HOME.label
                    ) && UserManager.getInstance().isGuest
                )
                    handler.postDelayed({
                        loadHomeScreenLottieAnimation()
                    }, 1000)
            }, 1000)
        } else
            moEngageShown = true
    }

    // With loyalty enabled, the container is shown and a new RewardProgressFragment replaces
    // whatever is in the reward container, with this fragment as its progress, redeem and rewards
    // listener. commitAllowingStateLoss lets this run even after the state was saved. With loyalty
    // off, both the container and the loyalty tile are hidden.
    private fun initRewardTile() {
        if (LoyaltyConfig.getInstance().isLoyaltyEnabled()) {
            binding?.rewardTileContainer?.visibility = View.VISIBLE
            rewardProgressFragment = RewardProgressFragment().apply {
                setProgressListener(this@HomeFragment)
                setRedeemListener(this@HomeFragment)
                setRewardsListener(this@HomeFragment)
                this@HomeFragment.childFragmentManager.beginTransaction()
                    .replace(R.id.loyalty_reward_container, this)
                    .commitAllowingStateLoss()
            }
        } else {
            binding?.rewardTileContainer?.visibility = View.GONE
            binding?.loyaltyTile?.container?.visibility = View.GONE
        }
    }

    // The pullToRefresh flag reaches the masthead only through its arguments. refreshHomeScreen
    // passes true; every other caller uses the default, false. The fragment is replaced under the
    // tag "HomeMastHeadFragment".
    private fun initMastHeadTile(pullToRefresh: Boolean = false) {
        val args = bundleOf(
            "pullToRefresh" to pullToRefresh
        )

        mastHeadFragment = HomeMastHeadFragment().apply {
            arguments = args
        }

        // The !! holds because the property was assigned just above on the same thread.
        childFragmentManager.beginTransaction()
            .replace(R.id.masthead_container, mastHeadFragment!!, "HomeMastHeadFragment")
            .commitAllowingStateLoss()
    }

    // Does nothing while no masthead has been created.
    private fun publishReorderCluster(recentOrder: RecentOrder) {
        mastHeadFragment?.publishReorderCluster(recentOrder)
    }

    private fun bindOrderAgainTile() {
        populateOrderAgainTiles()
    }

    private fun bindMenu(menu: MenuEntry) {
        populateMenu(menu)
    }

    // Acts only with recent orders and an attached fragment. An existing adapter is updated in
    // place when its count equals the new size or the new list has more than two entries, and only
    // if the orders differ; otherwise it is rebuilt. Examples: 2 shown and 2 new updates if
    // different; 2 shown and 3 new updates; 3 shown and 1 new rebuilds. The shimmer is hidden
    // afterwards even when nothing was bound.
    private fun populateOrderAgainTiles() {
        if (orderAgainItems.isNotEmpty() && isFragmentAdded()) {
            binding?.orderAgainTile?.title?.text = getText(R.string.recentOrders)
            binding?.orderAgainTile?.title?.contentDescription = getText(R.string.ada_recentOrders)

            if (orderAgainAdapter == null) {
                initOrderAgainAdapter()
            } else {
                if (orderAgainAdapter?.orderCount == orderAgainItems.size || orderAgainItems.size > 2) {
                    if (orderAgainAdapter?.hasDifferentOrders(orderAgainItems) == true) orderAgainAdapter?.updateOrders(orderAgainItems)
                } else {
                    initOrderAgainAdapter()
                }
            }
        }

        hideShimmerForOrderAgainHomeMenuTiles()
    }

    // Each rebuild installs a new horizontal layout manager and an adapter over the current
    // orderAgainItems, with this fragment receiving tile clicks.
    private fun initOrderAgainAdapter() {
        val horizontalLayoutManager = LinearLayoutManager(
            hostContext, LinearLayoutManager.HORIZONTAL, false
        )

        binding?.orderAgainTile?.recyclerView?.layoutManager = horizontalLayoutManager

        orderAgainAdapter = OrderAgainAdapter(hostContext, orderAgainItems, this@HomeFragment)

        binding?.orderAgainTile?.recyclerView?.adapter = orderAgainAdapter
    }

    // Acts only while there are no recent orders, because the menu shares the order-again tile. A
    // non-empty subItems list becomes a horizontal carousel with 4 dp side margins and the menu
    // title. A null or empty list, or a missing context, hides the tile layout. The shimmer is
    // hidden in every case.
    private fun populateMenu(menu: MenuEntry) {

        if (orderAgainItems.isEmpty() && isFragmentAdded()) {
            val menuItems = menu.subItems()

            if (hostContext != null && menuItems != null && menuItems.isNotEmpty()) {
                val horizontalLayoutManager = LinearLayoutManager(
                    hostContext, LinearLayoutManager.HORIZONTAL, false
                )

                binding?.orderAgainTile?.recyclerView?.layoutManager = horizontalLayoutManager

                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(DisplayUtils.dpToPx(hostContext!!, 4), 0, DisplayUtils.dpToPx(hostContext!!, 4), 0)
                binding?.orderAgainTile?.recyclerView?.layoutParams = layoutParams

                val menuRecyclerAdapter = MenuTileAdapter(hostContext!!, menu.subItems(), false, TileTemplate.Type.CAROUSEL_TEMPLATE, this)
                menuRecyclerAdapter.setAnimationEnabled(carouselFlag)

                binding?.orderAgainTile?.title?.apply {
                    text = getText(R.string.menuCaps)
                    contentDescription = getText(R.string.ada_menu)
                }
                binding?.orderAgainTile?.recyclerView?.adapter = menuRecyclerAdapter
            } else {
                binding?.orderAgainTile?.tileLayout?.visibility = View.GONE
            }
        }
        hideShimmerForOrderAgainHomeMenuTiles()
    }

    // Reveals the tile's layout, list and title. A non-empty recent-order list then gets its
    // one-time popup chance.
    private fun hideShimmerForOrderAgainHomeMenuTiles() {
        binding?.orderAgainTile?.let {
            it.shimmer.shimmerContainer.visibility = View.GONE
            it.tileLayout.visibility = View.VISIBLE
            it.recyclerView.visibility = View.VISIBLE
            it.title.visibility = View.VISIBLE
        }
        if (orderAgainItems.isNotEmpty()) {
            showPopupWindowOnce()
        }

    }

    // Used while recent orders load: the tile stays visible but only its shimmer shows.
    private fun showShimmerForOrderAgainHomeMenuTiles() {
        binding?.orderAgainTile?.let {
            it.tileLayout.visibility = View.VISIBLE
            it.shimmer.shimmerContainer.visibility = View.VISIBLE
            it.title.visibility = View.GONE
            it.recyclerView.visibility = View.GONE
        }
    }

    // A read-only alias of binding; both refer to the same view.
    private val _binding: HomeFragmentBinding? get() = binding

    // Set in onAttach. Analytics, the location service lookup and the reward adapter read it.
    var mContext: Context? = null
    private var rewardAdapter: LoyaltyRewardAdapter? = null
    private var confirmationState: FloatingScrollHelperConfirmationState? = null
    private var scrollHelper: FloatingScrollHelper? = null
    private var linkTypeHolder: LinkBlockController? = null

    // Set in onPause and cleared in onStart, not onResume. initEarnedRewardTile skips its load
    // while it is true.
    private var isPaused: Boolean = false
    private var isStarted: Boolean = false

    private var pendingPopups: List<DunkinOrder> = ArrayList()

    // Offer details results are ignored. The launcher is registered at construction because
    // launchers must exist before the fragment is created.
    private val offerDetailsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { }

    // The alert setting is written before the popup is shown, so showPopupWindowOnce will not open
    // it again. The close button only hides the popup root.
    private fun displayPopupWindow() {

        DunkinSettingsManager.getInstance().setOrderAgainAlertValue()

        _binding?.let {
            val popupWindow = it.popupWindowLayout
            popupWindow?.let {
                popupWindow.getRoot().visibility = View.VISIBLE
                popupWindow.popupContent.closeButton.setOnClickListener {
                    popupWindow.root.visibility = View.GONE
                }
            }
        }
    }

    private fun showPopupWindowOnce() {
        // The popup shows only while the alert flag is unset and at least one recent order
        // exists.
        if (!DunkinSettingsManager.getInstance().isOrderAgainAlertValue) {
            if (orderAgainItems.isNotEmpty()) {
                displayPopupWindow()
            }
        }
    }

    // Loads earned rewards only for a logged-in session, and only while not paused.
    private fun initEarnedRewardTile() {
        if (SessionManager.getInstance().isLoggedIn()) {
            if (!isPaused) {
                initEarnedReward()
            }
        }
    }

    // The cached earned rewards set the immediate look: none, or a suspended loyalty status, hides
    // the rewards container; otherwise the shimmer shows. After 1000 ms the view model reloads
    // them and the earnedTiles observer binds the result. The post uses a new main-looper Handler
    // rather than the handler field.
    private fun initEarnedReward() {
        val hasLoyaltyReward =
            viewModel.earnedRewards().value
        if (hasLoyaltyReward.isNullOrEmpty() || LoyaltyStatusManager.getInstance().isLoyaltyStatusSuspended) {
            _binding?.let { binding ->
                binding.earnedRewardsLayout?.let { rewardsLayout ->
                    rewardsLayout.rewardsContainer?.isVisible = false
                }
            }
        } else {
            showShimmerForEarnedRewardsTiles()
        }

        Handler(Looper.getMainLooper()).postDelayed({
            viewModel.loadEarnedRewards()
        }, 1000)
    }

    private fun initGuestHeader() {
        // Logged-out users see the guest header; logged-in users have it hidden.
        if (!SessionManager.getInstance().isLoggedIn()) {
            _binding?.guestHeader?.visibility = View.VISIBLE
            // The guest header's buttons: join opens the sign-up and sign-in screen, as the card
            // screen's enroll button does; guest checkout starts an order like the order button.
            _binding?.headerLayout?.callback = object : JoinOrGuestHandler {
                override fun onJoinRewardsClick(view: View) = startActivity(Intent(view.context, LoginActivity::class.java))
                override fun onGuestOrderClick(view: View) = navigateToLocationScreen(OrderSources.Source.FloatingRoundOrderBtn.sourceName())
                override fun onGuestOrderLongClick(view: View) = false
            }
            // The header message is set through GuestHeaderHelper only once mContext has been set
            // by onAttach.
            mContext?.let { context ->
                val button = GuestHeaderHelper(context, bus)
                button.setupHeaderText(_binding?.headerLayout?.guestHeaderLayout?.guestMessageText)
            }
        } else {
            _binding?.guestHeader?.visibility = View.GONE
        }
    }

    // Public; both branches show the shimmer. Only a logged-in session on an attached fragment
    // asks the view model for recent orders. Otherwise the shimmer stays until something else
    // hides it, such as the menu carousel binding.
    fun initOrderAgainTile() {
        if (SessionManager.getInstance().isLoggedIn()) {
            showShimmerForOrderAgainHomeMenuTiles()

            if(isFragmentAdded()){
                viewModel.loadOrderAgainItems()
            }
        } else {
            showShimmerForOrderAgainHomeMenuTiles()
        }
    }

    private fun initHomeMenu() {
        // The loaded menu reaches the screen only through the menu observers set in initObserve.
        viewModel.loadHomeMenu()
    }

    // Ignored while detached. Empty results or a suspended loyalty status hide the rewards
    // container. Otherwise the adapter follows the same rule as recent orders: created if missing,
    // updated when the count matches or more than two rewards arrive, else rebuilt. For example, 3
    // shown and 1 new rebuilds, and 1 shown and 4 new updates. The shimmer is hidden only on this
    // non-empty path.
    private fun showEarnedRewardTiles(result: List<LoyaltyOffer>) {
        if(isFragmentAdded()){
            if (result.isEmpty() || LoyaltyStatusManager.getInstance().isLoyaltyStatusSuspended) {
                _binding?.earnedRewardsLayout?.let {
                    it.rewardsContainer?.isVisible = false
                }
            } else {
                if (rewardAdapter == null) {
                    initRewardAdapter(result)
                } else if (rewardAdapter?.itemCount == result.size || result.size > 2) {
                    rewardAdapter?.updateRewards(result)
                } else {
                    initRewardAdapter(result)
                }
                hideShimmerForEarnedRewardsTiles()
            }
        }

    }

    // Each call installs a new horizontal layout manager and a new adapter, with this fragment
    // receiving reward selections.
    private fun initRewardAdapter(result: List<LoyaltyOffer>) {
        val layoutManager = LinearLayoutManager(
            mContext,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        _binding?.let {
            it.earnedRewardsLayout?.rewardsRecyclerView?.layoutManager = layoutManager
        }
        rewardAdapter = LoyaltyRewardAdapter(mContext, result, this)
        _binding?.let {
            it.earnedRewardsLayout?.rewardsRecyclerView?.adapter = rewardAdapter
        }
    }

    private fun hideShimmerForEarnedRewardsTiles() {
        _binding?.earnedRewardsLayout?.let {
            it.rewardsContainer.visibility = View.VISIBLE
            it.shimmerLayout.shimmerContainer.visibility = View.GONE
            it.rewardsRecyclerView.visibility = View.VISIBLE
        }
    }

    // Keeps the container visible but swaps the list for its shimmer until showEarnedRewardTiles
    // binds a result.
    private fun showShimmerForEarnedRewardsTiles() {
        _binding?.earnedRewardsLayout?.let {
            it.rewardsContainer.visibility = View.VISIBLE
            it.shimmerLayout.shimmerContainer.visibility = View.VISIBLE
            it.rewardsRecyclerView.visibility = View.GONE
        }
    }

    // The home screen shows no store list: the store list callbacks have nothing to do here.
    override fun onStoreListPositionSet() {}

    override fun onStoreSelected(store: o.Store, position: Int) {}

    override fun onTriggerMparticleEventForSelectedStore(store: o.Store) {}

    // The order entry point is set before analytics and navigation. The adapter position is
    // 0-based and reported 1-based, so position 2 is tracked as "3". The offer travels as JSON
    // under offer_key, flagged as coming from home rather than from the menu or checkout. Any
    // exception while serializing or launching is logged and nothing opens.
    override fun onRewardSelected(result: LoyaltyOffer, position: Int) {
        ShoppingCartManager.getInstance()
            .setOrderEntryPoint(OrderEntryPoint.Source.RedeemYouReward.value())
        AnalyticsHelper.getInstance(mContext)
            .trackRewardSelected(
                result.offerId(),
                result.offerTitle(),
                (position + 1).toString(),
                AnalyticsHelper.Screen.HOME.toString()
            )

        val resultIntent = Intent(activity, OfferAchievementDetailsActivity::class.java)
        try {
            resultIntent.putExtra("offer_key", GsonInstrumentation.toJson(Gson(), result))
            resultIntent.putExtra("fromMenu", false)
            resultIntent.putExtra("fromCheckout",false)
            resultIntent.putExtra("isOfferFromHome",true)
            offerDetailsLauncher.launch(resultIntent)
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }

    }

    // Acts only for a logged-in session. The link type is cleared, the welcome onboarding is
    // offered with the prompts as fallback, and the home animation is loaded.
    override fun onRewardDrawerCloseEvent() {
        if (SessionManager.getInstance().isLoggedIn()) {
            //Handle active link type when the drawer closes
            linkTypeHolder?.setLinkType(LinkBlockController.LinkType.LINK_NONE)
            showLoyaltyWelcomeOnBoardingView(true)
            loadHomeScreenLottieAnimation()
        }
    }

    // Acts only when asked to check onboarding. The reward progress is updated first. A new member
    // with welcome onboarding enabled and not yet seen gets the onboarding screen; anyone else,
    // including null loyalty data, gets a RewardRedeemedEvent on the bus.
    override fun onRewardRedeemedSuccessfully(
        result: PointConversionModel,
        checkUserOnboardingStatus: Boolean
    ) {
        if (checkUserOnboardingStatus) {
            RewardProgressFragment.updateRewardProgress(result)
            val userLoyaltyData =
                DunkinSettingsManager.getInstance().userLoyaltyData
            if (userLoyaltyData != null
                && userLoyaltyData.isNewMember()
                && LoyaltyFeatureConfig.isWelcomeOnboardingEnabled()
                && !OnboardingPreferences.getInstance().hasSeenWelcomeOnboarding()
            ) {
                showLoyaltyWelcomeOnBoardingView()
            } else {
                bus.post(RewardRedeemedEvent())
            }
        }
    }

    // The tab position goes to HomeActivity.goToOffer under TabKey; any other host ignores the
    // call.
    override fun onOfferTabNavigation(position: Int) {
        if (activity is HomeActivity) {
            val args = bundleOf()
            args.putInt("TabKey", position)
            ((activity as HomeActivity)).goToOffer(args)
        }
    }

    // The achievement program opens through the same offer navigation, with TabKey 1 and the
    // AchievementProgram flag.
    private fun showAchievementProgramDialogDisplay() {
        if (activity is HomeActivity) {
            val args = bundleOf()
            args.putInt("TabKey", 1)
            args.putBoolean("AchievementProgram", true)
            ((activity as HomeActivity)).goToOffer(args)
        }
    }

    // A null challenge id still opens TabKey 1, just without the ChallengeId argument.
    private fun navigateChallengeId(challengeId: String?) {
        if (activity is HomeActivity) {
            val args = bundleOf()
            args.putInt("TabKey", 1)
            if (challengeId != null) {
                args.putString("ChallengeId", challengeId)
            }
            ((activity as HomeActivity)).goToOffer(args)
        }
    }

    // A null badge id still opens TabKey 1, just without the BadgeId argument.
    private fun navigateBadgeId(badgeId: String?) {
        if (activity is HomeActivity) {
            val args = bundleOf()
            args.putInt("TabKey", 1)
            if (badgeId != null) {
                args.putString("BadgeId", badgeId)
            }
            ((activity as HomeActivity)).goToOffer(args)
        }
    }

    // Points history uses TabKey 0 with the deep-link flag set.
    private fun navigatePointsHistory() {
        if (activity is HomeActivity) {
            val args = bundleOf()
            args.putInt("TabKey", 0)
            args.putBoolean("isShowPointsHistoryFromDeepLink", true)
            ((activity as HomeActivity)).goToOffer(args)
        }
    }

    // Called from initView and onNewIntent. The scroll helper starts 100 ms later, and only if the
    // fragment is still added. When both the GPS and network location providers are off, the
    // cached store lists are cleared to empty lists. Pull-to-refresh is enabled for a logged-in
    // session; otherwise any spinner is stopped and the gesture is disabled.
    private fun setup() {
        ScreenTracker.setCurrentScreen(ScreenTracker.Screen.HOME)
        handler.postDelayed({
            if (isFragmentAdded()) {
                scrollHelper?.setupScrolling()
            }
        }, 100)

        (mContext?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?)?.let {
            if (!it.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !it.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            )
                StoreLocationManager.getInstance()?.let { locationUtils ->
                    locationUtils.setStoresById(mutableListOf())
                    locationUtils.setStoresNearLoc(mutableListOf())
                }
        }
        if (SessionManager.getInstance().isLoggedIn()) {
            initPullToRefresh()
        } else {
            _binding?.let {
                it.swipeRefreshLayout?.isRefreshing = false
                it.swipeRefreshLayout?.isEnabled = false
            }
        }
    }

    // False when detached (activity is null) or when the host is destroyed. The null case is
    // checked first, so requireActivity is reached only with an attached activity.
    private fun isActivityNotDestroyed(): Boolean =
        activity != null && !requireActivity().isDestroyed

    private fun isFragmentAdded(): Boolean = isAdded && isActivityNotDestroyed()

    // Each resume clears the order and checkout flow flags and refreshes the host menu and
    // floating buttons without reloading tiles. It also deletes a saved cart past its retention
    // time. Once the tracked schedule has completed or been cancelled, it removes the schedule
    // drawer and resets the tracker.
    override fun onResume() {
        super.onResume()
        AnalyticsHelper.getInstance(mContext).setOrderFlowStarted(false)
        AnalyticsHelper.getInstance(mContext)
            .setCheckoutFlowStarted(false)
        ScreenTracker.setCurrentScreen(ScreenTracker.Screen.HOME)
        refreshUI(false)
        if(ShoppingCartManager.getInstance().isShoppingCartRetentionTimeExpired(mContext)) {
            ShoppingCartManager.getInstance().deleteSavedShoppingCart(mContext, bus)
        }

        with(ScheduleOrderTracker) {
            if (isScheduleCompleted() || isScheduleCancelled()) {
                hideScheduleCollapsedDrawer()
                reset()
            }
        }
    }

    // isPaused is cleared here, at start rather than at resume.
    override fun onStart() {
        super.onStart()
        isStarted = true
        isPaused = false
        DunkinApplication.getInstance().refreshKountSession(false)
    }

    // Turns the scroll helper's confirmation state inactive, if one is set, while paused.
    override fun onPause() {
        super.onPause()
        isPaused = true
        confirmationState?.setActive(false)
    }

    override fun onStop() {
        super.onStop()
        isStarted = false
    }

    // Balances the registration in init; no bus events reach this fragment after this.
    override fun onDestroy() {
        super.onDestroy()
        bus.unregister(this)
    }

    // The host's menu and in-app updater refresh only once dunkinActivity is set. Passing true
    // also reloads the order-again tile with its shimmer, as the logout event does. The floating
    // buttons are always re-evaluated.
    private fun refreshUI(isShowShimmer: Boolean) {
        if (::dunkinActivity.isInitialized) {
            dunkinActivity.updateHamburgerMenu()
            dunkinActivity.initInAppUpdaterFragment()
        }

        if (isShowShimmer) {
            initOrderAgainTile()
        }

        checkToShowHideFloatingButton()
    }

    /**
     * Show/Hide floating button based on active order state
     */
    fun checkToShowHideFloatingButton(isSchedulePayAt: Boolean = false) {
        // Checks run in order. An active cart order hides the buttons, and so does a running
        // schedule. With a non-empty schedule list and a schedule order whose status is set but
        // not SUCCESS, the buttons are hidden unless the first listed schedule is SUCCESS and
        // isSchedulePayAt is true; in that case the schedule order is marked SUCCESS and the usual
        // button rules apply. Example: first listed status SUCCESS but isSchedulePayAt false keeps
        // them hidden. Anything else uses the usual rules.
        if (ShoppingCartManager.getInstance().activeOrder != null) {
            hideAllFloatingButton()
        } else if (ScheduleOrderTracker.hasScheduleInProgress()) {
            hideAllFloatingButton()
        } else if (!ShoppingCartManager.getInstance().scheduleList.isNullOrEmpty() &&
            ShoppingCartManager.getInstance().scheduleOrder != null &&
            ShoppingCartManager.getInstance().scheduleOrder.status != null &&
            ShoppingCartManager.getInstance().scheduleOrder.status != ScheduleStatus.Status.SUCCESS.value()
        ) {
            val scheduleStatus = ShoppingCartManager.getInstance().scheduleList?.get(0)?.mScheduleStatus
            if (scheduleStatus == ScheduleStatus.Status.SUCCESS.value() && isSchedulePayAt) {
                (ShoppingCartManager.getInstance().scheduleOrder)
                    ?.setStatus(ScheduleStatus.Status.SUCCESS.value())
                showValidFloatingButton()
            } else
                hideAllFloatingButton()
        } else {
            showValidFloatingButton()
        }
    }

    private var siteConfigManager: SiteConfigManager? = null
    private var mainContext: Context? = null
    private var appNavHostContext: NavHostContext? = null
    // Set in onAttach to the same host as dunkinActivity. handleDeepLinks uses it for intents and
    // navigation.
    private lateinit var homeActivity: DunkinActivity
    private var customTabsIntent: CustomTabsHelper? = null

    // Schedule status answers for the scheduled-order deep link are handled like the drawer's own.
    private val menuProvider = callback

    // Results from the terms screen opened by handleDeepLinks are ignored.
    private val onClaimResultCallback: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
    }

    /**
     * Routes a deep link to the screen it points at.
     */
    fun handleDeepLinks(linkType: DeepLink?) {
        // A pending terms display blocks all routing: the terms screen opens and the method
        // returns, so this call does not route the link. A null link falls through to the empty
        // else branch.
        if (DunkinSettingsManager.getSettings().showTerms) {
            showProgressDialog()
            activity?.let {
                val intent = Intent(it, InfoActivity::class.java)
                intent.putExtra("isLogin", true)
                intent.putExtra("showButtons", true)
                intent.putExtra("isFromCards", true)
                onClaimResultCallback.launch(intent)
            }
            return
        }
        when (linkType?.getType()) {

            DeepLink.LinkType.LINK_EGIFTS -> {
                // Any non-null gifting error, even an empty string, blocks this link. Branches
                // that use isNullOrEmpty let an empty message through.
                val disabledGifitingTileError = DunkinSettingsManager.getSettings().disabledGifitingTileError
                if (disabledGifitingTileError != null) {
                    showPopupMessage(disabledGifitingTileError)
                    return
                }
                // Shows a banner only when offline; routing continues either way.
                showInternetNotConnectedErrorMessage()
                if (SessionManager.getInstance().isLoggedIn()) {
                    val intent = Intent(homeActivity, EGiftCardActivity::class.java)
                    intent.addFlags(537001984)
                    startActivity(intent)
                } else {
                    gotoLoginScreen()
                }
            }

            DeepLink.LinkType.LINK_FAQ -> {
                val intent = Intent(homeActivity, FaqActivity::class.java)
                intent.addFlags(537001984)
                startActivity(intent)
            }

            DeepLink.LinkType.LINK_SETTINGS -> {
                val intent = Intent(homeActivity, SettingsActivity::class.java)
                intent.addFlags(537001984)
                startActivity(intent)
            }

            DeepLink.LinkType.LINK_ORDERS -> {
                val disabledOnTheGoOrderingTileError = DunkinSettingsManager.getSettings().disabledOnTheGoOrderingTileError
                if (!disabledOnTheGoOrderingTileError.isNullOrEmpty()) {
                    showPopupMessage(disabledOnTheGoOrderingTileError)
                    return
                }
                // The link's id, which may be null, is passed on to the order start.
                homeActivity.headToOTGO(AnalyticsConstants.Screen.HOME.screenName, linkType.getId(), false)
            }

            DeepLink.LinkType.LINK_ORDER_HISTORY -> {
                // The offline banner does not stop the history navigation.
                showInternetNotConnectedErrorMessage()
                homeActivity.onMenuNavigate(TxnHistoryActivity::class.java)
            }

            DeepLink.LinkType.LINK_LOCATIONS -> {
                val disabledLocationTileError = DunkinSettingsManager.getSettings().disabledLocationTileError
                if (disabledLocationTileError != null) {
                    showPopupMessage(disabledLocationTileError)
                    return
                }
                homeActivity.headToOTGO(AnalyticsConstants.Screen.HOME.screenName, null, false)
            }

            DeepLink.LinkType.LINK_PERKS -> {
                val disabledLoyaltyTileError = DunkinSettingsManager.getSettings().disabledLoyaltyTileError
                if (disabledLoyaltyTileError != null) {
                    showPopupMessage(disabledLoyaltyTileError)
                    return
                }
                val intent = Intent(homeActivity, PerksActivity::class.java)
                intent.addFlags(537001984)
                startActivity(intent)
            }

            // With badging disabled the link is ignored. Logged-out users have the link stored on
            // the application before the login screen opens, so it remains available to a later
            // routing pass.
            DeepLink.LinkType.LINK_BADGING_PROGRAM -> {
                if (BadgingFeature.isEnabled()) {
                    if (SessionManager.getInstance().isLoggedIn()) {
                        showAchievementProgramDialogDisplay()
                    } else {
                        DunkinApplication.getInstance()
                            .setDeepLink(DeepLink(DeepLink.LinkType.LINK_BADGING_PROGRAM))
                        gotoLoginScreen()
                    }
                }
            }

            // Also ignored when the badging state is restricted. The link id is carried into the
            // stored link.
            DeepLink.LinkType.LINK_CHALLENGE -> {
                if (BadgingFeature.isEnabled() && !BadgingState.getInstance().isRestricted()) {
                    if (SessionManager.getInstance().isLoggedIn()) {
                        navigateChallengeId(linkType.getId())
                    } else {
                        DunkinApplication.getInstance()
                            .setDeepLink(DeepLink(DeepLink.LinkType.LINK_CHALLENGE).withId(linkType.getId()))
                        gotoLoginScreen()
                    }
                }
            }

            DeepLink.LinkType.LINK_BADGE -> {
                if (BadgingFeature.isEnabled() && !BadgingState.getInstance().isRestricted()) {
                    if (SessionManager.getInstance().isLoggedIn()) {
                        navigateBadgeId(linkType.getId())
                    } else {
                        DunkinApplication.getInstance()
                            .setDeepLink(DeepLink(DeepLink.LinkType.LINK_BADGE).withId(linkType.getId()))
                        gotoLoginScreen()
                    }
                }
            }

            DeepLink.LinkType.LINK_POINTS_HISTORY -> {
                if (SessionManager.getInstance().isLoggedIn()) {
                    navigatePointsHistory()
                } else {
                    DunkinApplication.getInstance()
                        .setDeepLink(DeepLink(DeepLink.LinkType.LINK_POINTS_HISTORY))
                    gotoLoginScreen()
                }
            }

            // Login is checked before the gift card error, so logged-out users reach login even
            // when that tile is disabled.
            DeepLink.LinkType.LINK_CARDS -> {
                if (SessionManager.getInstance().isLoggedIn()) {
                    val disabledGiftCardTileError = DunkinSettingsManager.getSettings().disabledGiftCardTileError
                    if (disabledGiftCardTileError != null) {
                        showPopupMessage(disabledGiftCardTileError)
                        return
                    }
                    val intent = Intent(homeActivity, ManagePaymentsActivity::class.java)
                    intent.addFlags(537001984)
                    startActivity(intent)
                } else {
                    gotoLoginScreen()
                }
            }

            DeepLink.LinkType.LINK_MENU -> {
                // The menu tile error falls back to the on-the-go ordering error when it is null
                // or empty. A non-empty result blocks the link.
                var disabledMenuTileError = DunkinSettingsManager.getSettings().disabledMenuTileError
                if (disabledMenuTileError.isNullOrEmpty()) {
                    disabledMenuTileError = DunkinSettingsManager.getSettings().disabledOnTheGoOrderingTileError
                }
                if (!disabledMenuTileError.isNullOrEmpty()) {
                    showPopupMessage(disabledMenuTileError)
                    return
                }
                // Ordering links: when ordering is not allowed, the confirmation screen opens.
                // When it is allowed but no menu id is given, nothing happens. Otherwise the order
                // flow starts the menu for that id.
                if (linkType.isOrdering()) {
                    val menuId = linkType.getId()
                    if (!DunkinActivity.canOrder() || menuId == null) {
                        if (!DunkinActivity.canOrder()) {
                            val intent = Intent(homeActivity, ConfirmationActivity::class.java)
                            intent.addFlags(537001984)
                            startActivity(intent)
                        }
                        return
                    }
                    if (DunkinActivity.canOrder()) {
                        if (::homeActivity.isInitialized) {
                            homeActivity.getOrderFlow().setRequestCode(32785).startMenu(menuId, false, true)
                        } else if (::homeActivity.isInitialized) {
                            homeActivity.onMenuNavigate(MenuScreenActivity::class.java, Bundle(), false)
                        }
                        return
                    }
                }
                // Non-ordering links open the browsing menu under request code 20, which
                // onActivityResult hands to the order controller.
                showProgressDialog()
                val intent = Intent(homeActivity, MenuScreenActivity::class.java)
                intent.putExtra("nonOrderMenu", true)
                intent.addFlags(537001984)
                startActivityForResult(intent, 20)
            }

            DeepLink.LinkType.LINK_REDEEM_EGIFT -> {
                val disabledGifitingTileError = DunkinSettingsManager.getSettings().disabledGifitingTileError
                if (disabledGifitingTileError != null) {
                    showPopupMessage(disabledGifitingTileError)
                    return
                }
                // Unlike LINK_CARDS, this opens payment management without checking login. It
                // shares the gifting message with the EGift link.
                val intent = Intent(homeActivity, ManagePaymentsActivity::class.java)
                intent.addFlags(537001984)
                startActivity(intent)
            }

            DeepLink.LinkType.LINK_MENU_ITEM -> {
                var disabledMenuTileError = DunkinSettingsManager.getSettings().disabledMenuTileError
                if (disabledMenuTileError.isNullOrEmpty()) {
                    disabledMenuTileError = DunkinSettingsManager.getSettings().disabledOnTheGoOrderingTileError
                }
                if (!disabledMenuTileError.isNullOrEmpty()) {
                    showPopupMessage(disabledMenuTileError)
                    return
                }
                // When ordering is allowed, the order flow gets its flow type, previous flow type
                // and request code 33 (the same value as NEW_LOCATION_REQUEST), then starts with
                // the item id.
                if (linkType.isOrdering()) {
                    if (!DunkinActivity.canOrder()) {
                        val intent = Intent(homeActivity, ConfirmationActivity::class.java)
                        intent.addFlags(537001984)
                        startActivity(intent)
                        return
                    }
                    val orderFlow = homeActivity.getOrderFlow()
                    orderFlow.setFlowType(32784)
                    orderFlow.setPreviousFlowType(32784)
                    orderFlow.setRequestCode(33)
                    orderFlow.startOrder(false, linkType.getId(), null, null,
                        AnalyticsConstants.Screen.HOME.screenName, null)
                    return
                }
                // Browsing: the menu screen opens first, and with an item id the product page
                // follows once menu categories exist. nonOrderMenu is false only when both an
                // active order and categories exist. A missing menu is fetched first; without an
                // id the progress dialog is just hidden.
                showProgressDialog()
                val intent = Intent(homeActivity, MenuScreenActivity::class.java)
                intent.putExtra("nonOrderMenu", true)
                intent.addFlags(537001984)
                startActivity(intent)
                if (linkType.getId() != null) {
                    if (OrderManager.getInstance().getActiveOrder() != null
                        && MenuManager.getInstance().getCompleteCategories() != null) {
                        navigateToMenuPDP(linkType, false)
                    } else if (MenuManager.getInstance().getCompleteCategories() != null) {
                        navigateToMenuPDP(linkType, true)
                    } else {
                        // After a fetch, the product page opens only if categories now exist.
                        // Errors hide the progress dialog and then post a connectivity event, show
                        // the API's own message, or show a generic menu error.
                        MenuManager.getInstance().retrieveMenu(null, object : ApiCallback<Any?> {
                            override fun complete(code: Int, result: Any?) {
                                if (MenuManager.getInstance().getCompleteCategories() != null) {
                                    navigateToMenuPDP(linkType, true)
                                }
                            }

                            override fun error(throwable: Throwable?) {
                                hideProgressDialog()
                                if (throwable is NoConnectivityException) {
                                    if (DebugLog.isEnabled()) {
                                        LogInstrumentation.e("HomeFragment",
                                            "====================retrieveMenu error 1 deeplink===================")
                                    }
                                    bus.post(NoConnectivityEvent())
                                } else if (throwable is ApiException) {
                                    val apiError = throwable.getError()
                                    val message: CharSequence? = apiError.message
                                    if (!message.isNullOrEmpty()) {
                                        homeActivity.showErrorBannerForApiMessage(apiError.message,
                                            apiError.code, AnalyticsConstants.Screen.HOME.screenName)
                                    } else {
                                        homeActivity.showErrorBannerForGeneric(
                                            mainContext?.getString(R.string.errorGeneric), "MENU_API_ERROR",
                                            AnalyticsConstants.Screen.HOME.screenName)
                                    }
                                } else {
                                    homeActivity.showErrorBannerForGeneric(
                                        mainContext?.getString(R.string.errorGeneric), "MENU_API_ERROR",
                                        AnalyticsConstants.Screen.HOME.screenName)
                                }
                            }
                        })
                    }
                } else {
                    hideProgressDialog()
                }
            }

            DeepLink.LinkType.LINK_MENU_CATEGORY -> {
                var disabledMenuTileError = DunkinSettingsManager.getSettings().disabledMenuTileError
                if (disabledMenuTileError.isNullOrEmpty()) {
                    disabledMenuTileError = DunkinSettingsManager.getSettings().disabledOnTheGoOrderingTileError
                }
                if (!disabledMenuTileError.isNullOrEmpty()) {
                    showPopupMessage(disabledMenuTileError)
                    return
                }
                // Ordering category links configure the order flow like item links, but pass the
                // category id and turn edit mode off.
                if (linkType.isOrdering()) {
                    if (!DunkinActivity.canOrder()) {
                        val intent = Intent(homeActivity, ConfirmationActivity::class.java)
                        intent.addFlags(537001984)
                        startActivity(intent)
                        return
                    }
                    val orderFlow = homeActivity.getOrderFlow()
                    orderFlow.setFlowType(32786)
                    orderFlow.setPreviousFlowType(32786)
                    orderFlow.setRequestCode(33)
                    orderFlow.setEditMode(false)
                    orderFlow.startOrder(false, null, linkType.getId(), null,
                        AnalyticsConstants.Screen.HOME.screenName, null)
                    return
                }
                showProgressDialog()
                if (linkType.getId() != null) {
                    // A store info with number "0" is what isMenuStale is checked against. A menu
                    // loaded for any other store number is also refetched, and
                    // CategoryMenuCallback then finishes the routing.
                    val store: StoreInfo = BasicStoreInfo()
                    store.setStoreNumber("0")
                    // Reload the menu when it is stale or belongs to another store.
                    if (MenuManager.getInstance().isMenuStale(store.getStoreNumber())
                        || MenuManager.getInstance().getMenuStoreNum() != "0") {
                        MenuManager.getInstance().retrieveMenu(null, CategoryMenuCallback(linkType, this))
                        return
                    }
                    // With the menu current, the first category whose id equals the link id opens
                    // the secondary menu under request 20. No id, no categories or no match opens
                    // the main browsing menu.
                    val completeCategories = MenuManager.getInstance().getCompleteCategories()
                    if (completeCategories != null) {
                        for (category in completeCategories) {
                            if (category.getCategoryId() != null && category.getCategoryId() == linkType.getId()) {
                                val intent = Intent(homeActivity, SecondaryMenuActivity::class.java)
                                intent.putExtra("nonOrderMenu", true)
                                intent.putExtra("menuCategory", linkType.getId())
                                intent.putExtra("menuCategoryDisplayName", category.getDisplayName())
                                intent.addFlags(537001984)
                                startActivityForResult(intent, 20)
                                return
                            }
                        }
                    }
                }
                val intent = Intent(homeActivity, MenuScreenActivity::class.java)
                intent.putExtra("nonOrderMenu", true)
                intent.addFlags(537001984)
                startActivityForResult(intent, 20)
            }

            DeepLink.LinkType.LINK_PERKS_OFFER -> {
                val disabledLoyaltyTileError = DunkinSettingsManager.getSettings().disabledLoyaltyTileError
                if (disabledLoyaltyTileError != null) {
                    showPopupMessage(disabledLoyaltyTileError)
                    return
                }
                showProgressDialog()
                // An offer id, a context and an attached fragment lead to an offer lookup near the
                // user's location. Otherwise the perks screen opens under request 20.
                val offerId = linkType.getId()
                if (offerId != null && mainContext != null && isAdded) {
                    apiGetRetrieveOffers(mainContext!!, offerId)
                } else {
                    val intent = Intent(homeActivity, PerksActivity::class.java)
                    intent.addFlags(537001984)
                    startActivityForResult(intent, 20)
                }
            }

            DeepLink.LinkType.LINK_SCHEDULE_ORDER -> {
                val disabledScheduleOrderError = DunkinSettingsManager.getSettings().disabledScheduleOrderError
                if (disabledScheduleOrderError != null) {
                    showPopupMessage(disabledScheduleOrderError)
                    return
                }
                // With an order id, only that order's status is requested; otherwise all schedules
                // are. Both answers go to callback through menuProvider, which hides the progress
                // dialog shown here.
                val orderId = linkType.getId()
                showProgressDialog()
                if (!orderId.isNullOrEmpty()) {
                    OrderManager.getInstance().retrieveScheduleStatusCompleteByOrderId(orderId, menuProvider)
                } else {
                    OrderManager.getInstance().retrieveScheduleStatus(menuProvider)
                }
            }

            // Logged-out users get nothing for the profile and account links; no login prompt is
            // shown.
            DeepLink.LinkType.LINK_PROFILE -> {
                if (SessionManager.getInstance().isLoggedIn()) {
                    val intent = Intent(homeActivity, ProfileActivity::class.java)
                    intent.addFlags(537001984)
                    startActivityForResult(intent, 20)
                }
            }

            DeepLink.LinkType.LINK_MY_ACCOUNT -> {
                if (SessionManager.getInstance().isLoggedIn()) {
                    val intent = Intent(homeActivity, MyAccountActivity::class.java)
                    intent.addFlags(537001984)
                    startActivityForResult(intent, 20)
                }
            }

            DeepLink.LinkType.LINK_LOGOUT -> {
                if (SessionManager.getInstance().isLoggedIn()) {
                    // After logout, the application link is reset to LINK_NONE.
                    homeActivity.logOut()
                    DunkinApplication.getInstance()
                        .setDeepLink(DeepLink(DeepLink.LinkType.LINK_NONE))
                }
            }

            DeepLink.LinkType.LINK_VIEW_REWARDS -> {
                if (SessionManager.getInstance().isLoggedIn()) {
                    goToChooseRewards()
                } else {
                    // A logged-out user sees the catalog view with the first flag set, while
                    // LINK_PROGRAM_BENEFITS sets the second flag and ignores login state.
                    showLoyaltyRewardCatalogView(true, false)
                }
            }

            DeepLink.LinkType.LINK_CHOOSE_REWARDS -> {
                // Unlike LINK_VIEW_REWARDS, a logged-out user gets nothing here.
                if (SessionManager.getInstance().isLoggedIn()) {
                    goToChooseRewards()
                }
            }

            DeepLink.LinkType.LINK_PROGRAM_BENEFITS -> {
                showLoyaltyRewardCatalogView(false, true)
            }

            DeepLink.LinkType.LINK_CHECKOUT -> {
                checkOutDeepLinkNavigation()
            }

            DeepLink.LinkType.LINK_ORDER_RECEIPT -> {
                receiptDeepLinkNavigation()
            }

            DeepLink.LinkType.LINK_REORDER -> {
                // The link id wins over the link value. With neither, routing stops.
                val orderId: String = linkType.getId() ?: linkType.getLinkValue() ?: return
                reOrderDeepLinkNavigation(orderId)
            }

            else -> {}
        }
    }

    // The order action handler used for scheduled-order errors and reorders. Every use goes
    // through ?., so nothing happens while it is null.
    private var orderParams: OrderActionHandler? = null
    private val homeCallback = HomeFragmentCallback(this)
    // Set in onAttach. Receipts, checkout, cart JSON and menu navigation build on it.
    var fragmentContext: Context? = null
    // The order matched by the reorder deep link, kept after the reorder starts.
    private var selectedOrder: Order? = null

    /**
     * This method is used to get offers
     */
    private fun apiGetRetrieveOffers(context: Context, inputName: String) {
        // The location request completes first. Its location, which may be null, goes to the
        // offers call with the configured radius, and OrderLocationHandler receives the result
        // together with the offer id from the link.
        LocationHelper.requestLocationUpdate(context, object : LocationResultListener {
            override fun onComplete(location: Location?) {
                OffersManager.getInstance().apiGetRetrieveOffers(false, location,
                    LocationUtils.getRadius(), OrderLocationHandler(this@HomeFragment, location, inputName))
            }
        })
    }

    /**
     * Show the error message when the internet connection is not available.
     */
    private fun showInternetNotConnectedErrorMessage() {
        // Does nothing without an attached context or when the network is available, and never
        // stops the caller's navigation.
        val context = fragmentContext
        if (context != null) {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                dunkinActivity.showErrorBannerForGeneric(fragmentContext?.getString(R.string.errorUnableToConnect),
                    "NETWORK_UNAVAILABLE_ERROR",
                    AnalyticsManager.Screen.HOME.screenName)
            }
        }
    }

    // Six error codes lead to a fetch of the order so it can be shown again. ALL_ITEMS_UNAVAILABLE
    // shows its message and drops the schedule at once. Any other code does nothing. Every handled
    // path marks the schedule order id as failed in preferences.
    private fun navigateToScreenByErrorCode(orderId: String, schedule: Schedule) {

        if (schedule.errorCode == ScheduleOrderError.PICKUP_TYPE_NOT_AVAILABLE.getErrorCode()
            || schedule.errorCode == ScheduleOrderError.ITEM_NO_LONGER_AVAILABLE.getErrorCode()
            || schedule.errorCode == ScheduleOrderError.ITEMS_NO_LONGER_AVAILABLE.getErrorCode()
            || schedule.errorCode == ScheduleOrderError.INVALID_PAYMENT_METHOD.getErrorCode()
            || schedule.errorCode == ScheduleOrderError.TOTAL_PRICE_CHANGED.getErrorCode()
            || schedule.errorCode == ScheduleOrderError.ORDER_LOCATION_CLOSED.getErrorCode()
        ) {
            showProgressDialog()
            OrderManager.getInstance()
                .retrieveOrderByOrderId(orderId, false, object : ApiCallback<Any?> {
                    // A failed fetch drops the schedule from the list and removes the drawer.
                    override fun error(throwable: Throwable) {
                        throwable.printStackTrace()
                        OrderManager.getInstance().failedScheduleOrderIdInPreference()
                        OrderManager.getInstance().clearScheduleList(schedule.orderId.toString())
                        hideScheduleCollapsedDrawer()
                        hideProgressDialog()

                    }

                    // On success, the active order is cleared before the copied order is used. A
                    // closed location shows its own error; the other codes reopen the order with
                    // confirmation pending. A null body or a null copy drops the schedule and
                    // removes the drawer.
                    override fun complete(i: Int, bodyObj: Any?) {
                        hideProgressDialog()
                        OrderManager.getInstance().failedScheduleOrderIdInPreference()
                        if (bodyObj != null) {
                            val order =
                                OrderUtils.copyDecor(bodyObj as Order)
                            OrderManager.getInstance().setActiveOrder(null)
                            if (order != null) {
                                if (schedule.errorCode == ScheduleOrderError.ORDER_LOCATION_CLOSED.getErrorCode()) {
                                    ScheduleErrorHandler.showLocationClosedError(
                                        dunkinActivity,
                                        schedule
                                    )

                                } else {
                                    orderParams?.setConfirmationPending(true)
                                    orderParams?.showOrder(
                                        order,
                                        AnalyticsManager.Screen.HOME.screenName
                                    )
                                }
                            } else {

                                OrderManager.getInstance().clearScheduleList(schedule.orderId.toString())
                                hideScheduleCollapsedDrawer()

                            }

                        } else {
                            OrderManager.getInstance().clearScheduleList(schedule.orderId.toString())
                            hideScheduleCollapsedDrawer()
                        }
                    }

                })
        } else if (schedule.errorCode == ScheduleOrderError.ALL_ITEMS_UNAVAILABLE.getErrorCode()) {
            val scheduleErrorTypeForMessage = ScheduleErrorHandler
            scheduleErrorTypeForMessage.showItemsUnavailableError(
                dunkinActivity,
                schedule
            )
            OrderManager.getInstance().failedScheduleOrderIdInPreference()
            OrderManager.getInstance().clearScheduleList(schedule.orderId.toString())
            hideScheduleCollapsedDrawer()
        }
    }

    // Acts only on saved active order JSON. It is parsed into a cart order, an order-placed event
    // is tracked, and order history is fetched up to the configured transaction limit.
    // HomeFragmentHistoryCallback receives the parsed order.
    private fun receiptDeepLinkNavigation() {
        val activeOrderJson = OrderManager.getInstance().getActiveOrderJson(fragmentContext)
        if (activeOrderJson != null && activeOrderJson.isNotEmpty()) {
            try {
                val order =
                    GsonInstrumentation.fromJson(Gson(), activeOrderJson, CartOrder::class.java)
                if (order != null) {
                    // The condition is true when the store or its name is null or the name is
                    // empty, so only a non-empty store name is sent; otherwise the empty-string
                    // resource is tracked.
                    AnalyticsManager.getInstance(DunkinApplication.getAppContext()).trackEvent(
                        AnalyticsManager.Screen.ORDER_PLACED.screenName,
                        if (order.getStore()?.getName()?.isEmpty() != false) fragmentContext?.getString(
                            R.string.emptyString) else order.getStore().getName())
                    OrderManager.getInstance().retrieveOrderHistory(
                        DunkinSettingsManager.getInstance().transactionHistoryLimit , HomeFragmentHistoryCallback(order, this))
                }
            } catch (e: IOException) {
                ErrorLogger.log(e)
            }

        }
    }

    // Goes to checkout unless a new scheduled order already exists.
    private fun checkOutDeepLinkNavigation() {
        OrderManager.getInstance().retrieveScheduleStatus(object : ApiCallback<Any?> {
            // The flag lives on the callback object and becomes true at the first schedule whose
            // status is NEW.
            var hasScheduleOrder = false

            // A null body counts as no schedule, so checkout opens.
            override fun complete(i: Int, bodyObj: Any?) {
                if (bodyObj != null) {
                    for (schedule in bodyObj as List<Schedule>) {
                        if (schedule.mScheduleStatus == ScheduleStatus.Type.NEW.getValue()) {
                            hasScheduleOrder = true
                            break
                        }
                    }
                }
                if (!hasScheduleOrder) {
                    navigateToCheckoutScreen()
                } else {
                    dunkinActivity.showErrorBannerForGeneric(
                        fragmentContext?.getString(R.string.error_app_has_schedule_order),
                        "EXISTING_SCHEDULED_ORDER_ERROR",
                        AnalyticsManager.Screen.HOME.screenName)
                }

            }

            override fun error(throwable: Throwable?) {
                if (throwable is ApiException) {
                    // The "order-schedule-not-found" error also means no schedule exists, so
                    // checkout opens. Other API errors show their own message, or a generic banner
                    // when it is empty.
                    if (throwable.getError().errorCode == "order-schedule-not-found") {
                        navigateToCheckoutScreen()
                    } else if (!throwable.getError().message.isNullOrEmpty()) {
                        dunkinActivity.showErrorBannerForApiMessage(
                            throwable.getError().message, throwable.getError().code,
                            AnalyticsManager.Screen.HOME.screenName)
                    } else {
                        dunkinActivity.showErrorBannerForGeneric(
                            fragmentContext?.getString(R.string.errorGeneric),
                            "SCHEDULE_STATUS_API_ERROR",
                            AnalyticsManager.Screen.HOME.screenName)
                    }
                } else {
                    dunkinActivity.showErrorBannerForGeneric(
                        fragmentContext?.getString(R.string.errorGeneric),
                        "SCHEDULE_STATUS_API_ERROR",
                        AnalyticsManager.Screen.HOME.screenName)
                }
            }
        })
    }

    // Opens the receipt for the order id at position 0 with a refresh request, bringing an
    // existing receipt screen forward instead of stacking a new one.
    internal fun navigateToReceiptScreen(order: Order) {
        val receiptIntent = Intent(fragmentContext, TransactionReceiptActivity::class.java)
        receiptIntent.putExtra("order", order.orderId)
        receiptIntent.putExtra("position", 0)
        receiptIntent.putExtra("should_refresh", true)
        receiptIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(receiptIntent)
    }

    private fun reOrderDeepLinkNavigation(deeplink: String) {
        val data = viewModel.getOrderHistory()
        // Matches the deep link against the emitted order history. No match,
        // or an empty list, leaves the cart untouched.
        data.observe(viewLifecycleOwner) { history ->
            if (!history.isNullOrEmpty()) {
                history.firstOrNull { it.orderId == deeplink }?.let { order ->
                    addItemsToCart(order.items,
                        fragmentContext?.getString(R.string.google_cube_reorder_deeplink))
                    OrderManager.getInstance()
                        .setOrderEntryPoint(OrderEntryPoint.Type.GoogleCubeReorderDeeplink.getValue())
                    // The matched order is kept, and the reorder handler starts it with the home
                    // screen as its source.
                    selectedOrder = order
                    orderParams?.startReorder(
                        AnalyticsManager.Screen.HOME, order)

                }
            }
            // Removing this owner's observers after the first emission, even an empty one, stops
            // later history updates from adding the same items again.
            data.removeObservers(viewLifecycleOwner)
        }
    }

    /**
     * Puts the items into the cart's active order, starting one when there is none (a reorder).
     * The source, where the items came from, is only logged.
     */
    private fun addItemsToCart(items: List<MenuItem>?, source: String?) {
        // Null or empty input leaves the cart unchanged.
        if (items.isNullOrEmpty()) return
        var cartOrder = OrderManager.getInstance().getActiveOrder()
        if (cartOrder == null) {
            cartOrder = CartOrder()
            OrderManager.getInstance().setActiveOrder(cartOrder)
        }
        // A copy of the current items is joined with the new ones: existing [A] plus [B, C] gives
        // [A, B, C]. An item already in the cart is added again, not merged.
        cartOrder.setItems(ArrayList(cartOrder.getItems() ?: emptyList()) + items)
        if (DebugLog.isEnabled()) {
            LogInstrumentation.d(TAG, "Reorder items added from " + source)
        }
    }

    // True from when a gift-card drop-down message is shown until one of its two buttons is
    // pressed.
    private var messageShowing : Boolean = false

    private var homeState: HomeState? = null

    private var tileController: HomeTileController? = null

    private fun navigateToCheckoutScreen() {
        // Nothing happens when no active order JSON is saved.
        var restoredActiveOrderData = CartManager.getInstance().getActiveOrderJson(hostContext)
        if (!TextUtils.isEmpty(restoredActiveOrderData)) {
            try {
                val order = Gson().fromJson(restoredActiveOrderData, CartOrder::class.java)
                if (order != null) {
                    // Set current shopcart as this order
                    CartManager.getInstance().activeOrder = order
                    // The pickup type setting follows the restored order's pickup method.
                    DunkinSettingsManager.getInstance().setPickupType(OrderUtils.toPickupType(order.pickupMethod))

                    // Fall back to the widget's active order when the saved order has no store
                    var orderForUse = order
                    // A store counts as present only when it has a non-null id.
                    val storeFromOrderData = order.store?.storeId != null

                    if (!storeFromOrderData && DunkinWidgetOrderManager.activeOrder != null) {
                        val dunkinSerialized = Gson().toJson(DunkinWidgetOrderManager.activeOrder)
                        restoredActiveOrderData = dunkinSerialized
                        val fromDunkin = Gson().fromJson(dunkinSerialized, CartOrder::class.java)
                        CartManager.getInstance().activeOrder = fromDunkin
                        orderForUse = fromDunkin
                    }

                    // Select the current store from the widget's order, else from the order in use
                    val activeDunkinOrder = DunkinWidgetOrderManager.activeOrder
                    if (activeDunkinOrder?.store != null) {
                        StoreManager.getInstance().setCurrentStore((DunkinWidgetOrderManager.activeOrder)?.store)
                    } else if (orderForUse.store != null) {
                        // The order's store is the SDK's model: a Gson round trip gives the store
                        // manager's own.
                        StoreManager.getInstance().setCurrentStore(
                            Gson().fromJson(Gson().toJson(orderForUse.store), o.Store::class.java))
                    }

                    // Load active order data, prefer cached pickup time or fall back to the mapped one
                    LoyaltyPointsManager.getInstance().updateRemainingPointsFromCache()
                    val remainingPoints = LoyaltyPointsManager.getInstance().remainingPoints
                    val currentPickUpTime = CartManager.getInstance().currentPickUpTime
                    val pickupTime = if (TextUtils.isEmpty(currentPickUpTime))
                        ObjectMapper.mapPickupTime()
                    else currentPickUpTime
                    // The order id is parsed from restoredActiveOrderData, which after the widget
                    // fallback holds the widget order's JSON. The pickup method, items and offers
                    // still come from the restored order.
                    val orderDataStore = CartManager.getInstance().orderDataStore

                    orderDataStore.loadActiveOrderData(
                        ActiveOrderParser.getOrderId(restoredActiveOrderData!!),
                        ObjectMapper.map(UserDataManager.getInstance().userData),
                        ActiveOrderParser.getOrderTypeId(),
                        order.pickupMethod,
                        pickupTime,
                        remainingPoints,
                        ObjectMapper.mapMenuItems(order.items),
                        ObjectMapper.mapOffers(order.offers)
                    )

                    // Only "Created" (checkout) and "Submitted" (confirmation) statuses navigate,
                    // matched ignoring case. Any other status stops after the data is loaded.
                    if (order.status.equals("Created", ignoreCase = true)) {
                        ReorderAnalytics.trackItems(
                            order.items,
                            getString(R.string.home_screen_tile)
                        )
                        CartManager.getInstance().setOrderEntryPoint(OrderConstants.OrderEntryPoint.HomeScreenTile.entryPointValue())
                        val checkoutIntent = Intent(hostContext, HppCheckoutActivity::class.java)
                        checkoutIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

                        // Load the menu first when none is cached
                        if (MenuManager.getInstance().menu == null) {
                            showProgressDialog()
                            // Checkout opens after the menu fetch whether it succeeded or failed.
                            MenuManager.getInstance().retrieveMenuByStoreId(orderForUse.storeId, object : MenuCallback {
                                override fun complete(i: Int, `object`: Any?) {
                                    hideProgressDialog()
                                    startActivity(checkoutIntent)
                                }

                                override fun error(throwable: Throwable) {
                                    hideProgressDialog()
                                    startActivity(checkoutIntent)
                                }
                            })
                        } else {
                            startActivity(checkoutIntent)
                        }
                    } else if (order.status.equals("Submitted", ignoreCase = true)) {
                        val checkoutIntent = Intent(hostContext, ConfirmationActivity::class.java)
                        checkoutIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        startActivity(checkoutIntent)
                    }
                }
            } catch (e: IOException) {
                OrderUtils.logError(e)
            }
        }
    }

    // Nothing opens without user loyalty data. The drawer gets the user's points, or, when those
    // are null, the configured reward punch count clamped at zero: a configured -2 gives 0, and 5
    // gives 5. This fragment listens for redemptions and for the drawer closing.
    private fun goToChooseRewards() {
        val udm = DunkinSettingsManager.getInstance()
        val loyalty = udm.getUserLoyaltyData()
        if (loyalty != null) {
            val configPunches =
                LoyaltyConfiguration.getInstance().getRewardPunchCount()
            val punchesToAvailable = loyalty.points
            val punches = if (punchesToAvailable != null) {
                punchesToAvailable
            } else {
                if (configPunches < 0) {
                    0
                } else {
                    configPunches
                }
            }

            val rewardsDrawerDialogFragment =
                RewardsDrawerDialogFragment.newInstance(
                    punches,
                    true
                )
            rewardsDrawerDialogFragment.setRedeemListener(this)
            rewardsDrawerDialogFragment.setDrawerListener(this)
            rewardsDrawerDialogFragment.show(
                childFragmentManager,
                "REWARDS_DRAWER"
            )
        }
    }

    private fun showLoyaltyRewardCatalogView(openOnMyCard: Boolean, openOnRewardType: Boolean){
        // The benefits ("my card") page is the first page: only the rewards page needs a flag.
        val programDetailsDialogFragment = ProgramDetailsDialogFragment.newInstance(
            openOnRewardType,
            navigateFromDeepLink = true,
            navigatedFromMenu = false,
            newIconVisible = false,
            achievementEnabled = false
        )
        // The dialog's close and offer-tab callbacks come back here, and onOfferTabNavigation
        // forwards the tab.
        programDetailsDialogFragment.setCloseListener(this)
        programDetailsDialogFragment.setOfferTabListener(this)
        programDetailsDialogFragment.show(childFragmentManager, "PROGRAM_DETAILS")
    }

    // Handles two optional bundles on the intent. messageData is checked first; taStatusChange is
    // read only when messageData is absent. Nothing happens for a null intent or a destroyed host.
    private fun showDropDownMessage(data: Intent?) {
        if (data != null && isActivityNotDestroyed()) {
            if (data.getBundleExtra("messageData") != null) {
                messageShowing = true

                // The last argument is true when the message bundle has no "button1" key. The
                // primary button opens the HPP intent with the gift card under request 24, and the
                // secondary opens add-value with type 5 under request 16. If the card id matches
                // no card, nothing opens, though messageShowing is still cleared.
                dunkinActivity.showDropDownMessage(data.getBundleExtra("messageData"), object : DropDownMessageListener{
                    override fun onPrimaryButtonClick(bundle: Bundle) {
                        if(isActivityNotDestroyed()){
                            messageShowing = false
                            var intent = HppIntentBuilder().createHppIntent(dunkinActivity)
                            val giftCard = GiftCardManager.getInstance().getGiftCardById(data.getStringExtra("cardId")) as GiftCard?
                            giftCard?.let {card ->
                                intent.putExtra("card", card.toJson().toString())
                                startActivityForResult(intent, 24)
                            }
                        }
                    }

                    override fun onSecondaryButtonClick() {
                        if(isActivityNotDestroyed()){
                            messageShowing = false
                            var intent = Intent(dunkinActivity, HppAddValueActivity::class.java)
                            intent.putExtra("type", 5)
                            val giftCard = GiftCardManager.getInstance().getGiftCardById(data.getStringExtra("cardId")) as GiftCard?
                            giftCard?.let {card ->
                                intent.putExtra("card", card.toJson().toString())
                                startActivityForResult(intent, 16)
                            }
                        }
                    }

                    override fun onCancel() {
                        // Cancelling only posts DropDownCancelledEvent; messageShowing stays true.
                        bus.post(DropDownCancelledEvent())
                    }
                }, data.getBundleExtra("messageData")?.containsKey("button1") == false)
            } else if(data.getBundleExtra("taStatusChange") != null){
                // The status-change message always passes true. Its primary button opens the
                // add-card screen under request 0, whose OK result forwards all extras to payment
                // management.
                dunkinActivity.showDropDownMessage(data.getBundleExtra("taStatusChange"), object : DropDownMessageListener{
                    override fun onPrimaryButtonClick(bundle: Bundle) {
                        val i = Intent(dunkinActivity, AddCardActivity::class.java)
                        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        startActivityForResult(i, 0)
                    }

                    override fun onSecondaryButtonClick() {

                    }

                    override fun onCancel() {

                    }
                },true)
            }
        }

    }

    // Set in onAttach to the same host as dunkinActivity. onActivityResult and orderController use
    // it.
    lateinit var hostActivity: DunkinActivity

    /**
     * Controller to handle scheduling orders: the host screen's order flow, made once when first
     * needed, so the results of the screens it starts come back to the same flow.
     */
    private val orderController: OrderController? by lazy { hostActivity.orderFlow }
    // The offer waiting to be added to the cart. Request 22 consumes it and clears it on every
    // path.
    private var pendingOffer: com.ixverix.android.dunkindonuts.data.DunkinOffer? = null
    // Read by request 25 for an id; the result is null while it is unset.
    private var linkProvider: LinkProvider? = null

    // Request codes 0, 16, 20, 24 and 34 are passed to startActivityForResult in this class; 33 is
    // handed to the order flow as a dialog request code. Codes not listed in the when do nothing
    // here.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only an OK result carrying addValueResultArgs opens payment management on tab 0,
            // with the reloaded card id and that drop-down message.
            16 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    if (data.getBundleExtra("addValueResultArgs") != null) {
                        val intent = Intent(hostActivity, ManagePaymentsActivity::class.java)
                        intent.putExtra(
                            "cardId",
                            data.getStringExtra("reloadCardId")
                        )
                        intent.putExtra("tab", 0)
                        intent.putExtra("dropDownMsg", data.getBundleExtra("addValueResultArgs"))
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        startActivity(intent)
                    }
                }
            }
            0 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val intent = Intent(hostActivity, ManagePaymentsActivity::class.java)
                    intent.putExtras(data)
                    startActivity(intent)
                }
            }
            25 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The id is the link provider's id, or null without one. When an id exists,
                    // the order flow sets and then clears the same flag. It then takes
                    // NEW_LOCATION_REQUEST as its dialog request code and starts an order for the
                    // id.
                    val id = linkProvider?.let {
                        if (linkProvider != null) {
                            linkProvider!!.id
                        } else {
                            null
                        }
                    }
                    val orderFlow: OrderFlow = hostActivity.orderFlow
                    if (id != null) {
                        orderFlow.setFlag(32784)
                        orderFlow.clearFlag(32784)
                    }
                    orderFlow.setDialogRequestCode(NEW_LOCATION_REQUEST)
                    orderFlow.startOrder(false, id, null, null, screens.HOME.tag, null)
                }
            }
            20 -> {
                // Results of screens opened under 20, and under 35 below, go to the order
                // controller with the home tag.
                orderController?.handleResult(requestCode, resultCode, screens.HOME.tag)
            }
            NEW_LOCATION_REQUEST -> {
                // OK opens the location screen in order mode, with the pending order (consumed
                // here) and any menu item passed back. Any other result hides the progress dialog.
                if (resultCode == Activity.RESULT_OK) {
                    val intent = Intent(hostActivity, LocationActivity::class.java)
                    intent.putExtra("isOrder", true)
                    if (pendingOrder != null) {
                        intent.putExtra("favoriteOrder", pendingOrder?.toJSON().toString())
                        pendingOrder = null
                    }
                    if (data?.getStringExtra("dataExtra") != null) {
                        intent.putExtra("menuItem", data?.getStringExtra("dataExtra"))
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    startActivityForResult(intent, 20)
                } else {
                    hideProgressDialog()
                }
            }
            34 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The profile screen's returned data may carry a drop-down message for
                    // showDropDownMessage.
                    showDropDownMessage(data)
                }
            }
            32 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> if (data != null) {
                        // OK with data resumes the order flow at the returned menu item.
                        if (::hostActivity.isInitialized) {
                            hostActivity.orderFlow
                                .setDialogRequestCode(NEW_LOCATION_REQUEST)
                                .navigateToMenu(data.getStringExtra("dataExtra"), null, false)
                        }
                    }
                }
            }
            35 -> {
                orderController?.handleResult(requestCode, resultCode, screens.HOME.tag)
            }
            23 -> {
                when (resultCode) {
                    // 258 opens checkout and 257 the menu; other result codes do nothing.
                    258 -> {
                        val intent = Intent(appContext, HppCheckoutActivity::class.java)
                        intent.addFlags(
                            Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        startActivity(intent)
                    }
                    257 -> {
                        val intent = Intent(hostActivity, MenuScreenActivity::class.java)
                        intent.addFlags(
                            Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        startActivity(intent)
                    }
                }
            }
            24 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Only data carrying autoReloadArgs opens payment management on tab 0 with
                    // that message.
                    if (data != null && data.getBundleExtra("autoReloadArgs") != null) {
                        val cardId = data.getStringExtra("cardId")
                        val intent = Intent(hostActivity, ManagePaymentsActivity::class.java)
                        intent.putExtra("cardId", cardId)
                        intent.putExtra("tab", 0)
                        intent.putExtra("dropDownMsg", data.getBundleExtra("autoReloadArgs"))
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        startActivity(intent)
                    }
                }
            }
            22 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // OK adds the pending offer to the active order with the current pickup
                        // time, or the mapped one when none is set, then shows the redemption
                        // screen. The callback parses externalRedemptionCode from the response
                        // text.
                        showProgressDialog()
                        /*
                         * properly handle getting last selected time
                         */
                        var pickUpTime = CartManager.instance.currentPickUpTime
                        if (pickUpTime == null || pickUpTime.isEmpty()) {
                            pickUpTime = ObjectMapper.mapPickupTime()
                        }

                        CartManager.instance.addOfferToActiveOrder(pendingOffer!!, pickUpTime, object : ResultCallback<Any?> {
                            override fun complete(resultCode: Int, data: Any?) {
                                var redemptionCode: String? = null
                                if (data != null) {
                                    try {
                                        // Parsing failures are reported and leave the code null.
                                        val element = JsonParser.parseString(data.toString())
                                        val jsonObject: JsonObject = element.asJsonObject
                                        val premptionCodeElement = jsonObject
                                            .get("externalRedemptionCode")
                                        if (premptionCodeElement != null && premptionCodeElement.isJsonPrimitive) {
                                            redemptionCode = premptionCodeElement.asString
                                        }
                                    } catch (e: UnsupportedOperationException) {
                                        ErrorReporter.report(e)
                                    } catch (e: ClassCastException) {
                                        ErrorReporter.report(e)
                                    } catch (e: JsonParseException) {
                                        ErrorReporter.report(e)
                                    }
                                }
                                try {
                                    // The offer's title is overwritten with the redemption code.
                                    // It becomes null when data is null, the field is missing or
                                    // not a JSON primitive, or parsing throws one of the caught
                                    // exceptions.
                                    pendingOffer?.title = redemptionCode
                                    val intent = Intent(hostActivity, RedeemOfferActivity::class.java)
                                    intent.putExtra(
                                        "offer_key",
                                        Gson().toJson(pendingOffer)
                                    )
                                    startActivityForResult(intent, 20)
                                } catch (e: IOException) {
                                    error(e)
                                }
                                // Cleared after the attempt to open the redemption screen, whether
                                // or not it succeeded.
                                pendingOffer = null
                            }

                            // Network failures post OfferErrorEvent. API errors show their first
                            // channel message when it is non-empty, otherwise a generic banner.
                            override fun error(throwable: Throwable) {
                                hideProgressDialog()
                                if (throwable is NetworkException) {
                                    if (OrderAgainUtils.isDebug()) {
                                        Log.e(
                                            TAG,
                                            "====================addOfferToActiveOrder error==================="
                                        )
                                    }
                                    bus.post(OfferErrorEvent())
                                } else if (throwable is ApiException) {
                                    val info = throwable.firstChannel
                                    if (info != null && info.message != null && info.message!!.isNotEmpty()) {
                                        hostActivity.showErrorBannerForApiMessage(info.message, info.code, screens.HOME.tag)
                                    } else {
                                        hostActivity.showErrorBannerForGeneric(
                                            appContext?.getString(R.string.errorGeneric),
                                            "ADD_OFFER_CART_API_ERROR",
                                            screens.HOME.tag
                                        )
                                    }
                                } else {
                                    hostActivity.showErrorBannerForGeneric(
                                        appContext?.getString(R.string.errorGeneric),
                                        "ADD_OFFER_CART_API_ERROR",
                                        screens.HOME.tag
                                    )
                                }
                            }
                        }, true)
                    }
                    else -> {
                        // Any result other than OK drops the pending offer.
                        pendingOffer = null
                    }
                }
            }
        }
    }

    // Set by onOrderNowClicked. The new-location result sends it to the location screen and then
    // clears it.
    private var pendingOrder: OrderSummary? = null
    // The application context from onAttach; one checkout intent and the offer error strings use
    // it.
    var appContext: Context? = null

    // Acts only on a live, non-finishing activity. The tracked error is session expired first,
    // then invalid token, else unknown. The dialog cannot be cancelled: OK clears the
    // token-revoking flag and opens login, and dismissing also clears the flag. In the two known
    // cases the button keeps its case. Any failure creating or showing the dialog is logged.
    private fun showLoggedOutDialog(sessionExpired: Boolean, invalidToken: Boolean) {
        val activity = activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            if (sessionExpired) {
                ErrorTracker().showError("error_session_expired", screens.HOME.tag)
            } else if (invalidToken) {
                ErrorTracker().showError("error_invalid_token", screens.HOME.tag)
            } else {
                ErrorTracker().showError("error_unknown", screens.HOME.tag)
            }
            val builder = AlertDialog.Builder(activity)
            builder.setCancelable(false)
                .setTitle(R.string.logged_out)
                .setMessage(R.string.youHaveBeenLoggedOut)
                .setPositiveButton(R.string.ok) { _, _ ->
                    DunkinApplication.instance.setIsTokenRevoking(false)
                    gotoLoginScreen()
                }.setOnDismissListener {
                    DunkinApplication.instance.setIsTokenRevoking(false)
                }
            try {
                val dialog = builder.create()
                dialog.show()
                if (sessionExpired || invalidToken) {
                    val loginButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    loginButton.isAllCaps = false
                }
            } catch (ex: Exception) {
                ErrorLogger.logException(ex)
            }
        }
    }

    // Opens FragmentDisplayActivity with type 4. Assigning flags replaces any earlier ones with
    // clear-top and single-top. Nothing happens on a finishing or destroyed host.
    private fun gotoLoginScreen() {
        val activity = activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            val intent = Intent(activity, FragmentDisplayActivity::class.java)
            intent.putExtra("type", 4)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        }
    }

    // Records the order's items and the tile name for the reorder and sets the entry point. The
    // order is kept in pendingOrder for the location result before the order controller schedules
    // it.
    override fun onOrderNowClicked(order: OrderSummary) {
        val orderAgainItems = order.getItems()
        OrderAgainUtils.setOrderAgainItems(orderAgainItems, appContext?.getString(R.string.order_again_tile))
        CartManager.instance.orderEntryPoint = EntryPointMapper.EntryPoint.OrderAgainTile.value
        pendingOrder = order
        orderController?.handleScheduleOrder(screens.HOME, order)
    }

    // Shows the can't-connect banner under the home tag.
    override fun onErrorMessage() {
        hostActivity.showErrorBannerForGeneric(
            hostActivity.getString(R.string.cantConnect),
            "NETWORK_UNAVAILABLE_ERROR",
            screens.HOME.tag
        )
    }

    // Paired with onPostExecute, which hides the dialog on every failure path.
    override fun onPreExecute() {
        showProgressDialog()
    }

    companion object {
        /**
         * Equals the literal 33 that handleDeepLinks passes to the order flow's setRequestCode.
         */
        const val NEW_LOCATION_REQUEST = 33
        private const val TAG = "HomeFragment"
    }
    // Set by refreshHomeScreen and cleared by the next loyalty failure event, so the loyalty
    // failure banner needs a pull-to-refresh first. A success event leaves it set.
    private var loyaltyErrorPending: Boolean = false
    // The attached context from onAttach. Post-add-to-cart intents, the page manager and some
    // error strings read it.
    private var context: Context? = null

    private var showFirstJoinAnimation: Boolean = false

    // Set for reward-related links in checkUserNavigateFromDeepLink. onNewIntent then runs the
    // delayed prompts and clears it.
    private var pendingDeepLinkNavigation = false

    private var orderFlowHelper: OrderFlowHelper? = null
    // When detached, or before onAttach, it only hides the progress dialog. Success sends
    // NavigateToCheckoutEvent to the bus and opens checkout under request 20 with any message.
    // Error types 1, 2 and 3 still open checkout when the active order's status is "Created",
    // carrying the message. Otherwise 2 and 1 show their banners, 3 maps the throwable, and 0
    // reports that no store is selected. Other types only hide the dialog.
    override fun onPostExecute(isSuccess: Boolean, errorType: Int, errorMessage: String?, hppUrl: String?, updatedCustomizations: List<ItemCustomization>, throwable: Throwable?) {
        if (this.isAdded && this::dunkinActivity.isInitialized) {
            if (isSuccess) {
                bus.onTransact(NavigateToCheckoutEvent())
                val it = Intent(context, HppCheckoutActivity::class.java)
                it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                it.putExtra("itemAddedError", errorMessage)
                startActivityForResult(it, 20)
            } else {
                hideProgressDialog()
                when (errorType) {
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

    // Like onPostExecute's success path, but started without a request code, so no result returns
    // here.
    private fun navigateToCheckout(errorMessage: String?) {
        bus.onTransact(NavigateToCheckoutEvent())
        val it = Intent(context, HppCheckoutActivity::class.java)
        it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        it.putExtra("itemAddedError", errorMessage)
        startActivity(it)
    }

    // Clears showFirstJoinAnimation and reloads the earned rewards.
    @BusSubscribe
    fun onFirstJoinAnimationEvent(event: FirstJoinAnimationEvent?) {
        showFirstJoinAnimation = false
        initEarnedRewardTile()
    }

    // true reloads the order-again tile with its shimmer after logout.
    @BusSubscribe
    fun onLoggedOutEvent(event: LoggedOutEvent) {
        refreshUI(true)
    }

    // Reloads only when the view model reports that offers need refreshing, marking them seen
    // first.
    @BusSubscribe
    fun onOffersRetrievedEvent(event: OffersRetrievedEvent?) {
        if (viewModel.shouldRefreshOffers()) {
            viewModel.markOffersSeen()
            initEarnedRewardTile()
        }
    }

    // Unlike the other events, this skips the login and pause checks and loads at once.
    @BusSubscribe
    fun onOffersRefreshEvent(event: OffersRefreshEvent?) {
        initEarnedReward()
    }

    // Marks offers seen, then reloads the earned rewards through the login and pause checks.
    @BusSubscribe
    fun onBackgroundUpdatedEvent(event: BackgroundUpdatedEvent?) {
        viewModel.markOffersSeen()
        initEarnedRewardTile()
    }

    // Only marks offers seen.
    @BusSubscribe
    fun onFavoriteOrdersRetrievedEvent(event: FavoriteOrdersRetrievedEvent?) {
        viewModel.markOffersSeen()
    }

    // Dismisses the welcome on the reward fragment when it exists, then runs the in-app prompts.
    @BusSubscribe
    fun onWelcomeScreenDismissEvent(event: WelcomeScreenDismissEvent?) {
        if (rewardProgressFragment != null) {
            rewardProgressFragment!!.dismissWelcome()
        }
        showIATOrMoEngage()
    }

    // Shows the event's own message and code as an API banner.
    @BusSubscribe
    fun onErrorEvent(event: ErrorEvent) {
        dunkinActivity.showErrorBannerForApiMessage(event.message, event.code, PageManager.Page.HOME.pageName)
    }

    // Reloads recent orders after order history arrives.
    @BusSubscribe
    fun onOrderHistoryRetrievedEvent(event: OrderHistoryRetrievedEvent?) {
        initOrderAgainTile()
    }

    // The retrieval time is recorded even on failure, and the spinner stops. The banner shows only
    // when a refresh armed it and LoyaltyManager reports a connection. The pending flag is cleared
    // either way.
    @BusSubscribe
    fun onLoyaltyRetrievedFailedEvent(event: LoyaltyRetrievedFailedEvent?) {
        val app = LoyaltyManager.getInstance()
        app.setLastRetrieveTime(System.currentTimeMillis())
        if (binding != null) {
            binding!!.swipeRefreshLayout?.stopRefreshing()
        }
        if (loyaltyErrorPending) {
            if (app.isConnected) {
                showErrorBannerForGeneric(getString(R.string.loyalty_failed_error_message), "LOYALTY_ERROR",
                                          PageManager.Page.HOME.pageName)
            }
            loyaltyErrorPending = false
        }
    }

    // Records the retrieval time, stops the spinner and clears the retrieving flag.
    @BusSubscribe
    fun onLoyaltyRetrievedEvent(event: LoyaltyRetrievedEvent?) {
        val app = LoyaltyManager.getInstance()
        app.setLastRetrieveTime(System.currentTimeMillis())
        if (binding != null) {
            binding!!.swipeRefreshLayout?.stopRefreshing()
        }

        app.setLoyaltyRetrieving(false)
    }

    // Passes a LoyaltyRetrievedEvent to the bus through onTransact, then reloads recent orders.
    @BusSubscribe
    fun orderHistoryRefreshEvent(event: OrderHistoryRefreshEvent?) {
        bus.onTransact(LoyaltyRetrievedEvent())
        refreshOrderAgainList()
    }

    // Guests only: the animation loads 1000 ms after an in-app message closes.
    @BusSubscribe
    fun onInAppMessageCloseEvent(event: InAppMessageClosedEvent?) {
        if (SessionManager.getInstance().isGuest) {
            handler.postDelayed({ loadHomeScreenLottieAnimation() }, 1000)
        }
    }

    @BusSubscribe
    fun onInAppMessageNavigationEvent(event: InAppMessageNavigationEvent?) {
        // When in-app messaging is enabled, the loyalty welcome is turned off.
        if (FeatureFlags.isInAppMessagingEnabled()) {
            val instance = LoyaltyManager.getInstance()
            instance.setShowWelcome(false)
        }
    }

    // A refresh starts only when the interval has passed; otherwise the spinner stops after 1500
    // ms. In both cases the page manager is marked as refreshing. The check handler refuses the
    // gesture over the same interval.
    private fun initPullToRefresh() {
        binding?.swipeRefreshLayout?.setOnRefreshListener(object : RefreshableLayout.RefreshListener {
            override fun onRefresh() {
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
                PageManager.getInstance(context).setRefreshing(true)
            }
        })

        binding?.swipeRefreshLayout?.setRefreshCheckHandler(object : RefreshableLayout.RefreshCheckHandler {
            override fun canRefresh(): Boolean {
                return isRefreshTimeElapsed()
            }
        })

        binding?.swipeRefreshLayout?.isEnabled = true
    }

    // With no stored refresh time, a refresh is always allowed. A 5-minute setting checks for 300
    // seconds since the last refresh.
    private fun isRefreshTimeElapsed(): Boolean {
        val refreshTimeInterval: Long = DunkinSettingsManager.getInstance().pullToRefreshTimeInterval
        val instance = LoyaltyManager.getInstance()
        // The interval setting is in minutes, the elapsed check works in seconds.
        return instance.getLastRefreshTime() == null || DateTimeHelper.isElapsed(
            refreshTimeInterval * 60,
            instance.getLastRefreshTime()
        )
    }

    // Public. Force-refresh headers go to the API client and to the menu, order, settings and
    // offers managers before anything reloads. Then the earned rewards and the masthead (with
    // pullToRefresh true) reload, a HomeRefreshEvent goes to the bus, and the host's loyalty and
    // recent orders refresh. Finally a loyalty failure banner is armed.
    fun refreshHomeScreen() {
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

        loyaltyErrorPending = true
    }

    // Both branches refresh; the shimmer shows only when recent orders are already on screen.
    private fun refreshOrderAgainList() {
        if (orderAgainItems.isNotEmpty()) {
            showShimmerForOrderAgainHomeMenuTiles()
            viewModel.refreshOrderAgain()
        } else {
            viewModel.refreshOrderAgain()
        }
    }

    // Re-runs setup while the host lives, then routes the application's current link. A pending
    // reward link gets the screen-view tracking and the delayed modal step. For users who are not
    // guests, the stored link is then cleared. The intent's message and the terms check follow,
    // tiles reload, and schedule status is fetched with no schedule-link exception, unlike
    // onViewCreated.
    fun onNewIntent(intent: Intent?) {
        if (isActivityNotDestroyed()) {
            setup()
        }
        val link = DunkinApplication.getInstance().deeplink
        deepLink = link
        handleDeepLinks(link)
        if (pendingDeepLinkNavigation) {
            context?.let { ctx ->
                handler.postDelayed({
                                             if (isResumed) {
                                                 AnalyticsTracker.trackScreenView(ctx, AnalyticsTracker.Screen.HOME.value)
                                             }
                                         }, 1000)
            }

            // After 1000 ms the home in-app message gets first chance and the pending flag is
            // cleared. If nothing was shown, guests get the animation 1000 ms later.
            handler.postDelayed({
                                         val messages: InAppMessageManager = InAppMessageManager.getInstance()
                                         val isShown: Boolean = messages.showModal(dunkinActivity, InAppMessageManager.ScreenName.HOME.getLabel())
                                         pendingDeepLinkNavigation = false
                                         if (!isShown) {
                                             if (SessionManager.getInstance().isGuest) {
                                                 handler.postDelayed({ loadHomeScreenLottieAnimation() }, 1000)
                                             }
                                         }
                                     }, 1000)
        }
        if (!SessionManager.getInstance().isGuest) {
            DunkinApplication.getInstance().setDeepLink(DeepLink(DeepLink.LinkType.LINK_NONE))
        }
        showDropDownMessage(intent)
        if (SessionManager.getInstance().userData?.hasAcceptedTC == false) {
            val it = Intent(dunkinActivity, InfoActivity::class.java)
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            it.putExtra("showButtons", true)
            infoActivityLauncher.launch(it)
        }
        initLibrary()
        retrieveScheduleStatus()
    }

    // The three reward links defer the prompts by setting pendingDeepLinkNavigation. Any other
    // link, or none, offers the welcome onboarding, which falls back to the prompts.
    private fun checkUserNavigateFromDeepLink() {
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

    private var bottomBannerHolder: BottomBannerHolder? = null
    // The onboarding opens only when LoyaltyPreferences has not recorded the welcome and the user
    // is a new member with the feature on; showIatOrMoEngage goes along as the from-home extra. In
    // every other case the prompts run only when asked for.
    private fun showLoyaltyWelcomeOnBoardingView(showIatOrMoEngage: Boolean = false) {
        if (!LoyaltyPreferences.getInstance().isWelcomeOnBoardingShown()) {
            val userLoyaltyData = DunkinSettingsManager.getInstance().getUserLoyaltyData()
            if (userLoyaltyData != null && userLoyaltyData.isNewMember() == true && LoyaltyFeature.isWelcomeOnBoardingEnabled()) {
                val intent = Intent(dunkinActivity, WelcomeOnBoardingActivity::class.java)
                intent.putExtra(WelcomeOnBoardingActivity.fromHomeScreenKey, showIatOrMoEngage)
                // Shown once: the home screen does not open it again.
                common.OnboardingPreferences.getInstance().setWelcomeOnboardingSeen(true)
                startActivity(intent)
            } else if (showIatOrMoEngage) {
                showIATOrMoEngage()
            }
        } else if (showIatOrMoEngage) {
            showIATOrMoEngage()
        }
    }

    // Guests never fetch schedule status here.
    private fun retrieveScheduleStatus() {
        if (!UserManager.getInstance().isGuest()) {
            retrieveOrderByOrderIdAndStoreId()
        }
    }

    // A cached schedule order with a non-empty schedule list is used at once. Otherwise the
    // schedule orders are fetched into a new LiveData observed with the view lifecycle. Any posted
    // value, true or false, triggers the same decision from ScheduleOrderManager.
    private fun retrieveOrderByOrderIdAndStoreId() {
        if (!(OrderManager.getInstance().getScheduleOrder() == null || OrderManager.getInstance().getScheduleList().isNullOrEmpty())) {
            showHideDrawer()
        } else {
            val data = MutableLiveData<Boolean>()
            data.observe(getViewLifecycleOwner()) {
                showHideDrawer()
            }
            ScheduleOrderManager.instance.fetchScheduleOrders(data)
        }
    }

    private fun showHideDrawer() {
        if (ScheduleOrderManager.instance.hasScheduleOrders()) {
            showScheduleCollapsedDrawerByDefault()
        } else {
            hideScheduleCollapsedDrawer()
        }
    }

    // The buttons are hidden first. The drawer goes into the activity's container through the
    // activity's fragment manager, so it sits outside this fragment's view. The result listener
    // for the key "ScheduleOrderStatusDrawer" is bound to this fragment's lifecycle, and a true
    // remove flag takes the drawer down.
    private fun showScheduleCollapsedDrawerByDefault() {
        hideAllFloatingButton()
        getActivity()?.getSupportFragmentManager()?.let {
            it.beginTransaction().replace(R.id.schedule_order_status_fragment_container, ScheduleOrderStatusDrawer(), "ScheduleOrderStatusDrawer").commitAllowingStateLoss()
        }
        getActivity()?.getSupportFragmentManager()?.let {
            it.setFragmentResultListener("ScheduleOrderStatusDrawer", this) { requestKey, bundle ->
                if (bundle.getBoolean("ScheduleOrderStatusDrawerRemove", false)) {
                    hideScheduleCollapsedDrawer()
                }
            }
        }
    }

    // An added drawer has its bottom-sheet property set before removal, and the floating buttons
    // are re-evaluated. The schedule order is marked SUCCESS whenever the activity exists, with or
    // without a drawer. checkToShowHideFloatingButton then stops hiding the buttons for that
    // order.
    private fun hideScheduleCollapsedDrawer() {
        getActivity()?.getSupportFragmentManager()?.let {
            val scheduleStatusDrawer: Fragment? = it.findFragmentById(R.id.schedule_order_status_fragment_container)
            if (scheduleStatusDrawer != null) {
                if (scheduleStatusDrawer.isAdded()) {
                    (scheduleStatusDrawer as ScheduleOrderStatusDrawer).setBottomSheetBehaviorProperty(true)
                }
                showValidFloatingButton()
                it.beginTransaction().remove(scheduleStatusDrawer).commitAllowingStateLoss()
            }
            // Mark the scheduled order as handled once the drawer is gone
            OrderManager.getInstance().getScheduleOrder()?.let {
                it.setStatus(ScheduleStatus.Status.SUCCESS.getValue())
            }
        }
    }

    // A stale national menu is fetched first, for the active order's store id or null. The
    // category screen opens only after a successful fetch; a failure only hides the dialog.
    override fun onCategorySelection(category: MenuCategory, holder: CategoryAdapter.CategoryViewHolder, operation: Int) {
        if (MenuManager.getInstance().isNationalMenuStale()) {
            showFragmentProgressDialog(fragmentContext?.getString(R.string.preparingYourMenuItems))
            MenuManager.getInstance().retrieveMenuByStoreId(if (OrderManager.getInstance().getActiveOrder() != null) OrderManager.getInstance().getActiveOrder()?.getStoreId() else null, object :
                MenuCallback {
                override fun complete(code: Int, nationalMenu: Any?) {
                    hideFragmentProgressDialog()
                    navigateToMenuScreen(category)
                }

                override fun error(throwable: Throwable) {
                    hideFragmentProgressDialog()
                }
            })
        } else {
            navigateToMenuScreen(category)
        }
    }

    // Started from fragmentContext, with a right slide-in animation override.
    private fun navigateToMenuScreen(category: MenuCategory) {
        val intent = Intent(fragmentContext, SecondaryMenuActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("menuCategory", category.getCategoryId())
        intent.putExtra("nonOrderMenu", true)
        intent.putExtra("menuCategoryDisplayName", category.getDisplayName())
        fragmentContext?.startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.nothing)
    }

    /**
     * find menu item category and item object from the menu and send it to PDP
     */
    private fun navigateToMenuPDP(menuItem: DeepLink, nonOrderMenu: Boolean) {
        // Scans categories, then their subcategories, then their items. The first item whose id
        // equals the link id opens; no match opens nothing. Detached fragments skip the scan.
        if (isAdded()) {
            for (menuCategory in MenuManager.getInstance().getCompleteCategories()) {
                for (category in menuCategory.getSubCategories()) {
                    for (it in category.getMenuItems()) {
                        if (it.getId() == menuItem.getId()) {
                            openPDP(menuCategory, it, nonOrderMenu)
                            return
                        }
                    }
                }
            }
        }
    }

    // The item travels as JSON with the category display name, and request 20 sends the result to
    // the order controller. Any failure is reported and the progress dialog is hidden.
    private fun openPDP(menuCategory: MenuCategory, item: MenuItem, nonOrderMenu: Boolean) {
        try {
            val intent = Intent(dunkinActivity, MenuCustomizeActivity::class.java)
            val gson = Gson()
            intent.putExtra("menuItem", GsonInstrumentation.toJson(gson, item))
            intent.putExtra("ddMessage", menuCategory.getDisplayName())
            intent.putExtra("nonOrderMenu", nonOrderMenu)
            startActivityForResult(intent, 20)
        } catch (e: Exception) {
            ErrorReporter.report(e)
            hideProgressDialog()
        }
    }

    // The remaining points are reset to the balance when they differ. Checkout then receives the
    // ASAP, make-changes, scheduled time and scheduled day values from OrderManager.
    internal fun navigateToCheckout(activeOrder: CartOrder?) {
        AnalyticsHelper.trackBeginCheckout(activeOrder!!.getItems(), getString(R.string.home_screen_tile))
        if (LoyaltyManager.getInstance().getLoyaltyPointBalance() != LoyaltyManager.getInstance().getRemainingPoints()) {
            LoyaltyManager.getInstance().updateRemainingPoints(LoyaltyManager.getInstance().getLoyaltyPointBalance())
        }

        OrderManager.getInstance().setOrderEntryPoint(OrderEntryPoints.EntryPoint.HomeScreenTile.getValue())
        val intent = Intent(fragmentContext, HppCheckoutActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putExtra("isAsap", OrderManager.getInstance().isAsap())
        intent.putExtra("isMakeChanges", OrderManager.getInstance().isMakeChanges())
        intent.putExtra("isScheduledTime", OrderManager.getInstance().getScheduledTime())
        intent.putExtra("isScheduledDay", OrderManager.getInstance().getScheduledDay())
        startActivity(intent)
    }

    // The entry point is recorded before the new order flow starts. The host's order click follows
    // only when the host is a DunkinActivity.
    private fun navigateToLocationScreen(entry: String) {
        OrderManager.getInstance().setOrderEntryPoint(entry)
        OrderFlowHelper.getInstance(fragmentContext).startNewOrderFlow()
        if (getActivity() != null && getActivity() is DunkinActivity) {
            (getActivity() as? DunkinActivity)?.onOrderClick(OrderFlowHelper.Origin.HOME.value)
        }
    }

    // A zero saved-cart timestamp hides both bottom banners. Otherwise a missing active order is
    // restored from JSON and loaded into the order data store, and an in-memory order with no
    // items clears the saved JSON. The banner shows only for an order with items, a Created or
    // Cancelled status (any case) and a cart within retention. The store notifier is told the
    // order's store when no current store is set, or when both store ids exist and differ ignoring
    // case.
    fun showActiveOrderBanner() {
        if (OrderManager.getInstance().getShoppingCartLastSavedTimeStamp(fragmentContext) != 0L) {
            var activeOrder: CartOrder? = OrderManager.getInstance().getActiveOrder()
            if (activeOrder == null) {
                // Restore the saved cart and reload it into the order data store
                val json = OrderManager.getInstance().getActiveOrderJson(fragmentContext)
                if (!json.isNullOrEmpty()) {
                    try {
                        val gson = Gson()
                        activeOrder = GsonInstrumentation.fromJson(gson, json, CartOrder::class.java)
                        val objectMapper = ObjectMapper
                        LoyaltyManager.getInstance().updateRemainingPointsFromCache()
                        val loyaltyPoints = LoyaltyManager.getInstance().getRemainingPoints()
                        var savedPickUpTime = OrderManager.getInstance().getCurrentPickUpTime()
                        savedPickUpTime = if (savedPickUpTime.isNullOrEmpty()) {
                            objectMapper.mapPickupTime()
                        } else {
                            savedPickUpTime
                        }
                        OrderManager.getInstance().getOrderDataStore().loadActiveOrderData(CartUtils.getOrderId(json), objectMapper.map(UserManager.getInstance().userData),
                            CartUtils.getStoreId(), activeOrder!!.getPickupMethod(), savedPickUpTime,
                            loyaltyPoints, objectMapper.mapMenuItems(activeOrder!!.getItems()), objectMapper.mapOffers(activeOrder!!.getOffers()))
                    } catch (e: Exception) {
                        // Failures are logged; activeOrder keeps whatever was parsed before the
                        // failure.
                        CrashLogger.log(e)
                    }
                }
            } else if (activeOrder.getItems().isNullOrEmpty()) {
                OrderManager.getInstance().setActiveOrderJson(fragmentContext, "")
            }
            if (!activeOrder?.getItems().isNullOrEmpty() && (activeOrder?.getStatus()?.equals("Created", true) == true || activeOrder?.getStatus()?.equals("Cancelled", true) == true) && !OrderManager.getInstance().isShoppingCartRetentionTimeExpired(fragmentContext)) {
                OrderManager.getInstance().setActiveOrder(activeOrder)
                val notifyActiveOrder = StoreNotifier.getInstance()
                // Notify only when the order's store differs from the current one
                if (notifyActiveOrder.getCurrentStore() != null) {
                    if (activeOrder?.getStore()?.let { it1 -> it1.getStoreId()?.equals(notifyActiveOrder.getCurrentStore().getStoreId(), ignoreCase = true) } == false) {
                        notifyActiveOrder.notify(activeOrder?.getStore())
                    }
                } else {
                    notifyActiveOrder.notify(activeOrder?.getStore())
                }
                showBottomOrderBanner()
            } else {
                if (bottomBannerHolder?.orderBanner != null) {
                    bottomBannerHolder?.orderBanner?.container?.visibility = View.GONE
                }
                if (bottomBannerHolder?.bannerView != null) {
                    bottomBannerHolder?.bannerView?.visibility = View.GONE
                }
            }
        } else {
            if (bottomBannerHolder?.orderBanner != null) {
                bottomBannerHolder?.orderBanner?.container?.visibility = View.GONE
            }
            if (bottomBannerHolder?.bannerView != null) {
                bottomBannerHolder?.bannerView?.visibility = View.GONE
            }
        }
    }
	override fun onHomeLottieAnimationExecute() {
		loadHomeScreenLottieAnimation()
	}

	// Set as the layout's click handler in onCreateView. Being inner, it calls the fragment's
	// navigation and popup methods directly.
	inner class OrderClickHandler : OrderButtonListener {
		override fun onViewOrderClick() {
			// Here the ordering error is checked first and the menu error is the fallback, the
			// reverse of the deep-link menu branches.
			var disabledOnTheGoOrderingTileError =
				DunkinSettingsManager.settings().disabledOnTheGoOrderingTileError
			if (disabledOnTheGoOrderingTileError.isNullOrEmpty()) {
				// Fall back to the menu tile error when no ordering tile error is set
				disabledOnTheGoOrderingTileError = DunkinSettingsManager.settings().disabledMenuTileError
			}
			if (!disabledOnTheGoOrderingTileError.isNullOrEmpty()) {
				showPopupMessage(disabledOnTheGoOrderingTileError)
				return
			}
			// Requires a HomeActivity host that allows the bottom checkout; any other host fails
			// the cast.
			if ((activity as HomeActivity).canShowBottomCheckout()) {
				val order = OrderManager.getInstance().activeOrder
				// The first branch covers an order whose status makes the e1 call return true with
				// "Created" or "Cancelled". There, a missing menu is fetched first and checkout
				// opens only when the fetch succeeds. A "Submitted" match opens the confirmation
				// screen instead.
				if (order != null && (order.status
						?.let { orderStatus -> KotlinStrings.e1(orderStatus, "Created", true) } == true
						|| order.status
						?.let { orderStatus -> KotlinStrings.e1(orderStatus, "Cancelled", true) } == true)
				) {
					if (MenuManager.getInstance().menu == null) {
						showProgressDialog()
						MenuManager.getInstance().retrieveMenuByStoreId(
							order.storeId,
							// The menu manager keeps the fetched menu itself.
							object : ApiCallback<Any?> {
								override fun complete(code: Int, result: Any?) {
									dismissProgressDialog()
									navigateToCheckout(order)
								}

								override fun error(throwable: Throwable?) {
									dismissProgressDialog()
								}
							}
						)
					} else {
						navigateToCheckout(order)
					}
				} else if (order?.status
						?.let { orderStatus -> KotlinStrings.e1(orderStatus, "Submitted", true) } == true
				) {
					Intent(stubContext, ConfirmationActivity::class.java).apply {
						addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
						startActivity(this)
					}
				}
			}
		}

		/**
		 * The two floating buttons differ only in the order source they record.
		 */
		override fun onOrderFABClick() {
			navigateToLocationScreen(
				OrderSources.Source.FloatingRoundOrderBtn.sourceName()
			)
		}

		override fun onStartOrderFABClick() {
			navigateToLocationScreen(
				OrderSources.Source.FloatingSmallOrderBtn.sourceName()
			)
		}
	}

	// Read with ?. by the banner and animation code, which do nothing while it is null.
	private var homeViews: HomeViews? = null
	// Set in onAttach; the confirmation intent built by the click handler uses it.
	internal var stubContext: Context? = null
	private var lottieLoaded: Boolean = false
	private var controller: HomeController? = null
	// Set by the animator listener while the animation plays, so another load is skipped until it
	// ends.
	private var animationRunning: Boolean = false
	// The banner and round button show only while the active order's status makes the e1 call
	// return true with "Created" or "Cancelled"; otherwise both hide and the method returns. The
	// item count skips items priced exactly 0.0 and sums quantities: a 2.5 item with quantity 2
	// plus a free one with quantity 1 shows "2". A negative total keeps its text but becomes
	// INVISIBLE. A negative zero compares equal to 0.0, prints as 0.0 and stays visible.
	private fun showBottomOrderBanner() {
		val activeOrder = OrderManager.getInstance().activeOrder
		val status = activeOrder?.status
		if (status != null && KotlinStrings.e1(
				status,
				"Created",
				true
			)
			|| (activeOrder?.status
					?.let { orderStatus: String ->
						KotlinStrings.e1(orderStatus, "Cancelled", true)
					} == true)
		) {
			homeViews?.let {
				it.banner?.bannerContainer?.isVisible = true
				it.orderFab?.isVisible = true
			}
		} else {
			homeViews?.let {
				it.banner?.bannerContainer?.isVisible = false
				it.orderFab?.isVisible = false
			}
			return
		}

		homeViews?.banner?.itemCountText?.text =
			(OrderManager.getInstance().activeOrder?.items?.filter { it.price != 0.0 }?.sumOf { it.quantity } ?: 0).toString()

		val totalCost = OrderManager.getInstance().activeOrder.total
		val isTotalCostHidden = totalCost < 0
		homeViews?.banner?.totalText?.visibility = if (isTotalCostHidden) View.INVISIBLE else View.VISIBLE
		val formattedCost = String.format(
			Locale.getDefault(),
			getString(R.string.priceDisplay),
			if (totalCost == 0.0) 0.0 else totalCost
		)
		homeViews?.banner?.totalText?.text = formattedCost
	}

	// Does nothing while an animation runs. The direct path plays on a resumed fragment with a
	// non-empty URL that isValidUrl accepts. Otherwise a non-empty URL goes to loadFromUrl, whose
	// callback shows and plays it, and the view is hidden right after the request. An empty URL
	// just hides the view.
	private fun loadHomeScreenLottieAnimation() {
		val lottieAnimation = DunkinSettingsManager.settings().homeScreenAnimationUrl
		if (!animationRunning) {
			if (isResumed && !lottieAnimation.isNullOrEmpty() && DisabledMenuItemsApiState.isValidUrl(
					lottieAnimation
				)
			) {
				// The flag in SessionFlags lets this direct path play only once for that SessionFlags instance.
				if (!SessionFlags.getInstance().homeAnimationShown) {
					homeViews?.animationView?.visibility = View.VISIBLE
					populateLottieAnimationFromUrl(lottieAnimation)
					SessionFlags.getInstance().homeAnimationShown = true
					return
				}
			}

			if (!lottieAnimation.isNullOrEmpty()) {
				DisabledMenuItemsApiState.loadFromUrl(lottieAnimation, {
					homeViews?.animationView?.run { visibility = View.VISIBLE }
					populateLottieAnimationFromUrl(lottieAnimation)
					SessionFlags.getInstance().homeAnimationShown = true
				})
			}

			homeViews?.animationView?.visibility = View.GONE
		}
	}
	// Caching the composition lets a repeated URL be reused. Playback starts at once, and the
	// listener keeps animationRunning in step with it.
	private fun populateLottieAnimationFromUrl(lottieAnimationUrl: String) {
		homeViews?.animationView?.addAnimatorListener( object : Animator.AnimatorListener {
			override fun onAnimationStart(p0: Animator) {
				animationRunning = true
			}
			override fun onAnimationEnd(p0: Animator) {
				animationRunning = false
			}
			override fun onAnimationCancel(p0: Animator) { }
			override fun onAnimationRepeat(p0: Animator) { }
		} )

		homeViews?.animationView?.let {
			it.setCacheComposition(true)
			it.setAnimationFromUrl(lottieAnimationUrl)
			it.playAnimation()
		}
	}
}
