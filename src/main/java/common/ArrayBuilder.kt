package common

/**
 * Base of the growable unsigned-array builders used by the array serializers: [position] counts
 * the elements written so far, [build] returns them as an array of exactly that length.
 */
internal abstract class ArrayBuilder {
    /** Number of elements written so far. */
    abstract val position: Int

    /** Grows the buffer to hold at least [size] elements; by default room for one more. */
    abstract fun ensureCapacity(size: Int = position + 1)

    /** The written elements, trimmed to [position]. */
    abstract fun build(): Any
}
