package com.ixverix.android.sdk.cart.menu.interfaces;

import java.util.List;

import org.json.JSONObject;

/**
 * A menu category that can hold nested categories, subcategories, image URLs and items. Y is
 * unrestricted, so image URL entries may be of any type.
 */
public interface MenuCategoryInterface<T extends MenuItemInterface, Z extends MenuCategoryInterface, Y extends Object, M extends MenuSubCategoryInterface> {

	/**
	 * 
	 * @return category display name.
	 */
	String getDisplayName();
	
	/**
	 * 
	 * @return category Id.
	 */
	String getCategoryId();
	
	/**
	 * 
	 * @return statement template.
	 */
	String getStatementTemplate();

	/**
	 * Return the sub categories
	 * @return List<Z>
	 */
	List<Z> getCategories();
	
	/**
	 * Return the sub category
	 * @return List<M>
	 */
	List<M> getSubCategories();
	/**
	 * 
	 * @return List of Images Url
	 */
	List<Y> getImageUrls();
	
	/**
	 * 
	 * @return List of menu items
	 */
	List<T> getItems();

	/**
	 * Return the JSON format of MenuCategory object
	 * @return MenuCategory JSONObject
	 */
	JSONObject toJsonObject();
	
}
