package com.ixverix.android.dunkindonuts.hpp.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import shared.AddValueListener
import shared.AnalyticsManager
import shared.ApiException
import shared.AppConfig
import shared.BalanceListener
import shared.BuildUtils
import shared.CardListener
import shared.CheckoutListener
import shared.DialogListener
import shared.ErrorListener
import shared.GiftCard
import shared.GiftCardListener
import shared.HppCheckoutBinding
import shared.LiveEvent
import shared.ModalListener
import shared.NavigationListener
import shared.OrderListener
import shared.OrderManager
import shared.PaymentListener
import shared.PaymentMethod
import shared.PaymentRepository
import shared.PaymentRequest
import shared.PaymentSelectionListener
import shared.PaymentUtils
import shared.PickupListener
import shared.Resource
import shared.ScheduleListener
import shared.SelectedPayment
import shared.SessionExpiredEvent
import shared.UnauthorizedException
import shared.UserManager
import shared.WalletListener

class HppCheckoutFragment : DunkinFragment(), PaymentSelectionListener,
    AddValueListener, GiftCardListener, BalanceListener, CheckoutListener, View.OnClickListener,
    OrderListener, PickupListener, PaymentListener, CardListener, WalletListener, DialogListener,
    ErrorListener, ScheduleListener, NavigationListener {

    private lateinit var appContext: Context
    private lateinit var binding: HppCheckoutBinding
    private var hasSufficientBalance = false
    private var isCardDefault = false
    private var boundCard: GiftCard? = null
    private var selectPaymentFragment: HppSelectNewPaymentFragment? = null
    private var addValueFragment: HppAddValueFragment? = null
    private var selectedCard: GiftCard? = null
    private var curbsideIntent: Intent? = null
    private var selectedPayment: PaymentMethod? = null
    private var isPickupFlow: Boolean = false
    private var isProcessing: Boolean = false

    private val cardResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Eligibility is refreshed only after a successful card flow, and only while the
                // add-value fragment exists.
                if (addValueFragment != null)
                    addValueFragment?.resolveCardEligibility()

            }
        }

    private val pickupResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            if (result.resultCode == Activity.RESULT_OK) {

                // The card id is attached only when a curbside intent was built. If there is none,
                // nothing starts.
                curbsideIntent?.apply {
                    putExtra(Constants.EXTRA_CARD_ID, selectedCard?.getCardId())
                }?.also { startActivity(it) }

            } else if (result.resultCode == Activity.RESULT_CANCELED) {

                // A cancelled pickup flow sends the user back to save curbside info instead of
                // dropping checkout.
                openSaveCurbsideInfo()

            } else {

                // Any other result code is logged and otherwise ignored.
                TimeSlotSelectionLog.d(
                    classTag,
                    "Activity failed with unknown result code: ${result.resultCode}"
                )

            }

        }

    private fun bindCardInfo() {
        // Returns early once a card is bound, so the placeholder and selection are not reset.
        if (boundCard != null) return

        binding.cardInfo.apply {
            shimmerPlaceholder.visibility = View.VISIBLE
            digitalCardImage.visibility = View.GONE
            virtualCard.visibility = View.GONE
        }

        // Falls back to the first stored payment. This assumes at least one payment exists when
        // there is no default.
        val cards = PaymentRepository.getInstance().getDefaultPayment()
            ?: PaymentRepository.getInstance().getPayments()[0] as PaymentMethod

        selectedPayment = cards // Set initially to the default card or first card

        PaymentRepository.getInstance().setSelectedPayment(SelectedPayment(selectedPayment))

        // Called directly so the initial card goes through the same selection handling as a user's
        // choice.
        onPaymentSelected(SelectedPayment(selectedPayment))


        val endingInText =
            String.format(
                appContext.getString(R.string.endingIn),
                selectedPayment?.getLastFour()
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

        // Payment validity here mirrors isCardDefault, not the card balance.
        viewModel().paymentValid().value = LiveEvent(isCardDefault)
    }

    /**
     * When the amount is not valid, both views keep their current visibility.
     */
    private fun updateBalanceVisibility(maxAmount: Double, isValidAmount: Boolean) {
        if (isValidAmount) {
            binding.cardInfo.apply {
                // The warning shows only when the total exceeds the limit. Example: a total of
                // 10.00 against a limit of 10.00 shows the balance text.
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

    private fun checkBalance(changed: SelectedPayment?, balance: Double) {
        changed?.let { addedPayment ->
            addedPayment.getGiftCard()?.let { card ->
                if (addedPayment.getType() == SelectedPayment.Type.GiftCard) {
                    // The amount covers the card when it is less than or equal to the card
                    // balance. Example: 12.50 due on a 12.50 card is valid, 12.51 is not.
                    viewModel().paymentValid().value = LiveEvent(balance <= card.getBalance())
                    refreshPaymentState()
                    // The balance is pushed to the selection fragment only while it is attached.
                    if (selectPaymentFragment?.isAdded == true) {
                        selectPaymentFragment?.setSufficientBalance(hasSufficientBalance)
                    }
                }
            }
        }

    }

    private fun startCheckout(paymentMethod: SelectedPayment?) {

         // Without an active order there is nothing to pay for, so checkout closes before any
         // payment is read.
         if(OrderManager.getInstance().getActiveOrder() == null){
             closeCheckout()
             return
         }

        val appConfig = AppConfig.getInstance()
        val checkoutConfig = appConfig.getCheckoutConfig()

            // Curbside orders are not submitted here. The payment is stored and submission is
            // handed to CurbsideCallback with the built intent.
            if (PaymentUtils.normalize(DunkinSettingsManager.getInstance().pickupType) == "curbside") {
                val intent = buildCurbsideIntent()
                paymentMethod?.let { PaymentRepository.getInstance().setSelectedPayment(it) }

                withCheckoutConfig(checkoutConfig, CurbsideCallback(intent))
            } else {
                withCheckoutConfig(checkoutConfig) {
                    val paymentRequest: PaymentRequest
                    when (paymentMethod?.getType()) {
                        SelectedPayment.Type.GiftCard -> {
                            val orderTotal = OrderManager.getInstance().getActiveOrder().getTotal()
                            val cardBalance = paymentMethod!!.getGiftCard()?.getBalance()
                            // A strict comparison: a total equal to the card balance is allowed.
                            // This throws if the selected gift-card payment carries no card.
                            if (orderTotal > cardBalance!!) {
                                showErrorBannerForGeneric(
                                    appContext.getString(R.string.lowBalanceWarning),
                                    "LOW_BALANCE_ERROR",
                                    binding.orderSummary.totalText.text.toString()
                                )
                                // This returns only from the config lambda, so no request is built
                                // and nothing is submitted.
                                return@withCheckoutConfig
                            }
                            // Kept so the pickup result can attach this card's id to the curbside
                            // intent.
                            selectedCard = paymentMethod.getGiftCard()
                            val cardId = paymentMethod.getGiftCard()?.let { viewModel().giftCardId(it) }
                            paymentRequest = PaymentRequest(
                                cardId,
                                UserManager.getInstance().getUserData()?.firstName,
                                UserManager.getInstance().getUserData()?.lastName,
                                viewModel().isScheduledOrder().value == true
                            )
                        }

                        SelectedPayment.Type.GooglePay -> {
                            // A Google Pay request carries no name or email.
                            paymentRequest = PaymentRequest(paymentMethod!!.getGooglePay(), null, null, null)
                        }

                        SelectedPayment.Type.CreditCard -> {
                            paymentRequest = PaymentRequest(
                                paymentMethod!!.getCreditCard(),
                                UserManager.getInstance().getUserData()?.firstName,
                                UserManager.getInstance().getUserData()?.lastName,
                                UserManager.getInstance().getUserData()?.email
                            )
                        }

                        else -> {
                            paymentRequest = PaymentRequest(
                                paymentMethod?.getPaymentMethod(),
                                UserManager.getInstance().getUserData()?.email,
                                UserManager.getInstance().getUserData()?.firstName,
                                UserManager.getInstance().getUserData()?.lastName,
                                viewModel().isScheduledOrder().value == true
                            )
                        }
                    }
                    // beforeSubmit runs for every payment type, before choosing between scheduling
                    // and purchasing.
                    viewModel().beforeSubmit()
                    if (viewModel().isScheduledOrder().value == true) {
                        scheduleOrder(paymentRequest, paymentMethod)
                    } else {
                        purchaseOrder(paymentRequest, paymentMethod)
                    }
                }
            }

    }


    private fun scheduleOrder(addedPayment: PaymentRequest, changed: SelectedPayment?) {

        // The flag lives on the shared OrderManager, so it blocks a second submit from any screen.
        // It is cleared only on Success or Error, never on Loading.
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

                is Resource.Success -> {

                    // The flag is cleared and the observer removed before onOrderSubmitted, so a
                    // later emission from this LiveData cannot submit the order a second time.
                    OrderManager.getInstance().setSubmitApiCalled(false)
                    scheduleLiveData.removeObservers(this)
                    OrderManager.getInstance().setHeaders(null)
                    onOrderSubmitted(changed, addedPayment)
                    // The chosen time is cleared only after a successful schedule, so it survives
                    // a failed attempt.
                    viewModel().clearScheduledTime(appContext)

                }

                is Resource.Error -> {
                    OrderManager.getInstance().setSubmitApiCalled(false)
                    scheduleLiveData.removeObservers(this)
                    OrderManager.getInstance().setHeaders(null)
                    when (result.getError()) {
                        is UnauthorizedException -> {
                            if (BuildUtils.isDebug()) {
                                LogInstrumentation.e(
                                    "HppCheckoutFragment",
                                    "====================scheduleOrderEvent error==================="
                                )
                            }

                            // An expired session is reported on the bus. No error banner is shown
                            // for it here.
                            bus.post(
                                SessionExpiredEvent()
                            )
                        }

                       is ApiException -> {
                            val firstError =
                                (result.getError() as ApiException).getFirstChannel()

                            if (firstError != null) {
                                handleApiError(firstError, addedPayment, changed)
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
            }
        }
    }

    private fun purchaseOrder(addedPayment: PaymentRequest, changed: SelectedPayment?) {

        // Same single-submit guard as scheduling. A tap made while a purchase is in flight is
        // dropped silently.
        if(OrderManager.getInstance().isSubmitApiCalled()) return

            OrderManager.getInstance().setSubmitApiCalled(true)
            val purchaseLiveData = viewModel().purchaseOrder(addedPayment)
            purchaseLiveData.observe(this) { result ->

                when (result) {
                    is Resource.Loading -> {
                        showProgressDialog()
                        // Runs on every Loading emission, not once per purchase.
                        onPurchaseStarted()
                    }

                    is Resource.Success -> {
                        OrderManager.getInstance().setSubmitApiCalled(false)
                        purchaseLiveData.removeObservers(this)
                        OrderManager.getInstance().setHeaders(null)
                        onOrderSubmitted(changed, addedPayment)
                    }

                    is Resource.Error -> {
                        OrderManager.getInstance().setSubmitApiCalled(false)
                        purchaseLiveData.removeObservers(this)
                        OrderManager.getInstance().setHeaders(null)
                        when (result.getError()) {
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
                                    (result.getError() as ApiException).getFirstChannel()
                                if (firstError != null) {
                                    // An error channel with neither a message nor a primary code
                                    // carries nothing to show, so it gets the generic
                                    // purchase-failure path.
                                    if (firstError.getMessage() == null &&
                                        firstError.getPrimaryCode() == null
                                    ) {
                                        handlePurchaseFailure(addedPayment, changed)
                                    } else {
                                        handleApiError(
                                            firstError, addedPayment, changed
                                        )
                                    }
                                } else {
                                    handlePurchaseFailure(addedPayment, changed)
                                }
                            }

                            else -> {
                                handlePurchaseFailure(addedPayment, changed)
                            }
                        }
                    }
                }
            }


    }

    /**
     * Process-wide state shared by every instance of this fragment: the checkout timestamp lives
     * as long as the class is loaded, not as long as one screen.
     */
    companion object SessionTimeout {

        private var lastCheckoutTimestamp = 0L

        // Check if the time difference is greater than the timeout
        private fun isSessionExpired(): Boolean {
            // 300000 ms is five minutes. The check is strictly greater, so exactly five minutes
            // after the last reset still counts as live.
            return System.currentTimeMillis() - lastCheckoutTimestamp > 300000L
        }

        /**
         * The timestamp is set on the first call and reset only after it has expired. Calls inside
         * the window never extend it. Example: set at 0 min, called at 4 min (unchanged), called
         * at 6 min (reset to 6 min).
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
    }

    inner class CheckoutClickListener {

        fun onCheckoutClick(view: View) {

            // The checkout event is tracked before proceeding, so it is recorded even if checkout
            // stops early.
            AnalyticsManager.getInstance(appContext)
                .track(AnalyticsManager.Event.CHECKOUT)
            proceedToCheckout()
        }
    }

    inner class CardModalListener : ModalListener {

        override fun onBack() {

        }

        override fun onCancel() {

        }

        override fun onModalButtonClick(){
            // Does nothing when no add-card fragment is present.
            addCardFragment()?.startProcess()
        }

    }
}
