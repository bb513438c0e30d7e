package o

object ValueHolders {
    /**
     * Each call builds a new holder, so callers never share one.
     */
    @JvmStatic
    fun <T> newHolder(): ValueHolder<T> = ValueHolder()

    /** A new holder of [value] (the tracker hands activities out this way). */
    @JvmStatic
    fun <T> of(value: T): ValueHolder<T> = ValueHolder(value)
}
