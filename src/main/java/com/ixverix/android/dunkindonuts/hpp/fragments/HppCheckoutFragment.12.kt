package com.ixverix.android.dunkindonuts.hpp.fragments

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import com.ixverix.android.dunkindonuts.activities.CurbsideActivity
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.fragments.DropDownModalFragment
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import o.ArraySetElementIterator
import o.AsyncLayoutInflaterBasicInflater
import o.DrawableContainerCompat
import o.SafeIterableMapSupportRemove
import o.Toolbar
import o.ToolbarWidgetWrapper2
import o.TooltipCompat
import o.WithHint
import o.ceil
import o.computeFitSystemWindows
import o.computePosition
import o.doBeforeTextChanged
import o.getCurrentContentInsetLeft
import o.getCurrentContentInsetStart
import o.getInflatedId
import o.getNavigationContentDescription
import o.getSubtitleTextView
import o.hasNext
import o.length
import o.notifyNotificationWithChannel
import o.postUpdateFocusedState
import o.resolveDialogTheme
import o.setLogoDescription
import o.setOnCancelListener
import o.setTitleMarginBottom
import o.shouldBeUsed
import o.updateBounds
import o.updateNavigationIcon

class HppCheckoutFragment : DunkinFragment(), ToolbarWidgetWrapper2, getNavigationContentDescription, getCurrentContentInsetLeft, length, TooltipCompat, View.OnClickListener, getCurrentContentInsetStart, WithHint, setTitleMarginBottom, shouldBeUsed, getInflatedId, updateNavigationIcon, getSubtitleTextView, computeFitSystemWindows, computePosition {

    private var addValueFragment: HppAddValueFragment? = null
    private var checkoutFlag = false
    private var isVehicleNameChanging = false
    private lateinit var dunkinActivity: DunkinActivity
    private lateinit var fragmentContext: Context
    private var selectNewPaymentFragment: HppSelectNewPaymentFragment? = null
    private var currentToken: ArraySetElementIterator? = null
    private var giftCardPayment: updateBounds? = null
    private var guestGooglePayFragment: HppGuestGooglePayFragment? = null
    private var dropDownModal: DropDownModalFragment? = null
    private var launchIntent: Intent? = null
    private lateinit var errorBannerHolder: DrawableContainerCompat
    private var resultFlag = false
    private var isCurbsideFromContinue = false
    private var savedValue = ""
    private var savedText = ""

    /**
     * The handler is created only the first time it is used.
     */
    private val delayHandlerLazy = lazy { createDelayHandler() }

    private val activityLauncher: ActivityResultLauncher<Intent>

    private inner class AddCardModalListener : setLogoDescription {

        override fun onModalButtonClick() {
            // If addCardFragment is null, the modal button does nothing.
            addCardFragment?.startProcess()
        }

        override fun onBack() {}

        override fun onCancel() {}
    }

    inner class CheckoutClick {

        fun onCheckoutClick(view: View?) {
            val reducerStore = AsyncLayoutInflaterBasicInflater.INotificationSideChannel(fragmentContext)
            reducerStore.onTransact(AsyncLayoutInflaterBasicInflater.cancel.CHECKOUT)
            proceedToCheckout()
        }
    }


    private fun buildCurbsideIntent(): Intent {
        // This marks the active order as curbside even if the returned intent is never started.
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
        // Both flags are sent as they are now; handleActivityResult reads isVehicleNameChanging
        // again when the activity returns.
        intent.putExtra("VEHICLE_NAME_CHANGING", isVehicleNameChanging)
        intent.putExtra("CURBSIDE_FROM_CONTINUE", isCurbsideFromContinue)
        intent.putExtra("args", options)
        return intent
    }

