package core

/**
 * Typed storage backend of the bot-defence SDK (shared preferences or DataStore). Every value is
 * scoped by a [StorageKey] and an app id; a null value removes the entry.
 */
interface KeyValueStore {
    fun getInt(kind: StorageKey, name: String): Int?
    fun getLong(kind: StorageKey, name: String): Long?
    fun getBoolean(kind: StorageKey, name: String): Boolean?
    fun getString(kind: StorageKey, name: String): String?
    fun getStringSet(kind: StorageKey, name: String): Set<String>?
    fun putInt(value: Int?, kind: StorageKey, name: String)
    fun putLong(value: Long?, kind: StorageKey, name: String)
    fun putBoolean(value: Boolean?, kind: StorageKey, name: String)
    fun putString(value: String?, kind: StorageKey, name: String)
    fun putStringSet(value: Set<String>?, kind: StorageKey, name: String)
    fun remove(name: String)
}
