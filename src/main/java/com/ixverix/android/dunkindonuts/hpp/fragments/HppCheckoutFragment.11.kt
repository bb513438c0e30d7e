package com.ixverix.android.dunkindonuts.hpp.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.ixverix.android.dunkindonuts.activities.AddCardActivity
import com.ixverix.android.dunkindonuts.activities.ConfirmationActivity
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.fragments.CheckoutMapFragment
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.ixverix.android.dunkindonuts.hpp.activities.HppAddValueActivity
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import shared.AddValueListener
import shared.AnalyticsTracker
import shared.AutoReloadListener
import shared.CheckoutErrorListener
import shared.CheckoutScreen
import shared.CheckoutSession
import shared.ErrorLogger
import shared.ErrorReporter
import shared.GiftCard
import shared.GiftCardListener
import shared.GiftCardManager
import shared.GooglePayDataParser
import shared.GooglePayListener
import shared.HppCheckoutBinding
import shared.LiveEvent
import shared.LoadingView
import shared.ModalListener
import shared.OfferListener
import shared.OrderManager
import shared.OrderSummaryListener
import shared.PaymentMethod
import shared.PaymentMethodStore
import shared.PaymentSelectionListener
import shared.PickupTimeListener
import shared.PromoCodeListener
import shared.StoreListener
import shared.StoredCard
import shared.TipListener
import shared.UserSession
import shared.VehicleInfo
import shared.VehicleInfoListener
import shared.VehicleInfoManager
import shared.VehicleRepository
import org.json.JSONException
import java.io.IOException

