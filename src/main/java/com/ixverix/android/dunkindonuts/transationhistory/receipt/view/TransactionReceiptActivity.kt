/*
 * Shows the receipt for one past transaction. onCreate reads the order string, a scheduled-order
 * flag and a list position from the launching intent. Each onResume asks the view model to load
 * the order, and bindOrder maps the result, sets a title with a three-digit order number and
 * places a receipt fragment. Reorder fetches the order's store again by number, makes it current
 * and starts the ordering flow, either directly or through a store-closed or pickup-type dialog.
 * The feedback button opens a survey link built from the order number, store, pickup method and
 * date. For mobile orders it also records feedback on the server and replaces the survey prompt
 * with a feedback-given link.
 */
package com.ixverix.android.dunkindonuts.transationhistory.receipt.view

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.activities.StoreExperienceActivity
import com.ixverix.android.dunkindonuts.data.DunkinOrder
import com.ixverix.android.dunkindonuts.dialogs.GenericDialog
import com.ixverix.android.dunkindonuts.newloyalty.network.response.TransactionOrder
import com.ixverix.android.dunkindonuts.newloyalty.receipt.view.FeatureToggles
import com.ixverix.android.dunkindonuts.newloyalty.receipt.view.DunkinFlags
import com.ixverix.android.dunkindonuts.newloyalty.receipt.view.ReceiptHelper
import com.ixverix.android.sdk.store.DunkinStore
import com.dunkinbrands.otgo.R
import common.ActiveOrderRetrievedEvent
import common.AnalyticsTracker
import com.ixverix.android.dunkindonuts.newloyalty.receipt.view.ApiResponse as ApiResult
import com.ixverix.android.dunkindonuts.newloyalty.receipt.view.ResultStatus as ApiStatus
import common.ClearStatusPopupsEvent
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.DunkinOrderManager
import o.StoreManager as DunkinStoreManager
import o.FeatureFlags
import common.ForcedUpgradeEvent
import common.MaintenanceModeEvent
import common.NewVersionAvailableEvent
import common.OnTheGoEnabledEvent
import common.OrderUtils
import common.TopBarTab as MenuSection
import com.ixverix.android.dunkindonuts.newloyalty.receipt.view.TransactionReceiptFragment as ReceiptFragment
import com.ixverix.android.dunkindonuts.newloyalty.receipt.view.OrderFlowController as ReceiptRouter
import common.ResultCallback
import com.squareup.otto.Subscribe
import com.ixverix.android.dunkindonuts.newloyalty.receipt.view.ReceiptMapper as TransactionOrderMapper
import com.ixverix.android.dunkindonuts.newloyalty.receipt.view.ReceiptBinding as TransactionReceiptBinding
import com.ixverix.android.dunkindonuts.newloyalty.receipt.view.ReceiptViewModel as TransactionReceiptViewModel
import common.UserDataRetrievedEvent
import o.Analytics
import util.AccessibilityHelper
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.TimeZone

/**
 * The overrides supply bar settings to DunkinActivity: a back arrow, a receipt title, no top bar
 * tabs and no bottom bar or checkout.
 */
class TransactionReceiptActivity : DunkinActivity() {

    companion object

