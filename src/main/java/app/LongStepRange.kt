package app

/**
 * A progression of [Long] values from [first] to [last] by [step]; the bounds and the iteration are
 * handed on to the standard library's [LongProgression].
 */
public open class LongStepRange(start: Long, endInclusive: Long, public val step: Long) : Iterable<Long> {

    private val progression: LongProgression = LongProgression.fromClosedRange(start, endInclusive, step)

    public val first: Long
        get() = progression.first

    /** The last value actually reached from [first] by [step], which may be below endInclusive. */
    public val last: Long
        get() = progression.last

    override fun iterator(): Iterator<Long> = progression.iterator()

    public open fun isEmpty(): Boolean = progression.isEmpty()

    override fun equals(other: Any?): Boolean =
        other is LongStepRange && (isEmpty() && other.isEmpty() ||
            first == other.first && last == other.last && step == other.step)

    override fun hashCode(): Int = progression.hashCode()

    override fun toString(): String = progression.toString()
}
