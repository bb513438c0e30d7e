// Stand-in for the location SDK's public tempo stop event view (outside code, not in the tree),
// written from TriggerEvent.TempoStopEvent, which implements it.
package common

import au.com.melmeren.point.net.engine.event.TriggerEvent

/** What an app sees of a tempo stop: the tempo session's id and why it stopped. */
interface TempoStopDetails {
    val tempoId: String
    val reason: TriggerEvent.TempoStopEvent.StopReason
}
