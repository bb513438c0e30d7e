package au.com.melmeren.point.net.engine

import android.os.Parcelable

/**
 * Subclasses supply the code, the message and whether the error is recoverable, plus their own
 * Parcelable writing.
 */
abstract class BDError : Parcelable {

    fun errorCode(): Int = getErrorCode()
    fun message(): String = getMessage()
    fun isRecoverable(): Boolean = isRetryable()

    // The subclasses name these members in three ways (code/type, message/reason, retryable/fatal);
    // each subclass overrides one name of each pair and the other names hand on to it.
    open fun getErrorCode(): Int = getErrorType()
    open fun getErrorType(): Int = getErrorCode()
    open fun getMessage(): String = getErrorReason()
    open fun getReason(): String = getMessage()
    open fun getErrorReason(): String = getReason()
    open fun isRetryable(): Boolean = !isFatalError()
    open fun isFatal(): Boolean = !isRetryable()
    open fun isFatalError(): Boolean = isFatal()

    companion object
}
