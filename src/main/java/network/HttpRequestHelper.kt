/*
 * Performs HTTP requests through connections opened via New Relic's URLConnectionInstrumentation.
 * get hands off to fetchAsync, which runs sendRequest on the IO dispatcher and delivers either the
 * body or an error string to a Callback2 on the main dispatcher. sendRequest opens the connection,
 * writes an optional UTF-8 body, treats any status other than 200 as an IOException, and reads the
 * response through readStream. download is a separate suspend path that streams a URL into a file
 * and reports success as a Boolean.
 */
package network

import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object HttpRequestHelper {

    interface Callback2 {
        fun onSuccess(result: String)
        fun onError(error: String)
    }

    fun get(
        url: String,
        callback: Callback2
    ) {
        // Passes a null body, so sendRequest writes nothing and leaves doOutput unset.
        fetchAsync(url, "GET", null, callback)
    }

    // Runs the request in the background and reports the outcome on the main thread
    private fun fetchAsync(
        urlString: String,
        method: String,
        jsonBody: String?,
        callback: Callback2
    ) {
        // Each call creates a new scope with no parent job, so no caller cancels the request; it
        // runs until it finishes, fails or times out.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val result = sendRequest(urlString, method, jsonBody)
                withContext(Dispatchers.Main) {
                    callback.onSuccess(result)
                }
            } catch (e: Exception) {
                // Any exception, including the status IOException, reaches the callback as "Error:
                // " plus its message, for example "Error: HTTP Error: 404".
                withContext(Dispatchers.Main) {
                    callback.onError("Error: ${e.message}")
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun sendRequest(
        urlString: String,
        method: String,
        jsonBody: String?
    ): String {
        val url = URL(urlString)
        val connection = if (url.protocol == "https") {
            URLConnectionInstrumentation.openConnection(url.openConnection()) as HttpsURLConnection
        } else {
            URLConnectionInstrumentation.openConnection(url.openConnection()) as HttpURLConnection
        }

        try {
            connection.apply {
                requestMethod = method
                // Timeouts are in milliseconds: 15 seconds to connect and 10 seconds between
                // reads.
                connectTimeout = 15000
                readTimeout = 10000
            }

            // Output is enabled only when there is a body, and the writer is closed before the
            // response code is read.
            if (jsonBody != null) {
                connection.doOutput = true
                val outputStream = connection.outputStream
                val writer = BufferedWriter(OutputStreamWriter(outputStream, "UTF-8"))
                writer.write(jsonBody)
                writer.flush()
                writer.close()
                outputStream.close()
            }

            val responseCode = connection.responseCode
            // Only exactly 200 counts as success; any other code, such as 201 or 204, throws and
            // ends in onError.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("HTTP Error: $responseCode")
            }

            val inputStream = BufferedInputStream(connection.inputStream)
            val result = readStream(inputStream)
            inputStream.close()
            return result
        } finally {
            // Runs after a return and after every throw, so the connection is released even when
            // the status check fails.
            connection.disconnect()
        }
    }

    // Joins all lines of the stream without line separators
    @Throws(IOException::class)
    private fun readStream(inputStream: InputStream): String {
        // Decodes as UTF-8 whatever charset the response headers declare.
        val reader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
        val builder = StringBuilder()
        while (true) {
            val line = reader.readLine() ?: break
            builder.append(line)
        }
        reader.close()
        return builder.toString()
    }

    /**
     * Returns true only when the whole stream was copied into the file; any exception is printed
     * and yields false, and bytes written before the failure stay in the file.
     */
    suspend fun download(url: String, file: File): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                val url = URL(url)
                // No method or timeouts are set, so the connection defaults apply; for an HTTP
                // error status getInputStream throws, which leads to the false result.
                val connection = URLConnectionInstrumentation.openConnection(url.openConnection())
                connection.connect()

                // The use blocks close both streams even when the copy throws.
                connection.getInputStream().use { inputStream ->
                    FileOutputStream(file).use { outputStream ->
                        val buffer = ByteArray(4096)

                        var bytesRead: Int
                        // Copies in chunks of up to 4096 bytes until read returns -1; a 10000-byte
                        // body could be written as 4096, 4096 and 1808.
                        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                            outputStream.write(buffer, 0, bytesRead)
                        }
                    }
                }
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }
}
