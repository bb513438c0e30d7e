package com.moengage.core.internal.logger

import com.moengage.condition.evaluator.LogLevel
import com.moengage.core.internal.model.SdkInstance

/**
 * The class acts as a bridge between the condition evaluator and the sdk logger.
 */
internal class ConditionEvaluatorLoggerImpl(private val sdkInstance: SdkInstance) :
    com.moengage.condition.evaluator.Logger {
    /**
     * The message lambda is forwarded without being invoked, so the string is only built if the
     * sdk logger evaluates it; the throwable passes through unchanged, including null.
     */
    override fun log(level: LogLevel, throwable: Throwable?, message: () -> String) {
        // Maps the evaluator's level to the sdk's numeric log level (1 = error ... 5 = verbose).
        when(level){
            LogLevel.ERROR -> sdkInstance.logger.log(1, throwable, message = message)
            LogLevel.WARN -> sdkInstance.logger.log(2, throwable, message = message)
            LogLevel.INFO -> sdkInstance.logger.log(3, throwable, message = message)
            LogLevel.DEBUG -> sdkInstance.logger.log(4, throwable, message = message)
            LogLevel.VERBOSE -> sdkInstance.logger.log(5, throwable, message = message)
        }
    }
}
