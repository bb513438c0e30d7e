package com.ixverix.android.dunkindonuts.hpp.fragments

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.MutableLiveData
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.activities.HomeActivity
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.ixverix.android.dunkindonuts.fragments.OrderReviewFragment
import com.ixverix.android.dunkindonuts.fragments.PickUpTimeFragment
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.sdk.cart.order.response.CartStatus
import com.dunkinbrands.otgo.R
import common.AddCardListener
import common.CardAction
import common.CardDetails
import common.CartManager
import common.CartOrder
import common.CartRestoreTask
import common.CartStatusCodes
import common.CheckoutErrorListener
import common.CheckoutOrderListener
import common.CheckoutRefreshListener
import common.CheckoutRequest
import common.ErrorMessageEvent
import common.GiftCardListener
import common.GooglePayListener
import common.GuestInfoListener
import common.HppCheckoutBinding
import common.LinkEvent
import common.ModalClickListener
import common.NavigatedHomeEvent
import common.NonRetryableErrorEvent
import common.NonRetryableException
import common.OrderReviewListener
import common.PaymentMenu
import common.PaymentMethod
import common.PaymentMethodListener
import common.PaymentPreferences
import common.PickUpTimeListener
import common.PromoCodeListener
import common.Resource
import common.RewardsListener
import common.ScreenTracker
import common.SingleEvent
import common.StoreListener
import common.TipListener
import common.UserSessionManager