class HppCheckoutFragment : DunkinFragment(), CheckoutScreen, PaymentSelectionListener, PickupTimeListener,
    OrderSummaryListener, GiftCardListener, View.OnClickListener, AddValueListener, AutoReloadListener, GooglePayListener, VehicleInfoListener,
    OfferListener, StoreListener, CheckoutErrorListener, PromoCodeListener, TipListener {

    private var addValueFragment: HppAddValueFragment? = null

    private lateinit var dunkinActivity: DunkinActivity
    private lateinit var appContext: Context

    private var paymentFragment: HppSelectNewPaymentFragment? = null

    private var tokenArray: VehicleInfo? = null
    /**
     * The launcher is registered in the property initializer because AndroidX requires
     * registration before the fragment is created. Its callback is empty, so results from screens
     * it launches are ignored.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private var ratingBounds: GiftCard? = null
    private var cachedBounds: GiftCard? = null
    private var returnIntent: Intent? = null

    private lateinit var cancelAllDrawable: HppCheckoutBinding
    private var isGiftCardPending: Boolean = false
    private var isPickupPending: Boolean = false
    private var isCheckoutBusy: Boolean = false
    private var searchResultMenu: LoadingView? = null
    private var isConnectionSuspended: Boolean = false
    private var isConnectionCallbackSet: Boolean = false
    private var isWriting: Boolean = false
    private var displayText: String = ""
    private var eventText: String = ""
    private var pickupDayText: String = ""
    private var pickupTimeText: String = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request codes 0, 2 and 3 go to the add-value fragment whenever one is attached or held,
        // so the later branches for codes 0 and 2 run only when neither exists. The attached
        // fragment is checked before the stored field.
        if (findAddValueFragment() != null && (requestCode == 0 || requestCode == 2 || requestCode == 3)) {
            findAddValueFragment()?.onActivityResult(requestCode, resultCode, data)
        } else if (addValueFragment != null && (requestCode == 0 || requestCode == 2 || requestCode == 3)) {
            addValueFragment?.onActivityResult(requestCode, resultCode, data)
        } else if (requestCode == 21) {
            val qrIntent = Intent(appContext, ConfirmationActivity::class.java)
            qrIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            qrIntent.putExtra("apptentiveSubmitOrderEvent", true)
            ratingBounds?.let {
                qrIntent.putExtra("giftCard", it.getId().toString())
            }
            startActivity(qrIntent)
            dunkinActivity.finish()
        } else if (requestCode == 9 && resultCode == Activity.RESULT_OK) {
            val payMethodIntent = Intent(appContext, HppAddValueActivity::class.java)
            // With no gift card held, the nullable id's toString() yields the text "null" rather
            // than skipping the extra.
            payMethodIntent.putExtra("card", (ratingBounds?.getId()).toString())
            payMethodIntent.putExtra("type", 5)
            payMethodIntent.putExtra("isCheckoutAdd", true)
            // A successful add-value screen returns as code 16, which refreshes the gift card list
            // below.
            startActivityForResult(payMethodIntent, 16)
        } else if (requestCode == 16 && resultCode == Activity.RESULT_OK) {
            paymentFragment?.updateGiftCards(GiftCardManager.getInstance().getGiftCards())
        }else if (requestCode == 17 && resultCode == Activity.RESULT_OK) {
            val intent = Intent(appContext, AddCardActivity::class.java).apply {
                putExtra("isCheckoutAdd", true)
            }
            // Code 0 brings the new card back to the code 0 branch below, but only when no
            // add-value fragment is present.
            startActivityForResult(intent, 0)
        }  else if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            paymentFragment?.updateGiftCards(GiftCardManager.getInstance().getGiftCards())
            // The returned card arrives as JSON in the "ddCard" extra and is selected once parsed.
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
            val sessionManager = OrderManager.getInstance()
            val order = sessionManager.activeOrder
           applyOrder(order)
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

    private fun logCheckoutEvent() {
        AnalyticsTracker.getInstance(appContext).trackOrder(
            "Checkout",
            OrderManager.getInstance().getOrderDataStore()?.getOrder()?.getCartId() ?: "",
            OrderManager.getInstance().getRetryOrder().getAttempts()
        )
    }

    fun refreshCheckout() {
        resetCheckoutState(updateTime = true)
        reloadCheckout(true, true)

        // Logged-out users fetch checkout details directly, while logged-in users reload them
        // through the view model.
        CheckoutSession.getInstance()?.let { checkoutSession ->
            if (!checkoutSession.getUser().isLoggedIn()){
                fetchCheckoutDetails()
            } else {
                viewModel.loadCheckout(true)
            }
        }
    }

    private fun resetCheckoutState(resetPayment: Boolean = false, updateTime: Boolean = false) {
        CheckoutSession.getInstance()?.let { checkoutSession ->
            checkoutSession.getUser()?.let { user ->
                user.getPerksUser()?.let { perksUser ->
                    if (perksUser.isEnrolled()) {
                        // Applied rewards are cleared only for enrolled perks users. Other users
                        // keep theirs.
                        checkoutSession.getAppliedRewards().clear()
                    }
                }
            }
        }
        OrderManager.getInstance()?.run {
            setUserChangedPickupTime("")
            setCurrentPickUpTime("")
        }
        // The pickup time always falls back to "ASAP", whether or not the displayed day and time
        // text is cleared.
        viewModel.pickupTime.value = "ASAP"
        if (updateTime) {
            pickupDayText = ""
            pickupTimeText = ""
            isConnectionCallbackSet = false
        }

        showPickupTime(resetPayment, updateTime = updateTime)
    }

    private fun applyCardSelection(data: Intent?) {
        val cardList = PaymentMethodStore.getInstance().getPaymentMethods()
        // With Android Pay disabled and no cached gift card, Android Pay entries are hidden and
        // the selection is cleared. A matching card may still be reselected by the loop below.
        if (!DunkinSettingsManager.getInstance().isAndroidPayEnabled && cachedBounds == null) {
            val ddCardList = mutableListOf<StoredCard>()
            for (ddCard in PaymentMethodStore.getInstance().getPaymentMethods()) {
                if (!ddCard.isAndroidPay()!!) {
                    ddCardList.add(ddCard)
                }
            }

            paymentFragment?.setPaymentMethods(ddCardList, false)
            paymentFragment?.selectPaymentMethod(null as PaymentMethod?)
        } else {
            paymentFragment?.setPaymentMethods(cardList, false)
        }

        val selectedCardId = data?.getStringExtra("id")
        // The size check uses the unfiltered list, so an Android Pay entry still counts toward the
        // single card.
        if (cardList.size == 1 && !DunkinSettingsManager.getInstance().isAndroidPayEnabled) {
            onSingleCardAvailable()
        }

        // The first card whose id matches the returned "id" extra wins. Its CVV is taken from the
        // same result.
        for (ddCard in cardList) {
            if (selectedCardId == ddCard.getId()) {
                paymentFragment?.selectPaymentMethod(PaymentMethod(ddCard))
                paymentFragment?.setCvv(data?.getStringExtra("cvv"))
                break
            }
        }
        updateOrderSummary(OrderManager.getInstance().activeOrder)
    }

    private fun showVehicleInfo() {
        // The stored vehicle info is replaced only when the current one is incomplete and the held
        // one is complete.
        if (!VehicleInfoManager.getInstance().getVehicleInfo().isComplete()) {
            if (tokenArray?.isComplete() == true) {
                VehicleInfoManager.getInstance().setVehicleInfo(tokenArray)
            }
        }

        val fragment = childFragmentManager.findFragmentById(R.id.mapContainer)
        if (fragment?.isAdded == true && fragment is CheckoutMapFragment) {
            if (UserSession.getInstance().isGuest) {
                fragment.displayVehicleInfoForGuest()
                // Only guests have checkout enabled here. Checkout for perks users is left
                // unchanged.
                viewModel.checkoutEnabled.value = LiveEvent(true)
            } else {
                fragment.displayVehicleInfoForPerks()
            }
        }
    }

    fun reloadCheckout(showProgress: Boolean = false, autoRetry: Boolean = false, addNewCard: Boolean = false) {
        setupPayment(autoRetry,addNewCard)
        // setupPayment runs even when there is no user. Everything after it needs one.
        val checkoutSession = CheckoutSession.getInstance().getUser() ?: return
        isGiftCardPending = checkoutSession.isGiftCardPending()
        // With no default payment, the payment views are reset and the loading view is started
        // before refreshing.
        if (checkoutSession.getDefaultPayment() == null) {
            resetPaymentViews()
            searchResultMenu?.start()
        }

        refreshPaymentSection()
        loadOrder(showProgress)
        paymentFragment?.setGiftCardPending(isGiftCardPending)
    }

    private fun handleGooglePayResult(resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                try {
                    viewModel.submitGooglePay(GooglePayDataParser.parse(data))
                    submitGooglePayOrder()
                } catch (e: IOException) {
                    ErrorLogger.log(e)
                    showErrorBannerForGeneric(
                        appContext.getString(R.string.errorGeneric),
                        "GOOGLE_PAY_ERROR",
                        cancelAllDrawable.checkoutLayout.titleText.text.toString()
                    )
                } catch (e: JSONException) {
                    ErrorLogger.log(e)
                    showErrorBannerForGeneric(
                        appContext.getString(R.string.errorGeneric),
                        "GOOGLE_PAY_ERROR",
                        cancelAllDrawable.checkoutLayout.titleText.text.toString()
                    )
                }
            }
            AutoResolveHelper.RESULT_ERROR -> {
                AutoResolveHelper.getStatusFromIntent(data)
            }
        }

    }

    override fun onPaymentMethodSelected(awardedGift: PaymentMethod?) {
        awardedGift?.let {
            PaymentMethodStore.getInstance().setSelectedPaymentMethod(it)
        }
        awardedGift?.let {
            if (awardedGift.getType() == PaymentMethod.Type.GiftCard) {
                val order = OrderManager.getInstance().activeOrder
                if (order != null) {
                    // Reselecting the cached gift card forces additional payment and returns
                    // early, skipping the checkout-enabled update below.
                    if (cachedBounds?.getCardNumber() != null && awardedGift.getGiftCard()?.getCardNumber() != null &&
                            (cachedBounds?.getCardNumber()).equals(awardedGift.getGiftCard()?.getCardNumber())
                    ) {
                        requireAdditionalPayment()
                        return
                    } else {
                        resetGiftCardViews()
                        cachedBounds = viewModel.refreshGiftCard(cachedBounds)
                        // A missing balance counts as 0.0. For example, a balance of 5.00 against
                        // a total of 7.50 requires additional payment.
                        if ((cachedBounds?.getBalance() ?: 0.0) < order.getTotal()) {
                            requireAdditionalPayment()
                        } else {
                            clearPaymentError()
                            refreshTotals()
                        }
                    }
                    // Checkout is enabled when the total is at most the selected card's balance. A
                    // total of 7.50 against a balance of 7.50 is enabled.
                    viewModel.checkoutEnabled.value =
                        LiveEvent(order.getTotal() <= (awardedGift.getGiftCard()?.getBalance() ?: 0.0))
                }
            } else {
                clearGiftCardSelection()
                // Since && binds tighter than ||, checkout is disabled when the card is expired,
                // or when a CVV is required and none is held. This applies only while the CVV
                // check is on.
                if (viewModel.cvvCheckEnabled.value == true
                    && (viewModel.isCardExpired(awardedGift)
                            || (viewModel.requiresCvv(awardedGift)) && !viewModel.hasCvv(
                        awardedGift.getCardId()
                    ))
                ) {
                    viewModel.checkoutEnabled.value = LiveEvent(false)
                } else {
                    clearPaymentError()
                }
            }
        }
    }

    override fun onVehicleInfoUpdated() {
        // Pickup is pending when the vehicle info is incomplete but saved vehicles exist to choose
        // from.
        isPickupPending = !VehicleInfoManager.getInstance().getVehicleInfo()
            .isComplete() && !VehicleRepository.getInstance().getSavedVehicles(
            appContext
        ).isNullOrEmpty()

        // Vehicle info is persisted only for non-guest users.
        if (!UserSession.getInstance().isGuest) {
            VehicleInfoManager.getInstance().getVehicleInfo()
                ?.let { VehicleInfoManager.save(it) }
        }
        isWriting = false
        openCurbsideDetails()
    }

    private fun openCurbsideDetails() {
        // The curbside screen's result is dropped by the launcher's empty callback.
        launcher.launch(buildCurbsideIntent())
    }

    private inner class OrderActions : ModalListener {
        override fun onCancel() {}
        override fun onModalButtonClick() {
            addCardFragment?.startProcess()
        }

        override fun onBack() {}
    }

    inner class CheckoutClick {
        fun onCheckoutClick(view: View) {
            AnalyticsTracker.getInstance(appContext)
                .trackEvent(AnalyticsTracker.Event.CHECKOUT)
            proceedToCheckout()
        }
    }

    companion object {
        /**
         * Holds 0 until the first refresh() call and is set to the current time from then on.
         */
        var lastSessionStart: Long = 0L
            private set

        /**
         * 5 × 60 × 1000 = 300000 ms.
         */
        private const val SESSION_DELAY = 5L * 60 * 1000L // 5 mins

        private val isSessionExpired: Boolean
            get() {
                val currentTime = System.currentTimeMillis()
                // The comparison is strict, so exactly 300000 ms elapsed does not count as
                // expired.
                return currentTime - lastSessionStart > SESSION_DELAY
            }

        /**
         * The first call only records the start. Later calls restart the session only once it has
         * expired. For example, a call 4 minutes after the start changes nothing, while one 6
         * minutes after moves the start to the current time.
         */
        fun refresh() {
            if (lastSessionStart <= 0L) {
                lastSessionStart = System.currentTimeMillis()
                return
            }

            if (isSessionExpired)
                lastSessionStart = System.currentTimeMillis()
        }
    }

}
