// Stand-in for the bot-defence SDK's parser of events posted by page scripts (outside code, not in
// the tree): an event is a JSON object with a "type" and optional "data".
package common

import org.json.JSONObject

object WebViewEventParser {
    class Event(val type: String, val data: JSONObject?)

    fun parse(json: JSONObject): Event? {
        val type = json.optString("type")
        if (type.isEmpty()) return null
        return Event(type, json.optJSONObject("data"))
    }
}
