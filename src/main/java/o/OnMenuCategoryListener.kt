package o

import app.MenuCategory

public interface OnMenuCategoryListener {
    /**
     * Called with the MenuCategory to act on.
     */
    fun onMenuCategory(category: MenuCategory)
}
