package common;

import com.ixverix.android.sdk.cart.menu.MenuCategory;

/**
 * Tells menu categories apart.
 */
public final class CategoryUtils {

    private CategoryUtils() {
    }

    /** A category of products, rather than of sub-categories. */
    public static boolean isProductCategory(MenuCategory category) {
        return category != null && (category.getSubCategories() == null || category.getSubCategories().isEmpty());
    }

    /** A category whose items are ordered straight from the menu. */
    public static boolean isDirectOrderCategory(MenuCategory category) {
        return isProductCategory(category);
    }
}
