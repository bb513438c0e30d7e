// Stand-in for part of the location SDK (outside code, not in the tree; renamed into o/), written
// from Beacon: the id generator; tracklambda_0_3() gives a new random id.
package o

import java.util.UUID

class AlarmManagerCompat {
    fun tracklambda_0_3(): String = UUID.randomUUID().toString()
}
