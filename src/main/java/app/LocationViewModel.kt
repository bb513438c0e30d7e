/*
 * Supplies store lookups and ZIP-code location text to the UI as LiveData of Resource states.
 * createLookup passes the coordinates and the fixed limit to StoreLookupRepository. loadLocation
 * returns a LiveData that starts its request only when it gains an active observer. That request
 * goes through the registry's location client and turns the resulting city list into a Success or
 * a Failure.
 */
package app

import o.Resource
import o.StoreLookupRepository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import o.ServiceCallback

class LocationViewModel : ViewModel() {
    val limit = 5
    val stateLiveData = MutableLiveData<Boolean>().apply { value = true }

    fun createLookup(lat: Double, lng: Double): LiveData<Resource<Any>> =
        StoreLookupRepository().createStoreLookup(lat, lng, limit)

    fun loadLocation(zip: String): MutableLiveData<Resource<Any>> {
        return object : MutableLiveData<Resource<Any>>() {
            /**
             * onActive runs each time the observer count goes from zero to one, so observing the
             * LiveData again emits Loading again and repeats the fetch.
             */
            override fun onActive() {
                super.onActive()
                value = Resource.Loading

                (ServiceRegistry.instance()
                    .getService("LocationService") as LocationServiceClient)
                    .apply {
                        fetch(zip, object :
                            ServiceCallback {
                            override fun complete(p0: Int, p1: Any?) {
                                // Prefer the city marked as default, else the first one.
                                val state = locationService().cityStates!!.let { states ->
                                    if (states.isNotEmpty()) {
                                        // Only an empty list produces null here, and that leads to
                                        // a Failure with a blank Throwable.
                                        states.find { it.isDefault } ?: states[0]
                                    } else null
                                }

                                if (state != null) {
                                    // For a default city Springfield in Illinois and zip 62701,
                                    // this yields "Springfield, Illinois 62701".
                                    val zipCode =
                                        "${state.city}, ${state.stateName} $zip"

                                    value = Resource.Success(p0, zipCode)
                                }
                                else value =
                                    Resource.Failure(Throwable())
                            }

                            override fun error(p0: Throwable?) {
                                value =
                                    Resource.Failure(p0)
                            }
                        })
                    }
            }
        }
    }
}
