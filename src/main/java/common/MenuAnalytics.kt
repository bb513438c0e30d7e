package common

import android.content.Context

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

    /** Recommendation ("prex") items, as analytics names their type. */
    @JvmField
    val PREX_TYPE: String = AnalyticsTracker.Types.PREX_TYPE.value

    /** The menu's screens. */
    enum class Screen(override val screenName: String) : AnalyticsSource {
        HOME("Home"),
        MENU("Menu"),
        MENUSEARCH("Menu Search");

        override fun toString(): String = screenName
    }

    /** The one instance; the context is not kept. */
    @JvmStatic
    fun getInstance(context: Context?): MenuAnalytics = this

    /** A category picked at the 1-based [position] on [screenName]. */
    fun trackCategorySelected(screenName: String, position: Double, category: String?) {
        AnalyticsTracker.send("trackCategorySelected", screenName, position, category)
    }

    /** A search for [text] on [screenName], and whether it found anything. */
    fun trackSearch(screenName: String, text: CharSequence?, hasResults: Boolean) {
        AnalyticsTracker.send("trackSearch", screenName, text?.toString(), hasResults)
    }

    /** A touch on the search field holding [text]. */
    fun trackSearchTouch(text: CharSequence?, hasResults: Boolean) {
        AnalyticsTracker.send("trackSearchTouch", text?.toString(), hasResults)
    }

    /** A recent search picked at the 1-based [position]. */
    fun trackRecentItem(search: CharSequence?, position: Int) {
        AnalyticsTracker.send("trackRecentItem", search?.toString(), position)
    }

    /** Leaving the search for the menu, with the search text then shown. */
    fun trackReturnToMenu(searchText: CharSequence?) {
        AnalyticsTracker.send("trackReturnToMenu", searchText?.toString())
    }

    /** A recommended [item] picked at the 1-based [position], of [type], on [page]. */
    fun trackPrexItem(item: Any?, position: Int, type: String?, page: Any?) {
        AnalyticsTracker.send("trackPrexItem", item, position, type, page)
    }

}
