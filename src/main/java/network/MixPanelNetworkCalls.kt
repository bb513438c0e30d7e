/*
 * Sends analytics data to a URL with a blocking POST and returns the HTTP status. postData gets
 * its connection from createConnection, sets it up for an upload with setJsonHeaders, writes the
 * payload, then reads the status and logs it. createConnection also relaxes the calling thread's
 * StrictMode policy, so this network call can run on whatever thread calls postData. Failures are
 * logged, not thrown.
 */
package network

import android.os.StrictMode
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL

class MixPanelNetworkCalls {
    companion object {
        private const val TAG = "MixPanelNetworkCalls"

        fun postData(uri: String, data: String): Int {
            // Stays 0 when an exception occurs before a status arrives, so 0 tells the caller the
            // request never completed.
            var responseCode = 0

            try {
                val url = URL(uri)
                val urlConnection: HttpURLConnection = createConnection(url, "POST")
                setJsonHeaders(urlConnection)

                val os = urlConnection.outputStream
                val writer = BufferedWriter(OutputStreamWriter(os, Charsets.UTF_8))
                // The body is the literal prefix data= followed by the caller's string, encoded as
                // UTF-8.
                writer.write("data=$data")
                writer.flush()
                writer.close()
                os.close()

                // Reading the code finishes the request; a status such as 400 is logged and
                // returned as it is, not thrown.
                responseCode = urlConnection.responseCode
                LogInstrumentation.v(TAG, "MixPanel API result $responseCode")
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    val reader = BufferedReader(InputStreamReader(urlConnection.inputStream))
                    // The lines are read only to drain the body, and their contents are discarded.
                    while (reader.readLine() != null) {
                        // Drain the response body
                    }
                } else {
                    LogInstrumentation.e(TAG, "responseCode=$responseCode, responseMessage=${urlConnection.responseMessage}")
                }

            } catch (e: Exception) {
                LogInstrumentation.e(TAG, "Error while syncing data to mix panel, error=${e.message}")
            }

            return responseCode
        }

        @Throws(IOException::class)
        fun createConnection(url: URL, method: String): HttpURLConnection {
            val connection = URLConnectionInstrumentation.openConnection(url.openConnection()) as HttpURLConnection
            connection.readTimeout = 15000
            connection.connectTimeout = 15000
            connection.requestMethod = method
            // permitAll replaces the current thread's policy for all later work on that thread,
            // not only for this connection.
            val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)
            return connection
        }

        private fun setJsonHeaders(con: HttpURLConnection) {
            con.setRequestProperty("Content-Type", "application/json")
            // Enabling output is required before postData can obtain the output stream.
            con.doOutput = true
        }
    }
}
