package app

import com.google.gson.annotations.SerializedName
import common.ApiError
import common.ErrorDetails
import common.ErrorType

class ErrorResponse(
    @SerializedName("errors")
    var errors: kotlin.collections.List<ApiError> = emptyList()
) {

    /** Set when the response stands for a local failure (for example no network) instead of a body. */
    var type: ErrorType? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("action")
    var action: String? = null

    @SerializedName("dialogRequired")
    var isDialogRequired: Boolean = false

    /**
     * A response of the given type whose entries are the given details.
     */
    constructor(type: ErrorType, details: ErrorDetails) : this(
        details.errors.map { ApiError(type = type, id = it.id, code = it.code, message = it.message) }
    ) {
        this.type = type
    }

    /** First entry of the body, or null when there is none. */
    val firstError: ApiError?
        get() = (errors as kotlin.collections.List<ApiError>?)?.firstOrNull()

    val code: String?
        get() = firstError?.code

    val message: String?
        get() = firstError?.message

    val errorCode: String?
        get() = firstError?.errorCode ?: firstError?.code

    val detail: String?
        get() = firstError?.detail

    val details: String?
        get() = detail

    val description: String?
        get() = firstError?.description ?: detail

    fun shouldShowDialog(): Boolean = isDialogRequired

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
