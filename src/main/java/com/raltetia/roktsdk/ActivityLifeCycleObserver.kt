/*
 * Tracks the foreground activity by storing a weak reference to each resumed activity in the
 * shared ApplicationStateRepository. startObserving and stopObserving register and unregister the
 * same callback object on the Application, and the callback ignores every lifecycle event except
 * resume.
 */
package com.raltetia.roktsdk

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

internal class ActivityLifeCycleObserver(
    private val applicationStateRepository: ApplicationStateRepository
) {
    fun startObserving(application: Application) {
        application.registerActivityLifecycleCallbacks(lifecycleCallback)
    }

    fun stopObserving(application: Application) {
        application.unregisterActivityLifecycleCallbacks(lifecycleCallback)
    }

    private val lifecycleCallback = object : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Do Nothing
        }

        override fun onActivityStarted(activity: Activity) {
            // Do Nothing
        }

        override fun onActivityResumed(activity: Activity) {
            // The reference is weak so the repository does not keep a finished activity alive;
            // each resume replaces it, and nothing here ever clears it.
            applicationStateRepository.currentActivity = WeakReference(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            // Do Nothing
        }

        override fun onActivityStopped(activity: Activity) {
            // Do Nothing
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            // Do Nothing
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Do Nothing
        }
    }
}
