package core

import android.location.Location

/**
 * Posted on the bus with a new device location. The location is null when the fix had none;
 * isCachedLocation is true when it is a stored location rather than a fresh fix.
 */
class LocationUpdatedEvent(val location: Location?, val isCachedLocation: Boolean)
