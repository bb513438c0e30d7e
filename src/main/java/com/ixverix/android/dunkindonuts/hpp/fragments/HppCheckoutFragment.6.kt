package com.ixverix.android.dunkindonuts.hpp.fragments

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.ixverix.android.dunkindonuts.fragments.DropDownModalFragment
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.sdk.cart.order.Order
import com.dunkinbrands.otgo.R
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import shared.ActiveOrderReadyEvent
import shared.AddValueListener
import shared.AnalyticsTracker
import shared.ApiException
import shared.AuthErrorEvent
import shared.AuthErrorException
import shared.CardSelectionListener
import shared.CheckoutActionListener
import shared.CheckoutBinding
import shared.DebugConfig
import shared.DropDownSelectionListener
import shared.ErrorBannerListener
import shared.Event
import shared.FeatureFlags
import shared.GooglePayListener
import shared.ModalButtonListener
import shared.OrderManager
import shared.OrderResult
import shared.OrderUpdateListener
import shared.PaymentCard
import shared.PaymentMethod
import shared.PaymentSelection
import shared.PaymentSelectionListener
import shared.PaymentSelectionManager
import shared.PazeListener
import shared.PickupTimeListener
import shared.PromoCodeListener
import shared.RewardsListener
import shared.SessionManager
import shared.StoreRepository
import shared.StoreSelectionListener
import shared.TipSelectionListener

