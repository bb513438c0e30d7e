/*
 * Two failure cases for an unavailable SDK: one keeps the underlying cause, the other a private
 * reason string.
 */
package o

sealed class SdkUnavailableException : Exception() {
    data class InitializationError(override val cause: Throwable) : SdkUnavailableException()
    data class Disabled(private val reason: String) : SdkUnavailableException()
}
