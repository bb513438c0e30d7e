package app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import java.lang.ref.WeakReference
import kotlinx.coroutines.CompletableDeferred

/** A screen that may be gone by the time it is read: get() is then null. */
class ActivityRef(activity: Activity) {
    private val ref = WeakReference(activity)

    fun get(): Activity? = ref.get()
}

/**
 * Starts and finds the app's screens for deep links. Screens are started from the given context
 * (in a new task when it is not an activity). The open screens are known from the application's
 * activity callbacks, registered by the first navigator, so screens opened before it are not seen.
 */
class ActivityNavigator(private val context: Context) {

    init {
        Tracker.register(context.applicationContext as? Application)
    }

    /** Starts the screen; configure may add extras and flags to the intent first. */
    fun startActivity(target: Class<out Activity>, configure: (Intent) -> Unit = {}) {
        val intent = Intent(context, target)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        configure(intent)
        context.startActivity(intent)
    }

    fun isActivityOpen(target: Class<out Activity>): Boolean = Tracker.find(target) != null

    /** Brings an open screen back to the front; null when none is open. */
    fun returnToActivity(target: Class<out Activity>): ActivityRef? {
        val open = Tracker.find(target) ?: return null
        startActivity(target) { it.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_SINGLE_TOP) }
        return ActivityRef(open)
    }

    /** Starts the screen and suspends until an instance of it has been created. */
    suspend fun startActivityAndAwait(target: Class<out Activity>): ActivityRef {
        val created = CompletableDeferred<Activity>()
        Tracker.await(target, created)
        startActivity(target)
        return ActivityRef(created.await())
    }

    /** The open screens, in creation order, and the waits for screens still to be created. */
    private object Tracker : Application.ActivityLifecycleCallbacks {
        private var registered = false
        private val open = ArrayList<WeakReference<Activity>>()
        private val waiting = ArrayList<Pair<Class<out Activity>, CompletableDeferred<Activity>>>()

        @Synchronized
        fun register(application: Application?) {
            if (!registered && application != null) {
                application.registerActivityLifecycleCallbacks(this)
                registered = true
            }
        }

        @Synchronized
        fun find(target: Class<out Activity>): Activity? =
            open.mapNotNull { it.get() }.lastOrNull { target.isInstance(it) && !it.isFinishing }

        @Synchronized
        fun await(target: Class<out Activity>, created: CompletableDeferred<Activity>) {
            waiting.add(target to created)
        }

        @Synchronized
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            open.add(WeakReference(activity))
            val done = waiting.filter { it.first.isInstance(activity) }
            waiting.removeAll(done)
            done.forEach { it.second.complete(activity) }
        }

        @Synchronized
        override fun onActivityDestroyed(activity: Activity) {
            open.removeAll { it.get() == null || it.get() === activity }
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }
}
