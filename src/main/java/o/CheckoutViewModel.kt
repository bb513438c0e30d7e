/*
 * Holds the state of the checkout and pickup-time screens and forwards their network calls for the
 * active order. The calls go to CheckoutRepository, WalletRepository and app-wide singletons such
 * as CartManager, StoreManager, GiftCardManager and OrderManager. Most async methods create a
 * fresh MutableLiveData, pass it to a callback that posts Loading, success or error wrappers
 * (Resource, ApiResult or CheckoutCallState), and return it for the caller to observe. The pickup
 * choice lives in pickupTime, either the literal "ASAP" or an ISO date-time, and scheduledOrder is
 * derived from it; payment checks, payment requests, labels and analytics all read scheduledOrder.
 * isPlaceOrderEnabled records its arguments so that canPlaceOrder can repeat the check later, and
 * setPickupDateTime must run before the expiry checks that read scheduledDateTime.
 * onOrderSubmitted and clearOrder reset shared singleton state, so their effects reach beyond this
 * ViewModel.
 */
package o



import com.ixverix.android.dunkindonuts.data.DunkinOrder as CartOrder
import common.CartManager
import com.ixverix.android.sdk.payment.giftcard.GiftCard
import common.LoyaltyManager
import common.GiftCardManager
import common.Event
import common.SingleEvent
import common.ApiResult
import common.ResultCallback
import common.ErrorLogger
import common.HppCreditCard
import common.Payment
import common.ApiErrorParser
import shared.PaymentRequest
import com.ixverix.android.sdk.cart.order.PurchaseOrder
import util.LocationUtils
import app.OfferModel as Offer
import app.PaymentMethod as SelectedPayment
import common.CreditCard as SavedCard
import common.LoyaltyOffer
import common.OrderSessionManager
import common.GooglePayHelper
import core.AppUtils
import o.PaymentManager as PaymentMethodsManager
import com.ixverix.android.dunkindonuts.data.DunkinOrder as PlacedOrder
import common.CurbsideManager
import com.ixverix.android.sdk.cart.menu.MenuItem as CartItem
import payment.PaymentSession
import common.OrderTracker
import common.ApiServiceManager
import common.CheckoutAnalytics
import common.PromoCodeManager as OfferCodeManager
import payment.PaymentSession.BillingContact

import common.PickupSettings
import common.PaymentUtils
import common.CardUtils
import common.FormatUtils
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.preference.PreferenceManager

import com.ixverix.android.dunkindonuts.fragments.MenuScreenFragment
import com.ixverix.android.dunkindonuts.hpp.activities.HppCheckoutActivity
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.dunkindonuts.newloyalty.network.request.RedeemRewardRequest
import com.ixverix.android.dunkindonuts.newloyalty.network.request.RewardsSelected
import com.ixverix.android.dunkindonuts.newloyalty.rewardsdrawer.model.PointConversionModel
import com.ixverix.android.sdk.cart.order.SlotData
import com.quadadex.payment.hpp.model.HppFiservSuccessResponse
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.wallet.AutoResolveHelper

import java.io.IOException
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import core.TimeSlotRequest
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.LinkedList
import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import common.ApiCallback
import common.ApiError
import shared.StoreCheck

class CheckoutViewModel : ViewModel() {
    /**
     * Row index of the chosen time in the picker; only setTimeSelection writes it, and
     * savePickupTime passes the current value back unchanged.
     */
    private var selectedTimePosition = 0
    /**
     * While true, isPlaceOrderEnabled returns false for every store that is not payment-exempt.
     */
    private var checkoutLocked = false
    /**
     * The wallet payment session; every billing getter below reads through it and gives null or an
     * empty string while it is unset.
     */
    private var paymentSession: PaymentSession? = null
    /**
     * Recorded by requestPaymentRefresh and returned by isPaymentRefreshSilent; nothing in this
     * class branches on it.
     */
    private var paymentRefreshSilent = false
    /**
     * While true, hasPaymentOption accepts a payment only when the caller passes confirmed = true
     * (zero-total and guest orders aside).
     */
    private var paymentPending = false
    private var timeSelected = false
    private var rewardRedeemed = false
    private var orderPlaced = false
    /**
     * Set by requestPaymentRefresh and cleared only by clearPaymentRefreshPending; until then
     * isPlaceOrderEnabled returns false, just as with checkoutLocked.
     */
    private var paymentRefreshPending = false
    private val repository = CheckoutRepository()
    private val walletRepository = WalletRepository()
    private val selectedStore = MutableLiveData<Store>()
    /**
     * Starts from the cart's saved scheduled time. An empty one becomes the literal "ASAP", which
     * the comparisons throughout this class treat as the no-schedule marker, so that spelling must
     * not change.
     */
    private val pickupTime: MutableLiveData<String> = MutableLiveData<String>().apply {
        val scheduledTime = CartManager.getInstance().getScheduledTime()
        value = if (scheduledTime.length == 0) "ASAP" else scheduledTime
    }

    // True when a concrete pickup time (not ASAP) is chosen and scheduling is possible.
    private val scheduledOrder: LiveData<Boolean> = pickupTime.map { time ->
        time != "ASAP" && canScheduleOrder()
    }
    /**
     * Starts at "Credit"; setPaymentLabel only ever switches it between "Google Pay" and "Credit".
     */
    private val paymentLabel: MutableLiveData<String> = MutableLiveData<String>().apply {
        value = "Credit"
    }
    /**
     * Starts from the cart's saved day. getScheduledDayLabel turns any value other than exactly
     * "Today" (null aside) into "Tomorrow".
     */
    private var scheduledDay: MutableLiveData<String> = MutableLiveData<String>().apply {
        value = CartManager.getInstance().getScheduledDay()
    }
    /**
     * The scheduled pickup as a ZonedDateTime, null for ASAP; written by setPickupDateTime and
     * read by isScheduledTimeExpired and isScheduledTimeUnavailable.
     */
    private var scheduledDateTime = MutableLiveData<ZonedDateTime>()
    private val paymentsRefreshEvent = MutableLiveData<Event<Boolean>>()
    private val checkoutEnabled = MutableLiveData<Boolean>()
    private val paymentErrorEvent = MutableLiveData<Event<Boolean>>()
    private val timeErrorEvent = MutableLiveData<Event<Boolean>>()
    private val storeClosedEvent = MutableLiveData<Event<Boolean>>()
    private val orderErrorEvent = MutableLiveData<Event<Boolean>>()
    private val cardErrorEvent = MutableLiveData<Event<Boolean>>()
    /**
     * Empty until setPendingOrderId is called; this class only stores and returns it.
     */
    private var pendingOrderId = ""
    private var pickupDayLabel = MutableLiveData<String>()
    private var pickupTimeLabel = MutableLiveData<String>()
    private val paymentsLoaded = MutableLiveData<Boolean>()
    private val scheduleUnavailable = MutableLiveData<Boolean>()
    private var progressVisible = MutableLiveData(false)
    /**
     * Set by redeemReward when the points conversion comes back with a body; pointConversionOffer
     * maps it for the screens.
     */
    private val rewardRedemption = MutableLiveData<RewardRedemption>()
    /**
     * Holds the ApiError of a failed redemption. Null is also set when the answer has no body or
     * handling it throws, so observers get null rather than an ApiError in those cases.
     */
    private val rewardRedemptionError = MutableLiveData<ApiError?>()
    /** Set when checkout starts: true for an ASAP order, false for a scheduled one. */
    private val checkoutStartEvent = MutableLiveData<Event<Boolean>>()

    fun setPaymentSession(session: PaymentSession?) {
        paymentSession = session
    }

    fun getPaymentSession(): PaymentSession? {
        return paymentSession
    }

    fun setPaymentPending(pending: Boolean) {
        paymentPending = pending
    }

    fun isPaymentPending(): Boolean {
        return paymentPending
    }

    fun isOrderPlaced(): Boolean {
        return orderPlaced
    }

    fun setOrderPlaced(placed: Boolean) {
        orderPlaced = placed
    }

    fun getSelectedTimePosition(): Int {
        return selectedTimePosition
    }

    fun setTimeSelected(selected: Boolean) {
        timeSelected = selected
    }

    fun isTimeSelected(): Boolean {
        return timeSelected
    }

    fun getPickupTime(): MutableLiveData<String> {
        return pickupTime
    }

    fun getScheduledOrder(): LiveData<Boolean> {
        return scheduledOrder
    }

    fun getPaymentLabel(): MutableLiveData<String> {
        return paymentLabel
    }

    fun getScheduledDay(): MutableLiveData<String> {
        return scheduledDay
    }

    fun getScheduledDateTime(): MutableLiveData<ZonedDateTime> {
        return scheduledDateTime
    }

    fun getPaymentsRefreshEvent(): MutableLiveData<Event<Boolean>> {
        return paymentsRefreshEvent
    }

    fun getCheckoutEnabled(): MutableLiveData<Boolean> {
        return checkoutEnabled
    }

    fun getPaymentErrorEvent(): MutableLiveData<Event<Boolean>> {
        return paymentErrorEvent
    }

    fun getTimeErrorEvent(): MutableLiveData<Event<Boolean>> {
        return timeErrorEvent
    }

    fun getStoreClosedEvent(): MutableLiveData<Event<Boolean>> {
        return storeClosedEvent
    }

    fun getOrderErrorEvent(): MutableLiveData<Event<Boolean>> {
        return orderErrorEvent
    }

    fun getCardErrorEvent(): MutableLiveData<Event<Boolean>> {
        return cardErrorEvent
    }

    fun getPickupDayLabel(): MutableLiveData<String> {
        return pickupDayLabel
    }

    fun getPickupTimeLabel(): MutableLiveData<String> {
        return pickupTimeLabel
    }

    fun getPaymentsLoaded(): MutableLiveData<Boolean> {
        return paymentsLoaded
    }

    fun getScheduleUnavailable(): MutableLiveData<Boolean> {
        return scheduleUnavailable
    }

    fun isRewardRedeemed(): Boolean {
        return rewardRedeemed
    }

    fun setRewardRedeemed(redeemed: Boolean) {
        rewardRedeemed = redeemed
    }

    fun isPaymentRefreshPending(): Boolean {
        return paymentRefreshPending
    }

    fun isPaymentRefreshSilent(): Boolean {
        return paymentRefreshSilent
    }

    fun setCheckoutLocked(locked: Boolean) {
        checkoutLocked = locked
    }

    fun getProgressVisible(): MutableLiveData<Boolean> {
        return progressVisible
    }

    fun getRewardRedemption(): MutableLiveData<RewardRedemption> {
        return rewardRedemption
    }

    fun getEventLiveData(): MutableLiveData<Event<Boolean>> = checkoutStartEvent

    private val viewOrderEvent = MutableLiveData<Event<Boolean>>()

    /** The checkout's "view order" row was tapped; the screen observing [getViewOrderEvent] shows the order. */
    fun onViewOrderClick() {
        viewOrderEvent.value = Event(true)
    }

    fun getViewOrderEvent(): MutableLiveData<Event<Boolean>> = viewOrderEvent

    fun getRewardRedemptionError(): MutableLiveData<ApiError?> {
        return rewardRedemptionError
    }

    /**
     * Scheduling needs all three: an active order, the schedule feature flag, and a signed-in
     * (non-guest) user. A guest therefore never gets a scheduled order, even with a concrete time
     * chosen.
     */
    private fun canScheduleOrder(): Boolean {
        return CartManager.getInstance().getActiveOrder() != null && FeatureFlags.isScheduleOrderEnabled()
                && !UserManager.getInstance().isGuest()
    }

