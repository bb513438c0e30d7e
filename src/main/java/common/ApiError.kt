package common

import app.ErrorResponse
import com.google.gson.annotations.SerializedName

/**
 * One error of an API call. The server answers a failed call with
 * {"errors":[{"id","status","code","errorCode","message","detail"}]}: each entry of that list is
 * one ApiError, and a failed call is handed on as an ApiError of a [type] that may carry the whole
 * parsed body in [errorResponse]. Code and message fall back to the body's first entry when they
 * are not set on this error itself.
 */
open class ApiError @JvmOverloads constructor(
    var type: ErrorType? = null,
    message: String? = null,
    code: String? = null,
    var id: String? = null,
    var status: String? = null,
    var errorCode: String? = null,
    var detail: String? = null,
    var title: String? = null,
    var description: String? = null,
    var field: String? = null,
    var errorResponse: ErrorResponse? = null,
    var isRetryable: Boolean = false
) {
    @SerializedName("message")
    private var ownMessage: String? = message

    @SerializedName("code")
    private var ownCode: String? = code

    /** An error of a call that could not be made at all: [cause] tells why, and gives the message. */
    constructor(cause: Throwable) : this(ErrorType.UNKNOWN, cause.message)

    var message: String?
        get() = ownMessage ?: firstError?.message
        set(value) {
            ownMessage = value
        }

    var code: String?
        get() = ownCode ?: firstError?.code
        set(value) {
            ownCode = value
        }

    val errorType: ErrorType?
        get() = type

    val errorMessage: String?
        get() = message

    val errorId: String?
        get() = id

    val errorDetail: String?
        get() = detail

    /** The code a screen shows or switches on: the code, else the error code. */
    val primaryCode: String?
        get() = code ?: errorCode

    val errorKey: String?
        get() = errorCode ?: code

    /** The entries of the parsed error body, empty when there is none. */
    val errors: List<ApiError>
        get() = errorResponse?.errors ?: emptyList()

    val firstError: ApiError?
        get() = errors.firstOrNull()

    fun code(): String? = code

    fun errorCode(): String? = errorCode

    fun message(): String? = message

    fun errorMessage(): String? = message

    fun errorId(): String? = id

    override fun toString(): String {
        return "ApiError(type=$type, id=$id, status=$status, code=$code, errorCode=$errorCode, message=$message, detail=$detail)"
    }
}
