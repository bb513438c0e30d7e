package app

import app.ErrorResponse as Errors

/**
 * Represents an error instance.
 */
class ErrorInfo(
    /**
     * The reason for the error
     */
    var reason: ErrorReason = ErrorReason.UNKNOWN,
    /**
     * The error data object
     */
    val errors: Errors? = null,
    /**
     * The exception if it exists
     */
    val exception: Exception = Exception("API Exception"),
    /**
     * The detail message
     */
    val detail: String = "",
    /**
     * Whether or not to retry the failed request
     */
    val isRetryable: Boolean = false
) : Throwable() {
    /**
     * @return The String representation of this error
     */
    override fun toString(): String {
        // message comes from Throwable, which the no-arg super call leaves null. detail is not
        // printed.
        return "$reason : $errors : $exception :$message :$isRetryable"
    }

    /**
     * exception is compared with its own equals, which for a plain Exception is identity. Two
     * instances relying on the default exception are therefore never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorInfo) return false

        if (reason != other.reason) return false
        if (errors != other.errors) return false
        if (exception != other.exception) return false
        if (detail != other.detail) return false
        if (isRetryable != other.isRetryable) return false

        return true
    }

    /**
     * Uses the same five fields as equals, so equal objects hash alike. A null errors contributes
     * 0.
     */
    override fun hashCode(): Int {
        var result = reason.hashCode()
        result = 31 * result + (errors?.hashCode() ?: 0)
        result = 31 * result + exception.hashCode()
        result = 31 * result + detail.hashCode()
        result = 31 * result + isRetryable.hashCode()
        return result
    }
}
