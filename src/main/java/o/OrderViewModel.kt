/*
 * Drives a status screen for one scheduled order: bindSchedule stores a Schedule and recomputes
 * observable texts, flags, icon ids and address fields from it, with the status string choosing at
 * most one display state and a matching Event. Server calls come back as LiveData that start their
 * request in onActive and report Error or Success, most of them after Loading. Cart and session
 * bookkeeping goes through CartStatusRepository and OrderSession.
 */
package o


import common.OrderSession
import common.CardNumberDisplay

import common.Event

import common.PickupOptions
import util.PaymentConstants
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixverix.android.sdk.cart.order.Order
import com.ixverix.android.sdk.cart.order.Schedule
import com.dunkinbrands.otgo.R
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import common.FeatureConfig
import common.AnalyticsTracker
import common.ApiCallback

public class OrderViewModel : ViewModel() {
    private val repository: CartStatusRepository

    init {
        repository = CartStatusRepository()
    }

    public fun observeCartStatus(): MutableLiveData<Resource<Any?>?>? {
        return repository.observeCartStatus()
    }

    public fun observeLastStatus(): MutableLiveData<Resource<Any?>?>? {
        return repository.observeLastStatus()
    }

    public fun observeStatusFor(orderId: String, enablePolling: Boolean): MutableLiveData<Resource<Any?>?>? {
        return repository.observeStatusFor(orderId, enablePolling)
    }

    /**
     * Marks the session's active order as submitted, clears the retry order, sends two tracking
     * events, then stores the order and its status through OrderRecorder.
     */
    public fun submitActiveOrder(context: Context?, paymentType: String?, cardType: String?) {
        val orderToSubmit = OrderSession.getInstance().getActiveOrder()
        // This is assigned before the tracking and recording calls so that every later call sees
        // the submitted status; the text equals OrderStatus.SUBMITTED.label.
        orderToSubmit.status = "Submitted"
        OrderSession.getInstance().setRetryOrder(null)
        OrderTracker.tracker().trackConfirmPickup(orderToSubmit, null)
        OrderTracker.tracker().trackCheckoutWithCardType(orderToSubmit, cardType)
        OrderRecorder.from(context).recordOrder(orderToSubmit)
        OrderRecorder.from(context).recordOrderStatus(orderToSubmit)
    }

    /**
     * Clears the order state kept in OrderSession and PaymentHolder: retry and active orders, last
     * payment, both remembered order ids, saved order JSON, and the cart time, which is reset to
     * 0.
     */
    public fun clearOrderState(context: Context) {
        OrderSession.getInstance().setRetryOrder(null)
        OrderSession.getInstance().setActiveOrder(null)
        PaymentHolder.getInstance().setLastPayment(null)
        OrderSession.getInstance().clearLastKnownOrderId()
        OrderSession.getInstance().clearLastKnownScheduleOrderId()
        OrderSession.getInstance().cancelActiveOrder(null)
        OrderSession.getInstance().setActiveOrderJson(context, "")
        OrderSession.getInstance().setTimeForShoppingCart(0L, context)
    }

    /**
     * Maps the active order's card type to a brand name and checks, ignoring case, whether it
     * contains the Mastercard label; with no active order, null reaches getCardBrandName.
     */
    public fun isMastercardOrder(): Boolean {
        return StringUtils.containsIgnoreCase(
            CardBrandHelper.getCardBrandName(
                OrderSession.getInstance().getActiveOrder()?.getCardType()
            ), PaymentConstants.CardType.MASTERCARD.getLabel(), true
        )
    }

    public fun isVisaOrder(): Boolean {
        return StringUtils.containsIgnoreCase(
            CardBrandHelper.getCardBrandName(
                OrderSession.getInstance().getActiveOrder()?.getCardType()
            ), PaymentConstants.CardType.VISA.getLabel(), true
        )
    }

    public fun isCreditDebitOrder(): Boolean {
        val order: Order? = OrderSession.getInstance().getActiveOrder()
        // The elvis return makes a missing order or a null payment type answer false before any
        // text comparison.
        val paymentType: String = order?.getPaymentType() ?: return false
        return StringUtils.containsIgnoreCase(
            paymentType,
            PaymentConstants.PaymentType.CREDIT_DEBIT_CARD.getLabel(),
            true
        )
    }

    /**
     * Only bindSchedule assigns this. The display helpers treat null as nothing to show, and the
     * schedule-based requests answer Error(null) without sending anything.
     */
    private var schedule: Schedule? = null

    /**
     * Only showDoneState sets this to true, and this class never sets it back to false.
     */
    private var statusChanged: Boolean = false

