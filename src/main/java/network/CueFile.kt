/*
 * Gson model of one cue entry with a version and a file path; toJson builds an org.json object
 * with the same two keys.
 */
package network

import com.google.gson.annotations.SerializedName
import org.json.JSONException
import org.json.JSONObject

data class CueFile(
    @SerializedName("version") val version: String,
    @SerializedName("filepath") val filepath: String
) {
    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        return JSONObject().apply {
            put("version", version)
            put("filepath", filepath)
        }
    }
}
