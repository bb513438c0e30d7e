/*
 * Shows the user's loyalty points history as a sorted list under a card about expiring points, and
 * lets the user open the rewards drawer from that card. onCreate injects and registers the event
 * bus, attaches the LiveData observers, then sets up the card and click listeners. Each onResume,
 * and each swipe refresh or redemption, calls fetchPoints on the view model. The results come back
 * through the observers to onPointsDetailsReceived or to the error banner. The shared
 * DataReloadManager flag decides what fetchPoints is passed: swipe refresh and redemption set it
 * to true, and it is cleared only when a non-empty history arrives.
 */
package com.ixverix.android.dunkindonuts.activities

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.dunkindonuts.newloyalty.network.response.PointsHistoryResponse
import com.ixverix.android.dunkindonuts.newloyalty.programdetails.view.RewardProgressFragment
import com.ixverix.android.dunkindonuts.newloyalty.rewardsdrawer.model.PointConversionModel
import com.ixverix.android.dunkindonuts.newloyalty.rewardsdrawer.scenes.pointsconversionmodal.PointsConversionPopUp
import com.ixverix.android.dunkindonuts.newloyalty.rewardsdrawer.scenes.rewardsdrawer.view.RewardsDrawerDialogFragment
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import common.ActiveOrderRetrievedEvent
import common.ActivityPointsHistoryBinding
import common.AnalyticsManager
import common.ClearStatusPopupsEvent
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.PointsHistoryManager as DataReloadManager
import o.DateFormatter
import common.DisplayUtils
import common.ErrorType
import common.ForcedUpgradeEvent
import common.LogConfig
import app.ErrorResponse
import common.LoyaltyManager
import common.LoyaltyRefreshEvent
import common.MaintenanceModeEvent
import common.NewVersionAvailableEvent
import common.OrderHistoryRetrievedEvent
import common.PointConversionPopUpListener
import o.PointsHistoryAdapter
import o.PointsHistoryDateComparator as PointsHistoryComparator
import common.PointsHistoryViewModel
import common.RewardRedeemListener
import common.SessionExpiredEvent
import common.UserDataRetrievedEvent
import com.ixverix.android.sdk.user.loyalty.Loyalty as UserLoyaltyData
import o.ScreenEventBus
import o.BusSubscribe
import javax.inject.Inject
import java.util.Collections

/**
 * Implements the redeem and conversion-popup listener interfaces, so the rewards drawer and
 * PointsConversionPopUp call back into this activity after a redemption or a dismissal.
 */
class PointsHistoryActivity : DunkinActivity(), RewardRedeemListener, PointConversionPopUpListener {
    /**
     * Set only in inflate. Every access goes through ?., so view updates are silently skipped
     * while it is null.
     */
    private var binding: ActivityPointsHistoryBinding? = null
    private val mViewModel: PointsHistoryViewModel by viewModels()
    /**
     * Keeps the tooltip currently shown, so the close button and onStop can dismiss it and drop
     * the reference.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Written by setExpiringPointsCTAText whenever the button label is chosen. The click listener
     * reads it to decide whether to log the convert-points analytics event.
     */
    private var isConvertPointsMode: Boolean = true

