package common

import com.ixverix.android.sdk.cart.menu.MenuItem as MenuProduct

/**
 * Told which product a menu item stands for once it was looked up.
 */
open class MenuItemCallback {

    open fun onItemClick(bundle: MenuProduct?) {
    }
}
