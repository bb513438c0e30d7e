// Stand-in for the location SDK's configuration store (outside code, not in the tree), written
// from its callers (event.AppInfo, o.EngineConfig): the custom event metadata the app set for the
// SDK, kept in the SDK's preferences as a JSON object of strings.
package common

import android.content.Context
import org.json.JSONObject

/**
 * Reads the SDK settings kept per app.
 */
class ConfigStore private constructor() {

    fun forContext(context: Context): ContextConfig = ContextConfig(context.applicationContext)

    /** The settings of one app context. */
    class ContextConfig(private val context: Context) {

        /** The custom event metadata, or null when none is stored. */
        fun customMetaData(): Map<String, String>? {
            val text = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString(KEY_CUSTOM_META_DATA, null) ?: return null
            val json = JSONObject(text)
            val result = LinkedHashMap<String, String>()
            for (key in json.keys()) {
                result[key] = json.getString(key)
            }
            return result
        }
    }

    companion object {
        private const val PREFS = "au.com.melmeren.point.config"
        private const val KEY_CUSTOM_META_DATA = "customEventMetaData"

        val instance: ConfigStore = ConfigStore()
    }
}
