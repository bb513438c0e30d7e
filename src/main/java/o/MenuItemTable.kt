package o

/**
 * A menu item as the search results list it.
 */
typealias MenuItemTable = common.MenuSearchItem
