/*
 * Pairs an optional Location with a goToState flag; both are read-only.
 */
package o

import android.location.Location

class LocationFlag(
    val location: Location?,
    val goToState: Boolean
)
