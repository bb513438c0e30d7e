// Stand-in for the location SDK's foreground service store (outside code, not in the tree),
// written from its caller (AppState): the stored foreground service configuration, if any.
package common

import android.content.Context
import android.content.SharedPreferences

/**
 * Reads the foreground service configuration the SDK keeps in its preferences.
 */
class ForegroundServiceStore private constructor(private val prefs: SharedPreferences) {

    /** The stored configuration (as JSON text), or null when the foreground service is not set up. */
    fun foregroundServiceConfig(): String? = prefs.getString(KEY_CONFIG, null)

    companion object {
        private const val PREFS = "au.com.melmeren.point.foreground"
        private const val KEY_CONFIG = "foregroundServiceConfig"

        @Volatile
        private var instance: ForegroundServiceStore? = null

        fun getInstance(context: Context): ForegroundServiceStore =
            instance ?: synchronized(this) {
                instance ?: ForegroundServiceStore(
                    context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                ).also { instance = it }
            }
    }
}