    val headline = MutableLiveData<String>()

    val estimatedTotal = MutableLiveData<String>()

    val addressLine = MutableLiveData<String>()

    val fullAddress = MutableLiveData<String>()

    val cityState = MutableLiveData<String>()

    /**
     * Starts false through the init block below; updateAddress can only switch it to true, never
     * back.
     */
    val hasCityState = MutableLiveData<Boolean>()

    val pickupLocationName = MutableLiveData<String>()
    var needsRefresh = false
    val totalLabel = MutableLiveData<String>()

    val actionLabel = MutableLiveData<String>()

    val step1Icon = MutableLiveData<Int>()
    val step2Icon = MutableLiveData<Int>()
    val step3Icon = MutableLiveData<Int>()
    val step4Icon = MutableLiveData<Int>()
    val step1Done = MutableLiveData<Boolean>()
    val step2Done = MutableLiveData<Boolean>()
    val step3Done = MutableLiveData<Boolean>()
    val showActionLabel = MutableLiveData<Boolean>()

    val refreshRequested = MutableLiveData<Boolean>()

    /**
     * updateStatus matches these labels case-sensitively against mScheduleStatus; FULFILLED is
     * never matched and is only posted through statusAction.
     */
    enum class ScheduleStatus(val label: String) {
        SUCCESS("Success"),
        OPEN("Open"),
        NEW("New"),
        LOCKED("Locked"),
        FAILED("Failed"),
        FULFILLED("Fulfilled")
    }

    enum class OrderStatus(val label: String) {
        CREATED("Created"),
        SUBMITTED("Submitted"),
        FULFILLED("Fulfilled"),
        CANCELLED("Cancelled")
    }


    fun markRefreshRequested() {
        refreshRequested.value = true
    }

    /**
     * Kotlin runs property initializers and init blocks from top to bottom, so this block must
     * stay below the hasCityState declaration.
     */
    init {
        hasCityState.value = false
    }

    val timeLabel = MutableLiveData<String>()

    val pickupSummary = MutableLiveData<String>()

    fun getSchedule(): Schedule? = schedule

    /**
     * The field is assigned first because every helper reads it. A pickupTime that OffsetDateTime
     * cannot parse throws in the first helper and leaves the later fields unchanged; a store
     * address is written with setValue, so this must run on the main thread.
     */
    fun bindSchedule(context: Context, schedule: Schedule?) {
        this.schedule = schedule
        pickupSummary()
        updateAddress(context)
        updatePickupLocation()
        updateEstimatedTotal()
        updateStatus()
    }

    val actionEvent = MutableLiveData<Event<String>>()
    /**
     * Carries the label of the state that updateStatus chose: OPEN for open or new, LOCKED,
     * SUCCESS for the working state, or FULFILLED once a successful pickup has passed.
     */
    val statusAction = MutableLiveData<Event<String>>()

    // Chooses the step indicators and texts that match the schedule's current status.
    private fun updateStatus() {
        // A null schedule or status becomes an empty string, which matches no branch, so nothing
        // is posted.
        val statusValue = schedule?.mScheduleStatus ?: ""
        // Only the first matching branch runs. With the cancel-policy flag on, SUCCESS always goes
        // to the working state; with the flag off, a SUCCESS pickup still in the future matches
        // nothing.
        when {
            // Only failedEvent is raised; icons, flags and texts keep their earlier values.
            statusValue.contentEquals(ScheduleStatus.FAILED.label) -> {
                failedEvent.postValue(Event(true))
            }

            // NEW is shown exactly like OPEN and also reports the OPEN label, so statusAction
            // cannot tell the two apart.
            statusValue.contentEquals(ScheduleStatus.OPEN.label)
                    || statusValue.contentEquals(ScheduleStatus.NEW.label) -> {
                showSubmittedState()
                statusAction.postValue(Event(ScheduleStatus.OPEN.label))
            }

            statusValue.contentEquals(ScheduleStatus.LOCKED.label) -> {
                showScheduledState()
                statusAction.postValue(Event(ScheduleStatus.LOCKED.label))
            }

            statusValue.contentEquals(ScheduleStatus.SUCCESS.label) && FeatureConfig.cancelPolicy.isEnabled() -> {
                // showWorkingState then overwrites this state's headline, labels and step 2 and 3
                // flags, so only the step icons and step1Done survive. postValue keeps only the
                // newest pending value.
                showScheduledState()
                showWorkingState()
                statusAction.postValue(Event(ScheduleStatus.SUCCESS.label))
            }

            // Because && short-circuits, isPickupPassed parses the time only for SUCCESS schedules
            // that reach this branch.
            statusValue.contentEquals(ScheduleStatus.SUCCESS.label) && isPickupPassed() -> {
                showDoneState()
                statusAction.postValue(Event(ScheduleStatus.FULFILLED.label))
            }
        }
    }

