/*
 * Finds the Window that hosts a view through the view's root view, and lists the WindowListeners
 * registered for a window.
 */
package app

import android.view.View
import android.view.Window

object ScrollDistanceUtils {

    /**
     * NONE skips locking, so this lazy title must only be read from one thread.
     */
    private val titleSpec = lazy(LazyThreadSafetyMode.NONE, TooltipTitleProvider)

    @JvmStatic
    fun findWindow(view: View): Window =
        WindowLocator.windowOf(view.rootView)

    @JvmStatic
    fun getWindowScrollSpecs(window: Window): List<WindowListener> {
        val localBringIntoViewSpec = WindowListenerRegistry.forWindow(window)
        return localBringIntoViewSpec.getListeners()
    }
}
