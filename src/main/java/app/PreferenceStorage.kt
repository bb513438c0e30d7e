/*
 * Declares typed reads and writes of settings, each addressed by a preference name plus a key, so
 * callers need no concrete store.
 */
package app

public interface PreferenceStorage {
    public fun getString(pref: String, key: String, default: String = ""): String
    public fun getBoolean(pref: String, key: String, default: Boolean = false): Boolean
    public fun contains(pref: String, key: String): Boolean
    public fun getInt(pref: String, key: String, default: Int = -1): Int
    /**
     * Unlike getString, this method and getLong declare no default value, so every caller must
     * pass one.
     */
    public fun getStringValue(pref: String, key: String, default: String): String
    public fun getLong(pref: String, key: String, default: Long): Long
    public fun putString(pref: String, key: String, value: String)
    public fun putInt(pref: String, key: String, value: Int)
    public fun putBoolean(pref: String, key: String, value: Boolean)
    public fun putLong(pref: String, key: String, value: Long)
}
