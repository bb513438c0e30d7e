package app

import com.ixverix.android.sdk.cart.menu.MenuCategory
import com.ixverix.android.sdk.cart.menu.MenuItem
import com.ixverix.android.sdk.cart.menu.MenuManager

/**
 * Looks items of the loaded menu up by id for the customize and search screens, and gives the
 * categories by name, and gives the title ("ddMessage") the customize screen shows for an item: its category's name.
 */
object MenuLookup {

    @JvmStatic
    fun findMenuItem(itemId: String?): MenuItem? = MenuManager.getInstance().findMenuItem(itemId)

    @JvmStatic
    fun getDdMessage(itemId: String?): String? {
        val item = findMenuItem(itemId) ?: return null
        val category = MenuManager.getInstance().findCategory(item.categoryId)
        return category?.displayName ?: item.displayName
    }

    /** The category of the loaded menu whose display name is categoryName (any case), or null. */
    @JvmStatic
    fun findCategory(categoryName: String?): MenuCategory? {
        if (categoryName == null) return null
        return MenuManager.getInstance().getCompleteCategories()
            ?.firstOrNull { it != null && categoryName.equals(it.displayName, true) }
    }
}
