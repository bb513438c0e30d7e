/*
 * Gathers static sequence helpers on a companion object so Java callers can reach them through
 * @JvmStatic. Intermediate operations such as drop, filter, map, takeWhile and distinctBy only
 * wrap the source in another sequence object and do no work until that object is iterated.
 * Terminal operations such as count, last, toList and joinTo walk the source at once. Several
 * methods build on one another: filterNotNull goes through filterNot, distinct through distinctBy,
 * toMutableList through toCollection and joinToString through joinTo.
 */
package app

public open class SequenceOperations :
    SequenceOperationsBase() {

    public companion object {
        @JvmStatic
        public fun <T> contains(sequence: Sequence<T>, element: T): Boolean {
            // Reduces to indexOfElement, so it stops at the first match and walks the whole
            // sequence before returning false.
            return indexOfElement(sequence, element) >= 0
        }

        @JvmStatic
        public fun <T> firstOrNull(sequence: Sequence<T>): T? {
            // A null result is ambiguous, because it means either an empty sequence or a first
            // element that is itself null.
            return sequence.iterator().run { if (hasNext()) next() else null }
        }

        @JvmStatic
        public fun <T> indexOfElement(sequence: Sequence<T>, element: T): Int {
            var index = 0
            for (item in sequence) {
                // After Int.MAX_VALUE elements the increment wraps the index negative, and this
                // check then calls throwIndexOverflow instead of returning a wrong index.
                if (index < 0) throwIndexOverflow()
                // Comparison uses equals, so the index is that of the first equal element, not
                // necessarily the same instance.
                if (element == item)
                    return index
                index++
            }
            return -1
        }

        @JvmStatic
        public fun <T> last(sequence: Sequence<T>): T {
            val iterator = sequence.iterator()
            // Unlike firstOrNull, an empty sequence is an error here, and a non-empty one is
            // consumed completely to reach its end.
            if (!iterator.hasNext())
                throw NoSuchElementException("Sequence is empty.")
            var last = iterator.next()
            while (iterator.hasNext())
                last = iterator.next()
            return last
        }

        @JvmStatic
        public fun <T> drop(sequence: Sequence<T>, count: Int): Sequence<T> {
            // A negative count fails with IllegalArgumentException before any wrapping happens.
            require(count >= 0) { "Requested element count $count is less than zero." }
            return when {
                // Dropping zero hands back the very same sequence object rather than a wrapper.
                count == 0 -> sequence
                sequence is DropTakeSequence -> sequence.drop(count)
                else -> DropSequence(sequence, count)
            }
        }


        @JvmStatic
        public fun <T> filterNot(sequence: Sequence<T>, predicate: (T) -> Boolean): Sequence<T> {
            // The false flag keeps elements for which the predicate is false, and filter passes
            // true to keep the matching ones.
            return FilteringSequence(sequence, false, predicate)
        }


        @JvmStatic
        public fun <T> filter(sequence: Sequence<T>, predicate: (T) -> Boolean): Sequence<T> {
            return FilteringSequence(sequence, true, predicate)
        }

        @JvmStatic
        public fun <T : Any> filterNotNull(sequence: Sequence<T?>): Sequence<T> {
            // The unchecked cast holds because every null has been filtered out before a caller
            // sees an element.
            return filterNot(sequence) { isNullElement(it) } as Sequence<T>
        }

        @JvmStatic
        public fun <T> takeWhile(sequence: Sequence<T>, predicate: (T) -> Boolean): Sequence<T> {
            return TakeWhileSequence(sequence, predicate)
        }

        @JvmStatic
        public fun <T> sortedWith(
            sequence: Sequence<T>,
            comparator: Comparator<in T>
        ): Sequence<T> = object : Sequence<T> {
            // Copying and sorting happen on each iterator() call, so nothing runs before iteration
            // and every pass re-reads the source and sorts again.
            override fun iterator(): Iterator<T> {
                val sortedList = toMutableList(sequence)
                sortedList.sortWith(comparator)
                return sortedList.iterator()
            }
        }

        @JvmStatic
        public fun <T, C : MutableCollection<in T>> toCollection(sequence: Sequence<T>, destination: C): C {
            for (item in sequence) {
                destination.add(item)
            }
            return destination
        }

        @JvmStatic
        public fun <T> toList(sequence: Sequence<T>): List<T> {
            return sequence.iterator().run {
                // Zero or one element returns emptyList or listOf without allocating an ArrayList,
                // while two or more elements go into a growing ArrayList.
                if (!hasNext()) emptyList()
                else {
                    val first = next()
                    if (!hasNext()) listOf(first)
                    else {
                        val result = ArrayList<T>()
                        result.add(first)
                        do {
                            result.add(next())
                        } while (hasNext())
                        result
                    }
                }
            }
        }

        @JvmStatic
        public fun <T> toMutableList(sequence: Sequence<T>): MutableList<T> {
            return toCollection(sequence, ArrayList<T>())
        }


        @JvmStatic
        public fun <T, R> map(
            sequence: Sequence<T>,
            transform: (T) -> R
        ): Sequence<R> {
            return TransformingSequence(sequence, transform)
        }

        @JvmStatic
        public fun <T, R> constrainOnce(
            sequence: Sequence<T>,
            transform: (T) -> R
        ): Sequence<R> {
            // constrainOnce makes the mapped sequence iterable only once, and a second iterator()
            // call throws IllegalStateException.
            return TransformingSequence(sequence, transform).constrainOnce()
        }


        @JvmStatic
        public fun <T> distinct(sequence: Sequence<T>): Sequence<T> {
            // Each element serves as its own key, so the first occurrence of each equal value is
            // kept.
            return distinctBy(sequence) { identity(it) }
        }

        @JvmStatic
        public fun <T, K> distinctBy(sequence: Sequence<T>, selector: (T) -> K): Sequence<T> {
            return DistinctSequence(sequence, selector)
        }

        @JvmStatic
        public fun <T> count(sequence: Sequence<T>): Int {
            var count = 0
            // The pre-increment wraps negative past Int.MAX_VALUE elements, which triggers
            // throwCountOverflow.
            for (element in sequence) if (++count < 0) throwCountOverflow()
            return count
        }


        @JvmStatic
        public fun <T> plus(sequence: Sequence<T>, elements: Sequence<T>): Sequence<T> {
            // flatten concatenates lazily, so the second sequence is iterated only after the first
            // is exhausted.
            return sequenceOf(sequence, elements).flatten()
        }



        @JvmStatic
        public fun <T, A : Appendable> joinTo(
            sequence: Sequence<T>,
            buffer: A,
            separator: CharSequence = ", ",
            prefix: CharSequence = "",
            postfix: CharSequence = "",
            limit: Int = -1,
            truncated: CharSequence = "...",
            transform: ((T) -> CharSequence)? = null
        ): A {
            buffer.append(prefix)
            var count = 0
            for (element in sequence) {
                // The separator is written before every element after the first, so no trailing
                // separator appears.
                if (++count > 1) buffer.append(separator)
                if (limit < 0 || count <= limit) {
                    buffer.appendElement(element, transform)
                } else break
            }
            // Example with defaults: limit 2 over a, b, c appends a, then the separator and b. At
            // c the separator is written and the loop breaks with count 3, so truncated follows,
            // giving "a, b, ...".
            if (limit >= 0 && count > limit) {
                buffer.append(truncated)
            }
            buffer.append(postfix)
            return buffer
        }
        /**
         * Creates a string from all the elements separated using [separator] and using the given [prefix] and [postfix] if supplied.
         *
         * If the collection could be huge, you can specify a non-negative value of [limit], in which case only the first [limit] elements
         * will be appended, followed by the [truncated] string (which defaults to "...").
         */
        @JvmStatic
        public fun <T> joinToString(
            sequence: Sequence<T>,
            separator: CharSequence = ", ",
            prefix: CharSequence = "",
            postfix: CharSequence = "",
            limit: Int = -1,
            truncated: CharSequence = "...",
            transform: ((T) -> CharSequence)? = null
        ): String {
            return joinTo(
                sequence,
                StringBuilder(),
                separator,
                prefix,
                postfix,
                limit,
                truncated,
                transform
            ).toString()
        }


        /**
         * Returns this sequence as an [Iterable].
         */
        @JvmStatic
        public fun <T> asIterable(sequence: Sequence<T>): Iterable<T> {
            // Each iterator() call on the Iterable asks the sequence for a new iterator, so a
            // single-use sequence still works only once.
            return Iterable { sequence.iterator() }
        }


        private fun identity(value: Any?) = value

        private fun isNullElement(it: Any?) = it == null
    }


}
