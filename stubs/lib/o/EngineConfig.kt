// Stand-in for part of the location SDK (outside code, not in the tree; renamed into o/), written
// from point.net.engine.AppInfo: the engine settings of an app context; hands on to common.ConfigStore.
package o

import android.content.Context
import common.ConfigStore

class EngineConfig private constructor(private val context: Context) {

    /** The custom event metadata the app set, or null. */
    fun eventMetaData(): Map<String, String>? = ConfigStore.instance.forContext(context).customMetaData()

    companion object {
        operator fun get(context: Context): EngineConfig = EngineConfig(context.applicationContext)
    }
}
