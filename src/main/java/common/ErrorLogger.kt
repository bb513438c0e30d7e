package common

import android.util.Log

/**
 * Logs errors and handled exceptions; exceptions are also reported through CrashReporter.
 */
object ErrorLogger {

    private const val TAG = "ErrorLogger"

    @JvmField
    val instance: ErrorLogger = this

    /** Logs a message, or reports an exception. */
    @JvmStatic
    fun log(value: Any?) {
        if (value is Throwable) {
            logException(value)
        } else {
            Log.e(TAG, value.toString())
        }
    }

    /** Logs a message (or reports an exception) under a tag. */
    @JvmStatic
    fun log(tag: Any?, value: Any?) {
        if (value is Throwable) {
            logException(tag?.toString(), value)
        } else {
            Log.e(tag?.toString() ?: TAG, value.toString())
        }
    }

    @JvmStatic
    fun logError(value: Any?) {
        log(value)
    }

    @JvmStatic
    fun logException(throwable: Throwable?) {
        CrashReporter.recordException(throwable)
    }

    @JvmStatic
    fun logException(tag: String?, throwable: Throwable?) {
        CrashReporter.logError(tag, throwable)
    }
}
