/*
 * Models a size as either unspecified or an exact pixel count that must be positive.
 */
package app

import androidx.annotation.Px

sealed class Dimension {
    /** No dimension value specified. */
    object Undefined : Dimension() {
        override fun toString() = "Dimension.Undefined"
    }

    /** Exact number of px. */
    class Px2(@Px @JvmField val px: Int) : Dimension() {
        init {
            // Zero and negative counts throw IllegalArgumentException at construction, so every
            // Px2 holds at least 1.
            require(px > 0) { "px must be > 0." }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Px2) return false
            if (px != other.px) return false
            return true
        }

        /**
         * Equal instances share a px value, so using px itself as the hash keeps hashCode
         * consistent with equals.
         */
        override fun hashCode() = px
        override fun toString() = "$px"
    }
}