    /**
     * Null until registerBus runs the injector. All later uses go through ?., so posting does
     * nothing if injection left it null.
     */
    @JvmField
    @Inject
    var bus: ScreenEventBus? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bus is injected and registered before anything can post or receive events. Data is
        // fetched later, in onResume, after the observers attached in initObserver are in place.
        registerBus()
        initObserver()
        init()
        initClickListener()
    }

    private fun registerBus() {
        DunkinApplication.getInstance().dunkinInjector.inject(this)
        // onDestroy passes this activity to asBinder, which pairs with this call across the
        // lifecycle.
        bus?.asInterface(this)
    }

    private fun init() {
        disableLeftImageContentDescription()
        baseBinding.swipeRefreshLayout.let { binding ->
            binding.setOnRefreshListener {
                // Setting the reload flag before fetching means fetchPoints receives true for a
                // pull-to-refresh.
                binding.isRefreshing = true
                DataReloadManager.instance.isReloadPointsHistory =
                    true
                getPointsHistoryData()
            }
        }
        initExpirePointsUI()
    }

    private fun initExpirePointsUI() {
        // The card is made visible first. showProperExpiryLayout then chooses which of its inner
        // layouts is shown.
        binding?.expiringPointsLayout?.root?.visibility = View.VISIBLE
        // One snapshot of the loyalty data feeds all three updates, so the text, the button label
        // and the layout choice stay consistent with each other.
        val userLoyaltyData = DunkinSettingsManager.getInstance().userLoyaltyData
        setExpirePointsText(userLoyaltyData)
        setExpiringPointsCTAText(userLoyaltyData)
        showProperExpiryLayout(userLoyaltyData)
    }

    private fun initObserver() {
        // Success path. hideProgressDialog pairs with the showProgressDialog calls in onResume and
        // onOrderHistoryRetrievedEvent.
        mViewModel.getPointsHistory().observe(this) { response ->
            hideProgressDialog()
            onPointsDetailsReceived(response)
        }
        // Failure path. It shows the no-history text and stops the refresh spinner, but leaves the
        // recycler's visibility as it was before showing the banner.
        mViewModel.pointsLiveData.observe(this) { errorInfo ->
            binding?.emptyText?.apply {
                text = getString(com.dunkinbrands.otgo.R.string.noPointHistory)
                visibility = View.VISIBLE
            }
            baseBinding.swipeRefreshLayout.isRefreshing = false
            showErrorMessage(errorInfo)
            hideProgressDialog()
        }
    }

    private fun setExpirePointsText(userLoyaltyData: UserLoyaltyData?) {
        binding?.expiringPointsLayout?.apply {
            // When the loyalty data is null or has no expiring points, the count shows as 0.
            expirePoints.text = (userLoyaltyData?.expiringPoints() ?: 0).toString()
            // The date text is filled in even when expirationDate is null. Whether it is visible
            // is decided separately in showProperExpiryLayout.
            expireDates.text = String.format(
                getString(com.dunkinbrands.otgo.R.string.expire_on),
                DateFormatter.formatDate(
                    DateFormatter.parseDate(
                        userLoyaltyData?.expirationDate()
                    )
                )
            )
        }
    }

    private fun showProperExpiryLayout(showExpirationInfo: UserLoyaltyData?) {
        binding?.expiringPointsLayout?.apply {
            // The empty layout is used when expiring points are zero or fewer, or when the date is
            // null or empty. For example, 0 points with a date gives the empty layout, 50 points
            // with "" gives the empty layout, and 50 points with a date gives the valid layout.
            // Null loyalty data counts as 0 points.
            if (((showExpirationInfo?.expiringPoints() ?: 0) <= 0) || showExpirationInfo?.expirationDate()
                    .isNullOrEmpty()
            ) {
                validExpirePointsLayout.visibility = View.GONE
                emptyExpirePointsLayout.visibility = View.VISIBLE
                description.text =
                    DunkinSettingsManager.getInstance().pointsHistoryRewardsPointersSectMessage
            } else {
                // Tracked every time the valid layout is chosen, which happens on each
                // initExpirePointsUI call: at creation, after a redemption and after the
                // conversion popup is dismissed.
                AnalyticsManager.getInstance(applicationContext)
                    .trackExpiringPointsShown(AnalyticsManager.Source.POINTS_HISTORY)
                validExpirePointsLayout.visibility = View.VISIBLE
                emptyExpirePointsLayout.visibility = View.GONE
            }
        }
    }

    private fun setExpiringPointsCTAText(showExpirationInfo: UserLoyaltyData?) {
        binding?.expiringPointsLayout?.pointsButton?.apply {
            // Shows "browse rewards" if LoyaltyManager has rewards available or the view model
            // says to browse; otherwise shows "convert points". The mode flag is set in the same
            // step so that later clicks match the label on screen.
            text =
                if (LoyaltyManager.getInstance()
                        .hasAvailableRewards() || mViewModel.shouldBrowseRewards(showExpirationInfo)
                ) {
                    isConvertPointsMode = false
                    getString(com.dunkinbrands.otgo.R.string.browse_rewards)
                } else {
                    isConvertPointsMode = true
                    getString(com.dunkinbrands.otgo.R.string.convert_points)
                }
        }
    }

    private fun initClickListener() {
        // Both modes open the same rewards drawer. Only the analytics event differs.
        binding?.expiringPointsLayout?.pointsButton?.setOnClickListener {
            if (isConvertPointsMode) {
                navigationConvertPointsAnalyticsEvent()
            }
            displayRewardsDrawerDialog()
        }
        binding?.expiringPointsLayout?.infoIcon?.setOnClickListener {
            showTooltip()
        }
    }

    private fun showTooltip() {
        // With no binding there is no anchor view, so nothing is shown.
        val icon: AppCompatImageView = binding?.expiringPointsLayout?.infoIcon ?: return
        val view = getUpdatedTipView()
        // A new PopupWindow is built on each tap and stored in popupWindow, replacing the earlier
        // reference.
        popupWindow = PopupWindow(this)
        popupWindow?.let { popUp ->
            popUp.contentView = view
            popUp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            popUp.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Outside-touchable and focusable together let a tap outside the bubble or the back
            // key close it.
            popUp.isOutsideTouchable = true
            popUp.isFocusable = true
            popUp.isTouchable = true
            // A fully transparent background, so only the inflated bubble is drawn.
            popUp.setBackgroundDrawable(ColorDrawable(0))
            // Both offsets are zero, so the bubble hangs directly below the info icon.
            popUp.showAsDropDown(
                icon,
                0,
                DisplayUtils.dpToPx(this, 0)
            )
            // Returning false leaves the touch unconsumed. The popup is dismissed on the first
            // touch event the close view receives.
            view.findViewById<View>(com.dunkinbrands.otgo.R.id.close).setOnTouchListener { _, _ ->
                popUp.dismiss()
                popupWindow = null
                return@setOnTouchListener false
            }
        }
    }

    private fun getUpdatedTipView(): View {
        // Inflated without a parent because the view becomes the popup's content view.
        val view =
            LayoutInflater.from(this)
                .inflate(
                    com.dunkinbrands.otgo.R.layout.pay_another_tip_bubble,
                    null
                )
        val titleTextView: TextView = view.findViewById(com.pelvinex.R.id.title)
        val descriptionTextView: TextView =
            view.findViewById(com.dunkinbrands.otgo.R.id.description)
        // The title is upper-cased at run time, and the description reuses the same settings
        // message shown in the empty expiry layout.
        titleTextView.text = getString(com.dunkinbrands.otgo.R.string.rewards_pointers).uppercase()
        descriptionTextView.text =
            DunkinSettingsManager.getInstance().pointsHistoryRewardsPointersSectMessage
        return view
    }

    private fun getPointsHistoryData() {
        // The reload flag is read at call time, so whoever sets it just before calling decides the
        // argument passed.
        mViewModel.fetchPoints(this, DataReloadManager.instance.isReloadPointsHistory)
    }

    private fun onPointsDetailsReceived(history: List<PointsHistoryResponse>) {
        binding?.apply {
            footerText.visibility = View.GONE
            baseBinding.swipeRefreshLayout.let { swipeRefreshLayout ->
                swipeRefreshLayout.isRefreshing = false
            }
            // An empty result leaves the reload flag unchanged, so the next fetch is still made
            // with the same flag.
            if (history.isEmpty()) {
                emptyText.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
                emptyText.text = getString(com.dunkinbrands.otgo.R.string.noPointHistory)
            } else {
                emptyText.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
                DataReloadManager.instance.isReloadPointsHistory =
                    false
                // Sorted in place with the comparator. The list is typed as a read-only List, but
                // Collections.sort changes its order anyway.
                Collections.sort(history, PointsHistoryComparator())
                // The layout manager and adapter are created once, on the first non-empty result.
                // Later results only replace the adapter's data.
                if (recyclerView.adapter == null) {
                    recyclerView.layoutManager = LinearLayoutManager(this@PointsHistoryActivity)
                    recyclerView.adapter = PointsHistoryAdapter(
                        this@PointsHistoryActivity,
                        mViewModel
                    )
                }
                (recyclerView.adapter as PointsHistoryAdapter).setHistory(history)
                // Scroll back to the top once the new list has been laid out
                Handler(Looper.getMainLooper()).postDelayed({
                    baseBinding.scrollView.scrollTo(0, 0)
                }, 100)
            }
        }
    }

    private fun showErrorMessage(response: ErrorResponse?) {
        // A null response has a null type, so it falls to the generic banner.
        when (response?.type) {
            // For a revoked or expired token, no banner is shown. A SessionExpiredEvent is posted
            // on the bus instead.
            ErrorType.TOKEN_REVOKED, ErrorType.TOKEN_EXPIRED -> {
                if (LogConfig.isLoggingEnabled()) {
                    LogInstrumentation.e(
                        "PointsHistoryActivity",
                        "====================TOKEN_REVOKED(showErrorMessage)==================="
                    )
                }
                bus?.onTransact(SessionExpiredEvent())
            }

            ErrorType.API_ERROR -> {
                // Only the first entry of errors is used. Its message falls back to the generic
                // loyalty text when null, and its code may stay null.
                val errorMessage = response?.errors?.get(0)?.message
                    ?: getString(com.dunkinbrands.otgo.R.string.errorLoyaltyGeneric)
                val errorCode = response?.errors?.get(0)?.code
                showErrorBannerForApiMessage(
                    errorMessage,
                    errorCode,
                    topBarText
                )
            }

            else -> {
                // Every other error type gets the generic text, tagged with the fixed code
                // POINTS_HISTORY_API_ERROR.
                showErrorBannerForGeneric(
                    getString(com.dunkinbrands.otgo.R.string.errorLoyaltyGeneric),
                    "POINTS_HISTORY_API_ERROR",
                    topBarText
                )
            }
        }
    }

    override fun inflate(parent: ViewGroup?) {
        // attachToParent is true, so the inflated layout is added straight into the parent passed
        // to inflate.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            com.dunkinbrands.otgo.R.layout.activity_points_history,
            parent,
            true
        )
    }

    override fun getBottomBarLeftText(): String? = null
    override fun canShowBottomCheckout() = false
    override fun getBottomBarLeftImage(): Int = com.dunkinbrands.otgo.R.drawable.brown_lines
    override fun getBottomBarRightText(): String? = null
    override fun getBottomBarRightImage(): Int = 0
    override fun getTopBarBackground(): Int = com.dunkinbrands.otgo.R.drawable.header_background
    override fun getTopBarExpandedText(): String? = null
    override fun getTopBarTabs(): List<common.TopBarTab>? = null
    override fun getTopBarExpandedBackground(): Int = 0
    /**
     * The top-bar right image is a close icon, so tapping it finishes the activity.
     */
    override fun onTopBarRightClick() {
        finish()
    }

    override fun getTopBarRightImage(): Drawable? = ContextCompat.getDrawable(this, com.dunkinbrands.otgo.R.drawable.ic_close_large_gray)
    override fun getTopBarText(): String = getString(com.dunkinbrands.otgo.R.string.points_history)
    override fun isBotBarVisible(): Boolean = false
    override fun onBottomBarLeftClicked() {
        // Toggles the settings panel: it opens when closed and closes when open.
        showSettings(!isSettingsOpen())
    }

    override fun onBottomBarRightClicked() {
    }

    override fun isTopBarVisible(): Boolean = true

    private fun navigationConvertPointsAnalyticsEvent() {
        AnalyticsManager.getInstance(applicationContext)
            .trackConvertPointsTapped(AnalyticsManager.Source.POINTS_HISTORY)
    }

    private fun displayRewardsDrawerDialog() {
        val loyaltyData = DunkinSettingsManager.getInstance().userLoyaltyData
        val availablePoints = LoyaltyManager.getInstance().availablePoints()
        // pointsBalance from the stored loyalty data wins whenever it is present. Only when that
        // is null is LoyaltyManager's figure used, clamped at zero. For example, null data with
        // availablePoints -5 passes 0, while a pointsBalance of 120 passes 120.
        val currentPoints =
            loyaltyData?.pointsBalance() ?: availablePoints.coerceAtLeast(0)
        val dialog =
            RewardsDrawerDialogFragment.newInstance(currentPoints, false)
        // Registering this activity means onRewardRedeemedSuccessfully runs after a redemption
        // made in the drawer.
        dialog.setRedeemListener(this)
        dialog.show(supportFragmentManager, "REWARDS_DRAWER")
    }

    override fun onStart() {
        super.onStart()
        // Pull-to-refresh is enabled from onStart, and onResume enables it again. onPause, onStop,
        // onDestroy and onBackPressed each disable it.
        baseBinding.swipeRefreshLayout.isEnabled = true
    }

    override fun onPause() {
        super.onPause()
        baseBinding.swipeRefreshLayout.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        baseBinding.swipeRefreshLayout.isEnabled = true
        // Every resume shows the progress dialog and fetches again. The observers hide the dialog
        // on success or on error.
        showProgressDialog(topBarText)
        getPointsHistoryData()
    }

    override fun onStop() {
        super.onStop()
        baseBinding.swipeRefreshLayout.isEnabled = false
        // The tooltip is dismissed when the activity stops, so it does not stay attached to a
        // window that is no longer visible.
        popupWindow?.dismiss()
        popupWindow = null
    }

    override fun onDestroy() {
        super.onDestroy()
        baseBinding.swipeRefreshLayout.isEnabled = false
        bus?.asBinder(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        baseBinding.swipeRefreshLayout.isEnabled = false
    }

    @BusSubscribe
    fun onOrderHistoryRetrievedEvent(event: OrderHistoryRetrievedEvent) {
        // New order history triggers a fresh points fetch, passing the current reload flag.
        showProgressDialog(topBarText)
        getPointsHistoryData()
    }

    @BusSubscribe
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent?) {
        showDataLoadingDialog()
    }

    @BusSubscribe
    override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent?) {
        hideDataLoadingDialog()
    }

    @BusSubscribe
    override fun onMaintenanceModeEvent(event: MaintenanceModeEvent?) {
        showMaintenanceModeDialog(event)
    }

    @BusSubscribe
    override fun onForcedUpgradeEvent(event: ForcedUpgradeEvent?) {
        showForcedUpgradeDialog()
    }

    @BusSubscribe
    override fun onNewVersionAvailableEvent(event: NewVersionAvailableEvent?) {
        showNewVersionAvailableDialog()
    }

    @BusSubscribe
    override fun onClearStatusPopupsEvent(event: ClearStatusPopupsEvent?) {
        clearStatusPopups()
    }

    @BusSubscribe
    override fun onActiveOrderRetrievedEvent(event: ActiveOrderRetrievedEvent?) {
        showOrderBanner()
    }

    @BusSubscribe
    fun onUserDataRetrievedEvent(event: UserDataRetrievedEvent?) {
        updateHamburgerMenu()
    }

    /**
     * After a redemption, this resets the progress fragment, refreshes loyalty data and redraws
     * the expiry card. It then forces a history reload, tells other screens through
     * LoyaltyRefreshEvent, and finally shows the conversion popup with this activity as its
     * listener.
     */
    override fun onRewardRedeemedSuccessfully(pointConversionModel: PointConversionModel, isRedeemed: Boolean) {
        RewardProgressFragment.updateProgress(null)
        refreshLoyalty(false)
        initExpirePointsUI()
        DataReloadManager.instance.isReloadPointsHistory =
            true
        getPointsHistoryData()
        bus?.onTransact(LoyaltyRefreshEvent())
        PointsConversionPopUp.newInstance(pointConversionModel, true).let { pop ->
            pop.setListener(this)
            pop.show(supportFragmentManager, "PointsConversionPopUp")
        }
    }

    /**
     * Dismissing the popup redraws the card and posts another refresh event, but does not refetch
     * the history.
     */
    override fun onPointConversionPopUpDismissed() {
        initExpirePointsUI()
        RewardProgressFragment.updateProgress(null)
        bus?.onTransact(LoyaltyRefreshEvent())
    }
}
