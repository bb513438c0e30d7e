// Stand-in for the location SDK's configuration store (outside code, not in the tree), written
// from its callers (event.AppInfo, o.EngineConfig, point.background.BackgroundNotificationWorker): the custom event metadata the app set for the
// SDK, kept in the SDK's preferences as a JSON object of strings, and the app's API key.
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

        /** The API key the app set up the SDK with, or null before it was set up. */
        val apiKey: String?
            get() = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_API_KEY, null)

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
        private const val KEY_API_KEY = "apiKey"

        val instance: ConfigStore = ConfigStore()

        /** The settings of the app that [context] belongs to. */
        fun get(context: Context): ContextConfig = instance.forContext(context)
    }
}
