// Stand-in for shared.ItemList, the Rokt SDK UI models' name for kotlinx.collections.immutable's
// ImmutableList (the mappers build them with toImmutableList); hands on to the served library type.
package shared

import kotlinx.collections.immutable.ImmutableList

typealias ItemList<E> = ImmutableList<E>
