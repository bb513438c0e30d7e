/*
 * Saves a string set under the key joined with the caller's prefix, and swallows exceptions so
 * that storage failures do not reach the caller.
 */
package o

import android.app.Application

suspend fun storeSetting(store: SettingsStore, context: KeyPrefixProvider, key: String, value: Set<String>) {
    try {
        val application: Application = store.application
        val preferencesKey: String = SettingsStore.buildKey(store, context.keyPrefix(), key)
        SettingsStore.saveValues(store, application, preferencesKey, value)
    } catch (e: Exception) {
        // Failures while storing are ignored
    }
}