    fun isPlaceOrderEnabled(activity: Activity?, googlePayReady: Boolean, confirmed: Boolean, payment: SelectedPayment?): Boolean {
        // These three are remembered for canPlaceOrder, which repeats this check after fetchOrder
        // without the caller's arguments.
        lastGooglePayReady = googlePayReady
        lastPaymentConfirmed = confirmed
        lastPayment = payment
        // A payment-exempt store skips every check below, including the checkout lock and the
        // pending payment refresh.
        val paymentExempt = PaymentUtils.isPaymentExempt(StoreManager.getInstance().getSelectedStore())
        if (paymentExempt) {
            return true
        }
        if (!checkoutLocked && !paymentRefreshPending) {
            val pickupType = PickupSettings.PickupType.fromValue(DunkinSettingsManager.getInstance().getPickupType()?.getValue())
            // scheduledOrder comes from LiveData.map, which computes only while it has an active
            // observer, so without one its value is null and the first test passes. For a
            // scheduled order the user needs saved or gift cards, and the payment must be null, a
            // non-card type such as a gift card, or a saved card still in the saved list. A
            // scheduled order paid by Google Pay fails here and returns false.
            if (scheduledOrder.value != true
                    || (hasSavedCards() || hasGiftCards()) && (payment == null
                    || !isGooglePay(payment) && !isPaze(payment)
                    && (!isSavedCreditCard(payment) || isSavedCardAvailable(payment.getCard())))) {
                // For every pickup type but curbside, the payment check decides alone.
                if (pickupType != PickupSettings.PickupType.CURBSIDE) {
                    return hasPaymentOption(googlePayReady, confirmed, payment?.getType())
                }
                // Curbside orders also need a saved vehicle unless vehicles are optional.
                if (!OrderSessionManager.getInstance().getCurbsideSettings().isVehicleOptional()) {
                    // canPlaceOrder passes a null activity here.
                    val vehicles = CurbsideManager.getInstance().getVehicles(activity)
                    if (vehicles == null || vehicles.isEmpty()) {
                        return false
                    }
                }
                // Curbside with a vehicle, or with vehicles optional, still needs a payment
                // option.
                if (hasPaymentOption(googlePayReady, confirmed, payment?.getType())) {
                    return true
                }
            }
            return false
        }
        return false
    }

    private fun hasPaymentOption(googlePayReady: Boolean, confirmed: Boolean, paymentType: SelectedPayment.Type?): Boolean {
        val activeOrder = CartManager.getInstance().getActiveOrder()
        // Kotlin's && binds tighter than ||. The result is true for an active order whose total is
        // exactly 0.0, or for a guest, with the pending flag ignored in both cases. Otherwise a
        // wallet that is enabled and ready, any gift or saved card, or a supported payment type is
        // required, together with (confirmed || !paymentPending). A 0.0 total passes even while a
        // payment is pending.
        return activeOrder != null && activeOrder.getTotal().compareTo(0.0) == 0
                || UserManager.getInstance().isGuest()
                || (DunkinSettingsManager.getInstance().isAndroidPayEnabled()
                && googlePayReady || hasGiftCards() || hasSavedCards() || paymentType != null && (paymentType
                == SelectedPayment.Type.GiftCard || paymentType == SelectedPayment.Type.CreditCard
                || paymentType == SelectedPayment.Type.GooglePay || paymentType == SelectedPayment.Type.Paze))
                && (confirmed || !paymentPending)
    }

    fun loadCheckoutData(): MutableLiveData<Resource<Any>> {
        // The repository wrappers below each return the LiveData the repository creates; this
        // class adds no state to them.
        return repository.loadCheckoutData()
    }

    fun setPendingOrderId(orderId: String) {
        pendingOrderId = orderId
    }

    fun getPendingOrderId(): String {
        return pendingOrderId
    }

    fun loadOrderStatus(orderId: String): MutableLiveData<Resource<Any>> {
        return repository.loadOrderStatus(orderId)
    }

    fun confirmOrder(order: PlacedOrder): MutableLiveData<Resource<Any>> {
        return repository.confirmOrder(order)
    }

    fun confirmOrder(order: PlacedOrder, token: String): MutableLiveData<Resource<Any>> {
        return repository.confirmOrder(order, token)
    }

    fun loadGiftCards(): MutableLiveData<Resource<Any>> {
        return repository.loadGiftCards()
    }

    fun applyOffers(offers: List<Offer>, orderId: String): MutableLiveData<Resource<Any>> {
        return repository.applyOffers(offers, orderId)
    }

    fun loadOffers(): MutableLiveData<Resource<Any>> {
        return repository.loadOffers()
    }

    fun loadPickupSlots(store: Store): MutableLiveData<Resource<Any>> {
        return repository.loadPickupSlots(store)
    }

    fun updateOrder(request: OrderUpdateRequest): MutableLiveData<Resource<Any>> {
        return repository.updateOrder(request)
    }

    fun loadWallet(): MutableLiveData<Resource<Any>> {
        return walletRepository.loadWallet()
    }

    fun loadUserProfile(): MutableLiveData<Resource<Any>> {
        return repository.loadUserProfile()
    }

    fun applyOffer(offer: Offer, orderId: String): MutableLiveData<Resource<Any>> {
        return repository.applyOffer(offer, orderId)
    }

    fun createRedeemRewardRequest(offer: Offer): RedeemRewardRequest {
        // The request id comes from CheckoutUtils on each call; the rewards list holds just this
        // offer.
        val requestId = CheckoutUtils.getRequestId()
        val rewards = createSelectedRewards(offer)
        return RedeemRewardRequest(requestId, rewards)
    }

    private fun createSelectedRewards(offer: Offer): List<RewardsSelected> {
        val rewards = ArrayList<RewardsSelected>()
        val offerId = offer.getOfferId()
        // Each redemption asks for a single unit of the offer.
        rewards.add(RewardsSelected(offerId, 1))
        return rewards
    }

    fun redeemReward(context: Context, request: RedeemRewardRequest, offer: Offer) {
        // These callbacks write with setValue, which LiveData accepts only on the main thread,
        // unlike the postValue used by the other callbacks in this class.
        LoyaltyRepository(context).redeemReward(request, object : ApiCallback<PointConversionModel> {
            override fun complete(code: Int, result: PointConversionModel?) {
                // The status code is dropped; only the presence of a body decides success.
                onRewardRedeemed(code, result as PointConversionModel?)
            }

            fun onRewardRedeemed(code: Int, model: PointConversionModel?) {
                // setValue calls observers synchronously, so an exception thrown by an observer
                // lands in this catch and becomes a null error.
                try {
                    if (model != null) {
                        getRewardRedemption().value = RewardRedemption(offer, model)
                    } else {
                        rewardRedemptionError.value = null
                    }
                } catch (e: Exception) {
                    rewardRedemptionError.value = null
                }
            }

            override fun error(error: ApiError?, call: Call<PointConversionModel>?) {
                rewardRedemptionError.value = error
            }
        })
    }

    fun reloadGiftCard(card: GiftCard?): MutableLiveData<Resource<Any>> {
        // Gift card reload; the card may be null and goes to the repository as is.
        return repository.reloadGiftCard(card)
    }

    fun placeOrder(store: Store, order: CartOrder, paymentId: String): MutableLiveData<Resource<Any>> {
        // The paymentId goes to the repository together with the store and order; the purchase
        // path below uses PaymentRequest instead.
        return repository.placeOrder(store, order, paymentId)
    }

    fun loadRewards(): MutableLiveData<Resource<Any>> {
        return repository.loadRewards()
    }

    fun removeOffer(offerId: String): MutableLiveData<Resource<Any>> {
        return repository.removeOffer(offerId)
    }

    fun getStoreLiveData(): MutableLiveData<Store> {
        return selectedStore
    }

    fun deleteOrder(orderId: String): MutableLiveData<Resource<Any>> {
        return repository.deleteOrder(orderId)
    }

    fun loadNearbyStores(latitude: Double, longitude: Double): MutableLiveData<Resource<Any>> {
        // Coordinates go straight to the repository; no location permission or validation is
        // checked here.
        return repository.loadNearbyStores(latitude, longitude)
    }

    fun loadStore(storeId: String, forceRefresh: Boolean): MutableLiveData<Resource<Any>> {
        return repository.loadStore(storeId, forceRefresh)
    }

    /** The payer's details (contact, email, phone) from the Google Pay session. */
    fun getBillingDetails() = paymentSession?.getData()?.getBillingDetails()

    fun getBillingContact(): BillingContact? {
        // A null anywhere in the session, data or billing chain gives null.
        return paymentSession?.getData()?.getBillingDetails()?.getContact()
    }

    @Throws(JSONException::class)
    fun getPaymentPayloadJson(): JSONObject {
        // Without a session or payload the text is empty, and JSONObject rejects empty text with
        // the declared JSONException.
        val json = paymentSession?.getData()?.getPaymentPayload()?.getJson() ?: ""
        return JSONObject(json)
    }

    fun getBillingEmail(): String {
        // An empty string stands for "no email"; callers cannot tell it apart from a missing
        // session.
        return paymentSession?.getData()?.getBillingDetails()?.getEmail() ?: ""
    }

    fun getBillingPhone(): String {
        return paymentSession?.getData()?.getBillingDetails()?.getPhone() ?: ""
    }

    /**
     * Nothing happens without an activity or when GooglePayHelper returns no request.
     */
    fun requestGooglePayment(activity: Activity?) {
        if (activity != null) {
            val request = GooglePayHelper.createPaymentDataRequest(CartManager.getInstance().getActiveOrder().getTotal())
            if (request != null) {
                // AutoResolveHelper shows the Google Pay sheet and delivers the result to the
                // activity's result handler under request code 2, which that handler must match.
                AutoResolveHelper.resolveTask(GooglePayHelper.getPaymentsClient(activity).loadPaymentData(request), activity, 2)
            }
        }
    }

    fun getStorePhoneNumber(): String? {
        // Null means no store is selected; "--" means a store whose phone is blank or fails
        // CardUtils validation.
        val store = StoreManager.getInstance().getSelectedStore()
        if (store != null) {
            val phone = store.getPhoneNumber()
            val blank = phone == null || phone.isBlank()
            // The non-short-circuit or evaluates both sides, so a phone of "   " gives "--" even
            // though validation also runs on it.
            return if (!CardUtils.isValidPhoneNumber(phone) or blank) "--" else phone
        }
        return null
    }

    fun applyPlaceOrderTimeout() {
        val appSettings = DunkinSettingsManager.getInstance().getAppSettings()
        // The setting is read in seconds and applied in milliseconds: a value of 45 gives 45000
        // ms, and a missing setting gives 60000 ms.
        val timeout = appSettings?.resources?.findValue("PlaceOrderTimeout")
        val timeoutMillis = if (timeout != null) {
            timeout.toInt() * 1000
        } else {
            60000
        }
        // Both timeouts are set on the shared ApiServiceManager, so every later call through it
        // uses them until something sets them again.
        ApiServiceManager.getInstance().setReadTimeout(timeoutMillis)
        ApiServiceManager.getInstance().setConnectTimeout(timeoutMillis)
    }

    fun onOrderSubmitted(context: Context, payment: SelectedPayment?, placedOrder: PlacedOrder) {
        // Runs after a successful order. Curbside is told the new order id before the cart state
        // is reset.
        CurbsideManager.getInstance().onOrderPlaced(context, placedOrder.getOrderId())
        CartManager.getInstance().resetPreviousTotal()
        // The active order is marked "Submitted" but kept, so the tracking and analytics calls
        // below still read its items and total.
        CartManager.getInstance().getActiveOrder()?.setStatus("Submitted")
        CartManager.getInstance().clearLastKnownScheduleOrderId()
        LoyaltyManager.getInstance().getOffers()?.clear()
        CartManager.getInstance().setRetryOrder(null)
        // Only a credit card payment whose card carries a token is kept as the recent hosted-page
        // payment; other payment types leave it as it was.
        if (payment != null && payment.getType() == SelectedPayment.Type.CreditCard) {
            if (payment.getCard()?.getToken() != null) {
                DunkinSettingsManager.getInstance().setHppRecentPayment(payment.getCard())
            }
        }
        // The chosen and last payment are dropped, so the next checkout starts without a selected
        // payment.
        PaymentMethodsManager.getInstance().setLastPayment(null)
        PaymentMethodsManager.getInstance().selectedPayment = null
        val activeOrder = CartManager.getInstance().getActiveOrder()
        OrderTracker.getInstance().trackOrder(activeOrder, payment)
        CheckoutAnalytics.getInstance(context).trackOrderPlaced(activeOrder)
        CheckoutAnalytics.getInstance(context).trackPurchase(activeOrder)
        // These flags ask the history, points and order lists to reload on their next use.
        CartManager.getInstance().setReloadTransactionHistory(true)
        LoyaltyManager.getInstance().setReloadPointsHistory(true)
        CartManager.getInstance().setReloadOTGOrders(true)
        DunkinSettingsManager.getInstance().clearATCModalCount()
        CartManager.getInstance().setTimeForShoppingCart(0L, context)
        // The saved order JSON is emptied, but unlike clearOrder the in-memory active order stays.
        CartManager.getInstance().setActiveOrderJson(context, "")
        OfferCodeManager.getInstance().setCodeApplied(false)
    }

