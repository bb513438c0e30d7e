package common;

import com.ixverix.android.sdk.cart.menu.MenuCategory;

/**
 * Told which menu category was picked, from which template, at which position.
 */
public interface CategorySelectionHandler {
    void onCategorySelection(MenuCategory category, MenuDisplay.Template type, int itemIndex);
}
