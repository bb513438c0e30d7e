/*
 * Coroutine exception handler that writes any uncaught coroutine failure to the error log as
 * "Caught <exception>" under a fixed tag.
 */
package o

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import common.AppLogger

class LoggingExceptionHandler
    : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.logError(
            "BaseMParticalManager",
            "Caught $exception"
        )
    }
}
