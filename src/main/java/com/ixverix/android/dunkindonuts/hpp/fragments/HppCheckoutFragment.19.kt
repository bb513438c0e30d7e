package com.ixverix.android.dunkindonuts.hpp.fragments

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.dialogs.PickUpTypeCurbsideDialog
import com.ixverix.android.dunkindonuts.dialogs.ScheduleOrderDialog
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.ixverix.android.dunkindonuts.fragments.OrderReviewFragment
import com.ixverix.android.dunkindonuts.fragments.PickUpTimeFragment
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.sdk.cart.order.Order
import com.dunkinbrands.otgo.R
import common.AddCardListener
import common.AddValueListener
import common.AnalyticsManager
import common.ApiResult
import common.CheckoutListener
import common.CurrencyUtils
import common.DmaStoreListener
import common.ErrorMessageListener
import common.FeatureFlags
import common.FragmentHppCheckoutBinding
import common.GooglePayListener
import common.LoyaltyListener
import common.ModalListener
import common.OrderManager
import common.OrderReviewListener
import common.PaymentHelper
import common.PaymentMethodListener
import common.PazeAuthorizationResult
import common.PazeAuthorizeInfo
import common.PazeAuthorizeListener
import common.PazePaymentEvent
import common.PazePaymentRequest
import common.PickupSettings
import common.PickupTypeCallback
import common.PickupTypeListener
import common.PickupTypes
import common.RewardTileListener
import common.ScheduleErrorResponse
import common.SessionListener
import common.StoreManager
import common.TipListener
import common.UserManager

