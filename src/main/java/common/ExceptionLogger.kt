package common

/**
 * Reports handled exceptions through CrashReporter.
 */
object ExceptionLogger {

    @JvmStatic
    fun log(throwable: Throwable?) {
        CrashReporter.recordException(throwable)
    }

    @JvmStatic
    fun logException(throwable: Throwable?) {
        CrashReporter.recordException(throwable)
    }
}
