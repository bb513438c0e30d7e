package o

import android.content.Context
import android.content.SharedPreferences

/**
 * Thin wrapper around [SharedPreferences] that:
 *  • hides Context/edit/commit() boiler-plate
 *  • exposes small typed helpers
 *  • uses the permanent preferences file
 */
class PermanentPreferences(context: Context) {

    /** Name of the permanent preferences file. */
    private val preferenceName: String =
        "com.ixverix.android.dunkindonuts.shared.preference_permanent"

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
    /**
     * One editor is reused for every write. Each put is flushed at once, so no change is left
     * pending between calls.
     */
    private var editor: SharedPreferences.Editor = preferences.edit()

    companion object

    /* ────────────────────────────── put helpers ────────────────────────────── */

    /**
     * Puts a [Long] value into `SharedPreferences` and commits it synchronously.
     * @param key The key for the shared preference to put a new value into.
     * @param value The value to be put into the shared preference.
     */
    fun setLong(key: String, value: Long) {
        // commit() writes to disk on the calling thread and blocks until done; its success result
        // is ignored.
        editor.putLong(key, value).commit()
    }

    fun setBoolean(key: String, value: Boolean) {
        editor.putBoolean(key, value).commit()
    }

    /**
     * Set string to preferences.
     *
     * @param key   The key of the preference.
     * @param value The new value.
     */
    fun setString(key: String, value: String?) {
        // Unlike the other setters, apply() returns before the disk write. A null value removes
        // the key, so getString then returns null.
        editor.putString(key, value).apply()
    }

    /**
     * Set int to preferences.
     * <br></br>The value is committed synchronously.
     *
     * @param key   The key of the preference.
     * @param value The new value.
     */
    fun setInt(key: String, value: Int) {
        editor.putInt(key, value).commit()
    }

    /* ────────────────────────────── get helpers ────────────────────────────── */

    /**
     * Retrieves a [Long] value from [SharedPreferences] with a default of 0.
     * @param key The key associated with the shared preference object.
     * @return The retrieved value or 0.
     */
    fun getLong(key: String): Long =
        preferences.getLong(key, 0L)

    /**
     * The caller supplies the default; nothing is assumed for a missing key.
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

    /**
     * Get string from preferences with a default of null.
     *
     * @param key The key of the preference.
     * @return The retrieved or null value.
     */
    fun getString(key: String): String? =
        preferences.getString(key, null)


    /**
     * Get int from preferences with a default of 0.
     *
     * @param key The key of the preference.
     * @return The retrieved value or 0.
     */
    fun getInt(key: String): Int =
        preferences.getInt(key, 0)

    /**
     * Get int from preferences.
     *
     * @param key          The key of the preference.
     * @param defaultValue Value returned when the key is missing.
     * @return The retrieved value or [defaultValue].
     */
    fun getInt(key: String, defaultValue: Int): Int =
        preferences.getInt(key, defaultValue)
}
