/*
 * Holds mutable optional min and max doubles, both null by default.
 */
package o

data class ValueRange(
    @JvmField var min: Double? = null,
    @JvmField var max: Double? = null
)
