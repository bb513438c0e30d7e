/*
 * Exposes three cart status flags as LiveData mapped from CartUtils streams. It forwards offer
 * search, find, detail and suggestion requests to one OfferSearchProvider created at construction.
 * hasMatchingOffer checks the order held in OrderStore for an offer that matches a reference.
 */
package o

import common.CartUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

class OfferViewModel : ViewModel() {

    private val searchProvider: OfferSearchProvider

    val pendingOffers: LiveData<Boolean>

    val orderStatus: LiveData<Boolean>

    val dealStatus: LiveData<Boolean>

    init {
        searchProvider = OfferSearchProvider()
        pendingOffers = CartUtils.pendingOffersLive().map(::mapPendingOffers)
        orderStatus = CartUtils.orderStatusLive().map(::mapOrderStatus)
        dealStatus = CartUtils.dealStatusLive().map(::mapDealStatus)
    }

    /**
     * Each mapping unwraps with !!, so a null emitted by its source stream throws instead of
     * mapping to false.
     */
    private fun mapDealStatus(pending: Boolean?): Boolean  = pending!!

    private fun mapOrderStatus(pending: Boolean?): Boolean  = pending!!

    private fun mapPendingOffers(pending: Boolean?): Boolean {
        return pending!!
    }


    fun searchOffers(cardId: String?, paymentMethodId: String): MutableLiveData<Resource<Any>> {
        return searchProvider.searchLive(cardId, paymentMethodId)
    }


    fun findOffers(cardId: String?, paymentMethodId: String): MutableLiveData<Resource<Any>> {
        return searchProvider.findLive(cardId, paymentMethodId)
    }


    fun offerDetail(offerId: String): MutableLiveData<ActionItem<Resource<Any>>> {
        return searchProvider.detailLive(offerId)
    }


    fun offerSuggestions(searchTerms: String?): MutableLiveData<Resource<Any>> {
        // A null search term is sent as an empty string.
        return searchProvider.suggestionsLive(if (searchTerms != null) searchTerms else "")
    }


    fun hasMatchingOffer(ref: OfferRef?): Boolean {
        // Returns false unless an active order exists and both the stored order and its offer list
        // are non-null; in that case it is true when at least one offer isSame the reference.
        if (OrderStore.getInstance().activeOrder != null) {
            val order = OrderStore.getInstance().order
            if (order != null) {
                val offers = order.getOffers()
                if (offers != null) {
                    val matchingOffers = offers.filter { it.isSame(ref) }
                    return !matchingOffers.isEmpty()
                }
            }
        }
        return false
    }

}
