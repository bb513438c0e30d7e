package app

import android.content.Context

object DebugLog {

    /**
     * Off by default, so every log call does nothing until setEnabled(true) is called.
     */
    private var enabled = false
    private val logger: LogWriter = LogWriter()

    fun setEnabled(value: Boolean) {
        enabled = value
    }

    fun logException(throwable: Throwable) {
        if (enabled) {
            logger.writeError(throwable)
        }
    }

    fun log(message: String) {
        if (enabled) {
            logger.write(message)
        }
    }

    fun logWithTag(tag: String, message: String) {
        if (enabled) {
            logger.writeWithTag(tag, message)
        }
    }

    fun logWithCode(tag: String, code: Int) {
        if (enabled) {
            logger.writeWithCode(tag, code)
        }
    }

    fun isEnabled(): Boolean = enabled

    fun log(tag: String, message: String) {
        logWithTag(tag, message)
    }

    /**
     * Logs [message]; [force] logs it even while logging is off, and [isError] logs it as an
     * error. The context is not needed to log.
     */
    fun log(message: String, context: Context?, force: Boolean, isError: Boolean) {
        if (enabled || force) {
            if (isError) {
                logger.error("DebugLog", message)
            } else {
                logger.write(message)
            }
        }
    }

}
