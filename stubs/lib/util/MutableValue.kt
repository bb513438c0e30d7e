// Stand-in for the location SDK's mutable value holder (outside code, not in the tree), written
// from its callers (IPolygonal, Polygonal): a box a callee sets to pass a value back, e.g. "stop".
package util

/**
 * Holds one value that the receiver of the box may change.
 */
class MutableValue<T>(var value: T) {
    /** The value held now. */
    fun e1(): T = value
}
