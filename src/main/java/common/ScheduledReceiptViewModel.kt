package common

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dunkinbrands.otgo.R
import com.ixverix.android.dunkindonuts.data.DunkinOrder
import com.ixverix.android.sdk.cart.order.Order
import com.ixverix.android.sdk.cart.order.Schedule
import o.PaymentManager
import o.StoreManager
import util.PaymentConstants
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * State of the scheduled order receipt (its activity and fragment share it): the scheduled order
 * and its schedule, the texts the receipt shows (time, pickup, payment card), the one-shot events
 * the screens react to (links, card type, payment options, default payment, cancel, store,
 * modify) and the schedule calls (status, order, store, delete, new pickup time), each as a
 * LiveData going Loading, then Success or Error.
 */
class ScheduledReceiptViewModel : ViewModel() {

    private var order: Order? = null
    private var appContext: Context? = null
    private var schedule: Schedule? = null
    private var solicitationEnabled = false

    private val scheduledDateText = MutableLiveData<String?>()
    private val pickupMessage = MutableLiveData<String>()
    private val storeText = MutableLiveData<Spannable>()
    private val pickupAsap = MutableLiveData<Boolean>()
    private val creditCardNumber = MutableLiveData<String>()
    private val paymentImageResourceId = MutableLiveData<Int>()
    private val cardDisplayName = MutableLiveData<String>()
    private val googlePayImageUrl = MutableLiveData<String?>()
    private val orderType = MutableLiveData<String?>()
    private val paymentType = MutableLiveData<String?>()
    private val paymentOptionsShown = MutableLiveData(false)
    private val defaultPayment = MutableLiveData(false)

    private val urlEvent = MutableLiveData<Event<String?>>()
    private val cardTypeEvent = MutableLiveData<Event<String>>()
    private val expandEvent = MutableLiveData<Event<String>>()
    private val defaultPaymentEvent = MutableLiveData<Event<Boolean>>()
    private val clickEvent = MutableLiveData<String>()
    private val errorEvent = MutableLiveData<Throwable>()
    private val cancelOrderEvent = MutableLiveData<Event<Boolean>>()
    private val retrieveStoreEvent = MutableLiveData<Event<Boolean>>()
    private val modifyOrderEvent = MutableLiveData<Event<Boolean>>()

    // ---- the order and its schedule ----

    fun setOrder(order: Order?) {
        this.order = order
    }

    fun setScheduleOrder(order: DunkinOrder?) {
        setOrder(order)
    }

    fun setContext(context: Context?) {
        appContext = context?.applicationContext
    }

    fun setSchedule(schedule: Schedule?) {
        this.schedule = schedule
        scheduledDateText.value = formatTime(schedule?.pickupTime, "EEE, MMM d 'at' h:mm a")
    }

    fun schedule(): Schedule? = schedule

    fun currentSchedule(): Schedule? = schedule

    fun setSolicitationEnabled(enabled: Boolean) {
        solicitationEnabled = enabled
    }

    fun isSolicitationEnabled(): Boolean = solicitationEnabled

    /** The pickup time of the schedule as the receipt shows it. */
    fun scheduledDateText(): LiveData<String?> = scheduledDateText

    fun pickupMessage(): MutableLiveData<String> = pickupMessage

    fun storeText(): LiveData<Spannable> = storeText

    fun paymentOptionsShown(): LiveData<Boolean> = paymentOptionsShown

    fun isDefaultPayment(): LiveData<Boolean> = defaultPayment

    /** The customer's first name the order is for, else the last name, else "". */
    fun customerName(): String {
        val customer = order?.customer
        return customer?.firstName?.takeIf { it.isNotEmpty() } ?: customer?.lastName.orEmpty()
    }

    /**
     * How long before pickup the order can no longer be cancelled: the minutes from the schedule's
     * locking time to its pickup time ("20 minutes"), as the receipt's sentence reads it.
     */
    fun cancellationWindow(): String = try {
        "${java.time.Duration.between(OffsetDateTime.parse(schedule?.lockingTime), OffsetDateTime.parse(schedule?.pickupTime)).toMinutes()} minutes"
    } catch (e: Exception) {
        ""
    }

    /** Whether the order was scheduled for "as soon as possible". */
    fun isPickupAsapScheduleOrder(): Boolean {
        val asap = "ASAP".equals(schedule?.pickupPreset, ignoreCase = true)
        pickupAsap.value = asap
        return asap
    }

