/*
 * Shows and edits the checkout pickup time. It reads start-up flags from its arguments, binds a
 * layout to the activity-scoped CheckoutViewModel, and switches its notice, error, pickup-info,
 * estimate and schedule sections according to whether the store is closed or busy, the order
 * subtotal, guest status and feature flags. When the view is created it clears the cached slots,
 * then either fetches pickup slots or applies the view model's current pickup time. Fetched slots
 * either open the schedule picker or become a TimeSlotRequest loaded into the view model on an IO
 * coroutine. Picker choices and pending view-model values all pass through setSelectPickupTime,
 * and the string "ASAP" stands for "no scheduled time" throughout.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.dialogs.GenericDialog
import com.ixverix.android.dunkindonuts.dialogs.SchedulePickerDialogFragment
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.sdk.cart.order.EstimatedTime
import com.ixverix.android.sdk.cart.order.SlotData
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import common.AnalyticsManager
import common.ApiException
import common.ApiResult
import o.CheckoutViewModel
import common.DebugUtils
import com.ixverix.android.dunkindonuts.data.DunkinOrder
import common.Event
import common.ExceptionLogger
import o.FeatureFlags
import core.FragmentPickUpTimeBinding
import core.LargeOrderPopupListener
import core.OrderAmountUtils
import o.OrderManager
import core.PickupTimeFormatter
import common.SessionExpiredEvent
import common.SessionExpiredException
import o.StoreManager
import o.StoreUtils
import core.TimeSlotRequest
import common.UserSessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class PickUpTimeFragment : DunkinFragment() {
    /**
     * Set to null in onDestroyView, so every view access goes through safe calls and does nothing
     * once the view is gone.
     */
    private var binding: FragmentPickUpTimeBinding? = null
    /**
     * Comes from the arguments or from updateUI; when true, a busy store does not trigger a slot
     * fetch.
     */
    private var isAsap = false
    /**
     * When true, slots are fetched even for a store that is not busy, and they are restored with
     * restoreTimeSlots instead of loadTimeSlots.
     */
    private var isMakeChanges = false
    /**
     * Written only by setLargeAmountOrderLayout and read by setBusyStoreLayout and
     * showScheduleUpTo; it keeps its old value when there is no active order.
     */
    private var isLargeOrder = false
    /**
     * Assigned in onAttach; reading it before the fragment is attached throws.
     */
    private lateinit var attachedContext: Context
    private var largeOrderPopupListener: LargeOrderPopupListener? = null
    /**
     * Set only in setUiForDMAStores; while true, showLargeOrderLayout and showAsapPickUp hide the
     * pickup info layout.
     */
    private var isStoreInDMA = false

    /**
     * Shared with the host activity, so events posted elsewhere on checkout (open picker, reset to
     * ASAP) reach this fragment.
     */
    private val viewModel: CheckoutViewModel by activityViewModels()

    /**
     * Day key handed to PickupTimeFormatter.forDay, to the picker and to savePickupTime; an empty
     * string when no day is known.
     */
    private var scheduledDay = ""
    /**
     * Last non-ASAP time applied; cleared to an empty string when the pickup time goes back to
     * ASAP.
     */
    private var scheduledTime: String = ""
    /**
     * Scheduled time from the arguments or from updateUI; the make-changes flow writes it back
     * into OrderManager before restoring slots.
     */
    private var initialScheduledTime: String = ""

    /**
     * Because of the Event wrapper, each reset is handled once. It switches to ASAP only when the
     * event carries true and the ASAP-reset flag is enabled.
     */
    private val asapObserver = Observer<Event<Boolean>> {
        it.getContentIfNotHandled()?.let { resetASAPPickUp ->
            if (resetASAPPickUp && FeatureFlags.isAsapResetEnabled()) {
                updatePickUpDateTime("ASAP")
                showAsapPickUp(getPickUpTimeCopyText())
            }
        }
    }

    /**
     * The Boolean payload is ignored; any unhandled event re-runs the button and layout logic.
     */
    private val visibilityObserver = Observer<Event<Boolean>> {
        it.getContentIfNotHandled()?.let {
            setPickUpTimeChangeButtonVisibility()
        }
    }

    /**
     * Reacts only to true on refreshPickupButton. It passes "store not closed" as
     * isStoreClosedMessageVisible, so for an open store the error layout is hidden before the
     * schedule layout is shown.
     */
    private val storeOpenObserver = Observer<Boolean> { isStoreOpen ->
        isStoreOpen?.let {
            if (it) {
                setPickUpTimeChangeButtonVisibility(!StoreUtils.isStoreClosed(StoreManager.getInstance().getSelectedStore()))
            }
        }
    }

    /**
     * On a true resetToAsap value, it copies the selected day first, then resets to ASAP and tells
     * listeners that the pickup time changed.
     */
    private val availableObserver = Observer<Boolean> { isAvailable ->
        isAvailable?.let {
            if (it) {
                scheduledDay = viewModel.selectedDay().value ?: ""
                updatePickUpDateTime("ASAP")
                viewModel.pickupTimeUpdated().postValue(true)
            }
        }
    }

    /**
     * Fetches slots with changePickupTime set to true, so the picker opens once the fetch
     * succeeds.
     */
    private val slotApiObserver = Observer<Event<Boolean>> {
        it.getContentIfNotHandled()?.let {
            if (it) {
                callPickupSlotApi(true)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    /**
     * A missing boolean key reads as false. The time under "isScheduledTime" replaces the default
     * only when the key is present and non-null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            isAsap = bundle.getBoolean("isAsap")
        }

        arguments?.let { bundle ->
            isMakeChanges = bundle.getBoolean("isMakeChanges")
        }
        arguments?.let { bundle ->
            bundle.getString("isScheduledTime")?.let { time ->
                initialScheduledTime = time
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent container; onCreateView returns the root, or null if binding
        // is somehow null.
        binding = FragmentPickUpTimeBinding.inflate(inflater)
        binding?.setViewModel(viewModel)
        // Lets binding expressions that read view-model LiveData refresh while this fragment is
        // active.
        binding?.setLifecycleOwner(this)
        return binding?.root
    }

    /**
     * Order matters. setLargeAmountOrderLayout sets isLargeOrder, which setBusyStoreLayout reads.
     * Observers must be registered before callSlotApiIfStoreBusy posts pickupTimeUpdated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setLargeAmountOrderLayout()
        initObserver()
        setPickUpTimeChangeButtonVisibility()
        setStoreCurrentlyClosedText()
        callSlotApiIfStoreBusy()
    }

    /**
     * For a busy store that is open, the notice replaces the pickup info and error layouts. Its
     * text is the prepare disclaimer for large orders and the busy-store scheduling message
     * otherwise.
     */
    private fun setBusyStoreLayout() {
        binding?.let { viewBinding ->
            val storeResult = StoreManager.getInstance().getSelectedStore()
            // Nullable, so a missing selected store compares unequal to true and counts as not
            // busy.
            val isBusy = storeResult?.isStoreBusyIndicatorEnabled()

            if (isBusy == true && !StoreUtils.isStoreClosed(StoreManager.getInstance().getSelectedStore())) {
                viewBinding.noticeLayout.visibility = View.VISIBLE
                viewBinding.pickupInfoLayout.visibility = View.GONE
                viewBinding.errorLayout.visibility = View.GONE
                viewBinding.noticeMessage.run {
                    if (isLargeOrder) {
                        text = getString(com.dunkinbrands.otgo.R.string.orderPrepareDisclaimer)
                    } else {
                        text = getString(com.dunkinbrands.otgo.R.string.schedule_msg_for_busy_store)
                    }
                }
                viewBinding.calendarIcon.setImageResource(com.dunkinbrands.otgo.R.drawable.ic_icons_warning_calendar)
            } else {
                viewBinding.noticeLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Treats a null pickup time as ASAP. For a DMA store, the ready-time text is filled from the
     * estimate, and the estimate layout shows only for ASAP, replacing pickup info. Other stores
     * get either the busy-or-slower copy (ASAP) or the advance-schedule text, and the estimate is
     * hidden.
     */
    fun setUiForDMAStores(store: EstimatedTime?) {
        val estimatedTimeModel = viewModel.pickupTime().value ?: "ASAP"
        isStoreInDMA = (store != null && store.storeInDMA)

        if (store != null && isStoreInDMA) {
            binding?.typicallyReadyText?.run {
                // Fills the format string's two placeholders in order, so min 5 and max 10 become
                // the first and second values.
                text = String.format(
                    getString(com.dunkinbrands.otgo.R.string.typically_ready_in_minutes),
                    store.min,
                    store.max
                )
            }

            if (estimatedTimeModel.contentEquals("ASAP")) {
                setEstimateTimeLayout(View.VISIBLE)
                binding?.pickupInfoLayout?.setVisibility(View.GONE)
            } else {
                setEstimateTimeLayout(View.GONE)
            }
        } else {
            //for non DMA stores
            if (!StoreUtils.isStoreClosed(StoreManager.getInstance().getSelectedStore())) {
                if (estimatedTimeModel.contentEquals("ASAP")) {
                    val pickUpTimeText = getPickUpTimeCopyText()
                    binding?.pickupInfoLayout?.setVisibility(View.VISIBLE)
                    binding?.pickupInfoText?.run {
                        text = pickUpTimeText
                        contentDescription = pickUpTimeText
                    }
                } else {
                    binding?.pickupInfoLayout?.setVisibility(View.VISIBLE)
                    binding?.pickupInfoText?.text = attachedContext.getString(com.dunkinbrands.otgo.R.string.schedule_advance_text)
                }
            } else {
                binding?.pickupInfoLayout?.setVisibility(View.GONE)
            }
            setEstimateTimeLayout(View.GONE)
        }
    }
    /**
     * A closed store overrides the requested visibility, so the estimate never shows while the
     * store is closed.
     */
    private fun setEstimateTimeLayout(visibility: Int) {
        binding?.estimateTimeLayout?.let {
            if (StoreUtils.isStoreClosed(StoreManager.getInstance().getSelectedStore())) {
                it.setVisibility(View.GONE)
            } else {
                it.setVisibility(visibility)
            }
        }
    }

    /**
     * Compares the active order's subtotal with the dollar threshold in settings; a missing
     * subtotal counts as 0.0. With no active order nothing changes. The listener is told the
     * result in both branches.
     */
    fun setLargeAmountOrderLayout() {
        if (OrderManager.getInstance().activeOrder != null) {
            if (OrderAmountUtils.isLargeOrder(
                    DunkinSettingsManager.settings.largeOrderPrepTimeAlertInDollars,
                    (OrderManager.getInstance().activeOrder as DunkinOrder?)?.subtotal
                        ?: 0.0
                )
            ) {
                isLargeOrder = true
                binding?.calendarIcon?.setImageResource(com.dunkinbrands.otgo.R.drawable.ic_icons_warning_calendar)
                showLargeOrderLayout(true)
                largeOrderPopupListener?.onLargeOrderChanged(true)
            } else {
                isLargeOrder = false
                binding?.calendarIcon?.setImageResource(com.dunkinbrands.otgo.R.drawable.ic_calendar)
                showLargeOrderLayout(false)
                // Only the small-order branch re-evaluates the busy notice, so it cannot overwrite
                // the large-order disclaimer shown above.
                setBusyStoreLayout()
                largeOrderPopupListener?.onLargeOrderChanged(false)
            }
        }
    }

    /**
     * The large-order notice shows only when the store is open. Otherwise the notice is hidden,
     * pickup info is restored unless the store is DMA or closed, and the closed-store error is
     * re-evaluated.
     */
    private fun showLargeOrderLayout(visible: Boolean) {
        binding?.let { viewBinding ->
            if (visible && !StoreUtils.isStoreClosed(StoreManager.getInstance().getSelectedStore())) {
                viewBinding.noticeLayout.visibility = View.VISIBLE
                viewBinding.noticeMessage.text =
                    getString(com.dunkinbrands.otgo.R.string.orderPrepareDisclaimer)
                viewBinding.pickupInfoLayout.visibility = View.GONE
                viewBinding.errorLayout.visibility = View.GONE
            } else {
                viewBinding.noticeLayout.visibility = View.GONE
                if (isStoreInDMA || StoreUtils.isStoreClosed(StoreManager.getInstance().getSelectedStore())) {
                    viewBinding.pickupInfoLayout.visibility = View.GONE
                } else {
                    viewBinding.pickupInfoLayout.visibility = View.VISIBLE
                }
                // With the notice gone, setErrorMessage can show the closed-store error, since it
                // skips the error while a notice is visible.
                setStoreCurrentlyClosedText()
            }
        }
    }

    /**
     * Any non-ASAP time must be an ISO date-time with offset. It is stored raw in the view model
     * and OrderManager before parsing, so a bad string is still saved there; the parse exception
     * is then logged and the remaining UI updates are skipped. The ASAP branch clears the schedule
     * and rebuilds the info layouts.
     */
    private fun updatePickUpDateTime(time: String) {
        try {
            if (!time.contentEquals("ASAP")) {
                scheduledTime = time
                // Direct LiveData assignment is synchronous and must run on the main thread,
                // unlike the postValue calls below.
                viewModel.pickupTime().value = time
                OrderManager.getInstance().scheduledTime = time
                val idZone: ZoneId = ZoneId.systemDefault() // get device time zone
                // Converted to the device zone; this converted value is what pickupZonedDateTime
                // observers receive.
                val parseDate = OffsetDateTime.parse(time).atZoneSameInstant(idZone)
                // Parsed again with its original offset kept; this drives both the displayed text
                // and the ISO string sent to setPickupDateTime.
                val apiSchedulePickUpDate = ZonedDateTime.parse(time)
                val pickupTime =
                    apiSchedulePickUpDate.toOffsetDateTime()
                        .format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
                viewModel.setPickupDateTime(pickupTime)
                val showPickUpTime = apiSchedulePickUpDate.format(
                    PickupTimeFormatter.forDay(
                        scheduledDay
                    )
                )
                // Posted asynchronously, so observers see the value after this method returns.
                viewModel.pickupZonedDateTime().postValue(parseDate)
                binding?.let { binding ->
                    binding.pickupTimeValue.setText(showPickUpTime)
                    binding.pickupTimeLabel.text = getText(com.dunkinbrands.otgo.R.string.est_pick_up_text)
                    // This brace-less if controls the next statement. Pickup info is hidden only
                    // when scheduleAvailable holds a value and the store is closed.
                    if(viewModel.scheduleAvailable().value != null)
                    if (StoreUtils.isStoreClosed(StoreManager.getInstance().getSelectedStore())) {
                        binding.pickupInfoLayout.visibility = View.GONE
                    }
                }
                setEstimateTimeLayout(View.GONE)
                // The day from OrderManager is re-posted only when one is stored there.
                if (OrderManager.getInstance().scheduledDay.isNotEmpty()) {
                    viewModel.selectedDay().postValue(OrderManager.getInstance().scheduledDay)
                }
            } else {
                // Clears the scheduled time in the view model and, through the context, its saved
                // copy.
                scheduledTime = ""
                binding?.run {
                    pickupTimeValue.setText(time)
                    pickupTimeLabel.text = getText(com.dunkinbrands.otgo.R.string.pick_up_time)
                    this@PickUpTimeFragment.viewModel.pickupTime().value = time
                    this@PickUpTimeFragment.viewModel.clearScheduledTime(attachedContext)
                    this@PickUpTimeFragment.viewModel.setPickupDateTime("")
                    // Nulling the pending values stops their observers from reapplying an old
                    // schedule, since they ignore null or empty values.
                    this@PickUpTimeFragment.viewModel.pendingSelectedDay().value = null
                    this@PickUpTimeFragment.viewModel.pendingPickupTime().value = null
                    if (isStoreInDMA) {
                        setEstimateTimeLayout(View.VISIBLE)
                        pickupInfoLayout.visibility = View.GONE
                    } else {
                        if (!StoreUtils.isStoreClosed(StoreManager.getInstance().getSelectedStore())) {
                            val pickUpTimeText = getPickUpTimeCopyText()
                            pickupInfoLayout.visibility = View.VISIBLE
                            pickupInfoText.run {
                                text = pickUpTimeText
                                contentDescription = pickUpTimeText
                            }
                        } else {
                            pickupInfoLayout.visibility = View.GONE
                        }
                        setEstimateTimeLayout(View.GONE)
                    }
                }
                // Runs after the info layout is set, so the busy and large-order notices take
                // precedence over it.
                setBusyStoreLayout()
                setLargeAmountOrderLayout()
            }
        } catch (parseException: Exception) {
            ExceptionLogger.log(parseException)
        }
    }

    /**
     * Public re-entry for the host. isMakeChanges and the initial time change only when
     * isMakeChangeError is true. The branching matches callSlotApiIfStoreBusy, except that cached
     * slots are reused unless StoreManager reports them stale, and pickupTimeUpdated is not posted
     * in the fallback.
     */
    fun updateUI(
        asap: Boolean,
        isMakeChanges: Boolean,
        scheduledTime: String,
        isMakeChangeError: Boolean
    ) {
        isAsap = asap
        if (isMakeChangeError) {
            this.isMakeChanges = isMakeChanges
            this.initialScheduledTime = scheduledTime
        }
        setPickUpTimeChangeButtonVisibility()
        setStoreCurrentlyClosedText()
        val storeResult = StoreManager.getInstance().getSelectedStore()
        val isBusy = storeResult?.isStoreBusyIndicatorEnabled()
        if (isBusy == true && !isAsap && FeatureFlags.isScheduleOrderEnabled()) {
            if (StoreManager.getInstance().isAvailableSlotsStale()) {
                callPickupSlotApi(false)
            } else {
                fetchPickupSlotCompleted(false)
            }
        } else if (this.isMakeChanges && storeResult?.isStoreBusyIndicatorEnabled() == false && FeatureFlags.isScheduleOrderEnabled()
        ) {
            if (StoreManager.getInstance().isAvailableSlotsStale()) {
                callPickupSlotApi(false)
            } else {
                fetchPickupSlotCompleted(false)
            }
        } else {
            // Fallback: reapply the view model's current time, treating null as ASAP.
            scheduledDay = viewModel.selectedDay().value ?: ""

            val currentScheduledTime = viewModel.pickupTime().value ?: "ASAP"

            updatePickUpDateTime(currentScheduledTime)
        }
    }

    /**
     * Clear the earlier persisted slots.
     */
    private fun clearSlots() {
        StoreManager.getInstance().getAvailableSlots().clear()
    }

    /**
     * Called once from onViewCreated after clearing slots, so any later slot use starts from a
     * fresh fetch. Busy stores fetch for scheduled orders; make-changes fetches for stores that
     * are not busy. Otherwise the current time is reapplied and pickupTimeUpdated is posted.
     */
    private fun callSlotApiIfStoreBusy() {
        clearSlots()
        val storeResult = StoreManager.getInstance().getSelectedStore()
        val isBusy = storeResult?.isStoreBusyIndicatorEnabled()
        if (isBusy == true && !isAsap && FeatureFlags.isScheduleOrderEnabled()) {
            callPickupSlotApi(false)
        } else if (isMakeChanges && storeResult?.isStoreBusyIndicatorEnabled() == false && FeatureFlags.isScheduleOrderEnabled()
        ) {
            callPickupSlotApi(false)
        } else {
            scheduledDay = viewModel.selectedDay().value ?: ""

            val currentScheduledTime = viewModel.pickupTime().value ?: "ASAP"

            updatePickUpDateTime(currentScheduledTime)
            viewModel.pickupTimeUpdated().postValue(true)
        }
    }

    /**
     * The closed-store message is always shown with the busy flag set, which forces any notice to
     * hide so the error can appear.
     */
    private fun setStoreCurrentlyClosedText() {
        if (StoreUtils.isStoreClosed(StoreManager.getInstance().getSelectedStore())) {
            val storeCurrentlyClosed =
                getString(com.dunkinbrands.otgo.R.string.location_currently_closed)
            setErrorMessage(storeCurrentlyClosed, true)
        } else {
            binding?.errorLayout?.visibility = View.GONE
        }
    }

    /**
     * The error appears only when no notice is visible; isBusyStore hides the notice first so the
     * error wins. Pickup info stays visible when scheduling is available or the store is open.
     */
    private fun setErrorMessage(message: String, isBusyStore: Boolean = false) {
        binding?.let { viewBinding ->

            if (isBusyStore) {
                viewBinding.noticeLayout.setVisibility(View.GONE)
            }
            if (viewBinding.noticeLayout.visibility != View.VISIBLE) {
                viewBinding.errorLayout.visibility = View.VISIBLE
                viewBinding.errorText.run {
                    text = message
                    contentDescription = message
                }
                if (viewModel.scheduleAvailable().value == true || !StoreUtils.isStoreClosed(StoreManager.getInstance().getSelectedStore())) {
                    viewBinding.pickupInfoLayout.setVisibility(View.VISIBLE)
                } else {
                    viewBinding.pickupInfoLayout.setVisibility(View.GONE)
                }
            }
        }
    }

    /**
     * Guests, and users without the schedule-order flag, get only the ASAP copy. Otherwise the
     * schedule layout is shown. Editability is checked with the estimate variant only when the
     * estimated-time flag is on and the estimate's max is above 0, so a max of 0 uses
     * isPickupTimeEditable.
     */
    fun setPickUpTimeChangeButtonVisibility(isStoreClosedMessageVisible: Boolean = false) {

        if (UserSessionManager.getInstance().isGuest()) {
            showAsapPickUp(getString(com.dunkinbrands.otgo.R.string.asap_pick_up_text))
        } else if (FeatureFlags.isScheduleOrderEnabled()) {
            if (isStoreClosedMessageVisible) {
                binding?.errorLayout?.visibility = View.GONE
            }
            showScheduleUpTo()
            val orderResult: DunkinOrder? = OrderManager.getInstance().activeOrder as DunkinOrder?
            val estimatedTime: EstimatedTime? = orderResult?.estimatedTime
            val initiateCheckout: Boolean =
                (FeatureFlags.isEstimatedTimeEnabled() && orderResult != null
                        && estimatedTime != null && estimatedTime.max > 0)

            val enablePickupTime = if (initiateCheckout) {
                viewModel.isPickupTimeEditableWithEstimate()
            } else {
                viewModel.isPickupTimeEditable()
            }

            // When the time is editable while slots and scheduling are available, the "time no
            // longer available" message shows and an invalid-time event is posted.
            if (enablePickupTime) {
                if (viewModel.scheduleAvailable().value == true && StoreManager.getInstance().getAvailableSlots()
                        .isNotEmpty()
                ) {
                    showScheduleUpExpireMessage()
                }
            }
        } else {
            showAsapPickUp(getString(com.dunkinbrands.otgo.R.string.asap_pick_up_text))
        }
    }

    /**
     * The closed state of the store decides whether an open notice is hidden to make room for this
     * message.
     */
    private fun showScheduleUpExpireMessage() {
        val message = getString(com.dunkinbrands.otgo.R.string.time_no_longer_available)
        setErrorMessage(message, StoreUtils.isStoreClosed(StoreManager.getInstance().getSelectedStore()))
        viewModel.pickupTimeValidEvent().postValue(Event(false))
    }

    fun setLargeOrderPopupListener(listener: LargeOrderPopupListener) {
        largeOrderPopupListener = listener
    }

    /**
     * A false scheduleAvailable shows the closed-store text first. The pickup-info styling and
     * text change only when a non-ASAP time is set. For large orders, pickupInfoText keeps its
     * previous text.
     */
    private fun showScheduleUpTo() {
        (viewModel.scheduleAvailable().value as? Boolean)?.let {
            if (!it) {
                setStoreCurrentlyClosedText()
            }
        }
        binding?.run {
            scheduleLayout.visibility = View.VISIBLE
            val currentScheduledTime = this@PickUpTimeFragment.viewModel.pickupTime().value ?: "ASAP"
            if (!currentScheduledTime.contentEquals("ASAP")) {
                pickupNoteLayout.visibility = View.GONE
                pickupInfoText.run {
                    setTextColor(
                        ContextCompat.getColor(
                            attachedContext,
                            com.dunkinbrands.otgo.R.color.charcoal_grey
                        )
                    )
                    typeface = Typeface.createFromAsset(
                        attachedContext.resources.assets,
                        "fonts/ProximaNovaRegular.otf"
                    )

                    // Starts as the advance-schedule text; the busy and large-order notices are
                    // refreshed before it is applied.
                    var text = getString(com.dunkinbrands.otgo.R.string.schedule_advance_text)
                    val currentScheduledTime = this@PickUpTimeFragment.viewModel.pickupTime().value
                    if (currentScheduledTime != null && currentScheduledTime.contentEquals("ASAP") && StoreManager.getInstance()
                            .getSelectedStore()?.isStoreBusyIndicatorEnabled() == false
                    ) {
                        text = getPickUpTimeCopyText()
                    } else {
                        setBusyStoreLayout()
                        setLargeAmountOrderLayout()
                    }
                    if (!isLargeOrder) {
                        this.text = text
                        contentDescription = text
                    }
                }

                // Same visibility rule as in setErrorMessage: visible when scheduling is available
                // or the store is open.
                if (this@PickUpTimeFragment.viewModel.scheduleAvailable().value == true || !StoreUtils.isStoreClosed(StoreManager.getInstance().getSelectedStore())) {
                    pickupInfoLayout.setVisibility(View.VISIBLE)
                } else {
                    pickupInfoLayout.setVisibility(View.GONE)
                }
            }
        }
    }

    /**
     * Hides the schedule layout. DMA or closed stores hide pickup info as well; otherwise the
     * given text is shown, unless the current time is ASAP, in which case the busy-or-slower copy
     * replaces it.
     */
    private fun showAsapPickUp(asapText: String) {
        binding?.run {
            var contentText = asapText
            scheduleLayout.visibility = View.GONE
            if (isStoreInDMA || StoreUtils.isStoreClosed(StoreManager.getInstance().getSelectedStore())) {
                pickupInfoLayout.visibility = View.GONE
            } else {
                pickupInfoLayout.visibility = View.VISIBLE
                pickupNoteLayout.visibility = View.GONE
                val currentScheduledTime = this@PickUpTimeFragment.viewModel.pickupTime().value
                if (currentScheduledTime != null && currentScheduledTime.contentEquals("ASAP")) {
                    contentText = getPickUpTimeCopyText()
                }
                pickupInfoText.run {
                    text = contentText
                    contentDescription = contentText
                }
            }
        }
    }

    /**
     * A null selected store compares unequal to true and gets the slower-preparation message.
     */
    private fun getPickUpTimeCopyText(): String = if (StoreManager.getInstance()
            .getSelectedStore()?.isStoreBusyIndicatorEnabled() == true
    ) {
        getString(com.dunkinbrands.otgo.R.string.location_busier_text_message)
    } else {
        getString(com.dunkinbrands.otgo.R.string.may_take_longer_text_message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone, and callers rely on binding being null from here on.
        binding = null
    }

    /**
     * Turns the cached slots into SlotData, using an empty SlotData when the conversion returns
     * null. Busy stores pass the current day and time, two true flags and the estimate's max (0
     * without an estimate). Other stores pass only named arguments and keep the remaining
     * defaults.
     */
    private fun showSchedulePicker() {
        val daySlotsArray = viewModel.toSlotData(StoreManager.getInstance().getAvailableSlots()) ?: SlotData()
        val picker = if (StoreManager.getInstance().getSelectedStore()?.isStoreBusyIndicatorEnabled() == true) {
            SchedulePickerDialogFragment.newInstance(
                daySlotsArray, scheduledDay, scheduledTime,
                AnalyticsManager.AnalyticsValue.CHECKOUT.toString(), true, true,
                (OrderManager.getInstance().activeOrder as DunkinOrder?)?.estimatedTime?.max ?: 0
            )
        } else {
            SchedulePickerDialogFragment.newInstance(
                daySlotsArray,
                screenName = AnalyticsManager.AnalyticsValue.CHECKOUT.toString(),
                checkout = true,
                maxTime = (OrderManager.getInstance().activeOrder as DunkinOrder?)?.estimatedTime?.max ?: 0
            )
        }
        // Each slot selection updates the day immediately, before any label is confirmed.
        picker.setOnSlotSelected {
            viewModel.onScheduleDayChanged()
            setSelectedDay(it)
        }

        // On a busy store, confirming ASAP asks for confirmation first. Any other label, including
        // ASAP on a store that is not busy, marks the order as not ASAP and applies the label.
        picker.setOnLabelConfirmed {
            if (StoreManager.getInstance().getSelectedStore()?.isStoreBusyIndicatorEnabled() == true
                && it.contentEquals("ASAP")
            ) {
                showASAPConformationDialog(picker)
            } else {
                OrderManager.getInstance().isAsap = false
                setSelectPickupTime(it)
                bottomCTAEnableStatusUpdate()
            }
        }

        // Null or empty picker errors are dropped silently.
        picker.setOnError { message ->
            if (!message.isNullOrEmpty()) {
                showPopupMessage(message)
            }
        }
        // childFragmentManager throws when the fragment is not attached, so the picker is shown
        // only while added.
        if (isAdded) {
            picker.show(childFragmentManager, SchedulePickerDialogFragment.TAG)
        }
    }

    /**
     * The bottom button state is recomputed from canPlaceOrder only while that button is active.
     */
    private fun bottomCTAEnableStatusUpdate() {
        if (viewModel.isBottomCtaActive()) {
            viewModel.bottomCtaEnabled().value = Event(viewModel.canPlaceOrder())
        }
    }

    /**
     * Null or empty input becomes "ASAP". The order of steps is: record the user change, update UI
     * and view model, save with scheduledDay, then post change events. The analytics result goes
     * to "CheckoutFragment" once, and the flag is then cleared.
     */
    private fun setSelectPickupTime(time: String?) {
        val finalSelectedTime = if (time.isNullOrEmpty()) "ASAP" else time
        OrderManager.getInstance().setUserChangedPickupTime(finalSelectedTime)
        updatePickUpDateTime(finalSelectedTime)
        viewModel.savePickupTime(attachedContext, scheduledDay, finalSelectedTime)
        viewModel.pickupTimeChangedEvent().postValue(Event(true))
        viewModel.refreshPickupButton().postValue(true)
        viewModel.pickupTimeUpdated().postValue(true)
        if (viewModel.shouldSendAnalyticsEvent()) {
            activity?.supportFragmentManager?.setFragmentResult(
                "CheckoutFragment",
                bundleOf("AnalyticsEvent" to true)
            )
            viewModel.setSendAnalyticsEvent(false)
        }
    }

    /**
     * Requires the host activity to be a DunkinActivity. Positive applies ASAP; negative reopens
     * the same picker instance; close keeps the current time.
     */
    private fun showASAPConformationDialog(picker: SchedulePickerDialogFragment) {
        (activity as DunkinActivity).showScheduledOrderASAPPickupChangeConformationAlertDialog(
            null,
            object : GenericDialog.Callbacks.ButtonClickListener {
                override fun onPositiveButtonClick(v: View) {
                    OrderManager.getInstance().isAsap = true
                    setSelectPickupTime("ASAP")
                    updateAnalytics(getString(com.dunkinbrands.otgo.R.string.continue_with_asap))
                    bottomCTAEnableStatusUpdate()
                }

                override fun onNegativeButtonClick(v: View) {
                    updateAnalytics(getString(com.dunkinbrands.otgo.R.string.change_pickup_time))
                    picker.show(childFragmentManager, SchedulePickerDialogFragment.TAG)
                }

                override fun onCloseButtonClick(v: View) {
                    // nop
                }
            })
    }

    /**
     * context can be null after detach; the store id is null when no store is selected.
     */
    private fun updateAnalytics(value: String) {
        val uniqueId = StoreManager.getInstance().getSelectedStore()?.getStoreId()
        AnalyticsManager.getInstance(context).trackEvent(
            AnalyticsManager.AnalyticsValue.CHECKOUT.toString(),
            AnalyticsManager.AnalyticsValue.ASAP_ORDER_MODAL.toString(),
            value,
            null,
            uniqueId,
            AnalyticsManager.AnalyticsValue.ORDER_TILE.toString()
        )
    }


    /**
     * @param day: schedule selected day to be saved in live data
     */
    private fun setSelectedDay(day: String) {
        // The day is written to three places: the local field, the view model and OrderManager.
        scheduledDay = day
        viewModel.selectedDay().postValue(day)
        OrderManager.getInstance().scheduledDay = day
    }

    /**
     * Tied to viewLifecycleOwner, so these observers are removed with the view. Pending day and
     * time values apply only when non-empty.
     */
    private fun initObserver() {
        viewModel.openSchedulePickerEvent().observe(viewLifecycleOwner, slotApiObserver)
        viewModel.refreshPickupButton().observe(viewLifecycleOwner, storeOpenObserver)
        viewModel.resetAsapEvent().observe(viewLifecycleOwner, asapObserver)
        viewModel.refreshVisibilityEvent().observe(viewLifecycleOwner, visibilityObserver)
        viewModel.pendingSelectedDay().observe(viewLifecycleOwner, Observer<String?> {
            if (!it.isNullOrEmpty()) {
                setSelectedDay(it)
            }
        })
        viewModel.pendingPickupTime().observe(viewLifecycleOwner, Observer<String?> {
            if (!it.isNullOrEmpty()) {
                setSelectPickupTime(it)
            }
        })
        viewModel.resetToAsap().observe(viewLifecycleOwner, availableObserver)
    }

    /**
     * @param changePickupTime true to show the schedule picker once the slots are fetched.
     */
    private fun callPickupSlotApi(changePickupTime: Boolean) {
        // Does nothing without a selected store. The fragment itself owns the observer, which is
        // removed on Success or Error so the first final result is the only one handled. In
        // non-picker mode a failure falls back to ASAP before the error is shown.
        StoreManager.getInstance().getSelectedStore()?.let {
            val storeId: String = it.getStoreId()
            val fetchSlots =
                viewModel.fetchPickupSlots(storeId)

            fetchSlots.observe(this, Observer<ApiResult<Any?>> { result ->
                when (result) {
                    is ApiResult.Loading -> {
                        showProgressDialog()
                    }

                    is ApiResult.Success<*> -> {
                        fetchSlots.removeObservers(this)
                        hideProgressDialog()
                        fetchPickupSlotCompleted(changePickupTime)
                    }

                    is ApiResult.Error -> {
                        fetchSlots.removeObservers(this)
                        hideProgressDialog()
                        if (!changePickupTime) {
                            setSelectPickupTime("ASAP")
                        }
                        displayError(result.error)
                    }
                }
            })
        }
    }

    /**
     * With true, the picker opens. Otherwise a TimeSlotRequest is built from the slots, the
     * estimate's max (null without an order or estimate), and the interval and skip count from
     * settings. Make-changes restores the slots after setting OrderManager's time; the normal path
     * loads them.
     */
    private fun fetchPickupSlotCompleted(changePickupTime: Boolean) {
        if (changePickupTime) {
            showSchedulePicker()
        } else {
            if (isMakeChanges) {
                OrderManager.getInstance().scheduledTime = initialScheduledTime
                // lifecycleScope cancels this work when the fragment is destroyed; the slot
                // conversion runs off the main thread.
                lifecycleScope.launch(Dispatchers.IO) {
                    viewModel.toSlotData(StoreManager.getInstance()
                        .getAvailableSlots())?.let {
                        val orderResult: DunkinOrder? =
                            OrderManager.getInstance().activeOrder as DunkinOrder?
                        val estimatedTime: EstimatedTime? = orderResult?.estimatedTime
                        val maxTime: Int? =
                            if (orderResult != null && estimatedTime != null) {
                                estimatedTime.max
                            } else {
                                null
                            }
                        val setInterval = DunkinSettingsManager.settings.scheduleOrderTimeInterval
                        val skipCount =
                            DunkinSettingsManager.settings.firstSlotExceedingMaxTimeSkipCount
                        val timeSlots =
                            TimeSlotRequest(it, maxTime, setInterval, skipCount)
                        viewModel.restoreTimeSlots(timeSlots, 0)
                    }
                }
            } else {
                lifecycleScope.launch(Dispatchers.IO) {
                    viewModel.toSlotData(StoreManager.getInstance()
                        .getAvailableSlots())?.let {
                        val orderResult: DunkinOrder? =
                            OrderManager.getInstance().activeOrder as DunkinOrder?
                        val estimatedTime: EstimatedTime? = orderResult?.estimatedTime
                        val maxTime: Int? =
                            if (orderResult != null && estimatedTime != null) {
                                estimatedTime.max
                            } else {
                                null
                            }
                        val setInterval = DunkinSettingsManager.settings.scheduleOrderTimeInterval
                        val skipCount =
                            DunkinSettingsManager.settings.firstSlotExceedingMaxTimeSkipCount
                        val timeSlots =
                            TimeSlotRequest(it, maxTime, setInterval, skipCount)
                        viewModel.loadTimeSlots(
                            timeSlots,
                            0
                        )
                    }
                }
            }
        }
    }

    /**
     * Session expiry posts SessionExpiredEvent instead of a banner. An ApiException with a
     * non-empty title shows that title and code. Every other case, including a null throwable,
     * shows the generic error with code "SCHEDULE_SLOTS_API_ERROR". The action text depends on
     * guest status.
     */
    private fun displayError(throwable: Throwable?) {
        val actionText = getString(
            if (UserSessionManager.getInstance().isGuest()) com.dunkinbrands.otgo.R.string.orderReview else com.dunkinbrands.otgo.R.string.checkout
        )

        throwable?.let { error ->
            if (error is SessionExpiredException) {
                // The log line is written only when debug logging is enabled.
                if (DebugUtils.isLoggingEnabled()) {
                    LogInstrumentation.e("PickUpTimeFragment","====================displayError===================")
                }
                bus.post(SessionExpiredEvent())
            } else {
                if (error is ApiException) {
                    val errorDetail = error.getErrorDetail()
                    if (errorDetail != null && !errorDetail.title
                            .isNullOrEmpty()
                    ) {
                        val errorTitle = errorDetail.title
                        val errorCode = errorDetail.code
                        showErrorBannerForAPI(errorTitle, errorCode, actionText)
                    } else {
                        showErrorBannerForGeneric(
                            attachedContext.getString(com.dunkinbrands.otgo.R.string.errorGeneric),
                            "SCHEDULE_SLOTS_API_ERROR", actionText
                        )
                    }
                } else {
                    showErrorBannerForGeneric(
                        attachedContext.getString(com.dunkinbrands.otgo.R.string.errorGeneric),
                        "SCHEDULE_SLOTS_API_ERROR", actionText
                    )
                }
            }
        } ?: showErrorBannerForGeneric(
            attachedContext.getString(com.dunkinbrands.otgo.R.string.errorGeneric),
            "SCHEDULE_SLOTS_API_ERROR",
            actionText
        )
    }

    companion object {
        val TAG = PickUpTimeFragment::class.simpleName

        /**
         * The bundle keys must match those read in onCreate; the scheduled time travels under
         * "isScheduledTime".
         */
        fun newInstance(
            asap: Boolean,
            isMakeChanges: Boolean,
            scheduledTime: String
        ): PickUpTimeFragment {
            val bundle = bundleOf()
            bundle.putBoolean("isAsap", asap)
            bundle.putBoolean("isMakeChanges", isMakeChanges)
            bundle.putString("isScheduledTime", scheduledTime)
            val fragment = PickUpTimeFragment()
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
