/*
 * Declares read-only accessors for an upsell category's identity, text, call-to-action, templates
 * and contents, with type parameters letting each implementation pick its own image, menu item,
 * category and subcategory classes.
 */
package com.ixverix.android.sdk.cart.order.interfaces;

import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.menu.MenuSubCategory;
import com.ixverix.android.sdk.cart.order.UpsellCategories;
import com.ixverix.android.sdk.data.Image;

import java.util.List;

public interface UpsellCategoryInterface<
        ImageT extends Image,
        MenuItemInterfaceT extends MenuItem,
        CategoryT extends UpsellCategories,
        SubCategoryT extends MenuSubCategory> {

    /**
     * Element type is CategoryT, bounded by UpsellCategories, so a category can list further
     * categories of the implementer's chosen class.
     */
    List<CategoryT> getCategories();

    String getCategoryId();

    String getCategoryTemplate();

    String getCtaLink();

    String getCtaText();

    String getDescription();

    String getDisplayName();

    List<ImageT> getImages();

    List<MenuItemInterfaceT> getMenuItems();

    String getStatementTemplate();

    List<SubCategoryT> getSubCategories();
}
