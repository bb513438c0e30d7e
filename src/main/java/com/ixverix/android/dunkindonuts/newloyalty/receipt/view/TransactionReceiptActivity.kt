/*
 * Shows one loyalty transaction receipt and its follow-up actions: reorder, reporting an order
 * issue through a chat link, and store feedback surveys. The order id and flags arrive as intent
 * extras in onCreate. Each onResume asks ReceiptViewModel to load the order, and its LiveData
 * results either render the receipt through showOrder or show an error banner. showOrder sets
 * receiptOrder and shortOrderNumber, and the feedback, survey and reorder paths read that shared
 * state afterwards. When the order has just been completed, loyalty data is also fetched, and back
 * navigation returns to a fresh home screen instead of simply finishing.
 */
package com.ixverix.android.dunkindonuts.newloyalty.receipt.view

import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.activities.HomeActivity
import com.ixverix.android.dunkindonuts.activities.StoreExperienceActivity
import com.ixverix.android.dunkindonuts.dialogs.GenericDialog
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.dunkindonuts.newloyalty.network.response.TransactionOrder
import com.dunkinbrands.otgo.R
import com.google.gson.JsonParser
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.net.URLEncoder
import common.MessageBus
import common.ActiveOrderRetrievedEvent
import util.AccessibilityHelper
import common.AppLogger
import common.ApiException
import o.Analytics
import o.Analytics.Screen.HOME
import o.Analytics.Screen.TRANSACTION_HISTORY
import o.Analytics.Screen.VIEW_DETAILS
import common.ClearStatusPopupsEvent
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.ForcedUpgradeEvent
import common.LoyaltyManager
import common.MaintenanceModeEvent
import common.NewVersionAvailableEvent
import common.OrderEntryPoints.EntryPoint as OrderEntryPoint
import o.OrderManager
import common.OrderUtils
import com.ixverix.android.dunkindonuts.data.DunkinOrder as ReceiptOrder
import common.RemoteConfig
import common.ResultCallback
import o.StoreManager
import o.UserManager
import common.TopBarTab
import common.UserDataRetrievedEvent
import common.UserSession
import o.BusSubscribe
import javax.inject.Inject

/**
 * Activity for Receipt Details
 */
class TransactionReceiptActivity : DunkinActivity() {
    /**
     * Mapped form of the loaded order; it is null until showOrder runs, and every reorder and
     * feedback path returns early or does nothing while it is null.
     */
    private var receiptOrder: ReceiptOrder? = null
    /**
     * Drives the reorder flow, and receives activity results in onActivityResult; it is created in
     * onCreate once the bus has been injected.
     */
    private var orderFlow: OrderFlowController? = null
    /**
     * List position passed in by the caller; it is only reported to analytics when a reorder
     * starts.
     */
    private var position = 0
    private var binding: ReceiptBinding? = null
    private var transactionOrder: TransactionOrder? = null
    /**
     * True when the screen follows a just-completed order; it changes back navigation and triggers
     * retrieveLoyalty.
     */
    private var orderCompleted = false
    /**
     * Forces the view model to reload rather than reuse a cached order.
     */
    private var shouldRefresh = false
    /**
     * Last three digits of the POS check number, zero-padded; it stays empty unless the check
     * number is valid, and an empty value blocks buildSurveyUrl.
     */
    private var shortOrderNumber = ""

    @Inject
    @JvmField
    var bus: MessageBus? = null
    private var orderId: String = ""

    private val viewModel: ReceiptViewModel by viewModels()

    /**
     * Order matters here: injection must run before OrderFlowController is built with the bus, and
     * observers must be attached before onResume triggers the first load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
        orderFlow = OrderFlowController(this, null, bus)
        showNetworkState(null, topBarText)
        intent?.let {
            it.getStringExtra(ORDER)?.also { orderId = it }
            shouldRefresh = it.getBooleanExtra(SHOULD_REFRESH, false)
            position = it.getIntExtra(POSITION, 0)
            orderCompleted = it.getBooleanExtra(ORDER_COMPLETED, false)
        }
        disableRightImageContentDescription()
        observeViewModel()
        // When the caller did not ask for a refresh, one is still forced if the view model has no
        // cached copy of this order.
        if (!shouldRefresh) {
            shouldRefresh = !viewModel.isOrderCached(orderId)
        }
        // The progress dialog opened here is closed by retrieveLoyalty, about one second after
        // that method finishes or gets a result.
        if (orderCompleted) {
            showProgressDialog(topBarText)
            retrieveLoyalty()
        }
    }

    /**
     * The injector fills the bus field, and only then can the bus take this activity; onDestroy
     * releases it again.
     */
    private fun injectDependencies() {
        DunkinApplication.get().dunkinInjector.inject(this)
        bus?.inject(this)
    }

