package common

/**
 * The reorder widget's logger: errors go to the app's log, exceptions also to [ExceptionLogger].
 */
object Logger {

    @JvmStatic
    fun logError(tag: String?, throwable: Throwable?) {
        app.Logger.error(tag ?: "Logger", throwable?.message ?: "", throwable)
        ExceptionLogger.logException(throwable)
    }

    @JvmStatic
    fun logException(throwable: Throwable?) {
        ExceptionLogger.logException(throwable)
    }

    /** The location SDK's log: the message goes to [store]. */
    @JvmStatic
    fun log(store: LogStore, message: String) = store.append(message)
}
