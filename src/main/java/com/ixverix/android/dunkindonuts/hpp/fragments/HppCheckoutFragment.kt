/*
 * Runs the checkout screen: it shows the order review, pickup time, store map and payment choices
 * as child fragments, and turns the chosen payment into a purchase or a scheduled order. A
 * place-order tap goes through validateSelectedPayment and startCheckout into purchaseOrder or
 * scheduleOrder; their LiveData results end in onOrderSubmitted or in handleCheckoutError, which
 * may poll the cart status through retryCheckout and handleCartStatus. State lives in process-wide
 * managers and the activity-scoped checkout view model, so other screens see the same selection.
 * onAttach must run first because it sets every lateinit context; the companion keeps one
 * five-minute session timestamp.
 */
package com.ixverix.android.dunkindonuts.hpp.fragments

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
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.dialogs.ScheduleOrderDialog
import com.ixverix.android.dunkindonuts.fragments.AddCardFragment
import com.ixverix.android.dunkindonuts.fragments.DropDownModalFragment
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.ixverix.android.dunkindonuts.fragments.OrderReviewFragment
import com.dunkinbrands.otgo.R
import o.AsyncLayoutInflaterBasicInflater
import o.CheckoutViewModel as CustomTabsClient27
import app.HppCheckoutFragmentBinding
import app.HeaderModel
import common.GooglePayToken as buildKeyGenParameterSpec
import o.ScreenHelpers
import com.ixverix.android.dunkindonuts.dialogs.ScheduleOrderDialog.Callbacks.OnScheduleListener as setLogoDescription
import com.ixverix.android.sdk.payment.giftcard.GiftCard as updateBounds
import org.json.JSONException
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import o.UserManager as SafeIterableMapSupportRemove
import androidx.core.os.bundleOf
import com.ixverix.android.dunkindonuts.dialogs.GenericDialog
import com.ixverix.android.dunkindonuts.fragments.CheckoutMapFragment
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.sdk.cart.order.Order
import com.ixverix.android.sdk.cart.order.ScheduleOrderError
import common.AddCardListener
import common.AddValueListener
import common.AnalyticsManager
import common.AnalyticsManager.Screen
import common.CartManager
import common.CheckoutPaymentListener
import com.ixverix.android.dunkindonuts.data.DunkinOrder
import app.GooglePayListener
import o.ModalActionListener
import common.SingleEvent
import app.StoreSelectionListener
import common.VehicleListener
import android.app.Activity
import android.text.TextUtils
import kotlinx.coroutines.Dispatchers
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import util.AccessibilityHelper
import common.ActiveOrderManager
import common.AnalyticsTracker
import common.ApiError
import common.ApiException
import o.CheckoutBinding
import o.DialogListener
import o.ErrorMapper
import o.LoyaltyPointsManager
import common.ModalListener
import common.OfferListener
import o.OfferSession
import common.OrderReviewListener
import o.PaymentManager
import app.PaymentMethod
import o.PaymentMethodListener
import common.PaymentMenu as PaymentSection
import app.PaymentMethod as PaymentSelection
import o.PointConversionOffer
import common.StoreListener
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.widget.RelativeLayout
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.HomeActivity
import com.ixverix.android.dunkindonuts.fragments.PickUpTimeFragment
import com.ixverix.android.dunkindonuts.util.FontSpan
import com.google.gson.Gson
import o.HppPaymentCache
import o.OrderManager as ceil
import o.HandledExceptionLogger
import o.ScheduleOrderUtils
import android.graphics.Typeface
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import shared.ActiveOrderReadyEvent
import common.AuthErrorEvent
import core.AuthErrorException
import shared.CardSelectionListener
import common.DebugConfig
import common.Event
import o.FeatureFlags
import common.ModalButtonListener
import o.OrderManager
import o.Resource as OrderResult
import common.OrderUpdateListener
import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment as PaymentCard
import common.PaymentSelectionListener
import shared.CheckoutSession as PaymentSelectionManager
import o.SessionManager
import o.StoreRepository
import common.BottomBarListener
import common.CheckoutAnalytics
import common.CheckoutErrorEvent
import common.CheckoutMenu
import common.InAppMessageNavigationEvent
import common.LiveEvent
import app.NavigationLink
import common.PickupOptions
import o.Resource
import common.ScheduleTime
import common.SavedOrderState
import common.ScreenTracker
import o.SlotTimeViewModel as SlotConfig
import o.StoreManager
import common.TipListener
import common.UserSession
import o.BusSubscribe
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.ixverix.android.dunkindonuts.activities.OrderConfirmationActivity
import com.ixverix.android.dunkindonuts.activities.ScheduledReceiptActivity
import com.ixverix.android.dunkindonuts.fragments.MenuScreenFragment
import com.ixverix.android.sdk.user.User
import com.quadadex.sdk.reorderWidget.utils.DunkinWidgetUtils
import common.AnalyticsTracker as CheckoutTracker
import common.LoyaltyErrorEvent
import common.LoyaltyManager
import common.LoyaltyRestoredEvent
import common.LoyaltyUpdatedEvent
import common.OnOrderUpdateListener
import common.OrderPlacedEvent
import common.OrderResultDialog
import common.PromoCodeUpdateListener
import o.Resource as RequestState
import common.RewardBannerListener
import common.ScheduleOrderListener
import kotlin.collections.ListIterator as SelectionIterator
import o.UserManager
import android.graphics.Rect as ViewBounds
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import common.AnalyticsHelper
import o.Resource as BalanceResult
import shared.CheckoutSession as CustomerSession
import o.DateFormatter
import com.ixverix.android.sdk.payment.giftcard.GiftCard as DunkinCard
import common.LoadAmountListener
import common.PaymentCardsListener
import common.AppConfig
import common.CommonUtils as BuildUtils
import shared.CardListener
import common.CheckoutListener
import shared.ErrorListener
import com.ixverix.android.sdk.payment.giftcard.GiftCard
import common.PaymentListener
import shared.CheckoutSession as PaymentRepository
import shared.PaymentRequest
import common.PaymentUtils
import app.PaymentMethod as SelectedPayment
import common.SessionExpiredEvent
import common.UnauthorizedException
import com.ixverix.android.dunkindonuts.activities.AddCardActivity
import com.ixverix.android.dunkindonuts.activities.ConfirmationActivity
import com.ixverix.android.dunkindonuts.hpp.activities.HppAddValueActivity
import com.google.android.gms.wallet.AutoResolveHelper
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import shared.AutoReloadListener
import shared.CheckoutSession
import common.ErrorLogger
import common.ErrorReporter
import common.GiftCardManager
import shared.CheckoutSession as PaymentMethodStore
import app.PaymentMethod as StoredCard
import app.Car as VehicleInfo
import shared.VehicleInfoListener
import shared.VehicleInfoManager
import java.io.IOException
import androidx.activity.result.ActivityResult
import com.ixverix.android.dunkindonuts.activities.CurbsideActivity
import app.PaymentMethod as doBeforeTextChanged
import common.ApiError as notifyNotificationWithChannel
import shared.PaymentRequest as resolveDialogTheme
import o.RetryOrder as setOnCancelListener
import o.Analytics
import androidx.lifecycle.MutableLiveData
import com.ixverix.android.sdk.cart.order.response.CartStatus
import com.ixverix.android.dunkindonuts.data.DunkinOrder as CartOrder
import common.CheckoutRefreshListener
import shared.PaymentRequest as CheckoutRequest
import common.ErrorMessageEvent
import common.NavigatedHomeEvent
import common.SessionExpiredEvent as NonRetryableErrorEvent
import common.SessionExpiredException as NonRetryableException
import common.PaymentMenu
import o.PaymentManager as PaymentPreferences
import common.UserSessionManager
import com.ixverix.android.dunkindonuts.fragments.CardDesignSelectorFragment
import com.ixverix.android.dunkindonuts.hpp.activities.HppAddCardActivity
import java.text.NumberFormat
import java.util.Locale
import com.ixverix.android.sdk.payment.giftcard.CardAutoReload as AutoReload
import shared.CardDesignListener
import shared.CardPurchaseListener
import common.HppPageType
import shared.LoyaltyOptionsProvider
import common.LoyaltyManager as LoyaltySettings
import shared.PendingRequests
import o.StoreAvailableListener
import shared.StoreCheck
import common.StoreStatusCallback
import android.net.Uri
import androidx.core.app.ActivityCompat
import com.ixverix.android.dunkindonuts.activities.GuestCheckoutPaymentActivity
import com.ixverix.android.dunkindonuts.activities.ModalActivity
import common.ApiManager
import core.AppUtils
import com.ixverix.android.dunkindonuts.data.DunkinOffer as CartOffer
import common.CheckoutView
import com.ixverix.android.sdk.payment.giftcard.CardDesignModel as GiftCardAmount
import common.GiftCardsUpdatedEvent
import common.OrderItemListener
import common.OrderSession
import common.ProgressListener
import com.ixverix.android.sdk.payment.giftcard.GiftCard as PurchasedCard
import o.StoreAvailableListener as StoreAvailabilityListener
import o.Store as StoreStatusResult
import o.CheckoutCallState
import o.RegisterCardRequest as RoundRectDrawableWithShadow
import android.widget.ImageView
import android.widget.TextView
import com.ixverix.android.dunkindonuts.dialogs.OTGODistanceDialog
import com.ixverix.android.dunkindonuts.dialogs.PazeAuthDialog
import com.ixverix.android.dunkindonuts.views.OfferInfoView
import java.util.Calendar
import common.ApiResult
import com.ixverix.android.dunkindonuts.data.DunkinOffer as ClubOffer
import common.GooglePayHelper
import app.ReloadCardListener
import com.ixverix.android.sdk.payment.giftcard.GiftCard as StoredValueCard
import common.CardUtils as CardIconUtil
import common.CardViewBinding
import common.CheckoutExitEvent
import common.CreditCard
import common.DeepLink
import common.PaymentSectionBinding
import common.SwitchCardBinding
import android.graphics.drawable.AnimationDrawable
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentTransaction
import com.ixverix.android.dunkindonuts.activities.BaseActivity
import com.ixverix.android.sdk.payment.giftcard.GiftCard as CardProgram
import common.CreditCardListener
import com.ixverix.android.dunkindonuts.activities.DunkinActivity.DropDownListener
import common.PickupSettings
import common.StoreAvailabilityManager
import java.util.ArrayList
import com.ixverix.android.dunkindonuts.dialogs.PickUpTypeCurbsideDialog
import common.DmaStoreListener
import common.ErrorMessageListener
import common.PazeAuthListener
import common.PazeFacilitatorMessage
import common.PazeIamToken
import common.PickupTypeListener
import common.PickupTypes
import common.RewardTileListener
import common.SessionListener
import java.util.concurrent.atomic.AtomicInteger
import common.DisplayUtils
import app.OrderDetails
import common.NewOrderCallback as OrderRequestCallback
import common.HeaderActionsBase as ToolbarComponent

/**
 * Checkout screen that hosts pickup time, the store map and payment choices as child fragments,
 * and reacts to the callbacks it implements.
 * Checkout screen: schedule-order flow, checkout state and the store and order observers.
 * Checkout screen. Each listener interface lets a picker, dialog or child fragment report its
 * result back to this fragment.
 */