class HppCheckoutFragment : DunkinFragment(), CheckoutListener, PickupTypeListener,
    PaymentMethodListener, RewardTileListener, LoyaltyListener, View.OnClickListener,
    PazeAuthorizeListener, ErrorMessageListener, AddCardListener, DmaStoreListener,
    SessionListener, GooglePayListener, OrderReviewListener, AddValueListener, TipListener {

    private var addValueFragment: HppAddValueFragment? = null
    private lateinit var dunkinActivity: DunkinActivity
    private var menu: PickupTypeCallback? = null
    private var orderReviewFragment: OrderReviewFragment? = null
    private lateinit var fragmentContext: Context
    private var guestGooglePayFragment: HppGuestGooglePayFragment? = null
    private var paymentHelper: PaymentHelper? = null
    private var resultIntent: Intent? = null
    private lateinit var binding: FragmentHppCheckoutBinding
    private var isPaymentInProgress = false
    private var isGooglePayEnabled = false
    private var isFirstLoad = false
    private var selectedPaymentMethod: String = ""

    /**
     * Registered at property initialisation because AndroidX requires activity-result registration
     * before the fragment reaches STARTED.
     */
    private val cardResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> handleCardResult(result) }
    /**
     * Every callback is empty, so dialogs given this listener trigger no action here.
     */
    private val orderDialogListener = object : ScheduleOrderDialog.Companion.ScheduleOrderListener {
        override fun showTimeSlotSelection(timeSlot: String) {}

        override fun onOKButtonClick() {}

        override fun onCancelButtonClick() {}
    }

    companion object {
        private const val MIN_SESSION_EPOCH = 0L
        /**
         * 5 × 60 × 1000 = 300000 ms.
         */
        private const val SESSION_TIMEOUT_MILLIS = 5L * 60 * 1000
        /**
         * Companion state, so one session start is shared by every instance of this fragment for
         * the life of the process.
         */
        private var sessionStart = MIN_SESSION_EPOCH

        /**
         * Expired only when more than 300000 ms have passed. Started at t, a check at t + 300000
         * is still live and one at t + 300001 is expired.
         */
        private val isExpired: Boolean
            get() = System.currentTimeMillis() - sessionStart > SESSION_TIMEOUT_MILLIS

        // Starts a new session when none is running or the running one has timed out.
        fun start() {
            // A start time at or below zero means no session has begun. Both branches restart the
            // clock, so a running session that has not expired keeps its original start.
            if (sessionStart <= MIN_SESSION_EPOCH) {
                sessionStart = System.currentTimeMillis()
            } else if (isExpired) {
                sessionStart = System.currentTimeMillis()
            }
        }
    }

    inner class CheckoutClickListener {
        fun onCheckoutClick(view: View) {
            AnalyticsManager.setLocationPermission(fragmentContext)
                .trackScreen(AnalyticsManager.Screen.CHECKOUT)
            refreshCheckout()
        }
    }
    private fun showLowBalancePopupIfNeeded() {
        if (!UserManager.getInstance().isGuest
            && DunkinSettingsManager.settings().showLowBalancePopup
        ) {
            if (OrderManager.getInstance().activeOrder != null) {
                val subTotal = OrderManager.getInstance().activeOrder.subtotal
                val isTargetReached = CurrencyUtils.isThresholdReached(
                    DunkinSettingsManager.settings().orderPrepTimeAlertInDollars,
                    subTotal
                )
                if (isTargetReached) {
                    cacheMinimumAmount(true)
                }
            }
            // The banner is shown whether or not the threshold was reached or an order exists.
            binding.lowBalanceBanner.root.visibility = View.VISIBLE
            updateLowBalanceMessage()
            // Clearing the setting makes the banner appear once until something sets it again.
            DunkinSettingsManager.settings().showLowBalancePopup = false
        }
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

    fun onPickupTypeSelected(type: PickupSettings.PickupType) {
        // Throws if the type has no API value.
        val pickupType = PickupTypes.toApiValue(type)!!
        proceedWithPickupType(pickupType, type)
    }

    private fun proceedWithPickupType(pickupType: String, type: PickupSettings.PickupType) {
        // A null pickup time is treated as ASAP.
        val timeValue = viewModels().pickupTime().value ?: "ASAP"
        val isAsap = timeValue.contentEquals("ASAP")
        // The alert appears only for a scheduled, non-ASAP curbside pickup when the feature flag
        // is on.
        val showAlert = !isAsap &&
                pickupType.contentEquals("curbside") &&
                FeatureFlags.showScheduleCurbsideAlert()

        if (showAlert) {
            dunkinActivity.showScheduleCurbsideAlertDialog(
                AnalyticsManager.Screen.CHECKOUT,
                object : PickUpTypeCurbsideDialog.Companion.ClickListener {
                    override fun onPositiveClick(view: View) {
                        // Confirming clears the stored time and resets to ASAP before the
                        // pickup-type change is sent. Negative or dismiss leaves the type
                        // unchanged.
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
        // Without an active order nothing is sent. A missing selected store throws.
        val order = OrderManager.getInstance().activeOrder ?: return
        val store = StoreManager.getInstance().selectedStore!!
        val liveData = viewModels().changePickupType(store, order, pickupType)
        // Loading keeps the observer attached. Failure and Success remove it so that a later
        // emission cannot run the handling again.
        liveData.observe(this) {
                result ->
            when (result) {
                is ApiResult.Failure -> {
                    liveData.removeObservers(this)
                    orderReviewFragment?.showOrderItemShimmer(false)
                    handleTermsResult(result.errorMessage, "CHANGE_PICKUP_CART_API_ERROR")
                    // A failed pickup-type change closes the host activity, not just this screen.
                    activity?.finish()
                }
                is ApiResult.Loading -> {
                    orderReviewFragment?.showOrderItemShimmer(true)
                }
                is ApiResult.Success -> {
                    // The chosen pickup type is stored only after the API reports success. On
                    // failure the saved type stays as it was.
                    DunkinSettingsManager.settings().pickupType = type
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

    /**
     * With no selected store the field keeps its previous value.
     */
    private fun checkGooglePayAvailable(): Boolean {
        StoreManager.getInstance()
            .selectedStore?.let { store ->
                isGooglePayEnabled = store.isGooglePayEnabled
            }
        return isGooglePayEnabled
    }

    // Logs the selected pickup type for the checkout screen.
    private fun handleCheckoutPickup(pickupType: PickupSettings.PickupType) {
        // Only CURBSIDE and DRIVETHRU are tracked as themselves. Every other type is recorded as
        // WALKIN.
        when (pickupType) {
            PickupSettings.PickupType.CURBSIDE ->
                AnalyticsManager.setLocationPermission(fragmentContext).trackPickupType(
                    AnalyticsManager.PickupMethod.CURBSIDE,
                    AnalyticsManager.Screen.CHECKOUT.toString(),
                    checkGooglePayAvailable()
                )
            PickupSettings.PickupType.DRIVETHRU ->
                AnalyticsManager.setLocationPermission(fragmentContext).trackPickupType(
                    AnalyticsManager.PickupMethod.DRIVETHRU,
                    AnalyticsManager.Screen.CHECKOUT.toString(),
                    checkGooglePayAvailable()
                )
            else ->
                AnalyticsManager.setLocationPermission(fragmentContext).trackPickupType(
                    AnalyticsManager.PickupMethod.WALKIN,
                    AnalyticsManager.Screen.CHECKOUT.toString(),
                    checkGooglePayAvailable()
                )
        }
    }

    private fun showTimeUnavailableDialog(
        error: ScheduleErrorResponse,
        listener: ScheduleOrderDialog.Companion.ScheduleOrderListener
    ) {
        // A null next slot or time value is shown as an empty string.
        val dialog = ScheduleOrderDialog.newInstance(
            title = fragmentContext.getString(R.string.time_no_longer_available_description),
            message = error.nextSlot ?: "",
            description = fragmentContext.getString(R.string.reschedule_order_description),
            buttonText = fragmentContext.getString(R.string.schedule_order),
            placeHolderText = fragmentContext.getString(R.string.selected_different_time),
            timeValue = error.timeValue ?: ""
        )
        dialog.setListener(listener)
        dialog.show(childFragmentManager, ScheduleOrderDialog.TAG)
        AnalyticsManager.setLocationPermission(fragmentContext)
            .trackEvent(
                AnalyticsManager.Screen.CHECKOUT.toString(),
                null,
                null,
                AnalyticsManager.Screen.SCHEDULE_ORDER_EXPIRED.toString(),
                null,
                null
            )

        // postValue delivers on the main thread later, so observers do not see the change
        // synchronously.
        viewModels().scheduleExpired().postValue(true)
    }


    override fun onSessionReset() {
        orderReviewFragment?.resetSession()
        reloadCheckout()
        dunkinActivity.refreshLoyalty(false)
    }

    override fun showRewardTile(show: Boolean) {
        with(binding) {
            // Guests never see the reward tile, even when show is true.
            if (show && !UserManager.getInstance().isGuest) {
                rewardTile.root.visibility = View.VISIBLE
            } else {
                rewardTile.root.visibility = View.GONE
            }
        }
    }

    override fun updateRewardTileText(isLoggedInUser: Boolean) {
        binding.rewardTile.title.text = if (isLoggedInUser)
            fragmentContext.getString(R.string.checkout_reward_tile_text)
        else
            fragmentContext.getString(R.string.checkout_saved_reward_tile_text)
    }

    override fun updateDmaStoreUi() {
        // The safe cast yields null when the container holds another fragment type, and then
        // nothing is updated.
        val fragment = childFragmentManager.findFragmentById(
            R.id.pickup_time_fragment_container
        ) as? PickUpTimeFragment
        if (fragment?.isAdded == true) {
            val order: Order? = OrderManager.getInstance().activeOrder
            // The estimated time is null when there is no active order.
            fragment.setUiForDMAStores(order?.estimatedTime)
        }

    }

    override fun onPazeAuthorizeResponse(
        authorizationResult: PazeAuthorizationResult,
        info: PazeAuthorizeInfo?
    ) {
        // Email and mobile number are null when the info or its consumer is absent.
        handlePaymentEvent(
            PazePaymentEvent(
                PazePaymentRequest(
                    authorizationResult.checkoutId,
                    authorizationResult.sessionId,
                    authorizationResult.code,
                    authorizationResult.state,
                    info?.consumer?.emailAddress,
                    info?.consumer?.mobileNumber
                )
            )
        )
    }

    override fun onErrorMessage(view: String, errorMessage: String) {
        // The banner is posted to the main handler and shown 500 ms after the error arrives.
        getMainHandler().postDelayed(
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

    inner class AddCardModalListener : ModalListener {
        override fun onModalButtonClick() {
            // Does nothing when no card fragment is available.
            cardFragment()?.startProcess()
        }

        override fun onCancel() {
            // No-op
        }

        override fun onBack() {
            // No-op
        }
    }
}
