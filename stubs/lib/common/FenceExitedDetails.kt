// Stand-in for the location SDK's public "fence exited" event view (outside code, not in the
// tree), written from TriggerEvent.FenceExitedEvent, which implements it.
package common

import java.util.UUID

/** What an app sees of a fence-exited event: the fence, where the exit happened and the dwell time. */
interface FenceExitedDetails {
    val id: UUID
    val name: String
    val latitude: Double
    val longitude: Double
    val dwellMillis: Long
}