    fun clearOrder(context: Context) {
        // Cancels checkout completely. The cancel screen is logged first, as a scheduled type only
        // when scheduledOrder is true and as ASAP otherwise, including when it has no value.
        OrderSessionManager.getInstance().reset()
        val orderType = if (scheduledOrder.value == true) CheckoutAnalytics.OrderType.SCHEDULED_TYPE
        else CheckoutAnalytics.OrderType.ASAP_TYPE
        CheckoutAnalytics.getInstance(context).trackScreen(CheckoutAnalytics.Screen.CANCEL_CONFIRMATION, orderType)
        // The active order goes to null before cancelActiveOrder, and the store selection, slots
        // and saved pickup choice are all reset.
        CartManager.getInstance().setActiveOrder(null)
        PaymentMethodsManager.getInstance().setLastPayment(null)
        PaymentMethodsManager.getInstance().selectedPayment = null
        CartManager.getInstance().clearLastKnownOrderId()
        CartManager.getInstance().clearLastKnownScheduleOrderId()
        StoreManager.getInstance().reset()
        CartManager.getInstance().cancelActiveOrder(null)
        CartManager.getInstance().setActiveOrderJson(context, "")
        StoreManager.getInstance().getAvailableSlots().clear()
        // The cart's time and the saved preference are cleared, but pickupTime itself keeps its
        // value until restorePickupTime or savePickupTime sets it again.
        CartManager.getInstance().setScheduledTime("")
        CartManager.getInstance().setAsap(false)
        CartManager.getInstance().setMakeChanges(false)
        CartManager.getInstance().setUserChangedPickupTime("")
        CartManager.getInstance().setScheduledTimeIntoPrefs(context, "")
        DunkinSettingsManager.getInstance().clearATCModalCount()
        CartManager.getInstance().getCategoryEntries().clear()
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = preferences.edit()
        // The menu tip-bubble flag is written as false in the default shared preferences.
        editor.putBoolean(MenuScreenFragment.PREX_TIP_BUBBLE_KEY, false)
        editor.apply()
        CartManager.getInstance().setTimeForShoppingCart(0L, context)
        OfferCodeManager.getInstance().setCodeApplied(false)
    }

    fun syncUserData() {
        // A null user leaves the saved user untouched, but the gift cards are always copied, even
        // a null or empty list.
        val userData = UserManager.getInstance().getUser()
        if (userData != null) {
            DunkinSettingsManager.getInstance().setUserData(userData)
        }
        val giftCards = GiftCardManager.getInstance().getGiftCards()
        DunkinSettingsManager.getInstance().setUserCards(giftCards)
        // The retrieval timestamp is set to 0 after the copy.
        GiftCardManager.getInstance().setGiftCardsRetrievedTimestamp(0L)
    }

    fun getBalanceUpdatedCalendar(card: GiftCard?): Calendar {
        // Epoch 0 (timeInMillis = 0) stands for "balance date unknown", for a null card as well as
        // a missing as-of date.
        val calendar = Calendar.getInstance()
        if (card != null && card.getAvailableBalance()?.getAsOfDate() != null) {
            calendar.time = card.getAvailableBalance()?.getAsOfDate()
        } else {
            calendar.timeInMillis = 0L
        }
        return calendar
    }

    fun resolveBalanceRefreshTimeout(timeout: Int): Int {
        // A negative timeout means "use the setting": -1 gives the BalanceRefreshTimeout setting
        // or 2 when the key is missing, 5 stays 5, and -1 without settings or resources stays -1.
        var result = timeout
        val appSettings = DunkinSettingsManager.getInstance().getAppSettings()
        if (timeout < 0 && appSettings != null && appSettings.resources != null) {
            val value = appSettings.resources?.findValue("BalanceRefreshTimeout")
            result = if (value != null) value.toInt() else 2
        }
        return result
    }

    // Map zoom level that fits the circle's radius, capped at 13.
    fun getZoomLevel(circle: Circle?): Float {
        // The circle's radius is in meters. 16 - log2(radius / 500) gives 16 for 500 m (kept at 13
        // by the cap), 13 for 4000 m and 12 for 8000 m; a null circle stays at 13.
        var zoom = 13.0f
        if (circle != null) {
            val level = (16 - Math.log(circle.radius / 500) / Math.log(2.0)).toFloat()
            // A value above 13 keeps the default, so the cap also catches the infinite level that
            // a zero radius produces.
            if (!(level > 13.0f)) {
                zoom = level
            }
        }
        return zoom
    }

    fun getDistanceToStore(location: Location, store: Store): Float {
        // Both points go to LocationUtils as latitude and longitude pairs; the store's location
        // must be set.
        return LocationUtils.distanceBetween(location.latitude, location.longitude,
                store.getLocation().getLatitude(), store.getLocation().getLongitude())
    }

    fun getCustomerName(): CustomerName {
        val customer = CustomerName()
        // The user id is set even when the session has no billing contact; the names then stay
        // unset.
        customer.setUserId(paymentSession?.getUserId())
        val contact = getBillingContact()
        if (contact != null) {
            val name = contact.getName()
            // A trailing space, as in "Ann ", gives first name "Ann" and an empty last name; a
            // leading space, as in " Ann", gives an empty first name and last name "Ann".
            if (name.contains(" ")) {
                // The name is split at the first space: "Ann Marie Lee" gives first name Ann and
                // last name Marie Lee.
                val parts = contact.getName().split(" ", limit = 2).toTypedArray()
                customer.setFirstName(parts[0])
                customer.setLastName(parts[1])
            } else {
                customer.setFirstName(contact.getName())
                customer.setLastName("")
            }
        }
        return customer
    }

    fun logCheckoutScreen(context: Context) {
        CheckoutAnalytics.getInstance(context).trackScreen(CheckoutAnalytics.Screen.CHECKOUT)
    }

    fun filterGiftCards() {
        val cards = LinkedList(GiftCardManager.getInstance().getGiftCards())
        cards.removeIf { card -> card.isDefault() || cards.size == 1 }
    }

    fun getDefaultGiftCard(): GiftCard? {
        // Null or empty gift card list gives null.
        val giftCards = GiftCardManager.getInstance().getGiftCards()
        if (giftCards != null && !giftCards.isEmpty()) {
            for (card in GiftCardManager.getInstance().getGiftCards()) {
                val userData = DunkinSettingsManager.getInstance().getUserData()
                // The loop returns the first card flagged default, but only while the saved
                // default payment type is null or "GiftCard" in any case. With a code like
                // "CreditCard" it never returns, and the first card in the list is used instead.
                if ((userData?.getDefaultPaymentTypeCode()) != null
                        && !userData.getDefaultPaymentTypeCode().equals("GiftCard", ignoreCase = true)
                        || !card.isDefault()) {
                    continue
                }
                return card
            }
            return GiftCardManager.getInstance().getGiftCards()[0]
        }
        return null
    }

    fun findGiftCard(card: GiftCard?): GiftCard? {
        val giftCards = GiftCardManager.getInstance().getGiftCards()
        if (giftCards != null && !giftCards.isEmpty()) {
            for (giftCard in GiftCardManager.getInstance().getGiftCards()) {
                // Cards match by number only, and a null number never matches; the matching card
                // is returned as the manager holds it.
                if (card?.getCardNumber() != null && giftCard.getCardNumber() != null
                        && card.getCardNumber() == giftCard.getCardNumber()) {
                    return giftCard
                }
            }
        }
        // Without a match the card passed in (possibly null) comes back unchanged.
        return card
    }

    fun getGiftCardLabel(card: GiftCard): String {
        val label: String
        // Scheduled orders show the card number and ASAP orders the nickname; the !! throws when
        // the shown field is null.
        if (scheduledOrder.value == true) {
            label = card.getCardNumber()!!
        } else {
            label = card.getNickname()!!
        }
        return label
    }

    // Returns the slot for the selected pickup type, or null when there is none or more than one.
    fun findSlotForPickupType(slots: List<SlotData>?): SlotData? {
        // An unknown or unset pickup type gives null. The when has no else, so it must cover every
        // PickupType constant.
        val pickupType = PickupSettings.PickupType.fromValue(DunkinSettingsManager.getInstance().getPickupType()?.getValue()) ?: return null
        return when (pickupType) {
            // singleOrNull gives null when the list holds none, or more than one, slot with the
            // method string.
            PickupSettings.PickupType.WALKIN -> slots?.singleOrNull { it.pickupMethod == "WalkIn" }
            PickupSettings.PickupType.DRIVETHRU -> slots?.singleOrNull { it.pickupMethod == "DriveIn" }
            PickupSettings.PickupType.CURBSIDE -> slots?.singleOrNull { it.pickupMethod == "CurbSide" }
            PickupSettings.PickupType.WALKUP -> slots?.singleOrNull { it.pickupMethod == "WalkUp" }
        }
    }

    fun getScheduledDayLabel(): String {
        val value = scheduledDay.value
        // A null day counts as "Today"; an empty or other day, such as "", becomes "Tomorrow".
        return if (!(value ?: "Today").contentEquals("Today")) "Tomorrow" else "Today"
    }

    fun getFormattedPickupTime(): String {
        val value = pickupTime.value ?: ""
        // "ASAP" gives "00". Any other value must be an ISO zoned date-time, since
        // ZonedDateTime.parse throws on empty or other text.
        return if (!value.contentEquals("ASAP")) ZonedDateTime.parse(value).format(CheckoutUtils.getTimeFormatter())
        else "00"
    }

    fun setTimeSelection(selected: Boolean, position: Int) {
        // Both parts change together: the flag for whether a concrete time is chosen, and the
        // picker row it came from.
        timeSelected = selected
        selectedTimePosition = position
    }

    fun isSavedCardAvailable(card: SavedCard?): Boolean {
        // Only non-wallet credit cards in the saved list count, matched by card id.
        val savedCards = PaymentMethodsManager.getInstance().getSavedCards()
        if (savedCards.isNotEmpty()) {
            for (savedCard in savedCards) {
                if (isSavedCreditCard(SelectedPayment(savedCard)) && savedCard.getCardId() == card?.getCardId()) {
                    return true
                }
            }
        }
        return false
    }

    fun isGooglePay(payment: SelectedPayment): Boolean {
        // Wallets come through as CreditCard payments with a card named exactly "Google Pay";
        // every other payment type gives false.
        if (payment.getType() == SelectedPayment.Type.CreditCard) {
            val card = payment.getCard()
            if (card?.getCardName() == "Google Pay") {
                return true
            }
        }
        return false
    }

    fun isPaze(payment: SelectedPayment): Boolean {
        // The same check with the card name "Paze".
        if (payment.getType() == SelectedPayment.Type.CreditCard) {
            val card = payment.getCard()
            if (card?.getCardName() == "Paze") {
                return true
            }
        }
        return false
    }

    fun isSavedCreditCard(payment: SelectedPayment): Boolean {
        // Any CreditCard payment whose card name is neither wallet name counts as saved, including
        // one with a null card.
        if (payment.getType() == SelectedPayment.Type.CreditCard) {
            val card = payment.getCard()
            if (card?.getCardName() != "Google Pay") {
                val sameCard = payment.getCard()
                if (sameCard?.getCardName() != "Paze") {
                    return true
                }
            }
        }
        return false
    }