    /**
     * Set from the intent extra "Scheduled order"; when true, bindOrder passes the mapped order to
     * AnalyticsTracker.trackOrder.
     */
    private var isScheduledOrder = false
    /**
     * Null until bindOrder maps an order. reorder then replaces it with the store fetched by
     * number, so later checks use that fetched copy.
     */
    private var store: DunkinStore? = null
    private var transactionOrder: TransactionOrder? = null
    /**
     * Built in onCreate with two null arguments; it starts the order flow and receives activity
     * results.
     */
    private var navigator: ReceiptRouter? = null
    private lateinit var binding: TransactionReceiptBinding
    private var viewModel: TransactionReceiptViewModel? = null
    private var dunkinOrder: DunkinOrder? = null
    /**
     * List position from the intent, 0 when absent. It is only sent, as a string, to trackReorder.
     */
    private var position = 0
    /**
     * Last three characters of "000" plus posCheckNo, so 7 gives "007" and 12345 gives "345". It
     * stays empty when posCheckNo is null or invalid, and buildSurveyUrl then returns an empty
     * string.
     */
    private var orderNumber: String = ""
    /**
     * Order string from the "order" extra, empty if absent; onResume hands it to loadOrder on
     * every resume.
     */
    private var orderStr: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the navigator and view model are created, so injected members are
        // ready for them.
        DunkinApplication.getInstance().getComponent().inject(this)
        navigator = ReceiptRouter(this, null, null)
        // Scoped to this activity, so the same view model instance is returned across
        // configuration changes.
        viewModel = ViewModelProvider(this).get(TransactionReceiptViewModel::class.java)

        intent?.getStringExtra("order")?.let {
            orderStr = it
        }

        // Comparing with true turns a missing intent or extra into false.
        isScheduledOrder = intent?.getBooleanExtra("Scheduled order", false) == true

        intent?.let {
            position = it.getIntExtra("position", 0)
        }

