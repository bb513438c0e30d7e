package core

import com.ixverix.android.sdk.cart.menu.MenuCategory
import com.ixverix.android.sdk.cart.menu.MenuItem
import com.ixverix.android.sdk.cart.menu.MenuManager

/**
 * The most of one menu item an order may hold, looked up by the item's key (its menu item id) in
 * the loaded menu: the item's maxAllowed. An item the menu does not know, or one without a
 * maximum, has no limit.
 */
object ItemQuantityLimits {

    /** The limit of one item. */
    class Limit(val maxQuantity: Int)

    private val NO_LIMIT = Limit(Int.MAX_VALUE)

    @JvmStatic
    fun limitFor(itemKey: String?): Limit {
        if (itemKey == null) return NO_LIMIT
        val categories = ArrayList<MenuCategory>()
        MenuManager.getInstance().completeCategories?.let { categories.addAll(it) }
        MenuManager.getInstance().upsellCategories?.let { categories.addAll(it) }
        val item = categories.asSequence().flatMap { itemsOf(it) }.firstOrNull { it.itemKey() == itemKey }
        val max = item?.maxAllowed ?: 0
        return if (max > 0) Limit(max) else NO_LIMIT
    }

    /** The items of a category, its sub-categories and its nested categories. */
    private fun itemsOf(category: MenuCategory): Sequence<MenuItem> =
        (category.menuItems.orEmpty().asSequence() +
            category.subCategories.orEmpty().asSequence().flatMap { it.menuItems.orEmpty().asSequence() } +
            category.categories.orEmpty().asSequence().flatMap { itemsOf(it) })
            .filterNotNull()
}
