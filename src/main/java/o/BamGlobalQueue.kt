package o

import java.util.concurrent.ConcurrentLinkedQueue

/**
 * A process-wide queue of pending entries. The card details screen empties it once a card has been
 * validated or sent; nothing in the tree adds to it today.
 */
object BamGlobalQueue {
    private val entries = ConcurrentLinkedQueue<Any>()

    fun clear() {
        entries.clear()
    }
}
