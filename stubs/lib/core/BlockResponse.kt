// Stand-in for the bot-defence SDK's parsed block response (outside code, not in the tree): the
// "action" and "appId" fields of the response body.
package core

import org.json.JSONObject

class BlockResponse(private val json: JSONObject) {
    val appId: String? = json.optString("appId").takeIf { it.isNotEmpty() }

    fun action(): String? = json.optString("action").takeIf { it.isNotEmpty() }
}
