package util

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.location.LocationRequest
import java.util.concurrent.TimeUnit
import o.ContextHelper

object LocationUtils {
    private var locationRequest: LocationRequest? = null

    /** Lazily builds a single-update request that runs for at most five minutes. */
    fun obtainLocationRequest(): LocationRequest {
        // The lock keeps concurrent first calls from building two requests; all callers share one
        // instance.
        synchronized(this) {
            if (locationRequest == null) {
                val timeUnit = TimeUnit.MINUTES
                val builder = LocationRequest.Builder(102, timeUnit.toMillis(5L))
                builder.setGranularity(0)
                builder.setDurationMillis(timeUnit.toMillis(5L))
                builder.setWaitForAccurateLocation(true)
                // With one update and a five-minute duration, at most one fix is delivered before
                // the request expires.
                builder.setMaxUpdates(1)
                locationRequest = builder.build()
            }
            return locationRequest!!
        }
    }

    @JvmStatic
    fun distanceInMiles(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Float {
        val location = Location("")
        location.latitude = lat1
        location.longitude = lon1
        val location2 = Location("")
        location2.latitude = lat2
        location2.longitude = lon2
        // distanceTo gives meters; 1609.34 m is one mile, so 3218.68 m returns 2.0.
        return location.distanceTo(location2) / 1609.34f
    }

    /** Search radius, in miles, for store and offer look-ups around the guest. */
    private const val SEARCH_RADIUS_MILES = 25

    @JvmStatic
    fun getRadius(): Int = SEARCH_RADIUS_MILES

    /** Distance in miles between two points; same as [distanceInMiles]. */
    @JvmStatic
    fun distanceBetween(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Float =
        distanceInMiles(lat1, lon1, lat2, lon2)

    /** True when GPS or network location is on; false before the app context is known. */
    @JvmStatic
    fun isLocationEnabled(): Boolean {
        val context = ContextHelper.getContext() ?: return false
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
