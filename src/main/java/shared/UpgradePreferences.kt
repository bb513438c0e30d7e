/*
 * Wraps one private SharedPreferences file holding a version-check timestamp, an analytics flag, a
 * frequency, a URL and a distinct id under fixed keys, plus string values under keys formed from
 * the resource prefix, an underscore and a caller-given name. All writes go through one shared
 * editor and apply, so they persist asynchronously, and a read right after a write sees the new
 * value in memory.
 */
package shared

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID
import com.dunkinbrands.otgo.R

class UpgradePreferences(context: Context) {
    private val prefix: String = context.getString(R.string.pref_key_prefix)
    private val remoteUpgradeFoundKey: String = "didRemoteUpgradeFound"
    private val assetDownloadKey: String = "didAssetDownloadCompleted"
    private val analyticsEnabledKey: String = "isAnalyticsEnabled"
    private val frequencyKey: String = "frequency"
    private val analyticsUrlKey: String = "analyticsUrl"
    private val distinctIdKey: String = "distinctId"
    private val prefs: SharedPreferences = context.getSharedPreferences("SonicSharedPreferences", Context.MODE_PRIVATE)
    private val editor: SharedPreferences.Editor = prefs.edit()

    fun updateVersionCheckDate() {
        editor.putLong("previousVersionCheckDate", System.currentTimeMillis()).apply()
    }

    /**
     * Missing, empty or blank values come back as "0", so a caller cannot tell a stored "0" from
     * no value.
     */
    fun getValue(which: String): String {
        val keyName = "${prefix}_$which"

        val value = prefs.getString(keyName, "")

        if (value.isNullOrBlank()) {
            return "0"
        } else {
            return value
        }
    }

    fun isAnalyticsEnabled(): Boolean {
        return prefs.getBoolean(analyticsEnabledKey, true)
    }

    fun setAnalyticsEnabled(flag: Boolean) {
        editor.putBoolean(analyticsEnabledKey, flag).apply()
    }

    fun setFrequency(value: Char) {
        editor.putString(frequencyKey, value.toString()).apply()
    }

    fun setAnalyticsUrl(url: String) {
        editor.putString(analyticsUrlKey, url).apply()
    }

    /**
     * Defaults to "M" when unset and returns only the first character of the stored string.
     */
    fun getFrequency(): Char {
        val freq = prefs.getString(frequencyKey, "M")
        return freq!![0]
    }

    fun getAnalyticsUrl(): String {
        return prefs.getString(analyticsUrlKey, "")!!
    }

    fun lastVersionCheckDate(): Long {
        return prefs.getLong("previousVersionCheckDate", 0L)
    }

    fun resetDistinctId() {
        editor.putString(distinctIdKey, UUID.randomUUID().toString()).apply()
    }

    fun getDistinctId(): String {
        return prefs.getString(distinctIdKey, "")!!
    }

    /**
     * A null keyValue still forms a key, ending in the text "null" after the underscore.
     */
    fun storeValue(value: String, keyValue: String?) {
        val keyName = "${prefix}_$keyValue"
        editor.putString(keyName, value).apply()
    }

    companion object
}
