package com.ixverix.android.dunkindonuts.hpp.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import com.ixverix.android.dunkindonuts.fragments.DropDownModalFragment
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import kotlinx.coroutines.launch
import o.AsyncLayoutInflaterBasicInflater
import o.DrawableContainerCompat
import o.SafeIterableMapSupportRemove
import o.ToolbarWidgetWrapper2
import o.TooltipCompat
import o.WithHint
import o.buildCopyAction
import o.computeFitSystemWindows
import o.computePosition
import o.getCurrentContentInsetLeft
import o.getCurrentContentInsetStart
import o.getInflatedId
import o.getLeftD9Ej5fMannotations
import o.getNavigationContentDescription
import o.getSubtitleTextView
import o.length
import o.setLogoDescription
import o.setTitleMarginBottom
import o.shouldBeUsed
import o.updateBounds
import o.updateNavigationIcon
import o.wrapForBiometricPrompt

class HppCheckoutFragment : DunkinFragment(), ToolbarWidgetWrapper2,
    getNavigationContentDescription, getCurrentContentInsetLeft,

    length, TooltipCompat, View.OnClickListener,
    getCurrentContentInsetStart, WithHint,
    setTitleMarginBottom, shouldBeUsed,
    getInflatedId,

    updateNavigationIcon,
    getSubtitleTextView,

    computeFitSystemWindows, computePosition {

    inner class ModalCallbacks: setLogoDescription {

        override fun onModalButtonClick() {
            // Does nothing while addCardFragment is null.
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

        fun onCheckoutClick(view: View) {
            AsyncLayoutInflaterBasicInflater.INotificationSideChannel(fragmentContext)
                .onTransact(AsyncLayoutInflaterBasicInflater.cancel.CHECKOUT)

            onCheckout()
        }
    }

    companion object {

        /**
         * Lives in the companion object, so every instance of this fragment shares one start time.
         * Zero or less means no session has started.
         */
        private var sessionStartTime: Long = 0

        /**
         * The comparison is strict, so exactly 300_000 ms after the start still counts as live.
         */
        private fun isSessionExpired(): Boolean =
            System.currentTimeMillis() - sessionStartTime > 300_000 // 5 minutes in milliseconds

        /**
         * Resets only when no start time is recorded or the current one has expired, so a call
         * inside the window never extends it. Example: started at t, a call at t+4 min keeps t, a
         * call at t+6 min resets to now.
         */
        fun refreshSession() {
            if (sessionStartTime <= 0) {
                sessionStartTime = System.currentTimeMillis() // Initial session start
            } else if (isSessionExpired()) {
                sessionStartTime = System.currentTimeMillis() // Reset session timer
            }
        }
    }

    private lateinit var layout: DrawableContainerCompat
    private var selectPaymentFragment: HppSelectNewPaymentFragment? = null
    private var dropDownModal: DropDownModalFragment? = null
    private var checkoutPending = false
    private var bounds: updateBounds? = null
    private var pendingIntent: Intent? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createOnBackEvent()
        updateCheckoutState()
        setUpViews()
        setUpListeners()
        configureApi26()
        configureApi34()
        initViewModels()
        // Guests get both views hidden and never start the coroutine in the else branch.
        if (SafeIterableMapSupportRemove.getInstance().isGuest) {
            layout.notify.root.visibility = View.GONE
            layout.INotificationSideChannelStubProxy.visibility = View.GONE
            handleGuestUser()
        } else {
            // Launched in the fragment's lifecycleScope, so it is cancelled when the fragment is
            // destroyed.
            lifecycleScope.launch(getLeftD9Ej5fMannotations.asBinder()) {
                buildCopyAction
                    .onTransact(dunkinActivity, this@HppCheckoutFragment)
            }
        }
        initViewModelFactory()
        initSelectPayment()
        wrapForBiometricPrompt.INotificationSideChannel (layout.asBinder.INotificationSideChannelStub, 2000L)
    }

    private val resultLauncher: ActivityResultLauncher<Intent>

}
