package common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixverix.android.sdk.cart.offer.Offer

/**
 * State of the perks screen: whether offers and points changed, and which offers it shows.
 */
class PerksViewModel : ViewModel() {

    val offersUpdated = MutableLiveData<Boolean>()
    val pointsUpdated = MutableLiveData<Boolean>()

    /** Points can't be turned into rewards without loyalty data. */
    fun isPointsConversionUnavailable(loyaltyData: Any?): Boolean = loyaltyData == null

    /** The offers worth showing: those with a name. */
    fun filterOffers(offers: List<Offer>?): List<Offer> = offers.orEmpty().filter { !it.name.isNullOrEmpty() }

    /** The attributes reported for the offers shown. */
    fun getOfferAttributes(offers: List<Offer>?): Map<String, Any> = mapOf("offer_count" to (offers?.size ?: 0))
}
