/*
 * Keeps typed SDK settings in a Preferences DataStore behind the KeyValueStore interface, and
 * offers blocking getters and setters. Each public get or put joins the scope's string form and
 * the name into one key through keyFor. It then runs a suspend read or write helper inside
 * runBlocking, so the calling thread waits until the DataStore operation finishes. Writes go
 * through a helper for each type that either sets the value or, for null, removes the key. Reads
 * take the first snapshot emitted by the data flow, and every entry lives in the one store reached
 * through the dataStore property.
 */
package o

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import core.KeyValueStore
import core.StorageKey as StorageScope
import o.StringFormatter as StringTemplates

internal class SdkPreferences(private val application: Application): KeyValueStore {

    /**
     * Extension property delegated to preferencesDataStore, so the store for this file name is
     * created on first access and then reused. The public methods reach it through application,
     * and the store helpers reach it through the context they are given, which is always
     * application here.
     */
    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "com.dalvitro.mobile_sdk")

    /**
     * A null value deletes the entry instead of storing anything, so a later getInt for the same
     * scope and name returns null. The other store helpers below keep the same rule for their
     * types.
     */
    private suspend fun storeInt(context: Context, key: String, value: Int?) {
        val k = intPreferencesKey(key)
        if (value != null) {
            context.dataStore.edit { preferences -> preferences[k] = value }
        } else {
            context.dataStore.edit { preferences -> preferences.remove(k) }
        }
    }

    private suspend fun storeBoolean(context: Context, key: String, value: Boolean?) {
        val k = booleanPreferencesKey(key)
        if (value != null) {
            context.dataStore.edit { preferences -> preferences[k] = value }
        } else {
            context.dataStore.edit { preferences -> preferences.remove(k) }
        }
    }

    private suspend fun storeLong(context: Context, key: String, value: Long?) {
        val k = longPreferencesKey(key)
        if (value != null) {
            context.dataStore.edit { preferences -> preferences[k] = value }
        } else {
            context.dataStore.edit { preferences -> preferences.remove(k) }
        }
    }

    private suspend fun storeStringSet(context: Context, key: String, value: Set<String>?) {
        val k = stringSetPreferencesKey(key)
        if (value != null) {
            context.dataStore.edit { preferences -> preferences[k] = value }
        } else {
            context.dataStore.edit { preferences -> preferences.remove(k) }
        }
    }

    private suspend fun storeString(context: Context, key: String, value: String?) {
        val k = stringPreferencesKey(key)
        if (value != null) {
            context.dataStore.edit { preferences ->
                preferences[k] = value
            }
        } else {
            context.dataStore.edit { preferences ->
                preferences.remove(k)
            }
        }
    }

    /**
     * Blocks the caller until the first snapshot is read, and returns null when no int is stored
     * under the scoped key.
     */
    override fun getInt(kind: StorageScope, name: String): Int? {
        return runBlocking {
            readInt(kind, name)
        }
    }

    /**
     * Uses name unchanged as a string key, without the scope prefix that keyFor adds to every put
     * and get key, and removes that one entry in a single edit.
     */
    override fun remove(name: String) {
        runBlocking {
            application.dataStore.edit { preferences ->
                preferences.remove(stringPreferencesKey(name))
            }
        }
    }

    /**
     * Passing null removes the boolean stored for this scope and name.
     */
    override fun putBoolean(value: Boolean?, kind: StorageScope, name: String) {
        runBlocking {
            storeBoolean(application, keyFor(name, kind.toString()), value)
        }
    }

    override fun getLong(kind: StorageScope, name: String): Long? {
        return runBlocking {
            readLong(kind, name)
        }
    }

    override fun getStringSet(kind: StorageScope, name: String): Set<String>? {
        return runBlocking {
            readStringSet(kind, name)
        }
    }

    override fun putInt(value: Int?, kind: StorageScope, name: String) {
        runBlocking {
            storeInt(application, keyFor(name, kind.toString()), value)
        }
    }

    override fun getBoolean(kind: StorageScope, name: String): Boolean? {
        return runBlocking {
            readBoolean(kind, name)
        }
    }

    override fun getString(kind: StorageScope, name: String): String? {
        return runBlocking {
            readString(kind, name)
        }
    }

    // Builds "<prefix with suffix filled in>.<name>"
    private fun keyFor(name: String, suffix: String): String =
        StringTemplates.format("com.dalvitro.mobile_sdk.%@", suffix) + "." + name

    /**
     * data.first() waits for the current preferences snapshot and then stops collecting, and a
     * missing key gives null. The key comes from keyFor with the name and kind.toString(); for
     * example, name "token" becomes the formatted scope prefix followed by ".token", the same key
     * putInt writes for that scope.
     */
    private suspend fun readInt(kind: StorageScope, name:String): Int? {
        return application.dataStore.data.first()[intPreferencesKey(keyFor(name, kind.toString()))]
    }

    private suspend fun readLong(kind: StorageScope, name:String): Long? {
        return application.dataStore.data.first()[longPreferencesKey(keyFor(name, kind.toString()))]
    }

    private suspend fun readBoolean(kind: StorageScope, name:String): Boolean? {
        return application.dataStore.data.first()[booleanPreferencesKey(keyFor(name, kind.toString()))]
    }

    private suspend fun readString(kind: StorageScope, name:String): String? {
        return application.dataStore.data.first()[stringPreferencesKey(keyFor(name, kind.toString()))]
    }

    private suspend fun readStringSet(kind: StorageScope, name:String): Set<String>? {
        return application.dataStore.data.first()[stringSetPreferencesKey(keyFor(name, kind.toString()))]
    }

    /**
     * Follows the same flow as the other puts: the key comes from keyFor, then storeString sets
     * it, or removes it for null, while the thread waits.
     */
    override fun putString(value: String?, kind: StorageScope, name: String) {
        runBlocking {
            storeString(application, keyFor(name, kind.toString()), value)
        }
    }

    override fun putLong(value: Long?, kind: StorageScope, name: String) {
        runBlocking {
            storeLong(application, keyFor(name, kind.toString()), value)
        }
    }

    /**
     * The whole set is written as one value under the scoped key and replaces any earlier set
     * rather than merging with it; null removes it.
     */
    override fun putStringSet(value: Set<String>?, kind: StorageScope, name: String) {
        runBlocking {
            storeStringSet(application, keyFor(name, kind.toString()), value)

        }
    }
}
