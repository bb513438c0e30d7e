package com.ixverix.android.dunkindonuts.hpp.fragments

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.activities.HomeActivity
import com.ixverix.android.dunkindonuts.dialogs.ScheduleOrderDialog
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.ixverix.android.dunkindonuts.fragments.OrderReviewFragment
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import common.AddValueListener
import common.AlertActionListener
import common.BottomBarListener
import common.CardEntryListener
import common.CartManager
import common.CheckoutAnalytics
import common.CheckoutErrorEvent
import common.CheckoutLayout
import common.CheckoutMenu
import common.CheckoutStateListener
import common.DunkinOrder
import common.FeatureFlags
import common.GiftCardListener
import common.GuestDetailsListener
import common.InAppMessageNavigationEvent
import common.LiveEvent
import common.ModalActionListener
import common.NavigationLink
import common.OfferListener
import common.OrderReviewListener
import common.PaymentCard
import common.PaymentManager
import common.PaymentMethodListener
import common.PaymentResultListener
import common.PaymentSelection
import common.PickupOptions
import common.PickupTimeListener
import common.Resource
import common.ScheduleTime
import common.ScreenTracker
import common.SlotConfig
import common.StoreManager
import common.StoreSelectionListener
import common.TipListener
import common.UserSession
import o.forEachFromSmallest

