package com.ixverix.android.dunkindonuts.hpp.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.activities.GuestCheckoutPaymentActivity
import com.ixverix.android.dunkindonuts.activities.ModalActivity
import com.ixverix.android.dunkindonuts.fragments.DropDownModalFragment
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.ixverix.android.dunkindonuts.fragments.OrderReviewFragment
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.dunkindonuts.util.FontSpan
import com.dunkinbrands.otgo.R
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import common.ApiManager
import common.AppUtils
import common.CartOffer
import common.CheckoutActionListener
import common.CheckoutView
import common.DebugConfig
import common.GiftCardAmount
import common.GiftCardListener
import common.GiftCardsUpdatedEvent
import common.ModalButtonListener
import common.OfferListener
import common.OrderItemListener
import common.OrderManager
import common.OrderSession
import common.PaymentSelectionListener
import common.PickupTimeListener
import common.ProgressListener
import common.PurchaseCardListener
import common.PurchasedCard
import common.SessionExpiredEvent
import common.StoreAvailabilityListener
import common.StoreListener
import common.StoreStatusResult
import common.TipListener
import common.UnauthorizedException
import o.ArraySetJvmUtil
import o.AsyncLayoutInflaterBasicInflater
import o.DrawableContainerCompat
import o.FingerprintDialogFragment2
import o.RoundRectDrawableWithShadow
import o.ToolbarWidgetWrapper2
import o.TooltipCompat
import o.WithHint
import java.io.IOException

