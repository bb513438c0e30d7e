package common

import app.ErrorResponse

/**
 * The error a service call hands to its callback: an ApiError of a given type, with the parsed
 * error body when the server sent one.
 */
open class ServiceError @JvmOverloads constructor(
    type: ErrorType? = null,
    message: String? = null,
    code: String? = null,
    errorResponse: ErrorResponse? = null
) : ApiError(type = type, message = message, code = code, errorResponse = errorResponse) {

    /** First entry of the error body, or this error itself when there is no body. */
    val firstChannel: ApiError
        get() = firstError ?: this
}
