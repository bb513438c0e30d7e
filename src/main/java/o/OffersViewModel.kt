/*
 * Backs a screen of reward offers, recent orders with their stores, and top categories, each
 * exposed as LiveData that the refresh methods fill, mostly with postValue from coroutines in
 * viewModelScope. Offers come from the offer manager, with the settings manager as a fallback. A
 * snapshot kept in offersMap lets offersChanged compare the current offers against the last
 * baseline, which only refreshOffersMap moves. Order history flows from refreshOrderHistory into
 * refreshStores, which keeps recent orders, fetches missing or stale stores, attaches them and
 * posts the list. Failures from the order, store and category callbacks go to the shared errors
 * LiveData.
 */
package o

import app.Offer
import app.OfferManager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date
import common.ResponseCallback
import kotlinx.coroutines.Dispatchers

class OffersViewModel : ViewModel() {
    private val _offers = MutableLiveData<List<Offer>>()
    private val _orders = MutableLiveData<List<HistoryOrder>>()
    private val _errors = MutableLiveData<Throwable>()
    private val _topCategories = MutableLiveData<TopCategories>()
    /**
     * Snapshot taken when the view model is built; it changes only through refreshOffersMap, so
     * offersChanged reports differences since the last call to it.
     */
    private var offersMap = userOffers

    val hasRecentOrders: LiveData<Boolean> = StoreUtils.hasRecentOrders()
        .map { recentOrders: Boolean -> recentOrders }
    val offers: MutableLiveData<List<Offer>>
        get() = _offers
    val orders: MutableLiveData<List<HistoryOrder>>
        get() = _orders
    val errors: MutableLiveData<Throwable>
        get() = _errors
    val topCategories: MutableLiveData<TopCategories>
        get() = _topCategories

    /**
     * The offers saved in settings are used only when the offer manager's map is empty, so an
     * empty live map is replaced by the saved one.
     */
    private val userOffers: Map<String, List<Offer>>
        get() {
            val offers = OfferManager.getInstance().offers
            return if (offers.isEmpty()) {
                DunkinSettingsManager.instance.userOffers
            } else {
                offers
            }
        }

    private val recentOrders: List<HistoryOrder>
        get() {
            val result: MutableList<HistoryOrder> = ArrayList()
            val otgOrderHistory = OrderManager.getInstance().orderAgain
            if (otgOrderHistory == null || otgOrderHistory.isEmpty()) {
                return result
            }
            val settings = DunkinSettingsManager.instance
            val orderHistoryDays = settings.orderHistoryDays.toLong()
            // The day count is widened to Long before multiplying so the millisecond product
            // cannot overflow Int; with 7 days the cutoff is 7 × 86,400,000 = 604,800,000 ms back.
            // Only orders dated strictly after it are kept, and orders with no date are dropped.
            val orderCutOff = Date(System.currentTimeMillis() - orderHistoryDays * 24 * 60 * 60 * 1000)
            for (order in otgOrderHistory) {
                val orderDate = order.orderDate
                if (orderDate != null && orderDate.after(orderCutOff)) {
                    result.add(order)
                }
            }
            return result
        }

    fun refreshOffers() {
        viewModelScope.launch(getLeftD9Ej5fMannotations.e1()) {
            val result: MutableList<Offer> = ArrayList()
            // Only the group under the "rewards" key is published; a missing key still posts an
            // empty list instead of skipping the update.
            val rewardsList = userOffers["rewards"]
            if (rewardsList != null) {
                result.addAll(rewardsList)
            }
            _offers.postValue(result)
        }
    }

    fun refreshOffersMap() {
        offersMap = userOffers
    }

