/*
 * Runs HTTP requests on the scheduler and posts each outcome to the callback queue. The path is
 * execute, then executeInternal, then performRequest. A null result from performRequest means "try
 * again", so retryIfNeeded reschedules executeInternal after a delay. Retry decisions and delays
 * come from the retry strategy, keyed on the attempt count stored on the request. The listener and
 * interceptor are optional hooks.
 */
package app

import common.NetworkResult
import o.NetworkResponse
import o.HttpRequest
import o.RequestDispatcher
import o.RequestInterceptor
import o.RetryStrategy

import java.io.IOException

/**
 * Runs requests on a background scheduler, retries them as the retry strategy allows and
 * posts the outcome to the callback queue.
 */
class DefaultNetworkClient(
        private val httpStack: RequestDispatcher,
        private val scheduler: TaskScheduler,
        private val callbackQueue: RequestQueue,
        private val retryStrategy: RetryStrategy,
        private val listener: RequestListener? = null,
        private val interceptor: RequestInterceptor? = null
) : NetworkClient {

    /**
     * The start listener fires once here; later attempts re-enter through retryIfNeeded, which
     * fires the retry listener instead.
     */
    override fun <T> execute(request: HttpRequest<T>, callback: (NetworkOutcome<NetworkResult<T>>) -> Unit) {
        scheduler.execute {
            notifyStartListener(request)
            executeInternal(request, callback)
        }
    }

    private fun <T> executeInternal(request: HttpRequest<T>, callback: (NetworkOutcome<NetworkResult<T>>) -> Unit) {
        try {
            val response = performRequest(request)
            // Null is not an error here: performRequest returns it when the strategy allows
            // another attempt, so no complete notification is sent yet.
            if (response != null) {
                notifyCompleteListener(request)
                callbackQueue.post {
                    callback(NetworkOutcome.Success(response))
                }
            } else {
                retryIfNeeded(request, callback)
            }
        } catch (e: Exception) {
            notifyCompleteListener(request)
            callbackQueue.post {
                callback(NetworkOutcome.Failure(request, e))
            }
        }
    }

    @Throws(IOException::class, ServerErrorException::class, ClientErrorException::class, RequestFailedException::class)
    private fun <T> performRequest(request: HttpRequest<T>): NetworkResult<T>? {
        // When the stack is not ready, the strategy is asked with status -1, so it can tell this
        // case apart from an HTTP error status.
        if (!httpStack.isReady()) {
            if (!shouldRetry(request)) {
                throw NoInternetException()
            }
            return null
        }

        interceptor?.intercept(request)
        val response: NetworkResponse = httpStack.execute(request)

        interceptor?.intercept(response)
        val statusCode: Int = response.statusCode()
        val statusMessage: String = response.statusMessage()

        // Any status outside 2xx is an error; with no retry allowed, 404 becomes
        // ClientErrorException, while 302 or 503 becomes ServerErrorException.
        if (statusCode !in 200..299) {
            if (shouldRetry(request, statusCode)) {
                return null
            } else {
                // The body is decoded as UTF-8 only when no retry is allowed, and it is carried in
                // the exception.
                val errorMessage = String(response.body(), Charsets.UTF_8)
                if (statusCode in 400..499) {
                    throw ClientErrorException(
                            statusCode,
                            statusMessage,
                            errorMessage
                    )
                } else {
                    throw ServerErrorException(
                            statusCode,
                            statusMessage,
                            errorMessage
                    )
                }
            }
        }
        // Only 2xx responses reach the request's own read method.
        val parsedResponse = request.read(response)
        val headers = response.headers()
        val timestampMs = response.timestampMs()

        return NetworkResult(
                statusCode,
                statusMessage,
                parsedResponse,
                headers,
                timestampMs
        )
    }

    private fun <T> shouldRetry(request: HttpRequest<T>, statusCode: Int? = null): Boolean {
        return retryStrategy.canRetry(
                statusCode ?: -1, request.count)
    }

    private fun <T> retryIfNeeded(request: HttpRequest<T>, callback: (NetworkOutcome<NetworkResult<T>>) -> Unit) {
        // The delay uses the count before it is incremented: count 0 gives waitTime(0), and the
        // retried attempt then runs with count 1.
        val delayMs = retryStrategy.waitTime(request.count)
        interceptor?.retry(request, delayMs)

        scheduler.schedule(delayMs) {
            request.count = request.count + 1
            notifyRetryListener(request)
            executeInternal(request, callback)
        }
    }

    /**
     * Each notify method logs and swallows listener exceptions, so a throwing listener cannot stop
     * the request or its callback.
     */
    private fun <T> notifyStartListener(request: HttpRequest<T>) {
        try {
            listener?.onRequestStart(this, request)
        } catch (e: Exception) {
            AppLog.error(
                    LogTags.defaultTag(),
                    "Exception while notifying request start listener", e)
        }

    }

    private fun <T> notifyRetryListener(request: HttpRequest<T>) {
        try {
            listener?.onRequestRetry(this, request)
        } catch (e: Exception) {
            AppLog.error(
                    LogTags.defaultTag(),
                    "Exception while notifying request retry listener", e)
        }
    }

    private fun <T> notifyCompleteListener(request: HttpRequest<T>) {
        try {
            listener?.onRequestComplete(this, request)
        } catch (e: Exception) {
            AppLog.error(
                    LogTags.defaultTag(),
                    "Exception while notifying request complete listener", e)
        }
    }

}
