// Stand-in for part of the location SDK (outside code, not in the tree; renamed into o/), written
// from Fence: the base of an identified model object, with its id and creation time.
package o

import java.util.Date

abstract class IdentifiedGeoModel(open val id: String, open val creationTime: Date)
