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
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.activities.StoreExperienceActivity
import com.ixverix.android.dunkindonuts.data.DunkinOrder
import com.ixverix.android.dunkindonuts.dialogs.GenericDialog
import com.ixverix.android.dunkindonuts.transationhistory.network.response.TransactionOrder
import com.ixverix.android.sdk.cart.order.ProvidedFeedback
import com.ixverix.android.sdk.store.DunkinStore
import com.dunkinbrands.otgo.R
import common.ActiveOrderRetrievedEvent
import common.AnalyticsTracker
import common.ApiResult
import o.ApiStatus
import common.ClearStatusPopupsEvent
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.DunkinOrderManager
import o.DunkinStoreManager
import o.FeatureFlags
import o.FeedbackRules
import common.ForcedUpgradeEvent
import o.LifecycleHelper
import common.MaintenanceModeEvent
import o.MenuSection
import common.NewVersionAvailableEvent
import common.OnTheGoEnabledEvent
import o.OrderStatusUtils
import common.OrderUtils
import o.ReceiptFragment
import o.ReceiptRouter
import o.ReceiptViewModelFactory
import common.ResultCallback
import com.squareup.otto.Subscribe
import o.TransactionOrderMapper
import o.TransactionReceiptBinding
import o.TransactionReceiptViewModel
import common.UserDataRetrievedEvent
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.TimeZone

class TransactionReceiptActivity : DunkinActivity() {

    companion object

    private var lifecycleHelper: LifecycleHelper? = null

    private var isScheduledOrder = false
    private var store: DunkinStore? = null
    private var transactionOrder: TransactionOrder? = null
    private var navigator: ReceiptRouter? = null
    private lateinit var binding: TransactionReceiptBinding
    private var viewModel: TransactionReceiptViewModel? = null
    private var dunkinOrder: DunkinOrder? = null
    private var position = 0
    private var orderNumber: String = ""
    private var orderStr: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DunkinApplication.getInstance().getComponent().inject(this)
        lifecycleHelper?.onCreate(this)
        navigator = ReceiptRouter(this, null, LifecycleHelper())
        viewModel = ViewModelProvider(this, ReceiptViewModelFactory(this)).get(TransactionReceiptViewModel::class.java)

        intent?.getStringExtra("order")?.let {
            orderStr = it
        }

        // The extra key contains a space and must match the sender exactly. If it is absent, the
        // screen is treated as not scheduled.
        isScheduledOrder = intent?.getBooleanExtra("Scheduled order", false) == true

        intent?.let {
            position = it.getIntExtra("position", 0)
        }

        setupViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel?.transactionOrder?.observe(this, Observer<TransactionOrder> { transactionOrder ->
            hideProgress()
            bindOrder(transactionOrder)
        })

