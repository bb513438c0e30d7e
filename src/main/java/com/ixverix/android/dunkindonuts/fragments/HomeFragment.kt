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
import shared.Analytics
import shared.DebugConfig
import shared.DeepLink
import shared.EarnedRewardListener
import shared.HomeFragmentBinding
import shared.HomeMenuListener
import shared.HomeNavigator
import shared.HomePresenter
import shared.HomeRefreshManager
import shared.HomeView
import shared.HomeViewModel
import shared.LoyaltyManager
import shared.MastHeadListener
import shared.OrderAgainListener
import shared.OrderStatus
import shared.PointsHistoryManager
import shared.RecentOrder
import shared.ResultCallback
import shared.RewardTile
import shared.RewardTileListener
import shared.ScheduleDrawer
import shared.ScheduleOrderListener
import shared.ScheduleOrderManager
import shared.ServiceErrorEvent
import shared.ServiceException
import shared.TransactionHistoryManager
import shared.UserManager

class HomeFragment : DunkinFragment(), HomeView,
    MastHeadListener, RewardTileListener,
    OrderAgainListener,
    HomeMenuListener,
    EarnedRewardListener,
    ScheduleOrderListener,
    ActiveOrderListener {
    private var binding: HomeFragmentBinding? = null
    private lateinit var dunkinActivity: DunkinActivity




    private var mastHeadFragment: HomeMastHeadFragment? = null

    private var hostContext: Context? = null
    private var titleListener: HomeNavigator? = null
    private var actionBarDescription: ScheduleDrawer? = null
    private var decor: RecentOrder? = null
    private var rewardFragment: RewardProgressFragment? = null
    private var earnedTiles: RewardTile? = null
    private var deepLink: DeepLink? = null

    private val carouselFlag = true
    private var isScheduleDrawerShown = false
    private var isActiveOrderShown = false
    private var isDeepLinkHandled = false
    private var isMastHeadLoaded = false
    private var isMenuBound = false
    private var isRewardTileShown = false
    private var presenter: HomePresenter? = null



    private var orders: OrderStatus? = null

    private var reorderItems: List<RecentOrder> = ArrayList()


    private val viewModel : HomeViewModel by activityViewModels()

    /**
     * Created lazily on the main looper, so posted work always runs on the UI thread.
     */
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    // Restarts the home screen when the launched flow succeeds, closes the task when it is cancelled
    private val restartLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                activity?.let {
                    // Finishes the current task before starting HomeActivity, so the home screen
                    // is rebuilt from scratch rather than reused.
                    it.finishAndRemoveTask()
                    startActivity(Intent(it, HomeActivity::class.java))
                }
            } else if (result.resultCode == Activity.RESULT_CANCELED) {
                activity?.finishAndRemoveTask()
            }
        }

    // Resumes the pending deep link once the launched flow succeeds
    private val deepLinkLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Replays the saved deep link. Only signed-in users then have it cleared to
                // LINK_NONE. Guests keep it, so it can be handled again later.
                handleDeepLinks(deepLink)
                if (!UserManager.getInstance().isGuest()) {
                    DunkinApplication.getInstance()
                        .setDeepLink(DeepLink(DeepLink.LinkType.LINK_NONE))
                }
            } else {
                // Any result other than RESULT_OK, including a cancel, finishes the host activity.
                activity?.finish()
            }
        }

    // Refreshes histories and shows the returned points after a successful points flow
    private val pointsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                hostContext?.let {
                    HomeRefreshManager.refresh(it, true)
                }
                TransactionHistoryManager.getInstance().setReloadTransactionHistory(true)
                PointsHistoryManager.getInstance().setReloadPointsHistory(true)
                val points = result.data?.extras?.getString("Points") ?: ""
                DropDownReturnMyPointsFragment.newInstance(points)
                    .show(childFragmentManager, DropDownReturnMyPointsFragment.TAG)
            }
        }




    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostContext = context
        // The host must implement HomeNavigator and extend DunkinActivity, or these casts throw
        // ClassCastException.
        titleListener = context as HomeNavigator
        dunkinActivity = context as DunkinActivity
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init() reads dunkinActivity, which is only assigned in onAttach. Calling it before
        // attach would throw UninitializedPropertyAccessException.
        init()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // Every view this fragment inflates picks up LoyaltyHomeScreenLoadingMaterialTheme through
        // the wrapped inflater.
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(
            ContextThemeWrapper(requireContext(), R.style.LoyaltyHomeScreenLoadingMaterialTheme)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false)
        binding?.setClickHandler(HomeClickHandler())


        binding?.let {
            // The layout's LiveData bindings only update once the binding has a lifecycle owner.
            it.setLifecycleOwner(this)
        }
        return binding?.root
    }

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
            retrieveScheduleStatus()
        }
    }

    private fun initBottomView() {
        binding?.run {
            // Loyalty members keep the bottom views' space with INVISIBLE. Everyone else has them
            // collapsed with GONE.
            if (LoyaltyManager.getInstance().isLoyaltyMember()) {
                bottomStart.visibility = View.INVISIBLE
                bottomEnd.visibility = View.INVISIBLE
            } else {
                bottomStart.visibility = View.GONE
                bottomEnd.visibility = View.GONE
            }
        }
    }



    private fun init() {
        DunkinApplication.getInstance().getDunkinInjector().inject(this)

        // The same bus registered here is handed to the presenter, so events posted on it reach
        // this fragment.
        bus.register(this)
        presenter = HomePresenter(dunkinActivity, this, bus)
        activity?.let {
            if (it is HomeActivity) {
                screenName = Analytics.Screen.HOME.screenName
                showNetworkState(it.bottomBarView())
            }
        }
    }


    private fun initObserve() {
        // Partial re-bing observers
        viewModel.shouldRebindEarnedTile.observe(viewLifecycleOwner, { shouldReBindEarnedTile ->
            if (shouldReBindEarnedTile) {

                initEarnedRewardTile()
                HomeRefreshManager.resetRewardRebind()
            }
        })
        viewModel.earnedTiles.observe(viewLifecycleOwner, { checkedTileList ->


            showEarnedRewardTiles(checkedTileList)

        })
        viewModel.reorderItems.observe(viewLifecycleOwner) {
            reorderItems = it

            // Re-bind Reorder Cluster
            bindOrderAgainTile()


            initEarnedRewardTile()

            //tile setup
            if (reorderItems.isEmpty()) {
                viewModel.menu.observe(viewLifecycleOwner) {
                    bindMenu(it)
                }
                DunkinApplication.getInstance().deleteGoogleCubeReorderCluster()
            } else {
                publishReorderCluster(reorderItems[0])

            }
        }
        viewModel.error.observe(viewLifecycleOwner) {
            if (it is ServiceException) {
                // Only ServiceException errors post a ServiceErrorEvent. The log line is written
                // only when debug logging is on.
                if (DebugConfig.isLoggingEnabled()) LogInstrumentation.e("HomeFragment", "====================viewModel.getError()===================")
                bus.post(ServiceErrorEvent())
            }
        }

        // Non-members get the menu right away. Members get it only when the reorder list comes
        // back empty.
        if (!LoyaltyManager.getInstance().isLoyaltyMember()) {
            viewModel.menu.observe(viewLifecycleOwner) {
                bindMenu(it)
            }
        }
    }

    private fun initLibrary() {
        // The loyalty experience setting is always left enabled after this call.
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



    private val callback = object : ResultCallback {
        override fun complete(code: Int, payload: Any?) {
            hideProgressDialog()
            val scheduleOrderResponse = ScheduleOrderManager.currentSchedule()
            // A null schedule response has a null errorCode, so it falls through to the order
            // lookup. MAINTENANCE_WINDOW shows the collapsed drawer. Any other code navigates by
            // that code.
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

        override fun error(error: Throwable) {
            // On failure the progress dialog is dismissed and the drawer state is updated without
            // a schedule response.
            hideProgressDialog()
            showHideDrawer()
        }
    }
}
