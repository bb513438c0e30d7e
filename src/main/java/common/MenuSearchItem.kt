package common

/**
 * A result of the menu search: the item's id and name, and the items it groups.
 */
open class MenuSearchItem(
    var itemId: String? = null,
    var itemName: String? = null,
    var imageUrl: String? = null
) {
    /** A secret-menu item, opened only with its password. */
    var isMystery: Boolean = false

    private val children = mutableListOf<MenuSearchItem>()

    fun items(): List<MenuSearchItem> = children
}