        // Observers use this activity as lifecycle owner, so results from the loadOrder call in
        // onResume reach bindOrder and showError only while the screen is started.
        observeViewModel()
    }

    private fun observeViewModel() {
        // Hides the progress dialog that onResume opened, then rebinds the whole screen on every
        // successful load.
        viewModel?.orderResult?.observe(this, Observer<TransactionOrder?> { transactionOrder ->
            hideProgressDialog()
            bindOrder(transactionOrder)
        })

        viewModel?.apiError?.observe(this, Observer<ApiResult?> { apiResult ->
            hideProgressDialog()
            showError(apiResult)
        })
    }

    private fun showError(apiResult: ApiResult?) {
        // Only API_ERROR uses the server's first error message and code. Any other status,
        // including a null result, gets the generic loyalty dialog.
        if (apiResult?.status == ApiStatus.API_ERROR) {
            val apiError = apiResult.payload
            val errorTitle: String?
            val error = apiError?.errors?.get(0)

            // A missing message falls back to the generic loyalty error text.
            errorTitle = error?.message ?: getString(R.string.errorLoyaltyGeneric)
            showErrorBannerForApiMessage(errorTitle, error?.code, topBarText)
        } else {
            showErrorDialog(getString(R.string.errorLoyaltyGeneric), topBarText)
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.get(this).setLoading(false)
        // The order reloads each time the screen returns to the front, for example back from the
        // survey browser or the order flow. That refreshes the receipt and feedback state, and
        // either observer hides this dialog.
        showProgressDialog(topBarText)
        viewModel?.loadOrder(this, orderStr, true)
    }

    private fun bindOrder(transactionOrder: TransactionOrder?) {
        this.transactionOrder = transactionOrder
        // A null order gives a null dunkinOrder and leaves store as it was.
        dunkinOrder = transactionOrder?.let { TransactionOrderMapper.map(it) }
        dunkinOrder?.let {
            store = it.store
        }

        if (isScheduledOrder) {
            dunkinOrder?.let {
                AnalyticsTracker.get(this).trackOrder(it)
            }
        }

        transactionOrder?.let {
            var title = getString(R.string.receipt)
            // The title stays the plain receipt text when posCheckNo is null or fails
            // isValidPosCheckNo.
            it.posCheckNo?.let { ordNum ->
                if (OrderUtils.isValidPosCheckNo(ordNum)) {
                    ("000" + ordNum).also { orderNumber = it }
                    // Padding then cutting keeps exactly three characters, so short numbers gain
                    // leading zeros and long ones keep their tail.
                    orderNumber = orderNumber.substring(orderNumber.length - 3)
                    // Mobile orders also show the order number bar and use the mobile title
                    // format; other channels use the in-store format.
                    if (OrderUtils.isMobileOrder(it.channel)) {
                        binding.orderNumberBar.visibility = View.VISIBLE
                        title = String.format(getString(R.string.mobileOrderNum), orderNumber)
                    } else {
                        title = String.format(getString(R.string.inStoreOrderNum), orderNumber)
                    }
                }
            }

            // Shown only for non-mobile channels; nothing here sets it back to hidden.
            if (!OrderUtils.isMobileOrder(it.channel)) {
                binding.containerView.visibility = View.VISIBLE
            }
            setTopBarText(title)
            // Logs the order as "Fulfilled" with the store id and total as strings, on every load
            // that binds.
            AnalyticsTracker.get(this).trackOrderEvent(AnalyticsTracker.Screen.TRANSACTION_HISTORY, null, null, it.paymentType, "Fulfilled", it.storeId.toString(), OrderUtils.isMobileOrder(it.channel), it.total.toString())
            val dunkinOrder = TransactionOrderMapper.map(it)
            val receiptFragment = ReceiptFragment()
            receiptFragment.setup(this, dunkinOrder, true, false)
            // replace swaps the fragment on each reload instead of stacking one per resume.
            // commitAllowingStateLoss lets a load that finishes after state is saved still commit.
            supportFragmentManager.beginTransaction().replace(R.id.loyaltyContainer, receiptFragment).commitAllowingStateLoss()
        }
    }

    override fun inflate(container: ViewGroup) {
        // binding is lateinit, so bindOrder and the feedback methods need this inflate to have run
        // before they touch views.
        binding = TransactionReceiptBinding.inflate(layoutInflater, container, true)
        // The survey button is wired here, so a tap before any load builds the URL from empty
        // order data.
        binding.surveyPrimary.button.setOnClickListener { onStoreFeedBackClick(it) }
    }

    override fun getTopBarExpandedBackground(): Int {
        return 0
    }

    /**
     * The topBarText reads in this class call this override. Progress and error dialogs therefore
     * get the plain receipt text even after setTopBarText has put the order number in the title.
     */
    override fun getTopBarText(): String {
        return getString(R.string.receipt)
    }

    override fun getTopBarExpandedText(): String? {
        return null
    }

    override fun getTopBarLeftImage(): Drawable? {
        return ContextCompat.getDrawable(this, R.drawable.ic_arrows_small_left_gray)
    }

    override fun isTopBarVisible(): Boolean {
        return true
    }

    override fun onBottomBarRightClicked() {

    }

    override fun isBotBarVisible(): Boolean {
        return false
    }

    /**
     * Back arrow: logs the click on the view-details screen and closes the receipt.
     */
    override fun onTopBarLeftClick() {
        AnalyticsTracker.get(this).trackClick(AnalyticsTracker.Screen.VIEW_DETAILS)
        finish()
    }

    @Subscribe
    override fun onClearStatusPopupsEvent(event: ClearStatusPopupsEvent) {
        clearStatusPopups()
    }

    @Subscribe
    override fun onOnTheGoEnabledEvent(event: OnTheGoEnabledEvent) {
        handleOnTheGoEnabled()
    }

    @Subscribe
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent) {
        showDataLoadingDialog()
    }

    @Subscribe
    override fun onNewVersionAvailableEvent(event: NewVersionAvailableEvent) {
        showNewVersionAvailableDialog()
    }

    @Subscribe
    override fun onMaintenanceModeEvent(event: MaintenanceModeEvent) {
        showMaintenanceModeDialog(event)
    }

    @Subscribe
    override fun onActiveOrderRetrievedEvent(event: ActiveOrderRetrievedEvent) {
        showOrderBanner()
    }

    @Subscribe
    override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent) {
        hideDataLoadingDialog()
    }

    @Subscribe
    override fun onForcedUpgradeEvent(event: ForcedUpgradeEvent) {
        showForcedUpgradeDialog()
    }

    /**
     * Unlike the handlers above, this one is not an override; it refreshes the hamburger menu when
     * user data arrives.
     */
    @Subscribe
    fun onUserDataRetrievedEvent(event: UserDataRetrievedEvent) {
        updateHamburgerMenu()
    }


    override fun getTopBarTabs(): List<MenuSection>? {
        return null
    }

    override fun getTopBarBackground(): Int {
        return R.drawable.header_background
    }

    override fun getBottomBarLeftText(): String? {
        return null
    }

    override fun canShowBottomCheckout(): Boolean {
        return false
    }

    override fun getBottomBarRightText(): String? = null

    override fun getBottomBarLeftImage(): Int = 0

    override fun getBottomBarRightImage(): Int = 0

    override fun onBottomBarLeftClicked() {}

    fun onReorderClick(view: View) {
        val orderManager = DunkinOrderManager.getInstance()
        // The entry point is recorded before reorder runs; reorder itself does nothing while store
        // or dunkinOrder is null.
        orderManager.setOrderEntryPoint(getString(R.string.loyalty_receipt_order))
        reorder()
    }

    fun onStoreFeedBackClick(view: View) {
        // For mobile orders the feedback record is posted to the server while the survey opens,
        // without waiting for the reply.
        if (OrderUtils.isMobileOrder(dunkinOrder?.channel)) {
            markFeedbackProvided()
        }

        // Empty when any part of the survey data is missing.
        val surveyUrl = buildSurveyUrl()
        AnalyticsTracker.get(applicationContext).trackSurvey(dunkinOrder, OrderUtils.isMobileOrder(dunkinOrder?.channel), surveyUrl)
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(surveyUrl)))
    }

    private fun reorder() {
        // Both the mapped order and its store must exist, which happens only after a successful
        // load.
        if (store != null && dunkinOrder != null) {
            ReceiptHelper.applyItemsLabel(dunkinOrder!!.items, getString(R.string.loyalty_receipt_order))
            AnalyticsTracker.get(DunkinApplication.getInstance()).trackReorder(dunkinOrder, position.toString(), getString(R.string.transactionHistory))
            val storeNumber = store!!.storeNumber.toString()
            // The store number string must be non-empty before the store lookup runs.
            if (!TextUtils.isEmpty(storeNumber)) {
                showProgressDialog(topBarText)
                // Looks up a single store by number. The callback reads the manager's storesById
                // list rather than its own result argument.
                DunkinStoreManager.getInstance().retrieveStoresById(Collections.singletonList(storeNumber), object : ResultCallback<Any?> {
                    override fun complete(o: Any?) {
                        hideProgressDialog()
                        // Only the first store is used; with an empty or null list the progress
                        // dialog hides and nothing else happens.
                        if (DunkinStoreManager.getInstance().storesById != null && DunkinStoreManager.getInstance().storesById.size > 0) {
                            store = DunkinStoreManager.getInstance().storesById[0] as DunkinStore
                            // The fetched store becomes the current store and the order's store,
                            // so routeOrder checks the fresh store status.
                            DunkinStoreManager.getInstance().setCurrentStore(store as o.Store?)
                            dunkinOrder?.setStore(store)
                            dunkinOrder?.let {
                                routeOrder(it)
                            }
                        }
                    }

                    override fun error(throwable: Throwable?) {
                        // Any lookup failure shows the generic error dialog and does not route.
                        hideProgressDialog()
                        showErrorDialog(getString(R.string.errorGeneric), topBarText)
                    }
                })
            }
        }
    }

    /**
     * A closed store gets the store-closed dialog and a closed or missing pickup method the pickup
     * dialog; otherwise the order goes straight on. Both dialogs navigate only on the positive
     * button.
     */
    private fun routeOrder(order: DunkinOrder) {
        if (ReceiptHelper.isClosedStatus(order.store?.storeStatus)) {
            showStoreClosedDialog(ExistingOrderListener(order))
        } else if (!ReceiptHelper.isPickupClosed(order) && ReceiptHelper.isPickupAvailable(order)) {
            navigator?.startOrderFlow(Analytics.Screen.TRANSACTION_HISTORY, order, true)
        } else {
            showPickupTypeClosedDialog(order, ExistingOrderListener(order))
        }
    }

    /**
     * Requires a non-empty store number and order id, but only the order id is sent to
     * createOrderFeedBack.
     */
    private fun markFeedbackProvided() {
        val store = store
        val order = dunkinOrder
        if (store != null && order != null) {
            val storeId = store.storeNumber.toString()
            val orderId = order.orderId.toString()
            if (!TextUtils.isEmpty(storeId) && !TextUtils.isEmpty(orderId)) {
                showProgressDialog(topBarText)
                DunkinOrderManager.getInstance().createOrderFeedBack(orderId, object : ResultCallback<Any?> {
                    override fun complete(result: Any?) {
                        hideProgressDialog()
                        // On success the survey prompt is swapped for the feedback-given link; on
                        // error the progress dialog just closes.
                        showFeedbackProvided()
                    }

                    override fun error(throwable: Throwable) {
                        hideProgressDialog()
                    }
                })
            }
        }
    }

    private fun showFeedbackProvided() {
        binding.feedbackPrimary.root.visibility = View.VISIBLE
        val textView = binding.feedbackPrimary.linkView
        showFeedbackLink(textView)
        // Tapping the whole text opens the store experience only with accessibility on or the
        // store-experience flag set. The link span inside opens it without that check.
        binding.feedbackPrimary.linkView.setOnClickListener(View.OnClickListener {
            if (AccessibilityHelper.isAccessibilityEnabled(this) || DunkinFlags.isStoreExperienceEnabled()) {
                openStoreExperience()
            }
        })
        // Hiding the survey prompt stops a second survey tap once feedback is recorded.
        binding.surveyPrimary.root.visibility = View.GONE
    }

    /**
     * Needs the order, a non-empty orderNumber, the store, a platform number, a two-digit
     * terminal, a date and a store address. If any is missing it returns an empty string.
     */
    private fun buildSurveyUrl(): String {
        if (dunkinOrder != null && !TextUtils.isEmpty(orderNumber) && store != null) {
            val platformNumber = ReceiptHelper.storeNumber(dunkinOrder!!.storeId)
            // The pickup method id becomes the terminal, so 5 gives "05" and 123 gives "23". A
            // null pickup method leaves it null and fails the check below.
            val terminal = dunkinOrder!!.pickupMethodId?.let { padTwo(it.toString()) }
            val date = formatSurveyDate()
            if (!TextUtils.isEmpty(platformNumber) && !TextUtils.isEmpty(terminal) && !TextUtils.isEmpty(date)) {
                val address = store!!.address
                if (address != null) {
                    return "https://survey3.medallia.com" +
                            "/digitalinapp" +
                            "?channel=ordrhstry" +
                            "&pcnum=" +
                            platformNumber +
                            "&destinationID=" +
                            terminal +
                            "&orderNumber=" +
                            orderNumber +
                            "&datetime=" +
                            date +
                            "&city=" +
                            Uri.encode(address.city ?: "") +
                            "&state=" +
                            Uri.encode(address.state ?: "")
                }
            }
        }
        return ""
    }

    /**
     * Keeps the last two characters and left-pads a single character with "0": "7" gives "07" and
     * "1234" gives "34". An empty input returns an empty string.
     */
    private fun padTwo(value: String): String {
        var s = value
        if (!TextUtils.isEmpty(s)) {
            if (s.length > 2) {
                s = s.substring(s.length - 2)
            }
            if (s.length == 1) {
                s = "0" + s
            }
            return s
        }
        return ""
    }

    @SuppressLint("SimpleDateFormat")
    private fun formatSurveyDate(): String {
        val date = dunkinOrder?.orderDate
        // SimpleDateFormat letters: HH is hour of day, mm is minutes, dd is day of month and a
        // single y prints the full year.
        val format = SimpleDateFormat("HHmm-ddy")
        // Mobile orders format in the device's default time zone; all other channels use UTC.
        if (!OrderUtils.isMobileOrder(dunkinOrder?.channel))
            format.timeZone = TimeZone.getTimeZone("UTC")

        // For 09:30 on the 15th of 2024 the pattern gives "0930-152024", which the next step turns
        // into "0930-154".
        var formattedDate = format.format(date)

        // Drop the last four characters except the final year digit
        formattedDate = formattedDate.substring(0, formattedDate.length - 4) + formattedDate.substring(formattedDate.length - 1)

        return formattedDate
    }

    /**
     * Does nothing unless the feedback flag is on. Mobile orders go by the order's feedback flag;
     * others show the survey button only when a survey URL can be built.
     */
    fun updateFeedbackVisibility() {
        if (FeatureFlags.isFeedbackEnabled()) {
            if (OrderUtils.isMobileOrder(dunkinOrder?.channel)) {
                checkFeedbackProvided()
            } else {
                binding.surveyPrimary.root.visibility = if (!TextUtils.isEmpty(buildSurveyUrl())) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * The order says whether feedback exists for it; a receipt loaded from the server carries the
     * flag.
     */
    private fun checkFeedbackProvided() {
        val store = store
        val order = dunkinOrder
        // Without both a store and an order, the survey and feedback views are left as they are.
        if (store != null && order != null) {
            val storeId = store.storeNumber.toString()
            val orderId = order.orderId.toString()
            if (!TextUtils.isEmpty(storeId) && !TextUtils.isEmpty(orderId)) {
                if (order.isHasFeedback) {
                    showFeedbackProvided()
                } else {
                    binding.surveyPrimary.root.visibility = if (!TextUtils.isEmpty(buildSurveyUrl())) View.VISIBLE else View.GONE
                }
            }
        }
    }



    private fun openStoreExperience() {
        startActivity(Intent(applicationContext, StoreExperienceActivity::class.java))
    }

    /**
     * All four spans cover the same range, the first occurrence of the link text inside the full
     * feedback text.
     */
    private fun showFeedbackLink(textView: TextView) {
        val fullText = getString(R.string.given_feedback)
        val linkText = getString(R.string.let_us_know)
        val start = fullText.indexOf(linkText)
        val end = fullText.indexOf(linkText) + linkText.length

        val ss = SpannableString(getString(R.string.given_feedback))
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openStoreExperience()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The clickable span turns its own underline off, and the UnderlineSpan added next
                // supplies the underline.
                ds.isUnderlineText = false
            }
        }
        ss.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val underlineSpan = UnderlineSpan()
        ss.setSpan(underlineSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val bss = StyleSpan(Typeface.BOLD) //Span to make text bold
        ss.setSpan(bss, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Bold and the theme white color mark the link words against the rest of the sentence.
        val fcs = ForegroundColorSpan(getColor(R.color.theme_white))
        ss.setSpan(fcs, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // A ClickableSpan receives taps only when the TextView has LinkMovementMethod set.
        textView.movementMethod = LinkMovementMethod()
        textView.text = ss
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from screens the navigator started go back to it along with the current top bar
        // text.
        navigator?.handleResult(requestCode, resultCode, topBarText)
    }

    /**
     * Carries the order from routeOrder into the dialog callback, so a confirmation starts the
     * same order flow as the open-store path, with the same screen and flag.
     */
    inner class ExistingOrderListener(private val existingOrder: DunkinOrder) : GenericDialog.Callbacks.Listener {

        override fun onPositiveButtonClick(v: View) {
            navigator?.startOrderFlow(Analytics.Screen.TRANSACTION_HISTORY, existingOrder, true)
        }

        override fun onCloseButtonClick(v: View) {}

        override fun onNegativeButtonClick(v: View) {}
    }
}
