/*
 * Adapts OkHttp to the app's own networking types. execute turns a request into a suspending call:
 * it enqueues the call, hands the continuation to ContinuationCallback, and links coroutine
 * cancellation to call cancellation. mapException converts IOExceptions into the errors callers
 * see, and splits timeouts into connect and socket kinds by their message text. wrapHeaders and
 * fromOkHttpProtocol convert OkHttp headers and protocol values.
 */
package app

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

object NetworkCallUtils {

    @JvmStatic
    fun mapException(gestures: RequestData, e: IOException): Throwable =
        mapIOException(gestures, e)

    @JvmStatic
    suspend fun execute(
        client: OkHttpClient,
        request: Request,
        gestures: RequestData,
    ): Response {

        // Cancels the underlying call once the coroutine is cancelled.
        class CancelOnThrow(
            private val call: Call,
        ) : (Throwable?) -> Unit {
            override fun invoke(o1: Throwable?) {
                cancelCall(o1)
            }

            /**
             * The cancellation cause is ignored, so any cancellation, with or without a cause,
             * cancels the same call.
             */
            fun cancelCall(e: Throwable?) {
                call.cancel()
            }
        }

        return suspendCancellableCoroutine { cancellableContinuation ->
            val call = if (client == null) {
                client.newCall(request)
            } else {
                OkHttp3Instrumentation.newCall(client, request)
            }
            // enqueue returns at once and runs the request on OkHttp's dispatcher, so the
            // coroutine stays suspended until the continuation held by ContinuationCallback is
            // resumed.
            call.enqueue(ContinuationCallback(gestures, cancellableContinuation))
            // If the coroutine is already cancelled when this handler is registered, kotlinx runs
            // the handler immediately, so the call that was just enqueued is still cancelled.
            cancellableContinuation.invokeOnCancellation(CancelOnThrow(call))
        }
    }

    @JvmStatic
    fun wrapHeaders(headers: Headers): HeaderValues =
        object : HeaderValues {
            private val caseInsensitive = true
            override fun isCaseInsensitive(): Boolean = caseInsensitive

            // Returns null rather than an empty list when no header has this name, and OkHttp
            // matches the name ignoring case.
            override fun getAll(s: String): List<String>? {
                val values = headers.values(s)
                if (values.isEmpty()) {
                    return null
                }
                return values
            }

            override fun names(): Set<String> = headers.names()

            override fun entries(): Set<Map.Entry<String, List<String>>> =
                headers.toMultimap().entries

            override fun isEmpty(): Boolean = headers.size == 0
        }

    @JvmStatic
    fun fromOkHttpProtocol(protocol: Protocol): ProtocolVersion =
        when (protocol) {
            Protocol.HTTP_1_0 -> ProtocolVersion.http10()
            Protocol.HTTP_1_1 -> ProtocolVersion.http11()
            Protocol.QUIC -> ProtocolVersion.quic()
            Protocol.SPDY_3 -> ProtocolVersion.spdy3()
            Protocol.HTTP_2 -> ProtocolVersion.http2()
            // H2_PRIOR_KNOWLEDGE maps to the same HTTP/2 version as HTTP_2.
            Protocol.H2_PRIOR_KNOWLEDGE -> ProtocolVersion.http2()
        }

    /**
     * A WrappedIOException yields its cause, or itself when the cause is null, and other
     * exceptions that are not timeouts pass through unchanged.
     */
    private fun mapIOException(gestures: RequestData, e: IOException): Throwable =
        when (e) {
            is WrappedIOException -> e.cause ?: e

            is SocketTimeoutException -> if (isConnectException(e)) {
                TimeoutErrors.connectTimeoutException(gestures, e)
            } else {
                TimeoutErrors.socketTimeoutException(gestures, e)
            }

            else -> e
        }

    // A timeout is treated as a connect timeout when its message mentions "connect".
    private fun isConnectException(e: IOException): Boolean {
        // The match ignores case, and a null message gives false: "Failed to connect to host"
        // becomes a connect timeout, while "Read timed out" becomes a socket timeout.
        val connect = e.message?.contains("connect", true) == true
        return connect
    }
}
