/*
 * Sends blocking HttpURLConnection requests on the IO dispatcher and reports each outcome as a
 * Result rather than throwing. Both public methods go through execute, which sets the request's
 * method, timeout, headers and body. It then passes a connection that answered 200 to a handler:
 * sendRequest discards the response, and fetchText reads it as text.
 */
package o

import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public open class HttpRequestClient {

    open suspend fun sendRequest(request: NetworkRequest): Result<Unit> =
        execute(request) { Result.success(Unit) }

    open suspend fun fetchText(request: NetworkRequest): Result<String> =
        execute(request) { connection ->
            val text = BufferedReader(InputStreamReader(connection.inputStream)).use { it.readText() }
            Result.success(text)
        }

    // Runs the request on the IO dispatcher; non-200 responses and exceptions become failures.
    private suspend fun <T> execute(
        request: NetworkRequest,
        handleResponse: (HttpURLConnection) -> Result<T>
    ): Result<T> = withContext(Dispatchers.IO) {
        try {
            // The New Relic wrapper lets its agent monitor the connection, and a non-HTTP URL
            // fails the cast and ends up in the catch below.
            val connection = URLConnectionInstrumentation.openConnection(buildUrl(request).openConnection()) as HttpURLConnection
            connection.requestMethod = request.method.name
            val timeout = request.timeout
            if (timeout != null) {
                // The same value, converted with toInt, becomes both the connect and the read
                // timeout in milliseconds, so 5000 allows 5 s for each.
                val timeoutMs = timeout.toInt()
                connection.connectTimeout = timeoutMs
                connection.readTimeout = timeoutMs
            }
            for ((key, value) in request.headers) {
                connection.setRequestProperty(key, value)
            }
            val body = request.body
            // Headers must be set before this point because writing the body opens the connection,
            // and request properties cannot change after that.
            if (body != null) {
                connection.doOutput = true
                connection.outputStream.use { it.write(body) }
            }
            AppLog.debug("Fetching URL")
            AppLog.debug(connection.url.toString())
            // Only exactly 200 counts as success, so a 201 or 204 goes to the error branch.
            if (connection.responseCode == 200) {
                handleResponse(connection)
            } else {
                val errorText = BufferedReader(InputStreamReader(connection.errorStream)).use { it.readText() }
                Result.failure<T>(Exception("Error: ${connection.responseCode} - $errorText")).also { connection.disconnect() }
            }
        } catch (e: Exception) {
            AppLog.error("Error in network request: " + e.message)
            Result.failure(e)
        }
    }

    // Appends the URL-encoded query parameters to the base URL.
    private fun buildUrl(request: NetworkRequest): URL {
        val stringBuilder = StringBuilder(request.url)
        val list = request.queryParameters
        if (list != null && list.isNotEmpty()) {
            stringBuilder.append("?")
            // Keys and values are form-encoded, so [(q, a b), (n, 1)] yields ?q=a+b&n=1, with &
            // only between pairs.
            list.forEachIndexed { index, (key, value) ->
                stringBuilder.append(URLEncoder.encode(key, "UTF-8"))
                stringBuilder.append("=")
                stringBuilder.append(URLEncoder.encode(value, "UTF-8"))
                if (index < list.size - 1) {
                    stringBuilder.append("&")
                }
            }
        }
        return URL(stringBuilder.toString())
    }
}
