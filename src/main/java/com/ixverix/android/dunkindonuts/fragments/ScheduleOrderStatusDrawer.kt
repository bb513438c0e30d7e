/*
 * Shows a bottom-sheet drawer that tracks a scheduled pickup order and lets the user act on it:
 * open its receipt, review it, reschedule it or switch it to ASAP. When the view is created, the
 * first cached schedule is loaded into the view model. The code then either enqueues a WorkManager
 * job delayed until the schedule's locking time, or starts polling at once with runnables posted
 * on a main-looper handler that refetch status and order. View-model events drive the UI: status
 * events restyle the progress timeline, bottom-sheet events hide or collapse the drawer, action
 * events route the button tap, and retry events start a store-lookup, slot-fetch, picker and
 * update chain. State is shared through the OrderManager schedule list, its last known schedule
 * order id, and the SavedScheduleData singleton.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.activities.HomeActivity
import com.ixverix.android.dunkindonuts.activities.ScheduledReceiptActivity
import com.ixverix.android.dunkindonuts.dialogs.GenericDialog
import com.ixverix.android.dunkindonuts.dialogs.SchedulePickerDialogFragment
import com.ixverix.android.dunkindonuts.worker.ScheduleStatusWorker
import com.ixverix.android.sdk.cart.order.Schedule
import com.ixverix.android.sdk.cart.order.SlotData
import com.dunkinbrands.otgo.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.time.Duration
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import common.AnalyticsTracker
import common.ApiException
import common.ApiResult
import core.AppUtils
import o.CheckoutViewModel
import common.DisplayUtils
import common.ErrorContent
import common.LoyaltyManager
import common.OrderHelper
import o.OrderManager
import common.OrderUtils
import common.PopupMessageInfoBinding
import common.SavedScheduleData
import common.ScheduleOrderStatusDrawerBinding
import common.ScheduleOrderStatusViewModel
import common.ScheduleStatus.Status as ScheduleStatus
import common.ScheduleWorkUtils
import common.SessionExpiredEvent
import common.SessionExpiredException
import common.SingleEvent
import common.UserSession

/**
 * Must be attached to a HomeActivity. onAttach fills the context and activity fields before
 * onCreate runs init and registers the observers, and the posted poll runnables are dropped in
 * onDestroyView.
 */
class ScheduleOrderStatusDrawer : DunkinFragment() {

    /**
     * Fragment-scoped view model that holds the current schedule, the UI events and the LiveData
     * for each API call; it is not shared with the activity.
     */
    internal val viewModel by viewModels<ScheduleOrderStatusViewModel>()
    /**
     * Only used to turn the saved slots into the SlotData handed to the schedule picker.
     */
    private val checkoutViewModel by viewModels<CheckoutViewModel>()

    /**
     * Set in onCreateView and nulled in onDestroyView. Observers are tied to the fragment
     * lifecycle, not the view's, so they can fire while this is null; most accesses go through
     * safe calls for that reason.
     */
    private var binding: ScheduleOrderStatusDrawerBinding? = null
    /**
     * Assigned in onAttach; reading it before attach throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: DunkinActivity
    /**
     * Created in init, so it stays null until onCreate; calls on it are safe-called.
     */
    private var orderHelper: OrderHelper? = null
    /**
     * Updated by the picker's day-selected callback.
     */
    private var selectedDay = ""
    /**
     * Shadows the Fragment context property with the Context captured in onAttach.
     */
    private lateinit var context: Context
    /**
     * One popup reused for every store-busy event; its isShowing check keeps a second alert from
     * opening on top of the first.
     */
    internal var storeBusyPopup = PopupWindow()

    /**
     * Every polling runnable is posted here, so removeCallbacksAndMessages(null) in onDestroyView
     * stops the whole polling loop at once.
     */
    private val pollHandler = android.os.Handler(Looper.getMainLooper())

