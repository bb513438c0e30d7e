// Stand-in for the location SDK's list comparison helper (outside code, not in the tree), written
// from its caller (Polygonal.equals).
package util

/**
 * Compares lists element by element.
 */
object ListComparison {
    /** True when both are null, or both have the same size and equal elements in the same order. */
    @JvmStatic
    fun <T> areEqual(first: List<T>?, second: List<T>?): Boolean {
        if (first === second) return true
        if (first == null || second == null) return false
        if (first.size != second.size) return false
        for (i in first.indices) {
            if (first[i] != second[i]) return false
        }
        return true
    }
}
