// Stand-in for part of the location SDK (outside code, not in the tree; renamed into o/), written
// from point.model.RealLocationDetails, which implements it: the details of one location fix.
package o

import org.threeten.bp.Instant

interface LocationDetails {
    val longitude: Double
    val latitude: Double
    val horizontalAccuracy: Float
    val time: Instant
    val altitude: Double?
    val verticalAccuracy: Float?
    val bearing: Float?
    val speed: Float?
}
