package com.ixverix.android.dunkindonuts.hpp.fragments

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.dialogs.OTGODistanceDialog
import com.ixverix.android.dunkindonuts.dialogs.PazeAuthDialog
import com.ixverix.android.dunkindonuts.fragments.CheckoutMapFragment
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.ixverix.android.dunkindonuts.fragments.OrderReviewFragment
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.dunkindonuts.views.OfferInfoView
import com.dunkinbrands.otgo.R
import java.util.Calendar
import common.AddCardListener
import common.AddValueListener
import common.AnalyticsTracker
import common.ApiResult
import common.CartOffer
import common.CheckoutBinding
import common.CheckoutMapListener
import common.CheckoutSession
import common.ClubOffer
import common.DateTimeUtils
import common.DistanceDialogListener
import common.GooglePayHelper
import common.GooglePayListener
import common.ModalButtonListener
import common.OfferCodeStore
import common.OfferListener
import common.OrderManager
import common.OrderReviewListener
import common.PaymentMethod
import common.PaymentSelectionListener
import common.PazeAuthListener
import common.PickupTimeListener
import common.ProgressListener
import common.ReadyStateListener
import common.ReloadCardListener
import common.SavedPayment
import common.StoreRepository
import common.StoredValueCard
import common.TipSelectionListener
import common.UserManager

