/*
 * Closed Char interval with step 1 whose bounds come from the inherited value and reduce
 * properties; it is empty when value exceeds reduce, as EMPTY does with 1 and 0.
 */
package o

import app.SteppedCharRange

public class CharInterval public constructor(start: Char, endInclusive: Char) : SteppedCharRange(start, endInclusive, 1), BoundedInterval, ClosedInterval<Char> {

    override val start: Char get() = value

    override val endInclusive: Char get() = reduce

    override fun isEmpty(): Boolean = value > reduce

    override fun contains(value: Char): Boolean =
        this.value <= value && value <= reduce

    /**
     * Any two empty intervals are equal whatever their bounds, which is why hashCode returns -1
     * for every empty one.
     */
    override fun equals(other: Any?): Boolean =
        other is CharInterval && (isEmpty() && other.isEmpty() ||
            value == other.value && reduce == other.reduce)

    override fun hashCode(): Int =
        if (isEmpty()) -1 else 31 * value.code + reduce.code

    override fun toString(): String = "$value..$reduce"

    public companion object {
        public val EMPTY: CharInterval = CharInterval(1.toChar(), 0.toChar())
    }
}
