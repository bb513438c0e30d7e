/*
 * Decides whether one particular beacon has been seen close enough. Evaluation scans a set of
 * beacon sensor readings for one that names this filter's beacon and whose proximity is within the
 * configured limit. Ordering compares beacon ids, either against another beacon filter or against
 * a fence filter's fence id.
 */
package au.com.melmeren.application.model.filter.impl

import android.content.Context

import au.com.melmeren.application.model.Proximity
import au.com.melmeren.application.model.filter.CriterionKeys
import au.com.melmeren.application.model.indoor.Beacon
import au.com.melmeren.application.model.indoor.BeaconSensorReading
import au.com.melmeren.model.geo.ISpatialObject
import au.com.melmeren.ruleEngine.model.filter.a
import au.com.melmeren.ruleEngine.model.filter.b
import au.com.melmeren.ruleEngine.model.filter.d
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BeaconFilter(
    val state: String = "ACTIVE",
    val beacon: Beacon,
    val proximity: Proximity = Proximity.Unknown,
    val filterName: String = "",
    override val id: String = IdGenerator().getId(),
    override val filterType: String = b.a.BEACON.b(),
    override val criterionProviderKey: String = CriterionKeys.Beacons.toString(),
    override val spatialObject: ISpatialObject = beacon
) : a<Set<BeaconSensorReading>>(id, filterName, filterType, criterionProviderKey), d, Comparable<b> {

    /**
     * Only beacon and fence filters are ordered by id; any other kind of filter compares as 0.
     */
    override fun compareTo(other: b): Int {
        return when (other) {
            is BeaconFilter -> beacon.id.compareTo(other.beacon.id)
            is FenceFilter -> beacon.id.compareTo(other.fence.id)
            else -> 0
        }
    }

    override fun evaluateInternal(context: Context, criterionData: Set<BeaconSensorReading>): Boolean {

        // Stops at the first matching reading, so duplicate readings for the same beacon do not
        // change the result.
        criterionData.forEach { beaconSensorReading ->
            if (beaconSensorReading.beacon == beacon) {
                // A reading without proximity matches; otherwise it must be at least as close as required
                if (beaconSensorReading.proximity?.let { it <= proximity } ?: true) {
                    return true
                }
            }
        }

        // Reached for an empty set, when no reading names this beacon, or when every matching
        // reading is farther than allowed.
        return false
    }
}
