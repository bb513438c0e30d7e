/*
 * Lazily yields only the source elements whose predicate result equals matchValue, so passing
 * false keeps the rejects instead. Each iterator() call opens a fresh source iterator, and
 * hasNext() and next() share a one-item lookahead filled by findNext().
 */
package app

class FilteredSequence<T> (
    private val source: Sequence<T>,
    private val matchValue: Boolean,
    private val predicate: (T) -> Boolean
): Sequence<T> {

    override fun iterator(): Iterator<T> {
        return object : Iterator<T> {
            private val sourceIterator: Iterator<T> = source.iterator()
            private var nextItem: T? = null
            // -1 = not yet searched, 0 = source exhausted, 1 = nextItem holds a match
            private var state: Int = -1

            private fun findNext() {
                while (sourceIterator.hasNext()) {
                    val item: T = sourceIterator.next()
                    // Comparing with matchValue lets one class keep or drop matches, e.g.
                    // matchValue false with an isEven predicate over 1, 2, 3 yields 1 and 3.
                    if (predicate(item) == matchValue) {
                        nextItem = item
                        state = 1
                        return
                    }
                }
                // State 0 is never reset, so once the source runs out no further search happens.
                state = 0
            }

            override fun hasNext(): Boolean {
                if (state == -1) {
                    findNext()
                }
                return state == 1
            }

            override fun next(): T {
                if (state == -1) {
                    findNext()
                }
                if (state == 0) throw NoSuchElementException()

                // The cast relies on state rather than a null check, since a nullable T may hold
                // null as a real match.
                @Suppress("UNCHECKED_CAST")
                val result: T = nextItem as T
                nextItem = null
                // Resetting to -1 makes the next call search again, so repeated hasNext() calls
                // never consume items.
                state = -1

                return result
            }
        }
    }
}
