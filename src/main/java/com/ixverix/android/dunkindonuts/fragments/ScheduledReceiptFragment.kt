/*
 * Shows the receipt for the scheduled order held by the cart manager and lets the user make that
 * order's payment method their default. Setup runs in order: onCreate injects dependencies,
 * registers on the bus and reads the low-balance flag, then onViewCreated attaches view-model
 * observers before initView passes the order to the view model and fills the screen. The view
 * model reports user actions as events; the default-payment event builds a request for the payment
 * view model, whose success refreshes the default payment and whose failure goes to the error
 * banners. Both view models are activity-scoped, so other fragments in the same activity share
 * their state.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.fragments.stores.JicfReceiptFragment
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.dunkindonuts.util.FontSpan
import com.ixverix.android.sdk.cart.order.Order
import com.dunkinbrands.otgo.R
import com.google.gson.JsonObject
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import common.ApiException
import core.AppUtils
import common.AuthException
import common.CardNumberDisplay
import common.ChangeablePaymentCards
import common.CommonUtils
import common.Event
import common.FragmentScheduledReceiptBinding
import common.GiftCards
import common.PaymentViewModel as HppViewModel
import common.ApiCallback
import common.LowBalanceChecker
import app.DefaultPaymentRequest as OrderInfo
import common.CartManager
import com.ixverix.android.dunkindonuts.data.DunkinOrder
import util.PaymentConstants
import common.RemoteConfigFlags
import common.ResultCallback
import common.RoktUtils
import common.ScheduledReceiptViewModel
import common.ScreenConstants
import common.SessionExpiredEvent
import common.ZoneSolicitationsService

class ScheduledReceiptFragment : DunkinFragment() {

    private var dunkinActivity: DunkinActivity? = null
    private var appContext: Context? = null

    /**
     * Null until onCreateView inflates the layout, so every view access goes through a safe call.
     */
    private var binding: FragmentScheduledReceiptBinding? = null

    /**
     * Activity-scoped, so the order and context set in initView stay on this instance for as long
     * as the activity lives.
     */
    private val viewModel by activityViewModels<ScheduledReceiptViewModel>()
    private val hppViewModel by activityViewModels<HppViewModel>()

    /**
     * Filled in initView from the cart manager. When it is null, showScheduledOrderInfo does
     * nothing and no payment-type branch below matches.
     */
    private var scheduledOrder: DunkinOrder? = null
    /**
     * Read from the "isLowBalance" argument. It stays false when there are no arguments or that
     * key is absent, and it is only used for gift-card orders.
     */
    private var isLowBalance = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        appContext = context
        // The cast throws ClassCastException unless the host is a DunkinActivity, so this fragment
        // can only be attached to that activity.
        dunkinActivity = context as DunkinActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection runs before anything uses bus: injectDependencies registers this fragment on
        // it, and displayError posts to it.
        injectDependencies()
        initArguments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentScheduledReceiptBinding.inflate(inflater)
        binding?.setViewModel(viewModel)
        binding?.lifecycleOwner = this
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers go on first, and initView then feeds the view model the order that those
        // observers react to.
        initViewModel()
        initView()
    }

    private fun injectDependencies() {
        DunkinApplication.getInstance().dunkinInjector.inject(this)
        bus.register(this)
    }

    private fun initArguments() {
        // getBoolean returns false for a missing key, and a null arguments bundle skips the block.
        arguments?.run {
            isLowBalance = getBoolean("isLowBalance")
        }
    }

    private fun initView() {
        initJICFView()

        // The order comes from the cart manager singleton, not from the arguments, so it is
        // whatever the cart holds when the view is created.
        scheduledOrder = CartManager.getInstance().scheduleOrder
        viewModel.setOrder(scheduledOrder)
        viewModel.setContext(appContext)
        showScheduledOrderInfo()
        setCancelMessage()

        // The embedded view is made visible only when the remote flag is on. It receives the
        // receipt screen name and the scheduled order.
        if (RemoteConfigFlags.getRoktEnable()) {
            binding?.roktEmbeddedView?.visibility = View.VISIBLE
            binding?.roktEmbeddedView?.let {
                RoktUtils.showRoktExperience(
                        appContext,
                        "RoktProdExperience",
                        ScreenConstants.Screen.SCHEDULE_ORDER_RECEIPT.screenName,
                        scheduledOrder,
                        it)
            }
        }
    }

    private fun setCancelMessage() {
        // The cancellation window from the view model fills the string resource's format argument.
        binding?.rokt_scheduleOrder_tv_cancelOrderMessage?.text = appContext?.getString(R.string.orders_cannot_be_cancelled,
                viewModel.cancellationWindow())
    }

    private fun initJICFView() {
        // The fragment goes into the activity's fragment manager, not a child manager.
        // commitAllowingStateLoss keeps the commit from throwing if the activity state has already
        // been saved, but such a commit is not restored.
        if (RemoteConfigFlags.getJicfRemoteFlag()) {
            val fragment = JicfReceiptFragment.makeInstance(ScreenConstants.Screen.SCHEDULE_ORDER_RECEIPT.screenName)
            activity?.supportFragmentManager?.beginTransaction()?.run {
                replace(R.id.jicfContainer, fragment, "JicfReceiptFragment")
                commitAllowingStateLoss()
            }
        }
    }

    private fun showScheduledOrderInfo() {
        // The view-model calls below ignore their return values, so only what each call changes
        // inside the view model matters.
        scheduledOrder?.let {
            viewModel.isPickupAsapScheduleOrder()
            appContext?.let { context -> viewModel.asSpannable(context) }
            viewModel.getCreditCardNumber()
            viewModel.getPaymentImageResourceId()
            viewModel.getCardDisplayName()
            viewModel.getGooglePayImageUrl()
            viewModel.orderType()
            viewModel.paymentType()
            viewModel.initListeners(dunkinActivity)
            updateScheduleText()
            updatePickUpTypeForWalkIn()
            callOrderReviewFragment()

            binding?.let { views ->
                views.rewards_tv_points_earned.setText(R.string.points_earned)
                // Closing calls showPaymentOptions(false), which undoes the
                // showPaymentOptions(true) that expandObserver sends.
                views.changeContainer.closeButton.setOnClickListener {
                    viewModel.showPaymentOptions(false)
                }
                val lowBalanceBanner = views.lowBalanceBanner
                // This only hides the banner, and a later "QueryClick" event shows it again.
                lowBalanceBanner.closeButton.setOnClickListener {
                    lowBalanceBanner.root.visibility = View.GONE
                }
                CommonUtils.setAccessibilityText(appContext?.getString(R.string.change), views.changePaymentMethod)
                CommonUtils.setAccessibilityText(appContext?.getString(R.string.directionsContentDescription), views.directionButtonContainer)
            }
        }
    }

    private fun updateScheduleText() {
        // The date is read once from the LiveData's current value, so later changes to it do not
        // update this label.
        val scheduledDateText = viewModel.scheduledDateText().value as String?
        // Append the alarm clock symbol (U+23F0) after the schedule text
        val scheduledAtStr = String.format(appContext?.getString(R.string.order_schedule_text).toString(), "$scheduledDateText ") +
                CommonUtils.getEmoji(9200)

        // The extra-bold font span and the date text are passed to applyFontSpan together with the
        // label that receives the text.
        val spannable = Spannable.Factory.getInstance().newSpannable(scheduledAtStr)
        val kfont = FontSpan(appContext, "DunkinSansExtraBold.otf")
        CommonUtils.applyFontSpan(binding?.tv_orderTime_label, spannable, kfont, scheduledDateText)
    }

    private fun updatePickUpTypeForWalkIn() {
        viewModel.schedule()?.let {
            // Only the exact value "dine-in" replaces the store text. Any other pickup location,
            // or a null schedule, leaves it unchanged.
            if (it.pickupLocation == "dine-in") {
                val scheduleDateMessage = String.format("When you arrive in store, head to the pick up sign and look for items for %s and your order # on the receipt.",
                        viewModel.customerName())
                val spannable = Spannable.Factory.getInstance().newSpannable(scheduleDateMessage)
                val kFont = FontSpan(appContext, "ProximaNovaBold.otf")
                CommonUtils.applyFontSpan(binding?.rewards_scheduleStoreText, spannable, kFont, viewModel.customerName())
                // toString drops the spans, so pickupMessage receives the plain text, while the
                // styled version is applied directly to the label.
                viewModel.pickupMessage().value = spannable.toString()
            }
        }
    }


    private fun initViewModel() {
        viewModel.urlEvent().observe(this, urlObserver)
        viewModel.cardTypeEvent().observe(this, cardTypeObserver)
        viewModel.expandEvent().observe(this, expandObserver)
        viewModel.defaultPaymentEvent().observe(this, defaultPaymentObserver)
        viewModel.clickEvent().observe(viewLifecycleOwner, Observer {

            // The comparison ignores case. On this event the progress dialog is hidden, the parent
            // container is shown, and the low-balance banner, its info button and the payment
            // options are hidden.
            if (it.equals("SetDefaultPaymentClick", ignoreCase = true)) {
                hideFragmentProgressDialog()
                binding?.rt_parentContainer?.visibility = View.VISIBLE
                binding?.lowBalanceBanner?.root?.visibility = View.GONE
                binding?.ib_lowbalance_info?.visibility = View.GONE
                binding?.paymentOptionsContainer?.visibility = View.GONE

                when {
                    // Only credit/debit orders re-mark card selection, and every other payment
                    // type leaves the saved cards untouched.
                    scheduledOrder?.paymentType.equals(PaymentConstants.PaymentType.CREDIT_DEBIT_CARD.typeName(), ignoreCase = true) -> {
                        val changeablePaymentCards = ChangeablePaymentCards.getChangeablePaymentCards().get()
                        for (card in changeablePaymentCards) {
                            // A card is marked selected exactly when its display form equals the
                            // order's card ending. Every card is visited, so stale selections are
                            // cleared before the copied list is pushed back through update.
                            val isSelected = CardNumberDisplay.displayCard(card) == scheduledOrder?.cardNoEnding
                            ChangeablePaymentCards.getChangeablePaymentCards().setSelected(card, isSelected)
                        }
                        ChangeablePaymentCards.getChangeablePaymentCards().update(ArrayList(changeablePaymentCards))
                    }
                }
            } else if (it.equals("QueryClick", ignoreCase = true)) {
                // The low-balance banner reappears here. "loading" shows the progress dialog, and
                // any other click string is ignored.
                binding?.lowBalanceBanner?.root?.visibility = View.VISIBLE
            } else if (it.equals("loading", ignoreCase = true)) {
                showFragmentProgressDialog()
            }
        })

        viewModel.errorEvent().observe(viewLifecycleOwner, Observer {
            // View-model errors are reported under the same source tag as a failed
            // set-default-payment request.
            hideFragmentProgressDialog()
            displayError(it, "SET_DEFAULT_PAYMENT_TYPE_API_ERROR")
        })

        // The flag is set only when a current zone with a solicitation exists; otherwise the view
        // model keeps whatever value it already has.
        ZoneSolicitationsService.getInstance().currentZone()?.solicitation()?.let {
            viewModel.setSolicitationEnabled(it.isEnabled())
        }

    }

    private val urlObserver = Observer<Event<String?>> {
        val url = it.getContentIfNotHandled()
        // Null or empty content opens nothing. ACTION_VIEW throws ActivityNotFoundException when
        // no installed app handles the URI.
        if (!url.isNullOrEmpty()) {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
    }

    private val cardTypeObserver = Observer<Event<String>> {
        val card = it.getContentIfNotHandled()
        if (!card.isNullOrEmpty()) {
            // Unlike the other payment-type checks, contentEquals is case-sensitive.
            val isGiftCard = card.contentEquals(PaymentConstants.PaymentType.GIFT_CARD.typeName())
            if (isGiftCard) {
                setGiftCardDesign()
                // The low-balance check runs only for gift cards, using the argument flag and the
                // order's card ending.
                LowBalanceChecker().check(isLowBalance, scheduledOrder?.cardNoEnding, activity as DunkinActivity, false)
            } else {
                // Cards other than gift cards get a local image resource chosen from the order's
                // card type.
                binding?.paymentCardImage?.setImageResource(viewModel.getCardImageResource(scheduledOrder?.cardType))
            }
        }
    }

    private val expandObserver = Observer<Event<String>> {
        // The event content is not read, so every emission opens the payment options.
        viewModel.showPaymentOptions(true)
    }

    private val defaultPaymentObserver = Observer<Event<Boolean>> {
        // Only true content starts the request. False, null or already-handled content does
        // nothing.
        if (it.getContentIfNotHandled() == true) {
            onDefaultPaymentClickHppFlow()
        }
    }


    private fun onDefaultPaymentClickHppFlow() {
        val orderInfo = OrderInfo()
        // Maps the order's payment type to the request, ignoring case. For example, a credit/debit
        // order becomes HPP_CREDIT_CARD with the view model's card data and an empty gift-card
        // object. Any type other than gift card, credit/debit or PAZE falls to ANDROID_PAY. A null
        // type leaves all three fields at OrderInfo's defaults.
        scheduledOrder?.paymentType?.let {
            when {
                it.equals(PaymentConstants.PaymentType.GIFT_CARD.typeName(), ignoreCase = true) -> {
                    orderInfo.defaultPaymentType = PaymentConstants.PaymentType.GIFT_CARD.typeName()
                    orderInfo.creditCard = JsonObject()
                    orderInfo.giftCard = toJsonObject(viewModel.giftCardPaymentData())
                }
                it.equals(PaymentConstants.PaymentType.CREDIT_DEBIT_CARD.typeName(), ignoreCase = true) -> {
                    orderInfo.defaultPaymentType = PaymentConstants.PaymentType.HPP_CREDIT_CARD.typeName()
                    orderInfo.creditCard = toJsonObject(viewModel.creditCardPaymentData())
                    orderInfo.giftCard = JsonObject()
                }
                it.equals(PaymentConstants.PaymentType.PAZE.typeName(), ignoreCase = true) -> {
                    orderInfo.defaultPaymentType = PaymentConstants.PaymentType.PAZE.typeName()
                    orderInfo.creditCard = JsonObject()
                    orderInfo.giftCard = JsonObject()
                }
                else -> {
                    orderInfo.defaultPaymentType = PaymentConstants.PaymentType.ANDROID_PAY.typeName()
                    orderInfo.creditCard = JsonObject()
                    orderInfo.giftCard = JsonObject()
                }
            }
        }

        // The email is null when no user data is stored.
        orderInfo.email = DunkinSettingsManager.getInstance().userData?.email
        val userId = DunkinApplication.getInstance().sessionId

        val headerParams = HashMap<String, String?>()

        headerParams["sessionId"] = userId
        headerParams["userIp"] = CommonUtils.getIpAddress()

        val userIp = CommonUtils.getIpAddress()
        // The session on the payment view model is initialised before setDefaultPayment is called.
        hppViewModel.initSession(userId, userIp, appContext)
        // complete does not hide this dialog itself. The "SetDefaultPaymentClick" and error-event
        // handlers are the other places that hide it.
        showFragmentProgressDialog()
        hppViewModel.setDefaultPayment(orderInfo, object : ApiCallback<Any?> {
            override fun complete(resultCode: Int, data: Any?) {
                // The result code and data are ignored, and success only asks the view model to
                // refresh the default payment.
                postSetDefaultPaymentMethod()
            }

            override fun error(throwable: Throwable) {
                hideFragmentProgressDialog()
                displayError(throwable, "SET_DEFAULT_PAYMENT_TYPE_API_ERROR")
            }
        })

    }

    private fun postSetDefaultPaymentMethod() {
        viewModel.refreshDefaultPayment()
    }


    private fun setGiftCardDesign() {
        val giftCards = GiftCards.getInstance().getGiftCards()
        for (card in giftCards) {
            // Gift cards are matched by the last four characters of their number against the
            // order's card ending, and the loop stops at the first match.
            val maskGiftCard = card.cardNumber?.takeLast(4)
            if (maskGiftCard == scheduledOrder?.cardNoEnding) {
                binding?.paymentCardImage?.let {
                    // The default card drawable shows while the image loads and stays if loading
                    // fails.
                    Glide.with(it).load(card.cardImage?.getImageUrl(appContext))
                            .placeholder(R.drawable.ddcard_default_sm)
                            .error(R.drawable.ddcard_default_sm)
                            .into(it)
                }
                break
            }
        }
    }

    private fun callOrderReviewFragment() {
        // The review fragment is set to its read-only receipt mode through these calls before the
        // transaction commits, so it first appears already configured.
        val fragment = OrderReviewFragment.makeInstance(
                scheduledOrder,
                true,
                appContext?.getString(R.string.scheduled_order)
        )

        fragment.run {
            hideEdits()
            setScheduledReceiptOrderView(true)
            setCheckoutNewOrderTotalHeader()
            setReceiptView(true)
        }

        activity?.supportFragmentManager?.beginTransaction()?.run {
            replace(R.id.scheduleReceiptFragmentContainer, fragment)
            commitAllowingStateLoss()
        }
    }


    private fun displayError(throwable: Throwable?, errorSource: String) {
        if (throwable != null) {
            // An AuthException only posts SessionExpiredEvent, and logging is conditional. An
            // ApiException shows a generic banner when its first error has no code and an API
            // banner when it does. Any other throwable type shows nothing, and a null throwable
            // gets the generic error text.
            if (throwable is AuthException) {

                if (AppUtils.isLoggingEnabled()) {
                    LogInstrumentation.e("ScheduleReceiptFragment", "====================displayError===================")
                }

                bus.post(SessionExpiredEvent())
            } else if (throwable is ApiException) {
                val errorList = throwable.firstError()
                val errorMessageEnum = errorList?.code()
                if (errorMessageEnum.isNullOrEmpty()) {
                    showErrorBannerForGeneric(errorSource, errorList?.message(), appContext?.getString(R.string.receiptCaps))
                } else {
                    showErrorBannerForAPI(errorList?.code(), errorList?.message(), appContext?.getString(R.string.receiptCaps))
                }
            }
        } else {
            showErrorBannerForGeneric(appContext?.getString(R.string.errorGeneric), errorSource, appContext?.getString(R.string.receiptCaps))
        }
    }

    companion object
}

/** A payment's data as the JSON object the default payment request carries. */
private fun toJsonObject(data: Any?): JsonObject =
    if (data == null) JsonObject() else com.google.gson.Gson().toJsonTree(data).asJsonObject
