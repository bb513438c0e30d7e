// Stand-in for part of the location SDK (outside code, not in the tree; renamed into o/), written
// from point.model.LocationDetails: one location fix as the SDK's location provider reports it.
package o

import au.com.melmeren.model.geo.Point

/**
 * A location fix: position, horizontal accuracy in metres, fix time in epoch milliseconds and the
 * optional altitude (with its accuracy), bearing and speed.
 */
class AmbientLocation(
    val point: Point,
    val accuracy: Float,
    val time: Long,
    val altitude: Double? = null,
    private val altitudeAccuracy: Float? = null,
    val bearing: Float? = null,
    val speed: Float? = null
) {
    fun getAltitudeAccuracy(): Float? = altitudeAccuracy
}
