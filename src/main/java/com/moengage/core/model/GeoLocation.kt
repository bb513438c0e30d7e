package com.moengage.core.model

import kotlinx.serialization.Serializable

/**
 * Represents a geographical location.
 */
@Serializable
class GeoLocation
/**
 * The Constructor
 *
 * @param latitude The latitude of the location.
 * @param longitude The longitude of the location.
 */
constructor(
    val latitude: Double,
    val longitude: Double
) {

    // Prints both coordinates, e.g. GeoLocation(latitude=12.5, longitude=77.25).
    override fun toString(): String {
        return "GeoLocation(latitude=$latitude, longitude=$longitude)"
    }
}
