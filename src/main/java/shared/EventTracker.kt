/*
 * Forwards each tracking event unchanged to ActionBarContainer.send.
 */
package shared

import app.TrackingEvent

object EventTracker {
    fun track(event: TrackingEvent) {
        ActionBarContainer.send(event)
    }
}