class HppCheckoutFragment : DunkinFragment(), PaymentSelectionListener, ReloadCardListener, ReadyStateListener,
    OfferListener, PickupTimeListener, View.OnClickListener, PazeAuthListener, DistanceDialogListener,
    GooglePayListener, AddValueListener, AddCardListener, OrderReviewListener, TipSelectionListener,
    CheckoutMapListener, ProgressListener {

    private var savedCardProgram: StoredValueCard? = null

    private lateinit var appContext: Context

    private var isPopupShown = false
    private var modifierPopupShown = false

    private var androidPayReady = false

    private lateinit var dunkinActivity: DunkinActivity

    private var orderReviewFragment: OrderReviewFragment? = null
    private var paymentFragment: HppSelectNewPaymentFragment? = null
    private var intent: Intent? = null
    private lateinit var rootLayout: CheckoutBinding
    private var savedPayment: SavedPayment? = null
    private var isCheckoutStarted = false
    private var addValueTag = ""
    private var googlePayTag = ""

    override fun onSelectedReloadCard(cardId: String?) {
        viewModels().selectReloadCard(cardId)
    }

    override fun onReady(isReady: Boolean) {
        setIsReady(isReady)
    }


    fun showClubInfo(offer: ClubOffer) {
        val args = bundleOf()
        args.putString("title", appContext.getString(R.string.clubDunkinCaps))
        showDropDownMessage(args, OfferInfoView(appContext, offer), null, false)
        // The offer id is used for analytics, falling back to the offer name when the id is null
        // or empty.
        AnalyticsTracker.getInstance(requireContext()).trackOfferViewed(
            if (TextUtils.isEmpty(offer.offerId())) offer.offerName() else offer.offerId()
        )


    }

    fun addOffer(offer: CartOffer, citrusLeaf: Int) {
        val requestId = viewModels().selectedPickupTime()
        val addOfferResponse = viewModels().addOfferToCart(offer, requestId)
        addOfferResponse.observe(this) {
            when (it) {
                is ApiResult.Loading -> {
                    orderReviewFragment?.showOrderItemShimmer(true)
                }

                is ApiResult.Success -> {
                    // The observer is removed on success and on error, so later emissions do not
                    // add the offer again. Loading keeps it attached so the shimmer stays visible.
                    addOfferResponse.removeObservers(this)
                    offer.offerCode()?.let {
                        OfferCodeStore.getInstance().saveCode(it)
                    }
                    this.resetCheckoutSession()

                    // The "ASAP" request id means no specific time was chosen, so an empty pickup
                    // time is passed.
                    val noPickupLocation = requestId.contentEquals("ASAP")
                    val value = if (noPickupLocation) "" else requestId
                    showPickupTime(noPickupLocation, pickupTime = value)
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
                    this.handleApiError(it.error(), "ADD_OFFER_CART_API_ERROR")
                }

            }


        }
    }

    fun requestOffer(offer: CartOffer) {
        orderReviewFragment?.showOrderItemShimmer(true)
        viewModels().requestOffer(appContext, viewModels().buildOfferRequest(offer), offer)
    }

    override fun onClick(view: View) {
        // Clicks from any other view are ignored.
        when (view.id) {
            R.id.placeOrderDialogButton -> placeOrder()
            R.id.itemNotAvailableReviewButton -> onItemNotAvailable()
        }
    }

    private fun showDistancePopupIfNeeded() {
        // When the map is missing, not yet added, or of another type, the distance check is
        // skipped and the order is placed directly.
        childFragmentManager.findFragmentById(R.id.mapContainer)?.let {
            if (it.isAdded && it is CheckoutMapFragment) {
                it.run {
                    if (proceedWithOTGODistancePopup()) placeOrder()
                    else showDistancePopup()
                }
            } else { placeOrder() }
        } ?: placeOrder()
    }

    private fun selectedPaymentMethod(): PaymentMethod? {
         // Payment is chosen in this order: the payment screen's selection, then the saved card
         // program, then the saved payment.
         return if (paymentFragment?.selectedPaymentMethod() != null) {
            paymentFragment?.selectedPaymentMethod()
        } else {
             savedCardProgram?.let {
                 PaymentMethod(it)
             } ?: PaymentMethod(savedPayment)
        }
    }

    private fun validateSelectedPayment(): Boolean {
        // A method chosen in the checkout session takes precedence over the one picked on this
        // screen.
        val paymentMethod = CheckoutSession.getInstance().selectedPaymentMethod() ?: selectedPaymentMethod()

        // Returns true only when the order can be submitted now. Every branch that scrolls, shows
        // an error or starts another flow (add value, Google Pay, Paze) returns false, so the
        // order is not placed yet.
        when {
            paymentMethod == null -> {
                hideProgressDialog()
                rootLayout.scrollView.smoothScrollTo(rootLayout.paymentLayout.paymentTitle.getX().toInt(), rootLayout.paymentLayout.paymentTitle.getY().toInt())
            }

            paymentMethod.paymentType() == PaymentMethod.Type.GiftCard -> {
                if (OrderManager.getInstance().getActiveOrder() == null) {
                    handleMissingOrder()
                    return false
                }

                OrderManager.getInstance().getActiveOrder()?.let { activeOrder ->
                    if (paymentMethod.storedValueCard()?.balance()!!
                            .toDouble() < activeOrder.orderTotal()
                    ) {
                        val error = findAddValueFragment()
                        error?.startAddValue()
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

            // Google Pay is recognised by an exact display-name match. A method with any other
            // display name falls through to the later branches.
            paymentMethod.paymentType() == PaymentMethod.Type.CreditCard && paymentMethod.displayName() == "Google Pay" -> {
                if (getGooglePayState() != null) {
                    applyGooglePay()
                } else {
                    if (OrderManager.getInstance().getActiveOrder() == null) {
                        hideProgressDialog()
                        handleMissingOrder()
                        return false
                    } else {
                        // A zero total needs no payment sheet, so the order is submitted directly.
                        if (OrderManager.getInstance()
                                .getActiveOrder()?.let { it.orderTotal().compareTo(0.0) == 0 } == true
                        ) {
                            return true
                        }
                        hideProgressDialog()
                        viewModels().startGooglePay(dunkinActivity)
                    }
                }
            }

            paymentMethod.paymentType() == PaymentMethod.Type.CreditCard && paymentMethod.displayName() == "Paze" -> {
                // As with Google Pay, a zero total skips Paze authorisation. Otherwise the dialog
                // takes the user's email and the total, falling back to 0.0, and reports back
                // through this fragment's PazeAuthListener.
                if (OrderManager.getInstance()
                        .getActiveOrder()?.let { it.orderTotal().compareTo(0.0) == 0 } == true
                ) {
                    return true
                }
                val payDialog = PazeAuthDialog()
                payDialog.setOrderDetails(
                    UserManager.getInstance().currentUser?.email,
                    OrderManager.getInstance().getActiveOrder()?.orderTotal() ?: 0.0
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
     * Registered users go through payment validation, and the order is submitted only when
     * validation returns true. Guests hand off to guest checkout and return early when it takes
     * over, so the modifier pop-up flag is not reset on that path.
     */
    private fun placeOrder() {
        if (!UserManager.getInstance().isGuest) {
            prepareOrder()
            selectedPaymentMethod()?.let { payment ->
                if (validateSelectedPayment()) {
                    submitOrder(payment)
                }
            } ?: rootLayout.scrollView.smoothScrollTo(rootLayout.paymentLayout.paymentTitle.getX().toInt(), rootLayout.paymentLayout.paymentTitle.getY().toInt())
        } else {
            if (handleGuestCheckout()) return
            checkAndroidPay()
        }

        resetModifierPopup()
    }


    private fun checkAndroidPay() {
        // Payment is requested only when the setting is on and the device reported readiness.
        // Otherwise the Google Pay option's visibility just follows the setting.
        if (DunkinSettingsManager.getInstance().isAndroidPayEnabled() && androidPayReady) {
            GooglePayHelper.requestPayment(dunkinActivity, this)
        } else {
            setAndroidPayVisible(DunkinSettingsManager.getInstance().isAndroidPayEnabled())
        }

    }

    private fun resetModifierPopup() {
        DunkinSettingsManager.getInstance().setModifierPopUpShown(false)
    }

    private fun showDistancePopup() {

        // The tag lookup keeps repeated taps from stacking distance dialogs. The same tag string
        // must be used when showing the dialog.
        if (childFragmentManager.findFragmentByTag("OTGO_DINSTANCE_POPUP") == null) {
            childFragmentManager.findFragmentById(R.id.mapContainer)?.let {
                if (it.isAdded && it is CheckoutMapFragment) {
                    val activeOrder = OrderManager.getInstance().getActiveOrder()
                    val fragment = OTGODistanceDialog.newInstance(
                        this, activeOrder, it.displayAddress(StoreRepository.getInstance().selectedStore().address()),
                        it.distanceInMiles()
                    )
                    fragment.show(childFragmentManager, "OTGO_DINSTANCE_POPUP")
                }
            }
        }
    }

    private fun refreshPickupTime(
        order: StoredValueCard, pickupMessgae: ImageView, pickupMessageDivider: ImageView,
        pickupIcon: TextView, pickupTime: TextView, modifierId: Int, byURL: Boolean = false
    ) {
        val storeOpenCloseTimeObject = viewModels().refreshInterval(modifierId)

        val asapTimeobject = viewModels().lastUpdateTime(order)
        val defaultCalendar = Calendar.getInstance()
        // The loading animation starts before either branch. Both the reload and the delayed
        // update are expected to end it.
        startLoadingAnimation(appContext, pickupMessgae, pickupMessageDivider, pickupIcon)

        // Reload only once the configured interval has passed since the last update
        if (DateTimeUtils.timeBetween(defaultCalendar, asapTimeobject).toInt() >= storeOpenCloseTimeObject) {
            val response = viewModels().loadCardDetails(order)
            response.observe(this) { apiResponse ->
                onBalanceResult(response, this, pickupMessgae, pickupMessageDivider, pickupIcon, order, pickupTime, byURL, apiResponse)
            }
        } else {
            // The interval has not elapsed, so the views are refreshed after a 1200 ms delay
            // without reloading card details.
            hideProgressDialog()
            getMainHandler().postDelayed({
                updateCardViews(this, pickupMessgae, pickupMessageDivider, pickupIcon)
            }, 1200)
        }
    }


    // Keeps the session start time; it is restarted when unset or older than five minutes.
    companion object SessionTimer {
        /**
         * Companion state is shared by every instance of this fragment.
         */
        private var sessionStartTime = 0L

        /**
         * 5 * 60 * 1000 = 300000 ms. A session exactly 300000 ms old is not yet expired.
         */
        private val isSessionExpired get() = System.currentTimeMillis() - sessionStartTime > (5 * 60 * 1000)


        fun touchSession() {
            if (sessionStartTime <= 0L) {
                sessionStartTime = System.currentTimeMillis()
            } else if (isSessionExpired) {
                sessionStartTime = System.currentTimeMillis()
            }
        }
    }


    private inner class ModalListener : ModalButtonListener {
        override fun onBack() {}
        override fun onCancel() {}
        /**
         * Nothing happens when no add-card screen is present.
         */
        override fun onModalButtonClick() {
            findAddCardFragment()?.startProcess()
        }
    }

    inner class CheckoutListener {
        fun onCheckoutClick(view: View?) {
            AnalyticsTracker.getInstance(appContext).trackScreen(AnalyticsTracker.Screen.CHECKOUT)
            proceedToCheckout()
        }
    }
}
