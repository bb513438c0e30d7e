package common

import com.google.gson.annotations.SerializedName

/**
 * The list of error details of a failed call; code and message are those of the first one.
 */
class ErrorDetails(
    @SerializedName("errors")
    var errors: List<ErrorDetail> = emptyList()
) {
    val code: String?
        get() = errors.firstOrNull()?.code

    val message: String?
        get() = errors.firstOrNull()?.message
}
