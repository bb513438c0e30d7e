/*
 * Contract for starting menu and top-category requests with a callback and then reading what they
 * stored; AbstractMenuManager implements it.
 */
package com.ixverix.android.sdk.cart.menu.interfaces;

import com.ixverix.android.sdk.cart.menu.MenuCategory;

import common.ApiCallback;
import o.CategoryFamilyMenu;
import o.StoreNumberProvider;

public interface MenuManagerInterface<T extends CategoryFamilyMenu, Y extends StoreNumberProvider> {

	void retrieveMenu(Y store, ApiCallback<? super String> response);

	void retrieveTopCategory(ApiCallback<? super String> response);

	T getMenu();

	MenuCategory getTopCategories();
}
