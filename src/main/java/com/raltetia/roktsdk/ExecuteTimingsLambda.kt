/*
 * Callable wrapper: invoking it posts the collected timings through the implementation's
 * sendTimings.
 */
package com.raltetia.roktsdk

internal class ExecuteTimingsLambda(
    private val implementation: RoktInternalImplementation
) {
    suspend operator fun invoke() {
        implementation.sendTimings()
    }
}