    /**
     * Both observers hide the progress dialog that onResume opened, so every load ends with either
     * a rendered receipt or an error banner.
     */
    private fun observeViewModel() {
        viewModel.orderResult.observe(this) { order ->
            hideProgressDialog()
            showOrder(order!!)
        }
        viewModel.apiError.observe(this) { response ->
            hideProgressDialog()
            showApiError(response)
        }
    }

    /**
     * An API_ERROR response shows the first server error's message and code, and falls back to the
     * generic text when that message is missing; any other status, including a null response,
     * shows the generic text with a fixed code.
     */
    private fun showApiError(response: ApiResponse?) {
        val code: String?
        if (response?.status == ResultStatus.API_ERROR) {
            val errorPayload = response.payload
            val message = errorPayload?.errors?.get(0)?.message
                    ?: getString(R.string.errorLoyaltyGeneric)
            code = errorPayload?.errors?.get(0)?.code
            showErrorBannerForApiMessage(message, code, topBarText)
        } else {
            val message = getString(R.string.errorLoyaltyGeneric)
            code = "TRANSACTION_HISTORY_API_ERROR"
            showErrorBannerForGeneric(message, code, topBarText)
        }
    }

    /**
     * The order is reloaded on every resume, including the return from the survey or reorder
     * screens, and the shouldRefresh value chosen in onCreate is reused each time.
     */
    override fun onResume() {
        super.onResume()
        showProgressDialog(topBarText)
        viewModel.loadOrder(this, orderId, shouldRefresh)
    }

    /**
     * Stores the order, builds the top bar title from the check number and channel, adjusts the
     * layout for in-store orders, logs analytics, and replaces the receipt fragment.
     */
    private fun showOrder(order: TransactionOrder) {
        this.transactionOrder = order
        this.receiptOrder = ReceiptMapper.map(order)
        var title = getString(R.string.receipt)
        val posCheckNo = order.posCheckNo
        if (posCheckNo != null && OrderUtils.isValidPosCheckNo(posCheckNo)) {
            // Pads and then keeps the last three characters: a check number of 7 gives "0007" and
            // then "007"; 12345 gives "00012345" and then "345".
            shortOrderNumber = "000$posCheckNo"
            shortOrderNumber = shortOrderNumber.substring(shortOrderNumber.length - 3)
            if (OrderUtils.isMobileOrder(order.channel)) {
                binding?.orderNumberBar?.visibility = View.VISIBLE
                title = String.format(getString(R.string.mobileOrderNum), shortOrderNumber)
            } else {
                title = String.format(getString(R.string.inStoreOrderNum), shortOrderNumber)
            }
        }

        // In-store receipts have no order number bar, so the container is placed with a 34dp top
        // margin; the side and bottom margins of 10 are raw pixels.
        if (!OrderUtils.isMobileOrder(order.channel)) {
            val containerParams = binding?.containerView?.layoutParams as ConstraintLayout.LayoutParams
            containerParams.setMargins(10, OrderUtils.dpToPx(this, 34), 10, 10)
            binding?.containerView?.layoutParams = containerParams
        }
        setTopBarText(title)

        Analytics.get(this).trackOrderEvent(TRANSACTION_HISTORY, null, null, order.paymentType, "Fulfilled",
                order.storeId.toString(), OrderUtils.isMobileOrder(order.channel), order.total.toString())


        // The fragment gets its own newly mapped copy of the order rather than the receiptOrder
        // instance stored above.
        val fragment = TransactionReceiptFragment()
        fragment.setup(
                this,
                ReceiptMapper.map(order),
                true
        )

        // commitAllowingStateLoss does not throw when the order arrives after the activity state
        // has already been saved.
        supportFragmentManager.beginTransaction()
                .replace(R.id.loyaltyContainer, fragment)
                .commitAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        bus?.release(this)
    }

