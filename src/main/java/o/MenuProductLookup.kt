package o


import com.ixverix.android.sdk.cart.menu.MenuCategory
import com.ixverix.android.sdk.cart.menu.MenuManager
import com.ixverix.android.sdk.cart.menu.MenuItem as MenuProduct
/**
 * Finds menu products and their options by name in the menu last loaded.
 */
object MenuProductLookup {

    private val options = mutableMapOf<String, ProductInfo>()

    /**
     * The product of the loaded menu with this menu item id, or else the first whose display or
     * item name is [name] (any case); a copy, so the caller may set its quantity.
     */
    @JvmStatic
    fun findProductByName(name: String?): MenuProduct? {
        if (name.isNullOrEmpty()) return null
        val menu = MenuManager.getInstance()
        menu.findMenuItem(name)?.let { return it.copy() }
        val categories = ArrayDeque<MenuCategory>()
        menu.completeCategories?.let { categories.addAll(it.filterNotNull()) }
        menu.upsellCategories?.let { categories.addAll(it.filterNotNull()) }
        while (categories.isNotEmpty()) {
            val category = categories.removeFirst()
            val items = category.menuItems.orEmpty() + category.subCategories.orEmpty().flatMap { it?.menuItems.orEmpty() }
            items.firstOrNull { it != null && (name.equals(it.displayName, true) || name.equals(it.itemName, true)) }
                ?.let { return it.copy() }
            category.categories?.let { categories.addAll(it.filterNotNull()) }
        }
        return null
    }

    @JvmStatic
    fun findOptionsByName(name: String?): ProductInfo? = name?.let { options[it] }
}