    /**
     * Maps a schedule status string to timeline styling. OPEN greys both lines, LOCKED and SUCCESS
     * colour the third line and pulse the indicator, and FULFILLED colours every line, stops the
     * pulse and clears the stored schedule data.
     */
    private val activityStateObserver = Observer<SingleEvent<String>> {
        val action: String? = it.getContentIfNotHandled()
        // Loaded on each event, even when the event was already handled and nothing is styled.
        val pulseAnim: Animation = AnimationUtils.loadAnimation(context, R.anim.pulsing_anim)

        when {
            // A handled event, a blank status or any status not listed below leaves the timeline
            // unchanged.
            action.isNullOrEmpty() -> {}
            action.contentEquals(ScheduleStatus.OPEN.getStatus()) -> {
                binding?.lineThird?.setBackgroundColor(context.getColor(R.color.disable_colour))
                binding?.lineSecond?.setBackgroundColor(context.getColor(R.color.disable_colour))
                binding?.txtYouBeenMoved?.setTypeface(binding?.txtYouBeenMoved?.typeface, Typeface.NORMAL)
                binding?.txtStatus?.setTypeface(binding?.txtStatus?.typeface, Typeface.NORMAL)
            }

            action.contentEquals(ScheduleStatus.LOCKED.getStatus()) -> {
                binding?.imgIndicator?.startAnimation(pulseAnim)
                binding?.lineThird?.setBackgroundColor(context.getColor(R.color.tertiary))
                binding?.lineSecond?.setBackgroundColor(context.getColor(R.color.disable_colour))
            }

            action.contentEquals(ScheduleStatus.SUCCESS.getStatus()) -> {
                binding?.imgIndicator?.startAnimation(pulseAnim)
                binding?.lineThird?.setBackgroundColor(context.getColor(R.color.tertiary))
                binding?.lineSecond?.setBackgroundColor(context.getColor(R.color.disable_colour))
                // setTextAppearance applies the style's typeface, so the bold weight on the
                // received label is set afterwards to override it.
                binding?.txtOrderReceived?.setTextAppearance(
                    context,
                    R.style.DWidget_Txt_PxBold_14_HeaderBlack
                )
                binding?.txtYouBeenMoved?.setTextAppearance(
                    context,
                    R.style.DWidget_Txt_PxBold_14_HeaderBlack
                )
                binding?.txtStatus?.setTextAppearance(
                    context,
                    R.style.DWidget_Txt_PxRegular_14_HeaderBlack
                )
                binding?.txtOrderReceived?.setTypeface(
                    binding?.txtOrderReceived?.typeface,
                    Typeface.BOLD
                )
            }

            action.contentEquals(ScheduleStatus.FULFILLED.getStatus()) -> {
                binding?.txtOrderReceived?.setTextAppearance(
                    context,
                    R.style.DWidget_Txt_PxBold_14_HeaderBlack
                )
                binding?.txtYouBeenMoved?.setTextAppearance(
                    context,
                    R.style.DWidget_Txt_PxBold_14_HeaderBlack
                )
                binding?.txtStatus?.setTextAppearance(
                    context,
                    R.style.DWidget_Txt_PxBold_14_HeaderBlack
                )
                binding?.txtOrderReceived?.setTypeface(
                    binding?.txtOrderReceived?.typeface,
                    Typeface.BOLD
                )
                binding?.txtYouBeenMoved?.setTypeface(
                    binding?.txtYouBeenMoved?.typeface,
                    Typeface.BOLD
                )
                binding?.txtStatus?.setTypeface(
                    binding?.txtStatus?.typeface,
                    Typeface.BOLD
                )
                // Both connecting lines turn the tertiary colour, marking every step complete.
                setAllLineOrange()
                binding?.imgIndicator?.clearAnimation()

                // The id is checked before it is cleared two lines below; swapping the order would
                // stop the schedule list from ever being refetched here.
                if (!OrderManager.getInstance().getLastKnownScheduleOrderId().isNullOrEmpty()) {
                    onScheduleOrderFulfilled(true, true)
                }
                OrderManager.getInstance().clearLastKnownScheduleOrderId()
                SavedScheduleData.getInstance().clearSavedData()
                OrderManager.getInstance().setReloadTransactionHistory(true) //Orders History
                LoyaltyManager.getInstance().setReloadPointsHistory(true) //Points History
            }
        }
    }

    /**
     * Any unhandled collapse-error event switches the drawer to its error layout, whether the
     * payload is true or false.
     */
    private val storeBusyObserver = Observer<SingleEvent<Boolean>> {
        it.getContentIfNotHandled()?.let {
            setBottomSheetCollapsedErrorUi()
        }
    }

    /**
     * Each unhandled event hides the drawer when its payload is true and shows it collapsed when
     * false.
     */
    private val bottomSheetObserver: Observer<SingleEvent<Boolean>> = Observer { event ->
        // current observer invoke with screen launch too
        // to restrict that check event has not been handled yet
        event.getContentIfNotHandled()?.let { isVisible ->
            setBottomSheetBehaviorProperty(isVisible)
        }
    }

    /**
     * The event carries the action button's current label, which is compared against string
     * resources. The view label opens the receipt, the review label opens review mode, and any
     * other label goes to the generic order action.
     */
    private val orderStatusObserver = Observer<SingleEvent<String>> {
        val action: String? = it.getContentIfNotHandled()
        if (!action.isNullOrEmpty()) {
            when {
                // Kotlin's toString on a null storeId or orderId gives the text "null", so
                // analytics and the order action still receive a string when no schedule is
                // loaded.
                action.contentEquals(getString(R.string.view_schedule_order)) -> {
                    AnalyticsTracker.getInstance(context).trackScheduleOrderAction(
                        AnalyticsTracker.Screen.ORDER_STATUS_DRAWER.screenName, viewModel.getSchedule()?.storeId.toString()
                    )
                    startScheduledReceipt()
                }
                // setBottomSheetCollapsedErrorUi sets this label on the button, so a tap after a
                // store-busy collapse comes here.
                action.contentEquals(getString(R.string.header_review_order)) -> {
                    orderHelper?.setReviewMode(true)
                    // With no loaded schedule the review is skipped, but the analytics and
                    // preference calls below still run.
                    viewModel.getSchedule()?.also {
                        orderHelper?.reviewScheduledOrder(
                            activity,
                            it,
                            AnalyticsTracker.Screen.ORDER_STATUS_DRAWER.screenName
                        )
                    }
                    AnalyticsTracker.getInstance(context).trackReviewOrder(
                        getString(R.string.header_review_order), viewModel.getSchedule()?.storeId.toString()
                    )
                    OrderManager.getInstance().failedScheduleOrderIdInPreference()
                }
                else -> {
                    AnalyticsTracker.getInstance(context).trackScheduleOrderAction(
                        AnalyticsTracker.Screen.ORDER_STATUS_DRAWER.screenName, viewModel.getSchedule()?.storeId.toString()
                    )
                    orderHelper?.handleOrderAction(
                        activity, viewModel.getSchedule()?.orderId.toString(), viewModel.getOrderActionExtra()
                    )
                }
            }
        }
    }

