/*
 * Spec entry identified only by its start and end edges: equality and hash ignore the values list,
 * so entries with different values still compare equal.
 */
package app

class SpecEntry(
    private val startEdge: Int,
    private val endEdge: Int,
    values: List<Int> = DEFAULT_VALUES
) : BaseSpec<SpecKind>(
    SpecSource.current(), startEdge, endEdge, values
) {
    companion object {
        @JvmField
        val DEFAULT_VALUES: List<Int> = ListFactory.of(
            0, 0, 0,
            0, 0, 0,
            0, 0, 0
        )

        @JvmField
        val REPEATED_VALUES: List<Int> = ListFactory.of(
            2, 1, 0,
            2, 1, 0,
            2, 1, 0
        )
    }

    override fun equals(other: Any?): Boolean {
        return other is SpecEntry && startEdge == other.startEdge && endEdge == other.endEdge
    }

    override fun hashCode(): Int {
        // Example: edges 2 and 5 hash to 2*31+5 = 67.
        return startEdge * 31 + endEdge
    }

}
