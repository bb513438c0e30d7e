package o

object ValueHolders {
    /**
     * Each call builds a new holder, so callers never share one.
     */
    fun <T> newHolder(): ValueHolder<Any?, T> = DefaultValueHolder()
}