    private fun updateCheckoutState() {
        val retrivedToken = postUpdateFocusedState.onTransact().cancel()
        if (!SafeIterableMapSupportRemove.getInstance().isGuest()) {
            // Returning here also skips refreshCheckoutState at the end.
            if (!canPlaceOrder()) {
                return
            }

            // Fall back to the default payment method when none is selected yet
            if (Toolbar.onTransact.onTransact().asInterface() == null) {
                defaultPaymentMethod()?.let {
                    Toolbar.onTransact.onTransact().onTransact(it)
                }
            }

            // This is read again because the block above may have just set the default method.
            val toolbarEvent = Toolbar.onTransact.onTransact().asInterface()
            if (toolbarEvent != null) {
                val spec = when (toolbarEvent.INotificationSideChannel()) {
                    doBeforeTextChanged.asInterface.GiftCard -> {
                        // The gift card payment is kept in a field only for this payment type.
                        this.giftCardPayment = toolbarEvent.asInterface()
                        resolveDialogTheme(
                            toolbarEvent.asInterface()?.let { checkoutViewModel().asBinder(it) },
                            retrivedToken,
                            SafeIterableMapSupportRemove.getInstance().getUserData()?.getFirstName(),
                            SafeIterableMapSupportRemove.getInstance().getUserData()?.getLastName(),
                            checkoutViewModel().ActivityViewModelLazyKtviewModels1().value == true
                        )
                    }
                    doBeforeTextChanged.asInterface.GooglePay -> {
                        resolveDialogTheme(toolbarEvent.e1(), null, null, null, retrivedToken)
                    }
                    doBeforeTextChanged.asInterface.Paze -> {
                        resolveDialogTheme(
                            toolbarEvent.cancel(),
                            SafeIterableMapSupportRemove.getInstance().getUserData()?.getFirstName(),
                            SafeIterableMapSupportRemove.getInstance().getUserData()?.getLastName(),
                            SafeIterableMapSupportRemove.getInstance().getUserData()?.getEmail(),
                            retrivedToken
                        )
                    }
                    else -> {
                        resolveDialogTheme(
                            toolbarEvent.onTransact(),
                            SafeIterableMapSupportRemove.getInstance().getUserData()?.getEmail(),
                            SafeIterableMapSupportRemove.getInstance().getUserData()?.getFirstName(),
                            SafeIterableMapSupportRemove.getInstance().getUserData()?.getLastName(),
                            retrivedToken,
                            checkoutViewModel().ActivityViewModelLazyKtviewModels1().value == true
                        )
                    }
                }
                // The same flag picks both the arguments built above and whether a flagged or a
                // normal order is placed.
                if (checkoutViewModel().ActivityViewModelLazyKtviewModels1().value == true) {
                    placeFlaggedOrder(spec, toolbarEvent)
                } else placeOrder(spec, toolbarEvent)
            } else {
                // This is reached only when there is no payment method, even after trying the
                // default.
                showErrorBannerForGeneric(fragmentContext.getString(com.dunkinbrands.otgo.R.string.errorGeneric), "CURBSIDE_ERROR", errorBannerHolder.asBinder.INotificationSideChannelStub.getText().toString())
            }

        } else {
            // Progress is hidden before the block check, so a blocked guest checkout ends with no
            // spinner and no refresh.
            hideProgressDialog()
            if (isGuestOrderBlocked()) return

            startGuestCheckout()
        }

        refreshCheckoutState()
    }

