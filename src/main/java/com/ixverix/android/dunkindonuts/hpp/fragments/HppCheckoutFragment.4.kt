package com.ixverix.android.dunkindonuts.hpp.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.dialogs.GenericDialog
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.ixverix.android.dunkindonuts.fragments.OrderReviewFragment
import com.ixverix.android.sdk.cart.order.ScheduleOrderError
import com.dunkinbrands.otgo.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import o.AccessibilityHelper
import o.ActiveOrderManager
import o.AddCardListener
import o.AddValueListener
import o.AnalyticsTracker
import o.ApiError
import o.ApiException
import o.CheckoutBinding
import o.CheckoutErrorListener
import o.CheckoutNavigationListener
import o.DialogListener
import o.ErrorMapper
import o.GooglePayListener
import o.LoyaltyPointsManager
import o.ModalListener
import o.OfferListener
import o.OfferSession
import o.OrderReviewListener
import o.PaymentManager
import o.PaymentMethod
import o.PaymentMethodListener
import o.PaymentResultListener
import o.PaymentSection
import o.PaymentSelection
import o.PickupTimeListener
import o.PointConversionOffer
import o.RewardsListener
import o.SelectPaymentListener
import o.SingleEvent
import o.StoreListener

class HppCheckoutFragment : DunkinFragment(), PaymentMethodListener, AddValueListener, SelectPaymentListener, GooglePayListener, OrderReviewListener, View.OnClickListener, AddCardListener, PickupTimeListener, RewardsListener, OfferListener, CheckoutErrorListener, PaymentResultListener, StoreListener, DialogListener, CheckoutNavigationListener {
    private lateinit var dunkinActivity: DunkinActivity
    private lateinit var binding: CheckoutBinding

    private lateinit var hostContext: Context

    private var savedPaymentMethod: PaymentMethod? = null
    private var paymentSection: PaymentSection? = null
    private var addValueFragment: HppAddValueFragment? = null
    private var selectNewPaymentFragment: HppSelectNewPaymentFragment? = null
    private var itemHitRects: HppGuestGooglePayFragment? = null
    private var orderReviewFragment: OrderReviewFragment? = null
    private var launchIntent: Intent? = null

    private var isCheckoutStarted = false
    private var isLoading = false
    private var isProgressShown = false
    private var isFirstLoad = false
    private var isRefreshPending = false
    private var statusMessage: String = ""
    inner class ModalCallback : ModalListener {
        override fun onModalButtonClick() {
            // When no add-card fragment is found, the modal button does nothing.
            val parentFragment = this@HppCheckoutFragment.findAddCardFragment()
            parentFragment?.startProcess()
        }

        override fun onBack() {
        }
        override fun onCancel() {
        }
    }

    inner class ClickHandler {
        fun onCheckoutClick(view: View) {
            AnalyticsTracker.getInstance(hostContext).trackEvent(AnalyticsTracker.EventName.CHECKOUT)
            proceedToCheckout()
        }
    }

    /**
     * The selected payment is applied before the payment views are updated. A refresh is triggered
     * only when the view model holds a non-empty status message.
     */
    private fun handleLoading(fragment: HppCheckoutFragment, b: Boolean?) {
        fragment.applySelectedPayment()
        fragment.updatePaymentViews()
        val statusMessage = fragment.checkoutViewModel().statusMessage().value
        if (!statusMessage.isNullOrEmpty()) {
            fragment.triggerRefresh()
        }
    }

    private fun handleNewIntentEvent(fragment: HppCheckoutFragment, item: SingleEvent<*>) {
        fragment.reloadOrder()
    }

    private fun handlePaymentResult(fragment: HppCheckoutFragment, item: SingleEvent<Boolean>) {
        // This acts only when the event yields content not yet handled, so a later re-delivery of
        // the same event does not start a second payment.
        item.getContentIfNotHandled()?.let { sendToActive ->
            // The payment manager's selection wins; the select-payment screen is the fallback.
            var binder: PaymentSelection? = PaymentManager.Companion.getInstance().getSelectedPayment()
            if (binder == null) {
                binder = fragment.selectNewPaymentFragment?.getSelectedPayment()
            }
            fragment.processPayment(
                fragment.checkoutViewModel().createPaymentRequest(
                    fragment.dunkinActivity, fragment.isCheckoutStarted, sendToActive, binder
                )
            )
        }
    }

