package com.ixverix.android.dunkindonuts.fragments.stores

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.StoreSelectionListener
import com.dunkinbrands.otgo.R
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.views.StoreInfoView
import common.EventSubscriber
import common.LoggedOutEvent
import common.ResultCallback
import o.AddDDCardListener
import o.FavoriteToggleListener
import o.OrderFromStoreListener
import o.Store
import o.StoreInfoClickListener
import o.StoreListAdapter

/**
 * The list page of the store locator: the stores found near the searched place (narrowed by the
 * chosen filters, nearest first), one row each. Tapping a row makes that store the current one;
 * ordering from a row (its pickup button, or the row itself when the locator was opened to order)
 * hands the store to the hosting [LocationFragment]. The types below are shared with the store
 * repository, the list adapter and the store views.
 */
class StoreListFragment : AbstractStoreFragment(), StoreSelectionListener, StoreInfoClickListener,
    OrderFromStoreListener, AddDDCardListener, FavoriteToggleListener {

    /** Which stores a list shows. */
    enum class ListType { NEARBY, FAVORITES, PREVIOUS }

    enum class StoreListType { NEARBY, FAVORITES, PREVIOUS }

    /** Whether the list shows the stores nearby or the results of a search. */
    enum class Mode { NEARBY, SEARCH }

    /** The filter state of the list: whether it shows the results of a search. */
    class Filter {
        var isFromSearch: Boolean = false
    }

    /** Told about the list's loading by the store repository. */
    interface FragmentListener

    /** Receives the store attributes that the list asked for. */
    interface Listener

    interface AttributesRequest

    /** Opens the device's location settings from the list's message row. */
    interface LocationSettingsHandler

    private var storeList: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DunkinApplication.getInstance().dunkinInjector.inject(this)
        bus?.register(this)
    }

    override fun onDestroy() {
        bus?.unregister(this)
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated as a plain layout: the data binder maps store_list_fragment to another
        // binding's slots, and the list needs none of the bound views.
        val root = inflater.inflate(R.layout.store_list_fragment, container, false)
        storeList = root.findViewById<RecyclerView>(R.id.store_list).apply {
            layoutManager = LinearLayoutManager(context)
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back on the screen after a search: the stores found stay listed.
        if (currLoc != null) {
            updateUIWithSearch()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        storeList = null
    }

    private val isOrder: Boolean
        get() = (parentFragment as? LocationFragment)?.isOrder ?: false

    /** Lists the stores of the search that just finished. */
    fun showSearchResults() {
        currentFilter.isFromSearch = true
        updateUIWithSearch()
    }

    override fun updateUIWithSearch() {
        val list = storeList ?: return
        val context = context ?: return
        // The location reaches the adapter only when it is built, so each search builds a new one.
        list.adapter = StoreListAdapter(
            context, getStoresMatchingFilters(), null, null, currLoc, this, isOrder, true, this, this, this,
            null, this, null, StoreListType.NEARBY,
        ).apply { setIsAtEndOfList(true) }
    }

    override fun updateUIWithFilters() {
        updateUIWithSearch()
    }

    override fun headerExpanded(expanded: Boolean) {
        // The list has no header of its own to resize; the locator's header sits above it.
    }

    /** Signed out: the stores listed for the user's search are cleared. */
    @EventSubscriber
    override fun onLoggedOutEvent(event: LoggedOutEvent) {
        (storeList?.adapter as? StoreListAdapter)?.setData(emptyList(), false)
    }

    // ---- the rows ----

    override fun onStoreListPositionSet() {}

    /**
     * A row was tapped: the store becomes the current one. Opened to order, the locator goes on
     * with the order at it.
     */
    override fun onStoreSelected(store: Store, position: Int) {
        val host = parentFragment as? LocationFragment ?: return
        if (isOrder) {
            host.onStorePicked(store)
        } else {
            selectStore(store)
        }
    }

    override fun onTriggerMparticleEventForSelectedStore(store: Store) {}

    /** The row's pickup button: the order starts at the store. */
    override fun orderFromStore(store: Store) {
        (parentFragment as? LocationFragment)?.onStorePicked(store)
    }

    /** The row's buttons: 0 directions, 1 call, 3 arrow (the store's details). */
    override fun onStoreInfoButtonClick(position: Int, store: Store?, location: Location?) {
        if (position == 0 && store != null) {
            openMap(store)
        }
    }

    override fun addDDCard(view: StoreInfoView?) {}

    override fun onGuestFavouriteToggle(store: Store?, callback: ResultCallback<*>?) {}

    /**
     * The row's favourite toggle for a signed-in user: the store joins or leaves the user's
     * favourites on the backend; once it answers, the store's flag follows and the row is told.
     */
    override fun onFavoriteToggle(store: Store?, callback: ResultCallback<*>?) {
        val id = store?.storeId ?: return
        val adding = !store.isFavorite
        @Suppress("UNCHECKED_CAST")
        val row = callback as ResultCallback<Any?>?
        val answer = object : ResultCallback<Any?> {
            override fun complete(code: Int, result: Any?) {
                store.setFavorite(adding)
                row?.complete(code, result)
            }

            override fun error(error: Throwable) {
                row?.error(error)
            }
        }
        val stores = o.StoreManager.getInstance()
        if (adding) stores.addFavorite(id, answer) else stores.removeFavorite(id, answer)
    }

    /** Makes the store the current one without leaving the list (the store finder's pick). */
    private fun selectStore(store: Store) {
        val stores = o.StoreManager.getInstance()
        stores.clearStoreSelection(stores.currentStoreId)
        stores.setStore(store)
    }

    companion object {
        /** Shared by every list, so the store views can tell search results apart. */
        @JvmField
        val currentFilter = Filter()
    }
}