class HppCheckoutFragment : DunkinFragment(), CheckoutActionListener, PaymentSelectionListener,
    AddValueListener, PromoCodeListener, TipSelectionListener, View.OnClickListener, PickupTimeListener,
    DropDownSelectionListener, CardSelectionListener, OrderUpdateListener, StoreSelectionListener, RewardsListener,
    ErrorBannerListener, GooglePayListener, PazeListener {
    private var addValueFragment: HppAddValueFragment? = null
    private lateinit var context: Context
    private var dropDownFragment: DropDownModalFragment? = null
    private var intent: Intent? = null
    private var isAndroidPayEnabled: Boolean = false
    private lateinit var layoutBinding: CheckoutBinding
    private var pendingOrder: PaymentCard? = null
    private val checkoutLauncher: ActivityResultLauncher<Intent>

    // region Order loading
    private fun loadActiveOrder() {
        val activeOrder = OrderManager.getInstance().getActiveOrder()
        if (activeOrder != null) {
            bindOrder(activeOrder)
        } else {
            val data = viewModels().activeOrderState()
            // Observes only when no active order is cached yet, so the order is bound once, either
            // at once or when the load reports Success.
            data.observe(this) { result ->
                when (result) {
                    is OrderResult.Loading -> viewModels().loadingEvent().setValue(Event(false))
                    is OrderResult.Success -> {
                        // Observers are removed on the first Success so later emissions of the
                        // same state never bind the order a second time.
                        data.removeObservers(this)
                        val order = OrderManager.getInstance().getActiveOrder()
                        if (order != null) {
                            bindOrder(order)
                        } else {
                            // A successful load that still leaves no active order ends the screen,
                            // since there is nothing to check out.
                            activity?.finish()
                        }
                        // Posted after either outcome above, including when the activity is
                        // finishing.
                        bus.post(ActiveOrderReadyEvent())
                    }
                    is OrderResult.Error -> {
                        // A failed load shows the error and then ends the screen; observation
                        // stops before either happens.
                        data.removeObservers(this)
                        displayError(result.throwable, "ORDER_DATA_RES_ID_API_ERROR")
                        activity?.finish()
                    }
                }
            }
        }
    }
    // endregion

    // region Views
    private fun trackCheckoutScreen() {
        val scResult = viewModels().pickupTime().value
        val title = if (SessionManager.getInstance().isGuest()) {
            context.getString(R.string.guestCheckout)
        } else {
            context.getString(R.string.checkout)
        }

        var paymentToken: String? = null
        // The label comes from the first match: an explicit selection, then Google Pay, then Paze.
        // It stays null when none applies.
        if (PaymentSelectionManager.getInstance().selectedPaymentMethod() != null) {
            paymentToken = AnalyticsTracker.getInstance(context)
                .paymentMethodLabel(PaymentSelectionManager.getInstance().selectedPaymentMethod())
        } else if (DunkinSettingsManager.getInstance().isAndroidPayEnabled() && isAndroidPayEnabled) {
            paymentToken = context.getString(R.string.googlePay)
        } else if (DunkinSettingsManager.getInstance().isPazeEnabled()) {
            paymentToken = context.getString(R.string.paze)
        }

        // Null when there is no active order.
        val orderCancel = (OrderManager.getInstance().getActiveOrder() as Order?)?.totalDiscounts

        // With future ordering off, both the due date and the date label are sent as null. "ASAP"
        // is passed through as is rather than replaced by a scheduled time.
        val storedDueDate = if (FeatureFlags.isFutureOrderingEnabled()) {
            if (scResult == "ASAP") "ASAP" else viewModels().scheduledTimeLabel()
        } else null

        val reloadAccount = if (FeatureFlags.isFutureOrderingEnabled()) {
            viewModels().scheduledDateLabel()
        } else null

        // Sent as the strings "Yes"/"No", not a boolean.
        val autoRenewTermsAgreement = if (isAutoReloadEnabled()) "Yes" else "No"

        AnalyticsTracker.getInstance(context).trackCheckout(title, paymentToken, orderCancel, storedDueDate, reloadAccount, autoRenewTermsAgreement)

        // The store screen is tracked only when a store is selected and auto reload is enabled.
        if (StoreRepository.selectedStore() != null && isAutoReloadEnabled()) {
            AnalyticsTracker.getInstance(context).trackStoreScreen(
                    StoreRepository.selectedStore().storeId(),
                    AnalyticsTracker.Screen.CHECKOUT.screenName)
        }
    }

    private fun showAddPaymentOptions() {
        with(layoutBinding.paymentSection) {
            // Saved and wallet rows are hidden so only the add-card prompts remain.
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
                    showAddGiftCard()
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
                    showAddCreditCard()
                }
            }
        }
    }

    private fun showPaze() {
        with(layoutBinding.paymentSection) {
            addPaymentContainer.visibility = View.GONE
            savedPaymentContainer.visibility = View.GONE
            walletPaymentContainer.visibility = View.VISIBLE
            walletPaymentRow.label.typeface = Typeface.createFromAsset(context.resources.assets, "fonts/ProximaNovaBold.otf")
            walletPaymentRow.label.text = context.getString(R.string.paze)
            walletPaymentRow.icon.setImageResource(R.drawable.paze)
            // A wallet has no stored card, so a synthetic card named "Paze" stands for it. It is
            // kept in pendingOrder so the caller can apply the same selection.
            val command = PaymentCard()
            pendingOrder = command
            command.name = "Paze"
            command.type = "Paze"
            command.label = "Paze"
            PaymentSelectionManager.getInstance().selectPaymentMethod(PaymentSelection(command))
        }
    }

    private fun showGooglePay() {
        with(layoutBinding.paymentSection) {
            addPaymentContainer.visibility = View.GONE
            savedPaymentContainer.visibility = View.GONE
            walletPaymentContainer.visibility = View.VISIBLE
            walletPaymentRow.label.typeface = Typeface.createFromAsset(context.resources.assets, "fonts/ProximaNovaRegular.otf")
            walletPaymentRow.label.text = context.getString(R.string.googlePay)
            walletPaymentRow.icon.setImageResource(R.drawable.ic_google_pay_mark)
            // Same synthetic-card approach as Paze, here labelled "Google Pay".
            val command = PaymentCard()
            pendingOrder = command
            command.name = "Google Pay"
            command.type = "Google Pay"
            command.label = "Google Pay"
            PaymentSelectionManager.getInstance().selectPaymentMethod(PaymentSelection(command))
        }
    }
    // endregion

    // region Errors and payment selection

    /**
     * Shows an error banner for the given failure; auth failures are posted to the bus instead.
     */
    private fun displayError(throwable: Throwable?, functionName: String) {
        // A null throwable still produces the generic banner, so a failure with no cause is never
        // silent.
        if (throwable != null) {
            if (throwable is AuthErrorException) {
                if (DebugConfig.isLoggingEnabled()) {
                    LogInstrumentation.e("HppCheckoutFragment", "====================displayError===================")
                }
                bus.post(AuthErrorEvent())
            } else if (throwable is ApiException) {
                val error = throwable.apiError
                // An API error with no message falls back to the generic text. The function name
                // is passed along only on that generic path.
                if (error?.message.isNullOrEmpty()) {
                    showErrorBannerForGeneric(context.getString(R.string.errorGeneric), functionName, layoutBinding.header.title.text.toString())
                } else {
                    showErrorBannerForAPI(error.message, error.code, layoutBinding.header.title.text.toString())
                }
            }
        } else {
            showErrorBannerForGeneric(context.getString(R.string.errorGeneric), functionName, layoutBinding.header.title.text.toString())
        }
    }

    private fun selectDefaultPaymentMethod() {
        val userInfo = DunkinSettingsManager.getInstance().getUserData()
        // Preference order is gift card, credit card, Google Pay, Paze. A method is taken when the
        // user has it and either has no default type code or the default matches it, compared
        // case-insensitively.
        if (viewModels().hasGiftCards() && (userInfo?.getDefaultPaymentTypeCode() == null || userInfo.getDefaultPaymentTypeCode().equals(PaymentMethod.Type.GIFT_CARD.code, ignoreCase = true))) {
            showGiftCardPayment(true)
        } else if (viewModels().hasCreditCards() && (userInfo?.getDefaultPaymentTypeCode() == null || userInfo.getDefaultPaymentTypeCode().equals(PaymentMethod.Type.HPP_CREDIT_CARD.code, ignoreCase = true))) {
            showCreditCardPayment()
        } else if (DunkinSettingsManager.getInstance().isAndroidPayEnabled() && isAndroidPayEnabled && (userInfo?.getDefaultPaymentTypeCode() == null || userInfo.getDefaultPaymentTypeCode().equals(PaymentMethod.Type.ANDROID_PAY.code, ignoreCase = true))) {
            showGooglePay()
            // showGooglePay() sets pendingOrder just before this, so the selection is reported and
            // applied right away.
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
            // Reached when the saved default matches nothing available; the same order is retried
            // without regard to the default.
            selectFallbackPaymentMethod()
        }
    }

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

    // region Nested classes
    private inner class AddCardModalListener : ModalButtonListener {
        /**
         * Back and cancel do nothing; only the modal button starts the add-card process, and only
         * if addCardFragment exists.
         */
        override fun onBack() {}

        override fun onModalButtonClick() {
            addCardFragment?.startProcess()
        }

        override fun onCancel() {}
    }

    inner class CheckoutClickHandler {
        fun onCheckoutClick(v: View?) {
            // The screen is tracked before checkout starts, so the event is recorded even if
            // checkout fails.
            AnalyticsTracker.getInstance(context).trackScreen(AnalyticsTracker.Screen.CHECKOUT)
            startCheckout()
        }
    }

    companion object {

        private fun isSessionExpired(): Boolean {
            val timeNow = System.currentTimeMillis()
            val diff = timeNow - sessionStartTime
            // The limit is 300000 ms, which is five minutes. The check is strictly greater, so
            // 300000 ms after the start is still valid and 300001 ms is expired. An unset start
            // time of 0 always reads as expired.
            return diff > 300000L
        }

        // Restarts the session timestamp when it is unset or older than five minutes.
        fun refreshSessionStartTime() {
            if (sessionStartTime <= 0L || isSessionExpired()) {
                sessionStartTime = System.currentTimeMillis()
            }
        }
    }
    // endregion
}
