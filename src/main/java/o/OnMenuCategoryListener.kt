/*
 * Callback interface that hands a single MenuCategory to its implementer.
 */
package o

import com.ixverix.android.sdk.cart.menu.MenuCategory

public interface OnMenuCategoryListener {
    fun onMenuCategory(category: MenuCategory)
}