    /**
     * Both survey buttons share one handler, and container visibility follows a feature toggle
     * each time the layout is inflated.
     */
    override fun inflate(container: ViewGroup) {
        binding = ReceiptBinding.inflate(layoutInflater, container, true)
        binding?.surveyPrimary?.button?.setOnClickListener { onStoreFeedBackClick(it) }
        binding?.surveySecondary?.button?.setOnClickListener { onStoreFeedBackClick(it) }
        updateContainerVisibility()
    }

    private fun updateContainerVisibility() {
        binding?.containerView?.visibility = if (FeatureToggles.isReceiptContainerEnabled()) View.VISIBLE else View.GONE
    }

    override fun getTopBarText(): String {
        return getString(R.string.receipt)
    }

    override fun getTopBarLeftImage(): Drawable? {
        return ContextCompat.getDrawable(applicationContext, R.drawable.ic_arrows_small_left_gray)
    }

    override fun canShowBottomCheckout(): Boolean {
        return false
    }

    override fun isTopBarVisible(): Boolean {
        return true
    }

    override fun getTopBarExpandedText(): String? = null

    override fun getTopBarExpandedBackground(): Int = 0

    override fun getTopBarTabs(): List<TopBarTab>? = null

    override fun isScrollable(): Boolean {
        return false
    }

    override fun getTopBarBackground(): Int {
        return R.drawable.header_background
    }

    /**
     * After a completed order, the top-bar back arrow leads to a new home task; otherwise it logs
     * the screen action and closes this screen.
     */
    override fun onTopBarLeftClick() {
        if (orderCompleted) {
            openHomeWithOrderAgain()
        } else {
            val tracker = Analytics.get(this)
            tracker.trackScreenAction(VIEW_DETAILS)
            finish()
        }
    }

    @BusSubscribe
    override fun onClearStatusPopupsEvent(event: ClearStatusPopupsEvent) {
        clearStatusPopups()
    }

    override fun isBotBarVisible(): Boolean {
        return false
    }

    override fun getBottomBarLeftImage(): Int {
        return R.drawable.brown_lines
    }

    override fun getBottomBarLeftText(): String? {
        return null
    }

    override fun getBottomBarRightImage(): Int {
        return 0
    }

    override fun getBottomBarRightText(): String? {
        return null
    }

    override fun onBottomBarLeftClicked() {
        showSettings(!isSettingsOpen)
    }

    override fun onBottomBarRightClicked() {}

