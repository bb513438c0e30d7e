package app

/**
 * Open base for app errors; the cause defaults to null.
 */
public open class AppException(message: String, cause: Throwable? = null) : Exception(message, cause)
