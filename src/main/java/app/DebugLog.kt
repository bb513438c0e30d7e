package app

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

}
