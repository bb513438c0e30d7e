/*
 * Wraps a RoktApi client so that each call runs on an injected coroutine dispatcher, and adds
 * retry with exponential backoff to the experience and init requests. getExperience and init go
 * through retrying, which reruns a block when isRetirable accepts the failure: timeouts and HTTP
 * 500, 502 or 503. The remaining calls go straight to the API. getExperience also turns HTTP
 * failures into IllegalStateException and attaches a response header to the body.
 */
package com.raltetia.network

import com.raltetia.network.api.LayoutRequest
import com.raltetia.network.api.NetworkInitResponse
import com.raltetia.network.api.RoktApi
import com.raltetia.network.model.NetworkExperienceResponse
import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest
import com.raltetia.network.model.event.NetworkEventRequest
import com.raltetia.network.model.timings.TimingsRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import kotlin.math.pow
import kotlinx.coroutines.delay
import retrofit2.HttpException

class RoktNetworkDataSourceImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val roktApi: RoktApi
) : RoktNetworkDataSource {
    override suspend fun getExperience(
        layoutRequest: LayoutRequest,
        sessionId: String
    ): NetworkExperienceResponse =
        withContext(ioDispatcher) {
            val response = try {
                retrying {
                    roktApi.experience(sessionId, layoutRequest).also {
                        // A failed response is thrown only when its status is retryable, which
                        // lets retrying repeat it. Other failing statuses return normally and are
                        // rejected below through response.message().
                        if (!it.isSuccessful) HttpException(it).let { e -> if (e.isRetirable()) throw e }
                    }
                }
            } catch (e: HttpException) {
                // A retryable HTTP failure still present after the final attempt arrives here,
                // because no default value is given. Its status message is carried into an
                // IllegalStateException.
                throw IllegalStateException(e.message())
            } ?: throw IllegalStateException("No experience response")
            val body = response.body()
            if (response.isSuccessful && body != null) {
                // Copies the experience-type header onto the body; the value is null when the
                // header is absent.
                body.experienceTypeHeader = response.headers()[ROKT_EXPERIENCE_TYPE]
                body
            } else {
                throw IllegalStateException(response.message())
            }
        }

    override suspend fun postEvents(
        eventRequests: List<NetworkEventRequest>,
        sessionId: String
    ): Unit = withContext(ioDispatcher) {
        roktApi.postEvents(sessionId, eventRequests)
    }

    override suspend fun postDiagnostics(
        diagnosticRequest: NetworkDiagnosticRequest,
        sessionId: String
    ): Unit = withContext(ioDispatcher) {
        roktApi.postDiagnostics(sessionId, diagnosticRequest)
    }

    override suspend fun postTimings(
        timingsRequest: TimingsRequest,
        sessionId: String,
        pageId: String,
        pageInstanceGuid: String
    ): Unit = withContext(ioDispatcher) {
        roktApi.postTimings(sessionId, pageId, pageInstanceGuid, timingsRequest)
    }

    override suspend fun init(): NetworkInitResponse? =
        withContext(ioDispatcher) {
            // With no default value, a failure on the last attempt propagates to the caller
            // instead of producing null.
            retrying { roktApi.init() }
        }

    override suspend fun getCustomFont(customFontUrl: String): ResponseBody =
        withContext(ioDispatcher) {
            roktApi.getCustomFont(customFontUrl)
        }

    override suspend fun getRoktIcons(roktIconsUrl: String): Response<Void> =
        withContext(ioDispatcher) {
            roktApi.getRoktIcons(roktIconsUrl)
        }

    companion object {
        private const val ROKT_EXPERIENCE_TYPE = "rokt-experience-type"
    }
}

const val REAL_TIME_EVENTS_VERSION = "1.0"

internal const val HTTP_ERROR_BAD_GATEWAY = 502
internal const val HTTP_ERROR_INTERNAL = 500
internal const val HTTP_ERROR_SERVER_NOT_AVAILABLE = 503

/**
 * With the defaults, times = 3 gives two guarded attempts followed by waits of 100 ms and then 200
 * ms (100 × 2^(n−1)), and then one final attempt.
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
    // Runs times − 1 guarded attempts. When times is 1 or less, the loop does nothing and only the
    // final attempt runs.
    repeat(times - 1) {
        try {
            return block()
        } catch (e: Exception) {
            // Cancellation is always rethrown so that coroutine cancellation is not swallowed or
            // retried. Non-retryable errors fail at once, without delay.
            if (e is CancellationException || !shouldRetry(e)) {
                throw e
            }
        }
        // The index is zero-based, so the first wait uses attempt 1.
        delay(delayMillis(it + 1))
    }
    // run block for last attempt, falling back to the default value on failure
    return try {
        block()
    } catch (e: Exception) {
        if (e is CancellationException) {
            throw e
        }
        // A null default rethrows the last error.
        defaultValue ?: throw e
    }
}

fun Throwable.isRetirable(): Boolean =
    this is TimeoutException ||
        this is SocketTimeoutException ||
        (
            this is HttpException &&
                (
                    code() == HTTP_ERROR_INTERNAL ||
                        code() == HTTP_ERROR_BAD_GATEWAY ||
                        code() == HTTP_ERROR_SERVER_NOT_AVAILABLE
                )
        )
