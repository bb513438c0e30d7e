package shared

import common.ExceptionLogger

/**
 * Hands a caught exception to the app's exception log.
 */
fun Throwable.logException() {
    ExceptionLogger.logException(this)
}