class HppCheckoutFragment : DunkinFragment(), CheckoutOrderListener, CheckoutRefreshListener,
    PaymentMethodListener, PickUpTimeListener, GiftCardListener, View.OnClickListener, GooglePayListener,
    AddCardListener, PromoCodeListener, TipListener, RewardsListener, OrderReviewListener, StoreListener,
    GuestInfoListener, CheckoutErrorListener {

    private val mainHandler by lazy { createMainHandler() }
    private var pendingCard: CardDetails? = null
    private var pendingIntent: Intent? = null
    private var paymentMenu: PaymentMenu? = null
    private var selectPaymentFragment: HppSelectNewPaymentFragment? = null
    private var guestGooglePayFragment: HppGuestGooglePayFragment? = null
    private var shouldResetPickup = false
    private var activeHeader: String = ""
    private var activeOtGoHeader: String = ""
    private val cardResultLauncher: ActivityResultLauncher<Intent>
    private val pickupResultLauncher: ActivityResultLauncher<Intent>
    private val termsResultLauncher: ActivityResultLauncher<Intent>
    private val newIntentLauncher: ActivityResultLauncher<Intent>


    private inner class ModalCallback : ModalClickListener {
        override fun onBack() {
        }

        override fun onModalButtonClick() {
            // The add-card flow starts only if that fragment is found; back and cancel do nothing.
            val addCardFragment = getAddCardFragment(this@HppCheckoutFragment)
            addCardFragment?.startProcess()
        }

        override fun onCancel() {
        }
    }


    companion object SessionTimer {
        private fun isSessionExpired(): Boolean {
            // A session expires after five minutes without activity.
            return (System.currentTimeMillis() - lastActivityTime) > 300000L
        }

        /**
         * Within the five-minute window the stored time is left unchanged, so a touch at 4 minutes
         * does not extend a session started at 0; only an unset or expired timer is restamped.
         */
        fun touchSession() {
            // Zero or negative means the timer was never started.
            if (lastActivityTime <= 0L) {
                lastActivityTime = System.currentTimeMillis()
            } else if (isSessionExpired()) {
                lastActivityTime = System.currentTimeMillis()
            }
        }
    }

    inner class CheckoutClick {
        fun onCheckoutClick(view: View) {
            ScreenTracker.getInstance(this@HppCheckoutFragment.context)
                .track(ScreenTracker.Screen.CHECKOUT)
            // The checkout screen is tracked before the connection handling runs.
            onConnectionFailedHandled(this@HppCheckoutFragment)
        }
    }



    private lateinit var binding: HppCheckoutBinding

    private var cardAction: CardAction? = null

    private lateinit var activity: DunkinActivity

    private lateinit var context: Context

    private var addValueFragment: HppAddValueFragment? = null

    private var orderReviewFragment: OrderReviewFragment? = null

    private var isViewInitialized = false

    private var isCheckoutInProgress = false

    private fun handleCartStatus(
        hppFragment: HppCheckoutFragment,
        liveData: MutableLiveData<Resource>,
        request: CheckoutRequest,
        paymentMethod: PaymentMethod?,
        event: Resource
    ) {
        when (event) {
            is Resource.Loading -> {
                hppFragment.showProgressDialog()
                hppFragment.onCheckoutLoading()
            }

            is Resource.Success -> {
                // Observers are removed before acting on a final or retryable result, so a later
                // emission on this LiveData cannot trigger a second banner or a second poll.
                liveData.removeObservers(hppFragment)
                // A 204 counts as a failed checkout even though it arrives as Success; no body is
                // read in this case.
                if (event.getStatusCode() == 204) {
                    hppFragment.stopCheckoutProgress()
                    hppFragment.showErrorBannerForGeneric(
                        hppFragment.context.getString(R.string.unable_to_checkout),
                        "CART_STATUS_FAILED_ERROR", hppFragment.binding.header.title.text.toString()
                    )
                } else if (event.getData() is CartStatus) {
                    val cartStatus = event.getData() as CartStatus
                    // Status strings are compared without regard to case; anything other than
                    // SUCCESS or FAILED is treated as still pending.
                    if (cartStatus.status.equals(CartStatusCodes.Status.SUCCESS.getValue(), ignoreCase = true)) {
                        hppFragment.stopCheckoutProgress(succeeded = true)
                        // Progress is stopped as a success before the placed order is fetched, so
                        // a failed fetch is reported through showErrorAndExit instead.
                        hppFragment.fetchPlacedOrder(cartStatus.orderId, request, paymentMethod)
                    } else if (cartStatus.status.equals(
                            CartStatusCodes.Status.FAILED.getValue(),
                            ignoreCase = true
                        )
                    ) {
                        hppFragment.stopCheckoutProgress()
                        hppFragment.showErrorBannerForGeneric(
                            hppFragment.context.getString(R.string.unable_to_checkout),
                            "CART_STATUS_FAILED_ERROR", hppFragment.binding.header.title.text.toString()
                        )
                    } else {
                        // Still pending: poll again after the configured delay until the attempt limit is reached.
                        val attempts = CartManager.getInstance().getRetryOrder().getAttemptCount()
                        // The check is >=, so with a maximum of 5 the fifth recorded attempt ends
                        // polling instead of scheduling a sixth.
                        if (attempts >= DunkinSettingsManager.getInstance().getCartStatusMaxAttempt()) {
                            hppFragment.stopCheckoutProgress(retryExhausted = true)
                            hppFragment.showErrorBannerForGeneric(
                                hppFragment.context.getString(R.string.unable_to_checkout),
                                "CART_STATUS_FAILED_ERROR", hppFragment.binding.header.title.text.toString()
                            )
                        } else {
                            // The setting is in seconds; for example 3 becomes 3 * 1000 = 3000 ms
                            // before the next poll.
                            hppFragment.getMainHandler().postDelayed({
                                hppFragment.pollCartStatus(request, paymentMethod)
                            }, (DunkinSettingsManager.getInstance().getCartStatusDelayInSeconds() * 1000).toLong())
                        }
                    }
                } else {
                    // Success data that is not a CartStatus is polled again without checking the
                    // attempt limit.
                    hppFragment.getMainHandler().postDelayed({
                        hppFragment.pollCartStatus(request, paymentMethod)
                    }, (DunkinSettingsManager.getInstance().getCartStatusDelayInSeconds() * 1000).toLong())
                }
            }

            is Resource.Error -> {
                liveData.removeObservers(hppFragment)
                // A non-retryable error only posts the event; progress is not stopped and no
                // banner is shown here.
                if (event.getError() is NonRetryableException) {
                    hppFragment.bus.post(NonRetryableErrorEvent())
                } else {
                    // Retryable errors share the same attempt limit and delay as a pending status.
                    val attempts = CartManager.getInstance().getRetryOrder().getAttemptCount()
                    if (attempts >= DunkinSettingsManager.getInstance().getCartStatusMaxAttempt()) {
                        hppFragment.stopCheckoutProgress(retryExhausted = true)
                        hppFragment.showErrorBannerForGeneric(
                            hppFragment.context.getString(R.string.unable_to_checkout),
                            "CART_STATUS_FAILED_ERROR", hppFragment.binding.header.title.text.toString()
                        )
                    } else {
                        hppFragment.getMainHandler().postDelayed({
                            hppFragment.pollCartStatus(request, paymentMethod)
                        }, (DunkinSettingsManager.getInstance().getCartStatusDelayInSeconds() * 1000).toLong())
                    }
                }
            }
        }
    }

    /**
     * A successful cart status without an order id is treated as a checkout failure.
     */
    private fun fetchPlacedOrder(orderId: String?, request: CheckoutRequest, paymentMethod: PaymentMethod?) {
        if (orderId != null) {
            val orderLiveData = viewModels().fetchOrder(orderId, true)
            orderLiveData.observe(this) { event ->
                handlePlacedOrder(orderLiveData, this, paymentMethod, request, event)
            }
        } else {
            showErrorAndExit(context.getString(R.string.unable_to_checkout))
            onLinkEvent(LinkEvent(LinkEvent.Type.LINK_NONE))
        }
    }

    private fun handlePlacedOrder(
        liveData: MutableLiveData<Resource>,
        hppFragment: HppCheckoutFragment,
        paymentMethod: PaymentMethod?,
        request: CheckoutRequest,
        event: Resource
    ) {
        // Loading is ignored because the checkout progress was already stopped before this fetch.
        when (event) {
            is Resource.Loading -> {
            }

            is Resource.Success -> {
                liveData.removeObservers(hppFragment)
                hppFragment.onOrderPlaced(paymentMethod, request)
            }

            is Resource.Error -> {
                liveData.removeObservers(hppFragment)
                hppFragment.showErrorAndExit(hppFragment.context.getString(R.string.unable_to_checkout))
                hppFragment.onLinkEvent(LinkEvent(LinkEvent.Type.LINK_NONE))
            }
        }
    }

    private fun startGooglePayCheckout() {
        val cartSpec = getPendingCartSpec()
        if (cartSpec != null) {
            val cartResult: PaymentMethod = PaymentMethod(cartSpec)
            // Guests use the stored guest details, and no progress dialog is shown on this path;
            // members see the dialog before checkout starts.
            if (UserSessionManager.getInstance().isGuest) {
                checkoutAsGuest(cartResult, viewModels().getGuestDetails())
            } else {
                showProgressDialog()
                this.checkoutAsMember(cartResult)
            }
        } else {
            // A null pending cart spec aborts Google Pay with a generic banner.
            showErrorBannerForGeneric(
                context.getString(R.string.errorGeneric),
                "GOOGLE_PAY_ERROR", binding.header.title.text.toString()
            )
        }
    }

    fun checkoutOrder() {
        val order = CartManager.getInstance().getActiveOrder()
        // The active order is cleared before it is checked, so it is used at most once.
        CartManager.getInstance().setActiveOrder(null)
        // A missing order or one whose items are null triggers a cart reload instead of a restore.
        if (order == null || order.getItems() == null) {
            val orderLiveData = viewModels().reloadCart()
            orderLiveData.observe(this) { event ->
                handleOrderLoading(this, orderLiveData, event)

            }
        } else {
            CartRestoreTask(CartRestoreCallback(order), order, true).start()
        }
    }

    private fun handleOrderLoading(
        hppFragment: HppCheckoutFragment,
        liveData: MutableLiveData<Resource>,
        event: Resource
    ) {
        // Both Success and Error end with navigating home, so a reload here never resumes
        // checkout.
        when (event) {
            is Resource.Loading -> {
                hppFragment.showProgressDialog()
            }

            is Resource.Success -> {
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
        }
    }


    private fun navigateHomeAfterFailure() {
        val intent = Intent(context, HomeActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP brings an existing HomeActivity to the front instead of
        // stacking a new one above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        activity.finish()
        bus.post(NavigatedHomeEvent())
        // The message is posted 300 ms later through the main handler, after home navigation has
        // been started and this activity finished.
        showErrorAndExit(context.getString(R.string.errorGeneric))
    }

    private fun showErrorAndExit(message: String) {
        // Delivery is delayed 300 ms and goes out as an ErrorMessageEvent on the bus.
        getMainHandler().postDelayed({
            showMessage(this, message)
        }, 300)
    }

    private fun showMessage(hppFragment: HppCheckoutFragment, message: String) {
        hppFragment.bus.post(ErrorMessageEvent(message, null))
    }

    /**
     * Selection is cleared, then set again from the stored preference so the view matches it.
     */
    fun resetPaymentViews() {
        paymentMenu?.reset()

        selectPaymentFragment?.apply {
            resetSelection()
            updateSelection(PaymentPreferences.getInstance().getSelectedPayment())
        }
    }


    override fun onOrderUpdated(order: CartOrder?) {
        // Updates that arrive while detached or with no order are dropped.
        if (!isAdded || order == null) {
            return
        }
        selectPaymentFragment?.apply {
            resetSelection()
            updateSelection(PaymentPreferences.getInstance().getSelectedPayment())

            shouldResetPickup = false

            observeSlotsFor(order.getOrderId())

            val paymentInfo = getSelectedPaymentMethod()
            // Only gift-card payments are re-observed against the new order id.
            if (paymentInfo?.getType() == PaymentMethod.Type.GiftCard) {
                observeOrderStatus(getSelectedPaymentMethod(), order.getOrderId())
            }
        }

        val fragment =
            childFragmentManager.findFragmentById(R.id.pickup_time_fragment_container)
        // The pickup layout is refreshed only when the container holds an attached
        // PickUpTimeFragment.
        if (fragment != null && fragment.isAdded && fragment is PickUpTimeFragment) {
            val pickUpFragment = fragment as PickUpTimeFragment
            pickUpFragment.setLargeAmountOrderLayout()
            pickUpFragment.setPickUpTimeChangeButtonVisibility()
        }

        // A card still pending is observed against the updated order id.
        pendingCard?.let {
            observeOrderStatus(
                addCardInfo = PaymentMethod(it),
                orderId = order.getOrderId()
            )
        }

        // The cart timestamp is renewed on every accepted update.
        CartManager.getInstance().setTimeForShoppingCart(System.currentTimeMillis(), context)

        // Member details are refreshed only for signed-in users.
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

        // The scroll runs 500 ms later, and only when the view model asks for it; the header's x
        // and y are truncated to whole pixels.
        getMainHandler().postDelayed({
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

}
