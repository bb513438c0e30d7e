package common

import android.app.Activity

/**
 * Remembers where the user navigates (the tab, the active menu, the last screen left) and sends
 * each change through AnalyticsTracker.
 */
object NavigationTracker {

    enum class Tab { PERKS }

    enum class MenuItem { MENU_FAVORITES }

    private var selectedTab: Tab? = null
    private var activeMenu: MenuItem? = null
    private var lastScreen: String? = null

    /** The screen the user last navigated back from, or null. */
    @JvmStatic
    fun getLastScreen(): String? = lastScreen

    @JvmStatic
    fun setSelectedTab(tab: Tab?) {
        selectedTab = tab
        AnalyticsTracker.send("setSelectedTab", tab)
    }

    @JvmStatic
    fun setActiveMenu(menuItem: MenuItem?) {
        activeMenu = menuItem
        AnalyticsTracker.send("setActiveMenu", menuItem)
    }

    @JvmStatic
    fun trackBack(activity: Activity?, navigatingBack: Boolean = false) {
        lastScreen = activity?.javaClass?.simpleName
        AnalyticsTracker.send("trackBack", lastScreen, navigatingBack, selectedTab, activeMenu)
    }

    @JvmStatic
    fun resetState() {
        selectedTab = null
        activeMenu = null
        lastScreen = null
    }
}
