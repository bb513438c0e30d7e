package shared

/**
 * How the home screen's bottom navigation is laid out: where the menu tab sits (second, last, or
 * in its default place) and whether the offers tab shows a badge for new offers.
 */
object BottomNavConfig {

    enum class MenuTabPosition { DEFAULT, SECOND, LAST }

    @Volatile
    var menuTabPosition: MenuTabPosition = MenuTabPosition.DEFAULT

    @Volatile
    var newOfferBadgeEnabled: Boolean = true

    @JvmStatic
    fun isMenuTabSecond(): Boolean = menuTabPosition == MenuTabPosition.SECOND

    @JvmStatic
    fun isMenuTabLast(): Boolean = menuTabPosition == MenuTabPosition.LAST

    @JvmStatic
    fun isNewOfferBadgeEnabled(): Boolean = newOfferBadgeEnabled
}
