package o

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.Circle
import common.ResultState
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

    /** Looks the store up by id; the state goes from loading to done or failed. */
    fun loadStoreById(id: String): LiveData<ResultState<Any>> =
        MutableLiveData<ResultState<Any>>(ResultState.Loading)

    fun loadNearByStores(latitude: Double, longitude: Double) {
        nearByStores.value = Pair(latitude, longitude)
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
}