    fun hasSavedCards(): Boolean {
        return !PaymentMethodsManager.getInstance().getSavedCards().isEmpty()
    }

    fun hasGiftCards(): Boolean {
        val giftCards = GiftCardManager.getInstance().getGiftCards()
        return !(giftCards == null || giftCards.isEmpty())
    }

    fun requestPaymentRefresh(pending: Boolean, silent: Boolean) {
        // Place order stays disabled while pending is true, until clearPaymentRefreshPending is
        // called.
        paymentRefreshPending = pending
        paymentRefreshSilent = silent
        notifyPaymentsRefresh()
    }

    fun clearPaymentRefreshPending() {
        paymentRefreshPending = false
    }

    fun notifyPaymentsRefresh() {
        // Each call posts a new Event(true) with setValue, so it must run on the main thread.
        paymentsRefreshEvent.value = Event(true)
    }

    fun isPastPickupWindow(startTime: String): Boolean {
        // startTime must be an ISO offset date-time and is moved to the device zone. If
        // roundToNextSlot gives 10:15 and prep is 20 minutes, a 10:30 start is past the window
        // because 10:35 is later.
        val zoneId = ZoneId.systemDefault()
        val time = OffsetDateTime.parse(startTime).atZoneSameInstant(zoneId)
        val now = ZonedDateTime.now()
        return TimeSlotUtils.roundToNextSlot(now).plusMinutes(getPrepTimeMinutes()).compareTo(time) > 0
    }

    fun isScheduledTimeExpired(): Boolean {
        // No scheduled time (ASAP) is never expired.
        if (scheduledDateTime.value != null) {
            val value = scheduledDateTime.value
            val localTime = value?.toOffsetDateTime()?.atZoneSameInstant(ZoneId.systemDefault())
            val now = ZonedDateTime.now()
            // The earliest time the store can make is the next slot boundary plus prep time; a
            // scheduled time before it has expired.
            if (TimeSlotUtils.roundToNextSlot(now).plusMinutes(getPrepTimeMinutes()).compareTo(localTime) > 0) {
                return true
            }
        }
        return false
    }

    // Estimated preparation time plus the skipped slots that exceed it, in minutes.
    private fun getPrepTimeMinutes(): Long {
        // No active order, no estimate, or an estimate max of 0 or less gives 0 minutes.
        val activeOrder = CartManager.getInstance().getActiveOrder()
        if (activeOrder != null) {
            val estimatedTime = activeOrder.getEstimatedTime()
            if (estimatedTime != null && estimatedTime.max > 0) {
                val scheduleOrderTimeInterval = DunkinSettingsManager.getInstance().getScheduleOrderTimeInterval()
                val firstSlotExceedingMaxTimeSkipCount = DunkinSettingsManager.getInstance()
                        .getFirstSlotExceedingMaxTimeSkipCount()
                val max = CartManager.getInstance().getActiveOrder()?.getEstimatedTime()?.max ?: 0
                // With an estimate max of 15, a skip count of 1 and a 15-minute interval, the
                // result is 15 + 1 × 15 = 30.
                return max.toLong() + firstSlotExceedingMaxTimeSkipCount * scheduleOrderTimeInterval
            }
        }
        return 0L
    }

    // A scheduled time more than one slot interval before the first available slot can no longer be used.
    fun isScheduledTimeUnavailable(): Boolean {
        // Stale slots, no slot for the pickup type, or no timings all fall back to
        // isScheduledTimePassed.
        if (!StoreManager.getInstance().isAvailableSlotsStale()) {
            val slot = findSlotForPickupType(StoreManager.getInstance().getAvailableSlots())
            val zoneId = ZoneId.systemDefault()
            if (slot != null && !slot.slotTimings.isNullOrEmpty()) {
                if (slot.slotTimings[0].startTime != null) {
                    val firstSlotMillis = OffsetDateTime.parse(slot.slotTimings[0].startTime)
                            .atZoneSameInstant(zoneId)?.toInstant()?.toEpochMilli()
                    val scheduledMillis = scheduledDateTime.value?.toInstant()?.toEpochMilli()
                    val intervalMillis = TimeUnit.MINUTES.toMillis(DunkinSettingsManager.getInstance()
                            .getScheduleOrderTimeInterval().toLong())
                    return if (firstSlotMillis != null && scheduledMillis != null) {
                        // With the first slot at 10:30 and a 15-minute interval, a scheduled 10:10
                        // is unavailable (before 10:15), while 10:20 is still accepted.
                        scheduledMillis < firstSlotMillis - intervalMillis
                    } else {
                        isScheduledTimePassed()
                    }
                }
            }
            return isScheduledTimePassed()
        }
        return isScheduledTimePassed()
    }

    private fun isScheduledTimePassed(): Boolean {
        val value = scheduledDateTime.value
        // Null (ASAP) is never past; otherwise the clock must be strictly past the scheduled
        // instant.
        return value != null && ZonedDateTime.now().compareTo(value) > 0
    }

    fun getTodayPickupOption(slots: PickupTimeSlots): PickupTimeOption {
        // A day without a concrete time makes the label "TODAY AT null", because a Kotlin string
        // template prints null as null.
        val time = findFirstNonAsapTime(slots.getTimes(0))
        val timeMap = slots.getTimeMap(0)
        // The value comes from the first entry of day 0's map; an empty map makes next() throw
        // NoSuchElementException.
        val value = timeMap?.entries?.iterator()?.next()?.value
        val label = "TODAY AT $time"
        return PickupTimeOption(value, label)
    }

    private fun findFirstNonAsapTime(times: Array<String>): String? {
        for (time in times) {
            if (!time.contentEquals("ASAP")) {
                return time
            }
        }
        return null
    }

    fun setPaymentLabel(paymentName: String?) {
        // Null or empty names leave the label as it is; postValue lets this run off the main
        // thread.
        if (paymentName != null && paymentName.length != 0) {
            if (paymentName.contentEquals("Google Pay")) {
                paymentLabel.postValue("Google Pay")
            } else {
                paymentLabel.postValue("Credit")
            }
        }
    }

    fun toIsoZonedTime(time: String?): String {
        // The value is parsed as a zoned date-time and written from its OffsetDateTime, so a
        // region id in brackets is dropped and only the offset stays.
        return ZonedDateTime.parse(time).toOffsetDateTime().format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
    }

    fun logPickupTimeSelected(context: Context, day: String, time: String) {
        CheckoutAnalytics.getInstance(context).trackPickupTime(CheckoutAnalytics.Screen.CHECKOUT, day, time)
    }

    fun getPickupTypeCode(method: String): String {
        var code = ""
        // Unknown method strings give an empty code; the !! throws if the matched type has no
        // code.
        when (method) {
            "drive-through" -> code = PickupSettings.PickupType.DRIVETHRU.getCode()!!
            "curbside" -> code = PickupSettings.PickupType.CURBSIDE.getCode()!!
            "walk-up" -> code = PickupSettings.PickupType.WALKUP.getCode()!!
            "dine-in" -> code = PickupSettings.PickupType.WALKIN.getCode()!!
        }
        return code
    }

    fun toPickupType(method: String): PickupSettings.PickupType {
        when (method) {
            "drive-through" -> return PickupSettings.PickupType.DRIVETHRU
            "curbside" -> return PickupSettings.PickupType.CURBSIDE
            "walk-up" -> return PickupSettings.PickupType.WALKUP
            "dine-in" -> return PickupSettings.PickupType.WALKIN
        }
        // Any unknown method falls back to WALKIN.
        return PickupSettings.PickupType.WALKIN
    }

    fun getPickupTypeLabel(method: String): String {
        var label = ""
        // Unknown methods give an empty label, while getPickupTypeCode gives an empty code and
        // toPickupType gives WALKIN for the same input.
        when (method) {
            "drive-through" -> label = "Drive-Thru"
            "curbside" -> label = "Curbside"
            "walk-up" -> label = "Walk-Up"
            "dine-in" -> label = "Walk-In"
        }
        return label
    }

    fun getNewCard(intent: Intent?): SavedCard? {
        val response = if (intent != null) {
            // The hosted add-card page returns the card under "newCardData".
            intent.getParcelableExtra<HppFiservSuccessResponse>("newCardData")
        } else {
            null
        }
        if (response != null) {
            try {
                // A missing cardholder name becomes an empty string; an IOException from the
                // mapper is logged, and null is returned.
                val extra = intent?.getStringExtra(HppContract.Extras.getCardholderNameKey())
                return SavedCardMapper.fromHppResponse(response, extra ?: "")
            } catch (e: IOException) {
                AppUtils.logException(e)
                return null
            }
        }
        return null
    }

    fun getSavedCardsWithNew(intent: Intent?): ArrayList<SavedCard> {
        // A new list is built, so adding the new card leaves PaymentMethodsManager's saved cards
        // unchanged; the new card goes last.
        val cards = ArrayList<SavedCard>()
        cards.addAll(PaymentMethodsManager.getInstance().getSavedCards())
        val newCard = getNewCard(intent)
        if (newCard != null) {
            cards.add(newCard)
        }
        return cards
    }

    fun clearScheduledTime(context: Context) {
        // The cart, the saved preference and both labels are emptied, but pickupTime and
        // scheduledDay keep their values.
        CartManager.getInstance().setScheduledTime("")
        CartManager.getInstance().setScheduledDay("")
        CartManager.getInstance().setScheduledTimeIntoPrefs(context, "")
        pickupDayLabel.value = ""
        pickupTimeLabel.value = ""
    }

    fun updatePickupTimeLabels(slots: PickupTimeSlots, day: Int, retried: Boolean = false) {
        var times = slots.getTimes(day)
        // The extra slot is added only to a list shown with day offset 0, right after the ASAP
        // row.
        if (slots.hasExtraSlot() && slots.getDayOffset() == 0 && slots.getExtraSlot().length > 0) {
            times = insertExtraSlot(times, slots.getExtraSlot())
        }
        // The first label shown is index 1 for today, skipping the ASAP row, and index 0 for other
        // days.
        if (times.size > 1) {
            if (times.isNotEmpty()) {
                slots.setTimes(times)
            }
            val index = if (day != 0) 0 else 1
            val label = slots.getTimeLabel(day, index)
            val userChangedPickupTime = CartManager.getInstance().getUserChangedPickupTime()
            // A time the user picked earlier wins over the first offered slot.
            if (userChangedPickupTime != null && userChangedPickupTime.length != 0) {
                pickupDayLabel.postValue(CartManager.getInstance().getScheduledDay())
                pickupTimeLabel.postValue(CartManager.getInstance().getUserChangedPickupTime())
            } else {
                pickupDayLabel.postValue(slots.getDayLabel())
                pickupTimeLabel.postValue(label)
            }
        } else if (times.size == 1 && !retried) {
            updatePickupTimeLabels(slots, 1, true)
        }
    }

    private fun insertExtraSlot(times: Array<String>, slot: String): Array<String> {
        // ["ASAP", "10:15"] with "10:05" becomes ["ASAP", "10:05", "10:15"]. An empty array makes
        // add(1, ...) throw IndexOutOfBoundsException.
        val list = times.toMutableList()
        list.add(1, slot)
        return list.toTypedArray()
    }

    fun restorePickupTime(activity: HppCheckoutActivity) {
        val cartManager = CartManager.getInstance()
        // A saved time is written back to preferences before being shown; setting pickupTime makes
        // scheduledOrder recompute for its observers.
        val scheduledTime = cartManager.getScheduledTime()
        val time: String
        if (scheduledTime.length == 0) {
            time = "ASAP"
        } else {
            cartManager.setScheduledTimeIntoPrefs(activity, cartManager.getScheduledTime())
            time = cartManager.getScheduledTime()
        }
        pickupTime.value = time
    }

