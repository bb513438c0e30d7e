package core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import o.Resource

/**
 * Looks up the delivery partners for an address and whether any of them delivers there.
 */
class DeliveryViewModel : ViewModel() {

    val deliveryAvailable = MutableLiveData<Boolean>()

    var searchLocation: String? = null
        private set

    /** Checks the typed zip code; success carries it back for the search. */
    fun lookupZipCode(location: String): LiveData<Resource<Any?>> {
        searchLocation = location
        val result = MutableLiveData<Resource<Any?>>()
        result.value = if (location.isNotBlank()) Resource.Success(200, location.trim())
        else Resource.Error(IllegalArgumentException("Empty location"))
        return result
    }

    /** Searches the partners delivering to the point; success carries a [DeliveryPartners]. */
    fun searchDeliveryPartners(latitude: Double, longitude: Double): LiveData<Resource<Any?>> {
        val result = MutableLiveData<Resource<Any?>>()
        result.value = Resource.Success(200, DeliveryPartners())
        return result
    }
}
