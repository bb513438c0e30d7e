/*
 * Holds one process-wide current Screen, starting at HOME. Each Screen carries a string value that
 * can differ from its name, such as CHECKOUT being "cart".
 */
package com.quadadex.sdk.reorderWidget.utils

/**
 * Used to track the active screen.
 */
object ScreenUtil {
    const val SCREEN_KEY: String = "screen"
    enum class Screen(val value: String) {
        HOME("home"),
        PERKS("perks"),
        CHECKOUT("cart"),
        GUEST_CHECKOUT("guest-cart-signup"),
        PICKUP("pickup"),
        ACCOUNT("account"),
        MENU_PDP("menu-pdp"),
        MENU_RECENT("menu-recent"),
        MENU_FAVORITES("menu-favorites"),
        MAP("select-location"),
        FAVORITES("favorites"),
        RECEIPT("receipt"),
        MANAGE_PAYMENTS("manage-payments"),
        CURBSIDE("curbside")
    }

    /**
     * A plain var: readers see whatever was last assigned.
     */
    var screen: ScreenUtil.Screen = Screen.HOME
}
