package o

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that emits, for each [Preferences] value it receives, the int preference stored under [key].
 */
class IntPreferenceCollector(
    val upstream: FlowCollector<Int?>,
    val key: String
) : FlowCollector<Preferences> {

    override suspend fun emit(
        value: Preferences
    ) {
        // Emits null when there is no entry under the key, so the downstream collector has to
        // accept null.
        upstream.emit(value[intPreferencesKey(key)])
    }
}
