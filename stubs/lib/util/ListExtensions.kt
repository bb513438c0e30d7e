// Stand-in for the location SDK's list helper (outside code, not in the tree), written from its
// caller (Polygonal.addVertex, which appends to a list it created as an ArrayList).
package util

/**
 * Appends [element] to this list, which must be mutable underneath.
 */
fun <T> List<T>.addElement(element: T) {
    (this as MutableList<T>).add(element)
}