// Checkout screen: schedule-order flow, checkout state and the store and order observers.
class HppCheckoutFragment : DunkinFragment(), BottomBarListener, CheckoutStateListener,
    PaymentMethodListener, GiftCardListener, AddValueListener,
    View.OnClickListener, OrderReviewListener, PickupTimeListener, StoreSelectionListener,
    OfferListener, TipListener, PaymentResultListener, GuestDetailsListener, AlertActionListener, CardEntryListener {

    private var orderKey = ""
    private var lastSlotKey = ""
    /**
     * Both the button and closing the dialog show the pending message. Only the button goes on to
     * schedule the order.
     */
    private val scheduleDialogCallback = object : ScheduleOrderDialog.Listeners.OnScheduleListener {
        override fun onButtonClick(time: ScheduleTime) {
            showPendingMessage()
            scheduleOrder(time)
        }

        override fun onClose() {
            showPendingMessage()
        }
    }

    companion object {
        private var lastCheckoutTime = 0L

        /**
         * The window is 300000 ms, which is five minutes. The timestamp lives in the companion
         * object, so every instance of this fragment in the process shares one session clock.
         */
        private fun isSessionExpired(): Boolean =
            System.currentTimeMillis() - lastCheckoutTime > 300000L

        // Starts the checkout session timer, or restarts it once five minutes have passed.
        fun updateSessionTime() {
            // A value of zero or less means no session has started yet. The first call only
            // records the start time, so it can never count as expired.
            if (lastCheckoutTime <= 0L) {
                lastCheckoutTime = System.currentTimeMillis()
                return
            }
            // Within the window the start time is left alone. Repeated resumes therefore do not
            // extend a running session; the clock restarts only after more than five minutes.
            if (isSessionExpired()) {
                lastCheckoutTime = System.currentTimeMillis()
            }
        }
    }

    inner class CheckoutClickHandler {
        fun onCheckoutClick(view: View) {
            CheckoutAnalytics.getInstance(appContext).logEvent(CheckoutAnalytics.EventType.CHECKOUT)
            startCheckout()
        }
    }

    override fun onResume() {
        super.onResume()
        updateSessionTime()
        // With no active order there is nothing to check out. The user is sent back to
        // HomeActivity, reusing it if it is already on the stack, and this activity is finished.
        // The early return skips screen tracking and state persistence.
        CartManager.getInstance().getActiveOrder() ?: let {
            val newIntent = Intent(appContext, HomeActivity::class.java)
            newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(newIntent)
            activity?.finish()
            return
        }
        ScreenTracker.trackScreen(ScreenTracker.Screen.CHECKOUT)
        PaymentManager.getInstance().getSelectedPayment()?.run {
            when (getType()) {
                PaymentSelection.Type.GiftCard -> {
                    // A null estimatedTime or a null max counts as zero, so the scheduled-slot
                    // check is used only when the flag is on and max is positive.
                    val isScheduleSlot =
                        if (FeatureFlags.isScheduleOrderEnabled()
                            && CartManager.getInstance().getActiveOrder()?.estimatedTime?.let {
                                (it.max ?: 0) > 0
                            } == true
                        ) {
                            viewModel.hasValidScheduleSlot()
                        } else {
                            viewModel.needsScheduleSlot()
                        }
                    // The checkout is refreshed only when the same gift card is still selected,
                    // and either scheduling is off or the slot check came back false.
                    if (getCard()?.getCardId() == selectedCard?.getCardId() &&
                        (viewModel.scheduleOrderSelected().value != true || !isScheduleSlot)
                    ) {
                        refreshCheckout()
                    }
                }

                else -> {
                    applyPaymentSelection(this)
                    updatePaymentViews(this)
                }
            }
        }

        // Once the cart retention time has run out, the order state is not persisted.
        if (CartManager.getInstance().isShoppingCartRetentionTimeExpired(appContext)) {
            openLink(NavigationLink(NavigationLink.LinkType.LINK_NONE))
        } else {
            persistOrderState()
        }
    }

    override fun onBottomBarRightClicked() {
        // Presses are ignored while a checkout update is in flight, so one order cannot be sent
        // twice.
        if (isUpdating) {
            return
        }
        val isScheduleSlot = FeatureFlags.isScheduleOrderEnabled()
                && CartManager.getInstance().getActiveOrder()?.estimatedTime?.let {
            (it.max ?: 0) > 0
        } == true

        // A valid slot with scheduling chosen reopens the slot picker. Any other case of a
        // positive max goes straight to payment.
        if (isScheduleSlot && viewModel.scheduleOrderSelected().value == true && viewModel.hasValidScheduleSlot()) {
            observeScheduleSlots()
        } else if (isScheduleSlot) {
            proceedToPayment()
        } else if (viewModel.scheduleOrderSelected().value == true) {
            val data = viewModel.loadScheduleSlots(viewModel.selectedStore().value?.getStoreId().orEmpty())
            // Loading leaves the observer attached. The first Success or Error detaches it, so a
            // later emission cannot show the dialog or start payment a second time.
            data.observe(this) { res ->
                when (res) {
                    is Resource.Loading -> showProgressDialog()

                    is Resource.Success -> {
                        data.removeObservers(this)
                        if (viewModel.needsScheduleSlot()) {
                            hideProgressDialog()
                            (viewModel.getSlotData(StoreManager.getInstance().getStoreSchedule())?.let { slotData ->
                                val order = CartManager.getInstance().getActiveOrder()
                                SlotConfig(
                                    slotData,
                                    order?.estimatedTime?.max,
                                    DunkinSettingsManager.getInstance().getScheduleOrderTimeInterval(),
                                    DunkinSettingsManager.getInstance().getFirstSlotExceedingMaxTimeSkipCount()
                                )
                            }
                                ?.run {
                                    showScheduleDialog(
                                        viewModel.buildScheduleOptions(this),
                                        scheduleDialogCallback
                                    )
                                }
                                ?: kotlin.run {
                                    viewModel.onNoSlotsAvailable()
                                })
                        } else {
                            proceedToPayment()
                        }
                    }

                    is Resource.Error -> {
                        data.removeObservers(this)
                        hideProgressDialog()
                        handleError(res.error, "SCHEDULE_SLOTS_API_ERROR")
                    }
                }
            }
        } else {
            proceedToPayment()
        }
    }

    /**
     * This is the same slot flow as above, but without the needsScheduleSlot check, so the picker
     * is always offered once loading succeeds.
     */
    private fun observeScheduleSlots() {
        val data = viewModel.loadScheduleSlots(viewModel.selectedStore().value?.getStoreId().orEmpty())
        data.observe(this) { res ->
            when (res) {
                is Resource.Loading -> showProgressDialog()

                is Resource.Success -> {
                    data.removeObservers(this)
                    hideProgressDialog()
                    (viewModel.getSlotData(StoreManager.getInstance().getStoreSchedule())?.let { slotData ->
                        val order = CartManager.getInstance().getActiveOrder()
                        SlotConfig(
                            slotData,
                            order?.estimatedTime?.max,
                            DunkinSettingsManager.getInstance().getScheduleOrderTimeInterval(),
                            DunkinSettingsManager.getInstance().getFirstSlotExceedingMaxTimeSkipCount()
                        )
                    }
                        ?.run {
                            showScheduleDialog(
                                viewModel.buildScheduleOptions(this),
                                scheduleDialogCallback
                            )
                        }
                        ?: kotlin.run {
                            viewModel.onNoSlotsAvailable()
                        })
                }

                is Resource.Error -> {
                    data.removeObservers(this)
                    hideProgressDialog()
                    handleError(res.error, "SCHEDULE_SLOTS_API_ERROR")
                }
            }
        }
    }

    private fun observeSlotsFor(itemId: String) {
        val data = viewModel.updateOrder(itemId)
        data.observe(this) { res ->
            when (res) {
                is Resource.Loading -> {
                    orderReviewFragment?.showOrderItemShimmer(true)
                    // The bottom button stays disabled while the order update loads. Both Success
                    // and Error set checkoutReady again, so it is never left disabled.
                    viewModel.bottomButtonEnabled().value = LiveEvent(false)
                }

                is Resource.Success -> {
                    data.removeObservers(this)
                    viewModel.checkoutReady().value = LiveEvent(canPlaceOrder)
                    orderReviewFragment?.run {
                        setScheduleOrderEnable(this@HppCheckoutFragment.viewModel.scheduleOrderSelected().value == true)
                        setTotalTextTheme()
                        updateAdapter()
                        initOffersFragment()
                        showOrderItemShimmer(false)
                        flushPendingMessage()
                    }
                    // The key is recorded only after a successful update. A failed update keeps
                    // the previous key.
                    lastSlotKey = itemId
                }

                is Resource.Error -> {
                    data.removeObservers(this)
                    orderReviewFragment?.showOrderItemShimmer(false)
                    bus?.onTransact(CheckoutErrorEvent())
                    viewModel.checkoutReady().value = LiveEvent(canPlaceOrder)
                }
            }
        }
    }

    private fun proceedToPayment() {
        // This is set before continueCheckout so the pickup and order steps that follow can see
        // that payment was requested.
        scheduleRequested = true
        if (viewModel.isScheduledOrder()) {
            CheckoutAnalytics.getInstance(appContext)
                .logScheduledOrder("${viewModel.getSelectedSlotIndex()}", viewModel.selectedSlotTime().value)
        }
        continueCheckout()
    }

    private fun continueCheckout() {
        val pickupType =
            DunkinSettingsManager.getInstance().getPickupType()
        // Curbside pickup and scheduled orders both need the pickup options screen. Only the
        // remaining cases place the order directly.
        if (pickupType == PickupOptions.Type.CURBSIDE ||
            viewModel.scheduleOrderSelected().value == true
        ) {
            showPickupOptions()
        } else {
            placeOrder()
        }
    }

    override
    fun resetCheckoutState(
        updating: Boolean,
        resetPickUpTime: Boolean
    ) {
        isUpdating = updating
        viewModel.setResetPickupTime(resetPickUpTime)
        // While updating or resetting the pickup time, the button is disabled and any pending
        // message is held back. The message is flushed only once checkout has settled.
        if (isUpdating || resetPickUpTime) {
            viewModel.bottomButtonEnabled().value = LiveEvent(false)
            return
        }
        flushPendingMessage()
        viewModel.checkoutReady().value =
            LiveEvent(canPlaceOrder)
    }

    private fun flushPendingMessage() {
        // TextUtils.isEmpty treats both null and "" as empty. Clearing the message after it is
        // shown means it appears only once.
        if (!TextUtils.isEmpty(pendingMessage)) {
            showPendingMessage()
            pendingMessage = ""
        }
    }

    @forEachFromSmallest
    fun onInAppMessageNavigationEvent(event: InAppMessageNavigationEvent) {
        // The event can arrive while the fragment is not attached, and persisting needs an
        // attached fragment.
        if (isAdded) {
            persistOrderState()
        }
    }

    private fun applyActiveOrder(event: DunkinOrder?) {
        // A null order is ignored, so none of the views are touched.
        event?.let {
            updateStoreState()
            bindOrder(it)
            menu?.update()
        }
    }

    private fun updateStoreState() {
        StoreManager.getInstance().getSelectedStore()?.let {
            storeOpen = it.isOpen()
            dunkinActivity.hideDropDownMessage()
        }
        // Guests get no payment-selection fragment. For signed-in users the fragment is added only
        // once; after that it just receives the store-open state.
        if (UserSession.getInstance().isGuest()) {
            selectPaymentFragment = null
        } else {
            if (selectPaymentFragment?.isAdded != true) {
                addSelectPaymentFragment()
            } else {
                selectPaymentFragment?.setStoreOpen(storeOpen)
            }

        }
    }

    private fun observeStoreStatus() {
        // This observer is tied to the view lifecycle, so it stops when the view is destroyed. The
        // slot observers above are bound to the fragment and instead remove themselves.
        viewModel.selectedStore().observe(viewLifecycleOwner) {
            val order = CartManager.getInstance().getActiveOrder()
            order?.setStore(it)
            updateStoreState()
            // The checkout is reloaded in ASAP mode only when the user-chosen pickup time is
            // exactly "ASAP".
            loadCheckout(CartManager.getInstance().getUserChangedPickupTime() == "ASAP")
        }
    }

    private fun resetOrder() {
        // The flag is cleared first, so a reset triggered while refreshing is not treated as still
        // pending.
        resetPending = false
        clearPaymentSelection()
        refreshCheckout()
        selectPaymentFragment?.reset()
    }

    inner class ModalListener : ModalActionListener {
        override fun onModalButtonClick() {
            addCardFragment?.startProcess()
        }

        override fun onBack() {}

        override fun onCancel() {}
    }

    private lateinit var dunkinActivity: DunkinActivity

    private var addValueFragment: HppAddValueFragment? = null

    private var selectPaymentFragment: HppSelectNewPaymentFragment? = null

    private var orderReviewFragment: OrderReviewFragment? = null

    private var rootLayout: CheckoutLayout? = null

    private var previousCard: PaymentCard? = null

    private var selectedCard: PaymentCard? = null

    private var pendingMessage: String = ""

    private var pendingIntent: Intent? = null
    private var storeOpen: Boolean = false

    private var resetPending: Boolean = false

    private var isUpdating: Boolean = false

    private lateinit var appContext: Context

    private var menu: CheckoutMenu? = null

    private var canPlaceOrder: Boolean = false

    private var scheduleRequested: Boolean = false

    /**
     * AndroidX requires result launchers to be registered before the fragment is created. A
     * property initializer meets that requirement on every instance.
     */
    private val cardLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onCardResult(result) }

    private val pickupLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onPickupResult(result) }
}
