package com.ixverix.android.sdk.cart.menu.interfaces;

import com.ixverix.android.sdk.cart.menu.MenuCategory;

import o.getDividerWidth;
import o.getQuantityString;

/**
 * Fetching is asynchronous through the callbacks. In AbstractMenuManager the getters return null
 * until a fetch completes.
 */
public interface MenuManagerInterface<T extends MenuInterface, Y extends getQuantityString> {

	void retrieveMenu(Y store, getDividerWidth response);

	void retrieveTopCategory(getDividerWidth response);

	T getMenu();

	MenuCategory getTopCategories();
}
