package app

import common.ErrorType

/**
 * Open base for app errors; the cause defaults to null. An error may carry the [ErrorType] it
 * stands for.
 */
public open class AppException @JvmOverloads constructor(
    message: String,
    cause: Throwable? = null,
    val errorType: ErrorType? = null
) : Exception(message, cause) {
    constructor(message: String, errorType: ErrorType) : this(message, null, errorType)
}
