package util

/**
 * A leveled log sink: answers whether it logs at all, and takes a message or a throwable at a
 * [LogLevel].
 */
interface Logger {
    fun isLoggable(): Boolean

    fun log(level: LogLevel, msg: String)

    fun log(level: LogLevel, throwable: Throwable)
}