class HppCheckoutFragment : DunkinFragment(), ToolbarWidgetWrapper2, CheckoutView, PaymentSelectionListener,
    OrderItemListener, TooltipCompat, View.OnClickListener, GiftCardListener, WithHint, OfferListener,
    TipListener, PickupTimeListener, StoreListener, ProgressListener, PurchaseCardListener,
    CheckoutActionListener {

    private lateinit var context: Context

    private lateinit var dunkinActivity: DunkinActivity

    private lateinit var layout: DrawableContainerCompat

    private var isStoreMTEnabled = false

    private var dropDownModal: DropDownModalFragment? = null

    /**
     * Both launchers are registered as the fragment is constructed, since
     * registerForActivityResult must be called before the fragment is created. Results from the
     * payment screen arrive here.
     */
    private val cardLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleTermsResult(this@HppCheckoutFragment, result)
        }

    private val checkoutLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == -1) {
                val data = result.data
                if (data != null) {
                    this@HppCheckoutFragment.dispatchPayment(
                        data.getBooleanExtra("isAndroidPayEnabled", false)
                    )
                }
            }
        }

    private var orderReviewFragment: OrderReviewFragment? = null

    private var intent: Intent? = null

    private var orderSession: OrderSession? = null

    private var isAndroidPayEnabled = false

    inner class CheckoutClickHandler {

        fun onCheckoutClick(view: View) {
            AsyncLayoutInflaterBasicInflater.INotificationSideChannel(this@HppCheckoutFragment.context)
                .onTransact(AsyncLayoutInflaterBasicInflater.cancel.CHECKOUT)
            this@HppCheckoutFragment.startCheckout()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 8194 must match the request code passed in callStore. The grant is checked again
        // directly rather than read from grantResults, and the phone number is read again from the
        // view model.
        if (requestCode == 8194) {
            if (ContextCompat.checkSelfPermission(this@HppCheckoutFragment.context, "android.permission.CALL_PHONE") == 0) {
                val viewModel = this@HppCheckoutFragment.viewModels()
                viewModel.readTypedObject()?.let {
                    this@HppCheckoutFragment.callStore(it)
                }
            }
        }
    }

    private fun onStoreStatusResult(
        live: MutableLiveData<*>,
        status: StoreStatusResult,
        joiner: StoreAvailabilityListener,
        result: FingerprintDialogFragment2
    ) {
        when (result) {
            is FingerprintDialogFragment2.asBinder -> {
                this@HppCheckoutFragment.showProgressDialog()
            }
            is FingerprintDialogFragment2.e1 -> {
                // Observers are removed on each terminal result, so a later emission cannot repeat
                // the handling.
                live.removeObservers(this@HppCheckoutFragment)
                if (!this@HppCheckoutFragment.isScreenClosed()) {
                    this@HppCheckoutFragment.handleStoreStatus(status, joiner)
                }
            }
            is FingerprintDialogFragment2.onTransact -> {
                live.removeObservers(this@HppCheckoutFragment)
                if (result.e1() is UnauthorizedException) {
                    if (DebugConfig.isLoggingEnabled()) {
                        LogInstrumentation.e(
                            "HppCheckoutFragment",
                            "====================retrieveStoreStatus error==================="
                        )
                    }
                    // An unauthorized error ends the session, but the status is still handled
                    // below.
                    this@HppCheckoutFragment.bus.post(SessionExpiredEvent())
                }
                this@HppCheckoutFragment.handleStoreStatus(status, joiner)
            }
        }
    }

    private fun handleStoreStatus(result: StoreStatusResult, joiner: StoreAvailabilityListener) {
        // Status 1 means the checkout goes on. Status 4 shows the closing-soon modal with request
        // code 20. Any other status hides progress and shows the unavailable banner.
        when (result.getStatus()) {
            1 -> {
                joiner.onStoreAvailable()
            }
            4 -> {
                val store = result.getStore()
                val args = bundleOf()
                args.putInt("type", 1)
                // The title format takes, in order, the store name, address, closing time and time
                // zone.
                args.putString(
                    "title", String.format(
                        this@HppCheckoutFragment.context.getString(R.string.storeClosingSoonTitle),
                        store.getName(),
                        store.getAddress(),
                        store.getClosingTime(),
                        store.getTimeZone()
                    )
                )
                args.putString(
                    "message", this@HppCheckoutFragment.context.getString(R.string.storeClosingSoonMessage)
                )
                args.putString("bottomButtonText", this@HppCheckoutFragment.context.getString(R.string.okGotit))
                val intent = Intent(this@HppCheckoutFragment.context, ModalActivity::class.java)
                intent.putExtra("type", 17)
                intent.putExtra("args", args)
                this@HppCheckoutFragment.startActivityForResult(intent, 20)
            }
            else -> {
                this@HppCheckoutFragment.hideProgressDialog()
                this@HppCheckoutFragment.showErrorBannerForGeneric(
                    this@HppCheckoutFragment.context.getString(R.string.errorCheckinFailure), "STORE_UNAVAILABLE_ERROR",
                    this@HppCheckoutFragment.layout.asBinder.INotificationSideChannelStub.text.toString()
                )
            }
        }
    }

    private fun callStore(phoneNumber: String) {
        if (ContextCompat.checkSelfPermission(this@HppCheckoutFragment.context, "android.permission.CALL_PHONE") == 0) {
            val intent = Intent("android.intent.action.CALL")
            // Hyphens are stripped, so "12-34" dials "tel:1234".
            intent.data = Uri.parse("tel:" + Regex("-").replace(phoneNumber, ""))
            this@HppCheckoutFragment.startActivity(intent)
        } else {
            val activity = this@HppCheckoutFragment.dunkinActivity
            // The answer comes back in onRequestPermissionsResult, which calls this method again
            // once the permission is granted.
            ActivityCompat.requestPermissions(activity, arrayOf("android.permission.CALL_PHONE"), 8194)
        }
    }

    private fun showOrderTotalNote() {
        // 0 is View.VISIBLE.
        this@HppCheckoutFragment.layout.asInterface.visibility = 0
        val s = StringBuilder(this@HppCheckoutFragment.context.getString(R.string.noteAboutYourTotalHeader))
        val viewModel = this@HppCheckoutFragment.viewModels()
        val value = viewModel.ActivityViewModelLazyKtviewModels1().value
        // A null value counts as not scheduled and gets the regular note.
        if (value == true) {
            s.append(this@HppCheckoutFragment.context.getString(R.string.noteAboutYourScheduledOrder))
        } else {
            s.append(this@HppCheckoutFragment.context.getString(R.string.noteAboutYourOrder))
        }
        val str = Spannable.Factory.getInstance().newSpannable(s.toString())
        this@HppCheckoutFragment.layout.asInterface.setTextColor(ContextCompat.getColor(this@HppCheckoutFragment.context, R.color.header_black))
        // Only the header text is set in the bold font.
        AppUtils.applySpanToText(
            this@HppCheckoutFragment.layout.asInterface, str,
            FontSpan(this@HppCheckoutFragment.context, "ProximaNovaBold.otf"),
            this@HppCheckoutFragment.context.getString(R.string.noteAboutYourTotalHeader)
        )
        // This makes link spans in the note clickable.
        this@HppCheckoutFragment.layout.asInterface.movementMethod = LinkMovementMethod()
    }

    private fun registerGiftCard(card: ArraySetJvmUtil?, cardNumber: String, securityCode: String) {
        // These headers are set on the shared ApiManager before the request. Both terminal
        // branches clear them. While loading they stay set, and so apply to any other call made in
        // that time.
        val headers = HashMap<String, String>()
        headers.put("sessionId", DunkinApplication.getInstance().sessionId)
        headers.put("userIp", AppUtils.getIpAddress())
        ApiManager.getInstance().setHeaders(headers)
        // With no card, the amount is 0.
        val amount = card?.onTransact() ?: 0
        val giftCardAmount = GiftCardAmount(amount, false, null)
        val request = RoundRectDrawableWithShadow(false, cardNumber, securityCode, giftCardAmount)
        val viewModel = this@HppCheckoutFragment.viewModels()

        val live = viewModel.e1(request)
        live.observe(this@HppCheckoutFragment, Observer<FingerprintDialogFragment2> { result ->
            when (result) {
                is FingerprintDialogFragment2.asBinder -> {
                    this@HppCheckoutFragment.showProgressDialog()
                }
                is FingerprintDialogFragment2.onTransact -> {
                    ApiManager.getInstance().setHeaders(null)
                    live.removeObservers(this@HppCheckoutFragment)
                    this@HppCheckoutFragment.hideProgressDialog()
                    this@HppCheckoutFragment.showApiError(result.e1(), "REGISTER_GIFT_CARD_API_ERROR")
                }
                is FingerprintDialogFragment2.e1 -> {
                    ApiManager.getInstance().setHeaders(null)
                    live.removeObservers(this@HppCheckoutFragment)
                    // Progress stays visible here. loadGiftCards hides it once the reload ends.
                    this@HppCheckoutFragment.loadGiftCards(result.INotificationSideChannel())
                }
            }
        })
    }

    private fun loadGiftCards(p0: Any?) {
        // Redeemed offer data is cleared before the cards reload.
        DunkinSettingsManager.getInstance().redeemedOfferData = null
        val viewModel = this@HppCheckoutFragment.viewModels()
        val live = viewModel.Api34Impl()
        live.observe(this@HppCheckoutFragment, Observer<FingerprintDialogFragment2> { result ->
            if (result is FingerprintDialogFragment2.e1) {
                live.removeObservers(this@HppCheckoutFragment)
                this@HppCheckoutFragment.hideProgressDialog()
                this@HppCheckoutFragment.updateGiftCardViews()
                // The view refresh runs before userCards is replaced. After that, other screens
                // are told through the bus.
                DunkinSettingsManager.getInstance().userCards = ApiManager.getInstance().giftCards
                this@HppCheckoutFragment.bus.post(GiftCardsUpdatedEvent())
            } else if (result is FingerprintDialogFragment2.onTransact) {
                live.removeObservers(this@HppCheckoutFragment)
                this@HppCheckoutFragment.hideProgressDialog()
                if (result.e1() is UnauthorizedException) {
                    if (DebugConfig.isLoggingEnabled()) {
                        LogInstrumentation.e(
                            "HppCheckoutFragment",
                            "====================retrieveGiftCardsEvent error==================="
                        )
                    }
                    this@HppCheckoutFragment.bus.post(SessionExpiredEvent())
                } else {
                    // On a failure other than an unauthorized one, ApiManager gets the last known
                    // cards back from settings, so the two lists stay in step.
                    ApiManager.getInstance().giftCards = DunkinSettingsManager.getInstance().userCards
                }
            }
        })
        // This parse runs right after the observer is attached and does not wait for the reload. A
        // null p0 becomes the text "null", which Gson maps to null, so no card is added.
        var addCardToOrder: PurchasedCard? = null
        try {
            addCardToOrder = GsonInstrumentation.fromJson(Gson(), p0.toString(), PurchasedCard::class.java)
        } catch (ex: IOException) {
            AppUtils.logException(ex)
        }
        addCardToOrder?.let { this@HppCheckoutFragment.finishedPurchaseCard(it, true) }
    }

    private fun dispatchPayment(androidPayEnabled: Boolean) {
        val intent = Intent(this@HppCheckoutFragment.context, GuestCheckoutPaymentActivity::class.java)
        intent.putExtra("isStoreMTEnabled", this@HppCheckoutFragment.isStoreMTEnabled)
        intent.putExtra("isAndroidPayEnabled", androidPayEnabled)
        // The payment screen is launched through cardLauncher, so its result goes to
        // handleTermsResult and not to dispatchPayment.
        this@HppCheckoutFragment.cardLauncher.launch(intent)
    }

    private fun handleTermsResult(fragment: HppCheckoutFragment, result: ActivityResult) {
        // The drop-down message is hidden only when the modal exists, is attached, and the result
        // is RESULT_OK.
        if (fragment.dropDownModal != null && fragment.dropDownModal!!.isAdded() && result.getResultCode() == -1) {
            fragment.dunkinActivity.hideDropDownMessage()
        }
    }

    fun updateOrder(p0: List<CartOffer>, p1: Int?) {
        val active = OrderManager.getInstance().activeOrder
        // With no active order, this does nothing.
        if (active != null) {
            val viewModel = this@HppCheckoutFragment.viewModels()
            val transactionTime = viewModel.getInterfaceDescriptor()
            // The transaction time is read once, before the request, and used again after it
            // succeeds.
            val live = viewModel.e1(p0, transactionTime)
            live.observe(this@HppCheckoutFragment, Observer<FingerprintDialogFragment2> { result ->
                when (result) {
                    is FingerprintDialogFragment2.onTransact -> {
                        // The shimmer is turned off on both error and success. Only the loading
                        // state turns it on.
                        this@HppCheckoutFragment.orderReviewFragment?.showOrderItemShimmer(false)
                        live.removeObservers(this@HppCheckoutFragment)
                        this@HppCheckoutFragment.showApiError(result.e1(), "REMOVE_OFFER_CART_API_ERROR")
                    }
                    is FingerprintDialogFragment2.asBinder -> {
                        this@HppCheckoutFragment.orderReviewFragment?.showOrderItemShimmer(true)
                    }
                    is FingerprintDialogFragment2.e1 -> {
                        live.removeObservers(this@HppCheckoutFragment)
                        this@HppCheckoutFragment.clearScheduledOrder()
                        // For "ASAP", showPickupTime gets an empty string. Otherwise it gets the
                        // stored time.
                        val tome = "ASAP" == transactionTime
                        this@HppCheckoutFragment.showPickupTime(tome, pickupTime = (if (tome) "" else transactionTime))
                        // One CHECKOUT event is sent for each offer, each with the same p1.
                        for (bundle in p0) {
                            AsyncLayoutInflaterBasicInflater.INotificationSideChannel(this@HppCheckoutFragment.requireContext())
                                .INotificationSideChannel(AsyncLayoutInflaterBasicInflater.cancel.CHECKOUT, bundle, p1)
                        }
                        this@HppCheckoutFragment.orderReviewFragment?.showOrderItemShimmer(false)
                    }
                }
            })
        }
    }


    companion object {

        /**
         * This lives in the companion object, so it is shared by every instance of the fragment
         * and kept for the life of the process.
         */
        private var lastSessionTime = 0L

        // The session counts as expired once more than five minutes have passed.
        private fun isExpired(): Boolean = System.currentTimeMillis() - lastSessionTime > 1000 * 60 * 5

        fun refresh() {
            // The first call only stamps the time. After that, the stamp moves only once more than
            // 300000 ms have passed, so repeated calls inside the window never extend it. For
            // example, calls at 0 s and 200 s keep the stamp at 0; a call at 301 s resets it.
            if (lastSessionTime <= 0) {
                lastSessionTime = System.currentTimeMillis()
            } else if (isExpired()) {
                lastSessionTime = System.currentTimeMillis()
            }
        }

    }

    inner class ModalListener : ModalButtonListener {

        /**
         * Back and cancel leave the modal with no action.
         */
        override fun onBack() {
        }

        override fun onCancel() {

        }

        override fun onModalButtonClick() {
            // When addCardFragment is null, this does nothing.
            this@HppCheckoutFragment.addCardFragment?.startProcess()
        }
    }
}
