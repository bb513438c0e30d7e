/*
 * Reads one Long from the settings data store under a key built from a prefix and username,
 * returning null if reading fails or the first value is null or not a Long.
 */
package shared

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

suspend fun readStoredValue(db: SettingsStore, refreshTrimSuffix: KeyPrefixSource, username: String): Long? {
    try {
        val visibilityMatcher = db.application
        val key = db.buildKey(refreshTrimSuffix.prefix(), username)
        val data = db.dataStore(visibilityMatcher).data
        return KeyedValueFlow(data, key).first() as Long
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        return null
    }
}
