package common

/**
 * Simplifies analytics_config tracking of screens
 */
object ScreenAnalytics {
    /**
     * Track analytics_config tracking for a screen
     * @param screen String - The name of the screen
     */
    fun dispatch(source: AnalyticsSource, screen: String?) {
        // Forwards unchanged. A null screen name is passed through as is.
        AnalyticsTracker.trackScreen(source, screen)
    }

}
