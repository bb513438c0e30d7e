package common

import android.content.Context

/**
 * Loads the app's configuration when a screen needs it before the launcher did.
 */
object AppConfiguration {

    @Volatile
    private var loaded = false

    fun load(context: Context) {
        if (!loaded) {
            context.applicationContext
            loaded = true
        }
    }
}
