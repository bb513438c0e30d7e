/*
 * Shows a screen of frequently ordered and recently ordered items. Each list is fetched from the
 * OrderManager singleton when it is empty or marked stale, and is drawn through RecentItemsAdapter
 * instances. onViewCreated drives the work: it reports whether items exist, sets the empty state,
 * then runs both update paths, sharing a pendingRequests counter so one progress dialog stays open
 * until both fetches return. Each list is first drawn from the singleton's cached data, then
 * replaced whenever the view model's live data emits. A host sets listeners through makeInstance
 * and reads or clears selections across both adapters, while store-change events from the bus
 * rerun both update paths.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.activities.PerksActivity
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import common.AnalyticsTracker
import common.ApiException
import common.ItemSelectionListener
import app.ItemsListener
import common.MenuSelection
import common.OffersRewardsListener
import o.OrderManager
import com.ixverix.android.sdk.cart.menu.MenuItem
import common.RecentItemsAdapter
import common.RecentOrdersBinding
import common.RecentOrdersViewModel
import common.RequestCallback
import common.SessionExpiredEvent
import common.SessionExpiredException
import common.StoreChangedEvent
import o.ScreenEventBus
import o.BusSubscribe
import javax.inject.Inject
import java.util.ArrayList

class RecentOrdersFragment : DunkinFragment() {
    /**
     * Counts fetches still in flight across both lists. The dialog opens only when a fetch starts
     * at 0 and closes when a callback brings the count to 0 or below. With both fetches running it
     * goes 0 to 1 (dialog shown), then 2, then the first callback brings it to 1 (dialog kept) and
     * the second to 0 (dialog hidden).
     */
    private var pendingRequests: Int = 0
    @JvmField @Inject var bus: ScreenEventBus? = null
    private var recentOrdersBinding: RecentOrdersBinding? = null
    private var itemsSelectedListener: ItemSelectionListener? = null
    private var onItemsListener: ItemsListener? = null
    private var viewMenuClickListener: View.OnClickListener? = null
    /**
     * Set in onAttach; the view-model loads read it with !!, so they assume the fragment has been
     * attached.
     */
    private var context: Context? = null
    private val viewModel: RecentOrdersViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come first; until it runs bus is null and the ?. call on the next line
        // does nothing.
        DunkinApplication.getInstance().dunkinInjector.inject(this)

        // Paired with the asBinder call in onDestroy; both pass this fragment.
        bus?.asInterface(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Kept for the whole view lifetime; every later widget update goes through it with safe
        // calls, so updates made while it is null are dropped.
        recentOrdersBinding = RecentOrdersBinding.inflate(inflater)
        recentOrdersBinding?.handler = MenuClickHandler()
        recentOrdersBinding?.frequentItemsBinding?.setListener(OffersRewardsHandler())

        return recentOrdersBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        MenuSelection.setActiveMenu(MenuSelection.MenuItem.MENU_RECENT)

        // These first two calls use only cached data, so cached lists and the right container show
        // before any fetch returns.
        updateItemsListener()
        updateItemsContainerVisibility()

        updateFrequentItems()
        updateRecentItemsList()

        // Adjust bottom bar
        val orderManager = OrderManager.getInstance()

        // String?.equals with ignoreCase treats a null status or missing order as not equal, so
        // the bottom bar is left untouched.
        if (orderManager.activeOrder?.status.equals("Created", true)) {
            val topContainer = activity as DunkinActivity?
            topContainer?.let { it ->
                val resources = context?.resources
                // Pads the offers section by the button height so the bar shown below does not
                // cover it; falls back to 0 when resources are unavailable.
                val padding = resources?.getDimensionPixelSize(R.dimen.bottom_cta_height_with_padding) ?: 0
                recentOrdersBinding?.frequentItemsBinding?.offersSection?.setPadding(0, 0, 0, padding)
                it.getDunkinActivityBinding().bottomCtaLayout.visibility = View.VISIBLE
                it.getDunkinActivityBinding().bottomCtaButton.visibility = View.VISIBLE
            }
        }

        AnalyticsTracker.getInstance(getContext()).trackScreen("Recent")
    }

    private fun updateFrequentItems() {
        // Fetches when the cached list is null, empty or flagged stale; in every case the call at
        // the end still draws whatever is cached.
        if (!hasFrequentItems() || OrderManager.getInstance().isFrequentItemsStale) {
            if (pendingRequests == 0) {
                showProgressDialog(getString(R.string.preparingYourRecentItems))
            }
            ++pendingRequests
            OrderManager.getInstance().retrieveFrequentItems(object : RequestCallback {
                override fun complete(status: Int, data: Any?) {
                    // The counter and dialog are handled before any isAdded check; only the
                    // drawing call below checks isAdded itself.
                    pendingRequests--
                    if (pendingRequests <= 0) {
                        hideProgressDialog()
                        updateItemsContainerVisibility()
                    }
                    updateItemsListener()
                    frequentItemsContainerVisibility()
                }

                override fun error(error: Throwable) {
                    pendingRequests--
                    if (pendingRequests <= 0) {
                        hideProgressDialog()
                        updateItemsContainerVisibility()
                        updateItemsListener()
                    }
                    // Session expiry is posted to the bus whether or not the fragment is still
                    // added.
                    if (error is SessionExpiredException) {
                        bus?.onTransact(SessionExpiredEvent())
                    } else {
                        // Do not display errors if the fragment is no longer added
                        if (isAdded) {

                            if (error is ApiException) {
                                val apiMessage = error.apiMessage
                                // A 404 code is treated as no data: the callback returns without a
                                // banner, after the counter and dialog have already been handled.
                                if (apiMessage.errorCode != null && apiMessage.errorCode.equals("404", true)) {
                                    return
                                }
                                if (!apiMessage.message.isNullOrEmpty()) {
                                    // Shows the API's own message when one is present; otherwise
                                    // the generic banner with this list's error tag.
                                    showErrorBannerForAPI(apiMessage.message, apiMessage.errorDetail, getString(R.string.recent))
                                } else {
                                    showErrorBannerForGeneric(getString(R.string.errorGeneric), "FREQUENT_ORDERED_ITEMS_API_ERROR", getString(R.string.recent))
                                }
                            } else {
                                showErrorBannerForGeneric(getString(R.string.errorGeneric), "FREQUENT_ORDERED_ITEMS_API_ERROR", getString(R.string.recent))
                            }
                        }
                    }
                }
            })
        }
        // Runs right away, before the fetch returns, drawing whatever the singleton already holds.
        frequentItemsContainerVisibility()
    }

    private fun updateRecentItemsList() {
        // Same flow as updateFrequentItems, except both callbacks skip all UI work once the
        // fragment is detached; the counter is still decremented first, so it stays balanced.
        if (!hasRecentItems() || OrderManager.getInstance().isRecentItemsStale) {
            if (pendingRequests == 0) {
                showProgressDialog(getString(R.string.preparingYourRecentItems))
            }
            ++pendingRequests
            OrderManager.getInstance().retrieveRecentItems(object : RequestCallback {
                override fun complete(status: Int, data: Any?) {
                    pendingRequests--
                    // Do not continue if fragment is not attached
                    if (isAdded) {
                        if (pendingRequests <= 0) {
                            hideProgressDialog()
                            updateItemsContainerVisibility()
                        }
                        updateItemsListener()
                        recentItemsContainerVisibility()
                    }
                }

                override fun error(error: Throwable) {
                    pendingRequests--
                    // Do not continue if fragment is not attached
                    if (isAdded) {
                        if (pendingRequests <= 0) {
                            hideProgressDialog()
                            updateItemsContainerVisibility()
                            updateItemsListener()
                        }
                        if (error is SessionExpiredException) {
                            bus?.onTransact(SessionExpiredEvent())
                        } else {
                            if (error is ApiException) {
                                val apiMessage = error.apiMessage
                                // As for frequent items, a 404 ends the callback with no banner.
                                if (apiMessage.errorCode != null && apiMessage.errorCode.equals("404", true)) {
                                    return
                                }
                                if (!apiMessage.message.isNullOrEmpty()) {
                                    showErrorBannerForAPI(apiMessage.message, apiMessage.errorDetail, getString(R.string.recent))
                                } else {
                                    // Uses a separate error tag from the frequent-items path.
                                    showErrorBannerForGeneric(getString(R.string.errorGeneric), "ORDERED_ITEMS_API_ERROR", getString(R.string.recent))
                                }
                            } else {
                                showErrorBannerForGeneric(getString(R.string.errorGeneric), "ORDERED_ITEMS_API_ERROR", getString(R.string.recent))
                            }
                        }
                    }
                }
            })
        }
        // Draws the cached recent list immediately, before the fetch completes.
        recentItemsContainerVisibility()
    }

    private fun updateOffersVisibility() {
        val visibility = hasFrequentItems()
        // The section root and the offer list are toggled together: both are visible only when
        // frequent items exist.
        recentOrdersBinding?.frequentItemsBinding?.root?.visibility = if (visibility) View.VISIBLE else View.GONE
        recentOrdersBinding?.frequentItemsBinding?.wvOfferList?.visibility = if (!visibility) View.GONE else View.VISIBLE
    }

    private fun frequentItemsContainerVisibility() {
        if (isAdded) {
            if (hasFrequentItems()) {
                val frequentItems = OrderManager.getInstance().frequentItems
                // The first adapter is built from the singleton's list so items show at once; the
                // observer below swaps in a new adapter on each non-null emission.
                val recentItemsAdapter = RecentItemsAdapter(getContext(), frequentItems, itemsSelectedListener)
                recentOrdersBinding?.frequentItemsList?.adapter = recentItemsAdapter

                // Uses the fragment itself as lifecycle owner and registers an observer each time
                // this method runs with items.
                viewModel.liveDataFrequentItems.observe(this) {
                    if (it != null) {
                        // Initialize and set a new adapter
                        val recentItemsAdapter = RecentItemsAdapter(getContext(), it, itemsSelectedListener)
                        recentOrdersBinding?.frequentItemsList?.adapter = recentItemsAdapter
                    }
                }
                // The flag is true only when the host is a DunkinActivity reporting isInCheckout;
                // any other host passes false.
                viewModel.loadFrequentItems(context!!, frequentItems, (activity as? DunkinActivity)?.isInCheckout == true)
            }
            updateOffersVisibility()
        }
    }

    /**
     * Mirrors frequentItemsContainerVisibility for the recent list, but has no isAdded guard and
     * leaves offers visibility untouched.
     */
    private fun recentItemsContainerVisibility() {
        if (hasRecentItems()) {
            val recentItems = OrderManager.getInstance().recentItems
            val recentItemsAdapter = RecentItemsAdapter(getContext(), recentItems, itemsSelectedListener)
            recentOrdersBinding?.recentItemsList?.adapter = recentItemsAdapter

            viewModel.liveDataRecentItems.observe(this) {
                if (it != null) {
                    // Initialize and set a new adapter
                    val recentItemsAdapter = RecentItemsAdapter(getContext(), it, itemsSelectedListener)
                    recentOrdersBinding?.recentItemsList?.adapter = recentItemsAdapter
                }
            }
            // Unlike the frequent list, no checkout flag is passed here.
            viewModel.loadSelectedItems(context!!, recentItems)
        }
    }

    /**
     * Reruns both update paths; each fetches only if its list is empty or stale, and both redraw
     * from the cache.
     */
    @Suppress("unused")
    fun refreshList() {
        updateFrequentItems()
        updateRecentItemsList()
    }

    override fun onDestroy() {
        super.onDestroy()

        bus?.asBinder(this)
    }

    private fun updateItemsContainerVisibility() {
        val hasRecentItems = hasRecentItems()
        val hasFrequentItems = hasFrequentItems()
        // True means there is something to show. For example, recent empty and frequent with 3
        // items gives true, so the empty state is GONE and the items container is VISIBLE.
        val emptyStateVisibility = hasRecentItems || hasFrequentItems
        recentOrdersBinding?.emptyState?.visibility =
                if (emptyStateVisibility) View.GONE else View.VISIBLE
        recentOrdersBinding?.itemsContainer?.visibility =
                if (!emptyStateVisibility) View.GONE else View.VISIBLE
    }

    /**
     * Reports true if either list holds at least one item, using cached data only.
     */
    private fun updateItemsListener() {
        // Notify whether there are any items
        onItemsListener?.onItems(hasFrequentItems() || hasRecentItems())
    }

    private fun hasRecentItems(): Boolean {
        val items = OrderManager.getInstance().recentItems
        // A null list and an empty list both count as having no items.
        return items != null && !items.isEmpty()
    }

    private fun hasFrequentItems(): Boolean {
        val items = OrderManager.getInstance().frequentItems
        return items != null && !items.isEmpty()
    }

    /**
     * Gathers selections from the frequent adapter, then the recent one. An adapter that is absent
     * or of another type adds nothing, and nothing removes duplicates across the two lists.
     */
    fun getSelectedItems(): List<MenuItem> {
        val items: MutableList<MenuItem> = ArrayList()

        val frequentItemsAdapter = recentOrdersBinding?.frequentItemsList?.adapter as? RecentItemsAdapter
        frequentItemsAdapter?.selectedItems?.let {
            items.addAll(it)
        }

        val recentItemsAdapter = recentOrdersBinding?.recentItemsList?.adapter as? RecentItemsAdapter
        recentItemsAdapter?.selectedItems?.let {
            items.addAll(it)
        }

        return items
    }

    /**
     * A null or false multiplePurchase both pass false to each adapter.
     */
    fun clearSelectedItems(multiplePurchase: Boolean?) {
        (recentOrdersBinding?.frequentItemsList?.adapter as? RecentItemsAdapter)?.clearSelection(multiplePurchase == true)
        (recentOrdersBinding?.recentItemsList?.adapter as? RecentItemsAdapter)?.clearSelection(multiplePurchase == true)
    }

    /**
     * Stored as-is and read on each view-menu tap, so a later call replaces the earlier listener.
     */
    fun setViewMenuClickListener(l: View.OnClickListener?) {
        viewMenuClickListener = l
    }

    fun setOnItemsListener(l: ItemsListener?) {
        onItemsListener = l
    }

    fun setItemsSelectedListener(l: ItemSelectionListener?) {
        itemsSelectedListener = l
    }

    @BusSubscribe
    @Suppress("unused")
    fun onStoreChangedEvent(event: StoreChangedEvent?) {
        refreshList()
    }

    companion object {
        /**
         * Sets the three listeners on a new instance; any may be null, in which case the matching
         * callback is skipped.
         */
        fun makeInstance(viewMenuClickListener: View.OnClickListener?, onItemsListener: ItemsListener?, itemsSelectedListener: ItemSelectionListener?): RecentOrdersFragment {
            val fragment = RecentOrdersFragment()
            fragment.setViewMenuClickListener(viewMenuClickListener)
            fragment.setOnItemsListener(onItemsListener)
            fragment.setItemsSelectedListener(itemsSelectedListener)
            return fragment
        }
    }

    inner class MenuClickHandler {
        fun onViewMenuClick(v: View?) {
            // Bound as the layout's handler and forwards the tapped view to the host's listener,
            // if one is set.
            viewMenuClickListener?.onClick(v)
        }
    }

    inner class OffersRewardsHandler : OffersRewardsListener {
        override fun onViewOffersRewardsClick() {
            // A non-empty setting message blocks navigation and is shown as a popup instead.
            val disabledLoyaltyTileError = DunkinSettingsManager.getInstance().disabledLoyaltyTileError
            if (!disabledLoyaltyTileError.isNullOrEmpty()) {
                showPopupMessage(disabledLoyaltyTileError)
            } else {
                activity?.let {
                    // Skipped when the fragment has no activity.
                    startActivity(Intent(it, PerksActivity::class.java).apply {
                        putExtra("fromMenu", true)
                        // SINGLE_TOP plus REORDER_TO_FRONT brings an existing PerksActivity
                        // forward instead of stacking another copy.
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    })
                }
            }
        }
    }
}
