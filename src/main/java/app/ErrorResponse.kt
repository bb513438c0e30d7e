package app

import com.google.gson.annotations.SerializedName

class ErrorResponse(
    @SerializedName("errors")
    var errors: kotlin.collections.List<ErrorItem>
) {

    /**
     * Equal when both error lists hold equal items in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ErrorResponse) {
            return false
        }
        return errors == other.errors
    }

    override fun hashCode(): Int {
        return errors.hashCode()
    }

    override fun toString(): String {
        return "maxSize(errors=$errors)"
    }
}
