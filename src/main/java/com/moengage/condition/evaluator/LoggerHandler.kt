/*
 * Passes each log call to every Logger registered under a key. setLogger keeps the first logger
 * for a key and ignores later ones until removeLogger clears that key.
 */
package com.moengage.condition.evaluator

object LoggerHandler {

    private val loggerInstance = mutableMapOf<String, Logger>()

    fun setLogger(key: String, instance: Logger) {
        if (loggerInstance[key] == null) {
            loggerInstance[key] = instance
        }
    }

    fun removeLogger(key: String) {
        loggerInstance.remove(key)
    }

    internal fun log(logLevel: LogLevel = LogLevel.VERBOSE, throwable: Throwable? = null, policy: () -> String) {
        loggerInstance.forEach { (_, logger) ->
            logger.log(logLevel, throwable, policy)
        }
    }
}
