package common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.OffersManager

/**
 * Loads the offers of the active order for the checkout's offers list, by group
 * ("orderOffers", "additionalOffers", "rewardOffers"), and publishes them with their count. The
 * listener hears of each load or failure.
 */
class OrderOffersController(private val listener: OrderOffersListener) {

    private val offersLiveData = MutableLiveData<HashMap<String, List<AdditionalOffer>>>()
    private val countLiveData = MutableLiveData<Int>()

    fun getOffersLiveData(): LiveData<HashMap<String, List<AdditionalOffer>>> = offersLiveData

    /** The number of offers in all groups of the last load. */
    fun getCountLiveData(): LiveData<Int> = countLiveData

    /**
     * Reads the claimed offers that apply to the active order. No active order (or one that takes
     * no discounts) gives an empty map.
     */
    fun retrieveOffers() {
        try {
            OffersManager.getInstance().retrieveOrderClaimedOffers { offers ->
                val groups = HashMap<String, List<AdditionalOffer>>()
                offers?.forEach { (group, list) -> groups[group] = ArrayList<AdditionalOffer>(list ?: emptyList()) }
                offersLiveData.value = groups
                countLiveData.value = groups.values.sumOf { it.size }
                listener.orderOffersRetrieved(groups)
            }
        } catch (e: Exception) {
            ErrorLogger.logException(e)
            listener.orderOffersError()
        }
    }

    fun removeObservers(owner: LifecycleOwner) {
        offersLiveData.removeObservers(owner)
        countLiveData.removeObservers(owner)
    }
}
