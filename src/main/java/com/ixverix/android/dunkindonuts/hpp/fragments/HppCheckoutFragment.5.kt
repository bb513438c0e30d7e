package com.ixverix.android.dunkindonuts.hpp.fragments

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.activities.HomeActivity
import com.ixverix.android.dunkindonuts.fragments.CheckoutMapFragment
import com.ixverix.android.dunkindonuts.fragments.DropDownModalFragment
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.ixverix.android.dunkindonuts.fragments.PickUpTimeFragment
import com.ixverix.android.dunkindonuts.util.FontSpan
import com.dunkinbrands.otgo.R
import com.google.gson.Gson
import kotlinx.coroutines.launch
import o.AsyncLayoutInflaterBasicInflater
import o.BrowserActionItem
import o.DrawableContainerCompat
import o.SafeIterableMapSupportRemove
import o.Toolbar
import o.ToolbarWidgetWrapper2
import o.TooltipCompat
import o.WithHint
import o.ceil
import o.computeFitSystemWindows
import o.computePosition
import o.emptyFloatLongMap
import o.getCurrentContentInsetLeft
import o.getCurrentContentInsetStart
import o.getInflatedId
import o.getLeftD9Ej5fMannotations
import o.getNavigationContentDescription
import o.getSubtitleTextView
import o.initKeyGenerator
import o.length
import o.onNavigationEvent
import o.onPrepareListView
import o.onUnminimized
import o.setLogoDescription
import o.setTitleMarginBottom
import o.shouldBeUsed
import o.updateNavigationIcon

/**
 * Checkout screen that hosts pickup time, the store map and payment choices as child fragments,
 * and reacts to the callbacks it implements.
 */
