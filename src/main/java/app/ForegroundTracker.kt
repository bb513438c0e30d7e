/*
 * Relays activity resume and pause callbacks to at most one registered listener, and every other
 * lifecycle callback does nothing. The tracker receives events only once it is registered with the
 * Application.
 */
package app

import android.app.Activity
import android.app.Application
import android.os.Bundle

object ForegroundTracker : Application.ActivityLifecycleCallbacks {

    /** Told when an activity of the app resumes or pauses. */
    interface ForegroundListener {
        fun onResumed()
        fun onPaused()
    }

    private var listener: ForegroundListener? = null

    // Set when an activity resumed while no listener was registered
    var pending = false

    fun setListener(listener: ForegroundListener?) {
        this.listener = listener
        // A resume missed while no listener was set is replayed once here; setting null leaves
        // pending for a later listener.
        if (listener != null && pending) {
            pending = false
            listener.onResumed()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        // With no listener, several resumes collapse into one pending flag, and pauses are
        // dropped.
        listener?.onResumed() ?: run { pending = true }
    }

    override fun onActivityPaused(activity: Activity) {
        listener?.onPaused()
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

}
