package com.ixverix.android.dunkindonuts.hpp.fragments

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import com.ixverix.android.dunkindonuts.activities.ModalActivity
import com.ixverix.android.dunkindonuts.dialogs.ScheduleOrderDialog
import com.ixverix.android.dunkindonuts.fragments.DropDownModalFragment
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.dunkinbrands.otgo.R
import java.util.concurrent.atomic.AtomicInteger
import o.ActivityBridge
import o.AddCardListener
import o.AddValueListener
import o.AnalyticsTracker
import o.CartUpdateListener
import o.CheckInListener
import o.DisplayUtils
import o.FragmentHppCheckoutBinding
import o.GiftCardListener
import o.GooglePayListener
import o.MenuState
import o.ModalListener
import o.ModalSettings
import o.OfferListener
import o.OrderDetails
import o.OrderModifier
import o.OrderRequestCallback
import o.OrderReviewListener
import o.OrderTypeListener
import o.PaymentMethodListener
import o.PazeListener
import o.PickupOptionListener
import o.Resource
import o.StoreAvailabilityListener
import o.StoreSession
import o.TermsAcceptanceListener
import o.TipListener
import o.ToolbarComponent
import o.UserSession

class HppCheckoutFragment :
    DunkinFragment(),
    OrderReviewListener,
    PaymentMethodListener,
    GiftCardListener,
    GooglePayListener,
    PazeListener,
    View.OnClickListener,
    PickupOptionListener,
    OrderTypeListener,
    OfferListener,
    TipListener,
    CartUpdateListener,
    AddValueListener,
    AddCardListener,
    CheckInListener,
    TermsAcceptanceListener {

    private var addValueFragment: HppAddValueFragment? = null

    private var dropDownModal: DropDownModalFragment? = null

    private var hasPendingRefresh: Boolean = false

    private var menuState: MenuState? = null

    private var guestGooglePayFragment: HppGuestGooglePayFragment? = null

    private var dropDownModalSecondary: DropDownModalFragment? = null

    private var activityRef: ActivityBridge? = null

    private var pendingIntent: Intent? = null

    private lateinit var binding: FragmentHppCheckoutBinding
    private var modalSettings: ModalSettings? = null
    private var isOfferFlagSet: Boolean = false
    private var isTermsAccepted: Boolean = false
    private var isRefreshing: Boolean = false
    private var isCheckoutPending: Boolean = false
    private val mainHandler by lazy { createMainHandler() }

    private val readLauncher: ActivityResultLauncher<Intent>

    private val notifyLauncher: ActivityResultLauncher<Intent>

    private val scheduleOrderDialogListener: ScheduleOrderDialog.Callbacks.OnScheduleListener

    inner class AddCardModalListener : ModalListener {
        override fun onModalButtonClick() {
            addCardFragment?.startProcess()
        }

        override fun onCancel() {
        }

        override fun onBack() {
        }
    }

    inner class AddValueModalListener : ModalListener {
        override fun onModalButtonClick() {
            addValueFragment?.processAddValue()
        }

        override fun onCancel() {
            // Clearing the reference makes a later button click do nothing instead of reaching a
            // popped fragment.
            childFragmentManager.popBackStack()
            addValueFragment = null
        }

        override fun onBack() {
            // Goes back from the add-value step to the add-card step
            val cardFragment = addCardFragment ?: return
            dropDownModal?.let { modal ->
                modal.setTitle(fragmentContext.getString(R.string.addCard))
                modal.setModalButtonText(fragmentContext.getString(R.string.next))
                modal.replaceFragment(cardFragment)
                // The listener is swapped back so the modal button starts the add-card process
                // rather than add value.
                modal.setDropDownModalListener(dunkinActivity.ModalListenerWrapper(AddCardModalListener()))
                modal.hideBackButton()
            }
        }
    }

    inner class OrderActions {
        fun showCancelDialog() {
            // The cancel confirmation is logged against the checkout screen with the current order
            // type, either scheduled or ASAP.
            val mo =
                if (viewModel.isScheduled().value == true) {
                    AnalyticsTracker.OrderType.SCHEDULED_TYPE
                } else {
                    AnalyticsTracker.OrderType.ASAP_TYPE
                }
            AnalyticsTracker.getInstance(fragmentContext)
                .logScreen(AnalyticsTracker.Screen.CHECKOUT, mo)
            AnalyticsTracker.getInstance(fragmentContext)
                .logModalView(AnalyticsTracker.Screen.CANCEL_CONFIRMATION)
            val args = bundleOf().apply {
                putInt("type", 1)
                putString("title", fragmentContext.getString(R.string.cancelThisOrder))
                putString("message", fragmentContext.getString(R.string.areYouSureYouWantToCancel))
                putString("topButtonText", fragmentContext.getString(R.string.noDontCancel))
                putString("bottomButtonText", fragmentContext.getString(R.string.yesCancel))
            }
            // The result of the confirmation comes back through modalLauncher.
            val intent = Intent(fragmentContext, ModalActivity::class.java).apply {
                putExtra("type", 17)
                putExtra("args", args)
            }
            modalLauncher.launch(intent)
        }

        fun scrollToOffers() {
            AnalyticsTracker.getInstance(fragmentContext).logButtonClick(
                AnalyticsTracker.Screen.CHECKOUT.toString(),
                binding.offersHeader.offersLabel.text.toString(),
            )
            val position =
                DisplayUtils.convertDimension(fragmentContext, binding.orderReviewContainer.y.toInt()) +
                        (orderReviewFragment?.getLengthTillOfferSection() ?: 0)
            binding.scrollView.smoothScrollTo(0, position)
            orderReviewFragment?.expandOfferList()
        }
    }

    companion object {
        private var sessionStartMillis: Long = 0L

        // The session window lasts five minutes.
        private val isSessionExpired: Boolean
            get() = System.currentTimeMillis() - sessionStartMillis > 300_000L

        /**
         * A start time of 0 or less means no window has begun. A running window keeps its start
         * time, so repeated calls inside it do not extend it.
         */
        fun restartIfExpired() {
            if (sessionStartMillis <= 0L) {
                sessionStartMillis = System.currentTimeMillis()
            } else if (isSessionExpired) {
                sessionStartMillis = System.currentTimeMillis()
            }
        }
    }

    inner class StoreAvailableListener(private val intent: Intent) : StoreAvailabilityListener {
        override fun onStoreAvailable() {
            // The read launcher runs only when the store allows check-in. Otherwise the progress
            // dialog is closed and an error banner is shown.
            if (StoreSession.getInstance().isCheckInAvailable()) {
                readLauncher.launch(intent)
            } else {
                hideProgressDialog()
                showErrorBannerForGeneric(
                    fragmentContext.getString(R.string.errorCheckinFailure),
                    "CHECK_IN_ERROR",
                    binding.header.titleText.text.toString(),
                )
            }
        }
    }

    inner class TermsListener : ModalListener {
        fun handleTermsResult(accept: Boolean) {
            // The order is placed only when the terms are accepted; a refusal shows an error
            // banner and places nothing.
            if (accept) {
                viewModel.placeOrder(dunkinActivity)
            } else {
                showErrorBannerForGeneric(
                    fragmentContext.getString(R.string.errorCheckoutTermsNotAccepted),
                    "TC_ERROR",
                    binding.header.titleText.text.toString(),
                )
            }
        }

        fun onTermsConfirmed() {
            dispatchNotify(true)
        }

        override fun onModalButtonClick() {
        }

        override fun onCancel() {
        }

        override fun onBack() {
        }
    }

    inner class CheckoutClickHandler {
        fun onCheckoutClick(view: View) {
            AnalyticsTracker.getInstance(fragmentContext)
                .logAction(AnalyticsTracker.Screen.CHECKOUT)
            this@HppCheckoutFragment.onCheckoutClick()
        }
    }

    inner class CheckoutToolbarTitle : ToolbarComponent() {
        override fun dismissComponent() {
            closeCheckout()
        }

        override fun getTitle(): String =
            if (!UserSession.getInstance().isGuest()) {
                fragmentContext.getString(R.string.checkout)
            } else {
                fragmentContext.getString(R.string.orderReview)
            }
    }

    /**
     * Tracks the order request and each offer added in onPreExecute, so whichever result arrives
     * last runs the final handling.
     */
    inner class OrderUpdateListener(private val decor: OrderDetails) : OrderRequestCallback {
        // One count for the order request itself, plus one for each offer added to the cart.
        private val pendingCount = AtomicInteger(1)

        override fun onPreExecute() {
            // A null offer list adds nothing, so only onPostExecute is left to bring the count to
            // 0.
            decor.getOffers()?.forEach { orderData ->
                pendingCount.incrementAndGet()
                val input = viewModel.getCartId()
                // Throws if the offer list holds a null entry.
                val rawResult = viewModel.addOfferToCart(orderData!!, input)
                rawResult.observe(this@HppCheckoutFragment) { result ->
                    when (result) {
                        is Resource.Loading -> {
                            showProgressDialog()
                        }
                        is Resource.Error -> {
                            // Observers are removed once a final result arrives, so each offer
                            // decrements the count exactly once. Loading results never decrement.
                            rawResult.removeObservers(this@HppCheckoutFragment)
                            hideProgressDialog()
                            // An offer error shows the banner only if it is the last result
                            // outstanding; earlier errors only hide the progress dialog.
                            if (pendingCount.decrementAndGet() == 0) {
                                showErrorBannerForGeneric(
                                    fragmentContext.getString(R.string.errorOrderReview),
                                    "ORDER_REVIEW_ERROR",
                                    binding.header.titleText.text.toString(),
                                )
                                resetMenuState()
                            }
                        }
                        is Resource.Success -> {
                            rawResult.removeObservers(this@HppCheckoutFragment)
                            hideProgressDialog()
                            if (pendingCount.decrementAndGet() == 0) {
                                hideProgressDialog()
                                // The last offer to succeed reports its data through
                                // setPendingError and resets the menu state.
                                setPendingError(result.getData(), "ADD_OFFER_CART_API_ERROR")
                                resetMenuState()
                            }
                        }
                    }
                }
            }
        }

        override fun onPostExecute(
            isSuccess: Boolean,
            statusCode: Int,
            message: String?,
            rawResponse: String?,
            modifiers: List<OrderModifier>?,
            error: Throwable?,
        ) {
            // Runs the final handling only if every offer observer has already reached 0 before
            // this decrement.
            if (pendingCount.decrementAndGet() == 0) {
                hideProgressDialog()
                showErrorBannerForGeneric(
                    fragmentContext.getString(R.string.errorOrderReview),
                    "ORDER_REVIEW_ERROR",
                    binding.header.titleText.text.toString(),
                )
                resetMenuState()
            }
        }
    }
}
