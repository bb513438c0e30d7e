package com.ixverix.android.dunkindonuts.hpp.fragments

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.activities.OrderConfirmationActivity
import com.ixverix.android.dunkindonuts.activities.ScheduledReceiptActivity
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.ixverix.android.dunkindonuts.fragments.MenuScreenFragment
import com.ixverix.android.dunkindonuts.fragments.OrderReviewFragment
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.sdk.user.User
import com.quadadex.sdk.reorderWidget.utils.DunkinWidgetUtils
import com.dunkinbrands.otgo.R
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import common.AccountSync
import common.AddValueListener
import common.BuildApiStatusInterface
import common.CheckoutTracker
import common.DMAOrderStatusListener
import common.DebugConfig
import common.DonationListener
import common.FeatureFlags
import common.LoyaltyErrorEvent
import common.LoyaltyManager
import common.LoyaltyRestoredEvent
import common.LoyaltyRetrievalException
import common.LoyaltyUpdatedEvent
import common.ModalListener
import common.OfferSync
import common.OfferSyncCallback
import common.OnOrderUpdateListener
import common.Order
import common.OrderManager
import common.OrderPlacedEvent
import common.OrderResultDialog
import common.OrderTotalListener
import common.PaymentAccount
import common.PaymentCard
import common.PaymentMethodListener
import common.PaymentSelectionListener
import common.PickupTimeListener
import common.ProductRecommendationListener
import common.PromoCodeUpdateListener
import common.RequestState
import common.RewardBannerListener
import common.ScheduleOrderListener
import common.SelectionIterator
import common.SessionConfig
import common.TipListener
import common.UserManager
import common.ViewBounds

