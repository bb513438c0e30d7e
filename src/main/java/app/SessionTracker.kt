package app

object SessionTracker {
    fun clearSession(source: TrackingSource) {
        AnalyticsManager.clearSession(source)
    }

    /**
     * This forwards to trackMenuCategoryFlagged, not to a general session setter.
     */
    fun setSessionValue(source: TrackingSource, value: String?) {
        AnalyticsManager.trackMenuCategoryFlagged(source, value)
    }

    fun removeSessionValue(source: TrackingSource, value: String?) {
        AnalyticsManager.removeSessionValue(source, value)
    }
}
