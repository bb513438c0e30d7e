/*
 * An immutable list kept in a single array of at most 32 elements. Appends that stay within that
 * cap copy the array into a new small list, and appends that would go past it are handed to a
 * builder. Reads, searches and iteration work directly on the array after index checks.
 */
package app

import java.util.Arrays

/** Persistent list held in a single array of at most 32 elements. */
public class SmallPersistentArray<out E>(private val elements: Array<Any?>) : PersistentArrayBase<E>() {
    init { DebugChecks.assertTrue(elements.size <= 32) }

    public companion object {
        /**
         * A single instance serves every element type because it holds no elements.
         */
        private val EMPTY = SmallPersistentArray<Any?>(arrayOf<Any?>())

        /** Shared empty instance of the persistent list. */
        public fun <E> empty(): SmallPersistentArray<E> = EMPTY as SmallPersistentArray<E>
    }

    override val size: Int get() = elements.size

    override fun appendAll(elements: Collection<@UnsafeVariance E>): PersistentArray<E> {
        val newSize = size + elements.size
        // Example: 30 elements plus 2 fill a 32-slot copy, while 30 plus 3 go through the builder.
        if (newSize <= 32) {
            val newArray: Array<Any?> = Arrays.copyOf(this.elements, size + elements.size)
            var i = size
            // Copies in the argument's iteration order, starting just past the existing elements.
            elements.forEach { item -> newArray[i++] = item }
            return SmallPersistentArray(newArray)
        }
        return this.builder().apply { addAll(elements) }.build()
    }

    override fun builder(): PersistentArray.Builder<E> = PersistentArrayBuilder(this, null, elements, 0)
    override fun indexOf(element: @UnsafeVariance E): Int = ArraySearch.indexOf(elements, element)
    override fun lastIndexOf(element: @UnsafeVariance E): Int= ArraySearch.lastIndexOf(elements, element)

    override fun listIterator(index: Int): ListIterator<E> {
        IndexChecks.checkPositionIndex(index, size)
        return ArrayElementIterator(this.elements, index, size)
    }

    override fun get(index: Int): E {
        IndexChecks.checkElementIndex(index, this.size)
        return this.elements[index] as E
    }
}
