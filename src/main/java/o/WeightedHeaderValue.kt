package o

data class WeightedHeaderValue(
        val key: String,
        val items: List<HeaderParameter>
) {
    // Taken from the "q" parameter when it parses to a number in 0..1, otherwise 1.0.
    @JvmField
    val weight: Double = items.find { it.name() == "q" }?.value()?.let { it.toDoubleOrNull()?.takeIf { it in 0.0..1.0 } } ?: 1.0

    /**
     * weight is left out because it is derived from items, so equal items always give equal
     * weight.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeightedHeaderValue) return false

        if (key != other.key) return false
        if (items != other.items) return false

        return true
    }

    /**
     * Uses the same fields as equals, keeping equal values' hashes equal.
     */
    override fun hashCode(): Int {
        return 31 * key.hashCode() + items.hashCode()
    }
}
