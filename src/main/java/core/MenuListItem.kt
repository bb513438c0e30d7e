package core

import o.MenuItemEntity

/**
 * A row of a menu list: what it shows and its view type.
 */
open class MenuListItem<T>(val item: T, val viewType: Int = 0) {
    /** Whether the row's NEW badge shows (rows of the menu item list). */
    private var visible = false

    fun isVisible(): Boolean = visible

    fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    /** The row's item as a saved menu entry (rows of the menu item list), else null. */
    fun getMenuProduct(): MenuItemEntity? = item as? MenuItemEntity
}
