/*
 * Lists five logging levels, declared in order from Verbose to Error.
 */
package util

enum class LogLevel {
    Verbose,
    Debug,
    Info,
    Warning,
    Error
}
