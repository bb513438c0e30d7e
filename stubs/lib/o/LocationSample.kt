// Stand-in for part of the location SDK (outside code, not in the tree; renamed into o/), written
// from point.net.engine.LocationInfo: one location sample with speed, bearing and its time.
package o

import au.com.melmeren.model.geo.Point

/**
 * A location sample: position, speed in m/s, bearing in degrees and the sample time in epoch
 * milliseconds.
 */
class LocationSample(val point: Point, val speed: Float, val bearing: Float, val timestamp: Long)