    private fun handleCheckoutError(
        error: notifyNotificationWithChannel?,
        theme: resolveDialogTheme,
        payMethod: doBeforeTextChanged?
    ) {
        // The cart is cached before any branch, so it also happens on the retry paths.
        ceil.getInstance().cacheCart()

        //we don't have a specific error, give them a few more tries.
        if (error == null) {
            // With no error object, the call cannot be treated as a failure, so the order status
            // is polled instead.
            retryCheckout(theme, payMethod)
            return
        }

        val codeString = error.INotificationSideChannel()
        // With a code, each branch returns, so the uncoded handling below never runs.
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
                    val errMsg = error.asInterface()
                    // An unknown code with an empty message is treated like no error and retried.
                    if (!errMsg.isNullOrEmpty()) {
                        resetCheckoutState()
                        showErrorBannerForAPI(
                            error.asInterface(), error.asBinder(), errorBannerHolder.asBinder.INotificationSideChannelStub.getText()
                                .toString()
                        )
                    } else retryCheckout(theme, payMethod)
                    return
                }
            }

            // Only the APP4202 and CVV codes reach this reset.
            resetCheckoutState()
            return
        }

        // show specific error
        val errorMessage: CharSequence = error.asInterface()
        // Without a code there is no reset, so the retry counter and cart id stay as they are.
        if (errorMessage.isNotEmpty()) {
            hideProgressDialog()
            showErrorBannerForAPI(
                error.asInterface(), error.asBinder(), errorBannerHolder.asBinder.INotificationSideChannelStub.getText()
                    .toString()
            )
        } else retryCheckout(theme, payMethod)

    }

    /**
     * With the defaults, the retry counter goes to 0, progress is hidden and a new cart id is
     * generated, so the next attempt uses a new cart.
     */
    private fun resetCheckoutState(keepCartId: Boolean = false, keepProgress: Boolean = false) {
        ceil.getInstance().getRetryOrder().onTransact(0)

        if (!keepProgress) {
            hideProgressDialog()
        }

        if (!keepCartId) {
            ceil.getInstance().regenerateCartId()
        }
    }

    private fun retryCheckout(
        theme: resolveDialogTheme,
        payMethod: doBeforeTextChanged?
    ) {
        //if this is our first retry, create the retry counter, otherwise reset it
        if (ceil.getInstance().getRetryOrder() == null) {
            // This creates the counter that observeRetryResult increments when the delay ends.
            ceil.getInstance().setRetryOrder(setOnCancelListener())
        } else {
            ceil.getInstance().getRetryOrder().onTransact(0)
        }

        //give the API time to complete the order, don't presume failure
        delayHandler().postDelayed(
            {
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
        // This counts on retryCheckout having set the counter before the delayed call runs.
        ceil.getInstance().getRetryOrder().let { orderRetry ->
            //count the number of tries before we check to see if the order processed.
            orderRetry.onTransact(orderRetry.onTransact() + 1)
        }

        val statusData = checkoutViewModel().ActivityViewModelLazyKtviewModels4()
        // The fragment is the lifecycle owner, so status updates stop once its lifecycle is
        // destroyed.
        statusData.observe(this) { status ->
            onRetryStatus(this, statusData, theme, payMethod, status)
        }
    }

    companion object SessionTimer {
        /**
         * 300000 ms is 300 s, which is five minutes since the session started.
         */
        private val isSessionExpired: Boolean
            get() = System.currentTimeMillis() - sessionStartTime > 300000L

        // Restarts the session time when it is unset or older than five minutes
        fun touch() {

            // A start time of zero or less means the timer was never started.
            if (sessionStartTime <= 0L) {
                sessionStartTime = System.currentTimeMillis()
            } else if (isSessionExpired) {
                sessionStartTime = System.currentTimeMillis()
            }
        }

        @JvmStatic
        private fun handleActivityResult(
            fragment: HppCheckoutFragment,
            result: ActivityResult
        ) {
            // Any result code other than 259 goes to the else branch, which refreshes the token,
            // hides progress, resets curbside state and clears the vehicle-name flag.
            if (result.resultCode == 259) {
                fragment.currentToken = postUpdateFocusedState.onTransact().cancel()
                // A vehicle-name change only updates curbside details, so it stops here and never
                // places an order.
                if (fragment.isVehicleNameChanging) {
                    fragment.hideProgressDialog()
                    fragment.resetCurbsideState()

                    fragment.isVehicleNameChanging = false
                } else {

                    val purchaseToken = hasNext.asInterface().INotificationSideChannelDefault()
                    if (SafeIterableMapSupportRemove.getInstance().isGuest()) {
                        // Guest Google Pay needs both values; if either is null the generic
                        // curbside error banner is shown and no purchase is made.
                        if (fragment.checkoutViewModel().write() != null && fragment.googlePayToken() != null) {

                            // The drop-down is hidden only if its fragment is still attached.
                            if (fragment.dropDownModal?.isAdded == true) {
                                fragment.dunkinActivity.hideDropDownMessage()
                            }

                            val purchaseHandler = fragment.checkoutViewModel().asInterface()
                            val payment = doBeforeTextChanged(fragment.googlePayToken())
                            purchaseHandler.e1(fragment.guestGooglePayFragment?.asInterface() ?: false)
                            val spec = payment.e1()
                            val userId = purchaseHandler.onTransact()
                            val firstName = purchaseHandler.asInterface()
                            val lastPayFourDigits = fragment.checkoutViewModel().write()?.e1()
                            val retrivedToken = postUpdateFocusedState.onTransact().cancel()
                            val googlePayPayment = resolveDialogTheme(spec, userId, firstName, lastPayFourDigits, retrivedToken)
                            fragment.dunkinActivity.purchaseGuestOrder(googlePayPayment, purchaseHandler)
                        } else {
                            fragment.showErrorBannerForGeneric(
                                fragment.fragmentContext.getString(com.dunkinbrands.otgo.R.string.errorGeneric),
                                "CURBSIDE_ERROR", fragment.errorBannerHolder.asBinder.INotificationSideChannelStub.getText()
                                    .toString()
                            )
                        }

                    } else {
                        // The signed-in path continues with updateCheckoutState in the prompt
                        // callback, but the vehicle-name flag is cleared right after this call,
                        // whether or not the callback has run yet.
                        fragment.promptIfNeeded(purchaseToken) {
                            isShowMediaOnQs(fragment)
                        }
                        fragment.isVehicleNameChanging = false
                    }
                }
            } else {
                fragment.currentToken = postUpdateFocusedState.onTransact().cancel()
                fragment.hideProgressDialog()
                fragment.resetCurbsideState()
                fragment.isVehicleNameChanging = false
            }
        }

        private fun isShowMediaOnQs(fragment: HppCheckoutFragment) {

            fragment.updateCheckoutState()
        }

        private fun runRetry(
            fragment: HppCheckoutFragment,
            theme: resolveDialogTheme,
            payMethod: doBeforeTextChanged?
        ) {
            fragment.observeRetryResult(theme, payMethod)
        }
    }
}
