package util

import android.location.Location
import com.google.android.gms.location.LocationRequest
import java.util.concurrent.TimeUnit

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
}
