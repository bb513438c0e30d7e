/*
 * Forwards any data object unchanged to Tracker.trackCheckout through one shared entry point.
 */
package app

import o.Tracker

object TrackingHelper {
    fun track(data: Any) {
        Tracker.trackCheckout(data)
    }
}
