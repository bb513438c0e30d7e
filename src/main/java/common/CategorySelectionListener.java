package common;

import com.ixverix.android.sdk.cart.menu.MenuCategory;

/**
 * Told when a menu category was picked; {@code operation} tells what the pick asks for.
 */
public interface CategorySelectionListener {
    void onCategorySelection(MenuCategory category, CategoryAdapter.CategoryViewHolder holder, int operation);
}
