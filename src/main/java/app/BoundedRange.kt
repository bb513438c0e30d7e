/*
 * Closed interval over comparable values; both ends count as inside.
 */
package app

interface BoundedRange<T : Comparable<T>> {

    val start: T

    val endInclusive: T

    fun contains(value: T): Boolean {
        return value.compareTo(start) >= 0 && value.compareTo(endInclusive) <= 0
    }

    fun isEmpty(): Boolean {
        // Start above end means empty, for example start 5 and end 3.
        return start.compareTo(endInclusive) > 0
    }
}
