package app

import o.CharRangeIterator

open class SteppedCharRange(
    start: Char,
    last: Char,
    step: Int
) : Iterable<Char> {

    init {
        if (step == 0) {
            throw IllegalArgumentException("Step must be non-zero.")
        }
        // toString negates step, and negating Int.MIN_VALUE overflows.
        if (step == Int.MIN_VALUE) {
            throw IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.")
        }
    }

    private val start: Char = start
    /**
     * end comes from the stdlib CharProgression, so it can differ from the last argument.
     */
    private val end: Char = CharProgression.fromClosedRange(start, last, step).last
    val step: Int = step

    companion object

    /**
     * The first element in the range.
     */
    val first: Char get() = start

    /**
     * The last element in the range.
     */
    val last: Char get() = end

    /**
     * Checks whether the range is empty.
     */
    open fun isEmpty(): Boolean =
        if (step > 0) start.code > end.code else start.code < end.code

    override fun equals(other: Any?): Boolean {
        if (other is SteppedCharRange) {
            // All empty ranges are equal whatever their bounds. hashCode returns -1 for every
            // empty range to stay consistent.
            return (start.code == other.start.code && end.code == other.end.code && step == other.step) || (isEmpty() && other.isEmpty())
        }
        return false
    }

    override fun hashCode(): Int {
        if (isEmpty()) return -1
        return (31 * (31 * start.code + end.code) + step)
    }

    override fun toString(): String = if (step > 0) "$start..$end step $step" else "$start downTo $end step ${-step}"
    override fun iterator(): Iterator<Char> {
        return charIterator()
    }

    open fun charIterator(): CharIterator {
        return CharRangeIterator(first, last, step)
    }
}
