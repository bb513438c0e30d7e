/*
 * Shows transaction history records in a RecyclerView, with pull-to-refresh, an empty state and
 * error banners. On resume, or when an OrderHistoryRetrievedEvent arrives, it shows a progress
 * dialog and asks the view model to load history, passing the reload flag held on the shared
 * TxnHistoryState singleton. The view model's orders LiveData leads to showHistory and its errors
 * LiveData leads to showEmptyState. A swipe refresh sets that flag to true before loading, and
 * only a non-empty result sets it back to false. The bus registration made in onCreate is released
 * in onDestroy, and tapping a row opens the receipt screen.
 */
package com.ixverix.android.dunkindonuts.newloyalty.txnhistory.view

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.newloyalty.network.model.TransactionHistory
import com.ixverix.android.dunkindonuts.newloyalty.receipt.view.TransactionReceiptActivity
import com.dunkinbrands.otgo.R
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import common.ActiveOrderRetrievedEvent
import common.ApiError
import common.ClearStatusPopupsEvent
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.ErrorType
import common.EventBus
import common.ForcedUpgradeEvent
import javax.inject.Inject
import common.ListCopier
import common.MaintenanceModeEvent
import common.NewVersionAvailableEvent
import common.OrderHistoryRetrievedEvent
import common.ScreenTracker
import common.SessionState
import com.squareup.otto.Subscribe
import common.TokenRevokedEvent
import common.TransactionDateComparator
import o.TransactionHistoryAdapter as TxnHistoryAdapter
import app.NewLoyaltyTxnHistoryActivityBinding as TxnHistoryBinding
import o.TransactionHistoryListener as TxnHistoryListener
import o.OrderManager as TxnHistoryState
import app.TransactionHistoryViewModel as TxnHistoryViewModel
import common.UserDataRetrievedEvent
import java.util.Collections

/**
 * Acts as its own TxnHistoryListener: the adapter built in showHistory is given this activity, so
 * row clicks arrive at onOrderClicked and busy changes arrive at setBusy.
 */
class TxnHistoryActivity : DunkinActivity(), TxnHistoryListener {

    /**
     * Assigned only in inflate, so showHistory, showEmptyState and setBusy must not run before the
     * layout is inflated.
     */
    private lateinit var binding: TxnHistoryBinding
    /**
     * A getter, not a stored value, so each access reads the current dunkinActivityBinding; it
     * supplies swipeRefresh and rootScroller.
     */
    private val contentLayout get() = dunkinActivityBinding
    /**
     * Scoped to this activity by viewModels(), so the same instance and its LiveData outlive
     * configuration changes.
     */
    private val viewModel: TxnHistoryViewModel by viewModels()

    /**
     * Set by injectDependencies; while it is null, register, post and unregister are skipped
     * through the safe calls.
     */
    @JvmField
    @Inject
    var bus: EventBus? = null

    override fun getTopBarText(): String =
        this.getString(R.string.transactionHistory)
    override fun getTopBarRightImage(): Drawable? =
        ContextCompat.getDrawable(this, R.drawable.ic_close_large_gray)
    override fun getTopBarTabs(): Nothing? =
        null
    override fun getTopBarExpandedText(): Nothing? =
        null
    override fun getTopBarBackground(): Int =
        R.drawable.header_background

    override fun isTopBarVisible(): Boolean =
        true

    override fun getTopBarExpandedBackground(): Int =
        0

    override fun isBotBarVisible(): Boolean =
        false

    override fun getBottomBarLeftImage(): Int =
        R.drawable.brown_lines

    override fun getBottomBarRightImage(): Int =
        0

    override fun getBottomBarLeftText(): Nothing? =
        null

    override fun getBottomBarRightText(): Nothing? =
        null