    /** The store the order is picked up at: its name in bold type over its street address. */
    fun asSpannable(context: Context): Spannable {
        val builder = SpannableStringBuilder()
        val address = schedule?.storeAddress ?: order?.address
        if (address != null) {
            builder.append(address.toString())
        }
        storeText.value = builder
        return builder
    }

    // ---- the payment card ----

    private fun isPaymentType(type: PaymentConstants.PaymentType): Boolean =
        type.typeName().equals(order?.paymentType, ignoreCase = true)

    /** The order's card as "•••• 1234". */
    fun getCreditCardNumber(): String {
        val ending = order?.cardNoEnding.orEmpty()
        val text = if (ending.isEmpty()) "" else "\u2022\u2022\u2022\u2022 ${ending.takeLast(4)}"
        creditCardNumber.value = text
        return text
    }

    /** The picture of the order's way of paying: its card brand, Google Pay or the gift card. */
    fun getPaymentImageResourceId(): Int {
        val image = when {
            isPaymentType(PaymentConstants.PaymentType.ANDROID_PAY) -> R.drawable.ic_google_pay_mark
            isPaymentType(PaymentConstants.PaymentType.GIFT_CARD) -> R.drawable.ddcard_default_sm
            else -> getCardImageResource(order?.cardType)
        }
        paymentImageResourceId.value = image
        return image
    }

    fun getCardImageResource(cardType: String?): Int = CardUtils.getCardImageResource(cardType)

    /** The name of the order's way of paying. */
    fun getCardDisplayName(): String {
        val name = when {
            isPaymentType(PaymentConstants.PaymentType.ANDROID_PAY) ->
                appContext?.getString(R.string.googlePay) ?: "Google Pay"
            else -> order?.cardType.orEmpty()
        }
        cardDisplayName.value = name
        return name
    }

    /** The Google Pay mark as a resource address, for an order paid with Google Pay; else null. */
    fun getGooglePayImageUrl(): String? {
        val context = appContext
        val url = if (context != null && isPaymentType(PaymentConstants.PaymentType.ANDROID_PAY)) {
            Uri.parse("android.resource://" + context.packageName + "/" + R.drawable.ic_google_pay_mark).toString()
        } else {
            null
        }
        googlePayImageUrl.value = url
        return url
    }

    /** How the order is picked up (its pickup method). */
    fun orderType(): String? {
        val type = schedule?.pickupLocation?.takeIf { it.isNotEmpty() } ?: order?.pickupMethod
        orderType.value = type
        return type
    }

    /** The order's payment type; the receipt hears of it through cardTypeEvent. */
    fun paymentType(): String? {
        val type = order?.paymentType
        paymentType.value = type
        if (!type.isNullOrEmpty()) {
            cardTypeEvent.value = Event(type)
        }
        return type
    }

    /** The gift card the order was paid with: the user's card of the same ending. */
    fun giftCardPaymentData(): Any? {
        val ending = order?.cardNoEnding ?: return null
        return GiftCardManager.getInstance().giftCards?.firstOrNull { card ->
            card.cardNumber?.endsWith(ending.takeLast(4)) == true
        }
    }

    /** The saved credit card the order was paid with: the one of the same ending. */
    fun creditCardPaymentData(): Any? {
        val ending = order?.cardNoEnding ?: return null
        return PaymentManager.getInstance().creditCards.firstOrNull { card ->
            CardNumberDisplay.displayCard(card) == ending
        }
    }

    // ---- what the user does on the receipt ----

    /**
     * The host is told of the receipt's actions through the events; nothing of the activity is
     * kept here.
     */
    fun initListeners(activity: Activity?) {
        if (activity != null) {
            setContext(activity)
        }
    }

    fun showPaymentOptions(show: Boolean) {
        paymentOptionsShown.value = show
    }

    fun onChangePaymentClick() {
        expandEvent.value = Event(order?.paymentType.orEmpty())
    }

    fun onDirectionsClick() {
        val address = schedule?.storeAddress ?: order?.address ?: return
        urlEvent.value = Event("https://maps.google.com/maps?daddr=" + Uri.encode(address.toString()))
    }

    fun onLowBalanceQueryClick() {
        clickEvent.value = "QueryClick"
    }

    fun onDefaultPaymentClick() {
        clickEvent.value = "loading"
        defaultPaymentEvent.value = Event(true)
    }

    fun onCancelOrderClick() {
        cancelOrderEvent.value = Event(true)
    }

    fun onModifyOrderClick() {
        modifyOrderEvent.value = Event(true)
        retrieveStoreEvent.value = Event(true)
    }

