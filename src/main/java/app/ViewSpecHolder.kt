/*
 * Fetches the ViewSpec singleton lazily on first use, without synchronization, and exposes its
 * view and scroll-distance lists to Java as static methods.
 */
package app

import android.view.View

object ViewSpecHolder {
    private val spec by lazy(LazyThreadSafetyMode.NONE) {
        ViewSpec.getInstance()
    }

    @JvmStatic
    fun views(): List<View> {
        return spec.viewList()
    }

    @JvmStatic
    fun getScrollDistances(): List<ScrollDistance> {
        return spec.scrollDistanceList()
    }
}
