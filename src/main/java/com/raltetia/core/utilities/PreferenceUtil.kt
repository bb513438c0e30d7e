package com.raltetia.core.utilities

import android.content.Context

/**
 * Every read and write uses the same private preferences file "com.raltetia.roktsdk". A value saved
 * here is only visible through that file name.
 */
class PreferenceUtil(private val context: Context) {

    /**
     * Save a [Long] value to shared preferences
     * @param key key to be stored
     * @param value Long value
     */
    fun saveLong(key: String, value: Long) {
        // apply updates memory at once and writes to disk in the background. A following getLong
        // sees the value, but a process crash may lose it.
        context.getSharedPreferences("com.raltetia.roktsdk", Context.MODE_PRIVATE)
            .edit()
            .putLong(key, value)
            .apply()
    }

    /**
     * Return a [Long] value from shared preferences. Return default value if key is not exist.
     * @param key key to be stored
     */
    fun getLong(key: String, defaultValue: Long = 0): Long {
        // With the default of 0, a stored 0 and a missing key look the same.
        return context.getSharedPreferences("com.raltetia.roktsdk", Context.MODE_PRIVATE)
            .getLong(key, defaultValue)
    }

    /**
     * Save a [String] value to shared preferences
     * @param key key to be stored
     * @param value string value to be saved
     */
    fun saveString(key: String, value: String) {
        context.getSharedPreferences("com.raltetia.roktsdk", Context.MODE_PRIVATE)
            .edit()
            .putString(key, value)
            .apply()
    }

    /**
     * Retrieve a [String] given the key
     * @param key key to be stored
     * @return the string value associated with the key if exists, default otherwise
     */
    fun getString(key: String, default: String? = null): String? {
        return context.getSharedPreferences("com.raltetia.roktsdk", Context.MODE_PRIVATE)
            .getString(key, default)
    }

    /**
     * Retrieve a [Set<String>] given the key
     * @param key key to be stored
     * @param default default is an emptySet
     * @return the set of strings associated with the key if exists, default/emptySet otherwise
     */
    fun getStringSet(key: String, default: Set<String> = emptySet()): Set<String> {
        // The set returned by SharedPreferences must not be modified. The elvis operator turns a
        // platform null into an empty set.
        return context.getSharedPreferences("com.raltetia.roktsdk", Context.MODE_PRIVATE)
            .getStringSet(key, default) ?: emptySet()
    }

    /**
     * Save a string set to shared preferences
     * @param key key to be stored
     * @param value a set of [String]
     */
    fun saveStringSet(key: String, value: Set<String>) {
        context.getSharedPreferences("com.raltetia.roktsdk", Context.MODE_PRIVATE)
            .edit()
            .putStringSet(key, value)
            .apply()
    }

    /**
     * Remove key in preference
     * @param key key to be stored
     */
    fun removeKey(key: String) {
        context.getSharedPreferences("com.raltetia.roktsdk", Context.MODE_PRIVATE)
            .edit()
            .remove(key)
            .apply()
    }
}
