// Stand-in for the location SDK's rule download state (outside code, not in the tree), written from
// point.net.engine.RuleDownloadWorker: the last download error, and the rules manager that keeps the
// downloaded rules; both in the SDK's preferences (the time of the last update where
// common.RuleUpdateStore reads it).
package core

import android.content.Context
import android.content.SharedPreferences

class RuleDownloadState private constructor(private val prefs: SharedPreferences) {

    /** Keeps the downloaded rules (the response as it came) and when they came. */
    inner class RulesManager {
        fun updateRules(rules: String) {
            prefs.edit().putString(KEY_RULES, rules).putLong(KEY_RULES_TIME, System.currentTimeMillis())
                .remove(KEY_ERROR).apply()
        }

        fun rules(): String? = prefs.getString(KEY_RULES, null)
    }

    private val rulesManager = RulesManager()

    fun getRulesManager(): RulesManager = rulesManager

    /** Keeps the error of the last download (an error code or message). */
    fun reportError(error: String?) {
        prefs.edit().putString(KEY_ERROR, error).apply()
    }

    fun lastError(): String? = prefs.getString(KEY_ERROR, null)

    companion object {
        private const val PREFS = "au.com.melmeren.point.rules"
        private const val KEY_RULES = "rules"
        private const val KEY_RULES_TIME = "lastRuleUpdate"
        private const val KEY_ERROR = "rulesDownloadError"

        @Volatile
        private var instance: RuleDownloadState? = null

        fun getInstance(context: Context): RuleDownloadState =
            instance ?: synchronized(this) {
                instance ?: RuleDownloadState(
                    context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                ).also { instance = it }
            }
    }
}