    @BusSubscribe
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent) {
        showDataLoadingDialog()
    }

    @BusSubscribe
    override fun onNewVersionAvailableEvent(event: NewVersionAvailableEvent) {
        showNewVersionAvailableDialog()
    }

    @BusSubscribe
    override fun onMaintenanceModeEvent(event: MaintenanceModeEvent) {
        showMaintenanceModeDialog(event)
    }

    @BusSubscribe
    override fun onActiveOrderRetrievedEvent(event: ActiveOrderRetrievedEvent) {
        showOrderBanner()
    }

    @BusSubscribe
    override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent) {
        hideDataLoadingDialog()
    }

    @BusSubscribe
    override fun onForcedUpgradeEvent(event: ForcedUpgradeEvent) {
        showForcedUpgradeDialog()
    }

    @BusSubscribe
    fun onUserDataRetrievedEvent(event: UserDataRetrievedEvent) {
        updateHamburgerMenu()
    }

    /**
     * A non-empty disabled-ordering message from settings blocks reordering and is shown instead;
     * otherwise the entry point is recorded before the reorder flow starts.
     */
    fun onReorderClick(view: View?) {
        val disableMessage = DunkinSettingsManager.get().disabledOnTheGoOrderingTileError
        if (disableMessage != null && disableMessage.isNotEmpty()) {
            showPopupMessage(disableMessage)
        } else {
            OrderManager.getInstance().setOrderEntryPoint(OrderEntryPoint.TransactionHistoryReceipts.value)
            startReorder()
        }
    }

    /**
     * Logs the issue and opens the chat link configured in settings, with the user's details
     * filled in.
     */
    fun onOrderIssueClick(view: View?) {
        Analytics.get(this).trackOrderIssue(TRANSACTION_HISTORY.value)
        openChatBot(DunkinSettingsManager.get().issueWithOrderLink)
    }

    /**
     * Does nothing when no user is signed in. Otherwise it fetches a chat token, reads accessToken
     * from the JSON reply, and opens the link in a browser.
     */
    private fun openChatBot(chatBotURL: String) {
        showProgressDialog()
        val user = UserSession.instance.userData
        user?.let {
            UserManager.getInstance().getChatBotToken(object : ResultCallback<Any?> {
                override fun complete(code: Int, data: Any?) {
                    hideProgressDialog()
                    try {
                        // Any parse failure, such as a reply that is not a JSON object, is caught
                        // below, logged, and shown as the same generic chat error banner.
                        val rootObject = JsonParser.parseString(data.toString()).asJsonObject
                        if (rootObject != null && rootObject["accessToken"] != null) {
                            val chatBotToken = rootObject["accessToken"].asString
                            if (chatBotToken.isNullOrEmpty()) {
                                val message = getString(R.string.errorGeneric)
                                val code = "CHAT_BOT_ERROR"
                                val screenName = Analytics.Screen.TRANSACTION_HISTORY.value
                                showErrorBannerForGeneric(message, code, screenName)
                                return
                            }
                            // The link is opened only when both the template and the user's email
                            // are present; otherwise nothing is shown.
                            if (chatBotURL.isNotEmpty() && !user.email.isNullOrEmpty()) {
                                var chatURL = chatBotURL.replace("{email}", URLEncoder.encode(user.email, "UTF-8"))
                                        .replace("{token}", URLEncoder.encode(chatBotToken, "UTF-8"))
                                if (!(chatURL.startsWith("http://") || chatURL.startsWith("https://"))) {
                                    chatURL = "https://$chatURL"
                                }
                                val openChatBotIntent = Intent(Intent.ACTION_VIEW, Uri.parse(chatURL))
                                startActivity(openChatBotIntent)
                            }
                        } else {
                            val message = getString(R.string.errorGeneric)
                            val code = "CHAT_BOT_ERROR"
                            val screenName = Analytics.Screen.TRANSACTION_HISTORY.value
                            showErrorBannerForGeneric(message, code, screenName)
                        }
                    } catch (exception: Exception) {
                        AppLogger.logException(exception)

                        val message = getString(R.string.errorGeneric)
                        val code = "CHAT_BOT_ERROR"
                        val screenName = Analytics.Screen.TRANSACTION_HISTORY.value
                        showErrorBannerForGeneric(message, code, screenName)
                    }
                }

                override fun error(throwable: Throwable) {
                    hideProgressDialog()
                    val message = getString(R.string.errorGeneric)
                    val code = "CHAT_BOT_ERROR"
                    val screenName = Analytics.Screen.TRANSACTION_HISTORY.value
                    showErrorBannerForGeneric(message, code, screenName)
                }
            })
        }

    }

    /**
     * Mobile orders record feedback on the server. In-store orders have no server record, so the
     * state is saved locally under the loyalty id joined with the short order number. Either way,
     * the survey built by buildSurveyUrl is then opened.
     */
    fun onStoreFeedBackClick(view: View?) {
        if (OrderUtils.isMobileOrder(receiptOrder?.channel)) {
            sendOrderFeedback()
        } else {
            DunkinSettingsManager.get().setInStoreFeedbackStatus(
                "${UserSession.instance.loyaltyId}$shortOrderNumber", true)
            // The feedback blocks appear about a second later, after the survey link has been
            // launched.
            Handler(Looper.getMainLooper()).postDelayed({ showFeedbackBlocks() }, 1000)
        }
        val surveyUrl = buildSurveyUrl()
        Analytics.get(applicationContext).trackShare(receiptOrder, OrderUtils.isMobileOrder(receiptOrder?.channel), surveyUrl)
        val openSurveyIntent = Intent(Intent.ACTION_VIEW, Uri.parse(surveyUrl))
        startActivity(openSurveyIntent)
    }

    /**
     * Tags the items, logs receipt details, and then looks up the order's store before any reorder
     * decision; an order without a store id is not reordered.
     */
    private fun startReorder() {
        receiptOrder?.let { order ->
            ReceiptHelper.applyItemsLabel(order.items, getString(R.string.loyalty_receipt_order))
            Analytics.get(DunkinApplication.get()).trackReceiptDetails(receiptOrder, position.toString(),
                    getString(R.string.transactionHistory)
            )
            if (!order.storeId.isNullOrEmpty()) {
                showProgressDialog(topBarText)
                StoreManager.getInstance().retrieveStoresById(listOf(receiptOrder?.storeId), object : ResultCallback<Any?> {
                    override fun complete(code: Int, data: Any?) {
                        hideProgressDialog()
                        // The reorder checks run only after the store lookup succeeds, whatever
                        // data it returns.
                        receiptOrder?.let { handlePickupOrder(it) }
                    }

                    override fun error(throwable: Throwable) {
                        hideProgressDialog()
                        // Only ApiException errors show a banner. A missing server message falls
                        // back to the generic text for this screen; a server message is shown
                        // under the home screen name.
                        if (throwable is ApiException) {
                            if (throwable.firstChannel.message.isNullOrEmpty()) {
                                showErrorBannerForGeneric(getString(R.string.errorGeneric), throwable.firstChannel.code, topBarText)
                            } else {
                                showErrorBannerForApiMessage(throwable.firstChannel.message, throwable.firstChannel.code, HOME.value)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * The checks run in order: a closed store comes first, then a closed or unavailable pickup
     * type, and only a clean order goes straight into the order flow.
     */
    private fun handlePickupOrder(order: ReceiptOrder) {
        val storeStatus = order.store?.storeStatus
        if (ReceiptHelper.isClosedStatus(storeStatus)) {
            showStoreClosedDialog(DecorDialogListener(order))
        } else if (ReceiptHelper.isPickupClosed(order) || !ReceiptHelper.isPickupAvailable(order)) {
            showPickupTypeClosedDialog(order, DecorDialogListener(order))
        } else {
            orderFlow?.startOrderFlow(TRANSACTION_HISTORY, order, true)
        }
    }

    /**
     * On success, the feedback block replaces the survey and the view model records the
     * submission; a failure only closes the progress dialog.
     */
    private fun sendOrderFeedback() {
        receiptOrder?.let {
            val orderId = it.orderId
            orderId?.let { orderId ->
                if (orderId.isNotEmpty()) {
                    showProgressDialog(topBarText)
                    OrderManager.getInstance().createOrderFeedBack(orderId, object : ResultCallback<Any?> {
                        override fun complete(code: Int, data: Any?) {
                            hideProgressDialog()
                            showFeedbackBlocks()
                            viewModel.markFeedbackSubmitted(orderId)
                        }

                        override fun error(throwable: Throwable) {
                            hideProgressDialog()
                        }
                    })
                }
            }
        }
    }

    /**
     * Mobile orders without an id show nothing. An order that already has feedback shows the
     * feedback block; otherwise the survey may be offered.
     */
    private fun showFeedbackForOrder() {
        receiptOrder?.let {
            if (it.orderId.isNullOrEmpty()) return

            if (it.isHasFeedback) {
                showFeedbackBlocks()
            } else {
                updateSurveyVisibility()
            }
        }
    }

    /**
     * Returns the survey link only when every input is present: the order, a short order number,
     * no earlier feedback, a store number, a destination id, a formatted date and an address.
     * Otherwise it returns an empty string, which updateSurveyVisibility uses to hide the survey.
     */
    private fun buildSurveyUrl(): String {
        if (receiptOrder != null && shortOrderNumber.isNotEmpty() && !receiptOrder!!.isHasFeedback) {
            val unitId = ReceiptHelper.storeNumber(receiptOrder!!.storeId)
            val pickupMethodId = receiptOrder!!.pickupMethodId
            // The pickup method id goes through toInt and back to a string before trimming, so a
            // value that converts to 7 gives "07" and one that converts to 123 gives "23".
            val destinationId = pickupMethodId?.let { lastTwoDigits(pickupMethodId.toInt().toString()) }
            val orderDate = OrderDateFormatter.formatRecordSlashDate(receiptOrder!!)
            if (unitId!!.isNotEmpty() && !destinationId.isNullOrEmpty() && orderDate.isNotEmpty() && receiptOrder!!.address != null) {
                return ("https://survey3.medallia.com" + "/digitalinapp" +
                        "?channel=ordrhstry" +
                        "&pcnum=" + unitId +
                        "&destinationID=" + destinationId +
                        "&orderNumber=" + shortOrderNumber +
                        "&datetime=" + orderDate +
                        "&city=" + Uri.encode(receiptOrder!!.address?.city ?: "") +
                        "&state=" + Uri.encode(receiptOrder!!.address?.state ?: ""))
            }
        }
        return ""
    }

    /**
     * Keeps at most the last two characters and pads a single character with a zero: "123" gives
     * "23", "5" gives "05", and null or empty gives "".
     */
    private fun lastTwoDigits(destId: String?): String {
        var destId = destId
        if (destId.isNullOrEmpty()) {
            return ""
        } else if (destId.length > 2) {
            destId = destId.substring(destId.length - 2)
        }
        if (destId.length == 1) {
            destId = "0$destId"
        }
        return destId
    }

    /**
     * Does nothing until store feedback is enabled and the view model reports it is ready for the
     * current order. The in-store key built here must match the one written in
     * onStoreFeedBackClick, or saved feedback would not be found.
     */
    fun refreshFeedbackState() {
        if (!FeatureToggles.isStoreFeedbackEnabled() || !viewModel.isReadyFor(receiptOrder)) {
            return
        }
        if (OrderUtils.isMobileOrder(receiptOrder?.channel)) {
            showFeedbackForOrder()
        } else {
            if (DunkinSettingsManager.get().getInStoreFeedbackStatus("${UserSession.instance.loyaltyId}$shortOrderNumber")) {
                showFeedbackBlocks()
            } else {
                updateSurveyVisibility()
            }
        }
    }

    /**
     * When a survey link exists, the layout chosen by the toggle is shown and the other is made
     * INVISIBLE, so it still takes up space. Without a link, both are GONE.
     */
    private fun updateSurveyVisibility() {
        val binding = binding ?: return
        if (buildSurveyUrl().isNotEmpty()) {
            if (FeatureToggles.usePrimaryFeedbackLayout()) {
                binding.surveyPrimary.root.visibility = View.VISIBLE
                binding.surveySecondary.root.visibility = View.INVISIBLE
            } else {
                binding.surveyPrimary.root.visibility = View.INVISIBLE
                binding.surveySecondary.root.visibility = View.VISIBLE
            }
        } else {
            binding.surveyPrimary.root.visibility = View.GONE
            binding.surveySecondary.root.visibility = View.GONE
        }
    }

    /**
     * Shows the feedback confirmation in the toggled layout, sets its link text, and removes both
     * survey blocks so that survey and confirmation never show together.
     */
    private fun showFeedbackBlocks() {
        val binding = binding ?: return
        if (FeatureToggles.usePrimaryFeedbackLayout()) {
            binding.feedbackPrimary.root.visibility = View.VISIBLE
            binding.feedbackSecondary.root.visibility = View.INVISIBLE

            setFeedbackLinkText(binding.feedbackPrimary.linkView)
        } else {
            binding.feedbackPrimary.root.visibility = View.INVISIBLE
            binding.feedbackSecondary.root.visibility = View.VISIBLE

            setFeedbackLinkText(binding.feedbackSecondary.linkView)
        }

        // Only the primary link view gets this listener, and it opens the store experience only
        // when accessibility is on or the flag allows it.
        binding.feedbackPrimary.linkView.setOnClickListener {
            if (AccessibilityHelper.isAccessibilityEnabled(this) ||
                    DunkinFlags.isStoreExperienceEnabled()) {
                openStoreExperience()
            }
        }

        binding.surveyPrimary.root.visibility = View.GONE
        binding.surveySecondary.root.visibility = View.GONE
    }

    private fun openStoreExperience() {
        val storeExperienceIntent = Intent(
            applicationContext,
            StoreExperienceActivity::class.java
        )
        startActivity(storeExperienceIntent)
    }

    /**
     * Makes only the link phrase inside the feedback sentence clickable and styled. For example,
     * if the phrase starts at index 20 and is 11 characters long, every span covers the range 20
     * to 31.
     */
    private fun setFeedbackLinkText(view: TextView?) {

        val text = getString(R.string.given_feedback)
        val linkText = getString(R.string.let_us_know)
        val start = text.indexOf(linkText)
        val end = text.indexOf(linkText) + linkText.length
        val spannable = SpannableString(getString(R.string.given_feedback))

        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openStoreExperience()
            }

            // This turns off the ClickableSpan's own underline; the UnderlineSpan added on the
            // same range then draws the visible one.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }

        spannable.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(getColor(R.color.theme_black)),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpan.
        view?.movementMethod = LinkMovementMethod()
        view?.text = spannable
    }

    /**
     * The positive button continues into the order flow despite the closed-store or pickup
     * warning; dismissing or closing the dialog leaves the user on the receipt.
     */
    private inner class DecorDialogListener(private val order: ReceiptOrder) : GenericDialog.Callbacks.Listener {
        override fun onPositiveButtonClick(dialog: View) {
            orderFlow?.startOrderFlow(TRANSACTION_HISTORY, order, true)
        }

        override fun onNegativeButtonClick(dialog: View) {
            //No-op
        }

        override fun onCloseButtonClick(view: View) {
            //No-op
        }
    }

    /**
     * In offline mode, or without an enrolled user with loyalty data, it only closes the progress
     * dialog after a delay. Otherwise it observes the loyalty result once, removing the observer
     * on the first success or failure.
     */
    private fun retrieveLoyalty() {
        if (!DunkinFlags.isOfflineMode()) {
            val user = UserSession.instance.userData
            if (user != null && user.isEnrolledInLoyalty && UserManager.getInstance().userLoyalty != null) {
                val data = viewModel.loyaltyResult
                data.observe(this) { result: LoyaltyResult ->
                    when (result) {
                        is LoyaltyResult.Success -> {
                            data.removeObservers(this)
                            maybeShowFeedbackPrompt()
                            val prevLoyalty = DunkinSettingsManager.get().getUserLoyaltyData()
                            // Points are reported only when they rose compared with the saved
                            // copy; for example, a change from 120 to 150 logs 150.
                            if (prevLoyalty != null && LoyaltyManager.getInstance().loyalty.points.toInt() > prevLoyalty.points.toInt()) {
                                Analytics.get(applicationContext).trackLoyaltyPoints(LoyaltyManager.getInstance().loyalty.points.toInt().toDouble())
                            }
                            Handler(Looper.getMainLooper()).postDelayed({ hideProgressDialog() }, 1000)
                        }
                        is LoyaltyResult.Failure -> {
                            data.removeObservers(this)
                            // A missing loyalty record is only logged. Other failures restore the
                            // saved loyalty data before the feedback prompt is considered.
                            if (result.error is LoyaltyNotFound) {
                                if (ReceiptHelper.isLoggingEnabled()) {
                                    LogInstrumentation.e("TransactionReceiptActivity", "====================retrieveLoyalty error===================")
                                }
                            } else {
                                LoyaltyManager.getInstance().setLoyalty(DunkinSettingsManager.get().getUserLoyaltyData())
                                maybeShowFeedbackPrompt()
                            }
                            Handler(Looper.getMainLooper()).postDelayed({ hideProgressDialog() }, 1000)
                        }
                        else -> {}
                    }
                }
                retrieveOffers()
                return
            }
        }
        Handler(Looper.getMainLooper()).postDelayed({ hideProgressDialog() }, 1000)
    }

    /**
     * The prompt needs both the remote config switch and FeedbackPrompt's own eligibility check.
     */
    private fun maybeShowFeedbackPrompt() {
        val config = RemoteConfig.getInstance()
        if (config.isFeedbackEnabled && FeedbackPrompt.isEligible) {
            FeedbackPrompt.show(this)
        }
    }

    /**
     * Clearing the task leaves home as the only screen, and the OrderAgainKey extra is passed to
     * it.
     */
    private fun openHomeWithOrderAgain() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra("OrderAgainKey", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * Results from screens started by the order flow are passed back to OrderFlowController.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        orderFlow?.handleResult(requestCode, resultCode, topBarText)
    }

    /**
     * Mirrors the top-bar back arrow, but without the analytics event.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (orderCompleted) {
            openHomeWithOrderAgain()
        } else {
            finish()
        }
    }

    /**
     * Intent extra keys read in onCreate.
     */
    companion object {
        const val ORDER = "order"
        const val SHOULD_REFRESH = "should_refresh"
        const val ORDER_COMPLETED = "order_completed"
        private const val POSITION = "position"
    }
}