class HppCheckoutFragment : DunkinFragment(),
    OnOrderUpdateListener,
    PromoCodeUpdateListener,
    RewardBannerListener,
    BuildApiStatusInterface,
    PickupTimeListener,
    DMAOrderStatusListener,
    View.OnClickListener,
    PaymentSelectionListener,
    AddValueListener,
    TipListener,
    DonationListener,
    ScheduleOrderListener,
    ProductRecommendationListener,
    OrderTotalListener,
    PaymentMethodListener {

    companion object {
        // The session timer restarts once it is older than five minutes
        private val expired: Boolean
            get() = System.currentTimeMillis() - hppSessionTimer > 300000L

        /**
         * Starts the session timer when it has never been set (zero or below), and restarts it
         * only once it is older than 300000 ms. Started 360000 ms ago it is reset to now; started
         * 240000 ms ago it is left unchanged.
         */
        fun refresh() {
            if (hppSessionTimer <= 0) hppSessionTimer = System.currentTimeMillis()
            else if (expired) hppSessionTimer = System.currentTimeMillis()
        }
    }

    private inner class OrderModalListener : ModalListener {
        /**
         * The modal's button restarts the add-card process; back and cancel do nothing.
         */
        override fun onModalButtonClick() {
            addCardFragment?.startProcess()
        }

        override fun onBack() {}

        override fun onCancel() {}
    }

    private lateinit var hostContext: Context
    private lateinit var dunkinActivity: DunkinActivity
    private var progressDialog: OrderResultDialog? = null
    private var pickupTimeText: String = ""
    private var orderReviewFragment: OrderReviewFragment? = null
    private var paymentFragment: HppSelectNewPaymentFragment? = null
    private var scheduleError: String = ""

    private lateinit var pendingIntent: Intent
    private lateinit var iteratorHolder: SelectionIterator
    private var isDisplayingPrimaryBounds = false
    private lateinit var addValueFragment: HppAddValueFragment
    private lateinit var primaryBounds: ViewBounds
    private lateinit var secondaryBounds: ViewBounds
    private lateinit var orderLauncher: ActivityResultLauncher<Intent>
    private lateinit var cardLauncher: ActivityResultLauncher<Intent>

    private fun refreshOrderTotals(withRecommendations: Boolean = false) {
        // Child fragment transactions need this fragment to be attached, so a call while detached
        // does nothing.
        if (!isAdded) {
            return
        }
        val fragment = childFragmentManager.findFragmentById(R.id.reviewOrderFragmentContainer)
        // Refreshes the review fragment in place only when it is a live OrderReviewFragment.
        // Otherwise it is rebuilt from the active order, or checkout exits when there is no active
        // order.
        if (fragment != null && fragment.isAdded && fragment is OrderReviewFragment) {
            orderReviewFragment = fragment
            fragment.queryOrderTotal()
            if (withRecommendations) {
                fragment.defaultTipVisibility()
                fragment.initProductRecommendation()
            }
            fragment.setScheduleOrderEnable(viewModel.scheduledOrder().value == true)
            fragment.setTotalTextTheme()
            fragment.setItemUnAvailableCheck(true)
            fragment.initJICFDonationItemView()
        } else {
            val activeOrder = OrderManager.getInstance().activeOrder
            if (activeOrder == null) {
                exitCheckout()
            } else {
                showOrderReview(activeOrder)
            }
        }
    }

    private fun refreshOrderReview() {
        val order = OrderManager.getInstance().getActiveOrder()

        var fragment = childFragmentManager.findFragmentById(R.id.reviewOrderFragmentContainer)

        if (fragment == null || fragment.isAdded == false || fragment !is OrderReviewFragment) {
            // Throws if the container is empty and there is no active order; refreshOrderTotals
            // handles that case by exiting instead.
            showOrderReview(order!!)
        } else {
            fragment = fragment as OrderReviewFragment
            orderReviewFragment = fragment
            fragment.setScheduleOrderEnable(viewModel.scheduledOrder().value == true)
            fragment.setTotalTextTheme()
        }
    }

    private fun showPaymentFragment() {
        this.paymentFragment = HppSelectNewPaymentFragment.newInstance(
            this,
            isDisplayingPrimaryBounds
        )
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.paymentContainer, this.paymentFragment!!)
        // Allowing state loss lets this run after the state is saved, but the replacement can be
        // lost if the activity is recreated.
        fragmentTransaction.commitAllowingStateLoss()
    }

    private fun showOrderReview(order: Order) {
        val title: String
        if (UserManager.getInstance().isGuest) {
            title = this.hostContext.getString(R.string.orderReview)
        } else {
            title = this.hostContext.getString(R.string.checkoutCaps)
        }

        this.orderReviewFragment = OrderReviewFragment.makeInstance(order, false, title)

        // Listeners and flags are set before the transaction, so the fragment has them by the time
        // it is attached.
        this.orderReviewFragment?.let {
            it.setOnOrderUpdateListener(this)
            it.setPromoCodeUpdateListener(this)
            it.setRewardBannerListener(this)
            it.setBuildApiStatusInterface(this)
            it.setDMAOrderStatusInPickupFragmentListener(this)
            it.canQueryForTotals()
            it.errorOnSchedule(scheduleError.isNotEmpty())
            it.setScheduleOrderEnable(viewModel.scheduledOrder().value == true)
            it.setCheckoutNewOrderTotalHeader()
            it.setItemUnAvailableCheck(true)
        }

        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.reviewOrderFragmentContainer, this.orderReviewFragment!!)
        fragmentTransaction.commitAllowingStateLoss()
    }

    private fun completeOrderSetup(
        account: PaymentAccount,
        card: PaymentCard
    ) {
        DunkinWidgetUtils.updateReorderWidget(this.hostContext)
        val order = OrderManager.getInstance()
        // Clears the pickup-time choices so they do not carry over to the next order.
        order.asap = false
        order.makeChanges = false
        order.userChangedPickupTime = ""
        persistActiveOrder()

        observeUserLogin()

        PreferenceManager.getDefaultSharedPreferences(this.hostContext)
            .edit {
                putBoolean(
                    MenuScreenFragment.PREX_TIP_BUBBLE_KEY,
                    false
                )
            }
        viewModel.onOrderCompleted(this.hostContext, account, card)
        bus.post(OrderPlacedEvent())
    }

    private fun observeUserLogin() {
        if (SessionConfig.getInstance()
                .isUserRefreshEnabled()
        ) {
            val user = viewModel.userState()
            // The observer removes itself on Success or Error, so the loyalty check runs once per
            // completed order. Loading only copies cached user data into UserManager.
            user.observe(this) { authentication ->
                when (authentication) {
                    is RequestState.Success -> {
                        user.removeObservers(this)
                        viewModel.onUserUpdated()
                        checkLoyaltyStatus()
                    }
                    is RequestState.Error -> {
                        user.removeObservers(this)
                        checkLoyaltyStatus()
                    }
                    is RequestState.Loading -> {
                        val userData: User? =
                            DunkinSettingsManager.instance.getUserData()
                        if (userData != null) {
                            UserManager.getInstance().setUserData(userData)
                        }
                    }
                }
            }
        } else {
            checkLoyaltyStatus()
        }
    }

    private fun checkLoyaltyStatus() {
        // Loyalty is refreshed only for a signed-in loyalty member with loyalty data and a
        // non-scheduled order. Scheduled orders go to the scheduled receipt, and every other case
        // goes straight to awaitReady.
        if (UserManager.getInstance().userData != null && UserManager.getInstance().userData.isEnrolledInLoyalty && UserManager.getInstance().userLoyalty != null &&
            viewModel.scheduledOrder().value != true
        ) {
            // Keep the loyalty data from before the refresh to compare the points afterwards
            val loyaltyData = DunkinSettingsManager.instance.getUserLoyaltyData()
            val result = viewModel.loyaltyState()
            result.observe(this@HppCheckoutFragment) { ap ->
                when (ap) {
                    is RequestState.Success -> {
                        result.removeObservers(this)
                        handleAuthentication()
                        // Tracks the new points total, not the difference. With 120 points before
                        // and 150 after, 150 is tracked; with no increase nothing is tracked.
                        if (loyaltyData != null && LoyaltyManager.getInstance().loyalty.points() > loyaltyData.points()) {
                            CheckoutTracker.getInstance(hostContext)
                                .trackPointsEarned(
                                    LoyaltyManager.getInstance().loyalty.points().toDouble()
                                )
                        }

                        bus.post(LoyaltyUpdatedEvent())

                        awaitReady()
                    }
                    is RequestState.Error -> {
                        result.removeObservers(this)

                        // A retrieval failure is reported as a loyalty error. Any other error
                        // falls back to the locally saved loyalty data. Both paths still finish
                        // checkout through awaitReady.
                        if (ap.error is LoyaltyRetrievalException) {
                            if (DebugConfig.isLoggingEnabled()) {
                                LogInstrumentation.e("HppCheckoutFragment", "====================retrieveLoyalty error===================");
                            }
                            bus.post(LoyaltyErrorEvent())
                        } else {
                            LoyaltyManager.getInstance()
                                .loyalty =
                                DunkinSettingsManager.instance.getUserLoyaltyData()
                            handleAuthentication()
                            bus.post(LoyaltyRestoredEvent())
                        }
                        awaitReady()
                    }
                    else -> { }
                }
            }
            // Offers are requested right after the observer is registered and run alongside the
            // loyalty refresh.
            dunkinActivity.retrieveOffers()
            if (FeatureFlags.isOffersRefreshEnabled()) {
                OfferSync.refresh(null as OfferSyncCallback?)
            }
        } else if (viewModel.scheduledOrder().value == true) {
            // For a guest, openScheduledReceipt does nothing, so only the dialog is hidden and no
            // screen is opened.
            openScheduledReceipt()
            handler.postDelayed({
                hideProgressDialog()
            }, 1000L)
        } else {
            awaitReady()
        }
    }

    private fun handleAuthentication() {
        if (SessionConfig.getInstance().isUserRefreshEnabled()) {
            if (AccountSync.isEnabled()) {
                AccountSync.sync()
            }
        }
    }

    private fun persistActiveOrder() {
        val order = OrderManager.getInstance().activeOrder
        if (order != null) {
            CheckoutTracker.getInstance(hostContext).trackOrder(order)
        }
    }

    private fun openScheduledReceipt() {
        // Finishing the host activity after starting the receipt leaves only the receipt;
        // SINGLE_TOP and REORDER_TO_FRONT reuse an existing receipt screen instead of stacking a
        // new one.
        if (!UserManager.getInstance().isGuest) {
            val orderIntent = Intent(hostContext, ScheduledReceiptActivity::class.java)
            orderIntent.addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            )
            orderIntent.putExtra("isLowBalance", viewModel.isLowBalance())
            startActivity(orderIntent)
            dunkinActivity.finish()
        }
    }

    private fun awaitReady() {
        // A primary result is checked before a secondary one, and both require the result to be
        // ready. Otherwise the order confirmation screen opens.
        if (viewModel.isPrimaryResult() && viewModel.isResultReady()) {
            finishWithPrimaryResult()
        } else if (viewModel.isSecondaryResult() && viewModel.isResultReady()) {
            finishWithSecondaryResult()
        } else {
            // The dialog is hidden one second later so it stays visible while the next activity
            // starts.
            handler.postDelayed({
                hideProgressDialog()
            }, 1000L)
            openOrderConfirmation()
        }
    }

    private fun openOrderConfirmation() {
        val orderIntent = Intent(hostContext, OrderConfirmationActivity::class.java)
        orderIntent.addFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        )
        orderIntent.putExtra("hideCancel", true)
        orderIntent.putExtra("isLowBalance", viewModel.isLowBalance())
        startActivity(orderIntent)
        dunkinActivity.finish()
    }

    private fun finishWithPrimaryResult() {
        // The result is shown inside the progress dialog only when the dialog exists and the
        // feature is enabled. In that case no confirmation screen is opened here and the dialog is
        // hidden after 50 ms. Otherwise this falls back to the confirmation screen.
        if (progressDialog != null && FeatureFlags.isPrimaryResultEnabled()) {
            progressDialog?.cancel()
            progressDialog?.showPrimaryResult(viewModel.isLowBalance())
            handler.postDelayed({
                hideProgressDialog()
            }, 50L)
        } else {
            handler.postDelayed({
                hideProgressDialog()
            }, 1000L)
            openOrderConfirmation()
        }
    }

    private fun finishWithSecondaryResult() {
        // Same as finishWithPrimaryResult, gated by the secondary-result flag.
        if (progressDialog != null && FeatureFlags.isSecondaryResultEnabled()) {
            progressDialog?.cancel()
            progressDialog?.showSecondaryResult(viewModel.isLowBalance())
            handler.postDelayed({
                hideProgressDialog()
            }, 50L)
        } else {
            handler.postDelayed({
                hideProgressDialog()
            }, 1000L)
            openOrderConfirmation()
        }
    }
}