    /** The order's way of paying became the user's default one. */
    fun refreshDefaultPayment() {
        defaultPayment.value = true
        clickEvent.value = "SetDefaultPaymentClick"
    }

    fun urlEvent(): LiveData<Event<String?>> = urlEvent
    fun cardTypeEvent(): LiveData<Event<String>> = cardTypeEvent
    fun expandEvent(): LiveData<Event<String>> = expandEvent
    fun defaultPaymentEvent(): LiveData<Event<Boolean>> = defaultPaymentEvent
    fun clickEvent(): LiveData<String> = clickEvent
    fun errorEvent(): LiveData<Throwable> = errorEvent
    fun cancelOrderEvent(): LiveData<Event<Boolean>> = cancelOrderEvent
    fun retrieveStoreEvent(): LiveData<Event<Boolean>> = retrieveStoreEvent
    fun modifyOrderEvent(): LiveData<Event<Boolean>> = modifyOrderEvent

    // ---- the schedule calls ----

    /** The schedules of the order; the cart keeps them (and the schedule order), and this one. */
    fun fetchScheduleStatus(orderId: String): LiveData<ApiResult<*>> = call({ CartManager.getInstance().scheduleList.firstOrNull()?.let { setSchedule(it) } }) { callback ->
        CartManager.getInstance().retrieveScheduleStatusCompleteByOrderId(orderId, callback)
    }

    /** The user's schedules, latest first; the cart keeps them. */
    fun fetchLatestScheduleStatus(): LiveData<ApiResult<*>> = call { callback ->
        CartManager.getInstance().retrieveScheduleStatus(callback)
    }

    /** The order of the current schedule; it becomes the cart's schedule order and this one. */
    fun fetchOrderByOrderId(): LiveData<ApiResult<*>> {
        val orderId = schedule?.orderId ?: CartManager.getInstance().scheduleList.firstOrNull()?.orderId
        return call({ setOrder(CartManager.getInstance().scheduleOrder) }) { callback ->
            CartManager.getInstance().retrieveOrderByOrderId(orderId, false, callback)
        }
    }

    /** The store of the schedule order; it becomes one of the stores by id. */
    fun fetchStoreById(): LiveData<ApiResult<*>> {
        val storeId = CartManager.getInstance().scheduleOrder?.storeId ?: schedule?.storeId
        return call { callback ->
            StoreManager.getInstance().retrieveStoresById(listOfNotNull(storeId), object : ResultCallback<Any?> {
                override fun complete(code: Int, result: Any?) {
                    callback.complete(code, result)
                }

                override fun error(error: Throwable) {
                    callback.error(error)
                }
            })
        }
    }

    /** Deletes the schedule of the schedule order. */
    fun deleteSchedule(): LiveData<ApiResult<*>> {
        val orderId = CartManager.getInstance().scheduleOrder?.orderId ?: schedule?.orderId.orEmpty()
        return call { callback -> CartManager.getInstance().deleteScheduleOrder(orderId, callback) }
    }

    /** Moves the order's pickup to the given time. */
    fun updateScheduleStatus(pickupTime: String?, orderId: String?): LiveData<ApiResult<*>> = call { callback ->
        CartManager.getInstance().updateScheduleStatus(pickupTime, orderId, callback)
    }

    /** Keeps the chosen pickup time as the cart's current one. */
    fun savePickupTime(context: Context, pickupTime: String?) {
        CartManager.getInstance().setCurrentPickUpTime(pickupTime)
        CartManager.getInstance().setScheduledTimeIntoPrefs(context, pickupTime)
    }

    /** A new pickup time was applied: the schedule is read again from the cart. */
    fun onPickupTimeChanged() {
        CartManager.getInstance().scheduleList.firstOrNull()?.let { setSchedule(it) }
    }

    private fun call(
        onSuccess: () -> Unit = {},
        start: (ApiCallback<Any?>) -> Unit
    ): LiveData<ApiResult<*>> {
        val live = MutableLiveData<ApiResult<*>>(ApiResult.Loading)
        start(object : ApiCallback<Any?> {
            override fun complete(code: Int, result: Any?) {
                onSuccess()
                live.postValue(ApiResult.Success(code, result))
            }

            override fun error(error: Throwable) {
                errorEvent.postValue(error)
                live.postValue(ApiResult.Error(error))
            }
        })
        return live
    }

    private fun formatTime(iso: String?, pattern: String): String? {
        if (iso.isNullOrEmpty()) return null
        return try {
            OffsetDateTime.parse(iso).format(DateTimeFormatter.ofPattern(pattern, Locale.US))
        } catch (e: Exception) {
            iso
        }
    }
}
