/*
 * Sends a Request over HttpURLConnection and returns a Response. execute opens an instrumented
 * connection with timeouts and caching set, then writes headers, method and any body. It reads the
 * status, headers and body, taking the error stream on failure and unzipping gzip, before copying
 * the bytes. The connection is disconnected in finally whether execute returns or throws.
 */
package app

import o.HttpMethod

import android.content.Context
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.GZIPInputStream

class UrlConnectionTransport(
    context: Context,
    private val connectTimeout: Double = 60.0,
    private val readTimeout: Double = 60.0
) : Transport {

    /**
     * Only the application context is kept, so no activity or other short-lived context is held.
     */
    private val appContext = context.applicationContext

    override fun isOnline(): Boolean {
        return NetworkStatus.isConnected(appContext)
    }

    @Throws(IOException::class, TransportException::class)
    override fun execute(request: Request<*>): Response {
        val acceleration = System.currentTimeMillis()
        val urlConnection = openConnection(request.url()).let {
            try {
                setHeaders(it, request.headers())
                setMethod(it, request.method())
                setBody(it, request)

                val responseCode = it.responseCode
                if (responseCode == -1) {
                    // -1 is returned by getResponseCode() if the response code could not be retrieved.
                    // Signal to the caller that something was wrong with the connection.
                    throw IOException("Could not retrieve response code from the connection.")
                }

                val responseMessage = it.responseMessage
                val headers = readHeaders(it)
                val rawBody = readBody(it)
                // Taken after the body stream is opened but before its bytes are read, so body
                // download time is not included.
                val elapsed = Durations.fromMillis(System.currentTimeMillis() - acceleration)
                val body = Streams.readBytes(rawBody)

                // The raw stream is closed only after the Response holds the copied bytes.
                return Response(responseCode, responseMessage, body, headers, elapsed).also {
                    rawBody.close()
                }
            } finally {
                it.disconnect()
            }
        }

        return urlConnection
    }

    private fun openConnection(url: URL): HttpURLConnection {
        return createConnection(url).apply {
            // Converted by Durations.toMillis and truncated to Int, since the connection takes int
            // milliseconds.
            connectTimeout = Durations.toMillis(this@UrlConnectionTransport.connectTimeout).toInt()
            readTimeout = Durations.toMillis(this@UrlConnectionTransport.readTimeout).toInt()
            useCaches = false
            doInput = true
        }
    }

    private fun createConnection(url: URL): HttpURLConnection {
        return (URLConnectionInstrumentation.openConnection(url.openConnection()) as HttpURLConnection).apply {
            // Copies the process-wide redirect default onto this connection when it is created.
            instanceFollowRedirects = HttpURLConnection.getFollowRedirects()
        }
    }

    private fun setHeaders(urlConnection: HttpURLConnection, headers: Headers) {
        // setRequestProperty replaces earlier values, so a repeated header name keeps only its
        // last value.
        for (header in headers) {
            urlConnection.setRequestProperty(header.name(), header.value())
        }
    }

    private fun setMethod(urlConnection: HttpURLConnection, method: HttpMethod) {
        urlConnection.requestMethod = method.toString()
    }

    @Throws(IOException::class, TransportException::class)
    private fun setBody(urlConnection: HttpURLConnection, request: Request<*>) {
        val body = request.body()
        if (body != null) {
            // Set before getOutputStream, which needs it; this Content-Type replaces any one set
            // by setHeaders, which ran first.
            urlConnection.doOutput = true
            urlConnection.setRequestProperty("Content-Type", body.contentType())

            val outputStream = urlConnection.outputStream
            body.writeTo(outputStream)
        }
    }

    private fun readHeaders(urlConnection: HttpURLConnection): Headers {
        return MutableHeaders().apply {
            urlConnection.headerFields
                .filterKeys {
                    // The status line appears under a null key in headerFields and is dropped
                    // here.
                    it != null
                }.forEach {
                    // Several values for one name are joined with commas, e.g. values a and b
                    // become a,b.
                    add(it.key, it.value.joinToString(","))
                }
        }
    }

    private fun readBody(urlConnection: HttpURLConnection): InputStream {
        return readStream(urlConnection)
    }

    private fun readStream(urlConnection: HttpURLConnection): InputStream {
        val input = rawStream(urlConnection)
        return if (isGzipEncoded(urlConnection)) {
            GZIPInputStream(input)
        } else input
    }

    private fun rawStream(urlConnection: HttpURLConnection): InputStream {
        return (
            try {
                // getInputStream throws for error statuses, so the error stream is read instead,
                // or an empty stream when that is null.
                urlConnection.inputStream
            } catch (e: IOException) {
                urlConnection.errorStream ?: ByteArrayInputStream(ByteArray(0))
            }
            )
    }

    private fun isGzipEncoded(urlConnection: HttpURLConnection): Boolean {
        // True only when a Content-Encoding value equals gzip; a missing header means plain.
        return urlConnection.headerFields["Content-Encoding"]?.contains("gzip") == true
    }
}