    /**
     * Flattens the manager's current offers, skipping null or empty groups, and compares them with
     * the snapshot; both sides empty gives false, exactly one side empty gives true.
     */
    fun offersChanged(): Boolean {
        val newOffers: MutableList<Offer> = ArrayList()
        val offers = OfferManager.getInstance().offers
        for ((_, value) in offers) {
            if (value == null || value.isEmpty()) {
                continue
            }
            newOffers.addAll(value)
        }

        if (!offersMap.isEmpty() || !newOffers.isEmpty()) {
            if (offersMap.isEmpty() || newOffers.isEmpty()) {
                return true
            }
            // An added or removed offer is a change even when every old offer still has a match.
            if (offersMap.values.filterNotNull().sumOf { it.size } != newOffers.size) {
                return true
            }
            // Offers are compared by the first identifier both sides have
            for (entry in offersMap.entries) {

                val oldMapOffers = entry.value?: continue
                for (oldMapOffer in oldMapOffers) {
                    // Each old offer needs at least one matching new offer; the size check above
                    // is what catches new offers that no old offer accounts for.
                    var matched = false
                    for (newOffer in newOffers) {
                        val oldOfferCode = oldMapOffer.offerCode()
                        val newOfferCode = newOffer.offerCode()
                        if (oldOfferCode != null && newOfferCode != null) {
                            if (oldOfferCode == newOfferCode) {
                                matched = true
                            }
                        } else {
                            val oldOfferId = oldMapOffer.offerId()
                            val newOfferId = newOffer.offerId()
                            if (oldOfferId != null && newOfferId != null) {
                                if (oldOfferId == newOfferId) {
                                    matched = true
                                }
                            } else {
                                val oldOfferDescriptionId = oldMapOffer.descriptionId()
                                val newOfferDescriptionId = newOffer.descriptionId()
                                // When neither the code nor the id is present on both offers, a
                                // null description id on either side also counts as a match, so an
                                // old offer lacking all three identifiers matches any new offer.
                                if (oldOfferDescriptionId == null || newOfferDescriptionId == null || oldOfferDescriptionId == newOfferDescriptionId) {
                                    matched = true
                                }
                            }
                        }
                    }
                    if (!matched) {
                        return true
                    }
                }
            }
            return false
        }
        return false
    }

    // True when a store of the given orders is not cached yet or is stale
    private fun hasUnfetchedStores(orders: List<HistoryOrder>): Boolean {
        val userManager = StoreManager.getInstance()
        val stores = userManager.storesById

        if (stores == null || stores.isEmpty()) {
            return true
        }
        // Ids are deduplicated so each store is searched once; the first store that is stale or
        // absent from the cache ends the check with true.
        val orderStoreIds: MutableList<String> = orders.map { it.storeId }.toMutableList()
        var storeFound: Boolean
        val distinctIds = ArrayList(orderStoreIds.distinct())
        for (id in distinctIds) {
            storeFound = false
            val iterator = userManager.storesById.iterator()
            while (iterator.hasNext()) {
                val store = iterator.next()
                if (id.equals(store.storeId())) {
                    storeFound = true
                    if (userManager.isStoreStale(store)) {
                        return true
                    }
                }
            }
            if (!storeFound) {
                return true
            }
        }
        return false
    }

