/*
 * Shared JSON listener that hands each response to handleJson, which discards it.
 */
package o

import org.json.JSONObject

internal object EmptyJsonListener : RequestCallbacks.JsonListener<JSONObject> {
    override fun onResponse(response: JSONObject) {
        handleJson(response)
    }

    fun handleJson(json: JSONObject) {}
}