    /**
     * This is the only state that sets statusChanged, and it leaves step4Icon at whatever an
     * earlier state posted.
     */
    private fun showDoneState() {
        step1Icon.postValue(R.drawable.schedule_order_state_done)
        step2Icon.postValue(R.drawable.schedule_order_state_done)
        step3Icon.postValue(R.drawable.schedule_order_state_done)
        step1Done.postValue(false)
        step2Done.postValue(true)
        step3Done.postValue(true)
        headline.postValue("We’ll see you soon!")
        setActionLabel("view receipt")
        timeLabel.postValue("PICKUP TIME")
        showActionLabel.postValue(false)
        totalLabel.postValue("TOTAL")
        setStatusChanged(true)
    }

    /**
     * Only called right after showScheduledState; it posts no icons, so it relies on that call for
     * the step drawables.
     */
    private fun showWorkingState() {
        step2Done.postValue(true)
        step3Done.postValue(false)
        headline.postValue("We’re working on it…")
        timeLabel.postValue("PICKUP TIME")
        setActionLabel("view receipt")
        showActionLabel.postValue(false)
        totalLabel.postValue("TOTAL")
    }

    private fun setStatusChanged(value: Boolean){
        statusChanged = value
    }

    fun isStatusChangedFlag() = statusChanged

    private fun showScheduledState() {
        step1Icon.postValue(R.drawable.schedule_order_state_done)
        step2Icon.postValue(R.drawable.schedule_order_state_next)
        step3Icon.postValue(R.drawable.schedule_state_in_progress)
        step4Icon.postValue(R.drawable.schedule_order_state_animation)
        step1Done.postValue(true)
        step2Done.postValue(true)
        step3Done.postValue(false)
        // A missing schedule or count becomes 0. For example, 3 gives "3 items scheduled for …",
        // while both 1 and 0 take the singular "item" branch.
        val items = schedule?.itemsCount ?: 0
        val time = formatPickupTime()
        if (time != null) {
            if (items > 1) {
                headline.postValue("$items items scheduled for $time")
            } else {
                headline.postValue("$items item scheduled for $time")
            }
        }
        setActionLabel("view scheduled order")
        showActionLabel.postValue(true)
        timeLabel.postValue("EST. PICKUP TIME")
        totalLabel.postValue("EST. TOTAL")
    }

    /**
     * Unlike showScheduledState, its headline also names the lowercased pickup preset, through
     * updateHeadlineWithTime.
     */
    private fun showSubmittedState() {
        step1Icon.postValue(R.drawable.schedule_order_state_done)
        step2Icon.postValue(R.drawable.schedule_state_in_progress)
        step3Icon.postValue(R.drawable.schedule_state_in_progress)
        step1Done.postValue(false)
        step2Done.postValue(false)
        step3Done.postValue(false)
        updateHeadlineWithTime()
        setActionLabel("view scheduled order")
        showActionLabel.postValue(true)
        timeLabel.postValue("EST. PICKUP TIME")
        totalLabel.postValue("EST. TOTAL")
    }

    /**
     * Posts asynchronously, so actionLabel.value does not show the new label until the main thread
     * delivers it.
     */
    fun setActionLabel(value: String) {
        actionLabel.postValue(value)
    }

    fun publishActionEvent() {
        // Reads the last delivered label, which may lag a pending setActionLabel post; null
        // becomes an empty string. setValue requires the main thread.
        val label = actionLabel.value ?: ""
        actionEvent.value = Event<String>(label)
    }

    fun showOrderActions(context: Context, scheduleOrderType: String) {
        AnalyticsTracker.getInstance(context).showOrderStatus(
            AnalyticsTracker.Section.ORDER_STATUS,
            schedule?.pickupPreset,
            scheduleOrderType
        )
    }

    private fun pickupSummary() {
        val summary = buildPickupSummary()
        // Posts only when a summary exists, so a schedule without a pickup time keeps the earlier
        // summary on screen.
        if (summary != null) {
            pickupSummary.postValue(summary)
        }
    }

    private fun updatePickupLocation() {
        pickupLocationName.postValue(resolvePickupLocation())
    }

