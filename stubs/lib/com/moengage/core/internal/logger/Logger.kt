// Stand-in for the SDK logger of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.core.internal.logger

import android.util.Log
import com.moengage.core.LogLevel
import com.moengage.core.internal.model.logging.LogData

/**
 * Logs to logcat. Levels are 1 (error) to 5 (verbose); messages above [maxLevel] are dropped
 * without building them.
 */
class Logger(private val tag: String = "MoEngage", var maxLevel: Int = INFO) {

    fun log(level: Int = VERBOSE, throwable: Throwable? = null, message: () -> String) {
        write(tag, maxLevel, level, throwable, message)
    }

    /** Logs the message followed by the named values of [logData]. */
    fun log(level: Int = VERBOSE, throwable: Throwable? = null, logData: () -> List<LogData>, message: () -> String) {
        write(tag, maxLevel, level, throwable) { message() + " " + logData().joinToString { "${it.key}=${it.value}" } }
    }

    fun log(logLevel: LogLevel, throwable: Throwable? = null, policy: () -> String) {
        log(logLevel.level, throwable, policy)
    }

    companion object {
        const val ERROR = 1
        const val WARN = 2
        const val INFO = 3
        const val DEBUG = 4
        const val VERBOSE = 5

        /** Logs outside any SDK instance. */
        fun print(level: Int = VERBOSE, throwable: Throwable? = null, message: () -> String) {
            write("MoEngage", INFO, level, throwable, message)
        }

        private fun write(tag: String, maxLevel: Int, level: Int, throwable: Throwable?, message: () -> String) {
            if (level > maxLevel) return
            val text = try {
                message()
            } catch (t: Throwable) {
                "log message failed: $t"
            }
            val priority = when (level) {
                ERROR -> Log.ERROR
                WARN -> Log.WARN
                INFO -> Log.INFO
                DEBUG -> Log.DEBUG
                else -> Log.VERBOSE
            }
            Log.println(priority, tag, if (throwable == null) text else text + "\n" + Log.getStackTraceString(throwable))
        }
    }
}
