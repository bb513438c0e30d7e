package common

import android.util.Log

/**
 * The app's Logcat logger. Messages go to Logcat under the tag given (or "AppLogger"); errors
 * that carry an exception are also reported through CrashReporter. Call it on the class
 * (AppLogger.debug(...)) or on its instance; both log the same way. From Java the instance's
 * calls reach the class's static ones.
 */
class AppLogger private constructor() {

    @JvmName("instanceDebug")
    fun debug(message: Any?) = Companion.debug(message)

    @JvmName("instanceDebug")
    fun debug(tag: String?, message: Any?) = Companion.debug(tag, message)

    @JvmName("instanceInfo")
    fun info(message: Any?) = Companion.info(message)

    @JvmName("instanceWarn")
    fun warn(message: Any?) = Companion.warn(message)

    @JvmName("instanceLog")
    fun log(message: Any?) = Companion.log(message)

    @JvmName("instanceLog")
    fun log(tag: String?, message: Any?) = Companion.log(tag, message)

    @JvmName("instanceError")
    fun error(tag: String?, error: Any?) = Companion.error(tag, error)

    /** Logs the same way under the name it is reached by from Java: AppLogger.Default. */
    object Default {
        @JvmStatic
        fun logError(tag: String?, error: Any?) = Companion.logError(tag, error)
    }

    companion object {
        private const val TAG = "AppLogger"

        @JvmField
        val INSTANCE = AppLogger()

        @JvmStatic
        val instance: AppLogger
            get() = INSTANCE

        @JvmStatic
        fun d(tag: String?, message: Any?) {
            Log.d(tag ?: TAG, message.toString())
        }

        @JvmStatic
        fun debug(message: Any?) {
            Log.d(TAG, message.toString())
        }

        @JvmStatic
        fun debug(tag: String?, message: Any?) {
            Log.d(tag ?: TAG, message.toString())
        }

        @JvmStatic
        fun verbose(message: Any?) {
            Log.v(TAG, message.toString())
        }

        @JvmStatic
        fun info(message: Any?) {
            Log.i(TAG, message.toString())
        }

        @JvmStatic
        fun warn(message: Any?) {
            Log.w(TAG, message.toString())
        }

        @JvmStatic
        fun warning(message: Any?) {
            Log.w(TAG, message.toString())
        }

        @JvmStatic
        fun log(message: Any?) {
            Log.i(TAG, message.toString())
        }

        @JvmStatic
        fun log(tag: String?, message: Any?) {
            if (message is Throwable) {
                error(tag, message)
            } else {
                Log.i(tag ?: TAG, message.toString())
            }
        }

        /** Logs an error message, or an exception (which is also reported). */
        @JvmStatic
        fun error(tag: String?, error: Any?) {
            if (error is Throwable) {
                Log.e(tag ?: TAG, error.message.toString(), error)
                CrashReporter.logError(tag, error)
            } else {
                Log.e(tag ?: TAG, error.toString())
            }
        }

        @JvmStatic
        fun exception(tag: String?, throwable: Throwable?) {
            error(tag, throwable)
        }

        @JvmStatic
        fun logError(tag: String?, error: Any?) {
            error(tag, error)
        }

        @JvmStatic
        fun logException(throwable: Throwable?) {
            error(TAG, throwable)
        }
    }
}