class HppCheckoutFragment : DunkinFragment(),
    ToolbarWidgetWrapper2,
    getNavigationContentDescription,
    getCurrentContentInsetLeft,
    length,
    TooltipCompat,
    View.OnClickListener,
    getCurrentContentInsetStart,
    WithHint,
    setTitleMarginBottom,
    shouldBeUsed,
    getInflatedId,
    updateNavigationIcon,
    getSubtitleTextView,
    computeFitSystemWindows,
    computePosition {

    private lateinit var dunkinActivity: DunkinActivity
    private lateinit var appContext: Context
    private var selectPaymentFragment: HppSelectNewPaymentFragment? = null
    private var guestGooglePayFragment: HppGuestGooglePayFragment? = null
    private var dropDownModal: DropDownModalFragment? = null
    private var pendingIntent: Intent? = null
    private lateinit var binding: DrawableContainerCompat

    private var isAsap: Boolean = false
    private var isScheduled : Boolean = false
    private var isMakeChanges : Boolean = false
    private var isScheduledOrder : Boolean = false
    private var isScheduledDay: Boolean = false
    private var scheduledTime: String = ""
    private var scheduledDay: String = ""

    /**
     * Computed on first access only, then reused for the fragment's lifetime.
     */
    private val screenStep by lazy { checkoutScreenStep() }

    // Once the modal reports it was dismissed, show the content and stop listening.
    private val modalObserver = Observer<Boolean> { isDismissed ->
        if (isDismissed == true) {
            addContentView()
            // removeObservers drops every observer tied to this owner, not just this one, so the
            // content is added once per registration.
            checkoutViewModel().getOnModalDismiss().removeObservers(viewLifecycleOwner)
        }
    }

    private val resultLauncher: ActivityResultLauncher<Intent>

    private inner class AddCardModalListener : setLogoDescription {
        override fun onModalButtonClick() {
            addCardFragment?.startProcess()
        }

        override fun onBack() {}

        override fun onCancel() {}
    }

    inner class CheckoutClickHandler {
        fun onCheckoutClick(view: View?) {
            AsyncLayoutInflaterBasicInflater.getInstance(appContext)
                .track(AsyncLayoutInflaterBasicInflater.Screen.CHECKOUT)
            startCheckout()
        }
    }

    private fun notifyCheckout(showGuestPay: Boolean) {
        // Once detached, nothing runs, including the observer below that is bound to
        // viewLifecycleOwner.
        if (!isAdded) {
            return
        }
        pendingNotify = showGuestPay
        checkoutViewModel().getEventLiveData().value = BrowserActionItem(isAsap)

        // Signed-in users go through the pickup selection check. Guests get either the Google Pay
        // modal or the payment options.
        if (!SafeIterableMapSupportRemove.getInstance().isGuest()) {
            checkSelection()
        } else {
            if (showGuestPay) {
                guestGooglePayFragment = HppGuestGooglePayFragment().apply {
                    setModalListener(ModalListener())
                }
                val bundle = bundleOf().apply {
                    putString("title", appContext.getString(R.string.confirm_payment))
                    putBoolean("guestGooglePay",true)
                }
                dropDownModal = dunkinActivity.showDropDownMessage(bundle, guestGooglePayFragment, ModalListener(), false)
            } else {
                showPaymentOptions(false)
            }
        }

        // Registered after the modal or selection is shown. It is dropped on the first dismissal
        // or when the view is destroyed.
        observeModalState()
    }

    private var pendingNotify: Boolean = false

    private fun observeModalState() {
        checkoutViewModel().getOnModalDismiss().observe(viewLifecycleOwner, modalObserver)
    }

    /**
     * A missing pickup mode and a non-matching one take the same fallback path.
     */
    private fun checkSelection() {
        val pickupMode =
            Toolbar.onTransact.onTransact().asInterface()
        if (pickupMode != null) {
            if (matchesSelection(pickupMode)) {
                applyMatchingSelection()
            } else {
                addObserverForBackInvoker()
            }
        } else {
            addObserverForBackInvoker()
        }
    }

    private fun loadArguments() {
        // This local shadows the isAsap property, which keeps its own value.
        var isAsap = false
        arguments?.let {
            isAsap = it.getBoolean("isAsap")
            // A false value leaves any earlier pickup time choice as it was.
            if(isAsap) ceil.getInstance().userChangedPickupTime = "ASAP"
        }
        arguments?.let {
            isMakeChanges = it.getBoolean("isMakeChanges")
        }
        arguments?.let {
            val scheduledDataCache = it.getString("isScheduledTime")
            // A missing key keeps the current value, which defaults to "".
            if(scheduledDataCache != null) {
                scheduledTime = scheduledDataCache
            }

        }
        arguments?.let {
            val scheduledDataCacheDay = it.getString("isScheduledDay")
            if(scheduledDataCacheDay != null) {
                scheduledDay = scheduledDataCacheDay
            }
        }
        // isScheduled is not passed, so it falls back to false.
        showPickupTime(isAsap, isMakeChanges, scheduledTime)
    }

    // Places the tip layout below the "before" tip bubble, further down while the bubble is shown.
    private fun updateTipLayoutMargins(isBubbleShown: Boolean) {
        // New params replace whatever the layout declared for this view.
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        params.marginStart = onUnminimized.dpToPx(appContext, 30)
        params.marginEnd = onUnminimized.dpToPx(appContext, 30)
        params.addRule(RelativeLayout.CENTER_HORIZONTAL)
        // 50dp clears the visible bubble. -3dp pulls the layout 3dp up against the anchor when the
        // bubble is hidden.
        params.topMargin = if (isBubbleShown) {
            onUnminimized.dpToPx(appContext, 50)
        } else {
            onUnminimized.dpToPx(appContext, -3)
        }
        params.addRule(RelativeLayout.BELOW, R.id.container_before_tip_bubble)
        binding.access100.root.layoutParams = params
    }

    override fun onTipBubbleToggled(isBubbleShown: Boolean) {
        updateTipLayoutMargins(isBubbleShown)
    }

    private fun showPickupTime(
        isAsap: Boolean = false,
        isMakeChanges: Boolean = false,
        scheduledTime : String = "",
        isScheduled: Boolean = false
    ) {
        if (initKeyGenerator.isPickupTimeEnabled()) {
            val pickupTimeFragment =
                childFragmentManager.findFragmentById(R.id.pickup_time_fragment_container)
            // An attached PickUpTimeFragment is updated in place. Otherwise a new one replaces the
            // container's content.
            if (pickupTimeFragment != null && pickupTimeFragment.isAdded && pickupTimeFragment is PickUpTimeFragment) {
                pickupTimeFragment.updateUI(isAsap,isMakeChanges,scheduledTime,isScheduled)
            } else {
                val hppPickupTimeFragment =
                    PickUpTimeFragment.newInstance(isAsap,isMakeChanges,scheduledTime)
                hppPickupTimeFragment.setLargeOrderPopupListener(this)
                val fragmentManager = childFragmentManager
                val fragmentTransaction = fragmentManager.beginTransaction()
                fragmentTransaction.replace(
                    R.id.pickup_time_fragment_container,
                    hppPickupTimeFragment,
                    PickUpTimeFragment.TAG
                )
                // Allowed after state is saved, at the cost of losing the change if state is later
                // restored.
                fragmentTransaction.commitAllowingStateLoss()
            }
        } else {
            // With pickup time disabled, its container is hidden entirely.
            binding.getInterfaceDescriptor.visibility = View.GONE
        }
    }


    fun navigateToHome() {
        // Runs in a coroutine, so the reset and navigation below do not wait for it.
        persistOrderState()
        val vm = checkoutViewModel()
        vm.resetCheckout(appContext)
        DunkinApplication.getInstance().setDeepLink(
            onPrepareListView(o.LinkType.LINK_NONE)
        )
        val intent = Intent(appContext, HomeActivity::class.java)
        // Reuses an existing HomeActivity in the task and clears the activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        dunkinActivity.finish()
    }

    private fun persistOrderState() {
        lifecycleScope.launch(getLeftD9Ej5fMannotations.asBinder()) {
        try {
            ceil.getInstance().makeChanges = isMakeChanges
            ceil.getInstance().scheduledTime = scheduledTime
            ceil.getInstance().scheduledDay = scheduledDay
            // The active order is stored as Gson JSON, then the cart timestamp is recorded.
            val activeOrder = Gson().toJson(ceil.getInstance().getActiveOrder())
            ceil.getInstance().setActiveOrderJson(appContext, activeOrder)

            ceil.getInstance().setTimeForShoppingCart(System.currentTimeMillis(),appContext)
        } catch (ex: Exception) {
            emptyFloatLongMap.logException(ex)
        }
    }
    }

    private fun restoreScheduleError() {
        val scope = DunkinApplication.getInstance().dunkinInjector
        // Injection comes before bus.register so that the bus is set.
        scope.inject(this)
        bus.register(this)
        arguments?.let {
            // These fields stay "" unless the flag is set and a schedule exists for the id.
            if (it.getBoolean("scheduleError", false)) {
                val orderId = ceil.getInstance().lastKnownScheduleOrderId
                val schedule = onNavigationEvent.getSchedule(orderId)
                if (schedule != null) {
                    errorCode = schedule.errorCode.orEmpty()
                    pickupLocation = schedule.pickupLocation.orEmpty()
                    storeId = schedule.storeId.orEmpty()
                }
            }
        }

        // Cleared in every case, so a later open never reuses the id.
        ceil.getInstance().clearLastKnownScheduleOrderId()
    }

    private var errorCode: String = ""
    private var pickupLocation: String = ""
    private var storeId: String = ""

    private fun showStoreMap(doNotCallStoresById : Boolean = false, doNotCallNearByStores : Boolean = false) {
        val bundle = bundleOf().apply {
            // This may be "" when no schedule error was restored.
            putString("ScheduleOrderStoreId", storeId)
            putBoolean("doNotCallStoresByIdApi", doNotCallStoresById)
            putBoolean("doNotCallNearByStoresApi", doNotCallNearByStores)
        }
        val storemapFragment = CheckoutMapFragment()
        storemapFragment.setVehicleListener(this)
        storemapFragment.arguments = bundle
        val fragmentManager = childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(
            R.id.mapContainer,
            storemapFragment
        )
        fragmentTransaction.commitAllowingStateLoss()
    }


    private fun bindTermsText() {
        // Without a pickup-before time, the text is left unchanged.
        val request = checkoutViewModel().getPickupBeforeTime() ?: return

    binding.INotificationSideChannelStub.text =
            String.format(appContext.getString(R.string.before), request)
        val spannable = Spannable.Factory.getInstance()
            .newSpannable(String.format(appContext.getString(R.string.before), request))
        onUnminimized.applySpanToText(
            binding.INotificationSideChannelStub,
            spannable,
            FontSpan(appContext, "ProximaNovaBold.otf"),
            request
        )
        onUnminimized.applySpanToText(
            binding.INotificationSideChannelStub,
            spannable,
            FontSpan(appContext, "ProximaNovaBold.otf"),
            appContext.getString(R.string.allergies)
        )
        // The same request text gets both the bold font and this click span.
        onUnminimized.applySpanToText(
            binding.INotificationSideChannelStub,
            spannable,
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onLinkClicked(request)
                }
                override fun updateDrawState(ds: TextPaint) {
                    // The link keeps the text's look, with no underline.
                    ds.isUnderlineText = false
                }
            }, request
        )
        // Without LinkMovementMethod, the ClickableSpan would receive no taps.
        binding.INotificationSideChannelStub.movementMethod = LinkMovementMethod()
    }

    companion object {
        /**
         * Shared by every instance in the process; 0 means no session has been stamped yet.
         */
        private var lastSessionTime = 0L

        // A session counts as expired after five minutes.
        private fun isSessionExpired(): Boolean =
            System.currentTimeMillis() - lastSessionTime > 300000L

        fun refreshSessionTime() {
            // The first call only stamps the time. Later calls restamp only after expiry, so the
            // window is not extended by activity. Stamped at T, a call at T+4 min keeps T; a call
            // at T+6 min moves it.
            if (lastSessionTime <= 0L) {
                lastSessionTime = System.currentTimeMillis()
                return
            }
            if (isSessionExpired()) {
                lastSessionTime = System.currentTimeMillis()
            }
        }
    }
}
