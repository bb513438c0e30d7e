/*
 * Holds per-view SDK state in memory: execute state bags keyed by view name, event listeners,
 * temporary lifecycles, weak handles to open layouts and the current activity. The constructor
 * copies the listeners it is given into a mutable map. Listener lookup and lifecycle clearing
 * match keys by view-name prefix, and none of the maps are synchronized.
 */
package com.raltetia.roktsdk

import android.app.Activity
import androidx.lifecycle.Lifecycle
import com.raltetia.roktsdk.ui.LayoutCloseHandler
import java.lang.ref.WeakReference
import java.util.LinkedHashMap

internal class ApplicationStateRepository(
    private val roktEventListeners: Map<String, RoktEventListener>
) {
    // key = viewName ExecuteStateBag value
    private val executeStateBagMap: MutableMap<String, ExecuteStateBag> = LinkedHashMap()
    private val layoutsCloseHandlers = mutableListOf<WeakReference<LayoutCloseHandler>>()
    private val eventListeners: MutableMap<String, RoktEventListener> = LinkedHashMap()
    var currentActivity: WeakReference<Activity> = WeakReference(null)
    var tempLifecycleMap: MutableMap<String, Lifecycle> = LinkedHashMap()

    init {
        eventListeners.putAll(roktEventListeners)
    }

    fun getExecuteStateBag(identifier: String): ExecuteStateBag? {
        return executeStateBagMap.get(identifier)
    }

    fun addExecuteStateBag(
        viewName: String,
        layoutId: String,
        attributes: Map<String, String>?,
        callback: WeakReference<Rokt.RoktCallback>? = null,
        widgetRefs: Map<String, WeakReference<Widget>>? = null,
        placeholders: Rokt.RoktEventCallback? = null
    ) {
        // A second call with the same viewName replaces the earlier bag, and null attributes are
        // stored as an empty map.
        executeStateBagMap[viewName] = ExecuteStateBag(
            layoutId,
            attributes ?: emptyMap(),
            callback,
            widgetRefs,
            roktEventCallback = placeholders
        )
    }

    fun addClosableReference(layout: LayoutCloseHandler) {
        layoutsCloseHandlers.add(WeakReference(layout))
    }

    fun removeClosableReference(layout: LayoutCloseHandler) {
        // Matches the referent by equals, so references the garbage collector has already cleared
        // stay in the list until closeOverlays runs.
        layoutsCloseHandlers.removeIf { it.get() == layout }
    }

    fun closeOverlays() {
        for (tracked in layoutsCloseHandlers) {
            tracked.get()?.closeLayout()
        }
        layoutsCloseHandlers.clear()
    }

    fun removeEventListeners(viewName: String) {
        eventListeners.remove(viewName)
    }

    /**
     * To Manage Session Events
     */
    fun getTempExecuteLifecycle(viewName: String): Lifecycle?  {
        // This is a one-shot read: the entry is removed whether or not it was present, so a second
        // call for the same name returns null.
        val lifecycle = tempLifecycleMap[viewName]

        //Remove always
        tempLifecycleMap.remove(viewName)

        return lifecycle
    }

    fun clearExecuteLifecycle(viewName: String?) {
        // Keys are matched by prefix, so "home" also clears "homeScreen", and a null viewName
        // gives an empty prefix that clears every entry.
        tempLifecycleMap.entries.removeIf { it.key.startsWith(viewName ?: "") }
    }

    fun getAllEventListener(viewName: String): List<RoktEventListener> {
        return eventListeners.filterKeys { it.startsWith(viewName) }.values.toList()
    }

    fun addEventListener(key: String, listener: RoktEventListener) {
        eventListeners[key] = listener
    }
}
