/*
 * Models an outcome as either a Success carrying a non-null value or a Failure2 pairing a value
 * with a Throwable; both compare by content, so results can be checked with plain equality.
 */
package app

sealed class DataResult<out T> {
    class Failure2(val value: Any, val error: Throwable) : DataResult<Nothing>() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Failure2) return false
            if (value != other.value) return false
            if (error != other.error) return false
            return true
        }

        /**
         * Mixes both fields with the multiplier 31, consistent with equals, which needs both
         * fields equal.
         */
        override fun hashCode(): Int = 31 * value.hashCode() + error.hashCode()

        override fun toString(): String =
            "Error(data=$value, error=$error)"
    }

    class Success<T : Any>(val value: T) : DataResult<T>() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success<*>) return false
            if (value != other.value) return false
            return true
        }

        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "Success(data=$value)"
    }
}
