package common

import o.MenuProduct

/**
 * Receives taps on a product of a menu list.
 */
interface MenuItemClickListener {

    fun onItemClick(item: MenuProduct) {
    }
}
