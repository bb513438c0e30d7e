package common

/**
 * Simplifies analytics_config tracking of Menu items
 */
object MenuAnalytics {
    /**
     * Track analytics_config tracking for menu item
     * @param category String - The category name of the menu
     */
    fun trackMenuCategory(screen: AnalyticsSource, category: String) {
        // Forwards unchanged, with screen recording where the category was viewed.
        AnalyticsTracker.trackMenuCategory(screen, category)
    }

}
