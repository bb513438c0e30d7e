package app

import android.app.Application

// Stores the value under the key built for the given preferences; any failure is ignored.
public suspend fun storeIntPreference(preferencesUtil: PreferencesUtil, preferences: Preferences, key: String, value: Int?): Unit {
    try {
        val application: Application = preferencesUtil.application
        // The stored key combines the preferences' name with the given key, and a null value is
        // passed on unchanged.
        val str3 = preferencesUtil.buildKey(
                preferences.prefName(),
                key)
        preferencesUtil.storeInt(
                application,
                str3,
                value)
    } catch (e: Exception) {
    }
}
