package shared

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Remembers which screen was resumed last and when, for the session and analytics code.
 */
object ResumeTracker {

    private var lastActivity: WeakReference<Activity>? = null

    @Volatile
    var lastResumedAt: Long = 0L
        private set

    @JvmStatic
    fun onActivityResumed(activity: Activity) {
        lastActivity = WeakReference(activity)
        lastResumedAt = System.currentTimeMillis()
    }

    @JvmStatic
    fun lastResumedActivity(): Activity? = lastActivity?.get()
}
