/*
 * Forwards event and interface tracking calls to AnalyticsManager; event calls go through an
 * instance fetched with a null argument.
 */
package app

import common.AnalyticsManager
import common.AnalyticsManager.Source as TrackingSource

object EventTracker {
    fun trackEvent(source: TrackingSource, name: String) {
        AnalyticsManager.getInstance(null).trackEvent(source, name)
    }

    fun trackInterface(source: TrackingSource, name: String?) {
        AnalyticsManager.trackInterface(source, name)
    }
}
