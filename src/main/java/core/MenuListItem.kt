package core

/**
 * A row of a menu list: what it shows and its view type.
 */
open class MenuListItem<T>(val item: T, val viewType: Int = 0)
