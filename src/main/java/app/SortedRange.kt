package app


interface SortedRange<T : Comparable<T>> : ClosedRange<T> {

    override fun contains(value: T): Boolean

    override fun isEmpty(): Boolean

    /**
     * Whether a and b themselves count is left to each implementation.
     */
    fun between(a: T, b: T) : Boolean

}
