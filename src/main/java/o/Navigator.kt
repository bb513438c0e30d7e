package o

import android.app.Activity
import android.content.Intent

/**
 * This interface defines Navigator which handles navigation between different activities.
 */
interface Navigator {
    /**
     * Suspending call that yields a handle to an activity of [activityClass], optionally identified by [name].
     */
    suspend fun <T : Activity> expect(
        activityClass: Class<T>,
        name: String = ""
    ): ActivityHandle<out T>

    /**
     * Launches an activity of [activityClass]; [callback] receives the intent.
     */
    fun launch(
        activityClass: Class<out Activity>,
        callback: (Intent) -> Unit = {},
    )

    /**
     * Returns a handle to an activity of [activityClass].
     */
    fun <T : Activity> route(activityClass: Class<T>): ActivityHandle<T>

    /**
     * Starts the given [intent].
     */
    fun startActivity(intent: Intent)

    /**
     * Tells if particular activity is available or not.
     */
    fun isAvailable(activityClass: Class<out Activity>): Boolean
}
