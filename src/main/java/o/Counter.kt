package o

data class Counter(var count: Int = 0) {
    /**
     * Increments the count.
     */
    fun increment(amount: Int) {
        // Negative amounts lower the count; past Int.MAX_VALUE the sum wraps negative.
        count += amount
    }
}
