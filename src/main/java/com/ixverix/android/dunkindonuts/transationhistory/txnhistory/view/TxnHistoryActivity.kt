/*
 * Shows a list of past transactions inside the base activity's layout, with pull-to-refresh, error
 * banners and a tap-through to a receipt screen. onCreate injects dependencies, registers on the
 * event bus and wires the view model observers. onResume and order-history events both call
 * loadOrders, which passes the shared order manager's reload flag to the view model. Results come
 * back through the view model's orders and errors LiveData: orders are sorted, handed to a lazily
 * created adapter and the scroll view returns to the top, while errors raise a banner. Swipe
 * refresh sets the reload flag, and a non-empty result clears it.
 */
package com.ixverix.android.dunkindonuts.transationhistory.txnhistory.view


import common.DunkinOrderManager
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.newloyalty.network.model.TransactionHistory
import com.ixverix.android.dunkindonuts.transationhistory.receipt.view.TransactionReceiptActivity
import com.dunkinbrands.otgo.R
import com.squareup.otto.Subscribe
import common.ActiveOrderRetrievedEvent
import common.AnalyticsManager
import common.ApiError as OrderError
import common.ClearStatusPopupsEvent
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.ErrorType as ErrorCode
import common.EventBus
import common.ForcedUpgradeEvent
import common.MaintenanceModeEvent
import common.NewVersionAvailableEvent
import common.OnTheGoEnabledEvent
import common.OrderHistoryRetrievedEvent
import common.TopBarTab as ToolbarMenuItem
import common.TransactionDateComparator as TransactionHistoryComparator
import common.UserDataRetrievedEvent
import app.TransactionHistoryViewModel as TxnHistoryViewModel
import o.TransactionHistoryAdapter as TxnHistoryListAdapter
import o.TransactionHistoryListener as TxnHistoryView
import java.util.Collections
import javax.inject.Inject

class TxnHistoryActivity : DunkinActivity(), TxnHistoryView {

    /**
     * Assigned only in inflate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: TxnHistoryBinding
    /**
     * Filled by the injector in onCreate; nullable, so register and unregister are skipped if it
     * stays null.
     */
    @Inject
    @JvmField
    var eventBus: EventBus? = null
    /**
     * Null until onCreate; while null, loadOrders and observeViewModel do nothing, but showOrders
     * relies on it being set when it builds the adapter.
     */
    private var viewModel: TxnHistoryViewModel? = null
    /**
     * A getter, so it reads the base class binding on every access instead of caching it.
     */
    private val dunkinBinding get() = dunkinActivityBinding

    //region DunkinActivity abstract methods
    override fun inflate(container: ViewGroup) {
        // attachToRoot is true, so the inflated layout is added straight into the base activity's
        // container.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.txn_history_activity, container, true)
    }

    override fun getTopBarText(): String {
        return getString(R.string.transactionHistory)
    }

    override fun getTopBarRightImage(): Drawable {
        return resources.getDrawable(R.drawable.ic_close_large_gray, null)
    }

