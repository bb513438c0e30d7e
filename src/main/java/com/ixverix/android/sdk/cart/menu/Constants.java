/*
 * All keys are package-private, so only classes in this menu package can use them.
 */
package com.ixverix.android.sdk.cart.menu;

/**
 * JSON keys used for menu items.
 */
public class Constants {
    static final String CATEGORIES = "categories";
    static final String CATEGORY_ID = "categoryId";
    static final String MENU_ITEM_ID = "menuItemId";
    static final String QUANTITY = "quantity";
    static final String MOD_OPTIONS = "modifierOptions";
}
