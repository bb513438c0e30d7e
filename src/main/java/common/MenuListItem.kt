package common

import o.MenuItemEntity

/**
 * A row of the menu item list (MenuItemAdapter): a menu item and whether its NEW badge shows.
 */
class MenuListItem(private val menuProduct: MenuItemEntity?, private var visible: Boolean = false) {

    fun getMenuProduct(): MenuItemEntity? = menuProduct

    /** Whether the row's NEW badge shows. */
    fun isVisible(): Boolean = visible

    fun setVisible(visible: Boolean) {
        this.visible = visible
    }
}