    /**
     * Shimmer, offer list and loading are always cleared first. The API message is shown only for
     * an ApiException whose first channel has a non-empty message and a status other than "404". A
     * non-404 error with an empty message shows cantConnect. Every other case shows the
     * points-conversion error.
     */
    private fun handleRewardsError(fragment: HppCheckoutFragment, all: ApiError?) {
        fragment.orderReviewFragment?.showOrderItemShimmer(false)
        fragment.orderReviewFragment?.resetOfferList()
        fragment.showLoading(false)

        if (all != null) {
            val serviceError = ErrorMapper.toThrowable(all, fragment.activity)
            if (serviceError is ApiException) {
                serviceError.getFirstChannel().run {
                    if (this.getMessage() != null) {
                        // The status code is compared as a string, so only the exact text "404" is
                        // excluded here.
                        if (getStatusCode() == null || getStatusCode() != "404") {
                            if (!TextUtils.isEmpty(this.getMessage())) {
                                fragment.showErrorBannerForAPI(
                                    this.getMessage(),
                                    this.getErrorCode(),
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

    private fun handlePointConversionOffer(fragment: HppCheckoutFragment, icon: PointConversionOffer?) {
        // Remaining points are set from the order-offer total before the offer is added to the
        // active order.
        LoyaltyPointsManager.getInstance().updateRemainingPoints(LoyaltyPointsManager.getInstance().getOrderOfferRemainingPoints())
        val currentCartId = fragment.checkoutViewModel().getCartId()
        val offerSession = OfferSession.Companion.getInstance()
        val redemptionToken = icon?.getPointConversionModel()?.getRedemptionToken() ?: ""
        // When there is no conversion model, an empty redemption token is stored.
        offerSession.setRedemptionToken(redemptionToken)
        ActiveOrderManager.getInstance().addPointConversionOfferToActiveOrder(
            icon!!.getOfferId(),
            icon.getPointConversionModel(),
            currentCartId,
            false,
            PointConversionOfferCallback(fragment, icon)
        )
    }

    private fun handleFragmentResult(fragment: HppCheckoutFragment, s: String, bundle: Bundle) {
        // Analytics are sent only when the result bundle carries AnalyticsEvent set to true.
        if (bundle.getBoolean("AnalyticsEvent", false)) {
            fragment.sendAnalyticsEvent()
        }
    }

    private fun handlePickupSlot(fragment: HppCheckoutFragment, s: String) {
        // Empty and "ASAP" (any case) both become an empty pickup time. Any other value must be an
        // ISO zoned date-time, or ZonedDateTime.parse throws. Going through toOffsetDateTime drops
        // the region ID, so only the offset is kept in the output.
        val formattedTime = if(s.isNotEmpty() && !s.equals("ASAP", true)) ZonedDateTime.parse(s).toOffsetDateTime().format(DateTimeFormatter.ISO_ZONED_DATE_TIME) else ""
        // The time is stored and slots are observed only when it differs from the current pickup
        // time, so the same value emitted again does nothing.
        if(!ActiveOrderManager.getInstance().getCurrentPickUpTime().equals(formattedTime)) {
            ActiveOrderManager.getInstance().setCurrentPickUpTime(formattedTime)

            fragment.observeSlotsFor(formattedTime)
        }
    }

    /**
     * Null or empty messages are ignored, so the last non-empty message is kept.
     */
    private fun handleStatusMessage(fragment: HppCheckoutFragment, s: String?) {
        if (!s.isNullOrEmpty()) {
            fragment.statusMessage = s
        }
    }

    private fun showScheduleOrderError(storeName: String, version: String) {
        val errorName = ScheduleOrderError.ITEM_NO_LONGER_AVAILABLE
        // The store name fills the first format argument of the error message.
        val errorMessage = String.format(hostContext.getString(errorName.errorMsgId), storeName)
        dunkinActivity.showScheduleOrderStoreClosedDialog(
            errorName.alertIconId,
            errorMessage,
            errorName.subTitleId,
            errorName.buttnResId,
            object : GenericDialog.Callbacks.ButtonClickListener() {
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

    override fun showGooglePay(enabled: Boolean) {
        // lifecycleScope is cancelled when the fragment is destroyed. Dispatchers.Main keeps the
        // margin update on the UI thread.
        lifecycleScope.launch(Dispatchers.Main) {
            updateMargins(enabled)
        }
    }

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
        // The listener is registered on the activity's fragment manager under "CheckoutFragment",
        // with this fragment as lifecycle owner. It is skipped entirely when there is no activity.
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
    private fun applyHeading() {
        activity?.run {
            AccessibilityHelper.setHeading(this, binding.header.titleText)
        }
    }

    private fun applySelectedPayment() {
        val obj =
            PaymentManager.Companion.getInstance().getSelectedPayment()
        // The payment manager's selection takes priority, and the saved method is only a fallback.
        // When both are null, nothing below runs.
        val binder = obj ?: savedPaymentMethod?.let { PaymentSelection(it) }

        binder?.let {
            // Payment state and the section are reset before the new selection is matched and
            // applied.
            resetPaymentState()
            paymentSection?.reset()
            matchesSelection(it)
            updatePaymentSelection(it)
        }
    }

    companion object {
        // The session counts as expired after five minutes.
        private fun isSessionExpired() = (System.currentTimeMillis() - lastSessionTime) > (5 * 60 * 1000)

        /**
         * Zero means no session time has been recorded yet. refreshIfExpired treats any value of
         * zero or less as a first call.
         */
        private var lastSessionTime: Long = 0

        /**
         * The first call only records the start time. Later calls move the timestamp only once
         * more than 300000 ms (5 * 60 * 1000) have passed since it was last set, so calling this
         * often does not keep pushing the window forward.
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

    }

    /**
     * This is registered as a property initializer because registerForActivityResult must be
     * called before the fragment is started. Only RESULT_OK triggers the refresh, then the
     * payment-state reset.
     */
    private val cardLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            triggerRefresh()
            resetPaymentState()
        }
    }
}
