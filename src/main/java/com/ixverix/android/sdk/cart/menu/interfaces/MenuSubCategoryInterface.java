package com.ixverix.android.sdk.cart.menu.interfaces;

import java.util.List;

import org.json.JSONObject;

/**
 * A subcategory below a category, with its own template name and items, and convertible to JSON.
 */
public interface MenuSubCategoryInterface <T extends MenuItemInterface>{

	/**
	 * 
	 * @return category display name.
	 */
	String getDisplayName();
	
	/**
	 * 
	 * @return sub category template name.
	 */
	String getSubCategoryTemplate();
	
	/**
	 * 
	 * @return Subcategoryid.
	 */
	String getSubCategoryId();
	
	/**
	 * 
	 * @return sub category description name.
	 */
	String getDescription();
	
	/**
	 * 
	 * @return List of menu items
	 */
	List<T> getItems();

	/**
	 *
	 * @return jsonObject
	 */
	JSONObject toJsonObject();
	
}
