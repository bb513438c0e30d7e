/*
 * Sends analytics events to the Mixpanel track endpoint in the background when tracking is
 * switched on. The companion object holds process-wide flags: track checks the tracking flag and
 * launches sendEvent on a shared coroutine scope. sendEvent builds a JSON event from session data,
 * library info and caller properties, URL-encodes it as a form body and POSTs it. Outcomes and
 * errors are only logged, so callers never learn whether a send succeeded.
 */
package o

import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class MixpanelTracker {

    /**
     * Public api of the mixpanel tracker
     */
    companion object Api {

        /** Enable and Disable the tracking of mixpanel events   */
        private var trackingEnabled = false

        /** Enable and Disable the debugging of mixpanel events   */
        private var debugEnabled = false

        /**
         * Created once for the companion, and nothing in this object cancels it, so launched sends
         * outlive any caller.
         */
        private val scope: CoroutineScope = CoroutineScope(ScopeDispatchers.defaultDispatcher())

        /**  Returns whether tracking is enabled or not  */
        fun isTrackingEnabled(): Boolean {
            return trackingEnabled
        }

        /**  Set whether tracking is enabled or not  */
        fun setTrackingEnabled(isTrackingEnabled: Boolean) {
            trackingEnabled = isTrackingEnabled
        }

        /**  Set whether debugging is enabled or not  */
        fun setDebugEnabled(isDebugEnabled: Boolean) {
            debugEnabled = isDebugEnabled
        }

        /**  Returns whether debugging is enabled or not  */
        fun isDebugEnabled(): Boolean {
            return debugEnabled
        }

        /**
         * Sends single event to mixpanel
         *
         * @param eventName The event name to process
         * @param data The event data to process
         */
        fun track(eventName: String, data: JSONObject? = null, autoMerge: Boolean = true) {
            // The flag is read only at call time, so a send that was already launched still
            // completes if tracking is disabled afterwards.
            if (!trackingEnabled) return
            // Fire-and-forget: track returns at once and failures surface only through
            // TrackingLog.
            scope.launch {
                sendEvent(eventName, data)
            }
        }

        /**  Disables both tracking and debugging  */
        fun reset() {
            setTrackingEnabled(false)
            setDebugEnabled(false)
        }


        /**
         * Unconfined runs the body on the thread that calls it until a suspension, and nothing
         * here suspends, so the blocking HTTP work stays on the default-dispatcher thread from
         * launch.
         */
        private suspend fun sendEvent(eventName: String, data: JSONObject?, autoMerge: Boolean = true): Unit =
            withContext(ScopeDispatchers.getUnconfinedDispatcher()) {
                // Any exception from building the JSON, connecting or doing I/O is logged and
                // swallowed, so a failed send never reaches the scope.
                try {
                    val token = "YOUR_MIXPANEL_PROJECT_TOKEN"
                    // With no current session this is null, and org.json put with a null value
                    // removes the key, so distinct_id is left out; Replay ID behaves the same way.
                    val distinctId: String? = SessionRegistry.session.currentSession()?.distinctId()

                    val eventProperties = JSONObject().apply {
                        put("distinct_id", distinctId)
                        put("Project Token", token)
                        put("token", token)
                        put("mp_lib", AnalyticsInfo.libraryName())
                        put("\$lib_version", AnalyticsInfo.libraryVersion())
                        put("Replay ID", SessionRegistry.session.currentSession()?.replayId())
                        put("mp_internal", true)
                        // Caller keys are copied after the built-in ones, so a key such as "token"
                        // in data overwrites the default value.
                        data?.let { additionalProperties ->
                            // Add all key-value pairs from the provided JSONObject
                            additionalProperties.keys().forEach { key ->
                                put(key, additionalProperties.get(key))
                            }
                        }
                    }
                    val eventJSON = JSONObject().apply {
                        put("event", eventName)
                        put("properties", eventProperties)
                    }

                    // The whole event is sent as the single form field data, which matches the
                    // form-urlencoded Content-Type.
                    val encodedData = URLEncoder.encode(eventJSON.toString(), "UTF-8")
                    val payload = "data=$encodedData"

                    val url = URL("https://api.mixpanel.com/track")
                    val connection = url.openConnection() as HttpURLConnection

                    connection.apply {
                        requestMethod = "POST"
                        doOutput = true
                        setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                        // URLEncoder output is ASCII, so the character count equals the UTF-8 byte
                        // count.
                        setRequestProperty("Content-Length", payload.length.toString())
                    }

                    try {
                        val writer = OutputStreamWriter(connection.outputStream, "UTF-8")
                        writer.use {
                            writer.write(payload)
                            writer.flush()
                        }

                        val responseCode = connection.responseCode
                        // Only 200 counts as success; any other status, including other 2xx codes,
                        // is logged as a failure with its code and message.
                        if (responseCode == HttpURLConnection.HTTP_OK) {
                            TrackingLog.info("Mixpanel tracking successful")
                        } else {
                            TrackingLog.error("Mixpanel tracking failed: $responseCode ${connection.responseMessage}")
                        }
                    } finally {
                        // Runs even when writing or reading throws; that exception then reaches
                        // the outer catch.
                        connection.disconnect()
                    }
                } catch (e: Exception) {
                    TrackingLog.error("HTTP request error: ${e.message}")
                }
            }
    }
}
