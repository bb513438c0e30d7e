/*
 * Holds one-shot resume and destroy callbacks and fires them from an Android Lifecycle.
 * Registration can come from any thread, because both sets are guarded by this instance's lock.
 * Each resume runs every resume handler and then drops it, so a handler must register again to
 * hear the next resume. Destroy runs the destroy handlers, empties both sets and detaches from the
 * lifecycle.
 */
package com.raltetia.core.utilities

import android.content.Context
import android.os.Handler
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.raltetia.common.api.DestroyLifecycleHandler
import com.raltetia.common.api.ResumeLifecycleHandler
import com.raltetia.common.api.RoktLifeCycleObserver

class RoktLifeCycleObserverImpl(
    context: Context,
    private val lifecycle: Lifecycle,
) : DefaultLifecycleObserver, RoktLifeCycleObserver {

    /**
     * Sets, so a handler registered twice is kept once and called once.
     */
    private val resumeListeners = mutableSetOf<ResumeLifecycleHandler>()
    private val destroyListeners = mutableSetOf<DestroyLifecycleHandler>()

    init {
        val myHandler = Handler(context.mainLooper)
        // Attaching is posted to the main looper, so it happens after construction returns.
        myHandler.post {
            lifecycle.addObserver(this)
        }
    }

    override fun registerDestroyHandler(handler: DestroyLifecycleHandler) {
        synchronized(this) { destroyListeners.add(handler) }
    }

    override fun registerResumeHandler(handler: ResumeLifecycleHandler) {
        synchronized(this) { resumeListeners.add(handler) }
    }


    override fun deregister(handler: DestroyLifecycleHandler) {
        synchronized(this) { destroyListeners.remove(handler) }
    }

    override fun deregister(handler: ResumeLifecycleHandler) {
        synchronized(this) { resumeListeners.remove(handler) }
    }

    override fun onResume(owner: LifecycleOwner) {
        synchronized(this) {
            resumeListeners.forEach { it.resume() }
            resumeListeners.clear()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        synchronized(this) {
            destroyListeners.forEach { it.destroy() }
            // Resume handlers still waiting are dropped without being run.
            resumeListeners.clear()
            destroyListeners.clear()
            lifecycle.removeObserver(this)
        }
    }
}
