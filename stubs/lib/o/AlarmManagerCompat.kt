// Stand-in for part of the location SDK (outside code, not in the tree; renamed into o/), written
// from Beacon, RuleSet and the filters: the id generator; tracklambda_0_3(), generate() and getId()
// each give a new random id. The filters and RuleSet import it as common.IdGenerator.
package o

import java.util.UUID

class AlarmManagerCompat {
    fun tracklambda_0_3(): String = UUID.randomUUID().toString()

    fun generate(): String = tracklambda_0_3()

    fun getId(): String = tracklambda_0_3()
}
