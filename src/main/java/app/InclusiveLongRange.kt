package app

/**
 * A range of [Long] values from [start] to [endInclusive] with a step of 1.
 */
public class InclusiveLongRange(start: Long, endInclusive: Long) : LongStepRange(start, endInclusive, 1L), RangeMarker, BoundedRange<Long>
{
    public companion object {

        /**
         * A range whose start is greater than its end, so it holds no values.
         */
        @JvmField
        public val EMPTY: InclusiveLongRange = InclusiveLongRange(1L, 0L)
    }

    public override val start: Long
        get() = first

    public override val endInclusive: Long
        get() = last

    /**
     * Compares the bounds directly, so an empty range such as 1..0 contains nothing.
     */
    override fun contains(value: Long): Boolean = first <= value && value <= last

    override fun isEmpty(): Boolean = first > last

    /**
     * All empty ranges are equal whatever their bounds; for example, 1..0 equals 5..2.
     */
    override fun equals(other: Any?): Boolean = other is InclusiveLongRange && (isEmpty() && other.isEmpty() ||
            first == other.first && last == other.last)

    /**
     * Every empty range hashes to -1, matching equals. The others fold each Long's high and low
     * halves.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * (first xor (first ushr 32)) + (last xor (last ushr 32))).toInt()

    override fun toString(): String = "${first}..${last}"
}