    override fun onTopBarRightClick() {
        finish()
    }
    //endregion DunkinActivity abstract methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the next line, because register uses the injected eventBus.
        DunkinApplication.getInstance().dunkinInjector.inject(this)
        eventBus?.register(this)
        viewModel = ViewModelProvider(this).get(TxnHistoryViewModel::class.java)
        // Besides adding observers, this shows the progress indicator and installs the
        // swipe-refresh listener.
        observeViewModel()
    }

    override fun onStart() {
        super.onStart()
        dunkinBinding.swipeRefresh.isEnabled = true
    }

    override fun onPause() {
        super.onPause()
        dunkinBinding.swipeRefresh.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        AnalyticsManager.getInstance(applicationContext)
            .trackScreen(AnalyticsManager.Screen.TRANSACTION_HISTORY.screenName, null)
        dunkinBinding.swipeRefresh.isEnabled = true
        // Runs on every return to the foreground, so the list is requested again each time; the
        // shared flag decides whether that is a forced reload.
        clearStatusPopups()
        loadOrders()
    }

    override fun onStop() {
        super.onStop()
        dunkinBinding.swipeRefresh.isEnabled = false
    }

    override fun onDestroy() {
        super.onDestroy()
        dunkinBinding.swipeRefresh.isEnabled = false
        // Pairs with the register call in onCreate so the bus stops delivering events to a
        // destroyed activity.
        eventBus?.unregister(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        dunkinBinding.swipeRefresh.isEnabled = false
        finish()
    }

    /*---------- Event Listener methods -------------*/
    @Subscribe
    fun onUserDataRetrievedEvent(event: UserDataRetrievedEvent?) {
        updateHamburgerMenu()
    }

    @Subscribe
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent?) {
        showDataLoadingDialog()
    }

    @Subscribe
    override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent?) {
        hideDataLoadingDialog()
    }

    @Subscribe
    override fun onForcedUpgradeEvent(event: ForcedUpgradeEvent?) {
        showForcedUpgradeDialog()
    }

    @Subscribe
    override fun onNewVersionAvailableEvent(event: NewVersionAvailableEvent?) {
        showNewVersionAvailableDialog()
    }

    @Subscribe
    override fun onMaintenanceModeEvent(event: MaintenanceModeEvent?) {
        handleMaintenanceMode()
    }

    @Subscribe
    override fun onActiveOrderRetrievedEvent(event: ActiveOrderRetrievedEvent?) {
        showOrderBanner()
    }

    @Subscribe
    override fun onOnTheGoEnabledEvent(event: OnTheGoEnabledEvent?) {
        handleOnTheGoEnabled()
    }

    @Subscribe
    fun onOrderHistoryRetrievedEvent(event: OrderHistoryRetrievedEvent?) {
        clearStatusPopups()
        // A newly retrieved order history triggers the same load path as onResume.
        loadOrders()
    }

    @Subscribe
    public override fun onClearStatusPopupsEvent(event: ClearStatusPopupsEvent?) = clearStatusPopups()
    /* ------------ Observer methods --------------*/
    private fun observeViewModel() {
        viewModel?.let {
            // Progress is hidden before rendering, so it is dismissed for both empty and non-empty
            // results.
            it.orders.observe(this, Observer { orders ->
                hideProgress()
                showOrders(orders)
            })
            // On failure the empty-state message is shown and the refresh spinner is stopped
            // before the banner appears.
            it.errors.observe(this, Observer { error ->
                binding.message.visibility = View.VISIBLE
                dunkinBinding.swipeRefresh.isRefreshing = false
                handleError(error)
                hideProgress()
            })
        }
        showProgress()
        dunkinBinding.swipeRefresh.setOnRefreshListener {
            // Setting the flag to true makes this and later loads pass true until a non-empty list
            // clears it in showOrders; an error or empty result leaves it true, so the next
            // onResume load is also forced.
            dunkinBinding.swipeRefresh.isRefreshing = true
            val manager = DunkinOrderManager.getInstance()
            manager.isReloadTransactionHistory = true
            loadOrders()
        }
    }

    private fun handleError(it: OrderError?) {
        // Example: an API_ERROR whose first entry has message "M" and code "C" shows "M" with
        // detail "C"; if its errors list is empty, the generic string is shown with a null detail.
        // A null error or any other type uses the generic banner with a fixed code.
        if (it != null && it.errorType == ErrorCode.API_ERROR) {
            val errorInfo = it.errorResponse
            val message = errorInfo?.errors?.firstOrNull()?.message ?: getString(R.string.errorLoyaltyGeneric)
            val detail = it.errorResponse?.errors?.firstOrNull()?.code
            showErrorBannerForApiMessage(message, detail, getTopBarText())
        } else {
            showErrorBannerForGeneric(
                getString(R.string.errorLoyaltyGeneric), "TRANSACTION_HISTORY_API_ERROR", getTopBarText()
            )
        }
    }

    private fun loadOrders() {
        viewModel?.let {
            val manager = DunkinOrderManager.getInstance()
            // Passes this activity, which implements the listener interface, together with the
            // manager's current reload flag.
            it.loadTransactionHistory(this, manager.isReloadTransactionHistory)
        }
    }

    /* ------------ TxnHistoryView methods --------------*/
    override fun setBusy(result: Boolean) {
        // Only true has an effect; the sorry message is hidden again when showOrders runs.
        if (result) {
            binding.sorryErrorMessage.visibility = View.VISIBLE
        }
    }

    private fun showOrders(orders: List<TransactionHistory>) {
        binding.sorryErrorMessage.visibility = View.GONE
        dunkinBinding.swipeRefresh.isRefreshing = false
        // An empty result hides the list but leaves the adapter's earlier rows and the reload flag
        // unchanged.
        if (orders.isEmpty()) {
            binding.message.visibility = View.VISIBLE
            binding.orderList.visibility = View.GONE
        } else {
            binding.message.visibility = View.GONE
            binding.orderList.visibility = View.VISIBLE
            val manager = DunkinOrderManager.getInstance()
            manager.isReloadTransactionHistory = false
            // Sorts the received list in place with the date comparator, and that same list
            // instance is what the adapter receives.
            Collections.sort(orders, TransactionHistoryComparator())

            // The adapter is created once, on the first non-empty result; later results reuse it
            // through setOrders.
            if (binding.orderList.adapter == null) {
                binding.orderList.layoutManager = LinearLayoutManager(this@TxnHistoryActivity)
                binding.orderList.adapter = TxnHistoryListAdapter(this@TxnHistoryActivity, this@TxnHistoryActivity, viewModel!!)
            }
            (binding.orderList.adapter as TxnHistoryListAdapter).setOrders(orders as MutableList<TransactionHistory>)
            //scroll back to the top after a 100 ms delay

            Handler(Looper.getMainLooper()).postDelayed({
                // Posted to the main looper, so it runs after the current work, including the
                // adapter update, has finished.
                dunkinBinding.scrollView.scrollTo(0, 0)
            }, 100)
        }
    }

    override fun onOrderClicked(orderId: String, position: Int) {

        val receiptIntent = Intent(this, TransactionReceiptActivity::class.java)
        receiptIntent.putExtra("order", orderId)
        // Example: tapping the first row, position 0, sends 1 as the position extra.
        receiptIntent.putExtra("position", position + 1) //first is index 1
        startActivity(receiptIntent)
    }

    /* ------------ Toolbar configuration --------------*/
    override fun getTopBarExpandedText(): String? {
        // Null here and in getTopBarTabs means no expanded title and no tabs are supplied.
        return null
    }

    override fun getTopBarTabs(): List<ToolbarMenuItem>? {
        return null
    }

    override fun onBottomBarRightClicked() {}

    override fun getTopBarBackground(): Int {
        return R.drawable.header_background
    }

    override fun getBottomBarRightText(): String? {
        return null
    }

    override fun getBottomBarRightImage(): Int {
        // 0 stands for no image resource, as in getTopBarExpandedBackground.
        return 0
    }

    override fun isTopBarVisible(): Boolean {
        return true
    }

    override fun isBotBarVisible(): Boolean {
        // The bottom bar is hidden, so its click handlers are left empty and bottom checkout is
        // disabled.
        return false
    }

    override fun getTopBarExpandedBackground(): Int {
        return 0
    }

    override fun getBottomBarLeftText(): String? = null

    override fun getBottomBarLeftImage(): Int = 0

    override fun onBottomBarLeftClicked() {}

    override fun canShowBottomCheckout(): Boolean = false
}
