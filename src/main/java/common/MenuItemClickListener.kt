package common

import com.ixverix.android.sdk.cart.menu.MenuItem as MenuProduct

/**
 * Receives taps on a product of a menu list.
 */
interface MenuItemClickListener {

    fun onItemClick(item: MenuProduct) {
    }
}
