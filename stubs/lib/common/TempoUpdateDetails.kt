// Stand-in for the location SDK's public tempo update event view (outside code, not in the tree),
// written from TriggerEvent.TempoUpdateEvent, which implements it.
package common

/** What an app sees of a tempo update: the tempo session's id. */
interface TempoUpdateDetails {
    val tempoId: String
}
