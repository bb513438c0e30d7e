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

    /**
     * The offers worth showing (those with a name), grouped by category name in the order the
     * categories first appear; offers without a category go under "".
     */
    fun filterOffers(offers: List<Offer>?): Map<String, List<Offer>> =
        offers.orEmpty().filter { !it.name.isNullOrEmpty() }.groupBy { it.categoryName.orEmpty() }

    /** The ids of the offers shown, as reported to the messaging attributes. */
    fun getOfferAttributes(offers: Map<String, List<Offer>>?): Array<String> =
        offers.orEmpty().values.flatten().mapNotNull { it.id }.toTypedArray()
}
