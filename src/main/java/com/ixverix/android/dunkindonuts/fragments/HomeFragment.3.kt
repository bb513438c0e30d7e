package com.ixverix.android.dunkindonuts.fragments

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.activities.HomeActivity
import com.ixverix.android.dunkindonuts.activities.OfferAchievementDetailsActivity
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.dunkindonuts.newloyalty.programdetails.view.RewardProgressFragment
import com.ixverix.android.dunkindonuts.newloyalty.rewardsdrawer.model.PointConversionModel
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import common.AnalyticsHelper
import common.DunkinOrder
import common.ErrorLogger
import common.FloatingScrollHelper
import common.FloatingScrollHelperConfirmationState
import common.GuestHeaderHelper
import common.HomeScreenFragmentAtomBinding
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
import common.SessionManager
import common.ShoppingCartManager
import common.StoreLocationManager
import o.ToolbarExpandedActionViewMenuPresenter
import o.ToolbarExternalSyntheticLambda1
import o.ToolbarLayoutParams
import o.ToolbarSavedState
import o.ViewStubCompat
import o.getLogoDescription
import o.onRtlPropertiesChanged
import o.setTitleTextAppearance

class HomeFragment : DunkinFragment(), setTitleTextAppearance, getLogoDescription,
    ToolbarLayoutParams, onRtlPropertiesChanged, ToolbarExternalSyntheticLambda1,
    ViewStubCompat, ToolbarExpandedActionViewMenuPresenter, ToolbarSavedState {

    private var _binding: HomeScreenFragmentAtomBinding? = null

    var mContext: Context? = null
    lateinit var dunkinActivity: DunkinActivity

    private var rewardAdapter: LoyaltyRewardAdapter? = null
    private var confirmationState: FloatingScrollHelperConfirmationState? = null
    private var scrollHelper: FloatingScrollHelper? = null
    private var linkTypeHolder: LinkBlockController? = null

    private var isPaused: Boolean = false
    private var isStarted: Boolean = false

    private var pendingPopups: List<DunkinOrder> = ArrayList()

    /**
     * The launcher is registered in a field initializer, which runs before the fragment is
     * created, as registerForActivityResult requires. The result is ignored.
     */
    private val offerDetailsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { }

    private fun displayPopupWindow() {

        // The flag is set before the popup is shown, so showPopupWindowOnce will not show it a
        // second time, even if the user never taps close.
        DunkinSettingsManager.getInstance().setOrderAgainAlertValue()

        _binding?.let {
            val popupWindow = it.popupWindowLayout
            popupWindow?.let {
                popupWindow.getRoot().visibility = View.VISIBLE
                // Close only hides the popup. The alert flag has already been set.
                popupWindow.popupContent.closeButton.setOnClickListener {
                    popupWindow.root.visibility = View.GONE
                }
            }
        }
    }

    private fun showPopupWindowOnce() {
        // The popup shows only while the alert flag is unset and at least one pending order
        // exists.
        if (!DunkinSettingsManager.getInstance().isOrderAgainAlertValue) {
            if (pendingPopups.isNotEmpty()) {
                displayPopupWindow()
            }
        }
    }

    private fun initEarnedRewardTile() {
        if (SessionManager.getInstance().isLoggedIn()) {
            // isPaused is set in onPause and cleared in onStart, so earned rewards are not loaded
            // while the fragment is paused.
            if (!isPaused) {
                initEarnedReward()
            }
        }
    }

    private fun initEarnedReward() {
        val hasLoyaltyReward =
            getViewModel().earnedRewards().value
        // A null or empty reward list and a suspended loyalty status both hide the container. The
        // shimmer is shown only when cached rewards exist.
        if (hasLoyaltyReward.isNullOrEmpty() || LoyaltyStatusManager.getInstance().isLoyaltyStatusSuspended) {
            _binding?.let { binding ->
                binding.earnedRewardsLayout?.let { rewardsLayout ->
                    rewardsLayout.rewardsContainer?.isVisible = false
                }
            }
        } else {
            showShimmerForEarnedRewardsTiles()
        }

        // The reload runs 1000 ms later on the main thread on both paths, including when the tile
        // was just hidden.
        Handler(Looper.getMainLooper()).postDelayed({
            getViewModel().loadEarnedRewards()
        }, 1000)
    }

    private fun initGuestHeader() {
        if (!SessionManager.getInstance().isLoggedIn()) {
            _binding?.guestHeader?.visibility = View.VISIBLE
            mContext?.let { context ->
                val button = GuestHeaderHelper(context, bus)
                button.setupHeaderText(_binding?.headerLayout?.guestHeaderLayout?.guestMessageText)
            }
        } else {
            _binding?.guestHeader?.visibility = View.GONE
        }
    }

    fun initOrderAgainTile() {
        if (SessionManager.getInstance().isLoggedIn()) {
            showShimmerForOrderAgainHomeMenuTiles()

            // A logged-in user gets the shimmer right away, but items load only while the fragment
            // is attached to a live activity.
            if(isFragmentAdded()){
                getViewModel().loadOrderAgainItems()
            }
        } else {
            // A guest gets the shimmer too, but nothing is loaded.
            showShimmerForOrderAgainHomeMenuTiles()
        }
    }

    private fun initHomeMenu() {
        getViewModel().loadHomeMenu()
    }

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

    private fun showShimmerForEarnedRewardsTiles() {
        _binding?.earnedRewardsLayout?.let {
            it.rewardsContainer.visibility = View.VISIBLE
            it.shimmerLayout.shimmerContainer.visibility = View.VISIBLE
            it.rewardsRecyclerView.visibility = View.GONE
        }
    }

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
        // A failure to serialize the offer or launch the activity is logged and does not
        // propagate.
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

    override fun onRewardDrawerCloseEvent() {
        if (SessionManager.getInstance().isLoggedIn()) {
            //Handle active link type when the drawer closes
            linkTypeHolder?.setLinkType(LinkBlockController.LinkType.LINK_NONE)
            // Closing the drawer clears the active link type before the onboarding view and
            // animation are shown again.
            showLoyaltyWelcomeOnBoardingView(true)
            loadHomeScreenLottieAnimation()
        }
    }

    override fun onRewardRedeemedSuccessfully(
        result: PointConversionModel,
        checkUserOnboardingStatus: Boolean
    ) {
        // Nothing happens unless the caller asks for the onboarding status check.
        if (checkUserOnboardingStatus) {
            RewardProgressFragment.updateRewardProgress(result)
            val userLoyaltyData =
                DunkinSettingsManager.getInstance().userLoyaltyData
            // The welcome onboarding view replaces the redeemed event only for a new member who
            // has not seen it and has the feature enabled.
            if (userLoyaltyData != null
                && userLoyaltyData.isNewMember()
                && LoyaltyFeatureConfig.isWelcomeOnboardingEnabled()
                && !OnboardingPreferences.getInstance().hasSeenWelcomeOnboarding()
            ) {
                showLoyaltyWelcomeOnBoardingView()
            } else {
                // In every other case, listeners are notified through the bus.
                bus.post(RewardRedeemedEvent())
            }
        }
    }

    override fun onOfferTabNavigation(position: Int) {
        if (activity is HomeActivity) {
            val args = bundleOf()
            args.putInt("TabKey", position)
            ((activity as HomeActivity)).goToOffer(args)
        }
    }

    private fun showAchievementProgramDialogDisplay() {
        if (activity is HomeActivity) {
            val args = bundleOf()
            args.putInt("TabKey", 1)
            args.putBoolean("AchievementProgram", true)
            ((activity as HomeActivity)).goToOffer(args)
        }
    }

    private fun navigateChallengeId(challengeId: String?) {
        if (activity is HomeActivity) {
            val args = bundleOf()
            args.putInt("TabKey", 1)
            // A null id leaves the key out, so the offers screen opens on the tab without a
            // specific item.
            if (challengeId != null) {
                args.putString("ChallengeId", challengeId)
            }
            ((activity as HomeActivity)).goToOffer(args)
        }
    }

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

    private fun navigatePointsHistory() {
        if (activity is HomeActivity) {
            val args = bundleOf()
            args.putInt("TabKey", 0)
            args.putBoolean("isShowPointsHistoryFromDeepLink", true)
            ((activity as HomeActivity)).goToOffer(args)
        }
    }

    private fun setup() {
        ScreenTracker.setCurrentScreen(ScreenTracker.Screen.HOME)
        // This runs 100 ms later, so attachment is checked again because the fragment may have
        // been removed by then.
        getHandler().postDelayed({
            if (isFragmentAdded()) {
                scrollHelper?.setupScrolling()
            }
        }, 100)

        (mContext?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?)?.let {
            // With both GPS and network location off, the cached store lists are emptied.
            if (!it.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !it.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            )
                StoreLocationManager.getInstance()?.let { locationUtils ->
                    locationUtils.setStoresById(mutableListOf())
                    locationUtils.setStoresNearLoc(mutableListOf())
                }
        }
        // Pull-to-refresh is offered only to logged-in users. For guests, any running refresh
        // indicator is stopped and the gesture is disabled.
        if (SessionManager.getInstance().isLoggedIn()) {
            initPullToRefresh()
        } else {
            _binding?.let {
                it.swipeRefreshLayout?.isRefreshing = false
                it.swipeRefreshLayout?.isEnabled = false
            }
        }
    }

    private fun isActivityNotDestroyed(): Boolean =
        activity != null && !requireActivity().isDestroyed

    private fun isFragmentAdded(): Boolean = isAdded && isActivityNotDestroyed()

    override fun onResume() {
        super.onResume()
        AnalyticsHelper.getInstance(mContext).setOrderFlowStarted(false)
        AnalyticsHelper.getInstance(mContext)
            .setCheckoutFlowStarted(false)
        ScreenTracker.setCurrentScreen(ScreenTracker.Screen.HOME)
        // Passing false skips the order-again reload, so resuming does not bring the shimmer back.
        refreshUI(false)
        // A saved cart past its retention time is deleted each time the screen resumes.
        if(ShoppingCartManager.getInstance().isShoppingCartRetentionTimeExpired(mContext)) {
            ShoppingCartManager.getInstance().deleteSavedShoppingCart(mContext, bus)
        }

        with(ScheduleOrderTracker) {
            // A finished or cancelled schedule hides the collapsed drawer, and the tracker is
            // reset.
            if (isScheduleCompleted() || isScheduleCancelled()) {
                hideScheduleCollapsedDrawer()
                reset()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        isStarted = true
        isPaused = false
        DunkinApplication.getInstance().refreshKountSession(false)
    }

    override fun onPause() {
        super.onPause()
        // Deactivating the confirmation state pairs with the pause flag that initEarnedRewardTile
        // reads.
        isPaused = true
        confirmationState?.setActive(false)
    }

    override fun onStop() {
        super.onStop()
        isStarted = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // The bus registration is released only when the fragment is destroyed, not on stop.
        bus.unregister(this)
    }

    private fun refreshUI(isShowShimmer: Boolean) {
        // dunkinActivity is lateinit, so it is touched only after it has been assigned.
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
        // Checks run in order of priority: an active order, then a schedule in progress, then a
        // scheduled order not yet marked SUCCESS. Only when none of these apply is the floating
        // button shown.
        if (ShoppingCartManager.getInstance().activeOrder != null) {
            hideAllFloatingButton()
        } else if (ScheduleOrderTracker.hasScheduleInProgress()) {
            hideAllFloatingButton()
        } else if (!ShoppingCartManager.getInstance().scheduleList.isNullOrEmpty() &&
            ShoppingCartManager.getInstance().scheduleOrder != null &&
            ShoppingCartManager.getInstance().scheduleOrder.status != null &&
            ShoppingCartManager.getInstance().scheduleOrder.status != ScheduleStatus.Status.SUCCESS.value()
        ) {
            // Only the first schedule entry is read. If it reports SUCCESS and this is a pay-at
            // call, the scheduled order is marked SUCCESS so later checks fall through to showing
            // the button.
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
}
