// Stand-in for part of the location SDK (outside code, not in the tree; renamed into o/), written
// from Fence: the id generator; e1() gives a new random id.
package o

import java.util.UUID

class dark {
    fun e1(): String = UUID.randomUUID().toString()
}