    fun refreshStores() {
        viewModelScope.launch(Dispatchers.Main) {
            val orders = recentOrders
            // With no orders, or with every store cached and fresh, the orders are posted at once;
            // otherwise stores are requested first so the posted orders can carry them.
            if (orders.isEmpty() || !hasUnfetchedStores(orders)) {
                _orders.postValue(orders)
            } else {
                val storeIds = ArrayList<String>()
                for (order in orders) {
                    storeIds.add(order.storeId)
                }
                withContext(getLeftD9Ej5fMannotations.e1()) {
                    val storesCallback: ResponseCallback<Any?> =
                        object : ResponseCallback<Any?> {
                            // Each order whose store can now be found gets that store attached and
                            // cached; orders whose store is still not found are posted without
                            // one.
                            override fun complete(frequency: Int, store: Any?) {
                                StoreManager.getInstance().forceRefreshHeader = false
                                for (order in orders) {
                                    val store = StoreUtils.findStore(order.storeId)
                                    if (store != null) {
                                        StoreManager.getInstance().cacheStore(store)
                                        order.attachStore(store)
                                    }
                                }
                                _orders.postValue(orders)
                            }

                            // Every order's store lookup is reported as failed, with whatever
                            // findStore returns, even null, and the orders are posted after the
                            // error so observers still get the list.
                            override fun error(error: Throwable) {
                                StoreManager.getInstance().forceRefreshHeader = false
                                for (order in orders) {
                                    val store = StoreUtils.findStore(order.storeId)
                                    StoreManager.getInstance().onStoreRetrievalFailed(store)
                                }

                                _errors.postValue(error)
                                _orders.postValue(orders)
                            }
                        }
                    StoreManager.getInstance().retrieveStoresById(storeIds, storesCallback)
                }
            }
        }
    }

    fun refreshOrderHistory() {
        viewModelScope.launch(getLeftD9Ej5fMannotations.e1()) {
            val settings = DunkinSettingsManager.instance
            var ordersToFetch: Int
            // Requests tipToastMsgOccurrence orders when the history count is below it, otherwise
            // one more than the history count; with count 5 and occurrence 10 that is 10, with
            // count 12 and occurrence 10 it is 13.
            ordersToFetch = if (settings.orderHistoryCount < settings.tipToastMsgOccurrence) {
                settings.tipToastMsgOccurrence
            } else {
                settings.orderHistoryCount + 1
            }
            OrderManager.getInstance().retrieveOrderHistory(ordersToFetch, object : ResponseCallback<Any?> {
                // Both callbacks end in refreshStores, so the orders are republished whether or
                // not the fetch succeeded; only success clears reloadOTGOrders and, when
                // reorderable orders exist, calls setShowOTGOHomePage(false).
                override fun complete(frequency: Int, o: Any?) {
                    OrderManager.getInstance().forceRefreshHeader = false
                    OrderManager.getInstance().reloadOTGOrders = false
                    val otgOrders = OrderManager.getInstance().orderAgain
                    if (otgOrders != null && !otgOrders.isEmpty()) {
                        DunkinSettingsManager.instance.setShowOTGOHomePage(false)
                    }
                    refreshStores()
                }

                override fun error(error: Throwable) {
                    OrderManager.getInstance().forceRefreshHeader = false
                    _errors.postValue(error)
                    refreshStores()
                }
            })
        }
    }

    fun refreshTopCategories() {
        val categoryManager = CategoryManager.getInstance()
        // A stale cache triggers a fetch; otherwise the cached value is used only when its
        // categories are non-null, else an empty TopCategories is posted.
        if (categoryManager.isTopCategoriesStale) {
            viewModelScope.launch(getLeftD9Ej5fMannotations.e1()) {
                categoryManager.retrieveTopCategory(object : ResponseCallback<Any?> {
                    override fun complete(frequency: Int, o: Any?) {
                        _topCategories.postValue(categoryManager.topCategories)
                    }

                    override fun error(error: Throwable) {
                        _errors.postValue(error)
                        // An empty TopCategories follows the error so observers receive a
                        // categories value on failure too.
                        _topCategories.postValue(TopCategories())
                    }
                })
            }
        } else if (categoryManager.topCategoriesFromCache.categories() != null) {
            // Uses setValue rather than postValue, which LiveData allows only on the main thread,
            // so this branch depends on the caller's thread.
            _topCategories.value = categoryManager.topCategoriesFromCache
        } else {
            _topCategories.postValue(TopCategories())
        }
    }

    public override fun onCleared() {
        super.onCleared()
        // Empty values are posted so that any observers still attached see cleared data rather
        // than the last lists.
        _offers.postValue(ArrayList())
        _orders.postValue(ArrayList())
        _topCategories.postValue(TopCategories())
    }
}