    /**
     * Builds "<lowercased preset>, <time>": for example, preset Today, 2 items and time T give "2
     * items scheduled for today, T". Without a pickup time nothing is posted.
     */
    private fun updateHeadlineWithTime() {
        val items = schedule?.itemsCount ?: 0
        val isoTime = schedule?.pickupTime
        if (isoTime != null) {
            // OffsetDateTime.parse requires ISO-8601 text with an offset and throws
            // DateTimeParseException otherwise; toZonedDateTime keeps that offset as the zone, so
            // the time is shown as written rather than in the device zone.
            val formattedTime = OffsetDateTime.parse(isoTime).toZonedDateTime().format(TimeFormats.timeFormatter())
            val time = schedule?.pickupPreset?.lowercase() + ", " + formattedTime
            if (items > 1) {
                headline.postValue("$items items scheduled for $time")
            } else {
                headline.postValue("$items item scheduled for $time")
            }
        }
    }

    private fun buildPickupSummary(): String? {
        val isoTime = schedule?.pickupTime
        return if (isoTime != null) {
            val formattedTime = OffsetDateTime.parse(isoTime).toZonedDateTime().format(TimeFormats.timeFormatter())
            schedule?.pickupPreset + ", " + formattedTime
        } else {
            null
        }
    }

    private fun formatPickupTime(): String? = schedule?.pickupTime?.let {
        OffsetDateTime.parse(it).toZonedDateTime().format(TimeFormats.timeFormatter())
    }


    private fun updateEstimatedTotal() {
        val total = schedule?.estimatedTotal
        if (total != null) {
            // The "$" is literal because no identifier follows it; %.2f uses the default locale,
            // so 7.5 gives "$7.50", or "$7,50" where the decimal mark is a comma.
            estimatedTotal.postValue(String.format("$%.2f", total.toDouble()))
        }
    }

    /**
     * With an address, the fields are written at once with setValue; without one, the three texts
     * are posted empty while hasCityState keeps its last value.
     */
    private fun updateAddress(context: Context) {
        val address = schedule?.storeAddress
        if (address != null) {
            addressLine.value = address.appendAddress(StringBuilder()).toString()
            val buffer = address.appendCityState(StringBuilder())
            if (buffer.isNotEmpty()) {
                hasCityState.value = true
                cityState.value = buffer.toString()
            }
            // The cityStatePlaceholder resource receives line1, city and state as arguments, in
            // that order.
            fullAddress.value = String.format(
                context.getString(R.string.cityStatePlaceholder),
                address.line1,
                address.city,
                address.state
            )
        } else {
            addressLine.postValue("")
            cityState.postValue("")
            fullAddress.postValue("")
        }
    }

    private fun resolvePickupLocation(): String {
        // "dine-in" maps to WALKIN; null or unknown text gives an empty string, and !! throws if
        // the matched code is null.
        return when (schedule?.pickupLocation) {
            "walk-up" -> PickupOptions.PickupMethod.WALKUP.code!!
            "drive-through" -> PickupOptions.PickupMethod.DRIVETHRU.code!!
            "dine-in" -> PickupOptions.PickupMethod.WALKIN.code!!
            "curbside" -> PickupOptions.PickupMethod.CURBSIDE.code!!
            else -> ""
        }
    }

    /**
     * Each call makes a new LiveData. The request is sent in onActive, so it goes out only once an
     * observer is active, and again each time it regains one after having none.
     */
    fun updateScheduleStatus(orderId: String, status: String?): MutableLiveData<Resource<Any?>> =
        object : MutableLiveData<Resource<Any?>>() {
            override fun onActive() {
                super.onActive()
                // Loading is set before the call; the callbacks use setValue, which LiveData
                // allows only on the main thread.
                value = Resource.Loading
                ScheduleOrderApi.instance.updateScheduleStatus(orderId, status, object : ApiCallback {
                    override fun complete(code: Int, response: Any?) {
                        value = Resource.Success(code, response)
                    }

                    override fun error(e: Throwable?) {
                        value = Resource.Error(e)
                    }
                })
            }
        }

    val failedEvent = MutableLiveData<Event<Boolean>>()
    fun refreshEventPost() {
        refreshEvent.value = Event<Boolean>(true)
    }

    val cancelEvent = MutableLiveData<Event<Boolean>>()
    val refreshEvent = MutableLiveData<Event<Boolean>>()

