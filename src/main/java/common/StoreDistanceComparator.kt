package common

import android.location.Location
import o.Store

/**
 * Orders stores by their distance from a location, nearest first. Stores without coordinates
 * come last.
 */
class StoreDistanceComparator(private val from: Location?) : Comparator<Store> {

    override fun compare(first: Store, second: Store): Int =
        distance(first).compareTo(distance(second))

    private fun distance(store: Store): Float {
        val origin = from ?: return 0f
        val location = store.location ?: return Float.MAX_VALUE
        val result = FloatArray(1)
        Location.distanceBetween(origin.latitude, origin.longitude, location.latitude, location.longitude, result)
        return result[0]
    }
}
