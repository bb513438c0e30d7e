/*
 * Turns each Preferences emission into the long value stored under a given key and passes it to a
 * downstream collector.
 */
package o

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class SurfaceScope(
    @JvmField val flow: FlowCollector<Any?>,
    @JvmField val key: String
) : FlowCollector<Any?> {

    // Forwards the long value stored under the key
    override suspend fun emit(value: Any?) {
        // A value that is not Preferences throws ClassCastException, and an absent key forwards
        // null.
        flow.emit((value as Preferences)[longPreferencesKey(key)])
    }
}
