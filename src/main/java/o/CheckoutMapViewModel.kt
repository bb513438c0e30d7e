package o

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.Circle
import common.ApiCallback
import common.ResultCallback
import kotlin.math.ln
import kotlin.math.max

/**
 * State of the checkout map: the selected store, the pickup method chosen, and where the camera
 * must go.
 */
class CheckoutMapViewModel : ViewModel() {

    val camPosLiveData = MutableLiveData<Boolean>()
    val selectedStore = MutableLiveData<Store?>()
    val pickupMethodLiveData = MutableLiveData<LiveDataEvent<Boolean>>()
    val curbsidePickupLiveData = MutableLiveData<LiveDataEvent<Boolean>>()
    val perksLiveData = MutableLiveData<LiveDataEvent<Boolean>>()
    val nearByStores = MutableLiveData<Pair<Double, Double>>()

    var isPerksEnabled = false

    /**
     * Looks the store up by id (it joins the cached stores by id); the state goes from loading to
     * success or error.
     */
    fun loadStoreById(id: String): LiveData<Resource<Any>> {
        val result = MutableLiveData<Resource<Any>>(Resource.Loading)
        StoreManager.getInstance().retrieveStoresById(listOf(id), object : ResultCallback<Any?> {
            override fun complete(code: Int, response: Any?) {
                result.postValue(Resource.Success(code, response))
            }

            override fun error(error: Throwable?) {
                result.postValue(Resource.Error(error))
            }
        })
        return result
    }

    /**
     * Finds the stores near the location (first page, within the nearby radius); they become the
     * store repository's stores near the location.
     */
    fun loadNearByStores(latitude: Double, longitude: Double): LiveData<Resource<Any>> {
        nearByStores.value = Pair(latitude, longitude)
        val result = MutableLiveData<Resource<Any>>(Resource.Loading)
        StoreRepository.instance.retrieveStoresNearLoc(latitude, longitude, NEARBY_DISTANCE_MILES, NEARBY_PAGE_SIZE, 1,
            object : ApiCallback<Any?> {
                override fun complete(code: Int, response: Any?) {
                    result.postValue(Resource.Success(code, response))
                }

                override fun error(error: Throwable?) {
                    result.postValue(Resource.Error(error))
                }
            })
        return result
    }

    /** The distance in metres from the user to the store, at least 500 m. */
    fun getRadius(location: Location, store: Store?): Float {
        val results = FloatArray(1)
        val storeLocation = store?.location
        if (storeLocation != null) {
            Location.distanceBetween(location.latitude, location.longitude,
                storeLocation.latitude, storeLocation.longitude, results)
        }
        return max(results[0], 500f)
    }

    /** The zoom level that shows the whole circle. */
    fun calculateZoom(circle: Circle?): Float {
        if (circle == null) {
            return 15f
        }
        val scale = circle.radius / 500.0
        return (16 - ln(scale) / ln(2.0)).toFloat()
    }

    companion object {
        private const val NEARBY_DISTANCE_MILES = 25
        private const val NEARBY_PAGE_SIZE = 20
    }
}
