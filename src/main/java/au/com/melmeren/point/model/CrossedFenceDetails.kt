package au.com.melmeren.point.model

import com.squareup.moshi.JsonClass
import common.LocationUpdate
import org.threeten.bp.Instant

/**
 * Details of a Geofence that was crossed
 * @property location Details of the location update on which a fence was crossed
 * @property crossTime The time at which the crossing was recorded
 */
@JsonClass(generateAdapter = true)
class CrossedFenceDetails(
    val location: LocationDetails,
    val crossTime: Instant
) {
    /**
     * crossTime is the time of construction, not the fix. The fix time is kept separately as the
     * location timestamp.
     */
    constructor(location: LocationUpdate) : this(
        LocationDetails(
            longitude = location.point.longitude,
            latitude = location.point.latitude,
            accuracy = location.accuracy,
            timestamp = Instant.e1(location.time),
            altitude = location.altitude,
            altitudeAccuracy = location.altitudeAccuracy,
            rawLatitude = location.rawLatitude,
            rawLongitude = location.rawLongitude
        ),
        Instant.now()
    )

    /**
     * Value equality over both fields, consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CrossedFenceDetails) return false

        if (location != other.location) return false
        if (crossTime != other.crossTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = location.hashCode()
        result = 31 * result + crossTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "CrossedFenceDetails(location=$location, crossTime=$crossTime)"
    }
}
