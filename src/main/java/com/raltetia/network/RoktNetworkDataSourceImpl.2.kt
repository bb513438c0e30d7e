package com.raltetia.network

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import kotlin.math.pow
import kotlinx.coroutines.delay
import retrofit2.HttpException

const val REAL_TIME_EVENTS_VERSION = "1.0"

internal const val HTTP_ERROR_BAD_GATEWAY = 502
internal const val HTTP_ERROR_INTERNAL = 500
internal const val HTTP_ERROR_SERVER_NOT_AVAILABLE = 503

/**
 * Runs block up to times attempts; with the defaults, failures wait 100 ms, then 200 ms, before
 * the final try.
 */
internal suspend fun <T> retrying(
    defaultValue: T? = null,
    times: Int = 3,
    delayMillis: (Int) -> Long = { attempt ->
        (100L * 2.0.pow(attempt - 1)).toLong()
    },
    shouldRetry: (Throwable) -> Boolean = { it.isRetirable() },
    block: suspend () -> T,
): T? {
    repeat(times - 1) {
        try {
            return block()
        } catch (e: Exception) {
            // Cancellation and non-retryable errors propagate at once, skipping the remaining
            // attempts.
            if (e is CancellationException || !shouldRetry(e)) {
                throw e
            }
        }
        delay(delayMillis(it + 1))
    }
    // run block for last attempt, falling back to the default value on failure
    return try {
        block()
    } catch (e: Exception) {
        if (e is CancellationException) {
            throw e
        }
        // Any failure on the final attempt, retryable or not, yields defaultValue when it is
        // non-null.
        defaultValue ?: throw e
    }
}

fun Throwable.isRetirable(): Boolean =
    this is TimeoutException ||
        (
            this is HttpException &&
                (
                    code() == HTTP_ERROR_INTERNAL ||
                        code() == HTTP_ERROR_BAD_GATEWAY ||
                        code() == HTTP_ERROR_SERVER_NOT_AVAILABLE
                )
        )
