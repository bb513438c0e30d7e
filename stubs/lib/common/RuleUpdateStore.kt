// Stand-in for the location SDK's rule update store (outside code, not in the tree), written from
// its caller (AppState): when the rules were last downloaded, kept in the SDK's preferences.
package common

import android.content.Context
import android.content.SharedPreferences
import org.threeten.bp.Instant

/**
 * Reads the time of the last rule update.
 */
class RuleUpdateStore private constructor(private val prefs: SharedPreferences) {

    /** The stored time of the last rule update, or null when none was stored. */
    fun readLastRuleUpdate(): Instant? {
        val millis = prefs.getLong(KEY_LAST_RULE_UPDATE, -1L)
        return if (millis < 0) null else Instant.ofEpochMilli(millis)
    }

    companion object {
        private const val PREFS = "au.com.melmeren.point.rules"
        private const val KEY_LAST_RULE_UPDATE = "lastRuleUpdate"

        @Volatile
        private var instance: RuleUpdateStore? = null

        fun getInstance(context: Context): RuleUpdateStore =
            instance ?: synchronized(this) {
                instance ?: RuleUpdateStore(
                    context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                ).also { instance = it }
            }
    }
}
