package com.moengage.condition.evaluator

/**
 * Implementations receive policy unevaluated, so the message is built only if the logger calls it.
 */
interface Logger {
        /**
         * Logs the message with the given level and message.
         * @param logLevel Severity of the logs. Default [LogLevel.VERBOSE].
         * @param throwable Optional throwable to be logged.
         * @param policy Block for message to be printed for the given log statement
         */
        fun log(
            logLevel: LogLevel = LogLevel.VERBOSE,
            throwable: Throwable? = null,
            policy: () -> String,
        )
    }
