/*
 * Integer field format whose constructor arguments depend on Padding: ZERO gives 4 rather than 1
 * in the second slot, and only SPACE gives 4 in the fourth.
 */
package o

internal class PaddedIntFieldFormat(private val visibility: Padding, private val expanded: Boolean = false) :
    IntFieldFormat<FieldContainer>(
        FieldAccessors.intField(),
        if (visibility !== Padding.ZERO) 1 else 4,
        null,
        if (visibility === Padding.SPACE) 4 else null,
        4
    ) {
    /**
     * Compares the same two values that hashCode mixes.
     */
    override fun equals(other: Any?): Boolean {
        return (other is PaddedIntFieldFormat)
                && (this.visibility == other.visibility)
                && (this.expanded == other.expanded)
    }

    override fun hashCode(): Int {
        return visibility.hashCode() * 31 + expanded.hashCode()
    }
}