        viewModel?.orderError?.observe(this, Observer<ApiResult> { apiResult ->
            hideProgress()
            showError(apiResult)
        })
    }

    private fun showError(apiResult: ApiResult?) {
        if (apiResult?.status == ApiStatus.API_ERROR) {
            val apiError = apiResult.errorBody
            val errorTitle: String?
            val error = apiError?.errors?.get(0)

            errorTitle = error?.message ?: getString(R.string.errorLoyaltyGeneric)
            showErrorDialog(errorTitle, error?.details, toolbarTitle)
        } else {
            showErrorDialog(getString(R.string.errorLoyaltyGeneric), toolbarTitle)
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.get(this).setLoading(false)
        showProgress(toolbarTitle)
        // Reloads on every resume, not just on create. The progress shown here is hidden by
        // whichever observer fires, success or error.
        viewModel?.loadOrder(this, orderStr)
    }

    private fun bindOrder(transactionOrder: TransactionOrder?) {
        this.transactionOrder = transactionOrder
        dunkinOrder = transactionOrder?.let { TransactionOrderMapper.toDunkinOrder(it) }
        dunkinOrder?.let {
            store = it.store
        }

        // Order analytics are sent only when the screen was opened for a scheduled order.
        if (isScheduledOrder) {
            dunkinOrder?.let {
                AnalyticsTracker.get(this).trackOrder(it)
            }
        }

        transactionOrder?.let {
            var title = getString(R.string.receipt)
            it.submitOrderNumber?.let { ordNum ->
                if (OrderStatusUtils.isNumeric(ordNum)) {
                    ("000" + ordNum).also { orderNumber = it }
                    // Pads to at least three digits and keeps only the last three, e.g. "7"
                    // becomes "0007" then "007", and "12345" becomes "345". orderNumber stays
                    // empty for non-numeric values, and buildSurveyUrl then returns "".
                    orderNumber = orderNumber.substring(orderNumber.length - 3)
                    // Only mobile orders show the reorder button and the mobile title. Any other
                    // numeric order gets the in-store title.
                    if (it.menuType.contains("Mobile")) {
                        binding.orderAgainButton.visibility = View.VISIBLE
                        title = String.format(getString(R.string.mobileOrderNum), orderNumber)
                    } else {
                        title = String.format(getString(R.string.inStoreOrderNum), orderNumber)
                    }
                }
            }

            if (it.menuType.contains("InStore")) {
                binding.dummyView.visibility = View.VISIBLE
            }
            setTitleBar(title)
            AnalyticsTracker.get(this).trackOrderEvent(AnalyticsTracker.Screen.TRANSACTION_HISTORY, null, null, it.paymentType, "Fulfilled", it.storeNumber, it.menuType.contains("Mobile"), it.total.toString())
            // Maps again here, so the fragment gets its own DunkinOrder instance, separate from
            // the dunkinOrder field used by reorder and feedback.
            val dunkinOrder = TransactionOrderMapper.toDunkinOrder(it)
            val receiptFragment = ReceiptFragment()
            receiptFragment.setup(this, dunkinOrder, true, false)
            // Allows state loss so a result arriving after state is saved does not throw. The next
            // onResume reloads and replaces the fragment anyway.
            supportFragmentManager.beginTransaction().replace(R.id.loyaltyContainer, receiptFragment).commitAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleHelper?.onDestroy(this)
    }

    override fun inflateContent(container: ViewGroup) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.transaction_receipt_activity, container, true)
    }

    override fun getMenuRes(): Int {
        return 0
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.receipt)
    }

    override fun getSubtitle(): String? {
        return null
    }

    override fun getNavigationIcon(): Drawable? {
        return resources.getDrawable(R.drawable.ic_arrows_small_left_gray, null)
    }

    override fun showsBackButton(): Boolean {
        return true
    }

    override fun onBackgroundTap() {

    }

    override fun isHomeEnabled(): Boolean {
        return false
    }

    override fun onViewDetailsClick() {
        AnalyticsTracker.get(this).trackClick(AnalyticsTracker.Screen.VIEW_DETAILS)
        finish()
    }

    override fun onClearStatusPopupsEvent(event: ClearStatusPopupsEvent) {
        clearStatusPopups()
    }

    @Subscribe
    override fun onOnTheGoEnabledEvent(event: OnTheGoEnabledEvent) {
        refreshOnTheGo()
    }

    @Subscribe
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent) {
        refreshData()
    }

    @Subscribe
    override fun onNewVersionAvailableEvent(event: NewVersionAvailableEvent) {
        checkNewVersion()
    }

    @Subscribe
    override fun onMaintenanceModeEvent(event: MaintenanceModeEvent) {
        onMaintenance()
    }

    @Subscribe
    override fun onActiveOrderRetrievedEvent(event: ActiveOrderRetrievedEvent) {
        onActiveOrderRetrieved()
    }

    @Subscribe
    override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent) {
        onDataLoadFinished()
    }

    @Subscribe
    override fun onForcedUpgradeEvent(event: ForcedUpgradeEvent) {
        onForcedUpgrade()
    }

    @Subscribe
    fun onUserDataRetrievedEvent(event: UserDataRetrievedEvent) {
        onUserDataRetrieved()
    }


    override fun getMenuSections(): List<MenuSection>? {
        return null
    }

    override fun getHeaderBackgroundRes(): Int {
        return R.drawable.header_background
    }

    override fun getFooterText(): String? {
        return null
    }

    override fun isToolbarVisible(): Boolean {
        return false
    }

    fun onReorderClick(view: View) {
        val orderManager = DunkinOrderManager.getInstance()
        orderManager.setOrderSource(getString(R.string.loyalty_receipt_order))
        reorder()
    }

    fun onStoreFeedBackClick(view: View) {
        // For local orders, feedback is recorded with the backend first. The survey is opened
        // either way, without waiting for that call.
        if (OrderStatusUtils.isLocal(dunkinOrder)) {
            markFeedbackProvided()
        }

        val surveyUrl = buildSurveyUrl()
        AnalyticsTracker.get(applicationContext).trackSurvey(dunkinOrder, OrderStatusUtils.isLocal(dunkinOrder), surveyUrl)
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(surveyUrl)))
    }

    private fun reorder() {
        // Reorder needs both a mapped order and its store. It refetches the store by number so
        // routing uses current store data, not the data from the receipt.
        if (store != null && dunkinOrder != null) {
            OrderUtils.checkItems(dunkinOrder!!.items, getString(R.string.loyalty_receipt_order))
            AnalyticsTracker.get(DunkinApplication.getInstance()).trackReorder(dunkinOrder, position.toString(), getString(R.string.transactionHistory))
            val storeNumber = store!!.storeNumber.toString()
            if (!TextUtils.isEmpty(storeNumber)) {
                showProgress(toolbarTitle)
                DunkinStoreManager.getInstance().retrieveStoresById(Collections.singletonList(storeNumber), object : ResultCallback<Any?> {
                    override fun complete(o: Any?) {
                        hideProgress()
                        // Only the first returned store is used. It also becomes the app-wide
                        // current store before the order is routed. An empty result just hides the
                        // progress with no dialog.
                        if (DunkinStoreManager.getInstance().storesById != null && DunkinStoreManager.getInstance().storesById.size > 0) {
                            store = DunkinStoreManager.getInstance().storesById[0] as DunkinStore
                            DunkinStoreManager.getInstance().currentStore = store
                            dunkinOrder?.setStore(store)
                            dunkinOrder?.let {
                                routeOrder(it)
                            }
                        }
                    }

                    override fun error(throwable: Throwable?) {
                        // Reports the store held from the receipt, since no fresh one was
                        // retrieved.
                        DunkinStoreManager.getInstance().reportStoreError(store)
                        hideProgress()
                        showErrorDialog(getString(R.string.errorGeneric), toolbarTitle)
                    }
                })
            }
        }
    }

    /**
     * Eligible stores get the order dialog. Otherwise curbside orders that are not delivery
     * navigate straight away, and everything else gets a confirm dialog. Both dialogs navigate
     * only on the positive button.
     */
    private fun routeOrder(order: DunkinOrder) {
        if (OrderUtils.isStoreEligible(order.store)) {
            showOrderDialog(order, ExistingOrderListener(order))
        } else if (!OrderUtils.isDelivery(order) && OrderUtils.isCurbside(order)) {
            navigator?.navigate(AnalyticsTracker.Screen.TRANSACTION_HISTORY, order)
        } else {
            showConfirmDialog(order, ExistingOrderListener(order))
        }
    }

    private fun markFeedbackProvided() {
        val store = store
        val order = dunkinOrder
        if (store != null && order != null) {
            val storeId = store.storeNumber.toString()
            val orderId = order.orderId.toString()
            if (!TextUtils.isEmpty(storeId) && !TextUtils.isEmpty(orderId)) {
                showProgress(toolbarTitle)
                DunkinOrderManager.getInstance().provideFeedback(storeId, orderId, object : ResultCallback<Any?> {
                    override fun complete(result: Any?) {
                        hideProgress()
                        showFeedbackProvided()
                    }

                    override fun error(throwable: Throwable) {
                        hideProgress()
                    }
                })
            }
        }
    }

    private fun showFeedbackProvided() {
        // Swaps the feedback prompt for the "already provided" message.
        binding.includeFeedbackProvidedAlready.root.visibility = View.VISIBLE
        val textView = binding.includeFeedbackProvidedAlready.providedFeedbackText
        showFeedbackLink(textView)
        // Tapping the whole text opens the store experience only when FeedbackRules allows it. The
        // link span inside opens it without that check.
        binding.includeFeedbackProvidedAlready.providedFeedbackText.setOnClickListener(View.OnClickListener {
            if (FeedbackRules.canProvide(this)) {
                openStoreExperience()
            }
        })
        binding.includeStoreFeedback.root.visibility = View.GONE
    }

    /**
     * Returns "" unless the order, a numeric order number, the store, the pc number, the
     * destination id, the date and the store address are all present. Callers treat "" as "no
     * survey" and hide the feedback prompt.
     */
    private fun buildSurveyUrl(): String {
        if (dunkinOrder != null && !TextUtils.isEmpty(orderNumber) && store != null) {
            val platformNumber = OrderUtils.getPcNumber(dunkinOrder!!.store)
            val terminal = dunkinOrder!!.destinationId?.let { padTwo(it) }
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
                            (address.city ?: "") +
                            "&state=" +
                            (address.state ?: "")
                }
            }
        }
        return ""
    }

    /**
     * Normalises to exactly two characters: "7" becomes "07", "123" becomes "23", "45" is
     * unchanged and an empty value gives "".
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
        // SimpleDateFormat letters: HH is hour of day, MM is month, dd is day of month and a
        // single y prints the full year.
        val format = SimpleDateFormat("HHMM-ddy")
        // Non-local orders are formatted in UTC; local orders use the device default time zone.
        if (!OrderStatusUtils.isLocal(dunkinOrder))
            format.timeZone = TimeZone.getTimeZone("UTC")

        var formattedDate = format.format(date)

        // Drop the last four characters except the final year digit
        formattedDate = formattedDate.substring(0, formattedDate.length - 4) + formattedDate.substring(formattedDate.length - 1)

        return formattedDate
    }

    fun updateFeedbackVisibility() {
        // Nothing changes here when feedback is disabled by feature flag.
        if (FeatureFlags.isFeedbackEnabled()) {
            if (OrderStatusUtils.isLocal(dunkinOrder)) {
                checkFeedbackProvided()
            } else {
                // For non-local orders, visibility depends only on whether a survey URL can be
                // built.
                binding.includeStoreFeedback.root.visibility = if (!TextUtils.isEmpty(buildSurveyUrl())) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Asks the backend whether feedback exists for this store and order. A failure only hides the
     * progress and leaves both feedback views as they were.
     */
    private fun checkFeedbackProvided() {
        val store = store
        val order = dunkinOrder
        if (store != null && order != null) {
            val storeId = store.storeNumber.toString()
            val orderId = order.orderId.toString()
            if (!TextUtils.isEmpty(storeId) && !TextUtils.isEmpty(orderId)) {
                showProgress(toolbarTitle)
                DunkinOrderManager.getInstance().fetchProvidedFeedback(storeId, orderId, object : ResultCallback<Any?> {
                    override fun complete(result: Any?) {
                        hideProgress()

                        if ((result as ProvidedFeedback).isFeedbackProvided) {
                            showFeedbackProvided()
                        } else {
                            binding.includeStoreFeedback.root.visibility = if (!TextUtils.isEmpty(buildSurveyUrl())) View.VISIBLE else View.GONE
                        }
                    }

                    override fun error(throwable: Throwable) {
                        hideProgress()
                    }
                })
            }
        }
    }



    private fun openStoreExperience() {
        startActivity(Intent(applicationContext, StoreExperienceActivity::class.java))
    }

    private fun showFeedbackLink(textView: TextView) {
        val fullText = getString(R.string.given_feedback)
        val linkText = getString(R.string.let_us_know)
        // The link span covers where let_us_know occurs inside given_feedback, so the first string
        // must contain the second.
        val start = fullText.indexOf(linkText)
        val end = fullText.indexOf(linkText) + linkText.length

        val ss = SpannableString(getString(R.string.given_feedback))
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openStoreExperience()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Turns off the ClickableSpan's own underline. The UnderlineSpan added below
                // supplies the underline instead.
                ds.isUnderlineText = false
            }
        }
        ss.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val underlineSpan = UnderlineSpan()
        ss.setSpan(underlineSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val bss = StyleSpan(Typeface.BOLD) //Span to make text bold
        ss.setSpan(bss, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val fcs = ForegroundColorSpan(getColor(R.color.theme_white))
        ss.setSpan(fcs, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Needed so taps reach the ClickableSpan. Without it the span only draws.
        textView.movementMethod = LinkMovementMethod()
        textView.text = ss
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Lets the router finish flows it launched, using the results of those screens.
        navigator?.handleActivityResult(requestCode, resultCode, toolbarTitle)
    }

    /**
     * Dialog listener that routes the given order only on the positive button. Neutral and
     * negative just close the dialog.
     */
    inner class ExistingOrderListener(private val existingOrder: DunkinOrder) : GenericDialog.ButtonListener {

        override fun onPositiveClick(v: View) {
            navigator?.navigate(AnalyticsTracker.Screen.TRANSACTION_HISTORY, existingOrder)
        }

        override fun onNeutralClick(v: View) {}

        override fun onNegativeClick(v: View) {}
    }
}
