// Stand-in for the location SDK's public "fence entered" event view (outside code, not in the
// tree), written from TriggerEvent.FenceEnteredEvent, which implements it.
package common

import java.util.UUID

/** What an app sees of a fence-entered event: the fence's id and name. */
interface FenceEnteredDetails {
    val id: UUID
    val name: String
}
