package com.moengage.condition.evaluator

/**
 * Used for assigning the "level" of a "log" statement.
 */
enum class LogLevel {
    /**
     * Error log level.
     */
    ERROR,

    /**
     * Warning log level.
     */
    WARN,

    /**
     * Info log level.
     */
    INFO,

    /**
     * Debug log level.
     */
    DEBUG,

    /**
     * Verbose log level.
     */
    VERBOSE
}
