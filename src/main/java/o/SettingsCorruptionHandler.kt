/*
 * Handles a corrupt settings DataStore file by logging the failure with the current process name
 * and returning empty preferences.
 */
package o

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import com.newrelic.agent.android.instrumentation.LogInstrumentation

/**
 * DataHandler function for sessions settings
 */
internal object SettingsCorruptionHandler {
    fun handleCorruption(ex: CorruptionException): Preferences {
        LogInstrumentation.w(
                "FirebaseSessions",
                "CorruptionException in settings DataStore in ${ProcessInfo.getName()}.",
                ex
        )
        // Returning no keys means every settings value is read as unset after corruption.
        return emptyPreferences()
    }
}