    /**
     * True starts the store lookup that ends in the schedule picker or in deleting the schedule;
     * false is ignored.
     */
    private val retryObserver: Observer<SingleEvent<Boolean>> = Observer { event ->
        event.getContentIfNotHandled()?.let { isRetry ->
            if (isRetry)
                retrieveStoresById()
        }
    }

    /**
     * The cast throws ClassCastException for any host other than HomeActivity. Assigning both
     * fields here, before onCreate, lets init build the OrderHelper with the activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
        activity = context as HomeActivity
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops pending polls so they do not refetch for a drawer that no longer has a view.
        pollHandler.removeCallbacksAndMessages(null)
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call made in init during onCreate, so the fragment stays on the
        // bus across view recreation.
        bus.unregister(this)
    }

    /**
     * Injects dependencies, joins the bus and builds the OrderHelper. The ASAP-reschedule flag is
     * copied to the view model only when a saved store and its settings exist; otherwise the view
     * model keeps its own value.
     */
    private fun init() {
        DunkinApplication.getInstance().dunkinInjector.inject(this)
        bus.register(this)
        orderHelper = OrderHelper(activity, null, bus)
        SavedScheduleData.getInstance().getSavedStore()?.getStoreSettings()?.isAsapRescheduleEnabled()?.let {
            viewModel.setAsapRescheduleEnabled(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init runs before initObserver, and both use the fragment lifecycle, so they run once per
        // fragment instance rather than once per view.
        init()
        initObserver()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The same view model is bound to the root and to the loader include, and the lifecycle
        // owner lets their binding expressions follow its LiveData.
        binding = ScheduleOrderStatusDrawerBinding.inflate(inflater).apply {
            setViewModel(this@ScheduleOrderStatusDrawer.viewModel)
            includeLoader?.apply {
                setViewModel(this@ScheduleOrderStatusDrawer.viewModel)
            }
            lifecycleOwner = this@ScheduleOrderStatusDrawer
        }
        // The drawer always opens collapsed and visible; hiding it only happens through a later
        // bottom-sheet event or a completed delete.
        setBottomSheetBehaviorProperty(false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * True makes the sheet hideable with peek height 0, hides it and asks HomeActivity to show its
     * order button. False keeps it non-hideable and collapsed at the peek height, so dragging
     * cannot dismiss it.
     */
    fun setBottomSheetBehaviorProperty(isVisible: Boolean) {
        binding?.bottomSheet?.let {
            val sheetBehavior = BottomSheetBehavior.from(it)
            sheetBehavior.isHideable = isVisible
            if (isVisible) {
                OrderManager.getInstance()
                    .failedScheduleOrderIdInPreference()
                sheetBehavior.setPeekHeight(0)
                sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
                binding?.topShadow?.visibility = View.GONE
                (context as HomeActivity).showOrderFABUponCompletingScheduleOrder()
            } else {
                binding?.topShadow?.visibility = View.VISIBLE
                // peekHeightDp is converted to pixels for the current display before being
                // applied.
                sheetBehavior.setPeekHeight(DisplayUtils.dpToPx(context, peekHeightDp))
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                val bottomSheetBehaviourCallback = object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                }
                sheetBehavior.addBottomSheetCallback(bottomSheetBehaviourCallback)
            }
        }
    }

    /**
     * Collapsed drawer height in dp.
     */
    internal val peekHeightDp = 198

    companion object {}

    /**
     * Posts the busy message and relabels the button so the next tap takes the review branch. The
     * timeline rows and the loader are hidden, leaving only the message and the button.
     */
    private fun setBottomSheetCollapsedErrorUi() {
        viewModel.getStatusMessage().postValue(getString(R.string.collapse_drawer_error))
        viewModel.setActionButtonText(getString(R.string.header_review_order))
        binding?.apply {
            lineFirst.visibility = View.GONE
            txtOrderReceived.visibility = View.GONE
            txtYouBeenMoved.visibility = View.GONE
            txtStatus.visibility = View.GONE
            includeLoader.loaderContainer.visibility = View.GONE
        }
    }

    /**
     * The first entry of the schedule list is treated as the current order. With an empty list the
     * view model keeps whatever schedule it already had, and a null schedule makes
     * checkScheduleStatus do nothing.
     */
    private fun initView() {
        if (OrderManager.getInstance().getScheduleList().isNotEmpty()) {
            viewModel.updateSchedule(context, OrderManager.getInstance().getScheduleList()[0] as Schedule)
        }
        checkScheduleStatus()
    }

    /**
     * Any pending lock-time job is cancelled first. ExistingWorkPolicy.KEEP then only keeps
     * unfinished work, so a fresh job is always enqueued with a delay recomputed from the current
     * locking time.
     */
    private fun checkScheduleStatus() {
        if (ScheduleWorkUtils.isWorkScheduled(context, "ScheduleOrderWork")) {
            WorkManager.getInstance(context)
                .cancelAllWorkByTag("ScheduleOrderWork")
        }
        // Without a locking time, neither the delayed job nor polling is started.
        viewModel.getSchedule()?.lockingTime?.let {
            val currentZoneID = ZoneId.systemDefault()
            // The offset timestamp is parsed and moved to the device zone. For example, a lock at
            // 10:30 with the device at 10:00 gives a diff of 1,800,000 ms. A locking time already
            // in the past gives a diff of 0 or less, and polling starts immediately. A malformed
            // string throws DateTimeParseException here.
            val d1 = OffsetDateTime.parse(it).atZoneSameInstant(currentZoneID)
            val now = ZonedDateTime.now()
            val diff: Long = Duration.between(now, d1).toMillis()
            if (diff > 0) {
                val workManager = WorkManager.getInstance(context)
                val scheduleOrderRequest =
                    OneTimeWorkRequest.Builder(ScheduleStatusWorker::class.java)
                        .setInitialDelay(diff, TimeUnit.MILLISECONDS)
                        .addTag("ScheduleOrderWork")
                        .build()
                workManager.enqueueUniqueWork("ScheduleOrderWork", ExistingWorkPolicy.KEEP, scheduleOrderRequest)
                // Observed on the view lifecycle, so if the view is gone when the job succeeds,
                // this observer does not start polling.
                workManager.getWorkInfoByIdLiveData(scheduleOrderRequest.id).observe(viewLifecycleOwner) {
                    if (it != null) {
                        if (it.state == WorkInfo.State.SUCCEEDED)
                            callScheduleApiPeriodically()
                    }
                }
            } else {
                callScheduleApiPeriodically()
            }
        }
    }

    /**
     * Fetches status and order once, then hands over to the self-rescheduling poll loop.
     */
    private fun callScheduleApiPeriodically() {
        retrieveOrderScheduleStatus()
        retrieveOrderByOrderId()
        callStatusApiPeriodically()
    }

    /**
     * Fetches status by the first schedule's order id, or the latest schedule status when the list
     * is empty. The observer is removed on the first Success or Error, so polls repeated every
     * minute do not keep piling up active observers.
     */
    private fun retrieveOrderScheduleStatus() {
        val data = if (OrderManager.getInstance().getScheduleList() != null && OrderManager.getInstance()
                .getScheduleList().isNotEmpty()            ) {
            viewModel.fetchScheduleStatus((OrderManager.getInstance().getScheduleList()[0] as Schedule).orderId.toString())
        } else {
            viewModel.fetchLatestScheduleStatus()
        }

        data.observe(this) {
            if (it == null) return@observe
            when (it) {
                is ApiResult.Loading -> {
                }
                is ApiResult.Success<*> -> {
                    data.removeObservers(this)
                    // After a successful fetch, the first schedule is re-read from OrderManager
                    // and pushed into the view model, which refreshes the bound UI.
                    if (OrderManager.getInstance().getScheduleList() != null && OrderManager.getInstance()
                            .getScheduleList().isNotEmpty()                    ) {
                        viewModel.updateSchedule(
                            context,
                            OrderManager.getInstance()
                                .getScheduleList()[0] as Schedule
                        )
                    }
                }
                is ApiResult.Error -> {
                    data.removeObservers(this)
                }
            }
        }
    }

    /**
     * Runs only while a last known schedule order id is stored, so clearing that id ends the loop
     * at the next call. The status is read once here and captured by the runnables, so each
     * decision uses the value from before that round's refetch. The branches are tried in order,
     * and if none match, no further poll is posted.
     */
    private fun callStatusApiPeriodically() {
        if (!OrderManager.getInstance().getLastKnownScheduleOrderId()
                .isNullOrEmpty()        ) {
            val status: String? =
                if (OrderManager.getInstance() != null && OrderManager.getInstance().getScheduleList() != null && OrderManager.getInstance()
                        .getScheduleList().isNotEmpty()                ) {
                    (OrderManager.getInstance().getScheduleList()[0] as Schedule).mScheduleStatus
                } else null
            when {
                // When shouldPollStatus is true, polling repeats every 60,000 ms. It stops only
                // after a round whose captured status was FAILED; for example, a FAILED status
                // gets one more fetch a minute later and then no further polls.
                ScheduleWorkUtils.shouldPollStatus() -> {
                    pollHandler.postDelayed({ //Refetch the schedules
                        retrieveOrderScheduleStatus()
                        retrieveOrderByOrderId()
                        if (status.isNullOrEmpty() || !status.equals(
                                ScheduleStatus.FAILED.getStatus(),ignoreCase = true
                            )
                        ) {
                            callStatusApiPeriodically()
                        }
                    }, 1 * 60 * 1000L)
                }
                // A successful schedule is unregistered and its saved data cleared after 600,000
                // ms (10 minutes), and the drawer is then hidden through the bottom-sheet event.
                viewModel.isScheduleOrderActive() && status == ScheduleStatus.SUCCESS.getStatus() -> {
                    pollHandler.postDelayed({
                        OrderManager.getInstance()
                            .clearLastKnownScheduleOrderId() //Un Register Schedule Orders
                        SavedScheduleData.getInstance().clearSavedData()
                        viewModel.getBottomSheetEvent()
                            .postValue(SingleEvent(true))
                    }, 10 * 60 * 1000L)
                }

                // Any other active status that is not LOCKED gets one refetch a minute later after
                // unregistering the id, with no further poll posted.
                viewModel.isScheduleOrderActive() && status != ScheduleStatus.LOCKED.getStatus() -> {
                    pollHandler.postDelayed({ //Refetch the schedules
                        OrderManager.getInstance().clearLastKnownScheduleOrderId() //Un Register Schedule Orders
                        SavedScheduleData.getInstance().clearSavedData()
                        retrieveOrderScheduleStatus()
                        retrieveOrderByOrderId()
                    }, 1 * 60 * 1000L)
                }
                // A locked order keeps the drawer shown collapsed and repeats the refetch every
                // minute for as long as the status stays LOCKED.
                viewModel.isScheduleOrderActive() && status == ScheduleStatus.LOCKED.getStatus() -> {
                    pollHandler.postDelayed({
                        viewModel.getBottomSheetEvent()
                            .postValue(SingleEvent(false))
                        retrieveOrderScheduleStatus()
                        retrieveOrderByOrderId()
                        callStatusApiPeriodically()
                    }, 1 * 60 * 1000L)
                }
            }
        }
    }

    /**
     * All observers use the fragment as owner, so they survive view recreation and are removed
     * only when the fragment is destroyed.
     */
    private fun initObserver() {
        viewModel.getActionEvent().observe(this, orderStatusObserver)
        viewModel.getRetryEvent().observe(this, retryObserver)
        viewModel.getBottomSheetEvent().observe(this, bottomSheetObserver)
        viewModel.getCollapseErrorEvent().observe(this, storeBusyObserver)
        viewModel.getScheduleStatusEvent().observe(this, activityStateObserver)
        // Every store-busy event anchors the alert to the loader's busy-info icon.
        viewModel.getStoreBusyEvent().observe(this) {
            showStoreBusyMessageAlert(binding?.includeLoader?.imgStoreBusyInfo!!)
        }
    }

    /**
     * Used when the order is fulfilled, so both connecting lines show the completed colour.
     */
    private fun setAllLineOrange() {
        binding?.lineThird?.setBackgroundColor(context.getColor(R.color.tertiary))
        binding?.lineSecond?.setBackgroundColor(context.getColor(R.color.tertiary))
    }

    /**
     * Builds the picker from the saved slots, dropping any entry that is not SlotData and falling
     * back to an empty SlotData. It passes the schedule's current preset and time, with the
     * order's maximum estimated time or 0. A confirmed label either applies the new pickup
     * directly or, for "ASAP" when rescheduling is enabled, waits for the confirmation dialog.
     */
    private fun showSchedulePicker() {
        //get slots
        val data = checkoutViewModel.getSlotData(SavedScheduleData.getInstance().getSavedSlots().filterIsInstance<SlotData>())

        val slotsData = if (data != null) {
            data
        }else {
            SlotData()
        }

        val pickupPreset = viewModel.getSchedule()?.pickupPreset ?: ""
        val pickupTime = viewModel.getSchedule()?.pickupTime ?: ""
        val order = OrderManager.getInstance().getScheduleOrder()
        val estimatedTime = order?.estimatedTime?.max ?: 0
        val fragment = SchedulePickerDialogFragment.newInstance(slotsData, pickupPreset, pickupTime, AnalyticsTracker.Screen.HOME_SCREEN.toString(), maxTime = estimatedTime)
        fragment.setOnDaySelected {
            setSelectedDay(it)
        }
        fragment.setOnLabelConfirmed {
            //if item is ASAP show the conformation dialog before ASAP selection
            if (SavedScheduleData.getInstance().getSavedStore()?.getStoreSettings()?.isAsapRescheduleEnabled() == true  && it.contentEquals(
                    "ASAP")) {
                // Kept in a field because the confirmation dialog's listener runs after this
                // callback has returned.
                pendingAsapDay = it
                showASAPConformationDialog(fragment)
            } else {
                viewModel.updatePickupLabel(context,it)
                updatePickUpDateTime(it)
            }
        }
        fragment.setOnPopupMessage {
            if (!it.isNullOrEmpty()) {
                showPopupMessage(it)
            }
        }
        fragment.show(
            childFragmentManager,
            SchedulePickerDialogFragment.getFragmentTag()
        )
    }

    /**
     * Holds the confirmed ASAP label between the picker callback and the dialog's positive button.
     */
    private var pendingAsapDay = ""
    /**
     * Confirming applies the ASAP label and pickup change. Declining reopens the same picker
     * instance, and closing applies nothing. Both button choices are reported to analytics.
     */
    private fun showASAPConformationDialog(pickerDialog: SchedulePickerDialogFragment) {
        //show the conformation dialog only when the saved store enables it
        if (SavedScheduleData.getInstance().getSavedStore()
                .getStoreSettings().isAsapRescheduleEnabled()
        ) {
            (getActivity() as DunkinActivity).showScheduledOrderASAPPickupChangeConformationAlertDialog(
                null,
                object :
                    GenericDialog.Listeners.ButtonClickListener() {
                    override fun onPositiveButtonClick(view: View) {
                        viewModel.updatePickupLabel(context,pendingAsapDay)
                        updatePickUpDateTime(pendingAsapDay)
                        updateAnalytics(getString(R.string.continue_with_asap))
                    }

                    override fun onNegativeButtonClick(view: View) {
                        updateAnalytics(getString(R.string.change_pickup_time))
                        pickerDialog.show(
                            childFragmentManager,
                            SchedulePickerDialogFragment.getFragmentTag()
                        )
                    }

                    override fun onCloseButtonClick(view: View) {

                    }
                }
            )
        }
    }

    /**
     * Reports the ASAP modal choice against the saved store's venue id.
     */
    private fun updateAnalytics(value: String) {
        val venueId = SavedScheduleData.getInstance().getSavedStore().getVenueId()
        AnalyticsTracker.getInstance(getActivity()).trackEvent(
            AnalyticsTracker.Screen.HOME_SCREEN.toString(), AnalyticsTracker.Screen.ASAP_ORDER_MODAL.toString(), value, null, venueId,
            AnalyticsTracker.Screen.ORDER_TILE.toString()
        )
    }

    private fun setSelectedDay(day: String) {
        selectedDay = day
    }

    /**
     * "ASAP" deletes the schedule and restarts the order. Any other label is sent as the new
     * pickup time for the first schedule's order, and initView then rebuilds the view and
     * reschedules the lock-time job. An empty list goes straight to the generic error banner.
     */
    private fun updatePickUpDateTime(it: String) {
        when {
            it.contentEquals("ASAP") -> {
                retrieveOrderByOrderIdAndStoreIdForASAP()
            }
            OrderManager.getInstance().getScheduleList() != null && OrderManager.getInstance()
                .getScheduleList().isNotEmpty()        -> {
                val scheduleOrderByOrderIdRequest = buildPickupTime(it)
                val orderId = (OrderManager.getInstance().getScheduleList()[0] as Schedule).orderId
                (OrderManager.getInstance().getScheduleList()[0] as Schedule).storeId
                val data = viewModel.updatePickupTime(
                    scheduleOrderByOrderIdRequest,
                    orderId
                )

                // Observers are removed on the first terminal result, and the progress dialog
                // shown on Loading is hidden on both outcomes.
                data.observe(this) {
                    when (it) {
                        is ApiResult.Loading -> {
                            showProgressDialog()
                        }
                        is ApiResult.Success<*> -> {
                            data.removeObservers(this)
                            if (OrderManager.getInstance().getScheduleList()
                                    .isNotEmpty()                            ) {
                                initView()
                            }
                            hideProgressDialog()
                        }
                        is ApiResult.Error -> {
                            data.removeObservers(this)
                            hideProgressDialog()
                            displayError(it.getThrowable(), "PICKUP_ORDER_API_ERROR")
                        }
                    }
                }
            }
            else -> displayError(null, "PICKUP_ORDER_API_ERROR")
        }
    }

    /**
     * The fragment does nothing with the fetched order; it only detaches its observer once the
     * call finishes.
     */
    private fun retrieveOrderByOrderId() {

        val data = viewModel.fetchOrderByOrderId()
        data.observe(this) {
            if (it == null) return@observe
            when (it) {
                is ApiResult.Loading -> {
                }
                is ApiResult.Success<*> -> {
                    data.removeObservers(this)
                }
                is ApiResult.Error -> {
                    data.removeObservers(this)
                }
            }
        }
    }

    /**
     * If the cached schedule order already matches the current schedule's order id, the delete
     * runs at once; otherwise the order is fetched first and the delete follows on success. The
     * comparison uses orderId.toString(), so a missing schedule compares as "null".
     */
    private fun retrieveOrderByOrderIdAndStoreIdForASAP() {
        if (OrderManager.getInstance().getScheduleOrder() != null && OrderManager.getInstance()
                .getScheduleOrder().orderId == viewModel.getSchedule()?.orderId.toString()        ) {
            deleteScheduleStatus(ScheduleWorkUtils.DeleteReason.ASAP)
            return
        }

        val data = viewModel.fetchOrderByOrderId()
        data.observe(this) {
            if (it == null) return@observe
            when (it) {
                is ApiResult.Loading -> {
                    showProgressDialog()
                }
                is ApiResult.Success<*> -> {
                    data.removeObservers(this)
                    deleteScheduleStatus(ScheduleWorkUtils.DeleteReason.ASAP)
                }
                is ApiResult.Error -> {
                    data.removeObservers(this)
                    hideProgressDialog()
                    displayError(it.getThrowable(), "ORDER_BY_ORDER_ID_AND_STORE_ID_API_ERROR")
                }
            }
        }
    }

    /**
     * On success, the lock-time job is cancelled, the drawer is hidden and the activity is
     * notified through a fragment result. The ASAP reason then starts a fresh ASAP order and
     * unregisters the schedule, while any other reason restarts the order for this screen. The
     * progress dialog is hidden one second later on a separate handler that onDestroyView does not
     * clear.
     */
    private fun deleteScheduleStatus(eventType: ScheduleWorkUtils.DeleteReason) {
        val deleteOrderRequest = viewModel.deleteSchedule()
        deleteOrderRequest.observe(this) {
            if (it == null) return@observe
            when (it) {
                is ApiResult.Loading -> {
                    showProgressDialog()
                }
                is ApiResult.Success<*> -> {
                    deleteOrderRequest.removeObservers(this)
                    WorkManager.getInstance(context).cancelAllWorkByTag(
                        "ScheduleOrderWork")
                    setBottomSheetBehaviorProperty(true)
                    // Sent through the activity's fragment manager, so any listener registered
                    // there for this key learns that the drawer was removed.
                    getActivity()?.supportFragmentManager?.setFragmentResult(
                        "ScheduleOrderStatusDrawer",
                        bundleOf("ScheduleOrderStatusDrawerRemove" to true)
                    )
                    // Reasons are compared by their string values, not by enum identity.
                    if (eventType.getValue().contentEquals(ScheduleWorkUtils.DeleteReason.ASAP.getValue())) {
                        android.os.Handler(Looper.getMainLooper()).postDelayed({
                            hideProgressDialog()
                        }, 1 * 1000L)
                        OrderManager.getInstance().setActiveOrder(null)
                        OrderManager.getInstance().setAsap(true)
                        orderHelper?.startOrder(
                            OrderManager.getInstance()
                                .getScheduleOrder(), AnalyticsTracker.Screen.ORDER_STATUS_DRAWER.screenName,
                            true
                        )
                        OrderManager.getInstance().clearLastKnownScheduleOrderId() //Un Register Schedule Orders
                        SavedScheduleData.getInstance().clearSavedData()
                    } else {
                        orderHelper?.startOrderForScreen(OrderManager.getInstance().getScheduleOrder(), AnalyticsTracker.Screen.ORDER_STATUS_DRAWER)
                        android.os.Handler(Looper.getMainLooper()).postDelayed({
                            hideProgressDialog()
                        }, 1 * 1000L)
                    }
                }
                is ApiResult.Error -> {
                    deleteOrderRequest.removeObservers(this)
                    hideProgressDialog()
                    displayError(it.getThrowable(), "DELETE_SCHEDULE_ORDER_API_ERROR")
                }
            }
        }
    }

    /**
     * On success, the store is looked up by the schedule order's store id. A found store is saved
     * and set on the order, and it leads to a delete for a closed store or to the slot picker for
     * an open one. The elvis branch only runs when no store is found, since both inner calls
     * return Unit.
     */
    private fun retrieveStoresById() {
        val data = viewModel.fetchStoreById()
        data.observe(this) { result ->
            if (result == null) return@observe
            when (result) {
                is ApiResult.Loading -> {
                    showProgressDialog()
                }
                is ApiResult.Success<*> -> {
                    data.removeObservers(this)
                    OrderUtils.getStoreById(OrderManager.getInstance().getScheduleOrder()?.storeId)?.let {
                        SavedScheduleData.getInstance()
                            .setSavedStore(it)
                        OrderManager.getInstance().getScheduleOrder().setStore(o.StoreUtils.toOrderStore(it))
                        if (AppUtils.isStoreClosed(it)) deleteScheduleStatus(
                            ScheduleWorkUtils.DeleteReason.STORE_CLOSED)
                        else fetchSchedulePicker()
                    } ?: hideProgressDialog()
                }
                is ApiResult.Error -> {
                    data.removeObservers(this)
                    hideProgressDialog()
                    displayError(result.getThrowable(), "STORE_BY_STORE_ID_API_ERROR")
                }
            }
        }
    }

    /**
     * With ASAP rescheduling enabled, the saved slots are cleared first. Slots are refetched only
     * when they are stale and a schedule exists; otherwise the picker opens on whatever slots are
     * saved.
     */
    private fun fetchSchedulePicker() {
        if (SavedScheduleData.getInstance().getSavedStore()?.getStoreSettings()?.isAsapRescheduleEnabled() == true) {
            SavedScheduleData.getInstance().getSavedSlots().clear()
        }
        if (SavedScheduleData.getInstance().isAvailableSlotsStale() && OrderManager.getInstance().getScheduleList()
                .isNotEmpty()) {
            //get slots
            val data =
                fetchScheduleSlots((OrderManager.getInstance().getScheduleList()[0] as Schedule).storeId.toString())
            data.observe(this) {
                when (it) {
                    is ApiResult.Loading -> {
                        showProgressDialog()
                    }
                    is ApiResult.Success<*> -> {
                        data.removeObservers(this)
                        hideProgressDialog()

                        showSchedulePicker()
                    }
                    is ApiResult.Error -> {
                        data.removeObservers(this)
                        hideProgressDialog()
                        displayError(it.getThrowable(), "SCHEDULE_SLOTS_API_ERROR")
                    }
                }
            }
        } else {
            hideProgressDialog()
            showSchedulePicker()
        }
    }

    /**
     * A session-expired error posts SessionExpiredEvent. An ApiException that carries a message
     * shows it with its error code, and every other case, including a null throwable, shows the
     * generic banner tagged with apiName.
     */
    private fun displayError(throwable: Throwable?, apiName: String) {
        throwable?.let {
            when (it) {
                is SessionExpiredException -> {
                    if (AppUtils.isLoggingEnabled()) {
                        Log.e(
                            "ScheduleOrderStatusDrawerFragment",
                            "====================displayError==================="
                        )
                    }
                    bus?.post(SessionExpiredEvent())
                }
                is ApiException -> {
                    val errorContent: ErrorContent? = it.getErrorContent()?.let { it }
                    if (!errorContent?.getErrorMessage().isNullOrEmpty()) {
                        showErrorBannerForAPI(
                            errorContent!!.getErrorMessage(),
                            errorContent.getErrorCode(),
                            AnalyticsTracker.Screen.ORDER_STATUS_DRAWER.screenName
                        )
                    } else {
                        showErrorBannerForGeneric(
                            context.getString(R.string.errorGeneric),
                            apiName, AnalyticsTracker.Screen.ORDER_STATUS_DRAWER.screenName
                        )
                    }
                }
                else -> {
                    showErrorBannerForGeneric(
                        context.getString(R.string.errorGeneric),
                        apiName, AnalyticsTracker.Screen.ORDER_STATUS_DRAWER.screenName
                    )
                }
            }
        } ?: run {
            showErrorBannerForGeneric(
                context.getString(R.string.errorGeneric),
                apiName,
                AnalyticsTracker.Screen.ORDER_STATUS_DRAWER.screenName
            )
        }
    }

    /**
     * Guests get no receipt. The flags bring an existing receipt activity to the front instead of
     * stacking a second one, and the schedule id extra may be null.
     */
    private fun startScheduledReceipt() {
        if (!UserSession.getInstance().isGuest()) {
            val intent = Intent(context, ScheduledReceiptActivity::class.java).apply {
                addFlags(
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                )
                putExtra(
                    "ScheduleId",
                    viewModel.getSchedule()?.mScheduleId
                )
            }
            startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request codes 20 and 35 are passed on to the OrderHelper; all others stop at the
        // superclass.
        if (requestCode == 20 || requestCode == 35)
            orderHelper?.onActivityResult(requestCode, resultCode, AnalyticsTracker.Screen.ORDER_STATUS_DRAWER.screenName)
    }

    /**
     * this method use to show store busy message alert
     *
     * @param anchor an anchor on which store busy message dialog will show
     */
    private fun showStoreBusyMessageAlert(anchor: View) {
        // No alert is shown when the fragment is detached, the host activity's settings are open,
        // an alert is already up or the fragment is not visible.
        if (getActivity() == null) return
        if ((getActivity() as DunkinActivity).isSettingsOpen()) return
        if (storeBusyPopup.isShowing) return
        if (!isVisible) return
        val popupMessageInfoBinding =
            PopupMessageInfoBinding.inflate(layoutInflater)
        val storeBusyPopupView: View = popupMessageInfoBinding.root
        storeBusyPopup.contentView = storeBusyPopupView
        storeBusyPopup.height = ViewGroup.LayoutParams.WRAP_CONTENT
        storeBusyPopup.width = DisplayUtils.dpToPx(context,285)
        // Neither outside taps nor back focus dismiss it, so the close button is the only way to
        // remove the alert.
        storeBusyPopup.isOutsideTouchable = false
        storeBusyPopup.isFocusable = false
        storeBusyPopup.isTouchable = true

        // The offsets move the popup 230 dp left and 6 dp up from the anchor's lower-left corner.
        storeBusyPopup.showAsDropDown(
            anchor, DisplayUtils.dpToPx(anchor.context,-230), DisplayUtils.dpToPx(anchor.context, -6)
        )
        // Set after showing; the popup displays this same view, so the text still appears.
        popupMessageInfoBinding.txtMessage.text = anchor.context.getString(R.string.schedule_msg_for_busy_store)
        popupMessageInfoBinding.btnClose.setOnClickListener {
            if (storeBusyPopup.isShowing) storeBusyPopup.dismiss()
        }
    }

}

/**
 * A scheduled order was handed over: the schedule list (and, when asked, the order history) is
 * fetched again so the home screen drops the finished order.
 */
private fun onScheduleOrderFulfilled(refreshSchedules: Boolean, refreshHistory: Boolean) {
    // The FULFILLED branch calls this with both flags true, and the caller then sets the history
    // reload flag again itself.
    if (refreshSchedules) OrderManager.getInstance().retrieveScheduleStatus(null)
    if (refreshHistory) OrderManager.getInstance().setReloadTransactionHistory(true)
}

/** The new pickup time sent for a rescheduled order: the label the picker confirmed. */
private fun buildPickupTime(label: String): String = label

/**
 * The schedule slots of the selected store, saved for the picker; answered as a LiveData that
 * goes Loading, then Success or Error.
 */
private fun fetchScheduleSlots(storeId: String): androidx.lifecycle.MutableLiveData<ApiResult<Any?>> {
    // Starts in Loading so the first observer delivery shows the progress dialog before the slots
    // arrive.
    val live = androidx.lifecycle.MutableLiveData<ApiResult<Any?>>(ApiResult.Loading)
    o.StoreManager.getInstance().fetchAvailableSlots(object : common.ResultCallback<Any?> {
        override fun complete(code: Int, result: Any?) {
            // The saved slots are replaced wholesale, or emptied when StoreManager has none,
            // before Success is posted, so showSchedulePicker reads the new list.
            val saved = SavedScheduleData.getInstance().getSavedSlots()
            saved.clear()
            saved.addAll(o.StoreManager.getInstance().availableSlots ?: emptyList<SlotData>())
            // postValue is used because the callback may run off the main thread; the fragment
            // ignores the code and result it carries.
            live.postValue(ApiResult.Success(code, result))
        }

        override fun error(error: Throwable) {
            // Delivered as Error so fetchSchedulePicker hides progress and shows the slot error
            // banner.
            live.postValue(ApiResult.Error(error))
        }
    })
    return live
}
