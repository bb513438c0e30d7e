package com.ixverix.android.dunkindonuts.hpp.fragments

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixverix.android.dunkindonuts.dialogs.ScheduleOrderDialog
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.dunkinbrands.otgo.R
import common.AddValueListener
import common.AmountPicker
import common.AnalyticsHelper
import common.BalanceResult
import common.CardScanListener
import common.CustomerSession
import common.DateFormatter
import common.DialogResultListener
import common.DunkinCard
import common.FeatureFlags
import common.HppCheckoutBinding
import common.LiveEvent
import common.LoadAmountListener
import common.ModalActionListener
import common.OfferSelectionListener
import common.OrderManager
import common.OrderSubmitListener
import common.PaymentCardsListener
import common.PaymentMethodListener
import common.PaymentSelection
import common.PickupOptionListener
import common.PromoCodeListener
import common.RewardSelectionListener
import common.ScheduleSelectionListener
import common.StoreSelectionListener
import common.TipSelectionListener

/**
 * Checkout screen. Each listener interface lets a picker, dialog or child fragment report its
 * result back to this fragment.
 */
class HppCheckoutFragment :
    DunkinFragment(),
    PaymentCardsListener,
    AddValueListener,
    LoadAmountListener,
    View.OnClickListener,
    PaymentMethodListener,
    ScheduleSelectionListener,
    StoreSelectionListener,
    TipSelectionListener,
    OfferSelectionListener,
    RewardSelectionListener,
    OrderSubmitListener,
    PromoCodeListener,
    DialogResultListener,
    PickupOptionListener,
    CardScanListener {

    private val mainHandler by lazy { createMainHandler() }

    private lateinit var scheduleOrderListener: ScheduleOrderDialog.Callbacks.OnScheduleSelected
    private var isCheckoutEnabled = false

    private var addValueFragment: HppAddValueFragment? = null
    private var scheduleFlag = false
    private var menu: AmountPicker? = null
    private lateinit var appContext: Context
    private var newPaymentFragment: HppSelectNewPaymentFragment? = null
    private var storedCardInfo: DunkinCard? = null
    private var cardInfo: DunkinCard? = null
    private var launchIntent: Intent? = null
    private lateinit var binding: HppCheckoutBinding

    // cache if need to show the min amount or not
    private var showMinimumAmount = false
    private var showMinimumAmountText = ""
    /**
     * Formatted shortfall built by cacheMinimumAmount and reused by every "load at least" message,
     * so all of them show the same figure.
     */
    private var showAmountText = ""

    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    override fun onPaymentCardsUpdated() {
        // Without a customer or at least one saved card there is nothing to refresh, so updates
        // are ignored.
        if (CustomerSession.getInstance().customer() == null || CustomerSession.getInstance().paymentCards().isEmpty()) {
            return
        }

        refreshPaymentMethods()

        newPaymentFragment?.setScheduleFlag(scheduleFlag)
        if (CustomerSession.getInstance().dunkinCard() != null) {
            updateDunkinCardSection()
        }
    }

    /**
     * The card is selected as payment before any balance refresh, even when it is null. With
     * flowTicketSelected the balance is refreshed first, otherwise the cached values are drawn at
     * once.
     */
    private fun observeCardInfo(flowTicketSelected: Boolean) {
        cardInfo = viewModel.currentDunkinCard()
        CustomerSession.getInstance().selectPayment(
            PaymentSelection(cardInfo)
        )

        cardInfo?.let { info ->
            if (flowTicketSelected) {
                val cardLiveData = viewModel.refreshBalance(info)
                // Success and Error render the same way, from latestCard. The observer is removed
                // after the first result so later emissions do not redraw the views again.
                cardLiveData.observe(this) { paymentStatus ->
                    when (paymentStatus) {
                        is BalanceResult.Success -> {
                            cardLiveData.removeObservers(this@HppCheckoutFragment)
                            cardInfo = viewModel.latestCard(info)
                            updateCardViews(flowType = true)
                        }

                        is BalanceResult.Error -> {
                            cardLiveData.removeObservers(this@HppCheckoutFragment)
                            cardInfo = viewModel.latestCard(info)
                            updateCardViews(flowType = true)
                        }
                    }
                }
            } else {
                updateCardViews(flowType = false)
            }
        } ?: run {
            // With no Dunkin card the whole card section stays hidden.
            binding.checkoutContent.cardSection.setVisibility(View.GONE)
        }
    }

    private fun updateCardViews(flowType: Boolean) {
        // All rendering below depends on the active order's total, so without an order nothing is
        // drawn.
        if (OrderManager.getInstance().getActiveOrder() == null) {
            handleMissingOrder()
            return
        }

        // Keeps the last four digits, for example substring(12) on a 16-digit number.
        val cardResources = String.format(appContext.getString(R.string.dunkinCardEnding), cardInfo?.cardNumber()?.substring(cardInfo?.cardNumber()?.length?.minus(4) ?: 0))
        val balanceDateString = cardInfo?.balanceInfo()?.balanceDate()?.let { balanceDate ->

            String.format(
                appContext.getString(R.string.cardBalanceDate),
                DateFormatter.formatDate(balanceDate),
                DateFormatter.formatTime(balanceDate)
            )
        } ?: ""

        // A missing card counts as a zero balance when choosing load options.
        renderLoadOptions(cardInfo?.balance() ?: 0.0, flowType)
        val cardBalanceLabel = String.format(appContext.getString(R.string.cardBalanceValue), cardInfo?.balance())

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

                // Default art is used when the URL is null or empty, or when the fragment is not
                // attached, because Glide.with(this) needs an attached fragment.
                cardInfo?.cardArt()?.imageUrl(appContext)?.let { imageType ->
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

                editButton.setOnClickListener {
                    refreshCardBalance(cardInfo, editButton, refreshIcon, balanceText, balanceDateText, -1)
                }
            }
        }
    }

    private fun loadCardImage(glideUrl: String) {
        Glide.with(this).load(glideUrl).let { glideRequest ->
            val requestOptions = RequestOptions().asInterface().let { options ->
                options.INotificationSideChannel(R.drawable.ddcard_default_lg)
            }
            glideRequest.apply(requestOptions)
        }.into(binding.checkoutContent.cardDetails.cardImage)
    }

    private fun updateScheduleState() {
        cardInfo?.let { card ->
            val currentOrder = OrderManager.getInstance().getActiveOrder()
            // A balance equal to the total is enough. With no active order the total counts as
            // 0.0, so the scheduled amount is hidden.
            if ((currentOrder?.total() ?: 0.0) <= card.balance()) {
                hideScheduledAmount()
            } else {
                showScheduledAmount()
            }
        } ?: run {
            hideScheduledAmount()
        }
    }

    private fun showScheduledAmount() {
        viewModel.setBalanceInsufficient(true)
        // Resetting the flag makes cacheMinimumAmount recompute the shortfall on every call here.
        showMinimumAmount = false
        // This is only reached through updateCardViews, which has already returned when no order
        // is active.
        cacheMinimumAmount(OrderManager.getInstance().getActiveOrder()!!.total())
        binding.checkoutContent.cardDetails.minimumLoadText.let { minAmountScheduleText ->
            minAmountScheduleText.setVisibility(View.VISIBLE)
            minAmountScheduleText.text =
                appContext.getString(R.string.load_at_least_to_complete_purchase, showAmountText)
        }
        showLoadAmountOptions()
        updateLoadAmount(cardInfo)
        // While the balance is short, checkout keeps the current isCheckoutEnabled value.
        // hideScheduledAmount always sets it to true.
        viewModel.checkoutEnabled()
            .setValue(LiveEvent(isCheckoutEnabled))
    }

    private fun hideScheduledAmount() {
        viewModel.setBalanceInsufficient(false)
        showMinimumAmount = false
        resetLoadOptions()
        clearLoadAmountError()
        binding.checkoutContent.cardDetails.minimumLoadText.let { minAmountScheduleText ->
            minAmountScheduleText.setVisibility(View.GONE)
            minAmountScheduleText.text = ""
        }
        viewModel.checkoutEnabled()
            .setValue(LiveEvent(true))
    }

    /**
     * Example: total 20.00 and balance 5.00. A load of 10 gives 15.00 < 20.00, so the value is
     * marked invalid. A load of 15 covers exactly and shows only the message. Balance-insufficient
     * is set even when card is null.
     */
    private fun updateScheduleLimit(card: DunkinCard?, value: Double) {
        viewModel.setBalanceInsufficient(true)
        card?.let {
            val orderAmount = OrderManager.getInstance().getActiveOrder()?.total() ?: 0.0
            val cardWithLoadingAmount = card.balance() + value
            // Show error if amount to load is not enough for the scheduled order
            if (orderAmount > cardWithLoadingAmount) {
                // set error
                viewModel.loadAmountValid()
                    .setValue(LiveEvent(false))
                menu?.updateSelection(false, value.toInt())
                val minAmountScheduleText = binding.checkoutContent.cardDetails.minimumLoadText
                minAmountScheduleText.text =
                    appContext.getString(R.string.load_at_least_to_complete_purchase, showAmountText)
            } else if (orderAmount > card.balance() && orderAmount <= card.balance()
                    .plus(value)
            ) {
                val minAmountScheduleText = binding.checkoutContent.cardDetails.minimumLoadText
                minAmountScheduleText.text =
                    appContext.getString(R.string.load_at_least_to_complete_purchase, showAmountText)
            }
        }
    }

    /**
     * Computes the shortfall once until the flag is cleared. For example, total 12.50 and balance
     * 5.00 cache the formatted 7.50.
     */
    private fun cacheMinimumAmount(currentOrdersAmount: Double) {
        val dunkinCardBalance = cardInfo?.balance() ?: 0.0
        if (!showMinimumAmount) {
            showAmountText =
                viewModel.formatAmount(currentOrdersAmount - dunkinCardBalance)
            showMinimumAmount = true
        }
    }

    private fun handleSelectionChanged(card: PaymentSelection) {
        // For scheduled orders, checkout is turned off for wallet, third-party or unsaved-card
        // payments. It is never turned back on here.
        if (viewModel.isScheduledOrder()
            .getValue() == true && (viewModel.isWalletPayment(card) || viewModel.isThirdPartyPayment(card) ||
                (viewModel.isCardPayment(card) && !viewModel.isSavedCard(card.paymentMethod())))
        ) {
            viewModel.checkoutEnabled()
                .setValue(LiveEvent(false))
        }

        // Update schedule order button
        updateScheduleOrderButton(card)
    }

    private fun updateScheduleMessage(card: PaymentSelection) {
        val noticeText = binding.checkoutContent.scheduleNotice.noticeText
        val scheduledOrderMessage = viewModel.isScheduledOrder().getValue() == true
        // Branch order matters. Card payments always clear the notice. Wallet and third-party
        // payments show it only for scheduled orders. Any other case leaves the notice as it is.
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

    private fun updateScheduleOrderButton(card: PaymentSelection) {
        val ordersViews = binding.checkoutContent.scheduleNotice
        when {
            // Non-card payments only hide the save button. Their notice text is managed by
            // updateScheduleMessage.
            viewModel.isCardPayment(card) -> {
                when {
                    // 1.  Payment method must be saved to schedule the order
                    viewModel.isScheduledOrder()
                        .getValue() == true && !viewModel.isSavedCard(card.paymentMethod()) -> {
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
        // Re-selects the card. The balance is refreshed only when the checkout feature flag allows
        // it.
        observeCardInfo(FeatureFlags.Checkout.isBalanceRefreshEnabled())
    }

    /**
     * Only the primary button acts. Cancel and back do nothing.
     */
    private inner class ModalListener : ModalActionListener {
        override fun onModalButtonClick() {
            addCardFragment?.startProcess()
        }

        override fun onCancel() {}

        override fun onBack() {}
    }

    inner class CheckoutClickHandler {
        fun onCheckoutClick(view: View) {
            AnalyticsHelper.getInstance(appContext)
                .logEvent(AnalyticsHelper.Event.CHECKOUT)
            proceedToCheckout()
        }
    }

    companion object {
        /**
         * Kept in the companion object, so one session is shared by every instance in the process.
         * Zero means no session has started.
         */
        private var sessionStart: Long = 0

        private fun isSessionExpired(): Boolean {
            val currentTime = System.currentTimeMillis()
            val sessionDuration = currentTime - sessionStart
            // 5 * 60 * 1000 = 300000 ms, five minutes. Exactly five minutes still counts as live.
            return sessionDuration > 5 * 60 * 1000
        }

        /**
         * The first call starts the session. Later calls restart it only after it has expired, so
         * touching within the window does not extend it.
         */
        fun touchSession() {
            if (sessionStart <= 0) {
                sessionStart = System.currentTimeMillis()
            } else {
                if (isSessionExpired()) {
                    sessionStart = System.currentTimeMillis()
                }
            }
        }
    }
}
