package core

import com.ixverix.android.sdk.cart.menu.MenuManager

/**
 * The most of one menu item an order may hold, looked up by the item's key (its menu item id) in
 * the loaded menu: the item's maximum quantity. An item the menu does not know has no limit.
 */
object ItemQuantityLimits {

    /** The limit of one item. */
    class Limit(val maxQuantity: Int)

    @JvmStatic
    fun limitFor(itemKey: String?): Limit =
        Limit(MenuManager.getInstance().findMenuItem(itemKey)?.maxQuantity ?: Int.MAX_VALUE)
}
