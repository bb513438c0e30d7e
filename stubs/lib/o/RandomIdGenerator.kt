// Stand-in for part of the location SDK (outside code, not in the tree; renamed into o/), written
// from Fence: the id generator; newId() gives a new random id.
package o

import java.util.UUID

class RandomIdGenerator {
    fun newId(): String = UUID.randomUUID().toString()
}
