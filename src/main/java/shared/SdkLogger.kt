/*
 * Gates SDK log messages behind a global enabled flag and a minimum level, then sends each passing
 * message either to a registered LogCallback with the level name as a string or, when none is set,
 * to LogInstrumentation under the "BranchSDK" tag. The flag, level and callback live in this
 * singleton and are shared by every caller. Since enabled starts false, setEnabled(true) must be
 * called before any level method emits. infoUnconditional skips both gates, and stackTraceOf turns
 * an exception's printed stack trace into a string.
 */
package shared

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.io.PrintWriter
import java.io.StringWriter

object SdkLogger {
    /**
     * Priorities run from 1 for ERROR to 5 for VERBOSE, and isLoggable compares only these
     * numbers.
     */
    enum class LogLevel(val priority: Int) {
        ERROR(1),
        WARN(2),
        INFO(3),
        DEBUG(4),
        VERBOSE(5)
    }

    /**
     * Defaults to DEBUG, so VERBOSE is dropped until this is raised; with WARN (2), ERROR (1) and
     * WARN pass but INFO (3) does not.
     */
    @JvmStatic
    var minLevel: LogLevel = LogLevel.DEBUG

    private var callback: LogCallback? = null

    private var enabled = false

    @JvmStatic
    fun setEnabled(value: Boolean) {
        enabled = value
    }

    @JvmStatic
    fun setCallback(cb: LogCallback?) {
        callback = cb
    }

    // Lower priority values are more severe; a level is logged when it is at most as verbose as minLevel.
    private fun isLoggable(level: LogLevel): Boolean {
        return level.priority <= minLevel.priority
    }

    @JvmStatic
    fun error(message: String) {
        // Empty messages are dropped, and a set callback replaces the platform log rather than
        // adding to it.
        if (enabled && isLoggable(LogLevel.ERROR) && message.isNotEmpty()) {
            if (hasCallback()) {
                callback?.log(message, "ERROR")
            } else {
                LogInstrumentation.e("BranchSDK", message)
            }
        }
    }

    @JvmStatic
    fun warn(message: String) {
        if (enabled && isLoggable(LogLevel.WARN) && message.isNotEmpty()) {
            if (hasCallback()) {
                callback?.log(message, "WARN")
            } else {
                LogInstrumentation.w("BranchSDK", message)
            }
        }
    }

    @JvmStatic
    fun info(message: String) {
        if (enabled && isLoggable(LogLevel.INFO) && message.isNotEmpty()) {
            if (hasCallback()) {
                callback?.log(message, "INFO")
            } else {
                LogInstrumentation.i("BranchSDK", message)
            }
        }
    }

    @JvmStatic
    fun debug(message: String?) {
        // Unlike the other levels, debug accepts null and drops it along with empty text.
        if (enabled && isLoggable(LogLevel.DEBUG) && !message.isNullOrEmpty()) {
            if (hasCallback()) {
                callback?.log(message, "DEBUG")
            } else {
                LogInstrumentation.d("BranchSDK", message)
            }
        }
    }

    @JvmStatic
    fun verbose(message: String) {
        if (enabled && isLoggable(LogLevel.VERBOSE) && message.isNotEmpty()) {
            if (hasCallback()) {
                callback?.log(message, "VERBOSE")
            } else {
                LogInstrumentation.v("BranchSDK", message)
            }
        }
    }

    // Logs at info level regardless of the enabled flag and the minimum level.
    @JvmStatic
    fun infoUnconditional(message: String) {
        if (message.isNotEmpty()) {
            if (hasCallback()) {
                callback?.log(message, "INFO")
            } else {
                LogInstrumentation.i("BranchSDK", message)
            }
        }
    }

    private fun hasCallback(): Boolean {
        return callback != null
    }

    @JvmStatic
    fun stackTraceOf(e: Exception): String {
        val sw = StringWriter()
        e.printStackTrace(PrintWriter(sw))
        return sw.toString()
    }
}
