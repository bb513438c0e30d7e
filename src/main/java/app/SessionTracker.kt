/*
 * Forwards session calls to AnalyticsManager and sends fixed event names through
 * AnalyticsTracker.send, without using the Context arguments.
 */
package app

import android.content.Context
import common.AnalyticsManager
import common.AnalyticsManager.Source as TrackingSource
import common.AnalyticsTracker

object SessionTracker {
    fun clearSession(source: TrackingSource) {
        AnalyticsManager.clearSession(source)
    }

    /**
     * Goes through trackMenuCategoryFlagged rather than a session-named call, passing the source
     * and value unchanged.
     */
    fun setSessionValue(source: TrackingSource, value: String?) {
        AnalyticsManager.trackMenuCategoryFlagged(source, value)
    }

    fun removeSessionValue(source: TrackingSource, value: String?) {
        AnalyticsManager.removeSessionValue(source, value)
    }

    /**
     * Sends that the app came to the foreground.
     */
    @JvmStatic
    fun onForeground() {
        AnalyticsTracker.send("onForeground")
    }

    /**
     * Only the event name is sent; the context is not passed on.
     */
    fun startSession(context: Context?) {
        AnalyticsTracker.send("startSession")
    }

    fun logoutUser(context: Context?) {
        AnalyticsTracker.send("logoutUser")
    }
}
