// Stand-in for part of the location SDK (outside code, not in the tree; renamed into o/), written
// from point.net.engine.AppInfo and RuleDownloadWorker: the engine settings of an app context; hands on
// to common.ConfigStore. The rules endpoint and version are kept in the SDK's preferences (none until
// the SDK is set up with them), the device's session for the run of the app.
package o

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import au.com.melmeren.model.geo.Point
import common.ConfigStore
import core.DeviceData
import java.util.UUID

class EngineConfig private constructor(private val context: Context) {

    /** The custom event metadata the app set, or null. */
    fun eventMetaData(): Map<String, String>? = ConfigStore.instance.forContext(context).customMetaData()

    /** The key the device asks the service with: the app's API key, or null before set up. */
    fun getDeviceKey(): String? = ConfigStore.instance.forContext(context).apiKey

    /** Where rules are downloaded from; null until the SDK is set up with it. */
    fun getRulesEndpoint(): String? = prefs().getString(KEY_RULES_ENDPOINT, null)

    /** The version of the rules the device holds; 0 before any. */
    fun getRulesVersion(): Int = prefs().getInt(KEY_RULES_VERSION, 0)

    /** The device's session and its last known position (a zero point without one). */
    @SuppressLint("MissingPermission")
    fun getDeviceData(): DeviceData {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        val last = try {
            manager?.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
        } catch (e: SecurityException) {
            null
        }
        val point = if (last != null) Point(last.latitude, last.longitude) else Point()
        return DeviceData(sessionId, point)
    }

    private fun prefs() = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    companion object {
        private const val PREFS = "au.com.melmeren.point.config"
        private const val KEY_RULES_ENDPOINT = "rulesEndpoint"
        private const val KEY_RULES_VERSION = "rulesVersion"
        private val sessionId: String = UUID.randomUUID().toString()

        operator fun get(context: Context): EngineConfig = EngineConfig(context.applicationContext)

        fun getInstance(context: Context): EngineConfig = get(context)
    }
}