    fun updateScheduledPickupLabels(slots: PickupTimeSlots, day: Int) {
        var times = slots.getTimes(day)
        // The same slot handling as updatePickupTimeLabels, but it keeps the saved scheduled time
        // while that time is still offered.
        if (slots.hasExtraSlot() && slots.getDayOffset() == 0 && slots.getExtraSlot().length > 0) {
            times = insertExtraSlot(times, slots.getExtraSlot())
        }
        if (times.size > 1) {
            if (times.isNotEmpty()) {
                slots.setTimes(times)
            }
            val index = if (day != 0) 0 else 1
            val label = slots.getTimeLabel(day, index)
            // The label is looked up in the day's map to get the slot's ISO start; a missing entry
            // becomes "", which fails to parse and so counts as later.
            if (isLaterThanScheduled(slots.getTimeMap(day)?.get(label)?.toString() ?: "")) {
                val store = StoreManager.getInstance().getSelectedStore()
                if (store != null) {
                    val orderingSettings = store.getOrderingSettings()
                    // When the first offered slot is later than the saved time and the store has
                    // schedule ordering off, both flags say unavailable and no labels are posted.
                    if (orderingSettings != null && !orderingSettings.isScheduleOrderingEnabled()) {
                        scheduleUnavailable.postValue(true)
                        scheduleAvailable.postValue(false)
                        return
                    }
                }
                pickupDayLabel.postValue(slots.getDayLabel())
                pickupTimeLabel.postValue(label)
            } else {
                // Otherwise the saved day and time stay on screen.
                pickupDayLabel.postValue(CartManager.getInstance().getScheduledDay())
                pickupTimeLabel.postValue(CartManager.getInstance().getScheduledTime())
            }
        } else if (times.size == 1 && day != 1) {
            updateScheduledPickupLabels(slots, 1)
        }
    }

    private fun isLaterThanScheduled(time: String): Boolean {
        val scheduledTime = CartManager.getInstance().getScheduledTime()
        // The slot's start time and the saved time are compared as instants. A null saved time,
        // or a time that does not parse, counts as later.
        if (scheduledTime == null) {
            return true
        }
        return try {
            ZonedDateTime.parse(time).isAfter(ZonedDateTime.parse(scheduledTime))
        } catch (e: DateTimeParseException) {
            true
        }
    }

    /** Whether the order has additional offers. */
    fun hasOffers(offers: HashMap<String, List<com.ixverix.android.dunkindonuts.data.DunkinOffer>>?): Boolean =
        !offers?.get("additionalOffers").isNullOrEmpty()

    /** Whether an eligible additional offer may be used at the pickup [date] (not before its start, not after its end). */
    fun checkEligibility(offers: HashMap<String, List<com.ixverix.android.dunkindonuts.data.DunkinOffer>>?, date: Date): Boolean =
        offers?.get("additionalOffers")?.any { offer ->
            offer.isEligible && (offer.startDate == null || !date.before(offer.startDate)) &&
                (offer.endDate == null || !date.after(offer.endDate))
        } == true

    /** The rows of the offers list: the offers of each group, tagged with the group. */
    fun buildOfferList(offers: HashMap<String, List<com.ixverix.android.dunkindonuts.data.DunkinOffer>>?): MutableList<common.OfferListItem> {
        val rows = mutableListOf<common.OfferListItem>()
        // HashMap iteration order is not specified, so groups may come in any order; within a
        // group, the offer list order holds.
        offers?.forEach { (group, groupOffers) -> groupOffers.forEach { rows.add(common.OfferListItem(group, it)) } }
        return rows
    }

    /** Whether the user has rewards that can be used on the order now. */
    fun hasRewardsAvailable(): Boolean = common.RewardsState.getInstance().isRewardsAvailable && hasRewards()

    /**
     * Whether to tell the user to add a qualifying item: the order has additional offers but none
     * is eligible with the cart as it is.
     */
    fun shouldShowQualifyPopup(state: common.RewardsState, offers: HashMap<String, List<com.ixverix.android.dunkindonuts.data.DunkinOffer>>?): Boolean =
        state.isRewardsAvailable && hasOffers(offers) && offers?.get("additionalOffers")?.none { it.isEligible } == true

    fun hasValidRewardOffer(offers: HashMap<String, List<LoyaltyOffer>>?, date: Date): Boolean {
        // Only the first eligible REWARD offer is checked; its validity at date decides the result
        // even if a later reward would pass.
        val additionalOffers = offers?.get("additionalOffers")
        if (additionalOffers != null && !additionalOffers.isEmpty()) {
            for (offer in additionalOffers) {
                if (offer.isEligible() && "REWARD" == offer.getOfferType()) {
                    return CheckoutUtils.isOfferValid(date, offer)
                }
            }
        }
        return false
    }

    fun hasUnappliedReward(offers: HashMap<String, List<LoyaltyOffer>>?): Boolean {
        // A missing group counts as empty; an eligible, unapplied reward counts only while there
        // is an active order.
        val additionalOffers: List<LoyaltyOffer> = offers?.get("additionalOffers") ?: ArrayList()
        if (!additionalOffers.isEmpty()) {
            for (offer in additionalOffers) {
                if ("REWARD" == offer.getOfferType()
                        && offer.isEligible()
                        && CartManager.getInstance().getActiveOrder() != null
                        && !offer.isApplied()) {
                    return true
                }
            }
        }
        return false
    }

    fun getRewardOffers(offers: HashMap<String, List<LoyaltyOffer>>?): List<Offer> {
        // A missing group or no match gives an empty list, not null.
        val rewards = ArrayList<Offer>()
        val additionalOffers = offers?.get("additionalOffers")
        if (additionalOffers != null && !additionalOffers.isEmpty()) {
            for (offer in additionalOffers) {
                if ("REWARD" == offer.getOfferType() && offer.isEligible()) {
                    rewards.add(offer)
                }
            }
        }
        return rewards
    }

