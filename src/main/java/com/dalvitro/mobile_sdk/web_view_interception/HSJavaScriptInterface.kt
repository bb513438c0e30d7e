/*
 * Receives JSON strings from page JavaScript through handleEvent, parses each into an event and
 * forwards it to the listener held by the shared WebViewEventHandler, dropping any event whose
 * type matches the previous one.
 */
package com.dalvitro.mobile_sdk.web_view_interception

import android.webkit.JavascriptInterface
import common.WebViewEventHandler
import common.WebViewEventParser
import org.json.JSONObject

internal class HSJavaScriptInterface {
    internal val _internal = WebViewEventHandler()

    @JavascriptInterface
    fun handleEvent(json: String) {
        val handler = _internal
        try {
            val event = WebViewEventParser.parse(JSONObject(json))
            if (event != null) {
                val lastEvent = handler.lastEvent
                // Only forward the event when its type differs from the previous one
                if (lastEvent == null || lastEvent.type != event.type) {
                    // lastEvent is updated before the listener runs, so the sequence A, A, B
                    // forwards only the first A and then B.
                    handler.lastEvent = event
                    handler.listener?.onEvent(event)
                }
            }
        } catch (e: Exception) {
            // Malformed events are ignored
        }
    }
}