class HppCheckoutFragment : DunkinFragment(),
    View.OnClickListener,
    CheckoutPaymentListener,
    GooglePayListener,
    PaymentMethodListener,
    OfferListener,
    StoreListener, PaymentSelectionListener,
    CardSelectionListener,
    BottomBarListener,
    TipListener,
    OnOrderUpdateListener,
    ScheduleOrderListener,
    PaymentCardsListener, LoadAmountListener,
    CheckoutListener,
    PaymentListener, CardListener,
    ErrorListener,
    AutoReloadListener, VehicleInfoListener, VehicleListener,
    CheckoutRefreshListener, CardPurchaseListener,
    CardDesignListener, LoyaltyOptionsProvider,
    CheckoutView,
    OrderItemListener, ReloadCardListener,
    PickupTypeListener,
    RewardTileListener,
    DmaStoreListener, SessionListener, PazeAuthListener, core.LargeOrderPopupListener,
    common.OrderUpdateListener, common.PromoCodeUpdateListener, common.RewardBannerListener,
    core.ApiStatusListener, core.DmaOrderStatusListener, common.AddValueCallback, common.OnReadyListener {

    //****************************************/
    // tracks the time of the last user action; it is reset when unset or older than five minutes

    companion object {
        /** Sends a view of the checkout screen. */
        fun trackCheckoutScreenView() {
            common.ScreenTracker.trackScreen(common.ScreenTracker.Screen.CHECKOUT)
        }

        /**
         * Another name for sessionStart through Kotlin property delegation: reading or writing
         * lastActionTime reads or writes sessionStart itself, so trackUserAction restarts the same
         * timer as every other refresh method in this companion.
         */
        private var lastActionTime: Long by this::sessionStart

        /**
         * Compares now with sessionStart. For sessionStart = 1,000,000 and now = 1,250,000, the
         * 250,000 ms are not past 300,000 (5 × 60 × 1000), so the result is false; at 1,300,001 it
         * is true. Exactly 300,000 ms still counts as live because the test is strict.
         */
        private fun isSessionExpired(): Boolean {
            val currentTime = System.currentTimeMillis()
            val sessionDuration = currentTime - sessionStart
            return sessionDuration > 5 * 60 * 1000
        }

        fun trackUserAction() {
            // Zero or less means no session yet, so the first call only stamps the time and
            // returns before the expiry test.
            if (lastActionTime <= 0L) {
                lastActionTime = System.currentTimeMillis()
                return
            }
            if (isSessionExpired()) {
                lastActionTime = System.currentTimeMillis()
            }
        }

        /**
         * Yet another delegate to sessionStart; refreshSession, refreshSessionStartTime,
         * touchSession and touch all write the shared timer through it.
         */
        private var sessionStartTime: Long by this::sessionStart

        fun refreshSession() {
            // Same rule as trackUserAction, written with else-if: stamp when unset, restamp once
            // past five minutes, otherwise keep the running start.
            if (sessionStartTime <= 0) {
                sessionStartTime = System.currentTimeMillis() // Initial session start
            } else if (isSessionExpired()) {
                sessionStartTime = System.currentTimeMillis() // Reset session timer
            }
        }
        /**
         * Reads the same timestamp through lastCheckoutTime, so it agrees with isSessionExpired();
         * only updateCheckoutTime calls it.
         */
        private fun isExpired(): Boolean {
            return System.currentTimeMillis() - lastCheckoutTime > 300000L
        }

        fun refresh() {
            // A timer of zero or less has never started; stamping and returning skips the expiry
            // check for that first call.
            if (lastSessionStart <= 0L) {
                lastSessionStart = System.currentTimeMillis()
                return
            }

            // Here isSessionExpired is the property (JVM getter isSessionExpiredValue), not the
            // function; both compare now with the same timestamp against 300,000 ms, so they give
            // the same answer.
            if (isSessionExpired)
                lastSessionStart = System.currentTimeMillis()
        }
        /**
         * Another sessionStart delegate, used by refreshIfExpired and refreshSessionTime.
         */
        private var lastSessionTime: Long by this::sessionStart

        /**
         * Same effect as refreshSessionTime below: a non-zero start younger than five minutes is
         * left untouched.
         */
        fun refreshIfExpired() {
            if (lastSessionTime <= 0) {
                lastSessionTime = System.currentTimeMillis()
                return
            }
            if (isSessionExpired()) {
                lastSessionTime = System.currentTimeMillis()
            }
        }

        fun refreshSessionTime() {
            if (lastSessionTime <= 0L) {
                lastSessionTime = System.currentTimeMillis()
                return
            }
            if (isSessionExpired()) {
                lastSessionTime = System.currentTimeMillis()
            }
        }
        // Restarts the session timestamp when it is unset or older than five minutes.
        fun refreshSessionStartTime() {
            if (sessionStartTime <= 0L || isSessionExpired()) {
                sessionStartTime = System.currentTimeMillis()
            }
        }
        /**
         * Delegate to sessionStart used by updateSessionTime (called from onResume) and
         * updateCheckoutTime.
         */
        private var lastCheckoutTime: Long by this::sessionStart

        // Starts the checkout session timer, or restarts it once five minutes have passed.
        fun updateSessionTime() {
            // onResume calls this on every return to the screen, so the shared timer starts on the
            // first visit and restarts only when the last start is older than five minutes.
            if (lastCheckoutTime <= 0L) {
                lastCheckoutTime = System.currentTimeMillis()
                return
            }
            if (isSessionExpired()) {
                lastCheckoutTime = System.currentTimeMillis()
            }
        }
        // The session timer restarts once it is older than five minutes
        private val expired: Boolean
            get() = System.currentTimeMillis() - sessionStart > 300000L

        /**
         * Kept in the companion object, so one session is shared by every instance in the process.
         * Zero means no session has started. The one five-minute session timer: every other
         * timestamp name in this companion reads and writes it.
         */
        private var sessionStart: Long = 0

        /**
         * Uses the isSessionExpired property, so it behaves exactly like touch() and
         * restartIfExpired().
         */
        fun touchSession() {
            if (sessionStartTime <= 0L) {
                sessionStartTime = System.currentTimeMillis()
            } else if (isSessionExpired) {
                sessionStartTime = System.currentTimeMillis()
            }
        }
        /**
         * Delegate read and written by refreshTimestamp.
         */
        private var lastCheckoutTimestamp: Long by this::sessionStart

        /**
         * The when form of the same rule: the first branch starts an unset timer, the second
         * restarts an expired one, and the empty else keeps a live one.
         */
        fun refreshTimestamp() {
            when {
                lastCheckoutTimestamp <= 0 -> {
                    lastCheckoutTimestamp = System.currentTimeMillis()
                }

                isSessionExpired() -> {
                    lastCheckoutTimestamp = System.currentTimeMillis()
                }

                else -> {}
            }
        }
        /**
         * Public to read but privately set; like the other names it is sessionStart itself, so
         * outside code sees the one shared timer.
         */
        var lastSessionStart: Long by this::sessionStart
            private set

        /**
         * 5 × 60 × 1000 = 300,000 ms, the same limit the other checks write as 300000L.
         */
        private const val SESSION_DELAY = 5L * 60 * 1000L // 5 mins

        // Same JVM name as isSessionExpired() otherwise; the getter is renamed to keep both.
        @get:JvmName("isSessionExpiredValue")
        private val isSessionExpired: Boolean
            get() {
                val currentTime = System.currentTimeMillis()
                return currentTime - lastSessionStart > SESSION_DELAY
            }

        // Restarts the session time when it is unset or older than five minutes
        fun touch() {

            if (sessionStartTime <= 0L) {
                sessionStartTime = System.currentTimeMillis()
            } else if (isSessionExpired) {
                sessionStartTime = System.currentTimeMillis()
            }
        }

        /**
         * Static helper taking the fragment explicitly, called from onPaymentResult. Every path
         * first refreshes currentToken from the application's session id; only result code 259
         * continues toward a purchase.
         */
        @JvmStatic
        private fun handleActivityResult(
            fragment: HppCheckoutFragment,
            result: ActivityResult
        ) {
            // Any other result code lands in the else branch at the end, which hides progress,
            // clears the vehicle-change flag and shows the checkout state again.
            if (result.resultCode == 259) {
                fragment.currentToken = DunkinApplication.getInstance().getSessionId()
                // When the page was opened only to rename the vehicle there is nothing to buy, so
                // progress is hidden and the flag cleared.
                if (fragment.isVehicleNameChanging) {
                    fragment.hideProgressDialog()
                    fragment.resetCurbsideState()

                    fragment.isVehicleNameChanging = false
                } else {

                    val purchaseToken = DunkinApplication.getInstance().getSessionId()
                    // Guests pay with a Google Pay token and the billing contact held in the view
                    // model; members go through promptIfNeeded and then updateCheckoutState, which
                    // builds the request from the selected payment.
                    if (SafeIterableMapSupportRemove.getInstance().isGuest()) {
                        // Both the billing details and a token are required; when
                        // buildPaymentTokenData returns null for a missing JSON field, the guest
                        // sees the generic CURBSIDE_ERROR banner instead.
                        if (fragment.checkoutViewModel().getBillingDetails() != null && fragment.googlePayToken() != null) {

                            // A guest Google Pay drop-down still on screen is closed before
                            // purchasing.
                            if (fragment.dropDownModal?.isAdded == true) {
                                fragment.dunkinActivity.hideDropDownMessage()
                            }

                            // The guest's billing name is split at its first space into first and last name.
                            val billingDetails = fragment.checkoutViewModel().getBillingDetails()!!
                            val googlePayToken = fragment.googlePayToken()!!
                            val guestName = billingDetails.getContact()?.getName()?.trim().orEmpty()
                            // For a trimmed name "First Middle Last" this gives firstName "First"
                            // and lastName "Middle Last"; a one-word name gives itself as
                            // firstName and "" as lastName because of the default; a missing name
                            // gives two empty strings.
                            val firstName = guestName.substringBefore(' ')
                            val lastName = guestName.substringAfter(' ', "")
                            // The billing info is labelled "Google Pay"; the email opt-in comes
                            // from the guest page's check box and is false when that fragment is
                            // gone.
                            val billingInfo = common.BillingInfo("Google Pay", null)
                            billingInfo.setEmail(billingDetails.getEmail())
                            billingInfo.setEmailOptIn(fragment.guestGooglePayFragment?.isOptionChecked() ?: false)
                            // The cart is the active order's id (null without an active order) and
                            // carries the Google Pay payment with the split name and the billing
                            // email.
                            val cartInfo = common.CartInfo(OrderManager.getInstance().activeOrder?.getOrderId(), null)
                            cartInfo.setPurchaseOrder(
                                app.AppPurchaseOrder(common.GooglePayPayment(googlePayToken), firstName, lastName, billingDetails.getEmail())
                            )
                            // The host activity sends the guest purchase; this fragment takes no
                            // further step here.
                            fragment.dunkinActivity.purchaseGuestOrder(cartInfo, billingInfo)
                        } else {
                            fragment.showErrorBannerForGeneric(
                                fragment.fragmentContext.getString(com.dunkinbrands.otgo.R.string.errorGeneric),
                                "CURBSIDE_ERROR", fragment.errorBannerHolder.header.titleText.getText()
                                    .toString()
                            )
                        }

                    } else {
                        // The lambda calls isShowMediaOnQs, which only runs updateCheckoutState on
                        // the fragment; with an empty session id the banner shows and nothing is
                        // bought.
                        fragment.promptIfNeeded(purchaseToken) {
                            isShowMediaOnQs(fragment)
                        }
                        fragment.isVehicleNameChanging = false
                    }
                }
            } else {
                fragment.currentToken = DunkinApplication.getInstance().getSessionId()
                fragment.hideProgressDialog()
                fragment.resetCurbsideState()
                fragment.isVehicleNameChanging = false
            }
        }

        /**
         * Named continuation for promptIfNeeded; it forwards to updateCheckoutState.
         */
        private fun isShowMediaOnQs(fragment: HppCheckoutFragment) {

            fragment.updateCheckoutState()
        }

        /**
         * Runs from the delayed post in retryCheckout, so the first cart-status check starts only
         * after the configured initial delay.
         */
        private fun runRetry(
            fragment: HppCheckoutFragment,
            theme: resolveDialogTheme,
            payMethod: doBeforeTextChanged?
        ) {
            fragment.observeRetryResult(theme, payMethod)
        }
        // Sets the timestamp when it is unset or older than five minutes.
        fun updateCheckoutTime() {
            if (lastCheckoutTime <= 0L) {
                lastCheckoutTime = System.currentTimeMillis()
                return
            }
            // isExpired() reads lastCheckoutTime, which is sessionStart, so this is the same
            // five-minute rule as the other refresh methods.
            if (isExpired()) {
                lastCheckoutTime = System.currentTimeMillis()
            }
        }

        /**
         * Observer body for the gift-card reload started in refreshPickupTime. Only Success and
         * Error act; Loading falls into the empty else and keeps the animation running. Both
         * outcomes remove the observers, so a later emission can't run this twice, and both stop
         * the loading animation.
         */
        private fun onBalanceResult(
            balanceLiveData: MutableLiveData<*>,
            fragment: HppCheckoutFragment,
            balanceImage: ImageView,
            walkingY: ImageView,
            balanceText: TextView,
            bounds: GiftCard?,
            cardDate: TextView,
            switchPayment: Boolean,
            result: Resource<*>
        ) {
            when (result) {
                is Resource.Success<*> -> {
                    balanceLiveData.removeObservers(fragment)
                    updateCardViews(
                        fragment,
                        balanceImage,
                        walkingY,
                        balanceText
                    )

                    // bounds is the card passed to refreshPickupTime; when present, its balance is
                    // copied from the gift card manager's copy with the same id, so the shown
                    // balance is the freshly reloaded one.
                    if (bounds != null) {
                        val card = GiftCardManager.getInstance()
                            .getGiftCardById(bounds.getId())
                        bounds.setAvailableBalance(card.getAvailableBalance())

                        val balance = card.getBalanceAmount()
                        val balanceDate = card.getAvailableBalance()?.getAsOfDate()
                        // balanceValue takes the balance amount as its one format argument.
                        val balanceStr =
                            String.format(fragment.fragmentContext.getString(R.string.balanceValue), balance)
                        balanceText.text = balanceStr
                        // With no as-of date from the server, the current date and time are shown
                        // instead.
                        if (balanceDate != null) {
                            val balanceDateStr =
                                String.format(
                                    fragment.fragmentContext.getString(R.string.cardBalanceDate),
                                    DateFormatter.formatDate(balanceDate),
                                    DateFormatter.formatTime(
                                        balanceDate
                                    )
                                )
                            cardDate.text = balanceDateStr
                        } else {
                            val todaysDate = Calendar.getInstance().time
                            val todaysDateStr =
                                String.format(
                                    fragment.fragmentContext.getString(R.string.cardBalanceDate),
                                    DateFormatter.formatDate(
                                        todaysDate
                                    ),
                                    DateFormatter.formatTime(
                                        todaysDate
                                    )
                                )
                            cardDate.text = todaysDateStr
                        }

                        // Only when a card is selected and an order exists: the card is swapped
                        // for the view model's refreshed copy and made the payment again.
                        if (fragment.selectedCard != null && OrderManager.getInstance().getActiveOrder() != null) {
                            fragment.selectedCard = fragment.checkoutViewModel().refreshGiftCard(fragment.selectedCard)
                            fragment.setPaymentSelection(PaymentSelection(fragment.selectedCard))
                            // A switch is bracketed by pending true and pending false, with
                            // setPaymentSwitched(true) between, so checkout is held while the
                            // selection changes and the place-order button is recomputed at the
                            // end.
                            if (switchPayment) {
                                fragment.preparePaymentSwitch()
                                fragment.checkoutViewModel().setPaymentSwitched(true)
                                fragment.completePaymentSwitch()
                            }
                        }
                    }
                    // Redraws the selected card through observeCardInfo without another balance
                    // call, because switchPayment is false.
                    fragment.refreshGiftCardBalance(false)
                }

                is Resource.Error -> {
                    // A failed reload leaves the old balance on screen; only the progress and the
                    // animation are cleared.
                    fragment.hideProgressDialog()
                    balanceLiveData.removeObservers(fragment)
                    updateCardViews(
                        fragment,
                        balanceImage,
                        walkingY,
                        balanceText
                    )
                }

                else -> {
                }
            }
        }

        /**
         * Shared end step of both result branches and of refreshPickupTime's path that skips the
         * reload.
         */
        private fun updateCardViews(
            fragment: HppCheckoutFragment,
            balanceImage: ImageView,
            walkingY: ImageView,
            balanceText: TextView,
        ) {
            fragment.stopLoadingAnimation(balanceImage, walkingY, balanceText)
        }

        /**
         * RESULT_OK leaves checkout for home with no deep link; any other result keeps the screen.
         */
        private fun handleCardResult(fragment: HppCheckoutFragment, result: ActivityResult) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                fragment.navigateHome(DeepLink(DeepLink.LinkType.LINK_NONE))
            }
        }

        /**
         * Cancel on the switch-card row: back to the change button with the chosen selection
         * applied.
         */
        private fun onEventClick(fragment: HppCheckoutFragment, view: View) {
            fragment.showCheckoutMode()
        }

        /**
         * Change on the switch-card row: swaps the change button for cancel and lets
         * updateCancelVisibility decide whether the payment options button shows.
         */
        private fun showCancelOption(switchCardBinding: SwitchCardBinding, fragment: HppCheckoutFragment, view: View) {
            switchCardBinding.cancelButton.visibility = View.VISIBLE
            switchCardBinding.changeButton.visibility = View.GONE
            fragment.updateCancelVisibility()
        }

        /**
         * Cancel on the card row; applies the changed selection through showPaymentMode.
         */
        private fun onPaymentModeClick(fragment: HppCheckoutFragment, view: View) {
            fragment.showPaymentMode()
        }

        /**
         * Change on the card row; mirrors showCancelOption for the card view binding.
         */
        private fun onCardModeClick(cardViewBinding: CardViewBinding, fragment: HppCheckoutFragment, view: View) {
            cardViewBinding.cancelButton.visibility = View.VISIBLE
            cardViewBinding.changeButton.visibility = View.GONE
            fragment.updateCancelVisibility()
        }

        /**
         * The payment options button opens payment selection through onChangePaymentClick.
         */
        private fun onRetryClick(fragment: HppCheckoutFragment, view: View) {
            fragment.openPaymentSelection()
        }

        /**
         * Amount reported by showAddValueFragment when it first adds the add-value fragment.
         */
        private const val DEFAULT_PAYMENT_AMOUNT = 5

        /**
         * One more delegate to sessionStart; the 300000L test in isCheckoutTimestampExpired is the
         * same five-minute limit.
         */
        private var checkoutTimestamp: Long by this::sessionStart

        private fun isCheckoutTimestampExpired(): Boolean {
            return System.currentTimeMillis() - checkoutTimestamp > 300000L
        }

        // Starts a new timestamp when none is set or the current one is older than five minutes
        fun refreshCheckoutTimestamp() {
            if (checkoutTimestamp <= 0L) {
                checkoutTimestamp = System.currentTimeMillis()
                return
            }
            if (isCheckoutTimestampExpired()) {
                checkoutTimestamp = System.currentTimeMillis()
            }
        }
        /**
         * A start at or below this value (0) counts as no session.
         */
        private const val MIN_SESSION_EPOCH = 0L
        private const val SESSION_TIMEOUT_MILLIS = 5L * 60 * 1000
        /**
         * Renamed JVM getter so this property does not clash with the isExpired() function's JVM
         * name.
         */
        @get:JvmName("isExpiredValue")
        private val isExpired: Boolean
            get() = System.currentTimeMillis() - sessionStart > SESSION_TIMEOUT_MILLIS

        // Starts a new session when none is running or the running one has timed out.
        fun start() {
            if (sessionStart <= MIN_SESSION_EPOCH) {
                sessionStart = System.currentTimeMillis()
            } else if (isExpired) {
                sessionStart = System.currentTimeMillis()
            }
        }
        /**
         * sessionStartMillis is sessionStart too, so restartIfExpired, start and touch all act on
         * one value.
         */
        private var sessionStartMillis: Long by this::sessionStart

        fun restartIfExpired() {
            if (sessionStartMillis <= 0L) {
                sessionStartMillis = System.currentTimeMillis()
            } else if (isSessionExpired) {
                sessionStartMillis = System.currentTimeMillis()
            }
        }
    }
    //****************************************/

    inner class CheckoutButtonHandler {
        /**
         * Bound to the bottom bar in onCreateView. The tap does not submit: after the onTransact
         * call it runs refreshCheckout, which resets the pickup time to ASAP and reloads checkout.
         */
        fun onCheckoutClick(view: View) {
            AsyncLayoutInflaterBasicInflater.INotificationSideChannel(mainContext)
                .onTransact(
                    AsyncLayoutInflaterBasicInflater.cancel.CHECKOUT
                )
            refreshCheckout()
        }
    }

    /**
     * Every lateinit context field is assigned in onAttach; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mainContext: Context
    /**
     * Set in onCreate by casting the host activity; the cast throws ClassCastException when the
     * host is of another type.
     */
    private lateinit var dunkinActivity: DunkinActivity
    private var inflateMenuHost: Context? = null

    /**
     * Set by addCard and cleared by finishedPurchaseCard; the modal listeners call its
     * startProcess when the drop-down button is pressed.
     */
    internal var addCardFragment: AddCardFragment? = null
    /**
     * The review fragment in reviewOrderFragmentContainer, replaced by showOrderReview and re-read
     * by refreshOrderTotals and refreshOrderReview.
     */
    internal var orderReviewFragment: OrderReviewFragment? = null
    private var hppSelectNewPaymentFragment: HppSelectNewPaymentFragment? = null
    private var hppAddValueFragment: HppAddValueFragment? = null
    private var dropDownModalFragment: DropDownModalFragment? = null
    private var secondaryDropDownModalFragment: DropDownModalFragment? = null

    private var updateBoundsRef: updateBounds? = null
    private var secondaryUpdateBoundsRef: updateBounds? = null

    private val drawableContainerCompat: HppCheckoutFragmentBinding get() = binding
    private var intentRef: Intent? = null

    private var selectedPaymentId = ""
    private var selectedPaymentType = ""
    private var analyticsEventName = ""
    private var errorMessage = ""

    /**
     * activityViewModels gives the instance scoped to the host activity, so other fragments of the
     * same activity see the same checkout state.
     */
    private val viewModels: CustomTabsClient27 by activityViewModels()

    /** The checkout view model shared with the host activity; the code reaches it under these names. */
    private fun viewModels(): CustomTabsClient27 = viewModels
    private fun viewModel(): CustomTabsClient27 = viewModels
    private val viewModel: CustomTabsClient27 get() = viewModels
    private fun checkoutViewModel(): CustomTabsClient27 = viewModels

    private var cardLastFour = ""
    private var cardType = ""

    private var hppGuestGooglePayFragment: HppGuestGooglePayFragment? = null

    private var isCheckoutLoaded = false
    private var isPaymentResultHandled = false
    private var isOrderSubmitted = false
    private var isScheduledOrder = false
    private var isGooglePaySelected = false
    private var isAddingValue = false
    private var isGuestCheckout = false
    private var isPaymentUpdated = false
    private var isTermsAccepted = false

    /**
     * Lazy main-looper handler used for the delayed UI steps here: 500 ms schedule updates, 1 s
     * and 50 ms progress hides, and cart-status polls.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    // Builds the payment token data from the view model's JSON; null when a field is missing
    private fun buildPaymentTokenData(): buildKeyGenParameterSpec? {
        val itemId = viewModels.getBillingContact()
        val paymentMethod = viewModels.getPaymentSession()?.getSessionId()
        val paymentNetwork = viewModels.getBillingEmail()
        val attribute = viewModels.getBillingDetails()
        var spec: buildKeyGenParameterSpec? = null
        val attributeValue = attribute?.getPhone()
        // getString throws JSONException when a key is absent, so one missing field leaves spec
        // null.
        try {
            val json = viewModels.getPaymentPayloadJson()
            // Signature, protocol version and signed message come from the payload JSON; the
            // contact, payment session id, email and phone come from the view model's billing
            // data.
            spec = buildKeyGenParameterSpec(
                json.getString("signature"),
                json.getString("protocolVersion"),
                json.getString("signedMessage"),
                itemId,
                paymentMethod,
                paymentNetwork,
                attributeValue
            )
        } catch (e: JSONException) {
            // The exception goes to ScreenHelpers.asInterface and the function returns null.
            ScreenHelpers.asInterface(e)
        }
        return spec
    }

    /**
     * Assigned in the first init block below; its callback is onPaymentResult.
     */
    private val paymentLauncher: ActivityResultLauncher<Intent>

    /**
     * Runs for each Boolean; a null is treated as false.
     */
    private val googlePayStateObserver = Observer<Boolean> {
        showGooglePay(it == true)
    }

    /** The hosted payment page's result: the purchase or the curbside details it returned. */
    private fun onPaymentResult(result: ActivityResult) = handleActivityResult(this, result)

    private fun onAddCardResult(result: ActivityResult) = handleAddCardResult(result)

    /** A value added to a gift card changes the balances, so the payment section is reloaded. */
    private fun onAddValueResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            reloadCheckout(showProgress = true)
        }
    }

    /**
     * Passes the code and data to handleGooglePayResult, which onActivityResult also reaches with
     * request code 2.
     */
    private fun onGooglePayResult(result: ActivityResult) = handleGooglePayResult(result.resultCode, result.data)

    /** Clears a vehicle change that did not complete and shows the checkout state again. */
    private fun resetCurbsideState() {
        isVehicleNameChanging = false
        updateCheckoutState()
    }

    /** Goes on with [next] when the session has a token; without one the purchase can't be made. */
    private fun promptIfNeeded(token: String?, next: () -> Unit) {
        // Null and empty tokens both fail; the banner uses SESSION_ERROR with the header title.
        if (token.isNullOrEmpty()) {
            showErrorBannerForGeneric(
                fragmentContext.getString(R.string.errorGeneric),
                "SESSION_ERROR",
                binding.header.titleText.text.toString()
            )
        } else {
            currentToken = token
            next()
        }
    }

    private fun setPaymentSelection(payment: PaymentSelection) = applyPaymentMethod(payment)

    /** Holds checkout while the payment is being switched. */
    private fun preparePaymentSwitch() {
        checkoutViewModel().setPaymentPending(true)
    }

    /**
     * Ends the hold started by preparePaymentSwitch and recomputes the place-order button.
     */
    private fun completePaymentSwitch() {
        checkoutViewModel().setPaymentPending(false)
        updatePlaceOrderButton()
    }

    /** Reloads the selected gift card's balance; [switchPayment] also makes it the payment again. */
    private fun refreshGiftCardBalance(switchPayment: Boolean) {
        // Without a selected card there is nothing to reload; switchPayment goes to
        // observeCardInfo as flowTicketSelected.
        if (selectedCard != null) {
            observeCardInfo(switchPayment)
        }
    }

    private fun openPaymentSelection() = onChangePaymentClick()

    /** The picked time is valid: it is shown as the pickup time. */
    private fun onScheduledTimeAccepted() {
        // A missing value is read as "", which is not ASAP, so it is shown as a scheduled time of
        // ""; "ASAP" gives isAsap true, an empty scheduled time and isScheduled false.
        val time = viewModels.pickupTime().value.orEmpty()
        showPickupTime(isAsap = time == "ASAP", scheduledTime = if (time == "ASAP") "" else time, isScheduled = time != "ASAP")
    }

    private fun onScheduledTimeUpdated() = onScheduledTimeAccepted()

    private val addCardLauncher: ActivityResultLauncher<Intent>

    private val addValueLauncher: ActivityResultLauncher<Intent>

    private val googlePayLauncher: ActivityResultLauncher<Intent>

    /**
     * registerForActivityResult must be called while the fragment is being created, before it is
     * started, so the launchers are registered here in the constructor rather than when they are
     * used.
     */
    init {
        paymentLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onPaymentResult(result)
        }

        addCardLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onAddCardResult(result)
        }

        addValueLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onAddValueResult(result)
        }

        googlePayLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onGooglePayResult(result)
        }

    }

    /**
     * Every context alias (mainContext, context, hostContext, appContext, fragmentContext) comes
     * from the one attach context; appContext falls back to it when there is no application
     * context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mainContext = context
        this.context = context
        hostContext = context
        appContext = context.applicationContext ?: context
        fragmentContext = context
        inflateMenuHost = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activity and hostActivity are the same host instance under the names other code reads.
        dunkinActivity = requireActivity() as DunkinActivity
        activity = dunkinActivity
        hostActivity = dunkinActivity
        // Injects the bus and registers on it, then reads a scheduled order's error from the arguments.
        restoreScheduleError()
        // Starts loading schedule slots before the view exists, so the observer uses the fragment
        // itself as owner; it removes itself on Success or Error.
        observeScheduleSlots()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the bus.register in restoreScheduleError, called from onCreate.
        bus.unregister(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AsyncLayoutInflaterBasicInflater.INotificationSideChannel(mainContext)
        // Inflated without a parent; the returned root is attached by the framework.
        binding = HppCheckoutFragmentBinding.inflate(inflater)
        // The payment section lives in the host's checkout layout (checkout_new_layout), bound
        // when the activity inflated its content.
        (activity as? com.ixverix.android.dunkindonuts.hpp.activities.HppCheckoutActivity)?.checkoutBinding?.let {
            layoutBinding = it as CheckoutBinding
            viewHolder = it
        }
        // Puts the header's order actions, the cancel header model and the bottom bar handler into
        // the binding's variables.
        drawableContainerCompat.setOrderActions(OrderActions())
        drawableContainerCompat.setCancel(HeaderModel())
        drawableContainerCompat.bottomBar.setHandler(CheckoutButtonHandler())
        // Lets the binding observe LiveData in its expressions with this fragment as owner.
        drawableContainerCompat.setLifecycleOwner(this)

        return drawableContainerCompat.root
    }

    inner class AddCardModalListener : setLogoDescription, ModalButtonListener, ModalListener {
        override fun onBack() {}

        override fun onCancel() {}

        /**
         * The drop-down's button continues the add-card step; back and cancel do nothing.
         */
        override fun onModalButtonClick() {
            addCardFragment?.startProcess()
        }
    }

    private val scheduleOrderListener: ScheduleOrderDialog.Callback.OnScheduleListener

    init {
        // Built in a second init block, which runs after the launcher registration because init
        // blocks and initializers run in declaration order.
        scheduleOrderListener = object : ScheduleOrderDialog.Callback.OnScheduleListener {
            override fun onScheduleOrder(storeName: String, scheduledTime: String) {
                AsyncLayoutInflaterBasicInflater.INotificationSideChannel(mainContext).asBinder(
                    AsyncLayoutInflaterBasicInflater.cancel.CHECKOUT.r8lambdah6vvr6zUWA2U1fE0KsKpOgpr28,
                    AsyncLayoutInflaterBasicInflater.cancel.SCHEDULE_ORDER_EXPIRED.toString(),
                    mainContext.getString(R.string.schedule_order),
                    null,
                    null,
                    null,
                    null
                )
                // With scheduled ordering on, a time still inside the pickup window is shown from
                // the current pickupTime value at once; a time past the window, or any time with
                // the flag off, is posted first.
                if (FeatureFlags.isScheduledOrderingEnabled()) {
                    if (!viewModels.isPastPickupWindow(scheduledTime)) {
                        onScheduledTimeAccepted()
                    } else {
                        // postValue sets the value later on the main thread, so the update waits
                        // 500 ms; calling onScheduledTimeUpdated at once would read the previous
                        // pickup time.
                        viewModels.pickupTime().postValue(
                            scheduledTime
                        )
                        mainHandler.postDelayed(
                            { this@HppCheckoutFragment.onScheduledTimeUpdated() }, 500L
                        )
                    }
                } else {
                    viewModels.pickupTime().postValue(scheduledTime)
                    mainHandler.postDelayed(
                        { this@HppCheckoutFragment.onScheduledTimeUpdated() }, 500L
                    )
                }
            }

            // The dialog's other button: after the same asBinder call, the schedule picker is
            // asked to open again.
            fun onSelectDifferentTime() {
                AsyncLayoutInflaterBasicInflater.INotificationSideChannel(mainContext).asBinder(
                    AsyncLayoutInflaterBasicInflater.cancel.CHECKOUT.r8lambdah6vvr6zUWA2U1fE0KsKpOgpr28,
                    AsyncLayoutInflaterBasicInflater.cancel.SCHEDULE_ORDER_EXPIRED.toString(),
                    mainContext.getString(R.string.selected_different_time),
                    null,
                    null,
                    null,
                    null
                )
                // Opens the schedule picker again so another time can be chosen.
                viewModels.openSchedulePickerEvent().postValue(Event(true))
            }
        }
    }

    inner class ModalCallbacks: setLogoDescription {

        /**
         * Same behaviour as AddCardModalListener: the button continues adding a card, back and
         * cancel are ignored.
         */
        override fun onModalButtonClick() {
            addCardFragment?.startProcess()
        }

        override fun onBack() {
            // No-op
        }

        override fun onCancel() {
            // No-op
        }
    }
    inner class CheckoutClickHandler {

        /**
         * Starts checkout straight from PaymentManager's selected payment; startCheckout goes home
         * when there is no active order.
         */
        fun onCheckoutClick(view: View?) {
            AsyncLayoutInflaterBasicInflater.getInstance(appContext)
                .track(AsyncLayoutInflaterBasicInflater.Screen.CHECKOUT)
            startCheckout(PaymentManager.getInstance().selectedPayment)
        }
    }

    private val layout: HppCheckoutFragmentBinding get() = binding
    private var selectPaymentFragment: HppSelectNewPaymentFragment? = null
    private var dropDownModal: DropDownModalFragment? = null
    private var checkoutPending = false
    private var bounds: updateBounds? = null
    private var pendingIntent: Intent? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back callback is tied to the view lifecycle, so a recreated view registers a fresh
        // one and the old one is dropped.
        createOnBackEvent()
        // For members this returns at once while canPlaceOrder is false; for guests it hides
        // progress and, unless clicks are disabled, opens the guest payment screen.
        updateCheckoutState()
        // setUpViews reads the arguments and shows the pickup time; setUpListeners needs
        // viewHolder, which onCreateView sets only when the host is HppCheckoutActivity with a
        // checkout binding.
        setUpViews()
        setUpListeners()
        initViewModels()
        // Guests get no reward tile or container and pick from the add-payment rows.
        if (SafeIterableMapSupportRemove.getInstance().isGuest) {
            layout.rewardTile.root.visibility = View.GONE
            layout.container.visibility = View.GONE
            showAddPaymentOptions()
        } else {
            // Signed-in users pick from their saved payments.
            showPaymentFragment()
        }
        // The order review is shown from the active order, or loaded first when none is in memory.
        loadActiveOrder()
        // Picks the starting payment from the saved default type; see selectDefaultPaymentMethod.
        selectDefaultPaymentMethod()
        AccessibilityHelper.sendFocusEventDelayed(layout.header.titleText, 2000L)
    }

    /**
     * Registered at construction like the other launchers; its callback ignores the result.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Inside this class this property, set in onAttach, is what the name context refers to.
     */
    private lateinit var context: Context
    private var isSubmitting = false

    /**
     * Inside this class activity names this field, the host set in onCreate, rather than the
     * Fragment property.
     */
    private lateinit var activity: DunkinActivity
    private val drawableContainer: HppCheckoutFragmentBinding get() = binding
    private var guestGooglePayFragment: HppGuestGooglePayFragment? = null
    private var intent: Intent? = null
    private var addValueFragment: HppAddValueFragment? = null
    private var hasPendingCheckout = false
    private var pickupTimeKey = ""
    private var scheduleOrderStoreId = ""
    private var errorCode = ""

    /**
     * Passed to the guest Google Pay drop-down in notifyCheckout; its button calls startProcess on
     * addCardFragment.
     */
    inner class AddCardButtonListener : ModalActionListener, ModalButtonListener {
        override fun onModalButtonClick() {
            this@HppCheckoutFragment.addCardFragment?.startProcess()
        }
        override fun onBack() {
        }

        override fun onCancel() {
        }
    }

    /**
     * Reads errorCode, set from a saved schedule in restoreScheduleError, and shows the matching
     * scheduled-order issue modal. Each branch sets the message, subtitle, icon and button and
     * logs the modal view with the store id and a reason label; item problems use their own
     * dialogs and return early.
     */
    private fun checkScheduleOrderErrors() {
        if (errorCode.isNotBlank() && (this.errorCode != ScheduleOrderError.ORDER_LOCATION_CLOSED.getErrorCode() || this.errorCode != ScheduleOrderError.MAINTENANCE_WINDOW.getErrorCode())) {
            // Default button label; only INVALID_PAYMENT_METHOD and TOTAL_PRICE_CHANGED replace
            // it.
            var buttonResId = R.string.continueCaps
            // The active cart order, read for its items and store id; null when there is none.
            val modelDataItem: Order? = CartManager.getInstance().activeOrder as DunkinOrder?
            val stringForLog = Screen.CHECKOUT.toString()
            val errorMsg: String
            val subTitle: Int
            val alertIcon: Int
            // The when yields whether the common modal at the end shows; errorMsg, subTitle and
            // alertIcon are vals that every branch reaching the end assigns.
            val showModal = when (errorCode) {
                ScheduleOrderError.PICKUP_TYPE_NOT_AVAILABLE.getErrorCode() -> {
                    // The pickup type that closed becomes the saved pickup type taken for
                    // pickupTimeKey.
                    DunkinSettingsManager.getInstance().setPickupType(viewModels().getPickupType(pickupTimeKey))
                    errorMsg = String.format(context.getString(ScheduleOrderError.PICKUP_TYPE_NOT_AVAILABLE.getErrorMsgId()), viewModels().getPickupTypeName(pickupTimeKey))
                    subTitle = ScheduleOrderError.PICKUP_TYPE_NOT_AVAILABLE.getSubTitleId()
                    alertIcon = ScheduleOrderError.PICKUP_TYPE_NOT_AVAILABLE.getAlertIconId()
                    val pickupMethodClosedMessage = String.format(context.getString(R.string.schedule_order_pickup_type_closed_inline), viewModels().getPickupTypeDisplayName(pickupTimeKey))
                    // The map fragment gets the inline closed message and the store id through its
                    // arguments, and reports vehicle changes to this fragment.
                    val args = bundleOf().apply {
                        putString("errorMsg", pickupMethodClosedMessage)
                        putString("ScheduleOrderStoreId", scheduleOrderStoreId)
                    }
                    val mapFragment = CheckoutMapFragment().apply {
                        setVehicleListener(this@HppCheckoutFragment)
                        arguments = args
                    }

                    // commitAllowingStateLoss lets the swap run even after state is saved; the
                    // change may then be lost if the activity is restored.
                    childFragmentManager.beginTransaction()
                        .replace(R.id.mapContainer, mapFragment)
                        .commitAllowingStateLoss()

                    AnalyticsManager.getInstance(context).trackModalView(stringForLog, null, null, Screen.SCHEDULED_ORDER_ISSUE_MODAL.toString(), modelDataItem?.storeId.toString(), "Pickup Method Closed")
                    true
                }

                ScheduleOrderError.ITEM_NO_LONGER_AVAILABLE.getErrorCode() -> {
                    // Unavailable items of the order; empty when there is no order.
                    val orderItems = modelDataItem?.items?.filter { it.isUnavailable() } ?: emptyList()
                    // Exactly one unavailable item is named in its own dialog. This test comes
                    // first, so a one-item order whose item is gone lands here rather than in the
                    // all-items case. For 4 items with 2 gone, the count dialog shows 2.
                    if (orderItems.size == 1) {
                        showItemUnavailableDialog(orderItems[0].getDisplayName() ?: orderItems[0].getName() ?: "", stringForLog)
                    } else if (modelDataItem?.items?.size != orderItems.size) {
                        if (orderItems.size > 1) {
                            showItemsUnavailableDialog(orderItems.size, stringForLog)
                        } else {
                            val unavailableMessages = modelDataItem?.items?.map { it.getModifiers() } ?: emptyList()
                            // Flattens each item's unavailable modifiers into one list; two items
                            // with one gone modifier each give 2.
                            val itemsDeleted = unavailableMessages.flatMap { modifiers -> modifiers.filter { it.isUnavailable() } }
                            if (itemsDeleted.size == 1) {
                                val itemName = if (orderItems.isNotEmpty()) {
                                    orderItems[0].getDisplayName() ?: orderItems[0].getName() ?: ""
                                } else {
                                    itemsDeleted[0].getDisplayName() ?: itemsDeleted[0].getName() ?: ""
                                }
                                showItemUnavailableDialog(itemName, stringForLog)
                            } else {
                                showItemsUnavailableDialog(itemsDeleted.size, stringForLog)
                            }
                        }

                    } else {
                        // Every item is gone, e.g. 3 of 3: the all-items dialog shows and checkout
                        // is turned off.
                        showItemsUnavailableDialog(orderItems.size, stringForLog, true)
                        viewModels().getCheckoutEnabled().value = false
                    }
                    AnalyticsManager.getInstance(context).trackModalView(Screen.CHECKOUT.toString(), null, null, Screen.SCHEDULED_ORDER_ISSUE_MODAL.toString(), modelDataItem?.storeId.toString(), "Menu Item Unavailable")
                    // Returns before the common modal; the dialogs above are the only ones for
                    // this error.
                    return
                }

                ScheduleOrderError.INVALID_PAYMENT_METHOD.getErrorCode() -> {
                    errorMsg = context.getString(ScheduleOrderError.INVALID_PAYMENT_METHOD.getErrorMsgId())
                    subTitle = ScheduleOrderError.INVALID_PAYMENT_METHOD.getSubTitleId()
                    alertIcon = ScheduleOrderError.INVALID_PAYMENT_METHOD.getAlertIconId()
                    // The payment issue uses its own button label from the error.
                    buttonResId = ScheduleOrderError.INVALID_PAYMENT_METHOD.getButtnResId()
                    AnalyticsManager.getInstance(context).trackModalView(stringForLog, null, null, Screen.SCHEDULED_ORDER_ISSUE_MODAL.toString(), modelDataItem?.storeId.toString(), "Payment Issue")
                    true
                }

                ScheduleOrderError.TOTAL_PRICE_CHANGED.getErrorCode() -> {
                    errorMsg = context.getString(ScheduleOrderError.TOTAL_PRICE_CHANGED.getErrorMsgId())
                    subTitle = ScheduleOrderError.TOTAL_PRICE_CHANGED.getSubTitleId()
                    alertIcon = ScheduleOrderError.TOTAL_PRICE_CHANGED.getAlertIconId()
                    buttonResId = ScheduleOrderError.TOTAL_PRICE_CHANGED.getButtnResId()
                    AnalyticsManager.getInstance(context).trackModalView(stringForLog, null, null, Screen.SCHEDULED_ORDER_ISSUE_MODAL.toString(), modelDataItem?.storeId.toString(), "Price Change")
                    true
                }
                else -> {
                    // Any other code shows nothing; the vals get neutral values so they are
                    // assigned on every path.
                    alertIcon = 0
                    subTitle = 0
                    errorMsg = ""
                    false
                }
            }

            // One dialog for the three modal cases; its close and positive buttons only log, with
            // the price-change case logged under its own names.
            if (showModal) {
                activity.showScheduleOrderStoreClosedDialog(alertIcon, errorMsg, subTitle, buttonResId, object : GenericDialog.Listeners.ButtonClickListener() {
                    override fun onCloseButtonClick(view: View) {
                        if (ScheduleOrderError.TOTAL_PRICE_CHANGED.getErrorCode() == errorCode) {
                            AnalyticsManager.getInstance(context).trackEvent(Screen.SCHEDULE_ORDER_PRICE_CHANGED)

                        } else {
                            AnalyticsManager.getInstance(context).trackEvent(Screen.SCHEDULED_ORDER_ISSUE_MODAL)
                        }
                    }

                    override fun onPositiveButtonClick(view: View) {
                        // errorCode is read when the button is pressed, not when the dialog opens.
                        if (ScheduleOrderError.TOTAL_PRICE_CHANGED.getErrorCode() == errorCode) {
                            AnalyticsManager.getInstance(context).trackButtonClick(
                                Screen.CHECKOUT.screenName,
                                Screen.SCHEDULE_ORDER_PRICE_CHANGED.toString(),
                                context.getString(buttonResId), null, null, null, java.lang.Boolean.TRUE
                            )
                        } else {
                            AnalyticsManager.getInstance(context).trackButtonClick(
                                "Checkout",
                                "Scheduled Order Issue Modal",
                                context.getString(buttonResId), null, null, null, java.lang.Boolean.TRUE
                            )
                        }
                    }

                    override fun onNegativeButtonClick(view: View) {
                    }
                })
            }
        }
    }

    inner class CheckoutClick {
        fun onCheckoutClick(view: View?) {
            // After the onTransact call with CHECKOUT, checkout starts with
            // selectedPaymentMethod(), which falls back to the saved selections.
            val reducerStore = AsyncLayoutInflaterBasicInflater.INotificationSideChannel(fragmentContext)
            reducerStore.onTransact(AsyncLayoutInflaterBasicInflater.cancel.CHECKOUT)
            startCheckout(selectedPaymentMethod())
        }
    }

    /**
     * isAllUnavailable takes every resource from ALL_ITEMS_UNAVAILABLE instead of
     * ITEMS_NO_LONGER_AVAILABLE; the count fills the message's format argument, e.g. 3 for three
     * items.
     */
    private fun showItemsUnavailableDialog(itemCount: Int, screenName: String, isAllUnavailable: Boolean = false) {
        val errorMsg = if (isAllUnavailable){
            String.format(context.getString(ScheduleOrderError.ALL_ITEMS_UNAVAILABLE.getErrorMsgId()),
                itemCount)
        } else {
            String.format(context.getString(ScheduleOrderError.ITEMS_NO_LONGER_AVAILABLE.getErrorMsgId()),
                itemCount)
        }
        val subTitle = if (isAllUnavailable) ScheduleOrderError.ALL_ITEMS_UNAVAILABLE.getSubTitleId() else ScheduleOrderError.ITEMS_NO_LONGER_AVAILABLE.getSubTitleId()
        val alertIcon = if (isAllUnavailable) ScheduleOrderError.ALL_ITEMS_UNAVAILABLE.getAlertIconId() else ScheduleOrderError.ITEMS_NO_LONGER_AVAILABLE.getAlertIconId()
        val buttnResId = if (isAllUnavailable) ScheduleOrderError.ALL_ITEMS_UNAVAILABLE.getButtnResId() else ScheduleOrderError.ITEMS_NO_LONGER_AVAILABLE.getButtnResId()
        activity.showScheduleOrderStoreClosedDialog(alertIcon, errorMsg, subTitle, buttnResId, object : GenericDialog.Listeners.ButtonClickListener() {
            override fun onCloseButtonClick(view: View) {
                if (isAllUnavailable) {
                    AnalyticsManager.getInstance(context).trackEvent(Screen.SCHEDULE_ALL_ITEMS_UNAVAILABLE)
                } else {
                    AnalyticsManager.getInstance(context).trackEvent(Screen.SCHEDULED_ORDER_ISSUE_MODAL)
                }
            }

            // The all-items case logs under the caller's screen name; the other case uses fixed
            // Checkout labels.
            override fun onPositiveButtonClick(view: View) {
                if (isAllUnavailable) {
                    AnalyticsManager.getInstance(context).trackButtonClick(
                        screenName,
                        Screen.SCHEDULE_ALL_ITEMS_UNAVAILABLE.toString(),
                        context.getString(buttnResId), null, null, null, java.lang.Boolean.TRUE
                    )
                } else {
                    AnalyticsManager.getInstance(context).trackButtonClick(
                        "Checkout",
                        "Scheduled Order Issue Modal",
                        context.getString(buttnResId), null, null, null, java.lang.Boolean.TRUE
                    )
                }
            }

            override fun onNegativeButtonClick(view: View) {
            }
        })
    }
    // The one binding of this screen, set in onCreateView. drawableContainerCompat, layout,
    // rootLayout, cancelAllDrawable and errorBannerHolder are other names for it.
    private lateinit var binding: HppCheckoutFragmentBinding

    private lateinit var hostContext: Context

    /**
     * Fallback payment used by applySelectedPayment when PaymentManager has no selection.
     */
    private var savedPaymentMethod: PaymentMethod? = null
    /**
     * Reset by applySelectedPayment before a selection is applied.
     */
    private var paymentSection: PaymentSection? = null
    private var selectNewPaymentFragment: HppSelectNewPaymentFragment? = null
    private var itemHitRects: HppGuestGooglePayFragment? = null
    private var launchIntent: Intent? = null

    private var isCheckoutStarted = false
    private var isLoading = false
    private var isProgressShown = false
    private var isFirstLoad = false
    private var isRefreshPending = false
    private var statusMessage: String = ""
    inner class ModalCallback : ModalListener {
        override fun onModalButtonClick() {
            val parentFragment = this@HppCheckoutFragment.addCardFragment
            parentFragment?.startProcess()
        }

        override fun onBack() {
        }
        override fun onCancel() {
        }
    }

    /**
     * Logs the CHECKOUT event, then starts checkout with the fallback-aware selection.
     */
    inner class ClickHandler {
        fun onCheckoutClick(view: View) {
            AnalyticsTracker.getInstance(hostContext).trackEvent(AnalyticsTracker.EventName.CHECKOUT)
            startCheckout(selectedPaymentMethod())
        }
    }

    /**
     * Each loadingComplete value redraws the payment and the place-order button; a non-empty
     * status message then calls refresh(), the instance method, which restarts checkout.
     */
    private fun handleLoading(fragment: HppCheckoutFragment, b: Boolean?) {
        fragment.applySelectedPayment()
        fragment.updatePaymentViews()
        val statusMessage = fragment.checkoutViewModel().statusMessage().value
        if (!statusMessage.isNullOrEmpty()) {
            fragment.refresh()
        }
    }

    private fun handleNewIntentEvent(fragment: HppCheckoutFragment, item: SingleEvent<*>) {
        fragment.reloadCheckout()
    }

    private fun handlePaymentResult(fragment: HppCheckoutFragment, item: SingleEvent<Boolean>) {
        // The Boolean goes to createPaymentRequest as sendToActive; when getContentIfNotHandled
        // returns null no payment is made.
        item.getContentIfNotHandled()?.let { sendToActive ->
            // The payment manager's selection wins; the select-payment screen is the fallback.
            var binder: PaymentSelection? = PaymentManager.getInstance().selectedPayment
            if (binder == null) {
                binder = fragment.selectNewPaymentFragment?.getSelectedPayment()
            }
            // processPayment returns at once for a null request.
            fragment.processPayment(
                fragment.checkoutViewModel().createPaymentRequest(
                    fragment.dunkinActivity, fragment.isCheckoutStarted, sendToActive, binder
                )
            )
        }
    }

    /**
     * Stops the review shimmer, resets the offers and hides progress before choosing a banner.
     * Only an ApiException whose first channel has a message and a status other than "404" shows
     * the server's text, or cantConnect when that text is empty; a 404, a missing message, another
     * exception or a null error all show the points conversion error.
     */
    private fun handleRewardsError(fragment: HppCheckoutFragment, all: ApiError?) {
        fragment.orderReviewFragment?.showOrderItemShimmer(false)
        fragment.orderReviewFragment?.resetOfferList()
        fragment.showLoading(false)

        if (all != null) {
            // ErrorMapper turns the ApiError into a throwable so it can be tested for
            // ApiException.
            val serviceError = ErrorMapper.toThrowable(all, fragment.activity)
            if (serviceError is ApiException) {
                serviceError.getFirstChannel().run {
                    if (this.message != null) {
                        if (status == null || status != "404") {
                            if (!TextUtils.isEmpty(this.message)) {
                                fragment.showErrorBannerForAPI(
                                    this.message,
                                    this.errorCode,
                                    fragment.binding.header.titleText.text.toString()
                                )
                            } else {
                                fragment.showErrorBannerForGeneric(
                                    fragment.hostContext.getString(R.string.cantConnect),
                                    "ORDER_REWARDS_API_ERROR",
                                    fragment.binding.header.titleText.text.toString()
                                )
                            }
                        } else {
                            fragment.showErrorBannerForGeneric(
                                fragment.hostContext.getString(R.string.checkout_points_conversion_error),
                                "ORDER_REWARDS_API_ERROR",
                                fragment.binding.header.titleText.text.toString()
                            )
                        }
                    } else {
                        fragment.showErrorBannerForGeneric(
                            fragment.hostContext.getString(R.string.checkout_points_conversion_error),
                            "ORDER_REWARDS_API_ERROR",
                            fragment.binding.header.titleText.text.toString()
                        )
                    }
                }
            } else {
                fragment.showErrorBannerForGeneric(
                    fragment.hostContext.getString(R.string.checkout_points_conversion_error),
                    "ORDER_REWARDS_API_ERROR",
                    fragment.binding.header.titleText.text.toString()
                )
            }
        } else {
            fragment.showErrorBannerForGeneric(
                fragment.hostContext.getString(R.string.checkout_points_conversion_error),
                "ORDER_REWARDS_API_ERROR",
                fragment.binding.header.titleText.text.toString()
            )
        }
    }

    /**
     * The points left are reset to the order's remaining offer points, the certificate number (or
     * "") becomes the redemption token, and the offer is added to the active order at the current
     * pickup time. icon must be non-null: the !! at the add throws on null although the token line
     * tolerates it.
     */
    private fun handlePointConversionOffer(fragment: HppCheckoutFragment, icon: PointConversionOffer?) {
        LoyaltyPointsManager.getInstance().updateRemainingPoints(LoyaltyPointsManager.getInstance().getOrderOfferRemainingPoints())
        val currentCartId = fragment.checkoutViewModel().getCartId()
        val offerSession = OfferSession.Companion.getInstance()
        val redemptionToken = icon?.getPointConversionModel()?.certificateNumber ?: ""
        offerSession.setRedemptionToken(redemptionToken)
        ActiveOrderManager.getInstance().addPointConversionOfferToActiveOrder(
            icon!!.getOfferId(),
            icon.getPointConversionModel()!!,
            ActiveOrderManager.getInstance().getCurrentPickUpTime(),
            false,
            HppCheckoutFragmentCompletionListener(fragment, icon)
        )
    }

    private fun onBackEvent() = handleBackPressed()

    /** The system back goes through the same path as the header's back button. */
    private fun createOnBackEvent() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : androidx.activity.OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = onBackEvent()
            })
    }

    /**
     * loadArguments already shows the pickup time from the arguments; the second call uses the
     * fields isAsap, isMakeChanges, scheduledTime and isScheduled, and bindTermsText adds the
     * pickup-before line.
     */
    private fun setUpViews() {
        loadArguments()
        showPickupTime(isAsap, isMakeChanges, scheduledTime, isScheduled)
        bindTermsText()
    }

    private fun setUpListeners() = bindListeners()

    private fun initViewModels() = observeViewModel()

    private fun showLoading(show: Boolean) {
        if (show) showProgressDialog() else hideProgressDialog()
    }

    /** Shows the selected payment again and the place-order button's state. */
    private fun updatePaymentViews(source: Any? = null) {
        applySelectedPayment()
        updatePlaceOrderButton()
    }

    private fun sendAnalyticsEvent() = trackCheckoutScreen()

    private fun updateMargins(showGooglePay: Boolean) = updateTipLayoutMargins(showGooglePay)

    /** The one item of the order that can't be had any more, named in the scheduled-order modal. */
    private fun showItemUnavailableDialog(itemName: String, screenName: String) {
        // The item name fills the message's format argument; the listener gets the button label so
        // its analytics can name the button.
        val error = ScheduleOrderError.ITEM_NO_LONGER_AVAILABLE
        activity.showScheduleOrderStoreClosedDialog(
            error.getAlertIconId(),
            String.format(context.getString(error.getErrorMsgId()), itemName),
            error.getSubTitleId(),
            error.getButtnResId(),
            HppCheckoutFragmentScheduledOrderIssueListener(false, this, screenName, error.getButtnResId())
        )
    }

    /**
     * A result sent under the "CheckoutFragment" key with AnalyticsEvent true re-sends the
     * checkout analytics; other results are ignored.
     */
    private fun handleFragmentResult(fragment: HppCheckoutFragment, s: String, bundle: Bundle) {
        if (bundle.getBoolean("AnalyticsEvent", false)) {
            fragment.sendAnalyticsEvent()
        }
    }

    private fun handlePickupSlot(fragment: HppCheckoutFragment, s: String) {
        // "ASAP" in any case and "" become ""; any other value must parse as a ZonedDateTime and
        // is rewritten from its offset, so a bracketed region id is dropped from the stored form.
        // A string that does not parse throws DateTimeParseException.
        val formattedTime = if(s.isNotEmpty() && !s.equals("ASAP", true)) ZonedDateTime.parse(s).toOffsetDateTime().format(DateTimeFormatter.ISO_ZONED_DATE_TIME) else ""
        // Only a changed time updates the order, so repeated emissions of the same time send no
        // further request.
        if(!ActiveOrderManager.getInstance().getCurrentPickUpTime().equals(formattedTime)) {
            ActiveOrderManager.getInstance().setCurrentPickUpTime(formattedTime)

            fragment.observeSlotsFor(formattedTime)
        }
    }

    private fun handleStatusMessage(fragment: HppCheckoutFragment, s: String?) {
        if (!s.isNullOrEmpty()) {
            // Empty or null messages keep the previous one.
            fragment.statusMessage = s
        }
    }

    /**
     * Same ITEM_NO_LONGER_AVAILABLE modal, but the store name fills the format argument; version
     * is the first argument of the analytics call.
     */
    private fun showScheduleOrderError(storeName: String, version: String) {
        val errorName = ScheduleOrderError.ITEM_NO_LONGER_AVAILABLE
        val errorMessage = String.format(hostContext.getString(errorName.errorMsgId), storeName)
        dunkinActivity.showScheduleOrderStoreClosedDialog(
            errorName.alertIconId,
            errorMessage,
            errorName.subTitleId,
            errorName.buttnResId,
            object : GenericDialog.Listeners.ButtonClickListener() {
                override fun onPositiveButtonClick(button: View) {
                    AnalyticsTracker.getInstance(hostContext).trackModalAction(
                        version,
                        "Scheduled Order Issue Modal",
                        hostContext.getString(errorName.buttnResId),
                        null,
                        null,
                        null,
                        true
                    )
                }

                override fun onCloseButtonClick(button: View) {
                    AnalyticsTracker.getInstance(hostContext).trackEvent(AnalyticsTracker.EventName.SCHEDULED_ORDER_ISSUE_MODAL)
                }

                override fun onNegativeButtonClick(button: View) {
                }
            })
    }

    /**
     * Runs on the main dispatcher, so callers on any thread can toggle the layout; enabled only
     * moves the bottom bar's top margin.
     */
    override fun showGooglePay(enabled: Boolean) {
        lifecycleScope.launch(Dispatchers.Main) {
            updateMargins(enabled)
        }
    }

    /**
     * All these observers use viewLifecycleOwner, so they stop with the view and are not doubled
     * when the view is recreated.
     */
    private fun observeViewModel() {
        (checkoutViewModel()).loadingComplete().observe(viewLifecycleOwner) {
            handleLoading(this, it)
        }
        (checkoutViewModel()).reloadEvent().observe(viewLifecycleOwner) {
            handleNewIntentEvent(this, it)
        }
        (checkoutViewModel()).paymentEvent().observe(viewLifecycleOwner) {
            handlePaymentResult(this, it)
        }
        (checkoutViewModel()).pointConversionError().observe(viewLifecycleOwner) {
            handleRewardsError(this, it)
        }

        (checkoutViewModel()).pointConversionOffer().observe(viewLifecycleOwner) {
            handlePointConversionOffer(this, it)
        }
        // Registered on the activity's fragment manager with this fragment as lifecycle owner, so
        // results set by other fragments of the activity under "CheckoutFragment" arrive here.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "CheckoutFragment",
            this
        ) { s, bundle ->
            handleFragmentResult(this, s, bundle)
        }
        (checkoutViewModel()).pickupTime().observe(viewLifecycleOwner) {
            handlePickupSlot(this, it)
        }
        (checkoutViewModel()).statusMessage().observe(viewLifecycleOwner) {
            handleStatusMessage(this, it)
        }
    }
    /**
     * Marks the header title as an accessibility heading when the host is present.
     */
    private fun applyHeading() {
        activity?.run {
            AccessibilityHelper.setHeading(this, binding.header.titleText)
        }
    }

    /**
     * PaymentManager's selection wins over savedPaymentMethod. With either, pending and balance
     * errors are cleared, the payment section reset, matchesSelection run (it clears the changed
     * selection when the card is no longer known), then the payment applied and the schedule
     * checks rerun.
     */
    private fun applySelectedPayment() {
        val obj =
            PaymentManager.getInstance().selectedPayment
        val binder = obj ?: savedPaymentMethod

        binder?.let {
            resetPaymentState()
            paymentSection?.reset()
            matchesSelection(it)
            updatePaymentSelection(it)
        }
    }

    /**
     * Launched by dispatchPayment for the guest payment screen; RESULT_OK restarts checkout
     * through refresh() and clears the pending and low-balance state.
     */
    private val cardLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            refresh()
            resetPaymentState()
        }
    }
    private lateinit var appContext: Context
    private var isAsap: Boolean = false
    private var isScheduled : Boolean = false
    private var isMakeChanges : Boolean = false
    private var isScheduledDay: Boolean = false
    /**
     * scheduledTime and scheduledDay come from the isScheduledTime and isScheduledDay arguments
     * and are saved with the order by persistOrderState.
     */
    private var scheduledTime: String = ""
    private var scheduledDay: String = ""

    private val screenStep by lazy { Screen.CHECKOUT }

    // Once the modal reports it was dismissed, show the content and stop listening.
    private val modalObserver = Observer<Boolean> { isDismissed ->
        if (isDismissed == true) {
            addContentView()
            checkoutViewModel().getOnModalDismiss().removeObservers(viewLifecycleOwner)
        }
    }

    /**
     * Does nothing once detached. The current isAsap goes out as an event; members re-check the
     * selected payment, while guests get the guest Google Pay drop-down (showGuestPay true) or the
     * add-payment rows. The modal-dismiss observer is added last in every case.
     */
    private fun notifyCheckout(showGuestPay: Boolean) {
        if (!isAdded) {
            return
        }
        pendingNotify = showGuestPay
        checkoutViewModel().getEventLiveData().value = Event(isAsap)

        if (!SafeIterableMapSupportRemove.getInstance().isGuest()) {
            checkSelection()
        } else {
            if (showGuestPay) {
                // The TermsListener callback lets the guest page start Google Pay and report its
                // terms check.
                guestGooglePayFragment = HppGuestGooglePayFragment().apply {
                    setCallback(TermsListener())
                }
                val bundle = bundleOf().apply {
                    putString("title", appContext.getString(R.string.confirm_payment))
                    putBoolean("guestGooglePay",true)
                }
                // Kept in dropDownModal so handleActivityResult and handleTermsResult can close it
                // while it is still added.
                dropDownModal = dunkinActivity.showDropDownMessage(bundle, guestGooglePayFragment, AddCardButtonListener(), false)
            } else {
                showAddPaymentOptions()
            }
        }

        observeModalState()
    }

    /**
     * Last showGuestPay value passed to notifyCheckout.
     */
    private var pendingNotify: Boolean = false

    /** What the guest Google Pay page reports: its buy button and its terms check box. */
    interface Callback {
        fun onAction()
        fun handleTermsResult(accept: Boolean)
    }

    /** What an icon-and-text row of the checkout binds to (o.CheckoutBinding.IconTextBinding). */
    class CheckoutModel

    /** The checkout content is shown once the modal over it is gone. */
    private fun addContentView() {
        layout.container.visibility = View.VISIBLE
        updateCheckoutState()
    }

    /** A large order changes the pickup estimate, so the summary is shown again. */
    override fun onLargeOrderChanged(isLargeOrder: Boolean) {
        refreshOrderSummary()
    }

    private fun isAutoReloadEnabled(): Boolean = viewModels().isReloadEnabled()

    /** The pickup-before time opens the pickup time picker. */
    private fun onLinkClicked(pickupTime: String) {
        viewModels().openSchedulePickerEvent().value = Event(true)
    }

    /**
     * modalObserver removes every observer of getOnModalDismiss once it sees true, so this
     * registration lasts until the first dismissal.
     */
    private fun observeModalState() {
        checkoutViewModel().getOnModalDismiss().observe(viewLifecycleOwner, modalObserver)
    }

    /**
     * A selected payment still among the user's gift cards or credit cards (wallet placeholders
     * always match) goes straight on; an unknown or missing one brings back the add-payment rows.
     */
    private fun checkSelection() {
        val pickupMode =
            PaymentManager.getInstance().selectedPayment
        if (pickupMode != null) {
            if (matchesSelection(pickupMode)) {
                proceedToPayment()
            } else {
                showAddPaymentOptions()
            }
        } else {
            showAddPaymentOptions()
        }
    }

    /**
     * Each argument is read in its own let; absent string arguments leave the field's earlier
     * value. An isAsap argument of true also sets ceil's userChangedPickupTime to "ASAP".
     */
    private fun loadArguments() {
        var isAsap = false
        arguments?.let {
            isAsap = it.getBoolean("isAsap")
            if(isAsap) ceil.getInstance().userChangedPickupTime = "ASAP"
        }
        arguments?.let {
            isMakeChanges = it.getBoolean("isMakeChanges")
        }
        arguments?.let {
            val scheduledDataCache = it.getString("isScheduledTime")
            if(scheduledDataCache != null) {
                scheduledTime = scheduledDataCache
            }

        }
        arguments?.let {
            val scheduledDataCacheDay = it.getString("isScheduledDay")
            if(scheduledDataCacheDay != null) {
                scheduledDay = scheduledDataCacheDay
            }
        }
        // Shows the pickup time from the arguments; isScheduled keeps its default false here.
        showPickupTime(isAsap, isMakeChanges, scheduledTime)
    }

    // Places the tip layout below the "before" tip bubble, further down while the bubble is shown.
    private fun updateTipLayoutMargins(isBubbleShown: Boolean) {
        // Fresh params each time: 30 dp at both sides, centred, below the tip bubble, with a 50 dp
        // top margin while the bubble shows and −3 dp otherwise.
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        params.marginStart = ScreenHelpers.dpToPx(appContext, 30)
        params.marginEnd = ScreenHelpers.dpToPx(appContext, 30)
        params.addRule(RelativeLayout.CENTER_HORIZONTAL)
        params.topMargin = if (isBubbleShown) {
            ScreenHelpers.dpToPx(appContext, 50)
        } else {
            ScreenHelpers.dpToPx(appContext, -3)
        }
        params.addRule(RelativeLayout.BELOW, R.id.container_before_tip_bubble)
        binding.bottomBar.root.layoutParams = params
    }

    override fun onTipBubbleToggled(isBubbleShown: Boolean) {
        updateTipLayoutMargins(isBubbleShown)
    }

    private fun showPickupTime(
        isAsap: Boolean = false,
        isMakeChanges: Boolean = false,
        scheduledTime : String = "",
        isScheduled: Boolean = false
    ) {
        // With scheduled ordering off, the whole floating container is hidden and no pickup
        // fragment is created.
        if (FeatureFlags.isScheduledOrderingEnabled()) {
            val pickupTimeFragment =
                childFragmentManager.findFragmentById(R.id.pickup_time_fragment_container)
            // An added PickUpTimeFragment is updated in place, keeping its state; otherwise a new
            // one replaces the container under PickUpTimeFragment.TAG and gets this fragment as
            // its large-order listener.
            if (pickupTimeFragment != null && pickupTimeFragment.isAdded && pickupTimeFragment is PickUpTimeFragment) {
                pickupTimeFragment.updateUI(isAsap,isMakeChanges,scheduledTime,isScheduled)
            } else {
                // newInstance takes no isScheduled, so a new fragment starts from the first three
                // values only.
                val hppPickupTimeFragment =
                    PickUpTimeFragment.newInstance(isAsap,isMakeChanges,scheduledTime)
                hppPickupTimeFragment.setLargeOrderPopupListener(this)
                val fragmentManager = childFragmentManager
                val fragmentTransaction = fragmentManager.beginTransaction()
                fragmentTransaction.replace(
                    R.id.pickup_time_fragment_container,
                    hppPickupTimeFragment,
                    PickUpTimeFragment.TAG
                )
                fragmentTransaction.commitAllowingStateLoss()
            }
        } else {
            binding.floatingContainer.visibility = View.GONE
        }
    }

    /**
     * Saves the cart (persistOrderState runs on the IO dispatcher), resets checkout in the view
     * model, clears the pending deep link, then brings home to the top and finishes the host.
     */
    fun navigateToHome() {
        persistOrderState()
        val vm = checkoutViewModel()
        vm.resetCheckout(appContext)
        DunkinApplication.getInstance().setDeepLink(
            DeepLink(DeepLink.LinkType.LINK_NONE)
        )
        val intent = Intent(appContext, HomeActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses an existing home activity and drops what is above it
        // instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        dunkinActivity.finish()
    }

    private fun persistOrderState() {
        // Runs on Dispatchers.IO inside lifecycleScope; any exception is logged and the save
        // skipped.
        lifecycleScope.launch(Dispatchers.IO) {
        try {
            // The current pickup fields are written to ceil's instance first, so the serialized
            // order and the saved values agree.
            ceil.getInstance().isMakeChanges = isMakeChanges
            ceil.getInstance().scheduledTime = scheduledTime
            ceil.getInstance().scheduledDay = scheduledDay
            // The active order is stored as Gson JSON, with the current time as the cart's save
            // time.
            val activeOrder = Gson().toJson(ceil.getInstance().getActiveOrder())
            ceil.getInstance().setActiveOrderJson(appContext, activeOrder)

            ceil.getInstance().setTimeForShoppingCart(System.currentTimeMillis(),appContext)
        } catch (ex: Exception) {
            HandledExceptionLogger.logException(ex)
        }
    }
    }

    private fun restoreScheduleError() {
        val scope = DunkinApplication.getInstance().dunkinInjector
        scope.inject(this)
        bus.register(this)
        arguments?.let {
            if (it.getBoolean("scheduleError", false)) {
                // The saved schedule is used only when its order id matches ceil's last known
                // schedule order id.
                val orderId = ceil.getInstance().lastKnownScheduleOrderId
                val schedule = ScheduleOrderUtils.getSchedule()?.takeIf { it.orderId == orderId }
                if (schedule != null) {
                    errorCode = schedule.errorCode.orEmpty()
                    pickupLocation = schedule.pickupLocation.orEmpty()
                    storeId = schedule.storeId.orEmpty()
                }
            }
        }

        // Cleared on every creation, with or without the scheduleError argument, so the id is read
        // at most once.
        ceil.getInstance().clearLastKnownScheduleOrderId()
    }

    private var pickupLocation: String = ""
    private var storeId: String = ""

    /**
     * Both flags default to false, letting the map call the store APIs; the store id comes from
     * the saved schedule.
     */
    private fun showStoreMap(doNotCallStoresById : Boolean = false, doNotCallNearByStores : Boolean = false) {
        val bundle = bundleOf().apply {
            putString("ScheduleOrderStoreId", storeId)
            putBoolean("doNotCallStoresByIdApi", doNotCallStoresById)
            putBoolean("doNotCallNearByStoresApi", doNotCallNearByStores)
        }
        val storemapFragment = CheckoutMapFragment()
        storemapFragment.setVehicleListener(this)
        storemapFragment.arguments = bundle
        val fragmentManager = childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(
            R.id.mapContainer,
            storemapFragment
        )
        fragmentTransaction.commitAllowingStateLoss()
    }

    private fun bindTermsText() {
        // Without a pickup-before time the line is left as it is.
        val request = checkoutViewModel().getPickupBeforeTime() ?: return

    binding.titleView.text =
            String.format(appContext.getString(R.string.before), request)
        // The text is spanned three times: the time and the allergies text in bold, and the time
        // again as a click target.
        val spannable = Spannable.Factory.getInstance()
            .newSpannable(String.format(appContext.getString(R.string.before), request))
        ScreenHelpers.applySpanToText(
            binding.titleView,
            spannable,
            FontSpan(appContext, "ProximaNovaBold.otf"),
            request
        )
        ScreenHelpers.applySpanToText(
            binding.titleView,
            spannable,
            FontSpan(appContext, "ProximaNovaBold.otf"),
            appContext.getString(R.string.allergies)
        )
        ScreenHelpers.applySpanToText(
            binding.titleView,
            spannable,
            object : ClickableSpan() {
                // Tapping the time opens the schedule picker through onLinkClicked.
                override fun onClick(widget: View) {
                    onLinkClicked(request)
                }
                override fun updateDrawState(ds: TextPaint) {
                    // Keeps the bold link text without an underline.
                    ds.isUnderlineText = false
                }
            }, request
        )
        // LinkMovementMethod is what delivers taps to the ClickableSpan; without it the span would
        // not react.
        binding.titleView.movementMethod = LinkMovementMethod()
    }

    private var dropDownFragment: DropDownModalFragment? = null
    private var isAndroidPayEnabled: Boolean = false
    private lateinit var layoutBinding: CheckoutBinding
    /**
     * The wallet placeholder built by showGooglePay or showPaze, wrapped again as the selection by
     * the default-payment code.
     */
    private var pendingOrder: PaymentCard? = null
    private val checkoutLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == -1) {
                val data = result.data
                if (data != null) {
                    this@HppCheckoutFragment.dispatchPayment(
                        data.getBooleanExtra("isAndroidPayEnabled", false)
                    )
                }
            }
        }

    // region Order loading
    private fun loadActiveOrder() {
        // An order already in memory is shown at once; otherwise the view model loads it, and the
        // fragment-owned observer finishes the host when the load fails or returns no order.
        val activeOrder = OrderManager.getInstance().getActiveOrder()
        if (activeOrder != null) {
            showOrderReview(activeOrder)
        } else {
            val data = viewModels().activeOrderState()
            data.observe(this) { result ->
                when (result) {
                    is OrderResult.Loading -> viewModels().loadingEvent().setValue(Event(false))
                    is OrderResult.Success<*> -> {
                        data.removeObservers(this)
                        val order = OrderManager.getInstance().getActiveOrder()
                        if (order != null) {
                            showOrderReview(order)
                        } else {
                            activity?.finish()
                        }
                        // ActiveOrderReadyEvent goes out after every successful load, even when
                        // the host is finishing for lack of an order.
                        bus.post(ActiveOrderReadyEvent())
                    }
                    is OrderResult.Error -> {
                        data.removeObservers(this)
                        displayError(result.throwable, "ORDER_DATA_RES_ID_API_ERROR")
                        activity?.finish()
                    }
                    else -> {}
                }
            }
        }
    }
    // endregion

    // region Views
    private fun trackCheckoutScreen() {
        // Gathers the analytics fields: the title by guest state, a payment label, the total
        // discounts, and with future ordering on the pickup time (ASAP or the scheduled label) and
        // the date label.
        val scResult = viewModels().pickupTime().value
        val title = if (SessionManager.getInstance().isGuest()) {
            context.getString(R.string.guestCheckout)
        } else {
            context.getString(R.string.checkout)
        }

        var paymentToken: String? = null
        // Label order: the session's selected method, then Google Pay when both the setting and
        // isAndroidPayEnabled are on, then Paze when enabled; otherwise null.
        if (PaymentSelectionManager.getInstance().selectedPaymentMethod() != null) {
            paymentToken = AnalyticsTracker.getInstance(context)
                .paymentMethodLabel(PaymentSelectionManager.getInstance().selectedPaymentMethod())
        } else if (DunkinSettingsManager.getInstance().isAndroidPayEnabled() && isAndroidPayEnabled) {
            paymentToken = context.getString(R.string.googlePay)
        } else if (DunkinSettingsManager.getInstance().isPazeEnabled()) {
            paymentToken = context.getString(R.string.paze)
        }

        val orderCancel = (OrderManager.getInstance().getActiveOrder() as Order?)?.totalDiscounts

        val storedDueDate = if (FeatureFlags.isFutureOrderingEnabled()) {
            if (scResult == "ASAP") "ASAP" else viewModels().scheduledTimeLabel()
        } else null

        val reloadAccount = if (FeatureFlags.isFutureOrderingEnabled()) {
            viewModels().scheduledDateLabel()
        } else null

        // Auto reload is sent as "Yes" or "No".
        val autoRenewTermsAgreement = if (isAutoReloadEnabled()) "Yes" else "No"

        AnalyticsTracker.getInstance(context).trackCheckout(title, paymentToken, orderCancel, storedDueDate, reloadAccount, autoRenewTermsAgreement)

        // The store screen is logged only with a selected store and auto reload on.
        if (StoreManager.getInstance().getSelectedStore() != null && isAutoReloadEnabled()) {
            AnalyticsTracker.getInstance(context).trackStoreScreen(
                    StoreManager.getInstance().getSelectedStore().getStoreId(),
                    AnalyticsTracker.Screen.CHECKOUT.screenName)
        }
    }

    /**
     * Switches the payment section to its add rows, hiding the saved and wallet rows. Both rows
     * get the plus icon, 12 sp text in an asset font and the title colour; the gift card row opens
     * onAddGiftCard and the credit card row onAddCreditCard.
     */
    private fun showAddPaymentOptions() {
        with(layoutBinding.paymentSection) {
            savedPaymentContainer.visibility = View.GONE
            walletPaymentContainer.visibility = View.GONE
            addPaymentContainer.visibility = View.VISIBLE

            with(addGiftCardRow) {
                icon.setImageResource(R.drawable.ic_add_subtract)
                icon.visibility = View.VISIBLE
                label.setText(R.string.addNewDunkinCard)
                label.typeface = Typeface.createFromAsset(context.resources.assets, "fonts/BrandSansExtraBold.otf")
                label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                label.setTextColor(ContextCompat.getColor(context, R.color.text_color_title))
                container.setOnClickListener {
                    onAddGiftCard()
                }
            }

            with(addCreditCardRow) {
                icon.setImageResource(R.drawable.ic_add_subtract)
                icon.visibility = View.VISIBLE
                label.setText(R.string.addNewCC)
                label.typeface = Typeface.createFromAsset(context.resources.assets, "fonts/BrandSansExtraBold.otf")
                label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                label.setTextColor(ContextCompat.getColor(context, R.color.text_color_title))
                container.setOnClickListener {
                    onAddCreditCard()
                }
            }
        }
    }

    /**
     * Makes [payment] the checkout's payment and shows its name as the payment label; a gift card
     * is drawn in the selected-card row (updateCardViews).
     */
    private fun applyPaymentMethod(payment: PaymentSelection) {
        PaymentManager.getInstance().selectedPayment = payment
        viewModels().setPaymentLabel(payment.getDisplayName())
        payment.getGiftCard()?.let {
            cardInfo = it
            updateCardViews(flowType = false)
        }
    }

    /** Shows the saved-payment row for the user's gift card; [select] also makes it the payment. */
    private fun showGiftCardPayment(select: Boolean) {
        with(layoutBinding.paymentSection) {
            addPaymentContainer.visibility = View.GONE
            walletPaymentContainer.visibility = View.GONE
            savedPaymentContainer.visibility = View.VISIBLE
        }
        // Without a default gift card the row shows but nothing is selected.
        val card = viewModels().getDefaultGiftCard() ?: return
        if (select) {
            val payment = PaymentSelection(card)
            PaymentSelectionManager.getInstance().selectPaymentMethod(payment)
            applyPaymentMethod(payment)
        }
    }

    /** Shows the saved-payment row for the user's first saved credit card and selects it. */
    private fun showCreditCardPayment() {
        with(layoutBinding.paymentSection) {
            addPaymentContainer.visibility = View.GONE
            walletPaymentContainer.visibility = View.GONE
            savedPaymentContainer.visibility = View.VISIBLE
        }
        // With no credit cards the row shows and nothing is selected.
        val card = PaymentManager.getInstance().getCreditCards().firstOrNull() ?: return
        val payment = PaymentSelection(card)
        PaymentSelectionManager.getInstance().selectPaymentMethod(payment)
        applyPaymentMethod(payment)
    }

    /** Sends [request]: scheduled for the chosen time, or placed now, with the selected payment. */
    private fun processPayment(request: PaymentRequest?) {
        request ?: return
        val payment = PaymentManager.getInstance().selectedPayment
        // beforeSubmit runs before either branch.
        viewModel().beforeSubmit()
        if (viewModel().isScheduledOrder().value == true) {
            scheduleOrder(request, payment)
        } else {
            purchaseOrder(request, payment)
        }
    }

    /** The gift card falls short of the total: checkout waits for more payment, the banner says so. */
    private fun requireAdditionalPayment() {
        viewModels().getCheckoutEnabled().value = false
        viewModels().setBalanceInsufficient(true)
        updateLowBalanceMessage()
        binding.lowBalanceBanner.root.visibility = View.VISIBLE
    }

    /**
     * Undoes requireAdditionalPayment's balance flag and banner; the checkout-enabled value is
     * left as it is.
     */
    private fun clearPaymentError() {
        viewModels().setBalanceInsufficient(false)
        hideLowBalanceBanner()
    }

    /** Redraws the order review; [refreshTotals] also its totals, [refreshRewards] the reward tile. */
    private fun refreshOrderSummary(refreshTotals: Boolean = false, refreshRewards: Boolean = false) {
        // refreshOrderTotals also rebuilds a missing review, or leaves checkout when there is no
        // active order (refreshOrderReview expects one).
        if (refreshTotals || OrderManager.getInstance().getActiveOrder() == null) {
            refreshOrderTotals()
        } else {
            refreshOrderReview()
        }
        if (refreshRewards) {
            updateRewardTileText(!UserManager.getInstance().isGuest)
        }
    }

    /**
     * Defaults to the active order; with none, nothing is refreshed.
     */
    private fun updateOrderSummary(order: CartOrder? = OrderManager.getInstance().getActiveOrder()) {
        if (order != null) {
            refreshOrderSummary(refreshTotals = true)
        }
    }

    /** The place-order button follows whether the order can be placed now. */
    private fun updatePlaceOrderButton() {
        viewModels().checkoutReady().value = LiveEvent(canPlaceOrder)
    }

    /**
     * Shows the wallet row with the Paze label and icon and selects a placeholder PaymentCard
     * whose name, type and display text are all "Paze"; hasMatchingCommand accepts that type
     * without a saved card.
     */
    private fun showPaze() {
        with(layoutBinding.paymentSection) {
            addPaymentContainer.visibility = View.GONE
            savedPaymentContainer.visibility = View.GONE
            walletPaymentContainer.visibility = View.VISIBLE
            walletPaymentRow.label.typeface = Typeface.createFromAsset(context.resources.assets, "fonts/ProximaNovaBold.otf")
            walletPaymentRow.label.text = context.getString(R.string.paze)
            walletPaymentRow.icon.setImageResource(R.drawable.paze)
            val command = PaymentCard()
            pendingOrder = command
            command.nameOnCard = "Paze"
            command.cardType = "Paze"
            command.displayText = "Paze"
            PaymentSelectionManager.getInstance().selectPaymentMethod(PaymentSelection(command))
        }
    }

    /**
     * Same as showPaze for Google Pay; the overload taking a Boolean only moves the tip layout.
     */
    private fun showGooglePay() {
        with(layoutBinding.paymentSection) {
            addPaymentContainer.visibility = View.GONE
            savedPaymentContainer.visibility = View.GONE
            walletPaymentContainer.visibility = View.VISIBLE
            walletPaymentRow.label.typeface = Typeface.createFromAsset(context.resources.assets, "fonts/ProximaNovaRegular.otf")
            walletPaymentRow.label.text = context.getString(R.string.googlePay)
            walletPaymentRow.icon.setImageResource(R.drawable.ic_google_pay_mark)
            val command = PaymentCard()
            pendingOrder = command
            command.nameOnCard = "Google Pay"
            command.cardType = "Google Pay"
            command.displayText = "Google Pay"
            PaymentSelectionManager.getInstance().selectPaymentMethod(PaymentSelection(command))
        }
    }
    // endregion

    // region Errors and payment selection

    /**
     * Shows an error banner for the given failure; auth failures are posted to the bus instead.
     */
    private fun displayError(throwable: Throwable?, functionName: String) {
        // A throwable that is neither AuthErrorException nor ApiException shows nothing.
        if (throwable != null) {
            if (throwable is AuthErrorException) {
                if (DebugConfig.isLoggingEnabled()) {
                    LogInstrumentation.e("HppCheckoutFragment", "====================displayError===================")
                }
                // Auth failures are left to whoever handles AuthErrorEvent on the bus.
                bus.post(AuthErrorEvent())
            } else if (throwable is ApiException) {
                val error = throwable.apiError
                if (error?.message.isNullOrEmpty()) {
                    showErrorBannerForGeneric(context.getString(R.string.errorGeneric), functionName, binding.header.titleText.text.toString())
                } else {
                    // error.message is known non-empty here, so the server's text and code are
                    // shown.
                    showErrorBannerForAPI(error.message, error.code, binding.header.titleText.text.toString())
                }
            }
        } else {
            showErrorBannerForGeneric(context.getString(R.string.errorGeneric), functionName, binding.header.titleText.text.toString())
        }
    }

    /**
     * Tries gift card, credit card, Google Pay, then Paze; each is taken only when the user has it
     * and has no saved default type or that type as default, compared ignoring case. Default
     * HPP_CREDIT_CARD with both card kinds picks the credit card; default GIFT_CARD with no gift
     * cards matches nothing here and falls back.
     */
    private fun selectDefaultPaymentMethod() {
        val userInfo = DunkinSettingsManager.getInstance().getUserData()
        if (viewModels().hasGiftCards() && (userInfo?.getDefaultPaymentTypeCode() == null || userInfo.getDefaultPaymentTypeCode().equals(PaymentMethod.Type.GIFT_CARD.code, ignoreCase = true))) {
            showGiftCardPayment(true)
        } else if (viewModels().hasCreditCards() && (userInfo?.getDefaultPaymentTypeCode() == null || userInfo.getDefaultPaymentTypeCode().equals(PaymentMethod.Type.HPP_CREDIT_CARD.code, ignoreCase = true))) {
            showCreditCardPayment()
        } else if (DunkinSettingsManager.getInstance().isAndroidPayEnabled() && isAndroidPayEnabled && (userInfo?.getDefaultPaymentTypeCode() == null || userInfo.getDefaultPaymentTypeCode().equals(PaymentMethod.Type.ANDROID_PAY.code, ignoreCase = true))) {
            // The Google Pay placeholder built by showGooglePay is reported as selected and
            // applied.
            showGooglePay()
            val order = pendingOrder
            if (order != null) {
                onPaymentMethodSelected(PaymentSelection(order))
                applyPaymentMethod(PaymentSelection(order))
            }
        } else if (DunkinSettingsManager.getInstance().isPazeEnabled() && (userInfo?.getDefaultPaymentTypeCode() == null || userInfo.getDefaultPaymentTypeCode().equals(PaymentMethod.Type.PAZE.code, ignoreCase = true))) {
            showPaze()
            val order = pendingOrder
            if (order != null) {
                onPaymentMethodSelected(PaymentSelection(order))
                applyPaymentMethod(PaymentSelection(order))
            }
        } else {
            // No branch matched the saved default, e.g. a default type the user no longer holds.
            selectFallbackPaymentMethod()
        }
    }

    /**
     * Same order, ignoring the saved default: the first kind the user has wins, and with none the
     * add-payment rows show. Paze here is shown and selected in the session but not applied.
     */
    private fun selectFallbackPaymentMethod() {
        if (viewModels().hasGiftCards()) {
            showGiftCardPayment(true)
        } else if (viewModels().hasCreditCards()) {
            showCreditCardPayment()
        } else if (DunkinSettingsManager.getInstance().isAndroidPayEnabled() && isAndroidPayEnabled) {
            showGooglePay()
            val order = pendingOrder
            if (order != null) {
                onPaymentMethodSelected(PaymentSelection(order))
                applyPaymentMethod(PaymentSelection(order))
            }
        } else if (DunkinSettingsManager.getInstance().isPazeEnabled()) {
            showPaze()
        } else {
            showAddPaymentOptions()
        }
    }
    // endregion

    private var orderKey = ""
    /**
     * The pickup value last sent by observeSlotsFor that succeeded.
     */
    private var lastSlotKey = ""
    /**
     * Passed to showScheduleDialog; its cancel comes back through onClose, which only shows a
     * pending message.
     */
    private val scheduleDialogCallback = object : ScheduleOrderDialog.Listeners.OnScheduleListener {
        fun onButtonClick(time: ScheduleTime) {
            showPendingMessage()
            onScheduleSelected(time)
        }

        override fun onClose() {
            showPendingMessage()
        }
    }

    override fun onResume() {
        super.onResume()
        // Starts or restarts the shared five-minute session timer.
        updateSessionTime()
        // Without a cart order, home opens, the host finishes and return skips the rest of
        // onResume.
        CartManager.getInstance().getActiveOrder() ?: let {
            val newIntent = Intent(appContext, HomeActivity::class.java)
            newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(newIntent)
            activity?.finish()
            return
        }
        ScreenTracker.trackScreen(ScreenTracker.Screen.CHECKOUT)
        // A gift card selection may need a refresh; any other selection is redrawn.
        PaymentManager.getInstance().selectedPayment?.run {
            when (getType()) {
                PaymentSelection.Type.GiftCard -> {
                    // With estimated time max above 0 (e.g. 15) the slot must be valid; with 0 or
                    // none, needsScheduleSlot decides.
                    val isScheduleSlot =
                        if (FeatureFlags.isScheduleOrderEnabled()
                            && CartManager.getInstance().getActiveOrder()?.estimatedTime?.let {
                                (it.max ?: 0) > 0
                            } == true
                        ) {
                            viewModel.hasValidScheduleSlot()
                        } else {
                            viewModel.needsScheduleSlot()
                        }
                    // Refreshes when the selected card is still the one on screen and either no
                    // scheduled order is chosen or no usable slot exists.
                    if (getCard()?.getCardId() == selectedCard?.getCardId() &&
                        (viewModel.scheduleOrderSelected().value != true || !isScheduleSlot)
                    ) {
                        refreshCheckout()
                    }
                }

                else -> {
                    applySelectedPayment()
                    updatePaymentViews(this)
                }
            }
        }

        // An expired cart goes home; a live one is saved again with a new timestamp.
        if (CartManager.getInstance().isShoppingCartRetentionTimeExpired(appContext)) {
            navigateHome(DeepLink(DeepLink.LinkType.LINK_NONE))
        } else {
            persistOrderState()
        }
    }

    override fun onBottomBarRightClicked() {
        // Ignored while an update is running.
        if (isUpdating) {
            return
        }
        // True when scheduling is on and the order's estimated time max is above 0.
        val isScheduleSlot = FeatureFlags.isScheduleOrderEnabled()
                && CartManager.getInstance().getActiveOrder()?.estimatedTime?.let {
            (it.max ?: 0) > 0
        } == true

        // A scheduled order with a valid slot reloads slots and shows the schedule dialog; a
        // slot-capable order otherwise proceeds; a scheduled order with no max time loads slots
        // first and asks for a slot only when one is needed; anything else proceeds.
        if (isScheduleSlot && viewModel.scheduleOrderSelected().value == true && viewModel.hasValidScheduleSlot()) {
            observeScheduleSlots()
        } else if (isScheduleSlot) {
            proceedToPayment()
        } else if (viewModel.scheduleOrderSelected().value == true) {
            // Slots of the selected store; a missing store id is sent as "".
            val data = viewModel.loadScheduleSlots(viewModel.getStoreLiveData().value?.getStoreId().orEmpty())
            data.observe(this) { res ->
                when (res) {
                    is Resource.Loading -> showProgressDialog()

                    is Resource.Success<*> -> {
                        data.removeObservers(this)
                        if (viewModel.needsScheduleSlot()) {
                            hideProgressDialog()
                            (viewModel.getSlotData(StoreManager.getInstance().getStoreSchedule())?.let { slotData ->
                                val order = CartManager.getInstance().getActiveOrder()
                                // The slot config combines the store schedule's slots, the order's
                                // maximum estimated time, the configured interval and skip count;
                                // with no slot data the view model is told no slots are available.
                                SlotConfig(
                                    slotData,
                                    order?.estimatedTime?.max,
                                    DunkinSettingsManager.getInstance().getScheduleOrderTimeInterval(),
                                    DunkinSettingsManager.getInstance().getFirstSlotExceedingMaxTimeSkipCount()
                                )
                            }
                                ?.run {
                                    showScheduleDialog(
                                        this,
                                        scheduleDialogCallback
                                    )
                                }
                                ?: kotlin.run {
                                    viewModel.onNoSlotsAvailable()
                                })
                        } else {
                            proceedToPayment()
                        }
                    }

                    is Resource.Error -> {
                        data.removeObservers(this)
                        hideProgressDialog()
                        displayError(res.error, "SCHEDULE_SLOTS_API_ERROR")
                    }
                    else -> {}
                }
            }
        } else {
            proceedToPayment()
        }
    }

    /**
     * Loads the store's slots and on success shows the slot config's display time in a dialog;
     * errors show SCHEDULE_SLOTS_API_ERROR.
     */
    private fun observeScheduleSlots() {
        val data = viewModel.loadScheduleSlots(viewModel.getStoreLiveData().value?.getStoreId().orEmpty())
        data.observe(this) { res ->
            when (res) {
                is Resource.Loading -> showProgressDialog()

                is Resource.Success<*> -> {
                    data.removeObservers(this)
                    hideProgressDialog()
                    (viewModel.getSlotData(StoreManager.getInstance().getStoreSchedule())?.let { slotData ->
                        val order = CartManager.getInstance().getActiveOrder()
                        SlotConfig(
                            slotData,
                            order?.estimatedTime?.max,
                            DunkinSettingsManager.getInstance().getScheduleOrderTimeInterval(),
                            DunkinSettingsManager.getInstance().getFirstSlotExceedingMaxTimeSkipCount()
                        )
                    }
                        ?.run {
                            showScheduleDialog(
                                this,
                                scheduleDialogCallback
                            )
                        }
                        ?: kotlin.run {
                            viewModel.onNoSlotsAvailable()
                        })
                }

                is Resource.Error -> {
                    data.removeObservers(this)
                    hideProgressDialog()
                    displayError(res.error, "SCHEDULE_SLOTS_API_ERROR")
                }
                else -> {}
            }
        }
    }

    /**
     * Sends an order update with the given value; while it runs, the bottom button is off and the
     * item rows shimmer.
     */
    private fun observeSlotsFor(itemId: String) {
        val data = viewModel.updateOrder(o.OrderUpdateRequest(itemId))
        data.observe(this) { res ->
            when (res) {
                is Resource.Loading -> {
                    orderReviewFragment?.showOrderItemShimmer(true)
                    viewModel.bottomButtonEnabled().value = LiveEvent(false)
                }

                is Resource.Success<*> -> {
                    data.removeObservers(this)
                    // After success, and after failure too, readiness is set from canPlaceOrder
                    // again.
                    viewModel.checkoutReady().value = LiveEvent(canPlaceOrder)
                    orderReviewFragment?.run {
                        setScheduleOrderEnable(this@HppCheckoutFragment.viewModel.scheduleOrderSelected().value == true)
                        setTotalTextTheme()
                        updateAdapter()
                        initOffersFragment()
                        showOrderItemShimmer(false)
                        // A message held while updating is shown once the review has been
                        // refreshed.
                        flushPendingMessage()
                    }
                    lastSlotKey = itemId
                }

                is Resource.Error -> {
                    data.removeObservers(this)
                    orderReviewFragment?.showOrderItemShimmer(false)
                    // Failures go out as a CheckoutErrorEvent on the bus rather than as a banner.
                    bus?.post(CheckoutErrorEvent())
                    viewModel.checkoutReady().value = LiveEvent(canPlaceOrder)
                }
                else -> {}
            }
        }
    }

    private fun proceedToPayment() {
        scheduleRequested = true
        if (viewModel.isScheduledOrder().value == true) {
            // Scheduled orders log the slot index and time before continuing.
            CheckoutAnalytics.getInstance(appContext)
                .logScheduledOrder("${viewModel.getSelectedSlotIndex()}", viewModel.selectedSlotTime().value)
        }
        continueCheckout()
    }

    private fun continueCheckout() {
        val pickupType =
            DunkinSettingsManager.getInstance().getPickupType()
        // Curbside pickup and scheduled orders both need the pickup options screen. Only the
        // remaining cases place the order directly, and so does the press after the store and
        // pickup step shows (with its distance check).
        if (childFragmentManager.findFragmentById(R.id.mapContainer) is CheckoutMapFragment) {
            showDistancePopupIfNeeded()
        } else if (pickupType == PickupOptions.PickupType.CURBSIDE ||
            viewModel.scheduleOrderSelected().value == true
        ) {
            showPickupOptions()
        } else {
            placeOrder()
        }
    }

    /**
     * Clears the pickup time back to ASAP in the order manager and the view model. resetPayment is
     * passed on as showPickupTime's isAsap and updateTime as isMakeChanges; updateTime also clears
     * the pickup texts and the callback flag.
     */
    private fun resetCheckoutState(resetPayment: Boolean = false, updateTime: Boolean = false) {
        CheckoutSession.getInstance().getUser().userData?.let { user ->
            if (user.isEnrolledInLoyalty) {
                // Applied rewards are cleared only for enrolled loyalty users. Other users
                // keep theirs.
                viewModel.setRewardRedeemed(false)
            }
        }
        OrderManager.getInstance()?.run {
            setUserChangedPickupTime("")
            setCurrentPickUpTime("")
        }
        viewModel.getPickupTime().value = "ASAP"
        if (updateTime) {
            pickupDayText = ""
            pickupTimeText = ""
            isConnectionCallbackSet = false
        }

        showPickupTime(resetPayment, isMakeChanges = updateTime)
    }

    /** Shows the message kept for later (as the error drop-down). */
    private fun showPendingMessage() {
        if (pendingMessage.isNotEmpty()) {
            showMessage(this, pendingMessage)
        }
    }

    /**
     * A placed or scheduled order: the order is recorded as submitted and the member's loyalty
     * reloaded (completeOrderSetup), then the receipt of a scheduled order or the order
     * confirmation opens.
     */
    private fun onOrderSubmitted(payment: SelectedPayment?, request: Any?) {
        // With an active order the completion chain runs and the rest is skipped.
        OrderManager.getInstance().getActiveOrder()?.let {
            completeOrderSetup(payment, it)
            return
        }
        if (checkoutViewModel().isScheduledOrder().value == true) {
            openScheduledReceipt()
        } else {
            awaitReady()
        }
    }

    private fun flushPendingMessage() {
        // Shows and then clears the message, so it appears once.
        if (!TextUtils.isEmpty(pendingMessage)) {
            showPendingMessage()
            pendingMessage = ""
        }
    }

    @BusSubscribe
    fun onInAppMessageNavigationEvent(event: InAppMessageNavigationEvent) {
        // Bus events can arrive after detaching; only an attached fragment saves the order.
        if (isAdded) {
            persistOrderState()
        }
    }

    /**
     * Null leaves the screen as it is.
     */
    private fun applyActiveOrder(event: DunkinOrder?) {
        event?.let {
            updateStoreState()
            showOrderReview(it)
            menu?.update()
        }
    }

    /**
     * storeOpen follows the selected store and any drop-down is closed. Members get a
     * select-payment fragment added when none is attached; an attached one is told whether the
     * store is open.
     */
    private fun updateStoreState() {
        StoreManager.getInstance().getSelectedStore()?.let {
            storeOpen = it.isOpen()
            dunkinActivity.hideDropDownMessage()
        }
        if (UserSession.getInstance().isGuest()) {
            selectPaymentFragment = null
        } else {
            if (selectPaymentFragment?.isAdded != true) {
                selectPaymentFragment = HppSelectNewPaymentFragment.newInstance(this, false).also {
                    childFragmentManager.beginTransaction()
                        .replace(R.id.paymentContainer, it)
                        .commitAllowingStateLoss()
                }
            } else {
                selectPaymentFragment?.setStoreOpen(storeOpen)
            }

        }
    }

    private fun observeStoreStatus() {
        // Each store change moves the cart to that store and reloads checkout, with progress only
        // when the pickup time is ASAP.
        viewModel.getStoreLiveData().observe(viewLifecycleOwner) {
            val order = CartManager.getInstance().getActiveOrder()
            order?.setStore(o.StoreUtils.toOrderStore(it))
            updateStoreState()
            reloadCheckout(showProgress = CartManager.getInstance().getUserChangedPickupTime() == "ASAP")
        }
    }

    /**
     * Clears the session's payment, restarts checkout, then resets the select-payment fragment.
     */
    private fun resetOrder() {
        resetPending = false
        CheckoutSession.getInstance().selectPayment(null)
        refreshCheckout()
        selectPaymentFragment?.reset()
    }

    private val rootLayout: HppCheckoutFragmentBinding get() = binding

    private var previousCard: PaymentCard? = null

    /**
     * The gift card paying for the order; set by startCheckout, onCardSelected and applySelection,
     * cleared by clearGiftCardSelection.
     */
    private var selectedCard: GiftCard? = null
    /**
     * A message held until the order review refreshes; showPendingMessage posts it as an
     * ErrorMessageEvent.
     */
    private var pendingMessage: String = ""

    private var storeOpen: Boolean = false

    private var resetPending: Boolean = false

    private var isUpdating: Boolean = false

    private var menu: CheckoutMenu? = null

    /**
     * Gate for updateCheckoutState's member path and the value sent as checkoutReady; false by
     * default.
     */
    private var canPlaceOrder: Boolean = false

    private var scheduleRequested: Boolean = false

    private val pickupLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onPickupResult(result) }

    /** Back from the pickup options: a chosen option goes on to place the order. */
    private fun onPickupResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            placeOrder()
        }
    }

    /** Curbside needs the car's details; a scheduled order shows the store and its pickup types. */
    private fun showPickupOptions() {
        if (DunkinSettingsManager.getInstance().getPickupType() == PickupOptions.PickupType.CURBSIDE) {
            openCurbsideDetails()
        } else {
            showStoreMap()
        }
    }

    /** Offers the first free slot of the schedule; OK takes it, the other button opens the picker. */
    private fun showScheduleDialog(slots: SlotConfig, listener: ScheduleOrderDialog.Listeners.OnScheduleListener) {
        // The display time is both the shown time and the dialog's time value; OK saves it as the
        // pickup time and proceeds, the second button opens the picker, cancel calls the
        // listener's onClose.
        val time = slots.getDisplayTime()
        val dialog = ScheduleOrderDialog.newInstance(
            context.getString(R.string.schedule_order),
            time,
            null,
            context.getString(R.string.continueCaps),
            context.getString(R.string.selected_different_time),
            time
        )
        dialog.setListener(object : ScheduleOrderDialog.Companion.ScheduleOrderListener {
            override fun showTimeSlotSelection(timeSlot: String) {
                viewModels().openSchedulePickerEvent().value = Event(true)
            }

            override fun onOKButtonClick() {
                viewModels().pickupTime().value = time
                proceedToPayment()
            }

            override fun onCancelButtonClick() {
                listener.onClose()
            }
        })
        dialog.show(childFragmentManager, ScheduleOrderDialog.getTag())
    }

    private inner class OrderModalListener : ModalListener {
        override fun onModalButtonClick() {
            addCardFragment?.startProcess()
        }

        override fun onBack() {}

        override fun onCancel() {}
    }

    private var progressDialog: OrderResultDialog? = null
    private var pickupTimeText: String = ""
    private var paymentFragment: HppSelectNewPaymentFragment? = null
    private var scheduleError: String = ""

    private lateinit var iteratorHolder: SelectionIterator<SelectedPayment>
    private var isDisplayingPrimaryBounds = false
    private lateinit var primaryBounds: ViewBounds
    private lateinit var secondaryBounds: ViewBounds
    private lateinit var orderLauncher: ActivityResultLauncher<Intent>
    /**
     * Does nothing once detached. An attached review re-queries totals and refreshes its schedule,
     * theme, unavailable-item check and donation view; withRecommendations also resets the tip and
     * reloads recommendations. Without one the review is rebuilt, or checkout left when no order
     * remains.
     */
    internal fun refreshOrderTotals(withRecommendations: Boolean = false) {
        if (!isAdded) {
            return
        }
        val fragment = childFragmentManager.findFragmentById(R.id.reviewOrderFragmentContainer)
        if (fragment != null && fragment.isAdded && fragment is OrderReviewFragment) {
            orderReviewFragment = fragment
            fragment.queryOrderTotal()
            if (withRecommendations) {
                fragment.defaultTipVisibility()
                fragment.initProductRecommendation()
            }
            fragment.setScheduleOrderEnable(viewModel.getScheduledOrder().value == true)
            fragment.setTotalTextTheme()
            fragment.setItemUnAvailableCheck(true)
            fragment.initJICFDonationItemView()
        } else {
            val activeOrder = OrderManager.getInstance().activeOrder
            if (activeOrder == null) {
                navigateToHome()
            } else {
                showOrderReview(activeOrder)
            }
        }
    }

    /**
     * The !! needs an active order only when the review fragment is missing and must be rebuilt.
     */
    private fun refreshOrderReview() {
        val order = OrderManager.getInstance().getActiveOrder()

        var fragment = childFragmentManager.findFragmentById(R.id.reviewOrderFragmentContainer)

        if (fragment == null || fragment.isAdded == false || fragment !is OrderReviewFragment) {
            showOrderReview(order!!)
        } else {
            fragment = fragment as OrderReviewFragment
            orderReviewFragment = fragment
            fragment.setScheduleOrderEnable(viewModel.getScheduledOrder().value == true)
            fragment.setTotalTextTheme()
        }
    }

    /**
     * Each call makes a new fragment in paymentContainer and keeps it in paymentFragment;
     * selectPaymentFragment is a separate field and is not touched.
     */
    private fun showPaymentFragment() {
        this.paymentFragment = HppSelectNewPaymentFragment.newInstance(
            this,
            isDisplayingPrimaryBounds
        )
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.paymentContainer, this.paymentFragment!!)
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Guests see the orderReview title, members checkoutCaps. The new fragment reports order,
     * promo, reward, API status and DMA changes back here and shows the schedule error state when
     * scheduleError is set.
     */
    private fun showOrderReview(order: CartOrder) {
        val title: String
        if (UserManager.getInstance().isGuest) {
            title = this.hostContext.getString(R.string.orderReview)
        } else {
            title = this.hostContext.getString(R.string.checkoutCaps)
        }

        this.orderReviewFragment = OrderReviewFragment.makeInstance(order, false, title)

        this.orderReviewFragment?.let {
            it.setOnOrderUpdateListener(this)
            it.setPromoCodeUpdateListener(this)
            it.setRewardBannerListener(this)
            it.setBuildApiStatusInterface(this)
            it.setDMAOrderStatusInPickupFragmentListener(this)
            it.canQueryForTotals()
            it.errorOnSchedule(scheduleError.isNotEmpty())
            it.setScheduleOrderEnable(viewModel.getScheduledOrder().value == true)
            it.setCheckoutNewOrderTotalHeader()
            it.setItemUnAvailableCheck(true)
        }

        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.reviewOrderFragmentContainer, this.orderReviewFragment!!)
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * The order flags are cleared and the order tracked before the user and loyalty refresh
     * starts. observeUserLogin can navigate at once (a guest reaches awaitReady synchronously),
     * yet the steps after it still run: the tip bubble preference is turned off, the view model
     * told, and OrderPlacedEvent posted.
     */
    private fun completeOrderSetup(
        payment: SelectedPayment?,
        placedOrder: CartOrder
    ) {
        DunkinWidgetUtils.updateReorderWidget(this.hostContext)
        val order = OrderManager.getInstance()
        order.isAsap = false
        order.isMakeChanges = false
        order.userChangedPickupTime = ""
        persistActiveOrder()

        observeUserLogin()

        PreferenceManager.getDefaultSharedPreferences(this.hostContext)
            .edit {
                putBoolean(
                    MenuScreenFragment.PREX_TIP_BUBBLE_KEY,
                    false
                )
            }
        viewModel.onOrderSubmitted(this.hostContext, payment, placedOrder)
        bus.post(OrderPlacedEvent())
    }

    /**
     * Signed-in users reload their profile first and both outcomes go on to the loyalty check;
     * while loading, the cached user data is put back into the user manager. Others go to the
     * loyalty check directly.
     */
    private fun observeUserLogin() {
        if (UserManager.getInstance().isSignedIn()) {
            val user = viewModel.userState()
            user.observe(this) { authentication ->
                when (authentication) {
                    is RequestState.Success<*> -> {
                        user.removeObservers(this)
                        viewModel.onUserUpdated()
                        checkLoyaltyStatus()
                    }
                    is RequestState.Error -> {
                        user.removeObservers(this)
                        checkLoyaltyStatus()
                    }
                    is RequestState.Loading -> {
                        val userData: User? =
                            DunkinSettingsManager.instance.getUserData()
                        if (userData != null) {
                            UserManager.getInstance().setUser(userData)
                        }
                    }
                    else -> {}
                }
            }
        } else {
            checkLoyaltyStatus()
        }
    }

    /**
     * An enrolled member with loyalty data and no scheduled order refreshes loyalty and offers; a
     * scheduled order opens the receipt and hides progress after 1 s; anyone else goes to
     * awaitReady.
     */
    private fun checkLoyaltyStatus() {
        if (UserManager.getInstance().userData?.isEnrolledInLoyalty == true && UserManager.getInstance().userLoyalty != null &&
            viewModel.getScheduledOrder().value != true
        ) {
            // Keep the loyalty data from before the refresh to compare the points afterwards
            val loyaltyData = DunkinSettingsManager.instance.getUserLoyaltyData()
            val result = viewModel.loyaltyState()
            result.observe(this@HppCheckoutFragment) { ap ->
                when (ap) {
                    is RequestState.Success<*> -> {
                        result.removeObservers(this)
                        handleAuthentication()
                        // Reports the new total, not the difference: 120 points before and 130
                        // after logs 130.0.
                        if (loyaltyData != null && LoyaltyManager.getInstance().loyalty.getPoints() > loyaltyData.getPoints()) {
                            CheckoutTracker.getInstance(hostContext)
                                .trackPointsEarned(
                                    LoyaltyManager.getInstance().loyalty.getPoints().toDouble()
                                )
                        }

                        bus.post(LoyaltyUpdatedEvent())

                        awaitReady()
                    }
                    is RequestState.Error -> {
                        result.removeObservers(this)

                        // A network failure (IOException) posts LoyaltyErrorEvent; any other error
                        // restores the cached loyalty and posts LoyaltyRestoredEvent. Either way
                        // the flow goes on to the confirmation.
                        if (ap.error is java.io.IOException) {
                            if (DebugConfig.isLoggingEnabled()) {
                                LogInstrumentation.e("HppCheckoutFragment", "====================retrieveLoyalty error===================");
                            }
                            bus.post(LoyaltyErrorEvent())
                        } else {
                            LoyaltyManager.getInstance()
                                .loyalty =
                                DunkinSettingsManager.instance.getUserLoyaltyData()
                            handleAuthentication()
                            bus.post(LoyaltyRestoredEvent())
                        }
                        awaitReady()
                    }
                    else -> { }
                }
            }
            // Runs right after observing starts, without waiting for the loyalty result.
            dunkinActivity.retrieveOffers()
        } else if (viewModel.getScheduledOrder().value == true) {
            openScheduledReceipt()
            mainHandler.postDelayed({
                hideProgressDialog()
            }, 1000L)
        } else {
            awaitReady()
        }
    }

    private fun handleAuthentication() {
        if (UserManager.getInstance().isSignedIn()) {
            if (!UserManager.getInstance().isGuest()) {
                viewModel.userState()
            }
        }
    }

    private fun persistActiveOrder() {
        val order = OrderManager.getInstance().activeOrder
        if (order != null) {
            CheckoutTracker.getInstance(hostContext).trackOrder(order)
        }
    }

    /**
     * Only members get the scheduled receipt; for guests nothing opens and the host stays. The
     * low-balance flag goes to the receipt.
     */
    private fun openScheduledReceipt() {
        if (!UserManager.getInstance().isGuest) {
            val orderIntent = Intent(hostContext, ScheduledReceiptActivity::class.java)
            orderIntent.addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            )
            orderIntent.putExtra("isLowBalance", viewModel.isLowBalance())
            startActivity(orderIntent)
            dunkinActivity.finish()
        }
    }

    /**
     * A ready primary or secondary result may be shown in the progress dialog; otherwise the
     * confirmation opens and progress hides after 1 s.
     */
    private fun awaitReady() {
        if (viewModel.isPrimaryResult() && viewModel.isResultReady()) {
            finishWithPrimaryResult()
        } else if (viewModel.isSecondaryResult() && viewModel.isResultReady()) {
            finishWithSecondaryResult()
        } else {
            mainHandler.postDelayed({
                hideProgressDialog()
            }, 1000L)
            openOrderConfirmation()
        }
    }

    private fun openOrderConfirmation() {
        val orderIntent = Intent(hostContext, OrderConfirmationActivity::class.java)
        orderIntent.addFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        )
        orderIntent.putExtra("hideCancel", true)
        orderIntent.putExtra("isLowBalance", viewModel.isLowBalance())
        startActivity(orderIntent)
        dunkinActivity.finish()
    }

    private fun finishWithPrimaryResult() {
        // Only with a dialog and the feature on: the dialog switches to the primary result and
        // closes after 50 ms; otherwise the plain confirmation path runs.
        if (progressDialog != null && FeatureFlags.isPrimaryResultEnabled()) {
            progressDialog?.cancel()
            progressDialog?.showPrimaryResult(viewModel.isLowBalance())
            mainHandler.postDelayed({
                hideProgressDialog()
            }, 50L)
        } else {
            mainHandler.postDelayed({
                hideProgressDialog()
            }, 1000L)
            openOrderConfirmation()
        }
    }

    /**
     * Same as finishWithPrimaryResult with the secondary result and its flag.
     */
    private fun finishWithSecondaryResult() {
        if (progressDialog != null && FeatureFlags.isSecondaryResultEnabled()) {
            progressDialog?.cancel()
            progressDialog?.showSecondaryResult(viewModel.isLowBalance())
            mainHandler.postDelayed({
                hideProgressDialog()
            }, 50L)
        } else {
            mainHandler.postDelayed({
                hideProgressDialog()
            }, 1000L)
            openOrderConfirmation()
        }
    }
    private var isCheckoutEnabled = false

    private var scheduleFlag = false
    private var newPaymentFragment: HppSelectNewPaymentFragment? = null
    private var storedCardInfo: DunkinCard? = null
    private var cardInfo: DunkinCard? = null
    // cache if need to show the min amount or not
    private var showMinimumAmount = false
    /**
     * showAmountText is the formatted shortfall, computed once by cacheMinimumAmount until
     * showMinimumAmount is reset.
     */
    private var showMinimumAmountText = ""
    private var showAmountText = ""

    override fun onPaymentCardsUpdated() {
        // Needs a customer and at least one card; then payments reload and the schedule flag goes
        // to the payment fragment. CustomerSession is the checkout session under another import
        // name.
        if (CustomerSession.getInstance().customer() == null || CustomerSession.getInstance().paymentCards().isEmpty()) {
            return
        }

        viewModel.refreshPaymentMethods()

        newPaymentFragment?.setScheduleFlag(scheduleFlag)
        if (CustomerSession.getInstance().dunkinCard() != null) {
            observeCardInfo(false)
        }
    }

    /**
     * Selects the view model's current card in the session, even when it is null. With a card,
     * flowTicketSelected reloads the balance and redraws from the latest copy whether the reload
     * succeeds or fails; otherwise it redraws at once. Without a card the card section is hidden.
     */
    private fun observeCardInfo(flowTicketSelected: Boolean) {
        cardInfo = viewModel.currentDunkinCard()
        CustomerSession.getInstance().selectPayment(
            PaymentSelection(cardInfo)
        )

        cardInfo?.let { info ->
            if (flowTicketSelected) {
                val cardLiveData = viewModel.reloadGiftCard(info)
                cardLiveData.observe(this) { paymentStatus ->
                    when (paymentStatus) {
                        is BalanceResult.Success<*> -> {
                            cardLiveData.removeObservers(this@HppCheckoutFragment)
                            cardInfo = viewModel.latestCard(info)
                            updateCardViews(flowType = true)
                        }

                        is BalanceResult.Error -> {
                            cardLiveData.removeObservers(this@HppCheckoutFragment)
                            cardInfo = viewModel.latestCard(info)
                            updateCardViews(flowType = true)
                        }

                        else -> {}
                    }
                }
            } else {
                updateCardViews(flowType = false)
            }
        } ?: run {
            binding.checkoutContent.cardSection.setVisibility(View.GONE)
        }
    }

    /**
     * Goes home when there is no active order. Otherwise fills the card row: the last four digits
     * ("1234567890123456" gives "3456"), the balance, its as-of date or "", the design image, and
     * the schedule amount state.
     */
    private fun updateCardViews(flowType: Boolean) {
        if (OrderManager.getInstance().getActiveOrder() == null) {
            navigateToHome()
            return
        }

        val cardResources = String.format(appContext.getString(R.string.dunkinCardEnding), cardInfo?.getCardNumber()?.substring(cardInfo?.getCardNumber()?.length?.minus(4) ?: 0))
        val balanceDateString = cardInfo?.getAvailableBalance()?.getAsOfDate()?.let { balanceDate ->

            String.format(
                appContext.getString(R.string.cardBalanceDate),
                DateFormatter.formatDate(balanceDate),
                DateFormatter.formatTime(balanceDate)
            )
        } ?: ""

        renderLoadOptions(cardInfo?.balance ?: 0.0, flowType)
        val cardBalanceLabel = String.format(appContext.getString(R.string.cardBalanceValue), cardInfo?.balance)

        with(binding.checkoutContent) {
            with(cardDetails) {
                cardNumberText.text = cardResources
                balanceText.text = cardBalanceLabel
                balanceDateText.text = balanceDateString
                balanceText.setVisibility(View.VISIBLE)
                editButton.setVisibility(View.VISIBLE)
                balanceDateText.setVisibility(View.VISIBLE)
                cardNumberText.typeface = Typeface.createFromAsset(appContext.resources.assets, "fonts/ProximaNovaBold.otf")

                balanceText.typeface =
                    Typeface.createFromAsset(appContext.resources.assets, "fonts/ProximaNovaRegular.otf")
                balanceDateText.typeface =
                    Typeface.createFromAsset(appContext.resources.assets, "fonts/ProximaNovaRegular.otf")

                // A non-empty design URL loads through Glide while attached; an empty URL, a
                // detached fragment or no design shows the default card image.
                cardInfo?.getDesign()?.getImageUrl(appContext)?.let { imageType ->
                    if (imageType.isNotEmpty() && isAdded) {
                        val glideUrl = imageType
                        loadCardImage(glideUrl)
                    } else {
                        cardImage.setImageResource(R.drawable.ddcard_default_lg)
                    }
                } ?: cardImage.setImageResource(R.drawable.ddcard_default_lg)
                updateScheduleState()
                binding.checkoutContent.cardSection.setVisibility(View.VISIBLE)
                binding.checkoutContent.addCardPrompt.setVisibility(View.GONE)
                binding.checkoutContent.loadingView.setVisibility(View.GONE)
                errorText.setVisibility(View.GONE)

                // The edit button refreshes the balance in place, with position -1.
                editButton.setOnClickListener {
                    refreshCardBalance(cardInfo, editButton, refreshIcon, balanceText, balanceDateText, -1)
                }
            }
        }
    }

    /**
     * The default card image is the placeholder until Glide finishes.
     */
    private fun loadCardImage(glideUrl: String) {
        Glide.with(this).load(glideUrl).let { glideRequest ->
            val requestOptions = RequestOptions().placeholder(R.drawable.ddcard_default_lg)
            glideRequest.apply(requestOptions)
        }.into(binding.checkoutContent.cardDetails.cardImage)
    }

    /** The load options show while the card's balance doesn't cover the order. */
    private fun renderLoadOptions(balance: Double, refreshed: Boolean) {
        // No order counts as a 0.0 total, which hides the options. Total 9.50 against balance 5.00
        // shows them; 5.00 against 5.00 hides them.
        val total = OrderManager.getInstance().getActiveOrder()?.total ?: 0.0
        if (total > balance) showLoadAmountOptions() else resetLoadOptions()
    }

    private fun showLoadAmountOptions() {
        binding.checkoutContent.addValue.root.visibility = View.VISIBLE
        binding.checkoutContent.addValue.addValueContainer.visibility = View.VISIBLE
    }

    /** The least amount to load so the card covers the order. */
    private fun updateLoadAmount(card: GiftCard?) {
        // Shown only with a card; the text uses showAmountText as computed by cacheMinimumAmount.
        binding.checkoutContent.addValue.minimumLoadMessage.apply {
            visibility = if (card != null) View.VISIBLE else View.GONE
            text = appContext.getString(R.string.load_at_least_to_complete_purchase, showAmountText)
        }
    }

    private fun resetLoadOptions() {
        binding.checkoutContent.addValue.root.visibility = View.GONE
    }

    private fun clearLoadAmountError() {
        binding.checkoutContent.addValue.minimumLoadMessage.apply {
            text = ""
            visibility = View.GONE
        }
    }

    /** Reloads the card's balance from the server, turning the refresh icon while it loads. */
    private fun refreshCardBalance(card: GiftCard?, button: View, icon: ImageView, balanceText: TextView, dateText: TextView, position: Int) {
        // Any non-loading result, success or error, stops the rotation and shows the view model's
        // latest copy; the date changes only when one is present.
        card ?: return
        icon.startAnimation(AnimationUtils.loadAnimation(appContext, R.anim.rotate_clockwise))
        val live = viewModel.reloadGiftCard(card)
        live.observe(this) { result ->
            if (result !is Resource.Loading) {
                live.removeObservers(this)
                icon.clearAnimation()
                val latest = viewModel.latestCard(card)
                balanceText.text = String.format(appContext.getString(R.string.balanceValue), latest.getBalance())
                latest.getAvailableBalance()?.getAsOfDate()?.let { date ->
                    dateText.text = String.format(
                        appContext.getString(R.string.cardBalanceDate),
                        DateFormatter.formatDate(date),
                        DateFormatter.formatTime(date)
                    )
                }
            }
        }
    }

    override fun onTipUpdated() = refreshOrderTotals()

    override fun onPromoCodeApplied() = refreshOrderTotals()

    override fun showRewardBanner(show: Boolean) = showRewardTile(show)

    /**
     * A shown offers list scrolls to the offers through a new OrderActions.
     */
    override fun showRewardOffers(show: Boolean) {
        if (show) OrderActions().scrollToOffers()
    }

    /**
     * inProgress alone drives the progress dialog.
     */
    override fun onApiStatusChanged(inProgress: Boolean, completed: Boolean) {
        if (inProgress) showProgressDialog() else hideProgressDialog()
    }

    /**
     * New totals can change whether the order can be placed.
     */
    override fun onOrderTotalRetrieved() = updatePlaceOrderButton()

    /**
     * A total equal to the balance counts as covered: 10.00 against 10.00 hides the amount, 10.01
     * shows it. No card hides it.
     */
    private fun updateScheduleState() {
        cardInfo?.let { card ->
            val currentOrder = OrderManager.getInstance().getActiveOrder()
            if ((currentOrder?.total ?: 0.0) <= card.balance) {
                hideScheduledAmount()
            } else {
                showScheduledAmount()
            }
        } ?: run {
            hideScheduledAmount()
        }
    }

    /**
     * Resetting showMinimumAmount first makes cacheMinimumAmount recompute the shortfall each
     * time. The active order is required (!!). Checkout enabled is then set to isCheckoutEnabled,
     * false unless changed.
     */
    private fun showScheduledAmount() {
        viewModel.setBalanceInsufficient(true)
        showMinimumAmount = false
        cacheMinimumAmount(OrderManager.getInstance().getActiveOrder()!!.total)
        binding.checkoutContent.cardDetails.minimumLoadText.let { minAmountScheduleText ->
            minAmountScheduleText.setVisibility(View.VISIBLE)
            minAmountScheduleText.text =
                appContext.getString(R.string.load_at_least_to_complete_purchase, showAmountText)
        }
        showLoadAmountOptions()
        updateLoadAmount(cardInfo)
        viewModel.getCheckoutEnabled()
            .setValue(isCheckoutEnabled)
    }

    /**
     * Undoes showScheduledAmount and turns checkout on.
     */
    private fun hideScheduledAmount() {
        viewModel.setBalanceInsufficient(false)
        showMinimumAmount = false
        resetLoadOptions()
        clearLoadAmountError()
        binding.checkoutContent.cardDetails.minimumLoadText.let { minAmountScheduleText ->
            minAmountScheduleText.setVisibility(View.GONE)
            minAmountScheduleText.text = ""
        }
        viewModel.getCheckoutEnabled()
            .setValue(true)
    }

    /**
     * Compares the total with balance plus the amount to load. Total 20.00, balance 10.00, load
     * 5.00: 15.00 falls short, so loadAmountValid gets false and the menu gets 5. Load 10.00 makes
     * 20.00, which covers it, so only the text is set.
     */
    private fun updateScheduleLimit(card: DunkinCard?, value: Double) {
        viewModel.setBalanceInsufficient(true)
        card?.let {
            val orderAmount = OrderManager.getInstance().getActiveOrder()?.total ?: 0.0
            val cardWithLoadingAmount = card.balance + value
            // Show error if amount to load is not enough for the scheduled order
            if (orderAmount > cardWithLoadingAmount) {
                // set error
                viewModel.loadAmountValid()
                    .setValue(LiveEvent(false))
                menu?.updateSelection(false, value.toInt())
                val minAmountScheduleText = binding.checkoutContent.cardDetails.minimumLoadText
                minAmountScheduleText.text =
                    appContext.getString(R.string.load_at_least_to_complete_purchase, showAmountText)
            } else if (orderAmount > card.balance && orderAmount <= card.balance
                    .plus(value)
            ) {
                val minAmountScheduleText = binding.checkoutContent.cardDetails.minimumLoadText
                minAmountScheduleText.text =
                    appContext.getString(R.string.load_at_least_to_complete_purchase, showAmountText)
            }
        }
    }

    /**
     * Computes only while showMinimumAmount is false: total 12.50 with balance 8.00 formats 4.50;
     * later calls keep that text until the flag is reset.
     */
    private fun cacheMinimumAmount(currentOrdersAmount: Double) {
        val dunkinCardBalance = cardInfo?.balance ?: 0.0
        if (!showMinimumAmount) {
            showAmountText =
                viewModel.formatAmount(currentOrdersAmount - dunkinCardBalance)
            showMinimumAmount = true
        }
    }

    /**
     * A scheduled order can't be paid with a wallet, a third-party payment or an unsaved card, so
     * checkout is turned off for those; the schedule notice and save button then follow the
     * selection.
     */
    private fun handleSelectionChanged(card: PaymentSelection) {
        if (viewModel.isScheduledOrder()
            .getValue() == true && (viewModel.isWalletPayment(card) || viewModel.isThirdPartyPayment(card) ||
                (viewModel.isCardPayment(card) && !viewModel.isSavedCard(card.getPaymentMethod())))
        ) {
            viewModel.getCheckoutEnabled()
                .setValue(false)
        }

        // Update schedule order button
        updateScheduleOrderButton(card)
    }

    /**
     * Cases are tried in order: scheduled with a wallet or third-party payment shows the
     * not-available notice; a card hides it; a non-scheduled wallet hides it too. Other
     * combinations leave the notice as it was.
     */
    private fun updateScheduleMessage(card: PaymentSelection) {
        val noticeText = binding.checkoutContent.scheduleNotice.noticeText
        val scheduledOrderMessage = viewModel.isScheduledOrder().getValue() == true
        when {
            // 1.  Payment type not available for scheduled orders
            scheduledOrderMessage &&
                    (viewModel.isWalletPayment(card) || viewModel.isThirdPartyPayment(card)) -> {
                noticeText.let {
                    it.setVisibility(View.VISIBLE)
                    it.text =
                        appContext.getString(R.string.not_available_for_scheduled_order)
                }
            }
            viewModel.isCardPayment(card) -> {
                noticeText.setText("")
                noticeText.setVisibility(View.GONE)
            }
            viewModel.isScheduledOrder()
                .getValue() != true && (viewModel.isWalletPayment(card) || viewModel.isThirdPartyPayment(card)) -> {
                noticeText.setVisibility(View.GONE)
                noticeText.setText("")
            }
        }
    }

    /**
     * For cards only: a scheduled order with an unsaved card shows the save notice and a save
     * button wired to onSaveScheduleClick; otherwise both hide. Non-card payments just hide the
     * button.
     */
    private fun updateScheduleOrderButton(card: PaymentSelection) {
        val ordersViews = binding.checkoutContent.scheduleNotice
        when {
            viewModel.isCardPayment(card) -> {
                when {
                    // 1.  Payment method must be saved to schedule the order
                    viewModel.isScheduledOrder()
                        .getValue() == true && !viewModel.isSavedCard(card.getPaymentMethod()) -> {
                        ordersViews.noticeText.let {
                            it.setVisibility(View.VISIBLE)
                            it.text =
                                appContext.getString(R.string.save_payment_method_to_schedule_order)
                        }
                        ordersViews.saveCardButton.let { button ->
                            button.setVisibility(View.VISIBLE)
                            button.setOnClickListener { onSaveScheduleClick(card) }
                        }
                    }
                    // 2.  Has payment method already
                    else -> {
                        ordersViews.noticeText.setText("")
                        ordersViews.noticeText.setVisibility(View.GONE)
                        ordersViews.saveCardButton.setVisibility(View.GONE)
                    }
                }
            }
            else -> {
                ordersViews.saveCardButton.setVisibility(View.GONE)
            }
        }
    }

    private fun onSaveScheduleClick(card: PaymentSelection) {
        AnalyticsHelper.getInstance(appContext).logSavePaymentClick(card)
        // Re-selects the card and refreshes its balance.
        observeCardInfo(true)
    }

    private var hasSufficientBalance = false
    private var isCardDefault = false
    private var boundCard: GiftCard? = null
    private var curbsideIntent: Intent? = null
    private var selectedPayment: PaymentMethod? = null
    private var isPickupFlow: Boolean = false
    private var isProcessing: Boolean = false

    /**
     * RESULT_OK reloads checkout only while an add-value fragment is held.
     */
    private val cardResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (addValueFragment != null)
                    reloadCheckout()

            }
        }

    /**
     * For the curbside screen launched from startCheckout. RESULT_OK starts the stored curbside
     * intent again with the selected card's id; RESULT_CANCELED reopens the curbside details; any
     * other code is only logged.
     */
    private val pickupResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            if (result.resultCode == Activity.RESULT_OK) {

                curbsideIntent?.apply {
                    putExtra("cardId", selectedCard?.getCardId())
                }?.also { startActivity(it) }

            } else if (result.resultCode == Activity.RESULT_CANCELED) {

                openCurbsideDetails()

            } else {

                android.util.Log.d(
                    "HppCheckoutFragment",
                    "Activity failed with unknown result code: ${result.resultCode}"
                )

            }

        }

    /**
     * Returns at once when boundCard is set. Takes the default payment or the first one, so at
     * least one payment must exist, since [0] throws on an empty list. The choice is stored,
     * selected in the repository and here, and shown as ending-in text with its card icon.
     */
    private fun bindCardInfo() {
        if (boundCard != null) return

        binding.cardInfo.apply {
            shimmerPlaceholder.visibility = View.VISIBLE
            digitalCardImage.visibility = View.GONE
            virtualCard.visibility = View.GONE
        }

        val cards = PaymentRepository.getInstance().getDefaultPayment()
            ?: PaymentRepository.getInstance().getPayments()[0] as PaymentMethod

        selectedPayment = cards // Set initially to the default card or first card

        PaymentRepository.getInstance().setSelectedPayment(SelectedPayment(selectedPayment))

        onPaymentSelected(SelectedPayment(selectedPayment))

        // takeLast(4) gives the last four of the number, e.g. "1234567812345678" gives "5678", and
        // copes with shorter numbers.
        val endingInText =
            String.format(
                appContext.getString(R.string.endingIn),
                selectedPayment?.getNumber()?.takeLast(4)
            )
        with(binding.cardInfo.cardDetails) {
            cardNumberText.setTypeface(
                Typeface.createFromAsset(
                    appContext.resources.assets,
                    "fonts/ProximaNovaBold.otf"
                )
            )
            cardNumberText.text = endingInText
            cardImage.setImageDrawable(
                ContextCompat.getDrawable(
                    appContext,
                    PaymentUtils.getCardIcon(selectedPayment?.getCardType())
                )
            )

            badge.visibility =
                View.GONE
        }

        // Payment validity follows isCardDefault.
        viewModel().paymentValid().value = LiveEvent(isCardDefault)
    }

    /**
     * Does nothing unless isValidAmount. A total above maxAmount shows the low-balance warning and
     * text in place of the balance: total 12 against max 10 warns, 10 against 10 doesn't.
     */
    private fun updateBalanceVisibility(maxAmount: Double, isValidAmount: Boolean) {
        if (isValidAmount) {
            binding.cardInfo.apply {
                if (OrderManager.getInstance().getActiveOrder().getTotal() > maxAmount) {

                    lowBalanceWarning.visibility = View.VISIBLE

                    balanceInfo.apply {

                        lowBalanceText.visibility = View.VISIBLE
                        balanceText.visibility = View.GONE

                    }

                } else {

                    lowBalanceWarning.visibility = View.GONE

                    balanceInfo.apply {

                        lowBalanceText.visibility = View.GONE
                        balanceText.visibility = View.VISIBLE

                    }

                }
            }
        }

    }

    /**
     * balance is the order total, compared with the card's balance: total 7.25 with a 10.00 card
     * is valid, 12.00 is not. Only gift card selections are checked.
     */
    private fun checkBalance(changed: SelectedPayment?, balance: Double) {
        changed?.let { addedPayment ->
            addedPayment.getGiftCard()?.let { card ->
                if (addedPayment.getType() == SelectedPayment.Type.GiftCard) {
                    viewModel().paymentValid().value = LiveEvent(balance <= card.getBalance())
                    updatePlaceOrderButton()
                    if (selectPaymentFragment?.isAdded == true) {
                        selectPaymentFragment?.setSufficientBalance(hasSufficientBalance)
                    }
                }
            }
        }

    }

    /**
     * Builds a PaymentRequest for the chosen payment kind and sends it as a scheduled order or a
     * purchase; without an active order it goes home.
     */
    private fun startCheckout(paymentMethod: SelectedPayment?) {

         if(OrderManager.getInstance().getActiveOrder() == null){
             navigateToHome()
             return
         }

            // Curbside orders are not submitted here. The payment is stored and the curbside
            // screen opens; its result starts the built intent.
            if (PaymentUtils.normalize(DunkinSettingsManager.getInstance().pickupType) == "curbside") {
                val intent = buildCurbsideIntent()
                paymentMethod?.let { PaymentRepository.getInstance().setSelectedPayment(it) }

                curbsideIntent = intent
                pickupResultLauncher.launch(intent)
            } else {
                run checkout@{
                    val paymentRequest: PaymentRequest
                    when (paymentMethod?.getType()) {
                        SelectedPayment.Type.GiftCard -> {
                            // The card must cover the total: 8.75 against 5.00 stops here with the
                            // low-balance banner. The balance must be present (!!).
                            val orderTotal = OrderManager.getInstance().getActiveOrder().getTotal()
                            val cardBalance = paymentMethod!!.getGiftCard()?.getBalance()
                            if (orderTotal > cardBalance!!) {
                                showErrorBannerForGeneric(
                                    appContext.getString(R.string.lowBalanceWarning),
                                    "LOW_BALANCE_ERROR",
                                    binding.orderSummary.totalText.text.toString()
                                )
                                // Leaves only the labelled run block, so no request is sent.
                                return@checkout
                            }
                            selectedCard = paymentMethod.getGiftCard()
                            val cardId = paymentMethod.getGiftCard()?.let { viewModel().giftCardId(it) }
                            paymentRequest = PaymentRequest(
                                cardId,
                                UserManager.getInstance().userData?.firstName,
                                UserManager.getInstance().userData?.lastName,
                                viewModel().isScheduledOrder().value == true
                            )
                        }

                        SelectedPayment.Type.GooglePay -> {
                            // Google Pay requests carry the token only, with no names or email.
                            paymentRequest = PaymentRequest(paymentMethod!!.getGooglePay(), null, null, null)
                        }

                        SelectedPayment.Type.CreditCard -> {
                            paymentRequest = PaymentRequest(
                                paymentMethod!!.getCreditCard(),
                                UserManager.getInstance().userData?.firstName,
                                UserManager.getInstance().userData?.lastName,
                                UserManager.getInstance().userData?.email
                            )
                        }

                        else -> {
                            // Any other kind, and a null payment, uses the generic payment method
                            // with the user's name, email and schedule flag.
                            paymentRequest = PaymentRequest(
                                paymentMethod?.getPaymentMethod(),
                                UserManager.getInstance().userData?.firstName,
                                UserManager.getInstance().userData?.lastName,
                                UserManager.getInstance().userData?.email,
                                viewModel().isScheduledOrder().value == true
                            )
                        }
                    }
                    viewModel().beforeSubmit()
                    if (viewModel().isScheduledOrder().value == true) {
                        scheduleOrder(paymentRequest, paymentMethod)
                    } else {
                        purchaseOrder(paymentRequest, paymentMethod)
                    }
                }
            }

    }

    /**
     * The order manager's submit flag blocks a second call while one runs; it is set before the
     * request and cleared on Success or Error, never on Loading.
     */
    private fun scheduleOrder(addedPayment: PaymentRequest, changed: SelectedPayment?) {

        if(OrderManager.getInstance().isSubmitApiCalled()) return

        OrderManager.getInstance().setSubmitApiCalled(true)
        val scheduleLiveData = viewModel().scheduleOrder(
            addedPayment,
            viewModel().toScheduledTime(viewModel().scheduledTimeText().getValue() as String?)
        )
        scheduleLiveData.observe(this) { result ->

            when (result) {
                is Resource.Loading -> {
                    showProgressDialog()
                }

                is Resource.Success<*> -> {

                    OrderManager.getInstance().setSubmitApiCalled(false)
                    scheduleLiveData.removeObservers(this)
                    OrderManager.getInstance().setHeaders(null)
                    onOrderSubmitted(changed, addedPayment)
                    // The saved scheduled time is cleared after onOrderSubmitted has started the
                    // completion flow.
                    viewModel().clearScheduledTime(appContext)

                }

                is Resource.Error -> {
                    OrderManager.getInstance().setSubmitApiCalled(false)
                    scheduleLiveData.removeObservers(this)
                    OrderManager.getInstance().setHeaders(null)
                    // Unlike purchaseOrder, an ApiException without a first channel, or any other
                    // error, shows a generic SCHEDULE_ORDER_API_ERROR banner instead of going to
                    // the cart-status retry.
                    when (result.error) {
                        is UnauthorizedException -> {
                            if (BuildUtils.isDebug()) {
                                LogInstrumentation.e(
                                    "HppCheckoutFragment",
                                    "====================scheduleOrderEvent error==================="
                                )
                            }

                            bus.post(
                                SessionExpiredEvent()
                            )
                        }

                       is ApiException -> {
                            val firstError =
                                (result.error as ApiException).getFirstChannel()

                            if (firstError != null) {
                                handleCheckoutError(firstError, addedPayment, changed)
                            } else {
                                val description = appContext.getString(R.string.errorGeneric)
                                showErrorBannerForGeneric(
                                    description,
                                    "SCHEDULE_ORDER_API_ERROR",
                                    binding.orderSummary.totalText.text.toString()
                                )
                            }
                        }

                        else -> {
                            val description = appContext.getString(R.string.errorGeneric)
                            showErrorBannerForGeneric(
                                description,
                                "SCHEDULE_ORDER_API_ERROR",
                                binding.orderSummary.totalText.text.toString()
                            )
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Same submit guard as scheduleOrder; Loading also marks the purchase as started.
     */
    private fun purchaseOrder(addedPayment: PaymentRequest, changed: SelectedPayment?) {

        if(OrderManager.getInstance().isSubmitApiCalled()) return

            OrderManager.getInstance().setSubmitApiCalled(true)
            val purchaseLiveData = viewModel().purchaseOrder(addedPayment)
            purchaseLiveData.observe(this) { result ->

                when (result) {
                    is Resource.Loading -> {
                        showProgressDialog()
                        onPurchaseStarted()
                    }

                    is Resource.Success<*> -> {
                        OrderManager.getInstance().setSubmitApiCalled(false)
                        purchaseLiveData.removeObservers(this)
                        OrderManager.getInstance().setHeaders(null)
                        onOrderSubmitted(changed, addedPayment)
                    }

                    is Resource.Error -> {
                        OrderManager.getInstance().setSubmitApiCalled(false)
                        purchaseLiveData.removeObservers(this)
                        OrderManager.getInstance().setHeaders(null)
                        when (result.error) {
                            is UnauthorizedException -> {
                                if (BuildUtils.isDebug()) {
                                    LogInstrumentation.e(
                                        "HppCheckoutFragment",
                                        "====================purchaseActiveOrderEvent error==================="
                                    )
                                }

                                bus.post(
                                    SessionExpiredEvent()
                                )
                            }

                            is ApiException -> {
                                val firstError =
                                    (result.error as ApiException).getFirstChannel()
                                if (firstError != null) {
                                    // A first error with neither message nor primary code is
                                    // handled like no error, which goes to the cart-status retry;
                                    // so are a missing first error and non-API exceptions.
                                    if (firstError.message == null &&
                                        firstError.primaryCode == null
                                    ) {
                                        handleCheckoutError(null, addedPayment, changed)
                                    } else {
                                        handleCheckoutError(
                                            firstError, addedPayment, changed
                                        )
                                    }
                                } else {
                                    handleCheckoutError(null, addedPayment, changed)
                                }
                            }

                            else -> {
                                handleCheckoutError(null, addedPayment, changed)
                            }
                        }
                    }
                    else -> {}
                }
            }

    }

    /**
     * Logs CHECKOUT and restarts checkout rather than placing the order.
     */
    inner class CheckoutClickListener {
        fun onCheckoutClick(view: View) {
            AnalyticsManager.getInstance(fragmentContext).trackEvent(Screen.CHECKOUT)
            refreshCheckout()
        }
    }

    inner class CardModalListener : ModalListener {

        override fun onBack() {

        }

        override fun onCancel() {

        }

        override fun onModalButtonClick(){
            addCardFragment?.startProcess()
        }

    }
    private var tokenArray: VehicleInfo? = null
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private var ratingBounds: GiftCard? = null
    private var cachedBounds: GiftCard? = null
    private var returnIntent: Intent? = null

    private val cancelAllDrawable: HppCheckoutFragmentBinding get() = binding
    private var isGiftCardPending: Boolean = false
    private var isPickupPending: Boolean = false
    private var isCheckoutBusy: Boolean = false
    private var searchResultMenu: View? = null
    private var isConnectionSuspended: Boolean = false
    private var isConnectionCallbackSet: Boolean = false
    private var isWriting: Boolean = false
    private var displayText: String = ""
    private var eventText: String = ""
    private var pickupDayText: String = ""
    /**
     * Routes results by request code, and branch order matters: codes 0, 2 and 3 go to an
     * add-value fragment when one is found, so with one present a code 2 never reaches
     * handleGooglePayResult and a code 0 never reaches the gift card branch below.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (findAddValueFragment() != null && (requestCode == 0 || requestCode == 2 || requestCode == 3)) {
            findAddValueFragment()?.onActivityResult(requestCode, resultCode, data)
        } else if (addValueFragment != null && (requestCode == 0 || requestCode == 2 || requestCode == 3)) {
            addValueFragment?.onActivityResult(requestCode, resultCode, data)
        } else if (requestCode == 21) {
            // Code 21 opens the confirmation screen with the submit flag and the card id, then
            // finishes the host.
            val qrIntent = Intent(appContext, ConfirmationActivity::class.java)
            qrIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            qrIntent.putExtra("apptentiveSubmitOrderEvent", true)
            ratingBounds?.let {
                qrIntent.putExtra("giftCard", it.getId().toString())
            }
            startActivity(qrIntent)
            dunkinActivity.finish()
        } else if (requestCode == 9 && resultCode == Activity.RESULT_OK) {
            // Code 9 with OK opens add value for the card; it returns as code 16, which reloads
            // the gift cards.
            val payMethodIntent = Intent(appContext, HppAddValueActivity::class.java)
            payMethodIntent.putExtra("card", (ratingBounds?.getId()).toString())
            payMethodIntent.putExtra("type", 5)
            payMethodIntent.putExtra("isCheckoutAdd", true)
            startActivityForResult(payMethodIntent, 16)
        } else if (requestCode == 16 && resultCode == Activity.RESULT_OK) {
            paymentFragment?.updateGiftCards(GiftCardManager.getInstance().getGiftCards())
        }else if (requestCode == 17 && resultCode == Activity.RESULT_OK) {
            // Code 17 with OK opens add card, which returns as code 0.
            val intent = Intent(appContext, AddCardActivity::class.java).apply {
                putExtra("isCheckoutAdd", true)
            }
            startActivityForResult(intent, 0)
        }  else if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            paymentFragment?.updateGiftCards(GiftCardManager.getInstance().getGiftCards())
            // A returned "ddCard" JSON card is selected in the payment fragment; an IOException is
            // reported.
            if (data?.getStringExtra("ddCard") != null) {
                try {
                    val card = GsonInstrumentation.fromJson(Gson(), data?.getStringExtra("ddCard"), GiftCard::class.java)
                    paymentFragment?.selectPaymentMethod(PaymentMethod(card))
                } catch (e: IOException) {
                    ErrorReporter.report(e)
                }
            }
        } else if (requestCode == 18 && resultCode == Activity.RESULT_OK) {
            paymentFragment?.setGiftCardPending(isGiftCardPending)
        } else if (requestCode == 19 && resultCode == Activity.RESULT_OK) {
            // Code 19 with OK shows the order manager's active order again.
            val sessionManager = OrderManager.getInstance()
            val order = sessionManager.activeOrder
           applyActiveOrder(order)
        } else if (requestCode == 8195 && resultCode == Activity.RESULT_OK) {
            if (data?.getBundleExtra("autoReloadArgs") != null){
            showAutoReloadStatus(data?.getBundleExtra("autoReloadArgs"))
            }
        } else if (requestCode == 8196 && resultCode == Activity.RESULT_OK) {
            if (data?.getBundleExtra("addValueResultArgs") != null){
                showDropDownMessage(data?.getBundleExtra("addValueResultArgs"),null,true)
            }
        }  else if (requestCode == 2){
            handleGooglePayResult(resultCode,data)
        } else if (requestCode == 20){
            hideProgressDialog()
        }
    }

    /** Only one purchase is sent at a time. */
    private fun onPurchaseStarted() {
        isSubmitting = true
    }

    /** The one saved card becomes the payment. */
    private fun onSingleCardAvailable() {
        PaymentMethodStore.getInstance().getPaymentMethods().firstOrNull()?.let {
            paymentFragment?.selectPaymentMethod(PaymentMethod(it))
        }
    }

    /** Guests add a payment; signed-in users get their default payment selected. */
    private fun setupPayment(autoRetry: Boolean, addNewCard: Boolean) {
        // addNewCard forces the add rows even for members.
        if (UserManager.getInstance().isGuest || addNewCard) {
            showAddPaymentOptions()
        } else {
            selectDefaultPaymentMethod()
        }
    }

    private fun refreshPaymentSection() = applySelectedPayment()

    private fun loadOrder(showProgress: Boolean) {
        if (showProgress) showProgressDialog()
        loadActiveOrder()
    }

    private fun resetGiftCardViews() {
        binding.cardInfo.lowBalanceWarning.visibility = View.GONE
        binding.cardInfo.balanceInfo.lowBalanceText.visibility = View.GONE
    }

    private fun clearGiftCardSelection() {
        cachedBounds = null
        selectedCard = null
    }

    /** A "yes, cancel" in the cancel-order modal drops the order and goes home. */
    private val modalLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.clearCheckout(fragmentContext)
                navigateToHome()
            }
        }

    /** Guests can't check out while clicks are held back (an order is being sent). */
    private fun isGuestOrderBlocked(): Boolean = viewModel.disableClicks().value == true

    private fun startGuestCheckout() = dispatchPayment(isAndroidPayEnabled)

    /** The payment could not be taken: the user is asked for another payment. */
    private fun handlePaymentCaptureFailure() {
        showErrorBannerForGeneric(
            fragmentContext.getString(R.string.errorGeneric),
            "PAYMENT_CAPTURE_FAILURE",
            binding.header.titleText.text.toString()
        )
        requireAdditionalPayment()
    }

    private fun resetPaymentState() {
        checkoutViewModel().setPaymentPending(false)
        clearPaymentError()
    }

    private fun updatePaymentSelection(payment: PaymentSelection) {
        applyPaymentMethod(payment)
        handleSelectionChanged(payment)
    }

    private fun logCheckoutEvent() {
        AnalyticsTracker.getInstance(appContext).trackOrder(
            "Checkout",
            OrderManager.getInstance().getOrderDataStore()?.getOrder()?.cartId ?: "",
            OrderManager.getInstance().getRetryOrder().getAttempts()
        )
    }

    /**
     * Resets the pickup time with updateTime and reloads checkout with progress; then logged-in
     * users have the view model load checkout, while others load the active order.
     */
    fun refreshCheckout() {
        resetCheckoutState(updateTime = true)
        reloadCheckout(true, true)

        CheckoutSession.getInstance()?.let { checkoutSession ->
            if (!checkoutSession.getUser().isLoggedIn()){
                loadActiveOrder()
            } else {
                viewModel.loadCheckout(true)
            }
        }
    }

    /**
     * With Google Pay off and no cached card, Google Pay entries are filtered out and the session
     * selection cleared; otherwise the full list is set. One card with Google Pay off is selected
     * outright, and the card with the returned id is selected with its returned CVV.
     */
    private fun applyCardSelection(data: Intent?) {
        val cardList = PaymentMethodStore.getInstance().getPaymentMethods()
        if (!DunkinSettingsManager.getInstance().isAndroidPayEnabled && cachedBounds == null) {
            val ddCardList = mutableListOf<StoredCard>()
            for (ddCard in PaymentMethodStore.getInstance().getPaymentMethods()) {
                if (!ddCard.isGooglePay()) {
                    ddCardList.add(ddCard)
                }
            }

            paymentFragment?.setPaymentMethods(ddCardList, false)
            CheckoutSession.getInstance().selectPayment(null)
        } else {
            paymentFragment?.setPaymentMethods(cardList, false)
        }

        val selectedCardId = data?.getStringExtra("id")
        if (cardList.size == 1 && !DunkinSettingsManager.getInstance().isAndroidPayEnabled) {
            onSingleCardAvailable()
        }

        for (ddCard in cardList) {
            if (selectedCardId == ddCard.getId()) {
                paymentFragment?.selectPaymentMethod(PaymentMethod(ddCard))
                paymentFragment?.setCvv(data?.getStringExtra("cvv"))
                break
            }
        }
        updateOrderSummary(OrderManager.getInstance().activeOrder)
    }

    /**
     * A stored incomplete vehicle is replaced by tokenArray when that one is complete. The map
     * shows the vehicle in its guest or member form, and guests may check out right away.
     */
    private fun showVehicleInfo() {
        if (!VehicleInfoManager.getInstance().getVehicleInfo().isComplete()) {
            if (tokenArray?.isComplete() == true) {
                VehicleInfoManager.getInstance().setVehicleInfo(tokenArray)
            }
        }

        val fragment = childFragmentManager.findFragmentById(R.id.mapContainer)
        if (fragment?.isAdded == true && fragment is CheckoutMapFragment) {
            if (UserSession.getInstance().isGuest) {
                fragment.displayVehicleInfoForGuest()
                viewModel.getCheckoutEnabled().value = true
            } else {
                fragment.displayVehicleInfoForPerks()
            }
        }
    }

    /**
     * setupPayment runs before the user check, so the payment rows are set up even without user
     * data. With a user, the pending flag is read, views reset when there is no default payment,
     * and the order reloaded.
     */
    fun reloadCheckout(showProgress: Boolean = false, autoRetry: Boolean = false, addNewCard: Boolean = false) {
        setupPayment(autoRetry,addNewCard)
        UserManager.getInstance().userData ?: return
        val checkoutSession = CheckoutSession.getInstance()
        isGiftCardPending = viewModel.isPaymentPending()
        if (checkoutSession.getDefaultPayment() == null) {
            resetPaymentViews()
            searchResultMenu?.visibility = View.VISIBLE
        }

        refreshPaymentSection()
        loadOrder(showProgress)
        paymentFragment?.setGiftCardPending(isGiftCardPending)
    }

    /**
     * OK hands the PaymentData to the view model and starts checkout with the selected payment;
     * IOException and JSONException both log and show GOOGLE_PAY_ERROR. RESULT_ERROR reads the
     * status but shows nothing, and other codes such as a cancel do nothing.
     */
    private fun handleGooglePayResult(resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                try {
                    viewModel.submitGooglePay(data?.let { com.google.android.gms.wallet.PaymentData.getFromIntent(it) })
                    startCheckout(PaymentManager.getInstance().selectedPayment)
                } catch (e: IOException) {
                    ErrorLogger.log(e)
                    showErrorBannerForGeneric(
                        appContext.getString(R.string.errorGeneric),
                        "GOOGLE_PAY_ERROR",
                        cancelAllDrawable.header.titleText.text.toString()
                    )
                } catch (e: JSONException) {
                    ErrorLogger.log(e)
                    showErrorBannerForGeneric(
                        appContext.getString(R.string.errorGeneric),
                        "GOOGLE_PAY_ERROR",
                        cancelAllDrawable.header.titleText.text.toString()
                    )
                }
            }
            AutoResolveHelper.RESULT_ERROR -> {
                AutoResolveHelper.getStatusFromIntent(data)
            }
        }

    }

    /**
     * Stores the selection. For a gift card with an active order, a card number equal to
     * cachedBounds asks for more payment and returns; otherwise the cached card is refreshed and
     * its balance checked, and checkout is enabled only when the total is at most the selected
     * card's balance, so 6.00 against 5.00 disables it.
     */
    override fun onPaymentMethodSelected(awardedGift: PaymentMethod?) {
        awardedGift?.let {
            PaymentMethodStore.getInstance().setSelectedPaymentMethod(it)
        }
        awardedGift?.let {
            if (awardedGift.getType() == PaymentMethod.Type.GiftCard) {
                val order = OrderManager.getInstance().activeOrder
                if (order != null) {
                    if (cachedBounds?.getCardNumber() != null && awardedGift.getGiftCard()?.getCardNumber() != null &&
                            (cachedBounds?.getCardNumber()).equals(awardedGift.getGiftCard()?.getCardNumber())
                    ) {
                        requireAdditionalPayment()
                        return
                    } else {
                        resetGiftCardViews()
                        cachedBounds = viewModel.refreshGiftCard(cachedBounds)
                        if ((cachedBounds?.getBalance() ?: 0.0) < order.getTotal()) {
                            requireAdditionalPayment()
                        } else {
                            clearPaymentError()
                            refreshOrderTotals()
                        }
                    }
                    viewModel.getCheckoutEnabled().value =
                        order.getTotal() <= (awardedGift.getGiftCard()?.getBalance() ?: 0.0)
                }
            } else {
                clearGiftCardSelection()
                // && binds tighter than ||: an expired card, or a card that needs a CVV with none
                // stored, turns checkout off while the CVV check is on.
                if (viewModel.cvvCheckEnabled.value == true
                    && (viewModel.isCardExpired(awardedGift)
                            || (viewModel.requiresCvv(awardedGift)) && !viewModel.hasCvv(
                        awardedGift.getCardId()
                    ))
                ) {
                    viewModel.getCheckoutEnabled().value = false
                } else {
                    clearPaymentError()
                }
            }
        }
    }

    /**
     * A pickup is pending when the vehicle is incomplete but saved cars exist. Members save the
     * vehicle; then the curbside details open again.
     */
    override fun onVehicleInfoUpdated() {
        isPickupPending = !VehicleInfoManager.getInstance().getVehicleInfo()
            .isComplete() && !o.CarManager.getInstance().getCars(
            appContext
        ).isNullOrEmpty()

        if (!UserSession.getInstance().isGuest) {
            VehicleInfoManager.getInstance().getVehicleInfo()
                ?.let { VehicleInfoManager.save(it) }
        }
        isWriting = false
        openCurbsideDetails()
    }

    /** The map's "change vehicle" link: reopens the curbside details to rename the car. */
    override fun onChangeVehicle() {
        isVehicleNameChanging = true
        openCurbsideDetails()
    }

    /**
     * launcher's callback ignores the result; vehicle changes come back through the listener
     * methods.
     */
    private fun openCurbsideDetails() {
        launcher.launch(buildCurbsideIntent())
    }

    inner class OrderActions : ModalListener {
        override fun onCancel() {}
        override fun onModalButtonClick() {
            addCardFragment?.startProcess()
        }

        override fun onBack() {}
        /**
         * Logs the screen with the scheduled or ASAP type and the cancel modal, then opens
         * ModalActivity of type 17; modalLauncher clears checkout and goes home on RESULT_OK.
         */
        fun showCancelDialog() {
            val mo =
                if (viewModel.isScheduled().value == true) {
                    AnalyticsTracker.OrderType.SCHEDULED_TYPE
                } else {
                    AnalyticsTracker.OrderType.ASAP_TYPE
                }
            AnalyticsTracker.getInstance(fragmentContext)
                .logScreen(AnalyticsTracker.Screen.CHECKOUT, mo)
            AnalyticsTracker.getInstance(fragmentContext)
                .logModalView(AnalyticsTracker.Screen.CANCEL_CONFIRMATION)
            val args = bundleOf().apply {
                putInt("type", 1)
                putString("title", fragmentContext.getString(R.string.cancelThisOrder))
                putString("message", fragmentContext.getString(R.string.areYouSureYouWantToCancel))
                putString("topButtonText", fragmentContext.getString(R.string.noDontCancel))
                putString("bottomButtonText", fragmentContext.getString(R.string.yesCancel))
            }
            val intent = Intent(fragmentContext, ModalActivity::class.java).apply {
                putExtra("type", 17)
                putExtra("args", args)
            }
            modalLauncher.launch(intent)
        }

        /** The reward tile was tapped: shows the rewards that can be applied. */
        fun onRewardTileClick() = scrollToOffers()

        /** The reload-quicker popup's button: opens adding value to the paying card. */
        fun onReloadClick() {
            val payMethodIntent = Intent(appContext, HppAddValueActivity::class.java)
            payMethodIntent.putExtra("card", (ratingBounds?.getId()).toString())
            payMethodIntent.putExtra("type", 5)
            payMethodIntent.putExtra("isCheckoutAdd", true)
            // Returns as code 16, which refreshes the gift card list.
            startActivityForResult(payMethodIntent, 16)
        }

        /**
         * Scrolls to the bottom container's y converted by DisplayUtils plus the distance to the
         * offers inside the review, e.g. 400 converted plus 120, then expands the offers list.
         */
        fun scrollToOffers() {
            AnalyticsTracker.getInstance(fragmentContext).logButtonClick(
                AnalyticsTracker.Screen.CHECKOUT.toString(),
                binding.offersHeader.offersLabel.text.toString(),
            )
            val position =
                DisplayUtils.convertDimension(fragmentContext, binding.bottomContainer.y.toInt()) +
                        (orderReviewFragment?.getLengthTillOfferSection() ?: 0)
            binding.scrollView.smoothScrollTo(0, position)
            orderReviewFragment?.expandOfferList()
        }
    }

    private var checkoutFlag = false
    /**
     * True while the curbside page is open only to rename the car; handleActivityResult and
     * resetCurbsideState clear it.
     */
    private var isVehicleNameChanging = false
    private lateinit var fragmentContext: Context
    /**
     * Session id captured when the payment page returns.
     */
    private var currentToken: String? = null
    private var giftCardPayment: updateBounds? = null
    private val errorBannerHolder: HppCheckoutFragmentBinding get() = binding
    private var resultFlag = false
    private var isCurbsideFromContinue = false
    private var savedValue = ""
    private var savedText = ""

    /**
     * Created on first use by delayHandler.
     */
    private val delayHandlerLazy = lazy { createDelayHandler() }

    private val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Building the intent already sets the active order's pickup method to "curbside". The intent
     * carries type 8, the rename and continue flags, and the page texts, background and icon as
     * args.
     */
    private fun buildCurbsideIntent(): Intent {
        ceil.getInstance().getActiveOrder().setPickupMethod("curbside")
        val message = fragmentContext.getString(com.dunkinbrands.otgo.R.string.whenYouArriveCurbSide)
        val options = bundleOf()
        options.putString("title", fragmentContext.getString(com.dunkinbrands.otgo.R.string.pickupDetailsCaps))
        options.putString("message", message)
        options.putString("cta", fragmentContext.getString(com.dunkinbrands.otgo.R.string.imHere))
        options.putBoolean("isRightFinish", true)
        options.putInt("backgroundkey", com.dunkinbrands.otgo.R.drawable.woodgrain)
        options.putInt("icon", com.dunkinbrands.otgo.R.drawable.curbside_pickup_only)
        val intent = Intent(fragmentContext, CurbsideActivity::class.java)
        intent.putExtra("type", 8)
        intent.putExtra("VEHICLE_NAME_CHANGING", isVehicleNameChanging)
        intent.putExtra("CURBSIDE_FROM_CONTINUE", isCurbsideFromContinue)
        intent.putExtra("args", options)
        return intent
    }

    /**
     * Members: only with canPlaceOrder, a missing PaymentManager selection is filled from
     * selectedPaymentMethod(), a request built for its kind and sent as a scheduled order or
     * purchase; no selection shows CURBSIDE_ERROR. Guests: progress hides and, unless clicks are
     * disabled, the guest payment screen opens.
     */
    private fun updateCheckoutState() {
        if (!SafeIterableMapSupportRemove.getInstance().isGuest()) {
            if (!canPlaceOrder) {
                return
            }

            // Fall back to the default payment method when none is selected yet
            if (PaymentManager.getInstance().selectedPayment == null) {
                selectedPaymentMethod()?.let {
                    PaymentManager.getInstance().selectedPayment = it
                }
            }

            val toolbarEvent = PaymentManager.getInstance().selectedPayment
            if (toolbarEvent != null) {
                // resolveDialogTheme is the PaymentRequest type under another import name, so each
                // branch builds a request.
                val spec = when (toolbarEvent.getType()) {
                    doBeforeTextChanged.Type.GiftCard -> {
                        this.giftCardPayment = toolbarEvent.getGiftCard()
                        resolveDialogTheme(
                            toolbarEvent.getGiftCard()?.let { checkoutViewModel().giftCardId(it) },
                            SafeIterableMapSupportRemove.getInstance().userData?.getFirstName(),
                            SafeIterableMapSupportRemove.getInstance().userData?.getLastName(),
                            checkoutViewModel().isScheduledOrder().value == true
                        )
                    }
                    doBeforeTextChanged.Type.GooglePay -> {
                        resolveDialogTheme(toolbarEvent.getGooglePay(), null, null, null, false)
                    }
                    doBeforeTextChanged.Type.Paze -> {
                        // A Paze token from onPazeAuthorizeResponse takes precedence over the
                        // selection's own.
                        resolveDialogTheme(
                            pazeToken ?: toolbarEvent.getPaze(),
                            SafeIterableMapSupportRemove.getInstance().userData?.getFirstName(),
                            SafeIterableMapSupportRemove.getInstance().userData?.getLastName(),
                            SafeIterableMapSupportRemove.getInstance().userData?.getEmail()
                        )
                    }
                    else -> {
                        resolveDialogTheme(
                            toolbarEvent.getCreditCard(),
                            SafeIterableMapSupportRemove.getInstance().userData?.getFirstName(),
                            SafeIterableMapSupportRemove.getInstance().userData?.getLastName(),
                            SafeIterableMapSupportRemove.getInstance().userData?.getEmail(),
                            checkoutViewModel().isScheduledOrder().value == true
                        )
                    }
                }
                if (checkoutViewModel().isScheduledOrder().value == true) {
                    scheduleOrder(spec, toolbarEvent)
                } else purchaseOrder(spec, toolbarEvent)
            } else {
                showErrorBannerForGeneric(fragmentContext.getString(com.dunkinbrands.otgo.R.string.errorGeneric), "CURBSIDE_ERROR", errorBannerHolder.header.titleText.getText().toString())
            }

        } else {
            hideProgressDialog()
            if (isGuestOrderBlocked()) return

            startGuestCheckout()
        }

        // Members without canPlaceOrder and blocked guests return before this step.
        refreshCheckoutState()
    }

    private fun handleCheckoutError(
        error: notifyNotificationWithChannel?,
        theme: resolveDialogTheme,
        payMethod: doBeforeTextChanged?
    ) {
        // Runs before every branch, the retries included.
        ceil.getInstance().cacheCart()

        //we don't have a specific error, give them a few more tries.
        if (error == null) {
            retryCheckout(theme, payMethod)
            return
        }

        // Codes first: too-many-requests retries; payment-capture-failure and
        // review-order-during-price-change reset and show their own prompts; APP4202 and the CVV
        // codes only reset, with no banner; any other code shows its message, or retries when the
        // message is empty.
        val codeString = error.code
        if (codeString != null) {
            when (codeString) {
                "too-many-requests" -> {
                    retryCheckout(theme, payMethod)
                    return
                }
                "payment-capture-failure" -> {
                    resetCheckoutState()
                    handlePaymentCaptureFailure()
                    return
                }
                "review-order-during-price-change" -> {
                    resetCheckoutState()
                    dunkinActivity.showPriceChangePopup()
                    return
                }
                "APP4202", "invalid-cvv", "invalid-cvv-length" -> {}
                else -> {
                    val errMsg = error.message
                    if (!errMsg.isNullOrEmpty()) {
                        resetCheckoutState()
                        showErrorBannerForAPI(
                            error.message, error.code, errorBannerHolder.header.titleText.getText()
                                .toString()
                        )
                    } else retryCheckout(theme, payMethod)
                    return
                }
            }

            resetCheckoutState()
            return
        }

        // show specific error
        val errorMessage: CharSequence = error.message ?: ""
        // No code: a message is shown after hiding progress, and an empty one retries.
        if (errorMessage.isNotEmpty()) {
            hideProgressDialog()
            showErrorBannerForAPI(
                error.message, error.code, errorBannerHolder.header.titleText.getText()
                    .toString()
            )
        } else retryCheckout(theme, payMethod)

    }

    private fun retryCheckout(
        theme: resolveDialogTheme,
        payMethod: doBeforeTextChanged?
    ) {
        //if this is our first retry, create the retry counter, otherwise reset it
        if (ceil.getInstance().getRetryOrder() == null) {
            ceil.getInstance().setRetryOrder(setOnCancelListener())
        } else {
            ceil.getInstance().getRetryOrder().setAttempts(0)
        }

        //give the API time to complete the order, don't presume failure
        delayHandler().postDelayed(
            {
                // After the initial delay, seconds × 1000 (3 s gives 3,000 ms), the first status
                // poll runs.
                runRetry(this, theme, payMethod)
            },
            DunkinSettingsManager.getInstance()
                .getCartStatusInitialDelayInSeconds() * 1000L
        )
    }

    /**
     * Counts a retry and observes the order status.
     */
    private fun observeRetryResult(
        theme: resolveDialogTheme,
        payMethod: doBeforeTextChanged?
    ) {
        // Each poll adds one attempt; handleCartStatus compares the count with the configured
        // maximum.
        ceil.getInstance().getRetryOrder().let { orderRetry ->
            //count the number of tries before we check to see if the order processed.
            orderRetry.setAttempts(orderRetry.getAttempts() + 1)
        }

        // Observed with the fragment as owner; handleCartStatus removes the observer once a result
        // arrives.
        val statusData = checkoutViewModel().getCartStatus()
        statusData.observe(this) { status ->
            handleCartStatus(this, statusData, theme, payMethod, status)
        }
    }

    private var pendingCard: PaymentCard? = null
    private var paymentMenu: PaymentMenu? = null
    private var shouldResetPickup = false
    private var activeHeader: String = ""
    private var activeOtGoHeader: String = ""
    private val termsResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    private val newIntentLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private var isViewInitialized = false

    private var isCheckoutInProgress = false


    private fun createDelayHandler(): Handler = Handler(Looper.getMainLooper())

    /** The handler that delays the first cart-status poll. */
    private fun delayHandler(): Handler = delayHandlerLazy.value

    /** A cart-status call is under way: the checkout is in progress and the retry is counted. */
    private fun onCheckoutLoading() {
        isCheckoutInProgress = true
        val order = OrderManager.getInstance().getOrderDataStore()?.getOrder()
        Analytics.getAnalytics(mainContext).trackRetry(
            "Checkout",
            order?.cartId ?: "",
            CartManager.getInstance().getRetryOrder()?.getAttempts() ?: 0
        )
    }

    /**
     * Ends the cart-status polling. The progress stays up after a success while the placed order
     * is fetched. The cart gets a new id, except when the attempts ran out (the order may still go
     * through, so the same cart id is kept for the next try).
     */
    private fun stopCheckoutProgress(succeeded: Boolean = false, retryExhausted: Boolean = false) {
        isCheckoutInProgress = false
        if (!succeeded) hideProgressDialog()
        val retryOrder = CartManager.getInstance().getRetryOrder() ?: setOnCancelListener()
        if (!retryExhausted) CartManager.getInstance().regenerateCartId()
        CartManager.getInstance().setRetryOrder(retryOrder)
    }

    /**
     * Loading shows progress and counts the retry in analytics. A 204 or a FAILED status stops
     * with the unable-to-checkout banner; SUCCESS keeps progress up and fetches the placed order.
     * Other statuses poll again after the configured delay until attempts reach the maximum: with
     * a max of 3, the third pending result gives up.
     */
    private fun handleCartStatus(
        hppFragment: HppCheckoutFragment,
        liveData: MutableLiveData<*>,
        request: CheckoutRequest,
        paymentMethod: PaymentMethod?,
        event: Resource<*>
    ) {
        when (event) {
            is Resource.Loading -> {
                hppFragment.showProgressDialog()
                hppFragment.onCheckoutLoading()
            }

            is Resource.Success<*> -> {
                liveData.removeObservers(hppFragment)
                // 204 carries no content, so there is no status to read.
                if (event.code == 204) {
                    hppFragment.stopCheckoutProgress()
                    hppFragment.showErrorBannerForGeneric(
                        hppFragment.context.getString(R.string.unable_to_checkout),
                        "CART_STATUS_FAILED_ERROR", hppFragment.binding.header.titleText.text.toString()
                    )
                } else if (event.data is CartStatus) {
                    val cartStatus = event.data as CartStatus
                    if (cartStatus.status.equals(AppUtils.CartStatusType.SUCCESS.getLabel(), ignoreCase = true)) {
                        hppFragment.stopCheckoutProgress(succeeded = true)
                        hppFragment.fetchPlacedOrder(cartStatus.orderId, request, paymentMethod)
                    } else if (cartStatus.status.equals(
                            AppUtils.CartStatusType.FAILED.getLabel(),
                            ignoreCase = true
                        )
                    ) {
                        hppFragment.stopCheckoutProgress()
                        hppFragment.showErrorBannerForGeneric(
                            hppFragment.context.getString(R.string.unable_to_checkout),
                            "CART_STATUS_FAILED_ERROR", hppFragment.binding.header.titleText.text.toString()
                        )
                    } else {
                        // Still pending: poll again after the configured delay until the attempt limit is reached.
                        val attempts = CartManager.getInstance().getRetryOrder().getAttempts()
                        if (attempts >= DunkinSettingsManager.getInstance().getCartStatusMaxAttempt()) {
                            hppFragment.stopCheckoutProgress(retryExhausted = true)
                            hppFragment.showErrorBannerForGeneric(
                                hppFragment.context.getString(R.string.unable_to_checkout),
                                "CART_STATUS_FAILED_ERROR", hppFragment.binding.header.titleText.text.toString()
                            )
                        } else {
                            hppFragment.mainHandler.postDelayed({
                                hppFragment.observeRetryResult(request, paymentMethod)
                            }, (DunkinSettingsManager.getInstance().getCartStatusDelayInSeconds() * 1000).toLong())
                        }
                    }
                } else {
                    hppFragment.mainHandler.postDelayed({
                        hppFragment.observeRetryResult(request, paymentMethod)
                    }, (DunkinSettingsManager.getInstance().getCartStatusDelayInSeconds() * 1000).toLong())
                }
            }

            is Resource.Error -> {
                liveData.removeObservers(hppFragment)
                // A NonRetryableException posts NonRetryableErrorEvent and polling ends; other
                // errors use the same attempt limit as a pending status.
                if (event.error is NonRetryableException) {
                    hppFragment.bus.post(NonRetryableErrorEvent())
                } else {
                    val attempts = CartManager.getInstance().getRetryOrder().getAttempts()
                    if (attempts >= DunkinSettingsManager.getInstance().getCartStatusMaxAttempt()) {
                        hppFragment.stopCheckoutProgress(retryExhausted = true)
                        hppFragment.showErrorBannerForGeneric(
                            hppFragment.context.getString(R.string.unable_to_checkout),
                            "CART_STATUS_FAILED_ERROR", hppFragment.binding.header.titleText.text.toString()
                        )
                    } else {
                        hppFragment.mainHandler.postDelayed({
                            hppFragment.observeRetryResult(request, paymentMethod)
                        }, (DunkinSettingsManager.getInstance().getCartStatusDelayInSeconds() * 1000).toLong())
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * A missing order id can't be fetched: the message is queued and checkout left for home.
     */
    private fun fetchPlacedOrder(orderId: String?, request: CheckoutRequest, paymentMethod: PaymentMethod?) {
        if (orderId != null) {
            val orderLiveData = viewModels().getOrderById(orderId, true)
            orderLiveData.observe(this) { event ->
                handlePlacedOrder(orderLiveData, this, paymentMethod, request, event)
            }
        } else {
            showErrorAndExit(context.getString(R.string.unable_to_checkout))
            navigateHome(DeepLink(DeepLink.LinkType.LINK_NONE))
        }
    }

    /**
     * Success hands off to onOrderSubmitted; failure queues the unable-to-checkout message and
     * goes home.
     */
    private fun handlePlacedOrder(
        liveData: MutableLiveData<*>,
        hppFragment: HppCheckoutFragment,
        paymentMethod: PaymentMethod?,
        request: CheckoutRequest,
        event: Resource<*>
    ) {
        when (event) {
            is Resource.Loading -> {
            }

            is Resource.Success<*> -> {
                liveData.removeObservers(hppFragment)
                hppFragment.onOrderSubmitted(paymentMethod, request)
            }

            is Resource.Error -> {
                liveData.removeObservers(hppFragment)
                hppFragment.showErrorAndExit(hppFragment.context.getString(R.string.unable_to_checkout))
                hppFragment.navigateHome(DeepLink(DeepLink.LinkType.LINK_NONE))
            }
            else -> {}
        }
    }

    private fun startGooglePayCheckout() {
        val cartSpec = PaymentManager.getInstance().selectedPayment?.takeIf { it.isGooglePay() }
        if (cartSpec != null && viewModels().getGooglePayData() != null) {
            val cartResult: PaymentMethod = PaymentMethod(cartSpec)
            // Guests go through the guest payment screen, and no progress dialog is shown on this
            // path; members see the dialog before checkout starts.
            if (UserSessionManager.getInstance().isGuest) {
                startGuestCheckout()
            } else {
                showProgressDialog()
                this.startCheckout(cartResult)
            }
        } else {
            showErrorBannerForGeneric(
                context.getString(R.string.errorGeneric),
                "GOOGLE_PAY_ERROR", binding.header.titleText.text.toString()
            )
        }
    }

    /**
     * Clears the active order while checking it. A null order or one without items reloads the
     * cart and goes home whatever the result; otherwise the same order is set back.
     */
    fun checkoutOrder() {
        val order = CartManager.getInstance().getActiveOrder()
        CartManager.getInstance().setActiveOrder(null)
        if (order == null || order.getItems() == null) {
            val orderLiveData = viewModels().reloadCart()
            orderLiveData.observe(this) { event ->
                handleOrderLoading(this, orderLiveData, event)

            }
        } else {
            // The order is restored as the active one and shown again.
            CartManager.getInstance().setActiveOrder(order)
            applyActiveOrder(order)
        }
    }

    private fun handleOrderLoading(
        hppFragment: HppCheckoutFragment,
        liveData: MutableLiveData<*>,
        event: Resource<*>
    ) {
        when (event) {
            is Resource.Loading -> {
                hppFragment.showProgressDialog()
            }

            is Resource.Success<*> -> {
                liveData.removeObservers(
                    hppFragment
                )
                hppFragment.hideProgressDialog()
                hppFragment.navigateHomeAfterFailure()
            }

            is Resource.Error -> {
                liveData.removeObservers(
                    hppFragment
                )
                hppFragment.hideProgressDialog()
                hppFragment.navigateHomeAfterFailure()
            }
            else -> {}
        }
    }

    /** A gift card must cover the order of [orderId]; the place-order button follows. */
    private fun observeOrderStatus(addCardInfo: PaymentMethod?, orderId: String?) {
        checkBalance(addCardInfo, OrderManager.getInstance().activeOrder?.total ?: 0.0)
    }

    /** Reloads the member's profile (and with it the loyalty state) after the order changed. */
    private fun refreshMemberDetails() {
        val user = viewModel.userState()
        user.observe(this) { result ->
            if (result !is Resource.Loading) {
                user.removeObservers(this)
                viewModel.syncUserData()
            }
        }
    }

    /**
     * Home starts and the host finishes before the event and the message go out; the message
     * reaches the bus 300 ms later through showErrorAndExit.
     */
    private fun navigateHomeAfterFailure() {
        val intent = Intent(context, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        activity.finish()
        bus.post(NavigatedHomeEvent())
        showErrorAndExit(context.getString(R.string.errorGeneric))
    }

    private fun showErrorAndExit(message: String) {
        mainHandler.postDelayed({
            showMessage(this, message)
        }, 300)
    }

    /**
     * Errors are shown by whoever handles ErrorMessageEvent on the bus.
     */
    private fun showMessage(hppFragment: HppCheckoutFragment, message: String) {
        hppFragment.bus.post(ErrorMessageEvent(message, null))
    }

    /**
     * Resets the menu and the select-payment fragment's selection, then reselects PaymentManager's
     * payment in it.
     */
    fun resetPaymentViews() {
        paymentMenu?.reset()

        selectPaymentFragment?.apply {
            resetSelection()
            updateSelection(PaymentManager.getInstance().selectedPayment)
        }
    }

    /**
     * Ignored when detached or for null. With a select-payment fragment, the selection is redone
     * and an order update sent using the order id; a gift card selection re-checks the balance.
     * The pickup fragment redraws its large-order layout, a pending card is checked, the cart's
     * time stamped, and members' details reloaded.
     */
    override fun onOrderUpdated(order: CartOrder?) {
        if (!isAdded || order == null) {
            return
        }
        selectPaymentFragment?.apply {
            resetSelection()
            updateSelection(PaymentManager.getInstance().selectedPayment)

            shouldResetPickup = false

            observeSlotsFor(order.getOrderId())

            val paymentInfo = selectedPaymentMethod()
            if (paymentInfo?.getType() == PaymentMethod.Type.GiftCard) {
                this@HppCheckoutFragment.observeOrderStatus(selectedPaymentMethod(), order.getOrderId())
            }
        }

        val fragment =
            childFragmentManager.findFragmentById(R.id.pickup_time_fragment_container)
        if (fragment != null && fragment.isAdded && fragment is PickUpTimeFragment) {
            val pickUpFragment = fragment as PickUpTimeFragment
            pickUpFragment.setLargeAmountOrderLayout()
            pickUpFragment.setPickUpTimeChangeButtonVisibility()
        }

        pendingCard?.let {
            observeOrderStatus(
                addCardInfo = PaymentMethod(it),
                orderId = order.getOrderId()
            )
        }

        CartManager.getInstance().setTimeForShoppingCart(System.currentTimeMillis(), context)

        if (!UserSessionManager.getInstance().isGuest) {
            refreshMemberDetails()
        }
    }

    override fun onPullRefresh() {
        if (!UserSessionManager.getInstance().isGuest) {
            this.refreshMemberDetails()
        }

        this.paymentMenu?.reset()
        viewModels().getRefreshEvent().setValue(SingleEvent(true))

        // After 500 ms, the view model decides whether to scroll to the details header.
        mainHandler.postDelayed({
            if (viewModels().shouldScrollToSection()) {
                this@HppCheckoutFragment.binding.scrollView.smoothScrollTo(
                    this.binding.detailsSection.sectionHeader.getX()
                        .toInt(),
                    this.binding.detailsSection.sectionHeader.getY()
                        .toInt()
                )
            }
        }, 500L)
    }

    private var isPickupEnabled = false

    private var menuHolder: PendingRequests? = null
    private var reviewFragment: OrderReviewFragment? = null
    private var googlePayFragment: HppGuestGooglePayFragment? = null
    private var reloadCard: GiftCard? = null
    private var resultIntent: Intent? = null
    private var savedCard: StoredCard? = null
    private var isReady: Boolean = false
    private var eventName: String = ""
    /**
     * Without an active order the selection is ignored.
     */
    override fun onPaymentSelected(payment: PaymentMethod?) {
        val activeOrder = OrderManager.getInstance().activeOrder
        if (activeOrder != null) {
            payment?.let { updatePaymentSelection(it) }
        }
    }

    /**
     * Marks payment pending, then updates the attached select-payment fragment, or adds a new
     * payment fragment when there is none.
     */
    override fun onChangePaymentClick() {
        checkoutViewModel().setPaymentPending(true)
        val fragment = selectPaymentFragment
        if (fragment != null && fragment.isAdded) {
            fragment.setPickupEnabled(isPickupEnabled)
        } else {
            showPaymentFragment()
        }
    }

    /**
     * Loyalty must be enabled and the user enrolled; no user data counts as not enrolled.
     */
    override fun isLoyaltyMember(): Boolean {
        return LoyaltySettings.getInstance().isEnabled() && UserManager.getInstance().userData?.isEnrolledInLoyalty == true
    }

    override fun canUseDunkinCard(): Boolean {
        // Any one of these is enough: MT enabled, loyalty off, no user data, or not enrolled.
        return UserManager.getInstance().isUserMTEnabled || !LoyaltySettings.getInstance().isEnabled()
                || UserManager.getInstance().userData?.isEnrolledInLoyalty != true
    }

    override fun isPickupSelected(): Boolean {
        return isPickupEnabled
    }

    /**
     * disableClicks switches to the alternate page type.
     */
    override fun onAddPaymentClick() {
        if (viewModel().disableClicks().value == true) {
            openAddCard(HppPageType.Values.alternatePageType())
        } else {
            openAddCard(HppPageType.Values.defaultPageType())
        }
    }

    /** Adding a credit card opens the hosted add-card page; adding a gift card opens the add-card modal. */
    override fun onAddCreditCard() = onAddPaymentClick()

    override fun onAddGiftCard() = addCard()

    /** The host activity's store check before a purchase: [callback] runs once the store takes orders. */
    fun checkStoreStatus(store: o.Store?, callback: StoreStatusCallback) {
        // Adapts StoreStatusCallback to the availability listener; the store is wrapped in a
        // StoreCheck.
        checkStoreAvailability(StoreCheck(store)) { callback.run() }
    }

    /**
     * With clicks disabled the store counts as available at once. Otherwise the observer is
     * removed at the first emission, so a null first result means the listener is never called;
     * any non-null result counts as available. A null check does nothing.
     */
    fun checkStoreAvailability(
        cardTypeData: StoreCheck?,
        url: StoreAvailabilityListener
    ) {
        if (viewModel().disableClicks().value == true) url.onStoreAvailable()
        else if (cardTypeData != null) {
            val data = viewModel().checkStore(cardTypeData)
            data.observe(this) { result ->
                data.removeObservers(this)
                if (result != null) url.onStoreAvailable()
            }
        }

    }

    /**
     * REORDER_TO_FRONT with SINGLE_TOP reuses a running add-card page; the result goes to
     * handleAddCardResult, and the slide-in animation replaces the default.
     */
    private fun openAddCard(value: String) {
        val intent = Intent(context, HppAddCardActivity::class.java)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    or Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        intent.putExtra("page_type", value)
        addCardLauncher.launch(intent)
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.nothing)
    }

    /**
     * Result 66 applies the returned card selection; RESULT_OK fills the select-payment fragment
     * with the parsed card, its details and CVV. Both restart checkout; other codes only keep the
     * data and cancel pending requests.
     */
    private fun handleAddCardResult(result: ActivityResult) {
        resultIntent = result.data
        menuHolder?.cancel()
        if (result.resultCode == 66) {
            applyCardSelection(result.data)
            refreshCheckout()
        } else if (result.resultCode == Activity.RESULT_OK) {
            val model = viewModel().parseStoredCard(result.data)
            if (model != null) {
                selectPaymentFragment?.let { payment ->
                    payment.setCardDetails(viewModel().parseCardDetails(result.data), false)
                    payment.setSelectedPayment(PaymentMethod(model))
                    payment.setCvv(result.data?.getStringExtra("cvv"))
                }
            }
            if (CheckoutSession.getInstance().selectedPayment() != null) onPaymentUpdated()
            refreshCheckout()
        }
    }

    /**
     * The add-card fragment is set up for checkout, not login or enrolment, kept in
     * addCardFragment, and shown in a drop-down whose button continues through
     * AddCardModalListener.
     */
    override fun addCard() {
        val fragment = AddCardFragment.makeInstance(this@HppCheckoutFragment)
        fragment.setIsLogin(false)
        fragment.setIsEnroll(false)
        fragment.setIsCheckout(true)
        addCardFragment = fragment
        val bundle = Bundle().apply {
            putString("title", context.getString(R.string.addDunkinCardCap))
            putString("modalButton", context.getString(R.string.next))
        }
        dropDownModal =
            activity.showDropDownMessage(bundle, addCardFragment, AddCardModalListener(), false)
    }

    override fun setIsReady(isReady: Boolean) {
        this.isReady = isReady
        dropDownModal?.setIsReady(isReady)
        viewModel().readyState().value = LiveEvent(isReady)
    }

    override fun onCardSelected(
        addCardFragment: GiftCard?,
        amount: Double
    ) {
        this.selectedCard = addCardFragment
        viewModel().readyState().value = LiveEvent(isReady)

    }

    override fun showError(title: String?, body: String?) {
        activity.hideDropDownMessage()
        showErrorBannerForAPI(title, body, context.getString(R.string.checkout))

    }

    /**
     * Only while the drop-down shows: the add-value step replaces the add-card step in it, with a
     * back button; AddValueModalListener's back restores the add-card step.
     */
    override fun onAddValue(autoReload: AutoReload) {
        val fragment = dropDownModal
        if (fragment != null && fragment.isAdded) {
            addValueFragment = HppAddValueFragment.newInstance(this).apply {
                // A reload of the card the user already has, as set up on the auto reload screen.
                isReload = autoReload.isEnabled()
                setAddValueListener(this@HppCheckoutFragment)
            }
            val host = this@HppCheckoutFragment
            fragment.apply {
                setTitle(host.context.getString(R.string.addValueCaps))
                setModalButtonText(host.context.getString(R.string.addValueCaps))
                replaceFragment(addValueFragment)
                setDropDownModalListener(host.activity.ModalListenerWrapper(AddValueModalListener()))
                showBackButton()
            }
        }
    }

    /**
     * Shows the design selector in the same drop-down; back and done both restore the previous
     * title, button text and the add-card fragment.
     */
    override fun onSelectDesign(
        previousTitle: String?,
        previousButtonText: String?
    ) {
        val fragment = dropDownModal
        if (fragment != null && fragment.isAdded) {
            val host = this@HppCheckoutFragment
            val singleDesignFragment =
                CardDesignSelectorFragment.makeInstance(host.context.getString(R.string.checkout))
            singleDesignFragment.hideSectionHeader()
            fragment.apply {
                setTitle(host.context.getString(R.string.selectDesignCaps))
                setModalButtonText(host.context.getString(R.string.done))
                replaceFragment(singleDesignFragment)
                showBackButton()
            }
            fragment.setDropDownModalListener(host.activity.ModalListenerWrapper(object :
                ModalButtonListener {
                override fun onCancel() {}

                override fun onBack() {
                    fragment.setTitle(previousTitle)
                    fragment.setModalButtonText(previousButtonText)
                    fragment.replaceFragment(addCardFragment)
                }

                override fun onModalButtonClick() {
                    fragment.setTitle(previousTitle)
                    fragment.setModalButtonText(previousButtonText)
                    fragment.replaceFragment(addCardFragment)
                }
            }))
        }
    }

    /**
     * Clears the add-card state and closes the drop-down. With a select-payment fragment, the gift
     * card list refreshes, a success message shows unless the full list was requested, payments
     * reload, and the new card is selected and the summary updated.
     */
    override fun finishedPurchaseCard(purchase: GiftCard?, isFullPaymentMethodList: Boolean) {
        addCardFragment = null
        isProcessing = false
        hideProgressDialog()
        activity.hideDropDownMessage()
        selectPaymentFragment?.let { fragment ->
            fragment.updateGiftCards(GiftCardManager.getInstance().getGiftCards().orEmpty())
            if (isFullPaymentMethodList.not()) {
                showOrderSuccess(purchase)
            }
            viewModel().refreshPaymentMethods()
            CheckoutSession.getInstance().selectPayment(PaymentMethod(purchase))
            fragment.setSelectedPayment(CheckoutSession.getInstance().selectedPayment())
            updateOrderSummary()
            fragment.setPickupEnabled(isPickupEnabled)
        }
        if (addValueFragment != null) {
            addValueFragment = null
        }

    }

    private fun showOrderSuccess(card: GiftCard?) {
        // The balance in US currency, e.g. 25.0 becomes "$25.00".
        val message =
            context.getString(R.string.yourNewCard).format(
                NumberFormat.getCurrencyInstance(Locale.US)
                    .format(card?.getBalance() ?: 0.0)
            )
        val args = bundleOf().apply {
            putString("title", context.getString(R.string.success))
            putString("message", message)
            putString("button1", context.getString(R.string.autoReloadCaps))
            putString("button2", context.getString(R.string.addValue))
        }
        // AUTO RELOAD opens the card's auto reload page, ADD VALUE its add-value page.
        showDropDownMessage(args, HppCheckoutFragmentCardActionListener(card, this), false)
    }

    /** The amount picked on the add-value page for [card]. */
    override fun onAmountChanged(card: GiftCard?, amount: Double) {
        reloadCard = card
        updateGiftCardPayment()
    }

    override fun onValueAdded(amount: Double) = onAddValueConfirmed(amount)

    /** Shows the card's name and balance; [refresh] reloads the balance from the server first. */
    private fun bindCard(
        card: GiftCard,
        image: ImageView,
        icon: ImageView,
        name: TextView,
        balance: TextView,
        position: Int,
        refresh: Boolean
    ) {
        name.text = card.getCardLabel()
        balance.text = String.format(appContext.getString(R.string.balanceValue), card.getBalance())
        // Without refresh the progress hides right away; with refresh it hides when the reload
        // ends, success or error.
        if (!refresh) {
            hideProgressDialog()
            return
        }
        val live = viewModel.reloadGiftCard(card)
        live.observe(this) { result ->
            if (result !is Resource.Loading) {
                live.removeObservers(this)
                hideProgressDialog()
                val latest = viewModel.latestCard(card)
                balance.text = String.format(appContext.getString(R.string.balanceValue), latest.getBalance())
            }
        }
    }

    /**
     * Closes the drop-down and, with a card chosen in onAmountChanged, reloads its balance into
     * the payment section's card view.
     */
    override fun onAddValueConfirmed(amount: Double) {
        activity.hideDropDownMessage()
        val card = reloadCard
        if (card != null) {
            showProgressDialog()
            val view = binding.paymentSection.cardView
            bindCard(
                card,
                view.cardImage,
                view.cardIcon,
                view.cardName,
                view.cardBalance,
                0,
                true
            )
        }

    }

    private var isStoreMTEnabled = false

    private var orderSession: OrderSession? = null

    /**
     * 8194 is the code callStore uses; 0 is PackageManager.PERMISSION_GRANTED, so the store is
     * called only once the permission is granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 8194) {
            if (ContextCompat.checkSelfPermission(this@HppCheckoutFragment.context, "android.permission.CALL_PHONE") == 0) {
                val viewModel = this@HppCheckoutFragment.viewModels()
                viewModel.getStorePhoneNumber()?.let {
                    this@HppCheckoutFragment.callStore(it)
                }
            }
        }
    }

    /**
     * The asBinder state shows progress; the other two states remove the observer and go to
     * handleStoreStatus, the onTransact one first posting SessionExpiredEvent for an
     * UnauthorizedException, and only the other checking isAdded.
     */
    private fun onStoreStatusResult(
        live: MutableLiveData<*>,
        status: StoreStatusResult,
        joiner: StoreAvailabilityListener,
        result: CheckoutCallState
    ) {
        when (result) {
            is CheckoutCallState.asBinder -> {
                this@HppCheckoutFragment.showProgressDialog()
            }
            is CheckoutCallState.e1 -> {
                live.removeObservers(this@HppCheckoutFragment)
                if (this@HppCheckoutFragment.isAdded) {
                    this@HppCheckoutFragment.handleStoreStatus(status, joiner)
                }
            }
            is CheckoutCallState.onTransact -> {
                live.removeObservers(this@HppCheckoutFragment)
                if (result.e1() is UnauthorizedException) {
                    if (DebugConfig.isLoggingEnabled()) {
                        LogInstrumentation.e(
                            "HppCheckoutFragment",
                            "====================retrieveStoreStatus error==================="
                        )
                    }
                    this@HppCheckoutFragment.bus.post(SessionExpiredEvent())
                }
                this@HppCheckoutFragment.handleStoreStatus(status, joiner)
            }
        }
    }

    /**
     * getOnline 1 lets the purchase continue; 4 opens the store-closing modal with request code
     * 20, and onActivityResult hides progress on return; anything else shows
     * STORE_UNAVAILABLE_ERROR.
     */
    private fun handleStoreStatus(result: StoreStatusResult, joiner: StoreAvailabilityListener) {
        when (result.getOnline()) {
            1 -> {
                joiner.onStoreAvailable()
            }
            4 -> {
                val address = result.getAddress()
                val args = bundleOf()
                args.putInt("type", 1)
                // The title format takes, in order, the store's street, city, state and postal code.
                args.putString(
                    "title", String.format(
                        this@HppCheckoutFragment.context.getString(R.string.storeClosingSoonTitle),
                        address?.getLine1(),
                        address?.getCity(),
                        address?.getState(),
                        address?.getPostalCode()
                    )
                )
                args.putString(
                    "message", this@HppCheckoutFragment.context.getString(R.string.storeClosingSoonMessage)
                )
                args.putString("bottomButtonText", this@HppCheckoutFragment.context.getString(R.string.okGotit))
                val intent = Intent(this@HppCheckoutFragment.context, ModalActivity::class.java)
                intent.putExtra("type", 17)
                intent.putExtra("args", args)
                this@HppCheckoutFragment.startActivityForResult(intent, 20)
            }
            else -> {
                this@HppCheckoutFragment.hideProgressDialog()
                this@HppCheckoutFragment.showErrorBannerForGeneric(
                    this@HppCheckoutFragment.context.getString(R.string.errorCheckinFailure), "STORE_UNAVAILABLE_ERROR",
                    this@HppCheckoutFragment.layout.header.titleText.text.toString()
                )
            }
        }
    }

    /**
     * Dashes are removed before dialling, so "12-34" becomes "tel:1234". Without the permission it
     * is requested with code 8194, and onRequestPermissionsResult calls again.
     */
    private fun callStore(phoneNumber: String) {
        if (ContextCompat.checkSelfPermission(this@HppCheckoutFragment.context, "android.permission.CALL_PHONE") == 0) {
            val intent = Intent("android.intent.action.CALL")
            intent.data = Uri.parse("tel:" + Regex("-").replace(phoneNumber, ""))
            this@HppCheckoutFragment.startActivity(intent)
        } else {
            val activity = this@HppCheckoutFragment.dunkinActivity
            ActivityCompat.requestPermissions(activity, arrayOf("android.permission.CALL_PHONE"), 8194)
        }
    }

    /**
     * 0 is View.VISIBLE. The header text is followed by the scheduled or ASAP note, and the header
     * is set in bold.
     */
    private fun showOrderTotalNote() {
        this@HppCheckoutFragment.layout.messageView.visibility = 0
        val s = StringBuilder(this@HppCheckoutFragment.context.getString(R.string.noteAboutYourTotalHeader))
        val viewModel = this@HppCheckoutFragment.viewModels()
        val value = viewModel.isScheduledOrder().value
        if (value == true) {
            s.append(this@HppCheckoutFragment.context.getString(R.string.noteAboutYourScheduledOrder))
        } else {
            s.append(this@HppCheckoutFragment.context.getString(R.string.noteAboutYourOrder))
        }
        val str = Spannable.Factory.getInstance().newSpannable(s.toString())
        this@HppCheckoutFragment.layout.messageView.setTextColor(ContextCompat.getColor(this@HppCheckoutFragment.context, R.color.header_black))
        AppUtils.applySpanToText(
            this@HppCheckoutFragment.layout.messageView, str,
            FontSpan(this@HppCheckoutFragment.context, "ProximaNovaBold.otf"),
            this@HppCheckoutFragment.context.getString(R.string.noteAboutYourTotalHeader)
        )
        this@HppCheckoutFragment.layout.messageView.movementMethod = LinkMovementMethod()
    }

    /**
     * Sets the session id and device IP as PaymentManager headers for this request and clears them
     * on either outcome. A null amount is sent as 0. Failure shows REGISTER_GIFT_CARD_API_ERROR;
     * success reloads the gift cards.
     */
    private fun registerGiftCard(cardAmount: Int?, cardNumber: String, securityCode: String) {
        val headers = HashMap<String, String>()
        headers.put("sessionId", DunkinApplication.getInstance().sessionId)
        headers.put("userIp", AppUtils.getIpAddress())
        PaymentManager.getInstance().headers = headers
        val amount = cardAmount ?: 0
        val giftCardAmount = GiftCardAmount(amount, false, null)
        val request = RoundRectDrawableWithShadow(false, cardNumber, securityCode, giftCardAmount)
        val viewModel = this@HppCheckoutFragment.viewModels()

        val live = viewModel.registerGiftCard(request)
        live.observe(this@HppCheckoutFragment, Observer<CheckoutCallState> { result ->
            when (result) {
                is CheckoutCallState.asBinder -> {
                    this@HppCheckoutFragment.showProgressDialog()
                }
                is CheckoutCallState.onTransact -> {
                    PaymentManager.getInstance().headers = null
                    live.removeObservers(this@HppCheckoutFragment)
                    this@HppCheckoutFragment.hideProgressDialog()
                    this@HppCheckoutFragment.showApiError(result.e1(), "REGISTER_GIFT_CARD_API_ERROR")
                }
                is CheckoutCallState.e1 -> {
                    PaymentManager.getInstance().headers = null
                    live.removeObservers(this@HppCheckoutFragment)
                    this@HppCheckoutFragment.loadGiftCards(result.INotificationSideChannel())
                }
            }
        })
    }

    /** Shows the API's message for the failed call, reported under [errorCode]. */
    internal fun showApiError(error: Throwable?, errorCode: String) {
        val message = error?.message
        if (!message.isNullOrEmpty()) {
            showErrorBannerForAPI(message, errorCode, binding.header.titleText.text.toString())
        } else {
            showErrorBannerForGeneric(fragmentContext.getString(R.string.errorGeneric), errorCode, binding.header.titleText.text.toString())
        }
    }

    /** The reloaded gift cards: the list of payments and the selected card's balance. */
    private fun updateGiftCardViews() {
        paymentFragment?.updateGiftCards(GiftCardManager.getInstance().getGiftCards().orEmpty())
        refreshGiftCardBalance(false)
    }

    /**
     * Clears the saved redeemed offer and reloads cards: success refreshes the list, caches it and
     * posts GiftCardsUpdatedEvent; an auth failure posts SessionExpiredEvent and other failures
     * restore the cached cards. Separately, p0 is parsed as a gift card, and a parsed card
     * finishes the purchase flow with the full-list flag.
     */
    private fun loadGiftCards(p0: Any?) {
        DunkinSettingsManager.getInstance().redeemedOfferData = null
        val viewModel = this@HppCheckoutFragment.viewModels()
        val live = viewModel.retrieveGiftCards()
        live.observe(this@HppCheckoutFragment, Observer<CheckoutCallState> { result ->
            if (result is CheckoutCallState.e1) {
                live.removeObservers(this@HppCheckoutFragment)
                this@HppCheckoutFragment.hideProgressDialog()
                this@HppCheckoutFragment.updateGiftCardViews()
                DunkinSettingsManager.getInstance().userCards = ApiManager.getInstance().giftCards
                this@HppCheckoutFragment.bus.post(GiftCardsUpdatedEvent())
            } else if (result is CheckoutCallState.onTransact) {
                live.removeObservers(this@HppCheckoutFragment)
                this@HppCheckoutFragment.hideProgressDialog()
                if (result.e1() is UnauthorizedException) {
                    if (DebugConfig.isLoggingEnabled()) {
                        LogInstrumentation.e(
                            "HppCheckoutFragment",
                            "====================retrieveGiftCardsEvent error==================="
                        )
                    }
                    this@HppCheckoutFragment.bus.post(SessionExpiredEvent())
                } else {
                    ApiManager.getInstance().giftCards = DunkinSettingsManager.getInstance().userCards
                }
            }
        })
        var addCardToOrder: PurchasedCard? = null
        try {
            addCardToOrder = GsonInstrumentation.fromJson(Gson(), p0.toString(), PurchasedCard::class.java)
        } catch (ex: IOException) {
            AppUtils.logException(ex)
        }
        addCardToOrder?.let { this@HppCheckoutFragment.finishedPurchaseCard(it, true) }
    }

    /**
     * Opens the guest payment screen with the store and Google Pay flags; its result reaches
     * cardLauncher.
     */
    private fun dispatchPayment(androidPayEnabled: Boolean) {
        val intent = Intent(this@HppCheckoutFragment.context, GuestCheckoutPaymentActivity::class.java)
        intent.putExtra("isStoreMTEnabled", this@HppCheckoutFragment.isStoreMTEnabled)
        intent.putExtra("isAndroidPayEnabled", androidPayEnabled)
        this@HppCheckoutFragment.cardLauncher.launch(intent)
    }

    private fun handleTermsResult(fragment: HppCheckoutFragment, result: ActivityResult) {
        // -1 is RESULT_OK; the drop-down closes only while it is still added.
        if (fragment.dropDownModal != null && fragment.dropDownModal!!.isAdded() && result.getResultCode() == -1) {
            fragment.dunkinActivity.hideDropDownMessage()
        }
    }

    /**
     * Removes the offers at the current pickup time. The time is read before the call, so the
     * success path shows the same pickup state, ASAP or scheduled. Each removed offer is reported
     * with p1.
     */
    fun updateOrder(p0: List<CartOffer>, p1: Int?) {
        val active = OrderManager.getInstance().activeOrder
        if (active != null) {
            val viewModel = this@HppCheckoutFragment.viewModels()
            val transactionTime = viewModel.pickupTime().value ?: "ASAP"
            val live = viewModel.removeOffers(p0, viewModel.selectedPickupTime())
            live.observe(this@HppCheckoutFragment, Observer<CheckoutCallState> { result ->
                when (result) {
                    is CheckoutCallState.onTransact -> {
                        this@HppCheckoutFragment.orderReviewFragment?.showOrderItemShimmer(false)
                        live.removeObservers(this@HppCheckoutFragment)
                        this@HppCheckoutFragment.showApiError(result.e1(), "REMOVE_OFFER_CART_API_ERROR")
                    }
                    is CheckoutCallState.asBinder -> {
                        this@HppCheckoutFragment.orderReviewFragment?.showOrderItemShimmer(true)
                    }
                    is CheckoutCallState.e1 -> {
                        live.removeObservers(this@HppCheckoutFragment)
                        viewModel.clearScheduledTime(this@HppCheckoutFragment.fragmentContext)
                        val tome = "ASAP" == transactionTime
                        this@HppCheckoutFragment.showPickupTime(tome, scheduledTime = (if (tome) "" else transactionTime))
                        for (bundle in p0) {
                            AsyncLayoutInflaterBasicInflater.INotificationSideChannel(this@HppCheckoutFragment.requireContext())
                                .INotificationSideChannel(AsyncLayoutInflaterBasicInflater.cancel.CHECKOUT, bundle, p1)
                        }
                        this@HppCheckoutFragment.orderReviewFragment?.showOrderItemShimmer(false)
                    }
                }
            })
        }
    }

    private var savedCardProgram: StoredValueCard? = null

    private var isPopupShown = false
    private var modifierPopupShown = false

    private var androidPayReady = false

    private var savedPayment: PaymentSelection? = null
    private var addValueTag = ""
    private var googlePayTag = ""

    override fun onSelectedReloadCard(cardId: String) {
        viewModels().selectReloadCard(cardId)
    }

    override fun onReady(isReady: Boolean) {
        setIsReady(isReady)
    }

    /**
     * Shows the offer in a drop-down and logs its id, or its name when the id is empty.
     */
    fun showClubInfo(offer: ClubOffer) {
        val args = bundleOf()
        args.putString("title", appContext.getString(R.string.clubDunkinCaps))
        dunkinActivity.showDropDownMessage(args, OfferInfoView(appContext, offer), null, false)
        AnalyticsTracker.getInstance(requireContext()).trackOfferViewed(
            if (TextUtils.isEmpty(offer.getId())) offer.getName() else offer.getId()
        )

    }

    /**
     * Adds the offer at the selected pickup time; success saves its code, starts the checkout
     * session, shows the pickup time ("ASAP" or that time) and logs it with citrusLeaf.
     */
    fun addOffer(offer: CartOffer, citrusLeaf: Int) {
        val requestId = viewModels().selectedPickupTime()
        val addOfferResponse = viewModels().addOfferToCart(offer, requestId)
        addOfferResponse.observe(this) {
            when (it) {
                is ApiResult.Loading -> {
                    orderReviewFragment?.showOrderItemShimmer(true)
                }

                is ApiResult.Success -> {
                    addOfferResponse.removeObservers(this)
                    offer.getOfferCode()?.let {
                        common.PromoCodeManager.getInstance().setOfferCode(it)
                    }
                    CheckoutSession.start()

                    val noPickupLocation = requestId.contentEquals("ASAP")
                    val value = if (noPickupLocation) "" else requestId
                    showPickupTime(noPickupLocation, scheduledTime = value)
                    AnalyticsTracker.getInstance(requireContext()).trackOfferAdded(
                        AnalyticsTracker.Screen.CHECKOUT,
                        offer,
                        citrusLeaf
                    )
                    orderReviewFragment?.showOrderItemShimmer(false)
                }

                is ApiResult.Error -> {
                    orderReviewFragment?.showOrderItemShimmer(false)
                    addOfferResponse.removeObservers(this)
                    this.showApiError(it.error(), "ADD_OFFER_CART_API_ERROR")
                }

            }

        }
    }

    /**
     * The result arrives through the view model; only the shimmer starts here.
     */
    fun requestOffer(offer: CartOffer) {
        orderReviewFragment?.showOrderItemShimmer(true)
        viewModels().requestOffer(appContext, offer)
    }

    /**
     * Only the place-order dialog button and the unavailable-item review button are handled.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.placeOrderDialogButton -> placeOrder()
            R.id.itemNotAvailableReviewButton -> refreshOrderReview()
        }
    }

    /**
     * With an attached map, proceedWithOTGODistancePopup chooses between placing the order and the
     * distance popup; without a map, or with another fragment there, the order is placed.
     */
    private fun showDistancePopupIfNeeded() {
        childFragmentManager.findFragmentById(R.id.mapContainer)?.let {
            if (it.isAdded && it is CheckoutMapFragment) {
                it.run {
                    if (proceedWithOTGODistancePopup()) placeOrder()
                    else showDistancePopup()
                }
            } else { placeOrder() }
        } ?: placeOrder()
    }

    /**
     * The payment fragment's selection comes first, then savedCardProgram, last a PaymentMethod
     * built from savedPayment; a constructor always returns an object, so the result is non-null
     * whenever the fragment has no selection.
     */
    private fun selectedPaymentMethod(): PaymentMethod? {
         return if (paymentFragment?.selectedPaymentMethod() != null) {
            paymentFragment?.selectedPaymentMethod()
        } else {
             savedCardProgram?.let {
                 PaymentMethod(it)
             } ?: PaymentMethod(savedPayment)
        }
    }

    /**
     * Returns true only when startCheckout may go on: a gift card covering the total, a total of
     * exactly 0.0 with Google Pay (no data yet) or Paze, or any other payment. Every other case
     * acts itself (scroll, add-value, banner, Google Pay sheet, Paze dialog) and returns false.
     */
    private fun validateSelectedPayment(): Boolean {
        val paymentMethod = CheckoutSession.getInstance().selectedPaymentMethod() ?: selectedPaymentMethod()

        when {
            paymentMethod == null -> {
                hideProgressDialog()
                rootLayout.scrollView.smoothScrollTo(rootLayout.paymentLayout.paymentTitle.getX().toInt(), rootLayout.paymentLayout.paymentTitle.getY().toInt())
            }

            paymentMethod.getType() == PaymentMethod.Type.GiftCard -> {
                if (OrderManager.getInstance().getActiveOrder() == null) {
                    navigateToHome()
                    return false
                }

                // Balance below total: the add-value fragment validates a load when shown,
                // otherwise a banner appears; 4.00 against 6.50 does this, 6.50 against 6.50
                // passes.
                OrderManager.getInstance().getActiveOrder()?.let { activeOrder ->
                    if (paymentMethod.getGiftCard()?.getBalance()!! < activeOrder.getTotal()
                    ) {
                        val error = findAddValueFragment()
                        error?.validateAndProceed()
                            ?: run {
                                hideProgressDialog()
                                val errorTitle = appContext.getString(R.string.errorGeneric)
                                val errorTxt =  appContext.getString(R.string.errorNoPaymentSelected)
                                val errorButtonTitle = rootLayout.bottomBar.placeOrderButton.getText().toString()
                                showErrorBannerForGeneric(errorTitle, errorTxt, errorButtonTitle)
                            }
                    } else {
                        return true
                    }
                }
            }

            // Google Pay is a credit card entry with the display name "Google Pay"; with token
            // data it goes to startGooglePayCheckout itself.
            paymentMethod.getType() == PaymentMethod.Type.CreditCard && paymentMethod.getDisplayName() == "Google Pay" -> {
                if (viewModels().getGooglePayData() != null) {
                    startGooglePayCheckout()
                } else {
                    if (OrderManager.getInstance().getActiveOrder() == null) {
                        hideProgressDialog()
                        navigateToHome()
                        return false
                    } else {
                        // compareTo(0.0) == 0 means a total of exactly zero, which needs no wallet
                        // step.
                        if (OrderManager.getInstance()
                                .getActiveOrder()?.let { it.getTotal().compareTo(0.0) == 0 } == true
                        ) {
                            return true
                        }
                        hideProgressDialog()
                        viewModels().startGooglePay(dunkinActivity)
                    }
                }
            }

            paymentMethod.getType() == PaymentMethod.Type.CreditCard && paymentMethod.getDisplayName() == "Paze" -> {
                if (OrderManager.getInstance()
                        .getActiveOrder()?.let { it.getTotal().compareTo(0.0) == 0 } == true
                ) {
                    return true
                }
                // The dialog gets the user's email and the total; its result comes back in
                // onPazeAuthorizeResponse, which continues checkout.
                val payDialog = PazeAuthDialog()
                payDialog.setOrderDetails(
                    UserManager.getInstance().currentUser?.email,
                    OrderManager.getInstance().getActiveOrder()?.getTotal() ?: 0.0
                )
                payDialog.setAuthListener(this)
                payDialog.show(childFragmentManager, "PazeAuthDialog")
            }

            else -> {
                return true
            }
        }

        return false
    }

    /**
     * Members: beforeSubmit, then the selection is validated and checked out, or the page scrolls
     * to the payment title when there is none. Guests: without Google Pay the guest payment screen
     * takes over and return skips the popup reset; with it the Google Pay request is made.
     */
    private fun placeOrder() {
        if (!UserManager.getInstance().isGuest) {
            viewModel.beforeSubmit()
            selectedPaymentMethod()?.let { payment ->
                if (validateSelectedPayment()) {
                    startCheckout(payment)
                }
            } ?: rootLayout.scrollView.smoothScrollTo(rootLayout.paymentLayout.paymentTitle.getX().toInt(), rootLayout.paymentLayout.paymentTitle.getY().toInt())
        } else {
            if (handleGuestCheckout()) return
            checkAndroidPay()
        }

        resetModifierPopup()
    }

    /** Without Google Pay, guests pay on the guest payment screen, which takes over here. */
    private fun handleGuestCheckout(): Boolean {
        if (!DunkinSettingsManager.getInstance().isAndroidPayEnabled()) {
            startGuestCheckout()
            return true
        }
        return false
    }

    private fun checkAndroidPay() {
        // The payment sheet opens only when the setting and androidPayReady are both on; otherwise
        // only the layout for Google Pay is adjusted.
        if (DunkinSettingsManager.getInstance().isAndroidPayEnabled() && androidPayReady) {
            GooglePayHelper.requestPayment(dunkinActivity, this)
        } else {
            showGooglePay(DunkinSettingsManager.getInstance().isAndroidPayEnabled())
        }

    }

    private fun resetModifierPopup() {
        DunkinSettingsManager.getInstance().setModifierPopUpShown(false)
    }

    private fun showDistancePopup() {

        // The tag check keeps a second distance popup from stacking on one already shown.
        if (childFragmentManager.findFragmentByTag("OTGO_DINSTANCE_POPUP") == null) {
            childFragmentManager.findFragmentById(R.id.mapContainer)?.let {
                if (it.isAdded && it is CheckoutMapFragment) {
                    val activeOrder = OrderManager.getInstance().getActiveOrder()
                    val storeInfo = common.StoreInfo().apply { setStoreId(activeOrder?.getStoreId()) }
                    val fragment = OTGODistanceDialog.newInstance(
                        this, storeInfo, it.displayAddress(StoreManager.getInstance().getSelectedStore().getAddress()),
                        it.distanceInMiles()
                    )
                    fragment.show(childFragmentManager, "OTGO_DINSTANCE_POPUP")
                }
            }
        }
    }

    /**
     * Reloads a card's balance only when enough time has passed since its last update: with a
     * 15-minute timeout, a balance 20 minutes old reloads (20 ≥ 15), while one 10 minutes old
     * skips the call and restores the views after 1,200 ms.
     */
    private fun refreshPickupTime(
        order: StoredValueCard, pickupMessgae: ImageView, pickupMessageDivider: ImageView,
        pickupIcon: TextView, pickupTime: TextView, modifierId: Int, byURL: Boolean = false
    ) {
        // The timeout in minutes for the given modifier id.
        val storeOpenCloseTimeObject = viewModels().resolveBalanceRefreshTimeout(modifierId)

        val asapTimeobject = viewModels().getBalanceUpdatedCalendar(order)
        val defaultCalendar = Calendar.getInstance()
        startLoadingAnimation(appContext, pickupMessgae, pickupMessageDivider, pickupIcon)

        // Reload only once the configured interval has passed since the last update
        val minutesSinceUpdate = java.util.concurrent.TimeUnit.MILLISECONDS.toMinutes(defaultCalendar.timeInMillis - asapTimeobject.timeInMillis)
        if (minutesSinceUpdate >= storeOpenCloseTimeObject) {
            val response = viewModels().reloadGiftCard(order)
            response.observe(this) { apiResponse ->
                onBalanceResult(response, this, pickupMessgae, pickupMessageDivider, pickupIcon, order, pickupTime, byURL, apiResponse)
            }
        } else {
            hideProgressDialog()
            mainHandler.postDelayed({
                updateCardViews(this, pickupMessgae, pickupMessageDivider, pickupIcon)
            }, 1200)
        }
    }

    inner class CheckoutViewListener {
        fun onCheckoutClick(view: View?) {
            AnalyticsTracker.getInstance(appContext).trackScreen(AnalyticsTracker.Screen.CHECKOUT)
            startCheckout(selectedPaymentMethod())
        }
    }
    private lateinit var hostActivity: DunkinActivity
    private var isConnected: Boolean = false
    private var connectionFailed: Boolean = false
    private var isCheckoutActive = false
    private var hasSingleGiftCard = false
    private var selectedCommand: CreditCard? = null

    private lateinit var viewHolder: CheckoutBinding

    private var eventLabel: String = ""

    /**
     * Clears checkout and the pickup state, posts CheckoutExitEvent, stores the deep link for home
     * to pick up, then starts home on top and finishes the host.
     */
    internal fun navigateHome(deepLink: DeepLink) {
        checkoutViewModel().clearCheckout(fragmentContext)
        resetCheckoutState()
        bus.post(CheckoutExitEvent())

        // Set deep link information.
        DunkinApplication.getInstance().setDeepLink(deepLink)
        val intent = Intent(fragmentContext, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        hostActivity.finish()
    }

    /**
     * Shows the card layout over the wallet layouts, the last four of the display number and the
     * card's icon; -1 from getCardIcon leaves the old icon. Ends by posting a payment-updated
     * event.
     */
    private fun updateCardDisplay() {
        val holder = viewHolder
        val binding: PaymentSectionBinding = holder.paymentSection
        binding.cardLayout.visibility = View.VISIBLE
        binding.googlePayLayout.visibility = View.GONE
        binding.pazeLayout.visibility = View.GONE

        val endingText = String.format(
            fragmentContext.getString(R.string.endingIn),
            selectedCommand?.getDisplayNumber()?.takeLast(4)
        )
        val card = binding.cardView

        card.cardEndingText.typeface = Typeface.createFromAsset(
            fragmentContext.getResources().getAssets(),
            "fonts/ProximaNovaBold.otf"
        )
        card.cardEndingText.text = endingText

        val selected = selectedCommand
        val iconRes =
            CardIconUtil.getCardIcon(selected?.getCardType())
        if (iconRes != -1) {
            card.cardIcon.setImageDrawable(
                ContextCompat.getDrawable(fragmentContext, iconRes)
            )
        }

        card.emptyStateView.visibility = View.GONE
        checkoutViewModel().getPaymentUpdated().setValue(Event(true))
    }

    // --- Selection checks ---

    private fun hasMatchingGiftCard(card: PaymentSelection): Boolean {
        // A miss clears the changed selection in the session as a side effect.
        val gifts = GiftCardManager.getInstance().getGiftCards()
        if (!gifts.isNullOrEmpty()) {
            for (gift in GiftCardManager.getInstance().getGiftCards()) {
                if (gift.getId() == card.getPaymentId()) {
                    return true
                }
            }
        }
        PaymentSelectionManager.getInstance().setChangedPaymentSelection(null)
        return false
    }

    private fun hasMatchingCommand(card: PaymentSelection): Boolean {
        val type = card.getCreditCard()?.getCardType()

        // Wallet placeholders have no saved card to match, so they always count as known.
        if (type == "Google Pay" || type == "Paze") return true

        if (!PaymentSelectionManager.getInstance().getCreditCards().isNullOrEmpty()) {
            for (creditCard in PaymentSelectionManager.getInstance()
                .getCreditCards()) {
                if (creditCard.getCardId() == card.getPaymentId()) {
                    return true
                }
            }
        }
        PaymentSelectionManager.getInstance().setChangedPaymentSelection(null)
        return false
    }

    private fun matchesSelection(card: PaymentSelection): Boolean =
        when (card.getType()) {
            PaymentSelection.Type.GiftCard ->
                hasMatchingGiftCard(card)

            else ->
                hasMatchingCommand(card)
        }

    /**
     * Applies the session's changed selection, if any. A gift card becomes selectedCard; other
     * kinds become selectedCommand, with a placeholder CreditCard made for Google Pay or Paze and
     * written back, and the matching row shown. The select-payment fragment is told last.
     */
    private fun applySelection() {
        val changed = PaymentSelectionManager.getInstance().getChangedPaymentSelection()
        if (changed != null) {
            when (changed.getType()) {

                PaymentSelection.Type.GiftCard -> {
                    selectedCommand = null
                    selectedCard = changed.getGiftCard()
                    refreshGiftCardBalance(false)
                }

                else -> {
                    selectedCard = null
                    selectedCommand = changed.getCreditCard()
                    checkoutViewModel().getPaymentUpdated().setValue(Event(true))
                    // Runs before a wallet placeholder exists, so a wallet selection is drawn from
                    // its type here and again below.
                    displayPaymentSelection(changed)

                    if (selectedCommand == null && changed.getType() == PaymentSelection.Type.GooglePay) {
                        selectedCommand = CreditCard().apply {
                            setCardType("Google Pay")
                            setCardId("Google Pay")
                            setNickname("Google Pay")
                        }
                        changed.setCreditCard(selectedCommand)
                    } else if (selectedCommand == null && changed.getType() == PaymentSelection.Type.Paze) {
                        selectedCommand = CreditCard().apply {
                            setCardType("Paze")
                            setCardId("Paze")
                            setNickname("Paze")
                        }
                        changed.setCreditCard(selectedCommand)
                    }

                    val walletType = selectedCommand?.getCardType()

                    if (walletType == "Google Pay") {
                        showGooglePay()

                    } else if (walletType == "Paze") {
                        showPaze()

                    } else {
                        updateCardDisplay()

                    }
                }
            }
            selectPaymentFragment?.setSelectedPayment(changed)
        }
    }

    /**
     * Needs viewHolder from onCreateView; each button goes to a companion helper.
     */
    private fun bindListeners() {
        val holder = viewHolder
        val binding: PaymentSectionBinding = holder.paymentSection

        val switchCardBinding: SwitchCardBinding = binding.switchCard
        switchCardBinding.cancelButton.setOnClickListener {
            onEventClick(this, it)
        }

        switchCardBinding.changeButton.setOnClickListener {
            showCancelOption(switchCardBinding, this, it)
        }

        val cardViewBinding: CardViewBinding = binding.cardView
        cardViewBinding.cancelButton.setOnClickListener {
            onPaymentModeClick(this, it)
        }

        cardViewBinding.changeButton.setOnClickListener {
            onCardModeClick(cardViewBinding, this, it)
        }

        binding.paymentOptionsButton.setOnClickListener {
            onRetryClick(this, it)
        }
    }

    /**
     * Back to the change button, then the changed selection is applied and the section refreshed.
     */
    private fun showCheckoutMode() {
        val holder = viewHolder
        val switchCardBinding: SwitchCardBinding = holder.paymentSection.switchCard
        switchCardBinding.cancelButton.visibility = View.GONE
        switchCardBinding.changeButton.visibility = View.VISIBLE

        applySelection()
        refreshCheckoutState()
    }

    private fun showPaymentMode() {
        val holder = viewHolder
        val cardViewBinding: CardViewBinding = holder.paymentSection.cardView
        cardViewBinding.cancelButton.visibility = View.GONE
        cardViewBinding.changeButton.visibility = View.VISIBLE

        applySelection()
        refreshCheckoutState()
    }

    /**
     * Hides the options button, refreshes the summary and the place-order button, and with a
     * changed selection sets the tip margin for Google Pay and redraws that payment.
     */
    private fun refreshCheckoutState() {
        val holder = viewHolder
        holder.paymentSection.paymentOptionsButton.visibility = View.GONE

        refreshOrderSummary()
        updatePlaceOrderButton()
        PaymentSelectionManager.getInstance().getChangedPaymentSelection()?.let {
            updateMargins(it.isGooglePay())
            displayPaymentSelection(it)
        }
    }

    /**
     * With hasSingleGiftCard false and exactly one gift card there is nothing to switch to, so the
     * options button hides; otherwise it shows along with the add rows.
     */
    private fun updateCancelVisibility() {
        if (!hasSingleGiftCard && GiftCardManager.getInstance()
                .getGiftCards().size == 1
        ) {
            viewHolder.paymentSection.paymentOptionsButton.visibility = View.GONE
        } else {
            viewHolder.paymentSection.paymentOptionsButton.visibility = View.VISIBLE
            showAddPaymentOptions()
        }

        updatePlaceOrderButton()
    }

    private var checkoutListener: CheckoutListener? = null
    private var hasGooglePay: Boolean = false
    private var showCreditCards: Boolean = false
    private var isFromContinue: Boolean = false
    private var cardProgram: CardProgram? = null
    private var isMinimumMet: Boolean = false
    private var isConnectionFailed = false
    private var pickupTimeSelection: String = ""
    private var minimumAmountText: String = ""

    private fun showPaymentSummary() {
        // show all payment options
        rootLayout.checkoutContent.paymentArrow.rotation = 180f
        for (i in 0 until rootLayout.checkoutContent.paymentOptions.childCount) {
            val view = rootLayout.checkoutContent.paymentOptions.getChildAt(i)
            view.visibility = View.VISIBLE
            view.postInvalidate()
        }

        // report which payment methods can be used
        val giftCards = GiftCardManager.getInstance().giftCards
        var creditCards: Collection<Any?> = ArrayList()
        if (showCreditCards) {
            creditCards = PaymentManager.getInstance().creditCards
        }
        val paymentTypes = ArrayList<String>()
        if (giftCards != null && !giftCards.isEmpty()) {
            paymentTypes.add("Gift Card")
        }
        if (!creditCards.isEmpty()) {
            paymentTypes.add("Credit Card")
        }
        if (!giftCards.isNullOrEmpty() || !creditCards.isEmpty()) {
            if (DunkinSettingsManager.getInstance().isAndroidPayEnabled && hasGooglePay) {
                paymentTypes.add(appContext.getString(R.string.googlePay))
            }
            if (DunkinSettingsManager.getInstance().isPazeEnabled) {
                paymentTypes.add(appContext.getString(R.string.paze))
            }
        }
        AnalyticsTracker.getInstance(appContext)
                .setPaymentMethods(if (paymentTypes.isNotEmpty()) TextUtils.join(",", paymentTypes) else null)

        rootLayout.checkoutContent.paymentOptions.visibility = View.VISIBLE
        rootLayout.checkoutContent.paymentOptionsDivider.visibility = View.VISIBLE
    }

    private fun hidePaymentSummary() {
        // hide payment options
        rootLayout.checkoutContent.paymentArrow.rotation = 0f
        for (i in 0 until rootLayout.checkoutContent.paymentOptions.childCount) {
            val view = rootLayout.checkoutContent.paymentOptions.getChildAt(i)
            view.visibility = View.GONE
            view.postInvalidate()
        }
        rootLayout.checkoutContent.paymentOptions.visibility = View.GONE
        rootLayout.checkoutContent.paymentOptionsDivider.visibility = View.GONE
    }

    private fun togglePaymentSummary() {
        if (rootLayout.checkoutContent.paymentOptions.visibility == View.VISIBLE) {
            hidePaymentSummary()
        } else {
            showPaymentSummary()
        }
    }

    private fun refreshPaymentOptions() {
        var giftCards = GiftCardManager.getInstance().giftCards

        if (giftCards != null && !giftCards.isEmpty()) {
            // no active order
            if (OrderManager.getInstance().activeOrder == null) {
                navigateToHome()
            } else {
                var payment: PaymentMethod? = PaymentManager.getInstance().selectedPayment

                if (payment != null) {
                    if (payment.type == PaymentMethod.Type.GiftCard) {
                        // payment is a GiftCard
                        var orderTotal: Order? = OrderManager.getInstance().activeOrder
                        if (orderTotal != null) {
                            if (orderTotal.total <= cardProgram?.balance ?: 0.0) {
                                removeAddValueFragment()
                            } else {
                                // order total is greater than the card balance
                                binding.paymentLayout.addValueLayout.root.visibility = View.VISIBLE
                                showAddValueFragment(cardProgram)
                            }
                        }
                    } else {
                        // payment is not a GiftCard
                        removeAddValueFragment()
                        checkoutListener?.onPaymentUpdated()
                    }
                }
            }
        }
    }

    /** Shows the selected payment's row: the gift card, Google Pay, or the card's last digits. */
    private fun displayPaymentSelection(payment: PaymentSelection) {
        when {
            payment.getType() == PaymentSelection.Type.GiftCard -> showGiftCardPayment(false)
            payment.isGooglePay() -> showGooglePay()
            else -> updateCardDisplay()
        }
    }

    private fun validatePickupOrder(): Boolean {
        val pickupValue = viewModel.getPickupTime().value ?: "ASAP"
        var isValidDate: Boolean

        if (pickupValue.contentEquals("ASAP")) {
            val selectedPickupType = DunkinSettingsManager.getInstance().pickupType

            when (selectedPickupType) {
                PickupOptions.PickupType.WALKIN -> {
                    isValidDate = StoreAvailabilityManager.getInstance().isWalkinOpen()
                    if (!isValidDate && activity.isPickupOrderDialogExisting() == null) {
                        hideProgressDialog()
                        activity.showPickupOrderDialog(4)
                        return true
                    }
                }
                PickupOptions.PickupType.WALKUP -> {
                    isValidDate = StoreAvailabilityManager.getInstance().isWalkupOpen()
                    if (!isValidDate && activity.isPickupOrderDialogExisting() == null) {
                        hideProgressDialog()
                        activity.showPickupOrderDialog(4)
                        return true
                    }
                }
                PickupOptions.PickupType.CURBSIDE -> {
                    isValidDate = StoreAvailabilityManager.getInstance().isCurbsideOpen()
                    if (!isValidDate && activity.isPickupOrderDialogExisting() == null) {
                        hideProgressDialog()
                        activity.showPickupOrderDialog(4)
                        return true
                    }
                }
                else -> {}
            }
        }

        return false
    }

    private fun startLoadingAnimation(context: Context, leftArrowAnimation: ImageView, rightArrowAnimation: ImageView,
                                      ppcText: TextView) {
        // Start the arrow rotation
        leftArrowAnimation.startAnimation(AnimationUtils.loadAnimation(context,
                R.anim.rotate_clockwise))

        // Start the screen loading
        rightArrowAnimation.visibility = View.VISIBLE
        ppcText.visibility = View.INVISIBLE // Hide the text until it's loaded

        val swipeAnimation = rightArrowAnimation.drawable as AnimationDrawable
        swipeAnimation.start()
    }

    private fun stopLoadingAnimation(leftArrowAnimation: ImageView, rightArrowAnimation: ImageView,
                                     ppcText: TextView) {

        // Stop the arrow rotation
        leftArrowAnimation.clearAnimation()

        // Stop the progressview
        val refrshAnimation = rightArrowAnimation.drawable as AnimationDrawable
        refrshAnimation.stop()
        rightArrowAnimation.visibility = View.GONE

        // Show the text now when it's been refreshed
        ppcText.visibility = View.VISIBLE
    }

    fun refresh() {
        refreshCheckout()
    }

    /** A slot picked in the schedule picker becomes the pickup time, then checkout goes on to payment. */
    fun onScheduleSelected(time: ScheduleTime) {
        viewModel.savePickupTime(appContext, time.day, time.time)
        proceedToPayment()
    }

    /** The save-order button: the cart is kept (navigateToHome stores it first) and checkout closes. */
    fun saveOrder() {
        SavedOrderState.getInstance().setSaveOrderFlow(false)
        navigateToHome()
    }

    /** The activity's remake hook: places the order again with the selected payment. */
    fun remakeOrder() = placeOrder()

    /** The activity's curbside hook: opens the curbside details for the order's store. */
    fun handleCurbside(store: o.Store?) = openCurbsideDetails()

    /** Back from checkout keeps the cart (stored first) and closes the screen. */
    fun handleBackPressed() {
        persistOrderState()
        activity?.finish()
    }

    fun openCurbside(event: Any?) {
        if (OrderManager.getInstance().activeOrder == null) {
            navigateToHome()
            return
        }
        val intent: Intent = Intent(activity, CurbsideActivity::class.java)
        intent.putExtra("CURBSIDE_FROM_CONTINUE", isFromContinue)
        OrderManager.getInstance().activeOrder.pickupMethod = "curbside"
        o.CheckoutTracker.trackCheckout(event)
        startActivity(intent)
    }

    override fun showProgressDialog() {
        val activity = getActivity()
        if (activity is BaseActivity) {
            activity.showProgressDialog()
        }
    }

    override fun hideProgressDialog() {

        val activity = getActivity()
        if (activity is BaseActivity) {
            activity.hideProgressDialog()
        }
    }

    private fun setPaymentEnabled(enabled: Boolean) {
        viewModel.paymentEnabled.value = Event(!isConnectionFailed && enabled)
        updateGiftCardPayment()
    }

    private fun updateGiftCardPayment() {
        var payment: PaymentMethod? = PaymentManager.getInstance().selectedPayment
        var addValueFragmentFound: Boolean = false
        if (payment != null) {

            if (payment.type == PaymentMethod.Type.GiftCard) {
                var fragment = findAddValueFragment()
                if (fragment != null) {
                    addValueFragmentFound = true

                    checkoutListener?.onAddValueChanged(isConnected, fragment.currentAmount().toInt())

                    if (fragment.currentAmount().toInt() > 0) {
                        viewModel.setReloadAmount(true, fragment.currentAmount().toInt())

                        if (FeatureFlags.getInstance().isMinimumLoadEnabled()) {
                            // without an order the total counts as 0
                            var orderTotal = OrderManager.getInstance().activeOrder?.total ?: 0.0

                            // check if the loaded amount and the card balance cover the order
                            if (fragment.currentAmount() + (fragment.selectedCard?.getBalance() ?: 0.0) >= orderTotal) {
                                rootLayout.checkoutContent.addValue.minimumLoadMessage.text = ""
                                rootLayout.checkoutContent.addValue.minimumLoadMessage.visibility = View.GONE
                                isMinimumMet = true
                            } else {
                                isMinimumMet = false
                                cacheMinimumAmount(orderTotal)
                                rootLayout.checkoutContent.addValue.minimumLoadMessage.text = appContext.getString(R.string.load_at_least_to_complete_purchase, minimumAmountText)
                                rootLayout.checkoutContent.addValue.minimumLoadMessage.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }

            if (addValueFragmentFound == false) {
                checkoutListener?.onPaymentUpdated()
            }
        } else {
            checkoutListener?.onPaymentUpdated()
        }
    }

    private fun showAddValueFragment(cardProgram: CardProgram?) {
        if (!isAdded) {
            // Fragment isn't ready, let's not try anything
            return
        }
        // Guests don't get the add value section
        if (!SessionManager.getInstance().isGuest) {
            val fragment = findAddValueFragment()
            if (fragment == null) {
                val addValueFragment =
                        HppAddValueFragment.newInstance(this, -1)
                addValueFragment.selectedCard = cardProgram
                addValueFragment.setAddValueListener(this)

                val binder = rootLayout.checkoutContent.addValue

                // Show the add value fragment
                binder.addValueContainer.visibility = View.VISIBLE
                binder.addValueDivider.visibility = View.VISIBLE

                val fragmentManager = childFragmentManager
                val transaction = fragmentManager.beginTransaction()

                transaction.replace(binder.addValueContainer.id,
                        addValueFragment, "HppAddValueFragment")
                transaction.commitAllowingStateLoss()

                checkoutListener?.onAddValueChanged(isConnected, DEFAULT_PAYMENT_AMOUNT)

            } else if (cardProgram != null && cardProgram.getId() != null &&
                    cardProgram.getId()?.equals(findAddValueFragment()?.selectedCard?.getId()) == false) {
                val addValueFragment = findAddValueFragment()
                addValueFragment?.selectedCard = cardProgram
            }
        }
    }

    private fun removeAddValueFragment() {
        if (!isAdded) {
            // Fragment isn't ready, let's not try anything
            return
        }
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val addValueFragment = findAddValueFragment()
        if (addValueFragment != null) {
            transaction.remove(addValueFragment).commitAllowingStateLoss()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
        }

        val binder = rootLayout.checkoutContent.addValue
        (binder.addValueContainer as? ViewGroup)?.removeAllViews()
        binder.addValueContainer.visibility = View.GONE

    }

    private var isPaymentInProgress = false
    private var isGooglePayEnabled = false
    private var selectedPaymentMethod: String = ""

    private val orderDialogListener = object : ScheduleOrderDialog.Companion.ScheduleOrderListener {
        override fun showTimeSlotSelection(timeSlot: String) {}

        override fun onOKButtonClick() {}

        override fun onCancelButtonClick() {}
    }

    private fun updateLowBalanceMessage() {
        val isPickupCustom = viewModels().isScheduledOrder().getValue() == true
        if (isPickupCustom) {
            binding.lowBalanceBanner.message.text =
                fragmentContext.getString(R.string.scheduleReloadQuickerMessage)
        } else {
            binding.lowBalanceBanner.message.text =
                fragmentContext.getString(R.string.reloadQuickerMessage)
        }
    }

    private fun hideLowBalanceBanner() {
        binding.lowBalanceBanner.root.visibility = View.GONE
    }

    private fun findAddValueFragment(): HppAddValueFragment? {
        val fragment = childFragmentManager.findFragmentById(
            binding.paymentLayout.addValueLayout.addValueContainer.id
        ) as HppAddValueFragment?
        return if (fragment?.isAdded == true && binding.paymentLayout.addValueLayout.addValueContainer.visibility == View.VISIBLE)
            fragment else null
    }

    override fun onPickupTypeSelected(type: PickupSettings.PickupType) {
        val pickupType = PickupTypes.toApiValue(type)!!
        proceedWithPickupType(pickupType, type)
    }

    private fun proceedWithPickupType(pickupType: String, type: PickupSettings.PickupType) {
        val timeValue = viewModels().pickupTime().value ?: "ASAP"
        val isAsap = timeValue.contentEquals("ASAP")
        val showAlert = !isAsap &&
                pickupType.contentEquals("curbside") &&
                FeatureFlags.showScheduleCurbsideAlert()

        if (showAlert) {
            dunkinActivity.showScheduleCurbsideAlertDialog(
                Analytics.Key.CHECKOUT,
                object : PickUpTypeCurbsideDialog.Companion.ClickListener {
                    override fun onPositiveClick(view: View) {
                        OrderManager.getInstance().setCurrentPickUpTime("")
                        viewModels().pickupTime().setValue("ASAP")
                        observePickupTime(pickupType, type)
                    }
                    override fun onNegativeClick(view: View) {}
                    override fun onDismiss(view: View) {}
                }
            )
        } else {
            observePickupTime(pickupType, type)
        }
    }

    private fun observePickupTime(
        pickupType: String,
        type: PickupSettings.PickupType
    ) {
        val order = OrderManager.getInstance().activeOrder ?: return
        val store = StoreManager.getInstance().selectedStore!!
        val liveData = viewModels().changePickupType(store, order, pickupType)
        liveData.observe(this) {
                result ->
            when (result) {
                is ApiResult.Error -> {
                    liveData.removeObservers(this)
                    orderReviewFragment?.showOrderItemShimmer(false)
                    showErrorBannerForAPI(result.errorMessage, "CHANGE_PICKUP_CART_API_ERROR", binding.header.titleText.text.toString())
                    activity?.finish()
                }
                is ApiResult.Loading -> {
                    orderReviewFragment?.showOrderItemShimmer(true)
                }
                is ApiResult.Success<*> -> {
                    DunkinSettingsManager.getInstance().setPickupType(PickupOptions.PickupType.valueOf(type.name))
                    liveData.removeObservers(this@HppCheckoutFragment)
                    handleCheckoutPickup(type)
                    menu?.onPickupTypeChanged()
                    val isAsap = OrderManager.getInstance().userChangedPickupTime == "ASAP"
                    showPickupTime(isAsap)

                    refreshOrderSummary(refreshTotals = true, refreshRewards = true)
                    orderReviewFragment?.showOrderItemShimmer(false)
                }
            }
        }
    }

    private fun checkGooglePayAvailable(): Boolean {
        StoreManager.getInstance()
            .selectedStore?.let { store ->
                isGooglePayEnabled = DunkinSettingsManager.getInstance().isAndroidPayEnabled() && !PaymentUtils.isPaymentExempt(store)
            }
        return isGooglePayEnabled
    }

    // Logs the selected pickup type for the checkout screen.
    private fun handleCheckoutPickup(pickupType: PickupSettings.PickupType) {
        when (pickupType) {
            PickupSettings.PickupType.CURBSIDE ->
                AnalyticsManager.getInstance(fragmentContext).trackAction(
                    AnalyticsManager.PickupMethod.CURBSIDE,
                    AnalyticsManager.Screen.CHECKOUT.toString(),
                    checkGooglePayAvailable()
                )
            PickupSettings.PickupType.DRIVETHRU ->
                AnalyticsManager.getInstance(fragmentContext).trackAction(
                    AnalyticsManager.PickupMethod.DRIVETHRU,
                    AnalyticsManager.Screen.CHECKOUT.toString(),
                    checkGooglePayAvailable()
                )
            else ->
                AnalyticsManager.getInstance(fragmentContext).trackAction(
                    AnalyticsManager.PickupMethod.WALKIN,
                    AnalyticsManager.Screen.CHECKOUT.toString(),
                    checkGooglePayAvailable()
                )
        }
    }

    private fun showTimeUnavailableDialog(
        nextSlot: String?,
        timeValue: String?,
        listener: ScheduleOrderDialog.Companion.ScheduleOrderListener
    ) {
        val dialog = ScheduleOrderDialog.newInstance(
            title = fragmentContext.getString(R.string.time_no_longer_available_description),
            message = nextSlot ?: "",
            description = fragmentContext.getString(R.string.reschedule_order_description),
            buttonText = fragmentContext.getString(R.string.schedule_order),
            placeHolderText = fragmentContext.getString(R.string.selected_different_time),
            timeValue = timeValue ?: ""
        )
        dialog.setListener(listener)
        dialog.show(childFragmentManager, ScheduleOrderDialog.getTag())
        AnalyticsManager.getInstance(fragmentContext)
            .trackEvent(
                AnalyticsManager.Screen.CHECKOUT.toString(),
                null,
                null,
                AnalyticsManager.Screen.SCHEDULE_ORDER_EXPIRED.toString(),
                null,
                null
            )

        viewModels().scheduleExpired().postValue(true)
    }

    override fun onSessionReset() {
        orderReviewFragment?.resetSession()
        reloadCheckout()
        dunkinActivity.refreshLoyalty(false)
    }

    fun showRewardTile(show: Boolean) {
        with(binding) {
            if (show && !UserManager.getInstance().isGuest) {
                rewardTile.root.visibility = View.VISIBLE
            } else {
                rewardTile.root.visibility = View.GONE
            }
        }
    }

    fun updateRewardTileText(isLoggedInUser: Boolean) {
        binding.rewardTile.title.text = if (isLoggedInUser)
            fragmentContext.getString(R.string.checkout_reward_tile_text)
        else
            fragmentContext.getString(R.string.checkout_saved_reward_tile_text)
    }

    override fun updateDmaStoreUi() {
        val fragment = childFragmentManager.findFragmentById(
            R.id.pickup_time_fragment_container
        ) as? PickUpTimeFragment
        if (fragment?.isAdded == true) {
            val order: Order? = OrderManager.getInstance().activeOrder
            fragment.setUiForDMAStores(order?.estimatedTime)
        }

    }

    override fun onPazeAuthorizeResponse(iamToken: PazeIamToken, facilitatorMsg: PazeFacilitatorMessage?) {
        // The wrapping ids are null when Paze sends no facilitator message. The token is kept
        // for the Paze payment of the order placed next.
        pazeToken = common.PazeToken(
            applicationId = iamToken.applicationId(),
            clientId = iamToken.clientId(),
            merchantId = iamToken.merchantId(),
            clientIp = iamToken.clientIp(),
            paymentCardWrappingId = facilitatorMsg?.wrappingIds()?.paymentCardWrappingId(),
            recipientWrappingId = facilitatorMsg?.wrappingIds()?.recipientWrappingId()
        )
        updateCheckoutState()
    }

    /** The Paze authorisation of the current checkout; null until the Paze dialog reports one. */
    private var pazeToken: common.PazeToken? = null

    /** The guest's Google Pay token built from the payment session; null when a part is missing. */
    private fun googlePayToken(): buildKeyGenParameterSpec? = buildPaymentTokenData()

    override fun onErrorMessage(title: String?, description: String?) {
        val view = title.orEmpty()
        val errorMessage = description.orEmpty()
        mainHandler.postDelayed(
            {
                showErrorBannerForAPI(
                    errorMessage,
                    view,
                    fragmentContext.getString(R.string.checkout)
                )
            },
            500L
        )
    }

    override fun finishedRegisterWithCard() {
        // No-op
    }

    override fun setButtonText(buttonText: String) {
        // No-op
    }

    override fun setHeaderText(headerText: String) {
        // No-op
    }

    private var hasPendingRefresh: Boolean = false

    private var dropDownModalSecondary: DropDownModalFragment? = null

    private var isOfferFlagSet: Boolean = false
    private var isRefreshing: Boolean = false
    private var isCheckoutPending: Boolean = false
    private val readLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { hideProgressDialog() }

    private val notifyLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }


    inner class AddValueModalListener : ModalListener, ModalButtonListener {
        override fun onModalButtonClick() {
            addValueFragment?.validateAndProceed()
        }

        override fun onCancel() {
            childFragmentManager.popBackStack()
            addValueFragment = null
        }

        override fun onBack() {
            // Goes back from the add-value step to the add-card step
            val cardFragment = addCardFragment ?: return
            dropDownModal?.let { modal ->
                modal.setTitle(fragmentContext.getString(R.string.addCard))
                modal.setModalButtonText(fragmentContext.getString(R.string.next))
                modal.replaceFragment(cardFragment)
                modal.setDropDownModalListener(dunkinActivity.ModalListenerWrapper(AddCardModalListener()))
                modal.hideBackButton()
            }
        }
    }

    inner class StoreAvailableListener(private val intent: Intent) : StoreAvailabilityListener {
        override fun onStoreAvailable() {
            if (StoreManager.getInstance().getSelectedStore()?.isOpen() == true) {
                readLauncher.launch(intent)
            } else {
                hideProgressDialog()
                showErrorBannerForGeneric(
                    fragmentContext.getString(R.string.errorCheckinFailure),
                    "CHECK_IN_ERROR",
                    binding.header.titleText.text.toString(),
                )
            }
        }
    }

    inner class TermsListener : ModalListener, Callback {
        /** The Google Pay button of the guest page: the terms must be accepted first. */
        override fun onAction() {
            if (guestGooglePayFragment?.isAdded == true) {
                checkoutViewModel().startGooglePay(dunkinActivity)
            }
        }

        override fun handleTermsResult(accept: Boolean) {
            if (accept) {
                placeOrder()
            } else {
                showErrorBannerForGeneric(
                    fragmentContext.getString(R.string.errorCheckoutTermsNotAccepted),
                    "TC_ERROR",
                    binding.header.titleText.text.toString(),
                )
            }
        }

        fun onTermsConfirmed() {
            notifyCheckout(true)
        }

        override fun onModalButtonClick() {
        }

        override fun onCancel() {
        }

        override fun onBack() {
        }
    }

    inner class CheckoutToolbarTitle : ToolbarComponent() {
        override fun dismissComponent() {
            navigateToHome()
        }

        override fun getTitle(): String =
            if (!UserSession.getInstance().isGuest()) {
                fragmentContext.getString(R.string.checkout)
            } else {
                fragmentContext.getString(R.string.orderReview)
            }
    }

    inner class OrderUpdateListener(private val decor: OrderDetails) : OrderRequestCallback {
        // One count for the order request itself, plus one for each offer added to the cart.
        private val pendingCount = AtomicInteger(1)

        override fun onPreExecute() {
            decor.getOffers()?.forEach { orderData ->
                pendingCount.incrementAndGet()
                val input = viewModel.selectedPickupTime()
                val rawResult = viewModel.addOfferToCart(orderData!!, input)
                rawResult.observe(this@HppCheckoutFragment) { result ->
                    when (result) {
                        is ApiResult.Loading -> {
                            showProgressDialog()
                        }
                        is ApiResult.Error -> {
                            rawResult.removeObservers(this@HppCheckoutFragment)
                            hideProgressDialog()
                            if (pendingCount.decrementAndGet() == 0) {
                                showErrorBannerForGeneric(
                                    fragmentContext.getString(R.string.errorOrderReview),
                                    "ORDER_REVIEW_ERROR",
                                    binding.header.titleText.text.toString(),
                                )
                                menu?.update()
                            }
                        }
                        is ApiResult.Success<*> -> {
                            rawResult.removeObservers(this@HppCheckoutFragment)
                            hideProgressDialog()
                            if (pendingCount.decrementAndGet() == 0) {
                                hideProgressDialog()
                                // The last offer to succeed shows the order's new totals and
                                // refreshes the menu state.
                                refreshOrderTotals()
                                menu?.update()
                            }
                        }
                    }
                }
            }
        }

        override fun onPostExecute(
            isSuccess: Boolean,
            statusCode: Int,
            message: String?,
            rawResponse: String?,
            modifiers: List<com.ixverix.android.sdk.cart.menu.MenuItem>?,
            error: Throwable?,
        ) {
            if (pendingCount.decrementAndGet() == 0) {
                hideProgressDialog()
                showErrorBannerForGeneric(
                    fragmentContext.getString(R.string.errorOrderReview),
                    "ORDER_REVIEW_ERROR",
                    binding.header.titleText.text.toString(),
                )
                menu?.update()
            }
        }
    }
}