    fun isOfferCodeAvailable(codeManager: OfferCodeManager, offers: HashMap<String, List<LoyaltyOffer>>): Boolean {
        // A null or empty code gives false without looking at the offers.
        val offerCode = codeManager.getOfferCode()
        if (offerCode != null && offerCode.length != 0) {
            val additionalOffers = offers["additionalOffers"]
            if (additionalOffers != null && !additionalOffers.isEmpty()) {
                for (offer in additionalOffers) {
                    // The code matches case-insensitively ("save5" matches "SAVE5"), and the offer
                    // must be eligible and not yet applied.
                    if (offer.isEligible()
                            && !offer.isApplied()
                            && codeManager.getOfferCode().equals(offer.getCode(), ignoreCase = true)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    fun hasRewards(): Boolean {
        val offers = LoyaltyManager.getInstance().getAvailableOffers()
        if (offers != null) {
            // The "rewards" entry must be a JSON array with at least one element; a missing entry
            // or any other JSON type gives false.
            val rewards = offers.get("rewards")
            if (rewards != null && rewards.isJsonArray) {
                return rewards.asJsonArray.size() != 0
            }
        }
        return false
    }

    private var paidCardBrand: String? = null
    private var paidCardNumber: String? = null

    /** Keeps the brand and number of the card a guest order was paid with, for the card animations. */
    fun processPayment(activity: Activity, cardBrand: String?, cardNumber: String?) {
        // The brand is normalized by CardUtils first; isMasterCard and isVisa compare that result
        // case-insensitively, and a null brand matches neither.
        paidCardBrand = CardUtils.getCardDisplayName(cardBrand)
        paidCardNumber = cardNumber
    }

    fun isMasterCard(): Boolean = paidCardBrand.equals("Mastercard", ignoreCase = true)

    fun isVisa(): Boolean = paidCardBrand.equals("Visa", ignoreCase = true)

    /** A card animation needs the number of the card that paid. */
    fun isAnimationEligible(): Boolean = !paidCardNumber.isNullOrBlank()

    fun resetOrder(context: Context) = clearOrder(context)

    fun isMastercardOrder(): Boolean {
        val activeOrder = CartManager.getInstance().getActiveOrder()
        // The same brand test on the active order's card type; no active order means no match.
        return CardUtils.getCardDisplayName(activeOrder?.getCardType())
                .equals("Mastercard", ignoreCase = true)
    }

    fun isVisaOrder(): Boolean {
        val activeOrder = CartManager.getInstance().getActiveOrder()
        return CardUtils.getCardDisplayName(activeOrder?.getCardType())
                .equals("Visa", ignoreCase = true)
    }

    fun isCreditCardOrder(): Boolean {
        val activeOrder = CartManager.getInstance().getActiveOrder()
        if (activeOrder != null) {
            val paymentType = activeOrder.getPaymentType()
            if (paymentType != null) {
                // The order's payment type is compared case-insensitively with the
                // CREDIT_DEBIT_CARD code.
                val creditCode = SelectedPayment.Type.CREDIT_DEBIT_CARD.getCode()
                if (paymentType.equals(creditCode, ignoreCase = true)) {
                    return true
                }
            }
        }
        return false
    }

    // Counts the quantities of all non-reward items in the active order.
    fun getOrderItemCount(): Int {
        val activeOrder = CartManager.getInstance().getActiveOrder()
        var count = 0
        if (activeOrder != null) {
            val items = activeOrder.getItems()
            if (items != null) {
                @Suppress("UNCHECKED_CAST")
                for (item in items as Iterable<CartItem>) {
                    // Items with reward points above 0 are rewards and are left out: two coffees
                    // and one redeemed donut give 2.
                    if (item.getRewardPoints() <= 0) {
                        count += item.getQuantity()
                    }
                }
            }
        }
        return count
    }

    fun formatAmount(amount: Double): String {
        // The "#.00" pattern always prints two decimal places.
        return FormatUtils.decimalFormat("#.00").format(amount)
    }

    // ---- pickup time screen and checkout bar ----

    private val pickupTimeUpdated = MutableLiveData<Boolean>()
    private val refreshPickupButton = MutableLiveData<Boolean>()
    private val scheduleAvailable = MutableLiveData<Boolean>()
    private val resetToAsap = MutableLiveData<Boolean>()
    private val pendingSelectedDay = MutableLiveData<String?>()
    private val pendingPickupTime = MutableLiveData<String?>()
    private val pickupTimeChangedEvent = MutableLiveData<Event<Boolean>>()
    private val pickupTimeValidEvent = MutableLiveData<Event<Boolean>>()
    private val openSchedulePickerEvent = MutableLiveData<Event<Boolean>>()
    private val resetAsapEvent = MutableLiveData<Event<Boolean>>()
    private val refreshVisibilityEvent = MutableLiveData<Event<Boolean>>()
    private val bottomCtaEnabledEvent = MutableLiveData<SingleEvent<Boolean>>()
    /**
     * Only stored and returned through shouldSendAnalyticsEvent.
     */
    private var sendAnalyticsEvent = false
    private var reloadEnabled = false
    /**
     * Whole dollars; setReloadEnabled(false) sets it back to 0.
     */
    private var reloadAmount = 0
    /**
     * Null until selectReloadCard; isReloadNeeded then falls back to the default gift card.
     */
    private var reloadCardId: String? = null
    /**
     * The last arguments given to isPlaceOrderEnabled; canPlaceOrder replays them.
     */
    private var lastGooglePayReady = false
    private var lastPaymentConfirmed = false
    private var lastPayment: SelectedPayment? = null

    /** The chosen pickup time: "ASAP" or an ISO date-time. */
    fun pickupTime(): MutableLiveData<String> = pickupTime

    /** The chosen pickup day ("Today", "Tomorrow", ...). */
    fun selectedDay(): MutableLiveData<String> = scheduledDay

    /** The chosen pickup time in the device's zone; null for ASAP. */
    fun pickupZonedDateTime(): MutableLiveData<ZonedDateTime> = scheduledDateTime

    /** Set to true each time the pickup time changes, for screens that show it. */
    fun pickupTimeUpdated(): MutableLiveData<Boolean> = pickupTimeUpdated

    /** True asks the pickup screen to recheck its change button (the store may have opened). */
    fun refreshPickupButton(): MutableLiveData<Boolean> = refreshPickupButton

    /** Whether the store takes scheduled orders for the pickup type; null until known. */
    fun scheduleAvailable(): MutableLiveData<Boolean> = scheduleAvailable

    /** True sets the pickup time back to ASAP (the schedule became available again). */
    fun resetToAsap(): MutableLiveData<Boolean> = resetToAsap

    /** A day chosen elsewhere that the pickup screen applies; null or empty is ignored. */
    fun pendingSelectedDay(): MutableLiveData<String?> = pendingSelectedDay

    /** A time chosen elsewhere that the pickup screen applies; null or empty is ignored. */
    fun pendingPickupTime(): MutableLiveData<String?> = pendingPickupTime

    fun pickupTimeChangedEvent(): MutableLiveData<Event<Boolean>> = pickupTimeChangedEvent

    /** False when the chosen time is no longer available. */
    fun pickupTimeValidEvent(): MutableLiveData<Event<Boolean>> = pickupTimeValidEvent

    /** True asks the pickup screen to load the slots and open the schedule picker. */
    fun openSchedulePickerEvent(): MutableLiveData<Event<Boolean>> = openSchedulePickerEvent

    /** True resets the pickup time to ASAP (where the ASAP reset is enabled). */
    fun resetAsapEvent(): MutableLiveData<Event<Boolean>> = resetAsapEvent

    /** Asks the pickup screen to recheck which of its parts are shown. */
    fun refreshVisibilityEvent(): MutableLiveData<Event<Boolean>> = refreshVisibilityEvent

    /** Enables or disables the checkout bar's button. */
    fun getBottomCtaEnabledEvent(): MutableLiveData<SingleEvent<Boolean>> = bottomCtaEnabledEvent

    fun bottomCtaEnabled(): MutableLiveData<SingleEvent<Boolean>> = bottomCtaEnabledEvent

    /** Whether a checkout bar is showing (observing) the button state. */
    fun isBottomCtaActive(): Boolean = bottomCtaEnabledEvent.hasActiveObservers()

    /** [isPlaceOrderEnabled] with the payment state it was last asked with. */
    fun canPlaceOrder(): Boolean = isPlaceOrderEnabled(null, lastGooglePayReady, lastPaymentConfirmed, lastPayment)

    fun getScheduleOrderLiveData(): LiveData<Boolean> = scheduledOrder

    /** The number of items in the cart, rewards not counted. */
    fun getItemCount(): Int = getOrderItemCount()

    /** Sets [pickupZonedDateTime] from the chosen pickup's ISO date-time; empty (ASAP) clears it. */
    fun setPickupDateTime(dateTime: String) {
        // A non-empty value must be an ISO zoned date-time or parse throws; setValue needs the
        // main thread.
        scheduledDateTime.value = if (dateTime.isEmpty()) null else ZonedDateTime.parse(dateTime)
    }

    /** Whether the chosen scheduled time has passed the first slot the store can still fill. */
    fun isPickupTimeEditable(): Boolean = isScheduledTimeUnavailable()

    /** As [isPickupTimeEditable], counting the order's estimated preparation time. */
    fun isPickupTimeEditableWithEstimate(): Boolean = isScheduledTimeExpired()

    /** The slot of the selected pickup type among the store's slots. */
    fun toSlotData(slots: List<SlotData>?): SlotData? = findSlotForPickupType(slots)

    /** A new day in the picker drops the time chosen for the former day. */
    fun onScheduleDayChanged() {
        // The row position goes back to 0 with the flag cleared.
        setTimeSelection(false, 0)
    }

    /** Keeps the chosen day and time in the cart and its saved preferences, and logs the choice. */
    fun savePickupTime(context: Context, day: String, time: String) {
        // Choosing "ASAP" stores an empty time and day in the cart, while pickupTime keeps the
        // literal "ASAP". For example, "Today" with "ASAP" gives cart day "", cart time "",
        // pickupTime "ASAP" and timeSelected false.
        val scheduledTime = if (time.contentEquals("ASAP")) "" else time
        CartManager.getInstance().setScheduledDay(if (scheduledTime.isEmpty()) "" else day)
        CartManager.getInstance().setScheduledTime(scheduledTime)
        CartManager.getInstance().setScheduledTimeIntoPrefs(context, scheduledTime)
        pickupTime.value = time
        // The row position is kept as it is; only the flag follows whether a concrete time was
        // chosen.
        setTimeSelection(scheduledTime.isNotEmpty(), selectedTimePosition)
        logPickupTimeSelected(context, day, time)
    }

    /** Loads the selected store's schedule slots; [scheduleAvailable] tells whether the pickup type has any. */
    fun fetchPickupSlots(storeId: String): MutableLiveData<ApiResult<Any?>> {
        // The returned LiveData starts in Loading. Errors leave scheduleAvailable as it was, which
        // is null until the first success.
        val live = MutableLiveData<ApiResult<Any?>>(ApiResult.Loading)
        StoreManager.getInstance().fetchAvailableSlots(object : ResultCallback<Any?> {
            override fun complete(code: Int, result: Any?) {
                val slot = findSlotForPickupType(StoreManager.getInstance().getAvailableSlots())
                // A slot for the pickup type counts only when it has at least one timing.
                scheduleAvailable.postValue(slot != null && slot.slotTimings.isNotEmpty())
                live.postValue(ApiResult.Success(code, result))
            }

            override fun error(error: Throwable) {
                live.postValue(ApiResult.Failure(error))
            }

            override fun error(error: ApiError?, call: Call<Any?>?) {
                live.postValue(ApiResult.Failure(error))
            }
        })
        return live
    }

    fun shouldSendAnalyticsEvent(): Boolean = sendAnalyticsEvent

    fun setSendAnalyticsEvent(send: Boolean) {
        sendAnalyticsEvent = send
    }

    /** The gift card the checkout reloads before paying, chosen on the checkout screen. */
    fun selectReloadCard(cardId: String) {
        reloadCardId = cardId
    }

    /** True when the order is paid by gift card and that card's balance is below the order total. */
    fun isReloadNeeded(): Boolean {
        // Without an active order nothing is reloaded.
        val order = CartManager.getInstance().getActiveOrder() ?: return false
        // The chosen id wins; an unknown id or none falls back to the default gift card, but only
        // while GiftCardUtils.isGiftCardDefault() holds. With a balance of 3.00 and a total of
        // 4.50 the result is true.
        val card = reloadCardId?.let { id -> GiftCardManager.getInstance().getGiftCards()?.firstOrNull { it.getCardId() == id } }
                ?: getDefaultGiftCard().takeIf { GiftCardUtils.isGiftCardDefault() }
                ?: return false
        return card.getBalance() < order.getTotal()
    }

    fun setReloadEnabled(enabled: Boolean) {
        reloadEnabled = enabled
        // Turning reload off also forgets the amount.
        if (!enabled) reloadAmount = 0
    }

    /** The amount (whole dollars) the checkout button offers to reload. */
    fun setReloadAmount(enabled: Boolean, amount: Int) {
        reloadEnabled = enabled
        reloadAmount = amount
    }

    /** Reloads the active order from the server, then shows its total and item count in the activity's bar. */
    fun fetchOrder(activity: HppCheckoutActivity) {
        // forceSync is true, so the order is fetched again even if one is cached.
        CartManager.getInstance().retrieveActiveOrder(true, object : ApiCallback<Any?> {
            override fun complete(code: Int, result: Any?) {
                activity.runOnUiThread {
                    // The banner is shown on the UI thread, and only while the activity is not
                    // finishing.
                    if (!activity.isFinishing) activity.showOrderBanner()
                }
                // The button state uses the payment state last given to isPlaceOrderEnabled;
                // errors are only logged and leave the button as it was.
                bottomCtaEnabledEvent.postValue(SingleEvent(canPlaceOrder()))
            }

            override fun error(error: Throwable) {
                ErrorLogger.log(error)
            }
        })
    }

    /** Builds the pickup times from the store's slots and shows the first one the order can make. */
    fun loadTimeSlots(request: TimeSlotRequest, day: Int) {
        // Builds both days' times from the request and shows the first one for the given day.
        updatePickupTimeLabels(buildTimeSlots(request), day)
    }

    /** As [loadTimeSlots], keeping the saved scheduled time when it is still offered. */
    fun restoreTimeSlots(request: TimeSlotRequest, day: Int) {
        updateScheduledPickupLabels(buildTimeSlots(request), day)
    }

    /**
     * Today's and tomorrow's pickup times (labels such as "10:15 AM", each mapped to its slot's
     * start time) from the request's slot, leaving out those before the next slot plus the order's
     * preparation time (its estimate and the skipped slots). Today starts with ASAP; the day shown
     * is tomorrow when today has no time left.
     */
    private fun buildTimeSlots(request: TimeSlotRequest): PickupTimeSlots {
        val slots = PickupTimeSlots()
        val zone = ZoneId.systemDefault()
        val now = ZonedDateTime.now(zone)
        // A maxTime that is not a Number counts as 0, and then no preparation time is added at
        // all.
        val maxMinutes = (request.maxTime as? Number)?.toLong() ?: 0L
        // With maxTime 10, a skip count of 1 and an interval of 15, the preparation time is 10 + 1
        // × 15 = 25 minutes after the next slot boundary.
        val prepMinutes = if (maxMinutes > 0) maxMinutes + request.skipCount.toLong() * request.interval else 0L
        val cutoff = TimeSlotUtils.roundToNextSlot(now).plusMinutes(prepMinutes)
        // Index 0 is today, seeded with "ASAP" mapped to an empty start; index 1 is tomorrow.
        val days = listOf(LinkedHashMap<String, String>().apply { put("ASAP", "") }, LinkedHashMap<String, String>())
        // The slot is carried in the request's startTime field; anything that is not a SlotData
        // gives no timings.
        val timings = (request.startTime as? SlotData)?.slotTimings.orEmpty()
        for (timing in timings) {
            val start = try {
                OffsetDateTime.parse(timing.startTime).atZoneSameInstant(zone)
            } catch (e: DateTimeParseException) {
                // Start times that fail to parse are skipped rather than failing the whole list.
                continue
            }
            if (start.isBefore(cutoff)) continue
            // The day comes from the difference in calendar dates in the device zone; only today
            // (0) and tomorrow (1) are kept.
            val day = ChronoUnit.DAYS.between(now.toLocalDate(), start.toLocalDate()).toInt()
            if (day in days.indices) {
                // Two timings with the same shown label keep the first label position, with the
                // later start stored under it.
                days[day][start.format(CheckoutUtils.getTimeFormatter())] = timing.startTime
            }
        }
        days.forEach { slots.addDay(it) }
        // Today with only the ASAP row shows tomorrow first.
        slots.setDayOffset(if (days[0].size > 1) 0 else 1)
        return slots
    }

    // ---- placing the order ----

    private val loadingEvent = MutableLiveData<Event<Boolean>>()

    /** Shows (true) or hides (false) the checkout's progress. */
    fun loadingEvent(): MutableLiveData<Event<Boolean>> = loadingEvent

    /** The chosen pickup time as shown ("ASAP" or an ISO date-time). */
    fun scheduledTimeText(): LiveData<String> = pickupTime

    /** The chosen time as the order API takes it (ISO with offset). */
    fun toScheduledTime(time: String?): String = toIsoZonedTime(time)

    fun isScheduledOrder(): LiveData<Boolean> = scheduledOrder

    fun giftCardId(card: GiftCard): String? = card.getCardId()

    /** Loads the active order from the server; Success once it is the cart's active order. */
    fun activeOrderState(): MutableLiveData<Resource<Any>> {
        // The LiveData starts in Loading; the shared resourceCallback posts the outcome.
        val live = MutableLiveData<Resource<Any>>(Resource.Loading)
        CartManager.getInstance().retrieveActiveOrder(true, resourceCallback(live))
        return live
    }

    /** Refreshes the signed-in user's profile. */
    fun userState(): MutableLiveData<Resource<Any>> = repository.loadUserProfile()

    /** Keeps the refreshed user in the saved settings. */
    fun onUserUpdated() {
        // A null user leaves the saved user data unchanged.
        UserManager.getInstance().getUser()?.let { DunkinSettingsManager.getInstance().setUserData(it) }
    }

    /** Pays for the active order now with the request's payment. */
    fun purchaseOrder(request: PaymentRequest): MutableLiveData<Resource<Any>> {
        val live = MutableLiveData<Resource<Any>>(Resource.Loading)
        // The scheduled flag passed here is false; a request marked as scheduled still sets it.
        val purchase = toPurchaseOrder(request, false)
        if (purchase == null) {
            // An unsupported payment fails at once with setValue, so this must be called on the
            // main thread.
            live.value = Resource.Error(IllegalArgumentException("Unsupported payment"))
        } else {
            CartManager.getInstance().purchaseActiveOrder(purchase, resourceCallback(live))
        }
        return live
    }

    /** Schedules the active order for [scheduledTime] (ISO) with the request's payment. */
    fun scheduleOrder(request: PaymentRequest, scheduledTime: String): MutableLiveData<Resource<Any>> {
        val live = MutableLiveData<Resource<Any>>(Resource.Loading)
        // The scheduled flag is forced true here.
        val purchase = toPurchaseOrder(request, true)
        if (purchase == null) {
            live.value = Resource.Error(IllegalArgumentException("Unsupported payment"))
        } else {
            CartManager.getInstance().scheduleOrder(purchase, scheduledTime, resourceCallback(live))
        }
        return live
    }

    // ---- State and calls the checkout fragment reads ----

    private val disableClicks = MutableLiveData(false)
    private val bottomButtonState = MutableLiveData<Event<Boolean>>()
    private val paymentValid = MutableLiveData<Event<Boolean>>()
    private val readyState = MutableLiveData<Event<Boolean>>()
    private val loadAmountValid = MutableLiveData<Event<Boolean>>()
    private val statusMessage = MutableLiveData<String?>()
    private val loadingComplete = MutableLiveData<Boolean>()
    private val reloadEvent = MutableLiveData<SingleEvent<Boolean>>()
    private val paymentEvent = MutableLiveData<SingleEvent<Boolean>>()
    private val onModalDismiss = MutableLiveData<Boolean>()
    private val refreshEvent = MutableLiveData<SingleEvent<Boolean>>()
    private val paymentUpdated = MutableLiveData<Event<Boolean>>()
    private val scheduleExpired = MutableLiveData<Boolean>()
    /**
     * Set by the screen through setBalanceInsufficient and read back by isLowBalance.
     */
    private var balanceInsufficient = false
    /**
     * Only stored and returned through shouldScrollToSection.
     */
    private var scrollToSection = false

    /** Whether the CVV of a saved card is asked for before paying. */
    val cvvCheckEnabled = MutableLiveData(false)

    /** Whether the payment section takes input (false while offline or busy). */
    val paymentEnabled = MutableLiveData<Event<Boolean>>()

    /** The status of the cart being checked out (the purchase is polled with it). */
    fun getCartStatus(): MutableLiveData<Resource<Any>> {
        val live = MutableLiveData<Resource<Any>>(Resource.Loading)
        OrderManager.getInstance().retrieveCartStatus(resourceCallback(live))
        return live
    }

    /** The placed order of the given id. */
    fun getOrderById(orderId: String, isAsap: Boolean): MutableLiveData<Resource<Any>> {
        val live = MutableLiveData<Resource<Any>>(Resource.Loading)
        // isAsap goes to OrderManager with the order id.
        OrderManager.getInstance().retrieveOrderByOrderId(orderId, isAsap, resourceCallback(live))
        return live
    }

    /** Reloads the active cart from the server. */
    fun reloadCart(): MutableLiveData<Resource<Any>> = activeOrderState()

    /** Reloads the active order; [loadingComplete] fires once it is in. */
    fun loadCheckout(forceSync: Boolean): MutableLiveData<Resource<Any>> {
        val live = MutableLiveData<Resource<Any>>(Resource.Loading)
        // forceSync is passed through from the caller.
        CartManager.getInstance().retrieveActiveOrder(forceSync, object : ApiCallback<Any?> {
            override fun complete(code: Int, result: Any?) {
                live.postValue(Resource.success(code, result))
                // loadingComplete is true on success and false after either kind of error, posted
                // next to the result.
                loadingComplete.postValue(true)
            }

            override fun error(error: Throwable) {
                live.postValue(Resource.Error(error))
                loadingComplete.postValue(false)
            }

            override fun error(error: ApiError?, call: Call<Any?>?) {
                // The ApiError is turned into the error value by ApiErrorParser.
                live.postValue(Resource.Error(ApiErrorParser.parse(error, null)))
                loadingComplete.postValue(false)
            }
        })
        return live
    }

    /**
     * Refreshes the check's store: the store is posted when it takes orders now, null when it
     * does not or can't be read.
     */
    fun checkStore(check: StoreCheck): MutableLiveData<Store?> {
        val live = MutableLiveData<Store?>()
        val storeId = check.store?.getStoreId()
        // A check without a store or store id posts null right away, without a network call.
        if (storeId == null) {
            live.postValue(null)
            return live
        }
        StoreManager.getInstance().retrieveStoresById(listOf(storeId), object : ResultCallback<Any?> {
            override fun complete(code: Int, result: Any?) {
                // Only the store whose id matches is taken from StoreManager's cache; one that is
                // not orderable also gives null.
                val store = StoreManager.getInstance().getStoresById()?.firstOrNull { it.getStoreId() == storeId }
                live.postValue(if (store != null && store.isOrderable()) store else null)
            }

            override fun error(error: Throwable) {
                // Both kinds of failure post null, the same value as a store that does not take
                // orders.
                live.postValue(null)
            }

            override fun error(error: ApiError?, call: Call<Any?>?) {
                live.postValue(null)
            }
        })
        return live
    }

    /** True while taps on the payment options must not open the default flows. */
    fun disableClicks(): MutableLiveData<Boolean> = disableClicks

    /** A positive prep time: whether the scheduled time no longer fits the store's slots. */
    fun hasValidScheduleSlot(): Boolean = isScheduledTimeUnavailable()

    /** No prep time: whether the scheduled time has passed and a new slot must be picked. */
    fun needsScheduleSlot(): Boolean = isScheduledTimeExpired()

    fun scheduleOrderSelected(): LiveData<Boolean> = scheduledOrder

    fun isScheduled(): LiveData<Boolean> = scheduledOrder

    /** Loads the store's schedule slots (the store is the selected one). */
    fun loadScheduleSlots(storeId: String): MutableLiveData<Resource<Any>> {
        val live = MutableLiveData<Resource<Any>>(Resource.Loading)
        // The same work as fetchPickupSlots, posted as a Resource; the storeId parameter is not
        // passed on.
        StoreManager.getInstance().fetchAvailableSlots(object : ResultCallback<Any?> {
            override fun complete(code: Int, result: Any?) {
                val slot = findSlotForPickupType(StoreManager.getInstance().getAvailableSlots())
                scheduleAvailable.postValue(slot != null && slot.slotTimings.isNotEmpty())
                live.postValue(Resource.success(code, result))
            }

            override fun error(error: Throwable) {
                live.postValue(Resource.Error(error))
            }

            override fun error(error: ApiError?, call: Call<Any?>?) {
                live.postValue(Resource.Error(ApiErrorParser.parse(error, null)))
            }
        })
        return live
    }

    /** The slots of the chosen pickup type, if the store has any. */
    fun getSlotData(slots: List<SlotData>?): SlotData? = findSlotForPickupType(slots)

    /** No slot is left for the pickup type: the schedule is shown as unavailable. */
    fun onNoSlotsAvailable() {
        // Both are set with setValue, so this must run on the main thread.
        scheduleUnavailable.value = true
        timeErrorEvent.value = Event(true)
    }

    fun bottomButtonEnabled(): MutableLiveData<Event<Boolean>> = bottomButtonState

    /** The bottom (place order) button state, as [bottomButtonEnabled]. */
    fun checkoutReady(): MutableLiveData<Event<Boolean>> = bottomButtonState

    fun paymentValid(): MutableLiveData<Event<Boolean>> = paymentValid

    fun readyState(): MutableLiveData<Event<Boolean>> = readyState

    fun loadAmountValid(): MutableLiveData<Event<Boolean>> = loadAmountValid

    fun statusMessage(): MutableLiveData<String?> = statusMessage

    fun loadingComplete(): MutableLiveData<Boolean> = loadingComplete

    fun reloadEvent(): MutableLiveData<SingleEvent<Boolean>> = reloadEvent

    /** Fires (true: send to the active order) when a payment is to be made. */
    fun paymentEvent(): MutableLiveData<SingleEvent<Boolean>> = paymentEvent

    fun pointConversionError(): MutableLiveData<ApiError?> = rewardRedemptionError

    fun getOnModalDismiss(): MutableLiveData<Boolean> = onModalDismiss

    fun getRefreshEvent(): MutableLiveData<SingleEvent<Boolean>> = refreshEvent

    fun shouldScrollToSection(): Boolean = scrollToSection

    fun setScrollToSection(scroll: Boolean) {
        scrollToSection = scroll
    }

    fun getPaymentUpdated(): MutableLiveData<Event<Boolean>> = paymentUpdated

    fun scheduleExpired(): MutableLiveData<Boolean> = scheduleExpired

    fun hasCreditCards(): Boolean = hasSavedCards()

    /** Whether the gift card balance falls short of the order total. */
    fun isLowBalance(): Boolean = balanceInsufficient

    fun setBalanceInsufficient(insufficient: Boolean) {
        balanceInsufficient = insufficient
    }

    /**
     * An empty string stands for "no active order".
     */
    fun getCartId(): String = CartManager.getInstance().getActiveOrder()?.getCartId() ?: ""

    /** Leaves checkout: the order session and the saved pickup time are cleared. */
    fun clearCheckout(context: Context) = clearOrder(context)

    /**
     * A visible (not silent) refresh; place order stays off until clearPaymentRefreshPending.
     */
    fun refreshPaymentMethods() = requestPaymentRefresh(true, false)

    /** Google Pay. */
    fun isWalletPayment(payment: SelectedPayment): Boolean = isGooglePay(payment)

    /** Paze. */
    fun isThirdPartyPayment(payment: SelectedPayment): Boolean = isPaze(payment)

    /** A credit or debit card (saved or hosted), not a wallet. */
    fun isCardPayment(payment: SelectedPayment): Boolean =
        (payment.getType() == SelectedPayment.Type.CreditCard
                || payment.getType() == SelectedPayment.Type.CREDIT_DEBIT_CARD
                || payment.getType() == SelectedPayment.Type.HPP_CREDIT_CARD)
                && !isGooglePay(payment) && !isPaze(payment)

    fun isSavedCard(payment: SelectedPayment?): Boolean = payment != null && isSavedCreditCard(payment)

    /**
     * ASAP and an unset time both give an empty string.
     */
    fun selectedPickupTime(): String = pickupTime.value?.takeIf { it != "ASAP" } ?: ""

    fun selectedSlotTime(): LiveData<String> = pickupTime

    fun getSelectedSlotIndex(): Int = getSelectedTimePosition()

    fun scheduledTimeLabel(): String = getFormattedPickupTime()

    fun scheduledDateLabel(): String = getScheduledDayLabel()

    fun getPickupType(method: String): PickupSettings.PickupType = toPickupType(method)

    fun getPickupTypeName(method: String): String = getPickupTypeLabel(method)

    fun getPickupTypeDisplayName(method: String): String = getPickupTypeLabel(method)

    /** The card as last loaded (its balance may have changed). */
    fun refreshGiftCard(card: GiftCard?): GiftCard? = findGiftCard(card) ?: card

    fun latestCard(card: GiftCard): GiftCard = findGiftCard(card) ?: card

    /** The gift card checkout pays with when none is chosen. */
    fun currentDunkinCard(): GiftCard? = getDefaultGiftCard()

    /** Adds the offer to the active order at the given pickup time. */
    fun addOfferToCart(offer: com.ixverix.android.dunkindonuts.data.DunkinOffer, pickupTime: String): MutableLiveData<ApiResult<Any?>> {
        val live = MutableLiveData<ApiResult<Any?>>(ApiResult.Loading)
        // The offer goes to OrderManager with the pickup time; both kinds of error post
        // ApiResult.Failure.
        OrderManager.getInstance().addOfferToActiveOrder(offer, pickupTime, object : ApiCallback<Any?> {
            override fun complete(code: Int, result: Any?) {
                live.postValue(ApiResult.Success(code, result))
            }

            override fun error(error: Throwable) {
                live.postValue(ApiResult.Failure(error))
            }

            override fun error(error: ApiError?, call: Call<Any?>?) {
                live.postValue(ApiResult.Failure(error))
            }
        }, false)
        return live
    }

    fun startGooglePay(activity: Activity?) = requestGooglePayment(activity)

    /** Before an order is sent: the longer place-order timeout is applied. */
    fun beforeSubmit() = applyPlaceOrderTimeout()

    /**
     * The request that pays for the active order with [payment] (the signed-in user's name and
     * email go with it): a gift card pays by its id, a wallet by its token payment, a card as is.
     */
    fun createPaymentRequest(activity: Activity?, checkoutStarted: Boolean, sendToActive: Boolean, payment: SelectedPayment?): PaymentRequest? {
        // A null payment gives no request.
        payment ?: return null
        val user = UserManager.getInstance().userData
        // Read from scheduledOrder, so it is false whenever that LiveData has no value.
        val scheduled = scheduledOrder.value == true
        return when (payment.getType()) {
            // A gift card pays by its card id, with the user's name and the scheduled flag.
            SelectedPayment.Type.GiftCard, SelectedPayment.Type.GIFT_CARD ->
                PaymentRequest(payment.getGiftCard()?.let { giftCardId(it) }, user?.firstName, user?.lastName, scheduled)
            // A wallet sends only its payment; name and email are left null.
            SelectedPayment.Type.GooglePay, SelectedPayment.Type.ANDROID_PAY ->
                PaymentRequest(payment.getGooglePay(), null, null, null)
            // A card sends the user's name and email.
            SelectedPayment.Type.CreditCard, SelectedPayment.Type.CREDIT_DEBIT_CARD ->
                PaymentRequest(payment.getCreditCard(), user?.firstName, user?.lastName, user?.email)
            else -> PaymentRequest(payment.getPaymentMethod(), user?.firstName, user?.lastName, user?.email, scheduled)
        }
    }

    /** Adds a physical gift card to the account; the answer (the new card's JSON) comes with [CheckoutCallState.e1]. */
    fun registerGiftCard(request: RegisterCardRequest): MutableLiveData<CheckoutCallState> {
        // The state starts as CheckoutCallState.asBinder and is replaced by e1 with the result or
        // by onTransact with the error.
        val live = MutableLiveData<CheckoutCallState>(CheckoutCallState.asBinder)
        GiftCardManager.getInstance().registerGiftCard(request, object : ApiCallback<String?> {
            override fun complete(code: Int, result: String?) {
                live.postValue(CheckoutCallState.e1(result))
            }

            override fun error(error: Throwable) {
                live.postValue(CheckoutCallState.onTransact(error))
            }

            override fun error(error: ApiError?, call: Call<String?>?) {
                live.postValue(CheckoutCallState.onTransact(ApiErrorParser.parse(error, null)))
            }
        })
        return live
    }

    /** Leaves checkout: as [clearOrder]. */
    fun resetCheckout(context: Context) = clearOrder(context)

    /** The purchase for the request's payment (a gift card id, a card, or a wallet payment), as the app's AppPurchaseOrder that OrderManager sends. */
    private fun toPurchaseOrder(request: PaymentRequest, scheduled: Boolean): PurchaseOrder? =
        when (val payment = request.payment) {
            is String -> app.AppPurchaseOrder(payment, request.firstName, request.lastName, scheduled || request.isScheduled)
            is HppCreditCard -> app.AppPurchaseOrder(payment, request.email, request.firstName, request.lastName, scheduled || request.isScheduled)
            is Payment -> app.AppPurchaseOrder(payment, request.firstName, request.lastName, request.email)
            else -> null
        }

    /**
     * The shared adapter for the Resource calls. postValue lets the callbacks arrive on any
     * thread, and a success keeps both the status code and the result.
     */
    private fun resourceCallback(live: MutableLiveData<Resource<Any>>): ApiCallback<Any?> = object : ApiCallback<Any?> {
        override fun complete(code: Int, result: Any?) {
            live.postValue(Resource.success(code, result))
        }

        override fun error(error: Throwable) {
            live.postValue(Resource.Error(error))
        }

        override fun error(error: ApiError?, call: Call<Any?>?) {
            live.postValue(Resource.Error(ApiErrorParser.parse(error, null)))
        }
    }

    /**
     * Set and read only through setPaymentSwitched and isPaymentSwitched.
     */
    private var paymentSwitched = false

    /** Set while a payment picked on the checkout screen replaces the one the order had. */
    fun setPaymentSwitched(switched: Boolean) {
        paymentSwitched = switched
    }

    fun isPaymentSwitched(): Boolean = paymentSwitched

    /** The reward converted from points, as the offer to add to the active order. */
    fun pointConversionOffer(): LiveData<PointConversionOffer?> = rewardRedemption.map { redemption ->
        val offer = redemption.offer as? com.ixverix.android.dunkindonuts.data.DunkinOffer
            ?: com.google.gson.Gson().let { it.fromJson(it.toJsonTree(redemption.offer), com.ixverix.android.dunkindonuts.data.DunkinOffer::class.java) }
        // When the offer is not already the target offer class, Gson copies it field by field
        // through a JSON tree, so only fields whose names match carry over.
        PointConversionOffer(offer, redemption.pointConversion)
    }

    /** Reloads the loyalty account (points and rewards) after an order. */
    fun loyaltyState(): MutableLiveData<Resource<Any>> = repository.loadRewards()

    fun isReloadEnabled(): Boolean = reloadEnabled

    /** The chosen pickup time as the screen shows it ("before" text); null for ASAP. */
    fun getPickupBeforeTime(): String? =
        pickupTime.value?.takeIf { it.isNotEmpty() && it != "ASAP" }?.let { getFormattedPickupTime() }

    /** The order went through and its result can be shown. */
    fun isResultReady(): Boolean = orderPlaced

    /** The result of an order for now (ASAP). */
    fun isPrimaryResult(): Boolean = scheduledOrder.value != true

    /** The result of a scheduled order. */
    fun isSecondaryResult(): Boolean = scheduledOrder.value == true

    /**
     * Kept until submitGooglePay replaces it; clearOrder does not touch it.
     */
    private var googlePayData: com.google.android.gms.wallet.PaymentData? = null
    /**
     * CVVs by card id, held only in memory for the life of this ViewModel.
     */
    private val cvvByCard = HashMap<String, String>()

    /** Keeps the Google Pay answer; its token pays the order that is placed next. */
    fun submitGooglePay(paymentData: com.google.android.gms.wallet.PaymentData?) {
        googlePayData = paymentData
    }

    fun getGooglePayData(): com.google.android.gms.wallet.PaymentData? = googlePayData

    /** A credit card whose expiry date has passed. */
    fun isCardExpired(payment: SelectedPayment?): Boolean =
        payment?.getCreditCard()?.getExpirationDate()?.before(java.util.Date()) == true

    /** Saved credit cards are paid with their CVV entered again. */
    fun requiresCvv(payment: SelectedPayment?): Boolean =
        payment?.getType() == SelectedPayment.Type.CreditCard

    fun setCvv(cardId: String?, cvv: String?) {
        if (cardId == null) return
        // A null card id is ignored; a null or empty CVV removes the card's entry.
        if (cvv.isNullOrEmpty()) cvvByCard.remove(cardId) else cvvByCard[cardId] = cvv
    }

    /**
     * True only for a non-empty stored CVV.
     */
    fun hasCvv(cardId: String?): Boolean = cardId != null && !cvvByCard[cardId].isNullOrEmpty()

    /** The card the hosted add-card page returned, as a payment; null when none came back. */
    fun parseStoredCard(data: Intent?): SelectedPayment? {
        // No intent or no "newCardData" gives null; a missing "cvv" extra becomes an empty string.
        val response = data?.getParcelableExtra<HppFiservSuccessResponse>("newCardData") ?: return null
        return try {
            common.PaymentMethodUtils.fromFiservResponse(response, data.getStringExtra("cvv").orEmpty())
        } catch (e: IOException) {
            AppUtils.logException(e)
            null
        }
    }

    /** The saved-card details of the card the add-card page returned. */
    fun parseCardDetails(data: Intent?): SavedCard? = getNewCard(data)

    /** Reloads the user's gift cards, as the register-card request's state. */
    fun retrieveGiftCards(): MutableLiveData<CheckoutCallState> {
        // The same state flow as registerGiftCard.
        val live = MutableLiveData<CheckoutCallState>(CheckoutCallState.asBinder)
        GiftCardManager.getInstance().retrieveGiftCards(object : ApiCallback<String?> {
            override fun complete(code: Int, result: String?) {
                live.postValue(CheckoutCallState.e1(result))
            }

            override fun error(error: Throwable) {
                live.postValue(CheckoutCallState.onTransact(error))
            }

            override fun error(error: ApiError?, call: Call<String?>?) {
                live.postValue(CheckoutCallState.onTransact(ApiErrorParser.parse(error, null)))
            }
        })
        return live
    }

    /** Takes the offers off the active order for the pickup time, as the request's state. */
    fun removeOffers(offers: List<com.ixverix.android.dunkindonuts.data.DunkinOffer>, pickupTime: String): MutableLiveData<CheckoutCallState> {
        val live = MutableLiveData<CheckoutCallState>(CheckoutCallState.asBinder)
        // The offers and pickup time go to OrderManager together.
        OrderManager.getInstance().removeOfferFromActiveOrder(offers, pickupTime, object : ApiCallback<Any?> {
            override fun complete(code: Int, result: Any?) {
                live.postValue(CheckoutCallState.e1(result))
            }

            override fun error(error: Throwable) {
                live.postValue(CheckoutCallState.onTransact(error))
            }

            override fun error(error: ApiError?, call: Call<Any?>?) {
                live.postValue(CheckoutCallState.onTransact(ApiErrorParser.parse(error, null)))
            }
        })
        return live
    }

    /** Redeems the reward offer with points; the result comes through [getRewardRedemption]. */
    fun requestOffer(context: Context, offer: com.ixverix.android.dunkindonuts.data.DunkinOffer) {
        // An offer that is not already the loyalty model is copied through Gson; the request then
        // redeems one unit of it.
        val model = offer as? Offer
            ?: com.google.gson.Gson().let { it.fromJson(it.toJsonTree(offer), Offer::class.java) }
        redeemReward(context, createRedeemRewardRequest(model), model)
    }

    /**
     * Moves the active order to another pickup type: the order takes the type, then the order is
     * sent again with its pickup time.
     */
    fun changePickupType(store: Any?, order: CartOrder, pickupType: String): MutableLiveData<ApiResult<Any?>> {
        val live = MutableLiveData<ApiResult<Any?>>(ApiResult.Loading)
        // The passed order is changed before the call and stays changed even if the call fails.
        order.setPickupMethod(pickupType)
        order.setStore(StoreUtils.toOrderStore(store))
        // The current pickup time from OrderManager is sent again, empty when there is none.
        val pickupTime = OrderManager.getInstance().getCurrentPickUpTime().orEmpty()
        OrderManager.getInstance().updatePickupTimeApiCall(pickupTime, object : ApiCallback<Any?> {
            override fun complete(code: Int, result: Any?) {
                live.postValue(ApiResult.Success(code, result))
            }

            override fun error(error: Throwable) {
                live.postValue(ApiResult.Failure(error))
            }

            override fun error(error: ApiError?, call: Call<Any?>?) {
                live.postValue(ApiResult.Failure(error))
            }
        })
        return live
    }
}
