package common

import android.content.Context
import android.util.Log

/**
 * Reports errors (exceptions, or a name with a value or message) through CrashReporter; values
 * set with setInt and setString are shown with later reports.
 */
object ErrorReporter {

    private const val TAG = "ErrorReporter"

    @JvmField
    val instance: ErrorReporter = this

    @JvmStatic
    fun getInstance(context: Context?): ErrorReporter = this

    @JvmStatic
    fun report(throwable: Throwable?) {
        CrashReporter.recordException(throwable)
    }

    /** Reports a message, or an exception. */
    @JvmStatic
    fun report(value: Any?) {
        if (value is Throwable) {
            report(value)
        } else {
            Log.e(TAG, value.toString())
        }
    }

    /** Reports a value (a message or an exception) under a name. */
    @JvmStatic
    fun report(name: Any?, value: Any?) {
        if (value is Throwable) {
            CrashReporter.logError(name?.toString(), value)
        } else {
            Log.e(TAG, "$name: $value")
        }
    }

    @JvmStatic
    fun reportError(name: Any?, message: Any?) {
        report(name, message)
    }

    @JvmStatic
    fun reportError(category: Any?, message: Any?, code: Any?) {
        Log.e(TAG, "$category: $message ($code)")
    }

    @JvmStatic
    fun reportException(throwable: Throwable?) {
        CrashReporter.recordException(throwable)
    }

    @JvmStatic
    fun logException(throwable: Throwable?) {
        CrashReporter.recordException(throwable)
    }

    @JvmStatic
    fun logError(value: Any?) {
        report(value)
    }

    @JvmStatic
    fun onError(throwable: Throwable?) {
        CrashReporter.recordException(throwable)
    }

    /** Takes the SDK callback that asks for reports; reports are made here whether it is set or not. */
    @JvmStatic
    fun setCallback(callback: Any?) {
        Log.d(TAG, "Callback set: $callback")
    }

    fun setInt(key: String, value: Int) {
        CrashReporter.setKey(key, value.toString())
    }

    fun setString(key: String, value: String?) {
        CrashReporter.setKey(key, value)
    }
}