    override fun canShowBottomCheckout(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection runs first so the bus exists before it is registered, and events may arrive
        // from here on.
        injectDependencies()
        setupRefresh()
        observeViewModel()

        showNetworkState(null, topBarText)
        // Only records a screen view; the history itself is first loaded in onResume.
        requestTransactionHistory()
    }

    private fun observeViewModel() {
        // The non-null assertion on items throws if the LiveData ever emits null.
        viewModel.orders.observe(this) { items ->
            hideProgressDialog()
            // showHistory hides the progress bar and stops the refresh spinner in both the empty
            // and non-empty cases.
            showHistory(items!!)
        }

        viewModel.errors.observe(this) { result ->
            showEmptyState(result)
        }
    }

    /**
     * Shows the no-history text for every error, then handleApiError picks which banner or event
     * goes with it.
     */
    private fun showEmptyState(result: ApiError?) {
        binding.progressBar.visibility = View.GONE
        binding.emptyText.text = getString(R.string.noOrderHistory)
        binding.emptyText.visibility = View.VISIBLE
        contentLayout.swipeRefresh.isRefreshing = false
        handleApiError(result)
        hideProgressDialog()
    }

    private fun injectDependencies() {
        DunkinApplication.getInstance().dunkinInjector.inject(this)
        bus?.register(this)
    }

    private fun requestTransactionHistory() {
        ScreenTracker
            .getInstance()
            .trackScreen(ScreenTracker.Screen.TRANSACTION_HISTORY.screenName, null as String?)
    }

    override fun inflate(parent: ViewGroup) {
        binding = TxnHistoryBinding.inflate(layoutInflater, parent, true)
    }

    override fun onStart() {
        super.onStart()
        // Swipe refresh is on from onStart/onResume and off again in onPause, onStop, onDestroy
        // and onBackPressed.
        contentLayout.swipeRefresh.isEnabled = true
    }

    override fun onPause() {
        super.onPause()
        contentLayout.swipeRefresh.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        contentLayout.swipeRefresh.isEnabled = true
        showProgressDialog(topBarText)
        // Runs on every return to the foreground, including back from the receipt screen, so the
        // list reloads each time.
        loadHistory()
    }

    override fun onStop() {
        super.onStop()
        contentLayout.swipeRefresh.isEnabled = false
    }

    override fun onDestroy() {
        super.onDestroy()
        contentLayout.swipeRefresh.isEnabled = false
        bus?.unregister(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        contentLayout.swipeRefresh.isEnabled = false
        finish()
    }

    override fun onTopBarRightClick() {
        finish()
    }

    override fun onBottomBarLeftClicked() {
        // Toggles the settings panel: opens it when closed, closes it when open.
        showSettings(!this.isSettingsOpen)
    }

    override fun onBottomBarRightClicked() {}

    @Subscribe
    override fun onClearStatusPopupsEvent(event: ClearStatusPopupsEvent?) {
        clearStatusPopups()
    }

    @Subscribe
    fun onOrderHistoryRetrievedEvent(event: OrderHistoryRetrievedEvent?) {
        // Same load path as onResume, using whatever reload flag is current.
        showProgressDialog(topBarText)
        loadHistory()
    }

    @Subscribe
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent?) {
        showDataLoadingDialog()
    }

    @Subscribe
    override fun onNewVersionAvailableEvent(event: NewVersionAvailableEvent?) {
        showNewVersionAvailableDialog()
    }

    @Subscribe
    override fun onMaintenanceModeEvent(event: MaintenanceModeEvent) {
        showMaintenanceModeDialog(event)
    }