    fun fetchStoreForSchedule(): MutableLiveData<Resource<Any?>> =
        object : MutableLiveData<Resource<Any?>>() {
            override fun onActive() {
                super.onActive()
                // Without a schedule it goes straight to Error(null), skipping both Loading and
                // the request.
                if (schedule != null) {
                    value = Resource.Loading
                    val storeIds = arrayListOf<String>()
                    storeIds.add(schedule?.storeId.toString())

                    StoreApi.instance.retrieveStoresById(storeIds, object : ApiCallback {
                        override fun complete(code: Int, response: Any?) {
                            value = Resource.Success(code, response)
                        }

                        override fun error(throwable: Throwable?) {
                            value = Resource.Error(throwable)
                        }
                    })
                } else {
                    value = Resource.Error(null)
                }
            }
        }

    fun cancelScheduleOrder(): MutableLiveData<Resource<Any?>> =
        object : MutableLiveData<Resource<Any?>>() {
            override fun onActive() {
                super.onActive()
                val orderId = schedule?.orderId
                // Needs both a schedule and its order id; otherwise it returns Error(null) and
                // sends no request.
                if (schedule != null && orderId != null) {
                    value = Resource.Loading
                    ScheduleOrderApi.instance.deleteScheduleOrder(orderId, object : ApiCallback {
                        override fun complete(code: Int, response: Any?) {
                            value = Resource.Success(code, response)
                        }

                        override fun error(throwable: Throwable?) {
                            value = Resource.Error(throwable)
                        }
                    })
                } else {
                    value = Resource.Error(null)
                }
            }
        }

    fun fetchOrderById(): MutableLiveData<Resource<Any?>> =
        object : MutableLiveData<Resource<Any?>>() {
            override fun onActive() {
                super.onActive()
                if (schedule != null) {
                    value = Resource.Loading
                    ScheduleOrderApi.instance.retrieveOrderByOrderId(schedule?.orderId.toString(), false, object : ApiCallback {
                        override fun complete(code: Int, response: Any?) {
                            value = Resource.Success(code, response)
                        }

                        override fun error(throwable: Throwable?) {
                            value = Resource.Error(throwable)
                        }
                    })
                } else {
                    value = Resource.Error(null)
                }
            }
        }

    // True once the scheduled pickup time lies in the past.
    fun isPickupPassed(): Boolean {
        // A null or empty pickup time counts as not passed.
        if (schedule?.pickupTime.isNullOrEmpty()) {
            return false
        }
        val zoneId = ZoneId.systemDefault()
        // Moving to the device zone keeps the same instant; ZonedDateTime.compareTo orders by
        // instant first, so an equal moment gives false. Unparsable text throws
        // DateTimeParseException.
        val zonedDateTime = OffsetDateTime.parse(schedule?.pickupTime).atZoneSameInstant(zoneId)
        val currentTime: ZonedDateTime = ZonedDateTime.now()
        return currentTime.compareTo(zonedDateTime) > 0
    }

    companion object

    fun fetchSchedules(): MutableLiveData<Resource<List<Schedule>>> =
        object : MutableLiveData<Resource<List<Schedule>>>() {
            override fun onActive() {
                super.onActive()
                ScheduleOrderApi.instance.retrieveScheduleStatus(object : ApiCallback {
                    override fun complete(code: Int, schedules: Any?) {
                        // The cast is unchecked: a response that is not a list throws
                        // ClassCastException here, and the element types are not verified.
                        @Suppress("UNCHECKED_CAST")
                        val list = schedules as List<Schedule>?
                        value = if (list.isNullOrEmpty()) {
                            // A null or empty list is reported as a failure wrapped in a new,
                            // message-less Throwable; unlike the other requests, no Loading is set
                            // first.
                            Resource.Error(Throwable())
                        } else {
                            Resource.Success(code, list)
                        }
                    }

                    override fun error(throwable: Throwable?) {
                        value = Resource.Error(throwable)
                    }
                })
            }
        }

    /**
     * Same result handling as fetchSchedules for one order id, except that Loading is set before
     * the request.
     */
    fun fetchScheduleStatusByOrderId(orderId: String): MutableLiveData<Resource<List<Schedule>>> =
        object : MutableLiveData<Resource<List<Schedule>>>() {
            override fun onActive() {
                super.onActive()
                value = Resource.Loading
                ScheduleOrderApi.instance.retrieveScheduleStatusCompleteByOrderId(
                    orderId,
                    object : ApiCallback {
                        override fun complete(code: Int, response: Any?) {
                            @Suppress("UNCHECKED_CAST")
                            val schedules = response as List<Schedule>?
                            value = if (schedules.isNullOrEmpty()) {
                                Resource.Error(Throwable())
                            } else {
                                Resource.Success(code, schedules)
                            }
                        }

                        override fun error(throwable: Throwable?) {
                            value = Resource.Error(throwable)
                        }
                    }
                )
            }

}
}
