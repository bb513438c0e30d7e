package common

/**
 * A row of the menu search results: the menu item and whether it carries the new badge.
 */
class SearchResultItem {

    var menu: MenuSearchItem? = null
        private set

    var flag: Boolean = false
        private set

    fun setMenu(menu: MenuSearchItem?) {
        this.menu = menu
    }

    fun setFlag(flag: Boolean) {
        this.flag = flag
    }
}