    @Subscribe
    override fun onActiveOrderRetrievedEvent(event: ActiveOrderRetrievedEvent?) {
        showOrderBanner()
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
    fun onUserDataRetrievedEvent(event: UserDataRetrievedEvent?) {
        updateHamburgerMenu()
    }

    private fun setupRefresh() {
        disableLeftImageContentDescription()
        contentLayout.swipeRefresh.setOnRefreshListener { refreshHistory() }
    }

    private fun refreshHistory() {
        contentLayout.swipeRefresh.isRefreshing = true
        // Set before loadHistory so this load passes true; it stays true after an empty result or
        // an error, because only a non-empty list clears it.
        TxnHistoryState.getInstance().isReloadTransactionHistory = true
        loadHistory()
    }

    private fun handleApiError(result: ApiError?) {
        when {
            // A null result has a null errorType, so it matches neither branch and falls through
            // to the generic banner.
            result?.errorType == ErrorType.TOKEN_REVOKED ||
                    result?.errorType == ErrorType.TOKEN_EXPIRED -> {
                // Both token cases post TokenRevokedEvent; the log line is written only when
                // SessionState reports the token as revoked.
                if (SessionState.isTokenRevoked()) {
                    LogInstrumentation.e(
                        "TxnHistoryActivity",
                        "====================TOKEN_REVOKED(showErrorMessage)==================="
                    )
                }
                bus?.post(TokenRevokedEvent())
            }
            result?.errorType == ErrorType.API_ERROR -> {
                // Uses the first error entry; for example, an empty errors list gives the generic
                // loyalty message and a null code.
                val message =
                    result.errorResponse?.errors?.firstOrNull()?.message
                        ?: getString(R.string.errorLoyaltyGeneric)
                val code = result.errorResponse?.errors?.firstOrNull()?.code
                showErrorBannerForApiMessage(message, code, topBarText)
            }
            else -> {
                showErrorBannerForGeneric(
                    getString(R.string.errorLoyaltyGeneric),
                    "TRANSACTION_HISTORY_API_ERROR",
                    topBarText
                )
            }
        }
    }

    private fun loadHistory() {
        viewModel.loadTransactionHistory(this,
            TxnHistoryState.getInstance().isReloadTransactionHistory)
    }

    private fun showHistory(orderHistory: List<TransactionHistory>) {
        binding.progressBar.visibility = View.GONE
        contentLayout.swipeRefresh.isRefreshing = false

        if (orderHistory.isEmpty()) {
            binding.emptyText.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            binding.emptyText.text = getString(R.string.noOrderHistory)
        } else {
            binding.emptyText.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            // The only place the reload flag is cleared, so later loads stop asking for a reload
            // once data has been shown.
            TxnHistoryState.getInstance().isReloadTransactionHistory = false
            // Sort history for RecyclerView display
            Collections.sort(orderHistory, TransactionDateComparator())

            // The adapter and layout manager are created once; later loads only replace its orders
            // through setOrders.
            if (binding.recyclerView.adapter == null) {
                binding.recyclerView.layoutManager = LinearLayoutManager(this)
                binding.recyclerView.adapter =
                    TxnHistoryAdapter(this, this, viewModel)
            }
            (binding.recyclerView.adapter as TxnHistoryAdapter).setOrders(ListCopier.copy(
                orderHistory))
            // postDelayed runs scrollToTop on the main thread 100 ms later, after the new orders
            // have been handed to the adapter.
            Handler(Looper.getMainLooper()).postDelayed({ scrollToTop() }, 100)
        }
    }

    private fun scrollToTop() {
        // Scrolls the outer rootScroller, not the RecyclerView, back to its top-left corner.
        contentLayout.rootScroller.scrollTo(0, 0);
    }

    override fun onOrderClicked(receiptId: String, position: Int) {
        val intent = Intent(this, TransactionReceiptActivity::class.java)
        intent.putExtra("order", receiptId)
        // Passes a one-based position: the first row, adapter position 0, is sent as 1.
        intent.putExtra("position", position + 1)
        startActivity(intent)
    }

    override fun setBusy(isBusy: Boolean) {
        // Only shows the bar. It is hidden again in showHistory or showEmptyState, not here.
        if (isBusy) {
            binding.progressBar.visibility = View.VISIBLE
        }
    }
}
