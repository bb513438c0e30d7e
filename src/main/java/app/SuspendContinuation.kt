package app

import kotlin.coroutines.CoroutineContext

/**
 * Interface representing a continuation after a suspension point that returns a value of type `T`.
 */
interface SuspendContinuation<T> {
    val context: CoroutineContext

    /**
     * Takes Any? rather than T, so callers get no type check on the result.
     */
    fun resumeWith(result: Any?)
}
